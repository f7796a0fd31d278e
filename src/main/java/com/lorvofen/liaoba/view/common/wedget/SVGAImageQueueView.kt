/*
 * Plays queued BigEffect animations one at a time in an SVGA image view, while the last lifecycle
 * event seen is resume. playNextEffect takes the head of effectQueue, sets isPlaying and starts
 * decoding. EffectLoadCallback then fills in the avatars and text and starts the animation. The
 * view callback's onFinished clears isPlaying and calls playNextEffect again, so each finish or
 * failure pulls the next item. Pausing empties the queue and blocks new starts. Detaching or
 * destruction also stops the current animation and drops the finish callback, which attachCallback
 * reinstalls.
 */
package com.lorvofen.liaoba.view.common.wedget

import android.content.Context
import android.graphics.Paint
import android.text.TextPaint
import android.util.AttributeSet
import android.view.LayoutInflater
import android.webkit.URLUtil
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.util.DisplayUtils
import app.util.ResourceUtils
import com.opensource.svgaplayer.SVGADynamicEntity
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.opensource.svgaplayer.SVGASoundManager
import com.lorvofen.liaoba.bean.chatRoom.BigEffect
import com.lorvofen.liaoba.common.base.BaseApplication
import com.lorvofen.liaoba.databinding.ViewSvgaImageQueueBinding
import com.lorvofen.starvoice.R
import svga.SvgaCallback
import svga.SvgaDrawable
import toast.ToastUtils
import java.io.File
import java.lang.ref.WeakReference
import java.net.URL
import java.util.concurrent.LinkedBlockingQueue

class SVGAImageQueueView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), LifecycleEventObserver {

    private val tag = "SVGAImageQueueView"

    private val binding: ViewSvgaImageQueueBinding =
        ViewSvgaImageQueueBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Guards the one-time screen adaptation of the image view. The callback itself is set again on
     * every attach.
     */
    private var isCallbackAttached = false
    /**
     * The last resume or pause event seen. It starts as resume, so effects can play before any
     * lifecycle event arrives.
     */
    private var lifecycleEvent = Lifecycle.Event.ON_RESUME
    private val effectQueue = LinkedBlockingQueue<BigEffect>()
    /**
     * True from the moment an effect is taken until it finishes or fails. While it is set,
     * playNextEffect leaves the queue alone.
     */
    private var isPlaying = false

