/*
 * Gives dialog fragments a picture-selection helper that is created on first use and reports its
 * results back to the fragment itself. getPicture checks the host activity and then passes the
 * selector configuration to the helper. The helper is built from the fragment's context with this
 * fragment as its listener, so subclasses override the result callbacks to receive chosen images.
 */
package com.lorvofen.liaoba.mvvm

import androidx.databinding.ViewDataBinding
import com.luck.picture.lib.entity.LocalMedia
import com.lorvofen.lib.common.uiframe.root.mvvm.base.BaseViewModel
import com.lorvofen.liaoba.view.common.activity.PictureSelectHelper
import com.lorvofen.liaoba.view.common.activity.PictureSelectorCallback
import picture.PictureSelector2
import app.util.FileHelper

abstract class BasePictureFragment<D : ViewDataBinding, M : BaseViewModel> : BaseDialogFragment<D, M>(), PictureSelectorCallback {
    /**
     * Stays null until getPictureController runs while a context exists; after that the same
     * helper serves every later request.
     */
    private var pictureController: PictureSelectHelper?=null


    fun getPicture(configures: PictureSelector2) {
        if (activity != null && FileHelper.isActivityValid(activity!!)) {
            getPictureController()?.selectPictures(configures)
        }
    }

    /**
     * Returns null only when no helper was built yet and the fragment has no context, in which
     * case getPicture silently does nothing.
     */
    open fun getPictureController(): PictureSelectHelper? {
        if (null != context&&null==pictureController) {
            pictureController = PictureSelectHelper(context!!).also { it.setListener(this) }
        }
        return pictureController
    }


    /**
     * These defaults do nothing, so a subclass overrides only the result shape it actually uses.
     */
    override fun onPictureSelectorImageResult(result: String) {

    }


    override fun onPictureSelectorImageResult(result: MutableList<String>) {

    }

    override fun onPictureSelectorImagesResult(result: MutableList<LocalMedia>) {

    }

}
