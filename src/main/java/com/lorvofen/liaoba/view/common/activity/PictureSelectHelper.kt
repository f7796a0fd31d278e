/*
 * Opens the PictureSelector gallery or camera with this app's styling and passes the picked media
 * to one registered callback. Cropping through UCrop and compression are optional in the gallery
 * flow. selectPictures and openCamera2 both register this helper as the result listener, so
 * onResult handles results from either flow. Call setListener before a selection returns, because
 * onResult delivers nothing while the listener is null. The nested engines run Compressor at
 * quality 100 and report each source with its compressed file path, or with null on error.
 */
package com.lorvofen.liaoba.view.common.activity

import android.content.Context
import android.graphics.Color
import android.net.Uri
import android.text.TextUtils
import androidx.fragment.app.Fragment
import toast.ToastUtils
import app.compress.Compressor
import app.compress.OnCompressListener
import app.picture.CropEngineProvider
import app.picture.ImageEngineProvider
import picture.PictureSelector2
import app.util.ResourceUtils
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.engine.CompressFileEngine
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.style.BottomNavBarStyle
import com.luck.picture.lib.style.PictureSelectorStyle
import com.luck.picture.lib.style.SelectMainStyle
import com.luck.picture.lib.style.TitleBarStyle
import com.lorvofen.starvoice.R
import com.yalantis.ucrop.UCrop
import java.io.File
import java.util.ArrayList

class PictureSelectHelper(private val context: Context) : OnResultCallbackListener<LocalMedia?> {

    /**
     * Compression engine for the gallery flow, installed only when enableCompress is set. If the
     * source list or the context is null, no compression starts and the callback is never invoked.
     */
    class CompressEngine : CompressFileEngine {
        override fun onStartCompress(
            context: Context?,
            source: ArrayList<Uri?>?,
            call: OnKeyValueResultCallbackListener?
        ) {
            if (source != null&&context!=null) {
                Compressor.with(context)
                    .load(source)
                    .setQuality(100)
                    .setCompressListener(CompressCallback(call))
                    .launch()
            }
        }

        /**
         * Turns Compressor outcomes into key-value callbacks: the key is the source string and the
         * value is the compressed file's absolute path. The value is null when the compressor
         * reports an error or hands back a null file.
         */
        class CompressCallback(private val listener: OnKeyValueResultCallbackListener?) :
            OnCompressListener {
            override fun onStart() {
            }

            override fun onSuccess(source: String?, compressFile: File?) {
                listener?.onCallback(source, compressFile?.absolutePath)
            }

            override fun onError(source: String?, e: Throwable?) {
                listener?.onCallback(source, null)
            }
        }
    }

    /**
     * Same behaviour as CompressEngine, but openCamera2 installs it unconditionally, so every
     * camera shot goes through compression.
     */
    class CameraCompressEngine : CompressFileEngine {
        override fun onStartCompress(
            context: Context?,
            source: ArrayList<Uri?>?,
            call: OnKeyValueResultCallbackListener?
        ) {
            if (source != null&&context!=null) {
                Compressor.with(context)
                    .load(source)
                    .setQuality(100)
                    .setCompressListener(CameraCompressCallback(call))
                    .launch()
            }
        }

        class CameraCompressCallback(private val listener: OnKeyValueResultCallbackListener?) :
            OnCompressListener{
            override fun onStart() {
            }

            override fun onSuccess(source: String?, compressFile: File?) {
                listener?.onCallback(source, compressFile?.absolutePath)
            }

            override fun onError(source: String?, e: Throwable?) {
                listener?.onCallback(source, null)
            }
        }
    }

    /**
     * Receiver of every result; while it is null, onResult still runs but hands nothing on.
     */
    private var listener: PictureSelectorCallback? = null

    /**
     * Crop engine body. Aspect ratio and maximum output size both come from cropWidth and
     * cropHeight. For example, 300 by 200 gives a 3:2 frame and a result of at most 300 by 200
     * pixels. UCrop is started from the fragment and request code that PictureSelector supplies,
     * so the cropped result goes back to the library.
     */
    private fun startCrop(
        configures: PictureSelector2,
        pictureSelectHelper: PictureSelectHelper,
        fragment: Fragment, inputUri: Uri,
        outputUri: Uri,
        dataSource: ArrayList<String>,
        requestCode: Int
    ) {
        val uCrop = UCrop.of(inputUri, outputUri, dataSource)
        uCrop.withAspectRatio(configures.cropWidth().toFloat(), configures.cropHeight().toFloat())
        uCrop.setImageEngine(CropEngineProvider.Loader.get())
        uCrop.withMaxResultSize(configures.cropWidth(), configures.cropHeight())
        val options = UCrop.Options()
        options.setShowCropGrid(false)
        // This JPEG quality applies to UCrop's own output and is separate from the compression
        // engine.
        options.setCompressionQuality(90)
        options.setHideBottomControls(true)
        // GIFs bypass cropping here and also in the selector's own setSkipCropMimeType, so
        // animated images stay uncropped.
        options.setSkipCropMimeType("image/gif", "image/GIF")
        //标题栏背景颜色
        options.setToolbarColor(ResourceUtils.getColor2(R.color.toolbar_new_bg))
        //状态栏颜色
        options.setStatusBarColor(ResourceUtils.getColor2(R.color.toolbar_new_bg))
        //标题字体大小
        options.setToolbarTitleSize(15)
        //标题栏控件颜色
        options.setToolbarWidgetColor(Color.WHITE)
        uCrop.withOptions(options)
        uCrop.start(pictureSelectHelper.context, fragment, requestCode)
    }

