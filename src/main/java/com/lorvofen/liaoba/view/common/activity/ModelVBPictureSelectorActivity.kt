/*
 * Adds picture selection to ModelVBActivity. A PictureSelectHelper is built lazily with the
 * activity as its listener and run with either createConfigures() or a passed configuration. The
 * result callbacks are empty hooks for subclasses, and destroying the activity cancels every
 * pending upload in the application's uploader.
 */
package com.lorvofen.liaoba.view.common.activity

import androidx.viewbinding.ViewBinding
import com.luck.picture.lib.entity.LocalMedia
import com.lorvofen.base.base.BaseModel
import com.lorvofen.base.base.BasePresenter
import com.lorvofen.liaoba.common.base.BaseApplication
import picture.PictureSelector2
import app.util.FileHelper

/**
 *
 *             图片选择基类界面,适用ModelVBActivity
 */
abstract class ModelVBPictureSelectorActivity<VB : ViewBinding, M : BaseModel, P : BasePresenter<*, *>> :
    ModelVBActivity<VB, M, P>(), PictureSelectorCallback {

    private var pictureSelector: PictureSelectHelper? = null

    /**
     * 子类复写自定义参数
     * 改这个方法来修改配置
     */
    open fun createConfigures(): PictureSelector2 {
        return PictureSelector2()
    }

    /**
     * 使用默认配置
     */
    fun applyDefaultConfig() {
        getPictureSelector().selectPictures(createConfigures())
    }

    /**
     * 使用传入的配置
     */
    fun applyConfig(configures: PictureSelector2) {
        // Only this path checks FileHelper.shouldSkip; applyDefaultConfig always selects.
        if (FileHelper.shouldSkip(this)) {
            return
        }
        getPictureSelector().selectPictures(configures)
    }

    open fun getPictureSelector(): PictureSelectHelper {
        if (pictureSelector == null) {
            pictureSelector = PictureSelectHelper(this).also {
                it.setListener(this)
            }
        }
        return pictureSelector!!
    }

    fun clearPictureSelector(){
        // The next getPictureSelector() call builds a new helper and registers the listener again.
        pictureSelector = null
    }

    override fun onDestroy() {
        super.onDestroy()
        //移除待取消上传的列表
         BaseApplication.getInstance()?.peekCache()?.getUploader()?.cancelAll()
    }

    override fun onPictureSelectorImageResult(result: String) {

    }

    override fun onPictureSelectorImageResult(result: List<String>) {

    }

    override fun onPictureSelectorImagesResult(result: List<@JvmSuppressWildcards LocalMedia>) {

    }


}
