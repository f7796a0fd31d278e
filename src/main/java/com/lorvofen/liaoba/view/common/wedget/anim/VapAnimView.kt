/*
 * Plays one VAP video effect a single time and removes the view when it ends, supplying
 * replacement avatars, a uid image and text to the player. setAnimationListener checks the
 * BigEffect and registers a DynamicItem for each key it has data for. It then starts playback
 * either from a local file (effectType 2) or from a file downloaded through ImageLoader. Because
 * this view is the player's ResourceFetcher, the player pulls those items back through fetchImage
 * and fetchText, and bitmaps are loaded only when they are fetched. Completion, player failure and
 * every setup failure call dismiss and then listener.onEnd, and player callbacks are first posted
 * to the main looper.
 */
package com.lorvofen.liaoba.view.common.wedget.anim

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import animconfig.VideoConfig
import animinterface.ResourceFetcher
import animinterface.VideoAnimListener
import animmix.MixResource
import animutil.VideoScaleType
import com.lorvofen.liaoba.bean.chatRoom.BigEffect
import com.tencent.qgame.animplayer.AnimView
import com.bumptech.glide.load.engine.GlideException as LoadException
import com.bumptech.glide.load.DataSource as LoadSource
import com.lorvofen.liaoba.common.networks.traditional.ImageLoader
import com.bumptech.glide.request.RequestListener as LoadListener
import com.bumptech.glide.request.target.Target as LoadTarget
import java.io.File
import toast.ToastUtils
import util.ContextUtils
import util.loadUrl

