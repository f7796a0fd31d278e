/*
 * Shows a three-avatar window from a longer list and slides it along on a timer. The full list is
 * kept privately in avatars, and the adapter only ever holds the visible window. A main-thread
 * interval calls scrollToNext, which drops the first shown item and appends the next avatar,
 * wrapping to the start. Lifecycle resume and pause start and stop the timer, and setList resets
 * the window and restarts it.
 */
package com.lorvofen.liaoba.view.main.wedget.ImageLoopView

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import util.loadRounded
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.lorvofen.liaoba.databinding.WidgetAvatarLoopViewItemBinding
import com.lorvofen.liaoba.view.common.adapter.BaseDBAdapter
import com.lorvofen.starvoice.R
import glide.ext.GlideHelper
import io.reactivex.Observable
import mainthread.MainThreadScheduler
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

/**
 * 头像循环适配器
 */
class AvatarLoopAdapter(context: Context) : BaseDBAdapter<String, WidgetAvatarLoopViewItemBinding>(R.layout.widget_avatar_loop_view_item), LifecycleEventObserver {

    private var timerDisposable: Disposable? = null
    private val glide = GlideHelper.withContext(context)
    private val avatars = ArrayList<String>()
    /**
     * Starts at 2 because the first window shows avatars 0 to 2, so the first increment selects
     * index 3.
     */
    private var currentIndex = 2

    /**
     * The timer stops on pause only when the context is a LifecycleOwner.
     */
    init {
        (context as? LifecycleOwner)?.lifecycle?.addObserver(this)
    }

    /**
     * 重启计时器
     */
    private fun restartTimer(resume: Boolean) {
        // Any running timer is disposed first, so repeated setList or resume calls leave at most
        // one interval alive.
        timerDisposable?.takeIf { !it.isDisposed }?.apply { dispose() }?.also {
            timerDisposable = null
        }
        // With three or fewer avatars the whole list already fits in the window, so no timer is
        // started. The first tick comes after 3000 ms and later ticks every 3500 ms.
        if (resume && avatars.size > 3) {
            timerDisposable =
                Observable.interval(3000L, 3500L, TimeUnit.MILLISECONDS)
                    .observeOn(MainThreadScheduler.mainThread())
                    .subscribe {
                        scrollToNext()
                    }
        }
    }

    private fun scrollToNext() {
        if (avatars.size <= 3) return
        // With 5 avatars and window [0,1,2], the index goes to 3 and the window becomes [1,2,3].
        // After that it becomes [2,3,4], and then the index wraps to 0, giving [3,4,0].
        currentIndex++
        if (currentIndex >= avatars.size) currentIndex = 0
        // 使用animation-itemAnimator来处理添加和移除的动画
        remove(0)
        val newItem = avatars[currentIndex]
        addData(newItem)
    }

    override fun convert(holder: BaseDataBindingHolder<WidgetAvatarLoopViewItemBinding>, item: String) {
        val binding = holder.dataBinding ?: return

        glide.loadRounded(item).into(binding.avatar)
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_RESUME -> restartTimer(true)
            Lifecycle.Event.ON_PAUSE -> restartTimer(false)
            else -> Unit
        }
    }

    override fun setList(avatars: Collection<String>?) {
        avatars?.let {
            this.avatars.clear()
            this.avatars.addAll(ArrayList(it))
            currentIndex = 2
            // Lists longer than three are cut to a new three-item list, so the adapter never holds
            // the whole list. A null list changes nothing here, but the timer below is still
            // restarted using the previously stored avatars.
            super.setList(if (it.size <= 3) it else ArrayList(it).subList(0, 3).toList())
        }
        restartTimer(true)
    }

}
