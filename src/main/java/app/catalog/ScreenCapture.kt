/*
 * Saves a snapshot of a View as a JPEG in the app cache and hands the file path to a callback.
 * captureScreen builds an Observable whose body, saveViewToFile, runs on the scheduler from
 * IoScheduler.io(), and results arrive on MainThreadScheduler.mainThread(). SaveObserver turns
 * each outcome into a single path string, using "" for both no bitmap and an error. It also
 * registers its subscription in the caller's CompositeDisposable, so clearing that container stops
 * delivery.
 */
package app.catalog

import android.graphics.Bitmap
import android.view.View
import callback.ResultCallback
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import mainthread.MainThreadScheduler
import schedulers.IoScheduler
import app.util.BitmapUtils
import com.lorvofen.liaoba.common.base.BaseApplication
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.Observer
import java.io.File
import java.io.FileOutputStream

class ScreenCapture {

    companion object ScreenshotHelper {
        fun captureScreen(view: View, disposable: CompositeDisposable?, callback: ResultCallback<String>?) {
            // The emitter never completes, and an exception thrown inside this block reaches
            // SaveObserver.onError.
            Observable.create<String> { emitter ->
                saveViewToFile(view, emitter)
            }
                .subscribeOn(IoScheduler.io())
                .observeOn(MainThreadScheduler.mainThread())
                .safeSubscribe(SaveObserver(disposable, callback))
        }

        /**
         * Renders the view to a JPEG in the cache folder and emits its path, or "" when no bitmap could be made.
         */
        private fun saveViewToFile(view: View, emitter: ObservableEmitter<String>) {
            val bitmapB = BitmapUtils.getBitmapFromView(view)
            if (bitmapB == null) {
                if (!emitter.isDisposed) {
                    emitter.onNext("")
                }
                return
            }
            // The "ScreenPtr" subfolder is created on demand. Files are named by the current time
            // in milliseconds.
            val file = File(BaseApplication.appContext.getCacheDir().toString() + "/ScreenPtr")
            if (!file.exists()) {
                file.mkdirs()
            }
            val saveFile = File(file.absolutePath, "${System.currentTimeMillis()}.jpg")
            val fileOutputStream = FileOutputStream(saveFile)
            // The finally block recycles the bitmap and closes the stream even when compress
            // throws.
            try {
                bitmapB.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream)
                fileOutputStream.flush()
            } finally {
                bitmapB.recycle()
                fileOutputStream.close()
            }
            // If the subscriber was disposed while writing, the file stays on disk but no path is
            // emitted.
            if (!emitter.isDisposed) {
                emitter.onNext(saveFile.absolutePath)
            }
        }

        private class SaveObserver(private val disposable: CompositeDisposable?, private val callback: ResultCallback<String>?) : Observer<String> {
            override fun onNext(path: String) {
                callback?.onResult(path)
            }

            override fun onComplete() {}

            override fun onError(e: Throwable) {
                callback?.onResult("")
            }

            override fun onSubscribe(d: Disposable) {
                // Adding the Disposable lets the owner cancel the capture, which makes the
                // emitter's isDisposed checks skip the result.
                disposable?.add(d)
            }
        }
    }
}
