/*
 * Shows a row of three overlapping avatars and, while URLs are set and the view is not paused,
 * cycles them every 2 seconds. Each cycle the first avatar shrinks and is detached, the rest shift
 * one slot toward the start, and a spare view loaded with the next URL grows in at the last slot.
 * Four CircleImageViews circulate between binding.rootView and the avatarViews pool. startLoop
 * runs one cycle and posts restartCallback for the next; isAnimating and paused gate it, setList
 * supplies URLs and starts it, and onStateChanged pauses and resumes it.
 */
package com.lorvofen.liaoba.view.main.wedget

import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

import com.lorvofen.liaoba.databinding.ViewLivingGroupAvatarLoopViewBinding
import com.lorvofen.starvoice.R

import de.hdodenhof.circleimageview.CircleImageView

import com.bumptech.glide.Glide

import app.util.DisplayUtils
import app.util.ImageLoader3
import app.util.ResourceUtils

class LivingGroupAvatarLoopView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), LifecycleEventObserver {
    val binding = ViewLivingGroupAvatarLoopViewBinding.inflate(LayoutInflater.from(context), this, true)
    private val avatarCount = 3
    private var isAnimating = false
    private var imageIndex = -1
    private val requestManager = Glide.with(context)
    private val avatarSize = DisplayUtils.dpToPx(32.0f)
    private val avatarOverlap = DisplayUtils.dpToPx(6.0f)
    /**
     * Detached avatars: addView takes from here and updateRemoveView returns the shrunk ones here.
     */
    private val avatarViews = mutableListOf<ImageView>()
    private var paused = false
    private val imageUrls = mutableListOf<String>()

    init {
        initAvatars()
    }

    /**
     * Each read advances and wraps imageIndex, which starts at -1, so with 3 URLs successive reads
     * give indexes 0, 1, 2, 0. Returns null when no URLs are set.
     */
    private val imageUrl: String?
        get() {
            if (imageUrls.isEmpty()) return null
            if (++imageIndex >= imageUrls.size || imageIndex < 0) imageIndex = 0
            return imageUrls[imageIndex]
        }

    /**
     * The first child, at the start slot with the highest z, is the one shrunk out each cycle;
     * null if there is none or it is not an ImageView.
     */
    private val removeView: ImageView?
        get() {
            if (binding.rootView.childCount > 0) {
                val view = binding.rootView.getChildAt(0)
                if (view is ImageView) return view
            }
            return null
        }

    private val addView: ImageView?
        get() {
            for (view in avatarViews) {
                if (view.parent == null) {
                    return view
                }
            }
            return null
        }

    private val translateViews: MutableList<ImageView>
        get() {
            val itemViews = mutableListOf<ImageView>()
            if (binding.rootView.childCount > 1) {
                for (i in 1..<binding.rootView.childCount) {
                    val view = binding.rootView.getChildAt(i)
                    if (view is ImageView) {
                        itemViews.add(view)
                    }
                }
            }
            return itemViews
        }

    /**
     * The inclusive range 0..avatarCount builds four views. The loop then attaches the first three
     * with default images at marginStart step * index and z = -index, so later avatars sit under
     * earlier ones, and it leaves one spare in the pool. With 32dp avatars and 6dp overlap the
     * step is 26dp, giving starts at 0, 26 and 52dp.
     */
    private fun initAvatars() {
        (binding.rootView.layoutParams as LayoutParams).gravity = 8388611
        for (i in 0..avatarCount) {
            val avatar = CircleImageView(context)
            val parms = MarginLayoutParams(avatarSize, avatarSize)
            avatar.borderWidth = DisplayUtils.dpToPx(2.0f)
            avatar.setBorderColor(Color.parseColor("#4DFFFFFF"))
            avatar.layoutParams = parms
            avatarViews.add(avatar)
        }
        val iterator = avatarViews.iterator()
        var index = 0
        while (iterator.hasNext() && index < avatarCount) {
            val view = iterator.next()
            if (view.parent == null) {
                val rootView = binding.rootView
                view.z = (-index).toFloat()
                (view.layoutParams as? MarginLayoutParams)?.marginStart = (avatarSize - avatarOverlap) * index
                view.setImageDrawable(ResourceUtils.getDrawable(R.drawable.default_avatar_circle))
                rootView.addView(view)
                index++
                iterator.remove()
            }
        }
    }

