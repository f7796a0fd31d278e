/*
 * Shows a full-screen, horizontally paged viewer of chat images and videos, with a download button
 * and drag-to-dismiss. The message that opened the screen comes from the intent and goes to the
 * view model. Two LiveData streams feed the adapter: one replaces the whole list and jumps to a
 * position, and the other inserts further pages loaded when the user reaches either end.
 * currentPosition tracks the visible page for downloads. A drag past the slop starts a
 * scale-and-fade animation whose last frame finishes the activity.
 */
package com.lorvofen.liaoba.tencentIM

import android.Manifest
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.content.pm.PackageManager
import android.view.View
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.OrientationHelper
import com.lorvofen.liaoba.common.widget.DragLayout
import com.lorvofen.liaoba.databinding.ActivityImageVideoScanBinding
import com.lorvofen.liaoba.mvvm.ModelMVVMActivity
import com.lorvofen.liaoba.tencentIM.adapter.MediaScanAdapter
import com.lorvofen.starvoice.R
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean
import com.tencent.qcloud.tuikit.tuichat.component.imagevideoscan.OnViewPagerListener
import com.tencent.qcloud.tuikit.tuichat.component.imagevideoscan.ViewPagerLayoutManager
import app.util.DisplayUtils

class MediaScanActivity : ModelMVVMActivity<ActivityImageVideoScanBinding, IMMediaScanViewModel>(),
    DragLayout.DragDistanceListener {

    private lateinit var adapter: MediaScanAdapter

    /**
     * -1 means no page is known yet, so downloads are ignored until a page is selected or a list
     * is loaded.
     */
    private var currentPosition = -1

    /**
     * Created on the first dismiss and reused after that; released in onDestroy.
     */
    private var animator: ValueAnimator? = null

    override fun getLayout(): Int = R.layout.activity_image_video_scan

    /**
     * initViews must run first, because the observers and page callbacks use the lateinit adapter.
     */
    override fun onInit() {
        initViews()
        loadOpenMessage()
        observeViewModel()
    }

    private fun initViews() {
        commonController?.setTitleBarVisible(false)
        val layoutManger = ViewPagerLayoutManager(this, OrientationHelper.HORIZONTAL)
        adapter = MediaScanAdapter()
        binding.recycler.layoutManager = layoutManger
        binding.recycler.adapter = adapter
        binding.dragLayout.setOnDragDistanceChangeListener(this)
        // A drag must pass 75 dp, converted to pixels, before it counts as a dismiss.
        binding.dragLayout.setMDismissSlop(DisplayUtils.dpToPx(75.0f))
        binding.downloadButton.setOnClickListener { onDownloadClick(it) }
        layoutManger.setOnViewPagerListener(object : OnViewPagerListener {
            override fun onInitComplete() {

            }

            override fun onPageRelease(isTop: Boolean, position: Int) {
            }

            override fun onPageSelected(position: Int, isAnimated: Boolean, isTop: Boolean) {
                currentPosition = position
                // Load more media when the first or last page is reached
                if (isTop) {
                    if (position == 0) {
                        viewModel.loadNewerMedia(adapter.getFirstItem(), position)
                    }
                } else {
                    if (position == adapter.itemCount - 1) {
                        viewModel.loadOlderMedia(adapter.getLastItem(), position)
                    }
                }
            }
        })
    }

    private fun onDownloadClick(view: View) {
        val permissions = arrayOf(
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )

        // Only the write permission is checked; when it is missing, both storage permissions are
        // requested with request code 1.
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(this, permissions, 1)
        }

        // Bounds guard covers the initial -1 and any index past a shrunken list.
        if (currentPosition >= 0 && currentPosition < adapter.itemCount) {
            val message = adapter.getItem(currentPosition)
            viewModel.downloadMedia(message, this)
        }
    }

    private fun loadOpenMessage() {
        // Any exception while reading the extra is treated the same as a missing message.
        val bean = try {
            intent.getSerializableExtra("open_message_scan")
        } catch (e: Exception) {
            null
        }

        // A null or non-TUIMessageBean extra leaves the viewer empty, because initMedia is never
        // called.
        if (bean !is TUIMessageBean) {
            return
        }
        viewModel.initMedia(bean)
    }

    private fun observeViewModel() {
        // imageResults replaces the list outright, while videoResults inserts pages through
        // scrollToMessage.
        viewModel.imageResults.observe(this) {
            updateAdapterData(it)
        }
        viewModel.videoResults.observe(this) {
            scrollToMessage(it)
        }
    }

    private fun updateAdapterData(mediaResource: IMMediaScanViewModel.MediaResource) {
        adapter.setNewInstance(mediaResource.medias)
        binding.recycler.scrollToPosition(mediaResource.position)
        // Set directly so a download works before the user swipes at all.
        currentPosition = mediaResource.position
    }

    private fun scrollToMessage(mediaResource: IMMediaScanViewModel.MediaResource) {
        // addMessages inserts forward or backward and returns the index to keep in view.
        val scroll =
            adapter.addMessages(mediaResource.medias, mediaResource.forward, mediaResource.position)
        binding.recycler.scrollToPosition(scroll)
    }

    override fun onDestroy() {
        // Listeners are removed before cancel so no update frame touches the binding after
        // destruction.
        animator?.removeAllUpdateListeners()
        animator?.cancel()
        animator = null
        super.onDestroy()
    }

    override fun onDragDismiss(dragX: Int, dragY: Int) {
        // Detaching stops further drag updates from moving the layout while the dismiss animation
        // runs.
        binding.dragLayout.setOnDragDistanceChangeListener(null)
        if (null == animator) {
            // Over 300 ms, linear: scale goes from 1 to 0 and background alpha from the layout's
            // current mAlpha to 0. With mAlpha 200, the halfway frame gives scale 0.5 and alpha
            // 100.
            animator = ValueAnimator.ofPropertyValuesHolder(
                PropertyValuesHolder.ofFloat("mAnimatorValue", 1f, 0f),
                PropertyValuesHolder.ofInt("mAnimatorAlpha", binding.dragLayout.mAlpha, 0)
            )
            animator?.interpolator = LinearInterpolator()
            animator?.duration = 300L
            animator?.addUpdateListener { onDismissAnimationUpdate(it) }
        }
        val topAnimation = AnimationUtils.loadAnimation(this, R.anim.photo_view_dismiss_top);
        val bottomAnimation = AnimationUtils.loadAnimation(this, R.anim.photo_view_dismiss_bottom);
        topAnimation.fillAfter = true
        bottomAnimation.fillAfter = true
        topAnimation.start()
        bottomAnimation.start()
        animator?.start()
    }

    override fun onDragDistanceChange(dragX: Int, dragY: Int) {
        binding.dragLayout.updateDragDistance(dragX, dragY)
    }

    private fun onDismissAnimationUpdate(animation: ValueAnimator) {
        // These keys must match the PropertyValuesHolder names given when the animator is built.
        val value = animation.getAnimatedValue("mAnimatorValue") as Float
        val alpha = animation.getAnimatedValue("mAnimatorAlpha") as Int
        binding.recycler.scaleX = value
        binding.recycler.scaleY = value
        binding.dragLayout.background.alpha = alpha
        // The last frame reaches exactly 0f, so finish runs once; the transition (0, 0) avoids a
        // second exit animation after the shrink.
        if (value == 0f) {
            finish()
            overridePendingTransition(0, 0)
        }
    }

    override fun onPause() {
        super.onPause()
        // The current holder is reset whenever the screen leaves the foreground.
        adapter.resetCurrentHolder()
    }
}
