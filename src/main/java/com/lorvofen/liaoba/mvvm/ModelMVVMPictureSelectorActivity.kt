/*
 * Adds picture picking to the MVVM activity through one lazily created PictureSelectHelper that
 * reports results back to this activity; the three result callbacks are empty so subclasses
 * override only those they need.
 */
package com.lorvofen.liaoba.mvvm

import androidx.databinding.ViewDataBinding
import com.luck.picture.lib.entity.LocalMedia
import com.lorvofen.liaoba.common.base.BaseApplication
import com.lorvofen.liaoba.view.common.activity.PictureSelectHelper
import com.lorvofen.liaoba.view.common.activity.PictureSelectorCallback
import com.lorvofen.lib.common.uiframe.root.mvvm.base.BaseViewModel
import picture.PictureSelector2
import util.PermissionHelper

abstract class ModelMVVMPictureSelectorActivity<V : ViewDataBinding, VM : BaseViewModel> : ModelMVVMActivity<V, VM>(), PictureSelectorCallback {

    private var pictureController: PictureSelectHelper? = null

    /**
     * Skips the permission check that openPictureSelector makes and uses a default
     * PictureSelector2.
     */
    fun openPictureSelectorDefault() {
        getPictureController().selectPictures(PictureSelector2())
    }

    fun openPictureSelector(configures: PictureSelector2) {
        if (PermissionHelper.isPermissionRejected(this)) {
            return
        }
        getPictureController().selectPictures(configures)
    }

    /**
     * Created on first use with this activity as listener, then reused by every later call.
     */
    open fun getPictureController(): PictureSelectHelper {
        if (pictureController == null) {
            pictureController = PictureSelectHelper(this)
            pictureController!!.setListener(this)
        }
        return pictureController!!
    }
    /**
     * 使用相机
     */
    fun openPictureCamera() = getPictureController().openCamera2()

    override fun onPictureSelectorImageResult(result: String) {}

    override fun onPictureSelectorImagesResult(result: List<@JvmSuppressWildcards LocalMedia>) {}

    override fun onPictureSelectorImageResult(result: List<String>) {}

    override fun onDestroy() {
        super.onDestroy()
        // cancelAll only runs when the application instance, its peeked cache and its uploader are
        // all non-null.
        BaseApplication.getInstance()?.peekCache()?.uploader?.cancelAll()
    }
}
