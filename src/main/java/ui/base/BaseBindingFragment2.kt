/*
 * View-binding MVP fragment base that opens picture selection through a PictureSelectHelper
 * created on demand. The helper reports back through the PictureSelectorCallback methods here,
 * which do nothing unless a subclass overrides them. It also derives onVisible from resume and
 * hidden-state changes. getPicture does nothing when there is no activity or FileHelper reports
 * the activity invalid.
 */
package ui.base

import androidx.viewbinding.ViewBinding
import app.util.FileHelper
import com.luck.picture.lib.entity.LocalMedia
import com.lorvofen.base.base.BaseModel
import com.lorvofen.base.base.BasePresenter
import com.lorvofen.lib.common.uiframe.root.mvp.base.BaseVBFragment
import com.lorvofen.liaoba.view.common.activity.PictureSelectHelper
import com.lorvofen.liaoba.view.common.activity.PictureSelectorCallback
import picture.PictureSelector2

abstract class BaseBindingFragment2<VB : ViewBinding, M : BaseModel, P : BasePresenter<*, *>> : BaseVBFragment<VB, M, P>()
        , PictureSelectorCallback {
    fun getPicture(options: PictureSelector2) {
        if (activity != null && !FileHelper.isActivityInvalid(activity!!)) {
            getPictureController()?.selectPictures(options)
        }
    }

    private var pictureController: PictureSelectHelper? = null
    open fun getPictureController(): PictureSelectHelper? {
        // Created once, and only while a context is attached; before that it returns null, so the
        // safe call in getPicture skips selection.
        if (context != null && pictureController == null) {
            pictureController = PictureSelectHelper(context!!)
            pictureController?.setListener(this)
        }
        return pictureController
    }

    override fun onPictureSelectorImageResult(url: List<String>) {

    }

    override fun onPictureSelectorImagesResult(media: List<@JvmSuppressWildcards LocalMedia>) {

    }

    override fun onPictureSelectorImageResult(uri: String) {

    }

    /**
     * Runs each time the fragment becomes visible: resumed while not hidden, or shown again while
     * resumed. The matching hide callback is onInvisible.
     */
    protected open fun onVisible() {
    }

    override fun onResume() {
        super.onResume()
        if (!isHidden) onVisible()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden && isResumed) onVisible()
    }
}
