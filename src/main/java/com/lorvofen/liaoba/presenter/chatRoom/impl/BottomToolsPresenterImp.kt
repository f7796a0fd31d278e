/*
 * Supplies the chat room's bottom tool panel with its H5 game list, preferring the copy held by
 * CacheManager over the model. The full list is fetched from the network only when the cache is
 * null or empty. A successful response is cached before the view receives it, so later calls are
 * served locally. Group lists always go to the model and neither read nor fill the cache.
 */
package com.lorvofen.liaoba.presenter.chatRoom.impl

import cache.CacheManager
import com.dorvarex.base.net.exception.ResponseThrowable
import com.lorvofen.liaoba.bean.chatRoom.games.H5GamesBean
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.BottomToolsContract
import com.lorvofen.liaoba.rxjava2.CallbackObserver

class BottomToolsPresenterImp : BottomToolsContract.Presenter() {

    override fun getH5GamesList() {
        //获取本地缓存的数据
        val cachedList = CacheManager.getInstance().h5Games
        if (cachedList != null && cachedList.size > 0) {
            mView?.getH5GamesList(cachedList)
        } else {
            mModel?.h5GamesList?.run {
                subscribe(object : CallbackObserver<List<H5GamesBean>>(getDisposable()) {
                    override fun onSuccess(value: List<H5GamesBean>?) {
                        value?.let {
                            //本地缓存
                            CacheManager.getInstance().cacheH5Games(it)
                            mView?.getH5GamesList(it)
                        }
                    }

                    override fun onError(throwable: ResponseThrowable?) {

                    }
                })
            }
        }
    }

    override fun getH5GamesListByGroup(groupId: String) {
        mModel?.getH5GamesListByGroup(groupId)?.run {
            subscribe(object : CallbackObserver<List<H5GamesBean>>(getDisposable()) {
                override fun onSuccess(value: List<H5GamesBean>?) {
                    // A null response becomes an empty list, so the view still receives exactly
                    // one getH5GamesList call per successful request.
                    var list: List<H5GamesBean> = mutableListOf()
                    value?.let {
                        list = it
                    }
                    mView?.getH5GamesList(list)
                }

                override fun onError(throwable: ResponseThrowable?) {

                }
            })
        }
    }
}
