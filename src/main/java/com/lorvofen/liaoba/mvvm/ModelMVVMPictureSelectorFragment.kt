package com.lorvofen.liaoba.mvvm

import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsAnimationCompat
import androidx.core.view.WindowInsetsCompat
import androidx.databinding.ViewDataBinding
import com.luck.picture.lib.entity.LocalMedia
import com.lorvofen.liaoba.view.common.activity.PictureSelectHelper
import com.lorvofen.liaoba.view.common.activity.PictureSelectorCallback
import com.lorvofen.lib.common.uiframe.root.mvvm.base.BaseMvvmFragment
import com.lorvofen.lib.common.uiframe.root.mvvm.base.BaseViewModel
import picture.PictureSelector2
import util.PermissionHelper

abstract class ModelMVVMPictureSelectorFragment<V : ViewDataBinding, VM : BaseViewModel> : BaseMvvmFragment<V, VM>(), PictureSelectorCallback {

    private var pictureController: PictureSelectHelper? = null

    /**
     * Does nothing when the fragment is detached or permission was rejected.
     */
    fun getPicture(configures: PictureSelector2) {
        val activity = getActivity()
        if (activity != null && !PermissionHelper.isPermissionRejected(activity)) {
            getPictureController()?.selectPictures(configures)
        }
    }

    /**
     * Returns null until a context is available. After that, the helper keeps the first context it
     * got and this fragment as listener.
     */
    open fun getPictureController(): PictureSelectHelper? {
        val context = getContext()
        if (context != null && pictureController == null) {
            pictureController = PictureSelectHelper(context)
            pictureController!!.setListener(this)
        }
        return pictureController
    }

    /**
     * Unlike getPicture, this opens the camera without checking for rejected permission.
     */
    fun getPictureWithCamera() {
        getPictureController()?.openCamera2()
    }

    override fun onPictureSelectorImageResult(result: String) {}

    override fun onPictureSelectorImagesResult(result: List<LocalMedia>) {}

    override fun onPictureSelectorImageResult(result: List<String>) {}

    /**
     * Makes editView follow the soft keyboard: while the keyboard opens or closes, the view is
     * moved up by the part of the keyboard that covers the navigation bar area (as the activities'
     * setEditViewAnimal does).
     */
    fun setEditViewAnimal(editView: View?) {
        editView ?: return
        followKeyboard(editView)
    }

    /**
     * The view above the input (the message list) moves up with the keyboard by the same amount,
     * so its last rows stay visible above the input.
     */
    fun setRequestView(view: View?) {
        view ?: return
        followKeyboard(view)
    }

    private fun followKeyboard(view: View) {
        ViewCompat.setWindowInsetsAnimationCallback(
            view,
            object : WindowInsetsAnimationCompat.Callback(DISPATCH_MODE_STOP) {
                override fun onProgress(
                    insets: WindowInsetsCompat,
                    runningAnimations: MutableList<WindowInsetsAnimationCompat>
                ): WindowInsetsCompat {
                    val ime = insets.getInsets(WindowInsetsCompat.Type.ime()).bottom
                    val nav = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
                    view.translationY = -(ime - nav).coerceAtLeast(0).toFloat()
                    return insets
                }
            })
    }
}
