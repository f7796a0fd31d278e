/*
 * Plays one video from the URL passed in the "source" extra, usually started through start(). The
 * toolbar can offer a button that copies the URL. OrientationUtils handles the fullscreen button,
 * and a back press first leaves that state before the screen closes. Playback pauses and resumes
 * with the activity lifecycle, and onDestroy releases the shared video manager and the orientation
 * listener.
 */
package com.lorvofen.liaoba.view.common.activity

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import toast.ToastUtils
import app.video.VideoManager
import com.lorvofen.base.base.BaseModel
import com.lorvofen.base.base.BasePresenter
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.databinding.ActivityVideoPlayerBinding
import com.lorvofen.lib.common.uiframe.root.mvp.base.BaseVBActivity
import com.lorvofen.starvoice.R
import com.shuyu.gsyvideoplayer.utils.OrientationUtils

class VideoPlayerActivity : BaseVBActivity<ActivityVideoPlayerBinding, BaseModel, BasePresenter<*, *>?>() {
    private var orientationUtils: OrientationUtils? = null
    /**
     * Stays empty when no source extra is given; onCopyClick copies this value.
     */
    private var sourceUrl = ""
    override fun getView(): com.lorvofen.base.base.BaseView<*>? {
        return null
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        sourceUrl = intent.getStringExtra("source") ?: ""
        // With no source, setup stops before orientationUtils is created, so the null-safe calls
        // to it later do nothing.
        if (TextUtils.isEmpty(sourceUrl)) return
        if (intent.getBooleanExtra("show_copy", false)) {
            commonToolbar?.showTextRight(R.string.copy_url) { view: View -> onCopyClick(view) }
        }
        orientationUtils = OrientationUtils(this, viewBinding.videoPlayer)
        viewBinding.videoPlayer.setUp(sourceUrl, true, "")
        viewBinding.videoPlayer.loadCoverImage(sourceUrl, R.color.black)
        // The player's own back button is hidden because the toolbar built in setToolbar provides
        // back navigation.
        viewBinding.videoPlayer.backButton.visibility = View.GONE
        viewBinding.videoPlayer.fullscreenButton.setOnClickListener { view: View -> onFullscreenClick(view) }
        // Touch gestures are enabled before playback starts.
        viewBinding.videoPlayer.setIsTouchWiget(true) // 是否可以滑动播放进度
        viewBinding.videoPlayer.startPlayLogic()
    }

    //设置标题
    override fun setToolbar(): CommonToolbar {
        return CommonToolbar.Builder().setBackButton(R.drawable.icon_arrow_left)
                .setBackgroundColor(R.color.black).build(this)
    }

    /**
     * Copies the URL as plain text with a null label, then shows a success toast.
     */
    private fun onCopyClick(view: View) {
        val manager = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
        val clipData = ClipData.newPlainText(null, sourceUrl)
        manager.setPrimaryClip(clipData)
        ToastUtils.showToast(this, R.string.action_success_tips)
    }

    private fun onFullscreenClick(view: View) {
        orientationUtils?.resolveByClick()
    }

    override fun onBackPressed() {
        // 横屏时先切回竖屏
        if (orientationUtils != null && orientationUtils!!.screenType == 0) {
            viewBinding.videoPlayer.fullscreenButton.performClick()
            return
        }
        // Callbacks are cleared before finishing, so player events no longer reach this closing
        // activity.
        viewBinding.videoPlayer.setVideoAllCallBack(null)
        super.onBackPressed()
    }

    override fun onPause() {
        super.onPause()
        viewBinding.videoPlayer.onVideoPause()
    }

    override fun onResume() {
        super.onResume()
        viewBinding.videoPlayer.onVideoResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The shared video manager is released after super.onDestroy, and then the orientation
        // listener is removed.
        VideoManager.releaseVideo()
        orientationUtils?.releaseListener()
    }

    override fun onEvent() {}

    companion object {
        /**
         * @param mContext
         * @param source  播放地址
         * @param showCopy 是否显示复制按钮
         */
        @JvmStatic
        fun start(mContext: Context, source: String, showCopy: Boolean) {
            // These extra keys must match the ones read in onInitView; showCopy defaults to false
            // there when it is absent.
            val mIntent = Intent(mContext, VideoPlayerActivity::class.java)
            mIntent.putExtra("source", source)
            mIntent.putExtra("show_copy", showCopy)
            mContext.startActivity(mIntent)
        }
    }
}
