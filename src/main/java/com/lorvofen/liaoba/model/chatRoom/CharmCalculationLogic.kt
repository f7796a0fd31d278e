/*
 * Covers the charm-calculation feature. Four methods post room and activity ids through
 * ChatRoomApi or CommonApi with parameters from ChatRoomParamsMapUtils, and
 * getCalculationResultPicture turns a view into a JPEG file. The picture path crosses threads in a
 * fixed order: the view is drawn on the main thread, the file is written on the IO scheduler, and
 * the path is delivered back on the main thread.
 */
package com.lorvofen.liaoba.model.chatRoom

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View

import com.lorvofen.liaoba.api.ChatRoomApi
import com.lorvofen.liaoba.api.CommonApi
import com.lorvofen.liaoba.bean.chatRoom.CharmCalculationDetailBean
import com.lorvofen.liaoba.bean.chatRoom.CharmCalculationSupportBean
import com.lorvofen.liaoba.common.base.BaseApplication
import com.lorvofen.liaoba.model.ChatRoomParamsMapUtils
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.CharmCalculationContract
import com.lorvofen.liaoba.rxjava2.SchedulerTransformer

import io.reactivex.Observable

import mainthread.MainThreadScheduler
import schedulers.IoScheduler

import java.io.File
import java.io.FileOutputStream

import network.ApiClient

class CharmCalculationLogic : CharmCalculationContract.Model {

    /**
     * All four request methods use the client from withAuth(false) and differ only in the API
     * interface, the parameter builder and the result type.
     */
    override fun getCharmCalculationInfo(roomId: String, activeId: String): Observable<CharmCalculationDetailBean> {
        return ApiClient.getInstance().withAuth(false)
                .retrofit.create(ChatRoomApi::class.java)
                .getCharmCalculationDetail(ChatRoomParamsMapUtils.getCharmCalculationInfo(roomId, activeId))
                .compose(SchedulerTransformer())
    }

    override fun startCalculation(roomId: String, title: String, totalTime: Int): Observable<String> {
        return ApiClient.getInstance().withAuth(false)
                .retrofit.create(CommonApi::class.java)
                .postResult(ChatRoomParamsMapUtils.startCharmCalculation(roomId, title, totalTime))
                .compose(SchedulerTransformer())
    }

    override fun endCalculation(roomId: String, activeId: String): Observable<String> {
        return ApiClient.getInstance().withAuth(false)
                .retrofit.create(CommonApi::class.java)
                .postResult(ChatRoomParamsMapUtils.endCharmCalculation(roomId, activeId))
                .compose(SchedulerTransformer())
    }

    override fun getCharmSupportByUser(roomId: String, activeId: String, userId: String, status: Int):
            Observable<CharmCalculationSupportBean> {
        return ApiClient.getInstance().withAuth(false)
                .retrofit.create(ChatRoomApi::class.java)
                .getCharmCalculationSupport(ChatRoomParamsMapUtils.getCharmSupportByUser(roomId, activeId, userId, status))
                .compose(SchedulerTransformer())
    }

    /**
     * Draws the view on the main thread and writes it as a JPEG under cacheDir/charm on the IO
     * scheduler. It emits the file's
     * absolute path, or "" when no bitmap is produced.
     */
    override fun getCalculationResultPicture(view: View): Observable<String> {
        // subscribeOn places getViewBitmap on the main thread because it calls layout and draw on
        // the view.
        return Observable.fromCallable { getViewBitmap(view) }
                .subscribeOn(MainThreadScheduler.get())
                .observeOn(IoScheduler.get())
                .flatMap { bitmap -> Observable.create<String> {
            if (bitmap == null) {
                if (!it.isDisposed) {
                    it.onNext("")
                }
            } else {
                val path = BaseApplication.appContext.cacheDir.toString() + "/charm"
                val file = File(path)
                if (!file.exists()) {
                    file.mkdirs()
                }

                // Named by the current millisecond, so one file per call accumulates in
                // cacheDir/charm; nothing here deletes older ones.
                val outPutFile = File(file.absolutePath, System.currentTimeMillis().toString() + ".jpg")
                val out = FileOutputStream(outPutFile)
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)
                // The bitmap is recycled right after compress, so it cannot be used again; flush
                // and close follow.
                bitmap.recycle()
                out.flush()
                out.close()
                if (!it.isDisposed) {
                    it.onNext(outPutFile.absolutePath)
                }
            }
        } }
                .observeOn(MainThreadScheduler.get())
    }


    private fun getViewBitmap(view: View): Bitmap {
        // Width and height come from the view's current size. A view not yet measured has 0, and
        // Bitmap.createBitmap rejects a zero size with an IllegalArgumentException, which reaches
        // the subscriber as an error.
        val bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(),
                Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        // Lays the view out again at its present bounds, then paints the background drawable, if
        // any, before the view itself, both onto the bitmap-backed canvas.
        view.layout(view.getLeft(), view.getTop(), view.getRight(), view.getBottom())
        val bgDrawable = view.getBackground()
        if (bgDrawable != null)
            bgDrawable.draw(canvas)
        view.draw(canvas)
        return bitmap
    }
}
