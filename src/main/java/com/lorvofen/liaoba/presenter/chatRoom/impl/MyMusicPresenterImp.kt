/*
 * Manages the user's local music list: each request goes through mModel or model and subscribes
 * with a CallbackObserver registered on the shared disposable. Results are passed to the view, and
 * errors are ignored except in addToTop. addToTop promotes a track through the musicLoader field
 * and then reloads the list with getLocalMusic, so that field must be set first. detachView clears
 * the loader before the base detach.
 */
package com.lorvofen.liaoba.presenter.chatRoom.impl

import com.dorvarex.base.net.exception.ResponseThrowable
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.MyMusicContract
import com.lorvofen.liaoba.rxjava2.CallbackObserver
import com.lorvofen.liaoba.view.chatRoom.helper.MusicLoader
import rx.SubscriptionFactory

class MyMusicPresenterImp : MyMusicContract.Presenter() {
    /**
     * Set from outside and read only by addToTop; once detachView nulls it, addToTop skips the
     * promote but still reloads with a null loader.
     */
    var musicLoader: MusicLoader? = null
    override fun getLocalMusicId(musicInfo: MusicLoader.MusicInfo, musicLoader: MusicLoader) {
        val observable = mModel?.getLocalMusicId(musicInfo, musicLoader);
        observable?.subscribe(object : CallbackObserver<MusicLoader.MusicInfo>(disposable) {
            override fun onSuccess(data: MusicLoader.MusicInfo?) {
                // The view is called only for a non-null result.
                data?.let {
                    (mView as? MyMusicContract.View)?.getLocalMusicId(data);
                }
            }

            override fun onError(t: ResponseThrowable?) {
            }
        })

    }

    override fun searchMusic(key: String) {
        val observable = model?.searchMusic(key);
        observable?.subscribe(object : CallbackObserver<MutableList<MusicLoader.MusicInfo>>(disposable) {
            // The result is passed to the view as is, so it may be null.
            override fun onSuccess(data: MutableList<MusicLoader.MusicInfo>?) {
                (mView as? MyMusicContract.View)?.searchMusicResult(data);
            }

            override fun onError(t: ResponseThrowable?) {
            }
        })
    }

    override fun musicDelete(filePath: String, tag: String?) {
        val observable = mModel?.musicDelete(filePath, tag);
        observable?.subscribe(object : CallbackObserver<Boolean>(disposable) {
            override fun onSuccess(data: Boolean?) {
            }

            override fun onError(t: ResponseThrowable?) {
            }
        })
    }

    override fun getLocalMusic(loader: MusicLoader?, alreadyScanLocal: Boolean) {
        val observable = mModel?.getLocalMusic(loader, alreadyScanLocal);
        observable?.subscribe(object : CallbackObserver<MutableList<MusicLoader.MusicInfo>>(disposable) {
            // Declared non-null, unlike the other callbacks, so the view always receives a list
            // object.
            override fun onSuccess(data: MutableList<MusicLoader.MusicInfo>) {
                (mView as? MyMusicContract.View)?.getLocalMusic(data);
            }

            override fun onError(t: ResponseThrowable?) {
            }
        })
    }
    override fun detachView() {
        // Cleared before the base detach so the presenter no longer holds the loader.
        musicLoader = null;
        super.detachView()
    }
    fun addToTop(id:Long) {
        // The subscribe block promotes the track and then emits true unless the subscriber is
        // already disposed. That emission triggers a reload with alreadyScanLocal false, and any
        // thrown error's message goes to the view.
        val subscribe = SubscriptionFactory.createSubscription(
            subscribeBlock = {
                musicLoader?.promoteMusic(id);
                if (!it.isDisposed) {
                    it.onNext(true)
                }
             },
            nextBlock = {
                getLocalMusic(musicLoader, false)
            },
            errAction = {
                (mView as? MyMusicContract.View)?.showErrorWithStatus(it.message)
            }
        )
        // Registered with the shared disposable so it is disposed along with the observer-based
        // requests.
        disposable.add(subscribe)
    }
}
