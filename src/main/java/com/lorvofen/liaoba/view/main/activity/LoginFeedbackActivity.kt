/*
 * Collects login-problem feedback: a text of at least 20 characters, a number field and optional
 * media picked into a three-column grid. On confirm, any media is uploaded one item at a time
 * through the presenter. Each upload-success callback records the returned URL, then either starts
 * the next upload or sends the feedback with all collected URLs. The counter and URL list are
 * shared across these callbacks and are reset on every confirm tap. Picked media is converted off
 * the main thread and then added to the grid on the main thread.
 */
package com.lorvofen.liaoba.view.main.activity

import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.lorvofen.base.base.BaseView
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.api.H5constant
import com.lorvofen.liaoba.bean.MediaBean
import com.lorvofen.liaoba.bean.mine.FeedBackType
import com.lorvofen.liaoba.bean.mine.VideoBean
import com.lorvofen.liaoba.databinding.ActivityLoginFeedBackBinding
import com.lorvofen.liaoba.model.common.FeedBackLogic
import com.lorvofen.liaoba.presenter.common.impl.FeedBackPresenterImp
import com.lorvofen.liaoba.presenter.common.interfaces.FeedBackContract
import com.lorvofen.liaoba.view.common.activity.ModelVBPictureSelectorActivity
import com.lorvofen.liaoba.view.common.activity.WebViewActivity
import com.lorvofen.liaoba.view.mine.adapter.GridImageAdapter
import com.lorvofen.starvoice.R
import media.MediaPathUtils
import picture.PictureSelector2
import app.catalog.AppNavigator
import app.util.DensityUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import toast.ToastUtils