    /**
     * Returns early while a cycle is pending, when no URLs are set, or while paused, so repeated
     * calls within one cycle are ignored.
     */
    private fun startLoop() {
        if (isAnimating || imageUrls.isEmpty() || paused) return
        isAnimating = true
        val removeView = this.removeView
        val addView = this.addView
        val translationViews = translateViews
        // 移除缩小动画
        val removeAnimator = ValueAnimator.ofPropertyValuesHolder(
            PropertyValuesHolder.ofFloat("animateScale", 1.0f, 0.3f)
        )
        removeView?.let { view ->
            val params = view.layoutParams
            view.z = 0f
            view.layoutParams = params
        }
        // Scales the first view from 1 to 0.3 over 400 ms and detaches it into the pool when the
        // value equals 0.3f, so rootView briefly holds four children.
        removeAnimator.addUpdateListener { anim ->
            updateRemoveView(
                removeView,
                this,
                anim
            )
        }
        removeAnimator.duration = 400
        removeAnimator.start()
        // 列表移动动画
        var index = 0
        // Child i moves at once to the slot and z of index i - 1 (index counts from 0), then plays
        // anim_avatar_loop_view2 from there; fillAfter keeps the animation's end transform.
        for (view in translationViews) {
            val anim = AnimationUtils.loadAnimation(context, R.anim.anim_avatar_loop_view2)
            anim.fillAfter = true
            (view.layoutParams as? MarginLayoutParams)?.let { params ->
                params.marginStart = (avatarSize - avatarOverlap) * index
                view.layoutParams = params
                view.z = (-index).toFloat()
            }
            index++
            view.animation?.setAnimationListener(null)
            // Cancels the last cycle's animation, whose listener was just cleared, so only the new
            // one drives the view.
            view.animation?.cancel()
            view.animation = anim
            view.startAnimation(anim)
        }

        // 新添加放大动画
        val addAnimator = ValueAnimator.ofPropertyValuesHolder(
            PropertyValuesHolder.ofFloat("animateScale", 0f, 1f)
        )
        addAnimator.addUpdateListener { anim ->
            updateScale(
                addView,
                anim
            )
        }
        addAnimator.duration = 500
        // The spare takes the last slot, 2 * step, with z -2 below the others, loads the next URL
        // and grows from 0 to 1 over 500 ms. If no detached view exists, nothing is added this
        // cycle.
        addView?.takeIf { it.parent == null }?.let { view ->
            val rootView = binding.rootView
            (view.layoutParams as? MarginLayoutParams)?.let { params ->
                params.marginStart = (avatarCount - 1) * (avatarSize - avatarOverlap)
            }
            view.z = (1 - avatarCount).toFloat()
            ImageLoader3.loadTransformedImage(requestManager, imageUrl)
                .into(view)
            rootView.addView(view)
            avatarViews.remove(view)
            addAnimator.start()
        }
        // Posted even if nothing was added; the callback clears isAnimating so the next startLoop
        // is accepted.
        postDelayed(restartCallback, 2000L)
    }

    /**
     * Kept as one instance so ON_PAUSE can cancel the pending restart with removeCallbacks.
     */
    private val restartCallback = Runnable { resumeLoop(this) }
    private fun resumeLoop(view: LivingGroupAvatarLoopView) {
        view.isAnimating = false
        view.startLoop()
    }

    private fun updateRemoveView(
        view: ImageView?, parent: LivingGroupAvatarLoopView, anim: ValueAnimator
    ) {
        view?.let {
            val value = anim.getAnimatedValue("animateScale") as Float
            it.scaleX = value
            it.scaleY = value
            // The parent check makes detaching happen once, so the view cannot be pooled twice.
            if (value == 0.3f && it.parent != null) {
                parent.binding.rootView.removeView(it)
                parent.avatarViews.add(it)
            }
        }
    }

    private fun updateScale(view: ImageView?, animation: ValueAnimator) {
        val value = animation.getAnimatedValue("animateScale") as Float
        view?.let {
            it.setScaleX(value)
            it.setScaleY(value)
        }
    }

    /**
     * ON_PAUSE sets paused and cancels the pending restart so no new cycle starts; ON_RESUME
     * clears paused and starts a cycle if URLs exist. Other events do nothing.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_CREATE,
            Lifecycle.Event.ON_START,
            Lifecycle.Event.ON_STOP,
            Lifecycle.Event.ON_DESTROY,
            Lifecycle.Event.ON_ANY -> {}

            Lifecycle.Event.ON_PAUSE -> {
                isAnimating = false
                paused = true
                removeCallbacks(restartCallback)
            }

            Lifecycle.Event.ON_RESUME -> {
                paused = false
                startLoop()
            }
        }
    }

    /**
     * Null or empty lists are ignored and keep the current URLs. Otherwise each attached avatar
     * takes the next URL in child order. With URLs A and B, three avatars get A, B, A, and the
     * next added avatar continues with B.
     */
    fun setList(list: MutableList<String>?) {
        if (list.isNullOrEmpty()) return
        imageUrls.clear()
        imageUrls.addAll(list)
        imageIndex = -1
        val rootView = binding.rootView
        // 初始状态 为已显示的头像赋值图片
        for (i in 0..<rootView.childCount) {
            val view = rootView.getChildAt(i)
            if (view is ImageView) {
                ImageLoader3.loadDrawableWithPlaceholder(
                    requestManager, imageUrl,
                    R.drawable.default_avatar_circle
                )
                    .into(view)
            }
        }
        startLoop()
    }
}