@SuppressLint("ViewConstructor")
class VapAnimView(context: Context, val bigEffect: BigEffect?) : AnimView(context), AnimatableView,
    ResourceFetcher {

    /**
     * Main-looper handler that moves player and loader callbacks onto the UI thread; its queue is
     * cleared on detach.
     */
    private val handler: Handler = Handler(Looper.getMainLooper())
    /**
     * Replacement content keyed by the tag the player asks for; only keys that have data are
     * filled, so any other tag resolves to null.
     */
    private val dynamicItems: MutableMap<String, DynamicItem> = mutableMapOf()

    init {
        initPlayer()
    }

    fun initPlayer() {
        // A single pass; setFetchResource(this) routes the player's mix requests to fetchImage,
        // fetchText and releaseResource in this class.
        setLoop(1)
        setFetchResource(this)
        setScaleType(VideoScaleType.CENTER_CROP)
    }

    /**
     * Removes the view without calling any end listener.
     */
    override fun stop() {
        dismiss()
    }

    override fun releaseResource(resources: List<MixResource>) {
        for (resource in resources) {
            // Recycles each bitmap that was handed out for mixing and skips entries without one.
            resource.bitmap?.recycle()
        }
    }

    /**
     * Looks up the item by tag and returns an immutable copy of its bitmap, keeping the source
     * config or using ARGB_8888 when that is null; an unknown tag or a failed load gives null.
     * Reading item.bitmap runs the supplier, which blocks on an image load.
     */
    override fun fetchImage(resource: MixResource, result: (Bitmap?) -> Unit) {
        val key = resource.tag
        val item = dynamicItems[key]
        val bitmap = item?.bitmap?.let { it.copy(it.config ?: Bitmap.Config.ARGB_8888, false) }
        result(bitmap)
    }

    /**
     * Only dynamic_text is registered with text, so every other tag yields null here.
     */
    override fun fetchText(resource: MixResource, result: (String?) -> Unit) {
        val key = resource.tag
        val item = dynamicItems[key]
        val text = item?.text
        result(text)
    }

    override fun setAnimationListener(listener: BigEffectAnimManager.OnAnimEndListener) {

        // Rejects a missing BigEffect and any non-local source that is not a network URL; for
        // example, effectType 1 with an asset name ends at once, because this class plays only
        // local files and downloads.
        if (bigEffect == null || (bigEffect.effectType != 2 && !URLUtil.isNetworkUrl(bigEffect.effectUrl))) {
            dismiss()
            listener.onEnd()
            return
        }

        //设置动态图片
        //receiver_avatar
        if (!TextUtils.isEmpty(bigEffect.dynamicImageReceiver) && URLUtil.isNetworkUrl(bigEffect.dynamicImageReceiver)) {
            // The supplier captures this view; the avatar is not loaded until the player fetches
            // the key.
            dynamicItems["receiver_avatar"] = DynamicItem {
                loadReceiverAvatar(this)
            }
        }
        //sender_avatar
        if (!TextUtils.isEmpty(bigEffect.dynamicImageSender) && URLUtil.isNetworkUrl(bigEffect.dynamicImageSender)) {
            dynamicItems["sender_avatar"] = DynamicItem {
                loadSenderAvatar(this)
            }
        }
        //dynamic_uid
        if (!bigEffect.dynamicUID.isNullOrEmpty()) {
            // Registered whenever dynamicUID is present; the image URL is built later, inside
            // loadUidImage.
            dynamicItems["dynamic_uid"] = DynamicItem {
                loadUidImage(this)
            }
        }

        //dynamic_text
        if (!TextUtils.isEmpty(bigEffect.dynamicText)) {
            // Text needs no loading, so it is stored directly.
            dynamicItems["dynamic_text"] = DynamicItem(text = bigEffect.dynamicText)
        }

        // End handling is posted to handler, so removal and onEnd run on the main looper whichever
        // thread the player calls from.
        val proxyListener = object : VideoAnimListener {

            override fun onVideoComplete() {
                ToastUtils.log("VapAnimView", "onVideoComplete")
                handler.post {
                    dismiss()
                    listener.onEnd()
                }
            }

            override fun onVideoDestroy() {
                ToastUtils.log("VapAnimView", "onVideoDestroy")
            }

            override fun onFailed(errorType: Int, errorMsg: String?) {
                ToastUtils.log("VapAnimView", "vap_loading_error onFailed")
                handler.post {
                    dismiss()
                    listener.onEnd()
                }
            }

            override fun onVideoStart() {
                ToastUtils.log("VapAnimView", "onVideoStart")
            }

            override fun onVideoRender(frameIndex: Int, config: VideoConfig?) {
                ToastUtils.log("VapAnimView", "onVideoRender")
            }
        }

        setAnimListener(proxyListener)

        // effectType 2 means effectUrl is a local path; if starting throws, the effect ends right
        // away.
        if (bigEffect.effectType == 2) {
            try {
                startPlay(File(bigEffect.effectUrl))
            } catch (e: Exception) {
                dismiss()
                listener.onEnd()
            }
        } else {
            // Loading is skipped when the context is no longer alive, and the effect is ended
            // instead.
            if (ContextUtils.isContextAlive(context)) {
                // Downloads effectUrl to a file through preload; playback starts from the posted
                // onResourceReady.
                ImageLoader.with(this)
                    .asFile()
                    .load(bigEffect.effectUrl)
                    .listener(object : LoadListener<File> {
                        override fun onResourceReady(
                            resource: File,
                            model: Any,
                            target: LoadTarget<File>?,
                            dataSource: LoadSource,
                            isFirstResource: Boolean
                        ): Boolean {
                            handler.post {
                                if (resource != null) {
                                    startPlay(resource)
                                } else {
                                    dismiss()
                                    listener.onEnd()
                                }
                            }
                            // Returning false lets the request go on notifying its target as
                            // usual.
                            return false
                        }

                        override fun onLoadFailed(
                            e: LoadException?,
                            model: Any?,
                            target: LoadTarget<File>,
                            isFirstResource: Boolean
                        ): Boolean {
                            handler.post {
                                ToastUtils.log("VapAnimView", "vap_loading_error")
                                dismiss()
                                listener.onEnd()
                            }
                            // Returning true marks the failure as handled, so the target is not
                            // told about it.
                            return true
                        }
                    })
                    .preload()
            } else {
                dismiss()
                listener.onEnd()
            }
        }
    }

    companion object {

        private fun removeSelf(view: VapAnimView) {
            // stopPlay is called only while the player is running; the safe cast makes removal do
            // nothing once the view has no parent.
            if (view.isRunning()) {
                view.stopPlay()
            }
            (view.parent as? ViewGroup)?.removeView(view)
        }

        private fun loadReceiverAvatar(view: VapAnimView): Bitmap? {
            // submit().get() blocks the calling thread until the bitmap is ready, and any failure
            // is logged and returns null. bigEffect is non-null here because items are registered
            // only after the null check in setAnimationListener.
            return try {
                ImageLoader.with(view)
                    .asBitmap()
                    .loadUrl(view.bigEffect!!.dynamicImageReceiver)
                    .submit()
                    .get()
            } catch (e: Exception) {
                ToastUtils.log("VapAnimView receiver_avatar", e.message)
                null
            }
        }

        private fun loadSenderAvatar(view: VapAnimView): Bitmap? {
            // Same blocking load, for the sender avatar.
            return try {
                ImageLoader.with(view)
                    .asBitmap()
                    .loadUrl(view.bigEffect!!.dynamicImageSender)
                    .submit()
                    .get()
            } catch (e: Exception) {
                ToastUtils.log("VapAnimView sender_avatar", e.message)
                null
            }
        }

        private fun loadUidImage(view: VapAnimView): Bitmap? {
            // Same blocking load, for the uid image, whose URL is built from dynamicUID.
            return try {
                ImageLoader.with(view)
                    .asBitmap().load("https://cdn.example/user/id_gift/ID_${view.bigEffect!!.dynamicUID}.png")
                    .submit()
                    .get()
            } catch (e: Exception) {
                ToastUtils.log("VapAnimView sender_uid", e.message)
                null
            }
        }
    }

    fun dismiss() {
        // Posted, so removal happens on the UI thread after the current callback; it can be called
        // more than once.
        post { removeSelf(this@VapAnimView) }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Drops every runnable still queued on handler, so an end callback that was posted but has
        // not yet run before detachment will not call listener.onEnd.
        handler.removeCallbacksAndMessages(null)
    }

    override fun getView(): View {
        return this
    }

    /**
     * Holds either text or a bitmap supplier for one tag.
     */
    private class DynamicItem(
        val text: String? = null,
        val bitmapSupplier: (() -> Bitmap?)? = null
    ) {
        /**
         * The getter runs bitmapSupplier on every read and keeps no result; a missing supplier or
         * any thrown error yields null.
         */
        val bitmap: Bitmap? // 懒加载，之后调用获取值时调用bitmapSupplier()
            get() = try {
                bitmapSupplier?.invoke()
            } catch (t: Throwable) {
                null
            }
    }
}