class LoginFeedbackActivity :
    ModelVBPictureSelectorActivity<ActivityLoginFeedBackBinding, FeedBackLogic, FeedBackPresenterImp>(),
    FeedBackContract.View {
    /**
     * Kept in a field so that onDestroy removes the same instance that onEvent registered.
     */
    private val textWatcher: FeedbackTextWatcher

    private var adapter: GridImageAdapter? = null
    private lateinit var footView: View
    /**
     * Server URLs in upload order; they are sent with the feedback once every grid item has been
     * uploaded.
     */
    private val uploadedUrls: MutableList<String> = mutableListOf()
    /**
     * Index of the next grid item to upload, which is also the number of items already uploaded.
     */
    private var uploadedCount: Int = 0

    init {
        textWatcher = FeedbackTextWatcher()
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        adapter = GridImageAdapter(this)
        // Lets the footer take one grid cell beside the media items, so the add tile sits in the
        // grid flow.
        adapter!!.footerViewAsFlow = true
        viewBinding.recyclerImage.layoutManager = GridLayoutManager(this, 3)
        viewBinding.recyclerImage.adapter = adapter
        // Inflated without a parent, so the 87dp square size has to be set explicitly below.
        footView = LayoutInflater.from(this).inflate(R.layout.item_grid_image, null)
        val layoutParams = ViewGroup.LayoutParams(
            DensityUtils.dpToPx(87f),
            DensityUtils.dpToPx(87f)
        )
        footView.setLayoutParams(layoutParams)
        adapter!!.setFooterView(footView)
    }

    override fun onEvent() {
        // Any child click removes the tapped item; the lambda's adapter and this.adapter are the
        // same grid adapter.
        adapter?.setOnItemChildClickListener { adapter, view, position ->
            this.adapter?.remove(position)
            // Restore the "add" footer once there is room for more media again
            if (adapter.data.size < 5 && adapter.footerLayoutCount == 0) {
                adapter.setFooterView(footView)
            }
        }
        adapter?.setOnItemClickListener { adapter, view, position ->
            if (adapter is GridImageAdapter) {
                val item = adapter.getItem(position) as? MediaBean
                if (item != null) {
                    AppNavigator.openMedia(view.context, view, item.path, item.isVideo)
                }
            }
        }
        // The footer's image is the add tile that opens the media picker.
        footView.findViewById<View?>(R.id.feed_back_img).setOnClickListener(View.OnClickListener { v: View? ->
            this.openPictureSelector()
        })

        viewBinding.loginDisabled.setOnClickListener(View.OnClickListener { v: View? ->
            WebViewActivity.startWithTitle(
                this,
                H5constant.INSTANCE.getURL_RULE_LOGIN_DISABLED(),
                getString(R.string.login_disabled)
            )
        })
        viewBinding.feedBackContent.addTextChangedListener(textWatcher)
        // Clears the results of any earlier attempt, then either submits at once with an empty URL
        // list or starts the upload chain with item 0. The HUD is shown in both cases.
        viewBinding.confirm.setOnClickListener(View.OnClickListener { v: View? ->
            uploadedCount = 0
            uploadedUrls.clear()
            val data = adapter?.data
            if (data.isNullOrEmpty()) {
                mPresenter?.loginFeedback(
                    viewBinding.feedBackContent.getText().toString(),
                    viewBinding.number.text.toString(),
                    Build.VERSION.RELEASE, Build.MODEL, uploadedUrls, false
                )
            } else {
                // Only the first item can be a video, because openPictureSelector allows videos
                // only while the grid is empty.
                if (data.get(0).isVideo) {
                    mPresenter.uploadVideo(data.get(0).path)
                } else {
                    mPresenter.uploadPhoto(data.get(0).path)
                }
            }
            showHUD(getString(R.string.loading))
        })
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the first permission result is checked. An empty grant array falls through to the
        // request-code check.
        if ((grantResults.size != 0) && (grantResults[0] != PackageManager.PERMISSION_GRANTED)) {
            ToastUtils.show(this, getString(R.string.permission_apply_hint))
            return
        }

        // Only this request code reopens the picker once permission is granted.
        if (requestCode == 4353) {
            openPictureSelector()
        }
    }

    override fun onPictureSelectorImagesResult(result: List<LocalMedia>) {
        if (result.isEmpty()) return
        // The LocalMedia conversion runs on the IO dispatcher; the result is handled back on Main
        // because it touches the adapter.
        lifecycleScope.launch(Dispatchers.IO) {
            val mediaBean = MediaPathUtils.toMediaBean(result[0])
            withContext(Dispatchers.Main) {
                // Only result[0] is used. A video whose videoDuration is over 30 is rejected with
                // a toast and is not added.
                if (mediaBean.isVideo && mediaBean.videoDuration > 30) {
                    ToastUtils.showRes(
                        this@LoginFeedbackActivity,
                        R.string.video_limit
                    )
                } else {
                    adapter?.addData(mediaBean)
                }
            }
        }
    }

    override fun setToolbar(): CommonToolbar? {
        return CommonToolbar.Builder().setTitle(R.string.feedback).build(this)
    }

    override fun getView(): BaseView<*> {
        return this
    }

    override fun handleMedia(bean: MediaBean?) {
    }

    /**
     * Closes the HUD opened on confirm, then closes the screen.
     */
    override fun feedBackSuccess() {
        dismiss()
        finish()
    }

    override fun getFeedBackList(list: MutableList<FeedBackType?>?) {
    }

    override fun showErrorWithStatus(msg: String) {
        dismiss()
        ToastUtils.show(this, msg)
    }

    override fun onDestroy() {
        viewBinding.feedBackContent.removeTextChangedListener(textWatcher)
        super.onDestroy()
    }

    private fun openPictureSelector() {
        adapter?.let {
            it.data?.let {
                // Only the first pick may be a video; after that images only
                val mimeType = if (it.size == 0) {
                    SelectMimeType.ofAll()
                } else {
                    SelectMimeType.ofImage()
                }
                // Single selection with the camera off, so each pick adds at most one item.
                this.applyConfig(
                    PictureSelector2.PictureConfigBuilder.PictureConfigOptions()
                        .setMimeType(mimeType)
                        .setSingleSelect(true).setCameraEnabled(false).build()
                )
            }
        }
    }

    /**
     * With three images, confirm uploads item 0. The callbacks then raise the count to 1 and
     * upload item 1, raise it to 2 and upload item 2, and at 3, which is at least the size of 3,
     * submit with three URLs.
     */
    override fun uploadPhotoSuccess(url: String) {
        uploadedCount += 1
        uploadedUrls.add(url)
        if (uploadedCount >= adapter!!.data.size) {
            mPresenter.loginFeedback(
                viewBinding.feedBackContent.getText().toString(),
                viewBinding.number.text.toString(),
                Build.VERSION.RELEASE, Build.MODEL, uploadedUrls, adapter!!.data.get(0).isVideo
            )
        } else {
            // uploadedCount now points at the next item that has not been uploaded yet.
            mPresenter.uploadPhoto(adapter!!.data.get(uploadedCount).path)
        }
    }

    override fun uploadVideoSuccess(bean: VideoBean) {
        // Progress callbacks below 100 only relabel the HUD, for example 42 becomes "42%", and
        // change no state.
        if (bean.percent < 100) {
            updateHUD("${bean.percent}%")
            return
        }
        // At 100 percent, the upload counts as done only when a non-empty URL came back.
        if (!TextUtils.isEmpty(bean.url)) {
            uploadedCount += 1
            uploadedUrls.add(bean.url)
            if (uploadedCount >= adapter!!.data.size) {
                mPresenter.loginFeedback(
                    viewBinding.feedBackContent.getText().toString(),
                    viewBinding.number.text.toString(),
                    Build.VERSION.RELEASE, Build.MODEL, uploadedUrls, true
                )
            } else {
                // Items after a video are always images, so they continue through the photo upload
                // path.
                mPresenter.uploadPhoto(adapter!!.getItem(uploadedCount)!!.path)
            }
        }
    }

    inner class FeedbackTextWatcher : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            s?.let {
                // The confirm button is enabled only when the text has at least 20 characters; at
                // 19 it stays disabled.
                viewBinding.confirm.isEnabled = s.length >= 20
            }
        }
    }
}
