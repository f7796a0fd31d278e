/*
 * Queues big-effect animations and plays them one at a time inside a ViewGroup. It chooses a video
 * or SVGA view from the extension of the effect URL. enqueue fills the queue, and play posts to
 * the view's thread and starts the next effect only when nothing is playing. AnimPlayCallback
 * clears isPlaying and fires onFinished when a view ends. When the context is a LifecycleOwner, a
 * pause blocks enqueue unless isForceEnqueue is set and empties the queue, and destroy also drops
 * onFinished.
 */
package com.lorvofen.liaoba.view.common.wedget.anim

import android.content.Context
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import com.lorvofen.liaoba.bean.chatRoom.BigEffect
import app.util.FileUtils2
import toast.ToastUtils
import java.util.concurrent.LinkedBlockingQueue

class BigEffectAnimManager(context: Context, var onFinished: (() -> Unit)? = null) :
    AnimLifecycleListener {

    private var isPlaying = false
    var isForceEnqueue = false
    private val effectQueue = LinkedBlockingQueue<BigEffect>()
    /**
     * Starts true so effects can be queued before the first ON_RESUME. If the context is not a
     * LifecycleOwner, it stays true for good.
     */
    private var isResumed = true


    private fun createAnimView(context: Context, bigEffect: BigEffect?): AnimatableView? {
        ToastUtils.log("AnimManager", "bigEffect?.effectUr：${bigEffect?.effectUrl}")
        val name = FileUtils2.getFileExtension(bigEffect?.effectUrl)
        // The receiver is the literal, so this matches when the extension is a non-empty tail of ".mp4".
        // Both "mp4" and ".MP4" match, and case is ignored.
        return when {
            name.isNotEmpty() && ".mp4".endsWith(name, true) -> VapAnimView(context, bigEffect)
            name.isNotEmpty() && ".svga".endsWith(name, true) -> SvgaAnimView(context, bigEffect)
            else -> null
        }
    }


    init {
        if (context is LifecycleOwner) {
            (context as LifecycleOwner).lifecycle.addObserver(this)
        }
    }

    override fun onResume(source: LifecycleOwner) {
        super.onResume(source)
        isResumed = true
    }

    override fun onPause(source: LifecycleOwner) {
        super.onPause(source)
        isResumed = false
        clearQueue()
    }

    override fun onDestroy(source: LifecycleOwner) {
        super.onDestroy(source)
        clearQueue()
        onFinished = null
        source.lifecycle.removeObserver(this)
    }

    fun clearQueue() {
        effectQueue.clear()
    }


    /**
     * While paused, the effect is dropped unless isForceEnqueue is set. A null effect is never
     * queued, but callFinished still fires onFinished, which signals completion without adding
     * work.
     */
    fun enqueue(effect: BigEffect?, callFinished: Boolean = false) {
        if (isResumed || isForceEnqueue) {
            if (effect != null) {
                effectQueue.offer(effect)
            }
            if (callFinished) {
                onFinished?.invoke()
            }
        }
    }


    fun play(viewGroup: ViewGroup, listener: AnimPlayListener? = null) {
        viewGroup.post {
            // Also starts when isPlaying is stale because the container was emptied. For example,
            // with isPlaying true and childCount 0, the next queued effect still plays.
            if ((!isPlaying || viewGroup.childCount == 0) && effectQueue.isNotEmpty()) {
                isPlaying = true
                viewGroup.removeAllViews()
                val effect = effectQueue.poll()
                val animView = createAnimView(viewGroup.context, effect)
                // An unsupported extension gets no view and so no end callback. The flag is reset
                // here and skip and finish are reported at once.
                if (animView == null) {
                    isPlaying = false
                    listener?.onSkipped()
                    onFinished?.invoke()
                    return@post
                }
                viewGroup.addView(animView.view, ViewGroup.LayoutParams(-1, -1))
                listener?.onStarted(effect)
                animView.setAnimationListener(
                    AnimPlayCallback(
                        this,
                        listener
                    )
                )
            }
        }
    }

    /**
     * With a child present, only stop() is called and onFinished is not invoked here. With an
     * empty container, onFinished fires directly.
     */
    fun stopCurrent(viewGroup: ViewGroup) {
        if (viewGroup.childCount > 0) {
            val v = viewGroup.getChildAt(0)
            if (v is AnimatableView) {
                v.stop()
            }
        } else {
            onFinished?.invoke()
        }
    }

    interface OnAnimEndListener {
        fun onEnd()
    }


    interface AnimPlayListener {
        fun onStarted(effect: BigEffect)
        fun onSkipped()
    }

    class AnimPlayCallback constructor(
        private val manager: BigEffectAnimManager,
        private val listener: AnimPlayListener?
    ) : OnAnimEndListener {
        /**
         * A normal end also reports onSkipped, so listeners get the same call for a finished
         * effect and a skipped one.
         */
        override fun onEnd() {
            manager.isPlaying = false
            listener?.onSkipped()
            manager.onFinished?.invoke()
        }
    }
}
