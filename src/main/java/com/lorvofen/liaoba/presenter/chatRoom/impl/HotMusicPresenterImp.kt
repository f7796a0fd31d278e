/*
 * Queues hot-music downloads and runs them one at a time, and also loads the hot list, search
 * results and downloaded songs for the view. downMusic adds to a bounded queue and starts a
 * coroutine loop that polls it every 300 ms. The isDownload flag is set by download and cleared in
 * both of its callbacks, so the loop cannot start a second download before the first one ends. A
 * finished download is reported to the server through reportDownload.
 */
package com.lorvofen.liaoba.presenter.chatRoom.impl

import android.content.Context

import com.dorvarex.base.net.exception.ResponseThrowable
import com.lorvofen.liaoba.bean.chatRoom.HotMusicBean
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.HotMusicContract
import com.lorvofen.liaoba.rxjava2.CallbackObserver
import com.lorvofen.liaoba.view.chatRoom.helper.MusicLoader

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import java.util.Collections
import java.util.concurrent.LinkedBlockingQueue

class HotMusicPresenterImp : HotMusicContract.Presenter() {
	//需要下载列表
	private var downloadQueue: LinkedBlockingQueue<HotMusicBean> = LinkedBlockingQueue(256)
	//下载线程
	private var job: Job? = null

	private suspend fun checkQueue() {
		delay(300)
		// Runs until the job is cancelled through stopThread, and the cancellation takes effect at
		// a delay call.
		while (true) {
			if (!isDownload) {
				// poll() returns null when nothing is queued; the loop checks again after the delay.
				val item: HotMusicBean? = downloadQueue.poll()
				if (item != null) download(item)
			}
			delay(300)
		}
	}

	fun stopThread() {
		job?.cancel()
	}

	private var isDownload: Boolean = false
	private fun download(bean: HotMusicBean) {
		isDownload = true
		mModel?.downMusic(bean.id, bean.name, bean.url)
			?.subscribe(object : CallbackObserver<String>(disposable) {
				override fun onSuccess(value: String?) {
					isDownload = false
					// A null or empty path is not passed to the view, but the download is still
					// reported.
					if (value != null && value.isNotEmpty()) {
						mView?.downLoadSuccess(bean, value)
					}
					reportDownload(bean.id)
				}

				override fun onError(throwable: ResponseThrowable?) {
					isDownload = false
					// On failure the view gets the song id with an empty message.
					mView?.downLoadFailure(bean.id, "")
				}
			})
	}

	override fun downMusic(bean: HotMusicBean) {
		// put waits when 256 items are already queued. The loop is launched when none is
		// running.
		downloadQueue.put(bean)
		// job is null before the first call and inactive after stopThread, so either case starts a
		// fresh loop.
		if (job?.isActive != true) {
			job = GlobalScope.launch {
				checkQueue()
			}

		}
	}

	override fun searchMusic(key: String) {
		mModel?.searchMusic(key)
			?.subscribe(object : CallbackObserver<MutableList<HotMusicBean>>(disposable) {
				override fun onSuccess(list: MutableList<HotMusicBean>?) {
					list?.let {
						// Shorter names come first, for example "Rain" before "Rainbow". The
						// results go to the view as page 1 with flag 1, where the hot list uses
						// flag 0.
						Collections.sort(it) { o1, o2 ->
							return@sort o1.name.length - o2.name.length
						}
						mView?.getHotMusicList(1, it, 1)
					}
				}

				override fun onError(throwable: ResponseThrowable?) {

				}
			})
	}


	override fun getHotMusicList(page: Int) {
		mModel?.getHotMusicList(page)?.subscribe(object : CallbackObserver<MutableList<HotMusicBean>>(disposable) {
			override fun onSuccess(list: MutableList<HotMusicBean>?) {
				list?.let { mView?.getHotMusicList(page, it, 0) }
			}

			override fun onError(throwable: ResponseThrowable?) {

			}

		})
	}

	override fun getDownloadedList(mContext: Context) {
		mModel?.getDownloadedList(mContext)?.subscribe(object : CallbackObserver<MutableList<MusicLoader.MusicInfo>>(disposable) {
			override fun onSuccess(list: MutableList<MusicLoader.MusicInfo>?) {
				list?.let { mView?.getDownloaded(it) }
			}

			override fun onError(throwable: ResponseThrowable?) {

			}

		})
	}

	override fun reportDownload(id: String) {
		mModel?.reportDownload(id)?.subscribe(object : CallbackObserver<String>(disposable) {
			override fun onSuccess(result: String?) {

			}

			override fun onError(throwable: ResponseThrowable?) {

			}

		})
	}
}