    fun selectPictures(configures: PictureSelector2) {
        val ps =
            PictureSelector.create(context).openGallery(configures.mediaType())


        val selectorStyle = PictureSelectorStyle()

        val titleBarStyle = TitleBarStyle()
        titleBarStyle.titleTextSize = 15
        titleBarStyle.titleLeftBackResource = R.drawable.icon_arrow_left
        titleBarStyle.titleAlbumBackgroundResource =
            R.drawable.bg_picture_selector_title
        titleBarStyle.titleBackgroundColor = ResourceUtils.getColor2(R.color.toolbar_new_bg)
        titleBarStyle.isHideCancelButton = true
        selectorStyle.titleBarStyle = titleBarStyle

        val selectMainStyle = SelectMainStyle()
        selectMainStyle.selectTextColor = ResourceUtils.getColor2(R.color.picture_select)
        selectorStyle.selectMainStyle = selectMainStyle

        val bottomNavBarStyle = BottomNavBarStyle()
        bottomNavBarStyle.bottomPreviewSelectTextColor =
            ResourceUtils.getColor2(R.color.picture_select)
        selectorStyle.bottomBarStyle = bottomNavBarStyle
        // Applies the style and the limits from configures. At least one item is required. SINGLE
        // mode is used only when maxSelectNum is 1 or less, and together with isDirectReturnSingle
        // a single tap returns straight away. For example, maxSelectNum 9 gives MULTIPLE mode with
        // up to nine picks.
        val io = ps.setSelectorUIStyle(selectorStyle)
            .setImageSpanCount(4)
            .setImageEngine(ImageEngineProvider.Loader.get())
            .setSkipCropMimeType("image/gif", "image/GIF")
            .isGif(configures.enableGif()).isPreviewImage(configures.enablePreview())
            .setMaxSelectNum(configures.maxSelectNum())
            .setMinSelectNum(1).isDisplayCamera(configures.enableCamera())
            .setSelectionMode(if (configures.maxSelectNum() > 1) SelectModeConfig.MULTIPLE else SelectModeConfig.SINGLE)
            .isWithSelectVideoImage(false).isDirectReturnSingle(true)

        if (configures.enableCrop()) {
            // The lambda captures the same configures instance, so the crop size always matches
            // the request that opened the gallery.
            io.setCropEngine { fragment, inputUri, outputUri, dataSource, requestCode ->
                startCrop(
                    configures,
                    this,
                    fragment,
                    inputUri,
                    outputUri,
                    dataSource,
                    requestCode
                )
            }
        }

        if (configures.enableCompress()) {
            io.setCompressEngine(
                CompressEngine()
            )
        }

        // Results come back to onResult and onCancel on this same helper.
        io.forResult(this)
    }

    /**
     * Camera capture for images only, with compression always on and no crop engine, so a result
     * is compressed but never cut.
     */
    fun openCamera2() {
        PictureSelector.create(context)
            .openCamera(
                SelectMimeType.ofImage()
            )
            .setCompressEngine(
                CameraCompressEngine()
            )
            .forResult(this)
    }

    fun setListener(listener: PictureSelectorCallback?) {
        this.listener = listener
    }

    override fun onResult(result: ArrayList<LocalMedia?>?) {
        // A null or empty result does nothing and calls no listener method.
        result?.let {
            if (result.size > 0) {
                // Picks the best path for the first item. A compressed path wins whenever
                // isCompressed is set. A cut path is used only when the item was cut and not
                // compressed. Otherwise the real path is used, falling back to getPath when the
                // real path is empty. For example, an item that was both cropped and compressed
                // yields getCompressPath.
                val availablePath: String? = when {
                    result[0]!!.isCut && !result[0]!!.isCompressed -> {
                        result[0]!!.getCutPath()
                    }
                    result[0]!!.isCompressed -> {
                        result[0]!!.getCompressPath()
                    }
                    result[0]!!.isCut && result[0]!!.isCompressed -> {
                        result[0]!!.getCompressPath()
                    }
                    else -> {
                        if (!TextUtils.isEmpty(result[0]!!.getRealPath())) result[0]!!.getRealPath() else result[0]!!.getPath()
                    }
                }
                ToastUtils.log("picture_selector", availablePath)

                // The single-path callback is skipped when no usable path was found, but the two
                // later callbacks still fire.
                if (!(availablePath.isNullOrEmpty())) {
                    listener?.onPictureSelectorImageResult(availablePath)
                }

                // Unlike availablePath, this list ignores crop and compression and holds each
                // item's real path, or getPath when that is empty.
                val datas = ArrayList<String>()
                for (media in result) {
                    datas.add(if (!TextUtils.isEmpty(media!!.getRealPath())) media.getRealPath() else media.getPath())
                }
                // The listener gets three calls in fixed order: the first item's best path, then
                // every item's original path, then the raw LocalMedia list.
                listener?.onPictureSelectorImageResult(datas)

                listener?.onPictureSelectorImagesResult(result);

            }
        }
    }

    /**
     * Cancelling the picker sends nothing to the listener.
     */
    override fun onCancel() {
    }

}