    /**
     * Holds the view through a weak reference, so a pending decode does not keep it reachable. If
     * the view is gone when the result arrives, the result is dropped.
     */
    class EffectLoadCallback(
        view: SVGAImageQueueView,
        private val effect: BigEffect?
    ) : SVGAParser.ParseCompletion {
        private val viewRef = WeakReference(view)
        override fun onError() {
            viewRef.get()?.run {
                // A failed decode frees the slot and moves straight on to the next queued effect.
                isPlaying = false
                playNextEffect()
            }
        }

        override fun onComplete(videoItem: SVGAVideoEntity) {
            viewRef.get()?.run {
                val dynamicEntity = SVGADynamicEntity()

                val dynamicImageReceiver = effect?.dynamicImageReceiver
                // Avatars are set only for non-empty http or https URLs, as URLUtil.isNetworkUrl
                // checks. Otherwise that image slot in the animation is not replaced.
                if (!dynamicImageReceiver.isNullOrEmpty() && URLUtil.isNetworkUrl(dynamicImageReceiver)) {
                    dynamicEntity.setDynamicImage(dynamicImageReceiver, "receiver_avatar")
                }
                // 动态图片
                val dynamicImageSender = effect?.dynamicImageSender
                if (!dynamicImageSender.isNullOrEmpty() && URLUtil.isNetworkUrl(dynamicImageSender)) {
                    dynamicEntity.setDynamicImage(dynamicImageSender, "sender_avatar")
                }
                // 动态文字
                val dynamicText = effect?.dynamicText
                if (!dynamicText.isNullOrEmpty()) {
                    // The text is drawn white, at 12sp, anti-aliased and centred, into the
                    // dynamic_text slot.
                    val textPaint = TextPaint()
                    textPaint.color = ResourceUtils.getColorForContext(
                        BaseApplication.getInstance(), R.color.white
                    )
                    textPaint.textSize =
                        DisplayUtils.spToPx(BaseApplication.getInstance(), 12f).toFloat()
                    textPaint.isAntiAlias = true
                    textPaint.textAlign = Paint.Align.CENTER
                    dynamicEntity.setDynamicText(
                        dynamicText, textPaint, "dynamic_text"
                    )
                }
                binding.svgaImage.setImageDrawable(SvgaDrawable(videoItem, dynamicEntity))
                // The end of playback is reported through the callback set in attachCallback,
                // which advances the queue.
                binding.svgaImage.startAnimation()
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        attachCallback()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Detaching stops playback and drops every queued effect, so nothing plays after a
        // reattach until playNextEffect runs again.
        reset()
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_RESUME -> {
                // The callback is reinstalled here only while attached, because onAttachedToWindow
                // handles the other case.
                if (this.isAttachedToWindow) {
                    attachCallback()
                }
                lifecycleEvent = event
                playNextEffect()
            }
            Lifecycle.Event.ON_PAUSE -> {
                // Pausing drops all queued effects. An effect already playing runs on, and its
                // finish starts nothing new because of the resume check in playNextEffect.
                lifecycleEvent = event
                effectQueue.clear()
            }
            Lifecycle.Event.ON_STOP, Lifecycle.Event.ON_START, Lifecycle.Event.ON_CREATE, Lifecycle.Event.ON_ANY -> {
            }
            Lifecycle.Event.ON_DESTROY -> {
                reset()
            }
        }
    }

    private fun playNextEffect() {
        ToastUtils.log(tag, "loop_start  queueSize=${effectQueue.size}")
        // The emptiness check guards take, which would otherwise block waiting for an item.
        if (lifecycleEvent != Lifecycle.Event.ON_RESUME || isPlaying || effectQueue.isEmpty()) {
            return
        }
        try {
            val effect = effectQueue.take()
            isPlaying = true

            // Type 1 is an asset name, type 2 is a local file path, and any other type is a URL.
            // Each decode reports back through EffectLoadCallback.
            when (effect.effectType) {
                1 -> SVGAParser.shareParser().decodeFromAssets(effect.effectUrl, EffectLoadCallback(this, effect))
                2 -> {
                    val localFile = File(effect.effectUrl)
                    SVGAParser.shareParser().decodeFromInputStream(
                        localFile.inputStream(),
                        localFile.absolutePath,
                        EffectLoadCallback(this, effect),
                        true,
                        null,
                        localFile.name
                    )
                }
                else -> SVGAParser.shareParser().decodeFromURL(URL(effect.effectUrl), EffectLoadCallback(this, effect))
            }
            ToastUtils.log(tag, "loop_take  queueSize=${effectQueue.size}")
        } catch (e: Exception) {
            e.printStackTrace()
            isPlaying = false
            playNextEffect()
        }
    }

    private fun reset() {
        // The finish callback is removed here and set again by attachCallback. Stopping with true
        // also clears the current frame.
        binding.svgaImage.callback = null
        binding.svgaImage.stopAnimation(true)
        isPlaying = false
        effectQueue.clear()
    }


    private fun attachCallback() {
        if (!isCallbackAttached) {
            isCallbackAttached = true
            DisplayUtils.adaptViewToScreen(binding.svgaImage)
        }
        binding.svgaImage.apply {
            // Each effect plays once, and the view clears after stopping and on detach, so a
            // finished effect does not stay on screen.
            loops = 1
            clearsAfterStop = true
            clearsAfterDetached = true
            callback = object : SvgaCallback{
                override fun onFinished() {
                    // The finished effect's sound resources are released before the next effect is
                    // started.
                    SVGASoundManager.release()
                    isPlaying = false
                    playNextEffect()
                }

                override fun onRepeat() {

                }

                override fun onStep(frame: Int, percentage: Double) {

                }
            }
        }
    }
}
