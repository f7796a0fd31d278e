/*
 * Plays one SVGA big effect a single time inside a view that removes itself when it is done.
 * setAnimationListener is the entry point. It wraps decodeSvga in a Single, which picks a local
 * file, a network URL or an asset from effectType and the URL, and it receives the decoded entity
 * on the main thread. Before the drawable is set and started, avatars, a uid image and a text line
 * from the BigEffect are attached through an SVGADynamicEntity. A finished run, a decode error, a
 * thrown exception and a missing BigEffect each call dismiss and then listener.onEnd, and the
 * subscription is kept in disposables until the view is detached.
 */
package com.lorvofen.liaoba.view.common.wedget.anim

import android.content.Context
import android.graphics.Paint
import android.text.TextPaint
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import com.opensource.svgaplayer.SVGADynamicEntity
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.opensource.svgaplayer.SVGASoundManager
import com.lorvofen.liaoba.bean.chatRoom.BigEffect
import com.lorvofen.liaoba.common.base.BaseApplication
import com.lorvofen.starvoice.R
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.Single
import io.reactivex.SingleEmitter
import java.io.File
import java.io.FileInputStream
import java.net.URL
import scheduler.UiSchedulers
import svga.SvgaCallback
import svga.SvgaDrawable
import toast.ToastUtils
import app.util.DisplayUtils
import app.util.ResourceUtils

/**
 * SVGA特效view
 */
class SvgaAnimView(context: Context, val bigEffect: BigEffect?) : SVGAImageView(context),
    AnimatableView {

    /**
     * Holds the decode subscription so it can be cut off in onDetachedFromWindow; without that, a
     * late decode result would still reach the subscriber after the view is gone.
     */
    private val disposables = CompositeDisposable()

    init {
        initPlayer()
    }

    fun initPlayer() {
        SVGASoundManager.init()
        // A single pass, so onFinished fires after one run and ends the effect.
        loops = 1
    }

    /**
     * Only removes the view; unlike the end paths in setAnimationListener, it does not call
     * listener.onEnd.
     */
    override fun stop() {
        dismiss()
    }

    override fun setAnimationListener(listener: BigEffectAnimManager.OnAnimEndListener) {

       // Without a BigEffect there is nothing to decode, so the caller is released at once.
       if(bigEffect==null){
           ToastUtils.log("SvgaAnimView", "bigEffect == null")
           dismiss()
           listener.onEnd()
           return
       }

        // onFinished is the normal end after the single loop; onRepeat and onStep only log or do
        // nothing.
        callback = object :SvgaCallback{
            override fun onFinished() {
                ToastUtils.log("SvgaAnimView", "onFinished")
                dismiss()
                listener.onEnd()
            }

            override fun onRepeat() {
                ToastUtils.log("SvgaAnimView", "onRepeat")
            }

            override fun onStep(frame: Int, percentage: Double) {}
        }

        // Only exceptions thrown while the chain is built or subscribed land in this catch; parser
        // failures arrive as the error argument of subscribe instead.
        try {

            //自定义svga解码
            val disposable = createDecodeObservable(bigEffect.effectUrl, bigEffect.effectType)
                .observeOn(UiSchedulers.mainThread())
                .doOnError {
                    // Only logs; the same error still reaches the subscribe block below, which
                    // does the cleanup.
                    ToastUtils.log("SvgaAnimView", "doOnError")
                }
                .subscribe { videoItem, error ->

                    if (error == null) {
                        // In this two-argument subscribe, exactly one of videoItem and error is
                        // non-null, which the !! further down relies on.
                        ToastUtils.log("SvgaAnimView", "error == null")
                        //设置动态图片
                        val dynamicEntity = SVGADynamicEntity()
                        //receiver_avatar
                        if (URLUtil.isNetworkUrl(bigEffect.dynamicImageReceiver)) {
                            // The keys must match image keys inside the SVGA file for a
                            // replacement to show; a URL that is not a network URL leaves that
                            // slot with the file's own image.
                            dynamicEntity.setDynamicImage(
                                bigEffect.dynamicImageReceiver,
                                "receiver_avatar"
                            )
                        }
                        //sender_avatar
                        if (URLUtil.isNetworkUrl(bigEffect.dynamicImageSender)) {
                            dynamicEntity.setDynamicImage(
                                bigEffect.dynamicImageSender,
                                "sender_avatar"
                            )
                        }

                        //设置文字
                        if (!bigEffect.dynamicText.isNullOrEmpty()) {
                            // White, centered, anti-aliased text at 12sp converted to pixels with
                            // the application context.
                            val textPaint = TextPaint()
                            textPaint.color = ResourceUtils.getColor(BaseApplication.getInstance(), R.color.white)
                            textPaint.textSize = DisplayUtils.spToPx(BaseApplication.getInstance(), 12f).toFloat()
                            textPaint.isAntiAlias = true
                            textPaint.textAlign = Paint.Align.CENTER
                            dynamicEntity.setDynamicText(
                                bigEffect.dynamicText,
                                textPaint,
                                "dynamic_text"
                            )
                        }

                        //设置用户uid标签显示

                        if (!bigEffect.dynamicUID.isNullOrEmpty()) {
                            // The uid image comes from a remote URL built from dynamicUID; for
                            // example, dynamicUID 1234 gives a file named ID_1234.png.
                            val userIdDynamicUrl =
                                "https://cdn.example/user/id_gift/ID_${bigEffect.dynamicUID}.png"
                            dynamicEntity.setDynamicImage(userIdDynamicUrl, "dynamic_uid")
                        }
                        // The drawable pairs the decoded entity with the dynamic replacements, and
                        // playback starts only after it is set.
                        setImageDrawable(SvgaDrawable(videoItem!!, dynamicEntity))
                        startAnimation()
                        ToastUtils.log("SvgaAnimView", "startAnimation")
                    } else {
                        // Decode failure: the view is removed and the caller is released, just as
                        // on a normal finish.
                        ToastUtils.log("SvgaAnimView", "error: ${error.message}")
                        dismiss()
                        listener.onEnd()
                    }
                }
            disposables.add(disposable)

        } catch (e: Exception) {
            ToastUtils.log("SvgaAnimView", "Exception: ${e.message}")
            dismiss()
            listener.onEnd()
        }
    }


    companion object {

        /**
         * Picks the source in this order: effectType 2 means effectUrl is a local file path,
         * otherwise a network URL is downloaded, and anything else is read as an asset name, with
         * null becoming an empty name. For example, type 1 with an http URL goes to decodeFromURL,
         * while type 1 with a bare name goes to decodeFromAssets.
         */
        private fun decodeSvga(
            type: Int,
            effectUrl: String?,
            emitter: SingleEmitter<SVGAVideoEntity>
        ) {
            try {
                when {
                    type == 2 -> {
                        //本地文件
                        val file = File(effectUrl)
                        // The parser gets the open stream together with the file's path and name;
                        // a missing file throws here and is turned into onError by the catch
                        // below.
                        SVGAParser.shareParser().decodeFromInputStream(
                            FileInputStream(file),
                            file.absolutePath,
                            FileDecodeCallback(emitter),
                            true,
                            null,
                            file.name
                        )
                    }
                    URLUtil.isNetworkUrl(effectUrl) -> {
                        SVGAParser.shareParser().decodeFromURL(
                            URL(effectUrl),
                            UrlDecodeCallback(emitter)
                        )
                    }
                    else -> {
                        SVGAParser.shareParser().decodeFromAssets(
                            effectUrl ?: "",
                            AssetDecodeCallback(emitter)
                        )
                    }
                }
            } catch (e: Exception) {
                // Calling onError on a disposed emitter would send the error to RxJava's global
                // error handler, so it is skipped once the subscriber is gone.
                if (!emitter.isDisposed) {
                    emitter.onError(Throwable(e.message))
                }
            }

        }


        /**
         * Stops playback, clears the view and detaches it; the safe cast means that a repeat call
         * finds no parent and removes nothing.
         */
        private fun removeSelf(view: SvgaAnimView) {
            view.stopAnimation()
            view.clear()
            (view.parent as? ViewGroup)?.removeView(view)
        }
    }

    fun dismiss() {
        // Posted to the view's queue, so removal runs on the UI thread after the current callback
        // returns; this lets both stop and the end callbacks call it.
        post { removeSelf(this@SvgaAnimView) }
    }

    /**
     * No subscribeOn is applied, so decodeSvga starts on the thread that subscribes; only the
     * result is moved to the main thread by observeOn.
     */
    private fun createDecodeObservable(
        effectUrl: String?,
        type: Int
    ): Single<SVGAVideoEntity> =
        Single.create { emitter ->
            decodeSvga(
                type,
                effectUrl,
                emitter
            )
        }

    /**
     * Forwards the parser result to the emitter; both onSuccess and onError are skipped once the
     * Single has been disposed.
     */
    internal class FileDecodeCallback(private val emitter: SingleEmitter<SVGAVideoEntity>) :
        SVGAParser.ParseCompletion {
        override fun onComplete(videoItem: SVGAVideoEntity) {
            ToastUtils.log("SvgaAnimView", "decodeFromURL: onComplete")
            if (!emitter.isDisposed) {
                emitter.onSuccess(videoItem)
            }
        }

        override fun onError() {
            ToastUtils.log("SvgaAnimView", "decodeFromURL: onError")
            if (!emitter.isDisposed) {
                emitter.onError(Throwable("Svga解析出错"))
            }
        }
    }


    /**
     * Does the same forwarding as FileDecodeCallback, for decodes from a URL.
     */
    internal class UrlDecodeCallback(private val emitter: SingleEmitter<SVGAVideoEntity>) :
        SVGAParser.ParseCompletion {
        override fun onComplete(videoItem: SVGAVideoEntity) {
            ToastUtils.log("SvgaAnimView", "decodeFromURL: onComplete")
            if (!emitter.isDisposed) {
                emitter.onSuccess(videoItem)
            }
        }

        override fun onError() {
            ToastUtils.log("SvgaAnimView", "decodeFromURL: onError")
            if (!emitter.isDisposed) {
                emitter.onError(Throwable("Svga解析出错"))
            }
        }
    }


    /**
     * Does the same forwarding for decodes from assets.
     */
    class AssetDecodeCallback(private val emitter: SingleEmitter<SVGAVideoEntity>) :
        SVGAParser.ParseCompletion {
        override fun onComplete(videoItem: SVGAVideoEntity) {
            ToastUtils.log("SvgaAnimView", "decodeFromAssets: onComplete")
            if (!emitter.isDisposed) {
                emitter.onSuccess(videoItem)
            }
        }

        override fun onError() {
            ToastUtils.log("SvgaAnimView", "decodeFromAssets: onError")
            if (!emitter.isDisposed) {
                emitter.onError(Throwable("Svga解析出错"))
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Screen adaptation is applied every time the view is attached.
        DisplayUtils.adaptViewToScreen(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Cancels a decode still in flight, so its result never reaches this detached view.
        disposables.dispose()
        disposables.clear()
    }

    override fun getView(): View = this

}
