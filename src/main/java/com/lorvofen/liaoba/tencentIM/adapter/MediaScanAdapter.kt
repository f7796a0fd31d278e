/*
 * Binds chat image and video messages to pages of ItemMediaScanBinding, switching between a
 * zoomable photo view, an animated image view and a video player. Missing thumbnails, snapshots,
 * originals and video files are fetched through the download callback classes, which write paths
 * back onto the beans and call notifyItemChanged so convert runs again with local files. Playback
 * state lives in handler, playing and progressRunnable, shared with ProgressUpdater. The seek bar
 * and time labels count whole seconds while the player counts milliseconds.
 */
package com.lorvofen.liaoba.tencentIM.adapter

import android.content.Context
import android.content.res.Configuration
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.math.MathUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.davemorrissey.labs.subscaleview.ImageSource
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView
import com.lorvofen.liaoba.common.base.BaseApplication
import com.lorvofen.liaoba.databinding.ItemMediaScanBinding
import com.lorvofen.liaoba.view.chatRoom.adapter.message.ChatRoomCustomRoomRoleMessageViewHolder
import com.lorvofen.starvoice.R
import com.tencent.imsdk.v2.V2TIMImageElem
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.qcloud.tuicore.TUIConfig
import com.tencent.qcloud.tuicore.component.imageEngine.impl.GlideEngine
import com.tencent.qcloud.tuicore.util.DateTimeUtil
import com.tencent.qcloud.tuicore.util.FileUtil
import com.tencent.qcloud.tuicore.util.ImageUtil
import com.tencent.qcloud.tuicore.util.ScreenUtil
import com.tencent.qcloud.tuikit.tuichat.bean.message.ImageMessageBean
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean
import com.tencent.qcloud.tuikit.tuichat.bean.message.VideoMessageBean
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatUtils
import java.io.File

/**
 * 1、多媒体浏览 Adapter，支持图片显示，视频播放，可在单 UI 控件上做多媒体结果的下载
 * 2、支持 GIF 图播放
 * <p>
 * TUIMessageBean : require message which elemType must either be V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE or V2TIMMessage.V2TIM_ELEM_TYPE_VIDEO
 */
class MediaScanAdapter : BaseQuickAdapter<TUIMessageBean, MediaScanAdapter.MediaScanHolder>(R.layout.item_media_scan),
    ChatRoomCustomRoomRoleMessageViewHolder.RoleClickListener
{
    private val TAG: String = MediaScanAdapter::class.java.simpleName
    // Application context, used only for screen size and orientation in resizeVideoView.
    private val context: Context = BaseApplication.appContext
    // Main-looper handler created in the prepared listener of setupVideoPlayer; togglePlayback and
    // ProgressUpdater post through it, and while it is null no progress updates run.
    internal var handler: Handler? = null
    // Pending seek-bar updater; togglePlayback posts a fresh one only when this is already
    // non-null, that is after a video has been prepared.
    private var progressRunnable: Runnable? = null
    // Holder most recently attached to the window, the one resetCurrentHolder resets.
    private var currentHolder: MediaScanHolder? = null
    // Set by togglePlayback when playback starts; ProgressUpdater reposts itself only while this
    // stays true, and pausing or resetVideoView clears it.
    internal var playing: Boolean = false
    // Snapshot path last set by VideoSnapshotDownloadCallback; resizeToImage skips a path equal to
    // it because that callback already resized the view.
    internal var currentPath: String = ""


    // Shows an image page: the animated case loads a file directly, otherwise the zoomable view
    // gets the origin file or the thumbnail path, downloading the thumbnail first if nothing is
    // local. A null binding leaves the page untouched.
    private fun bindImageMessage(binding: ItemMediaScanBinding?, bean: ImageMessageBean, position: Int) {
        if (null == binding) {
            return
        }
        binding.frameVideo.visibility = View.GONE
        binding.framePhoto.visibility = View.VISIBLE

        val imageBeans = bean.imageBeanList
        val dataPath = bean.dataPath
        val originPath = TUIChatUtils.getOriginImagePath(bean)

        // GIF 按照原图展示
        if (bean.v2TIMMessage.localCustomInt == 1) {
            // This branch hides the zoom view, spinner and view-original button and returns before
            // any download; an empty originPath falls back to dataPath.
            binding.gifView.visibility = View.VISIBLE
            binding.photoView.visibility = View.GONE
            binding.viewOriginal.visibility = View.GONE
            binding.loadingView.visibility = View.GONE
            if (TextUtils.isEmpty(originPath) || 0 == originPath.length) {
                GlideEngine.loadImage(binding.gifView, dataPath)
            } else {
                GlideEngine.loadImage(binding.gifView, originPath)
            }
            return
        }
        binding.gifView.visibility = View.GONE
        binding.photoView.visibility = View.VISIBLE
        binding.viewOriginal.visibility = View.VISIBLE
        binding.loadingView.visibility = View.VISIBLE

        // imageBeans 可能存在三种类型的图片，Origin(原图)，Thumb(缩略图)，Large(大图)
        // 当前 load 行为为，有原图显示原图，否则显示缩略图
        var thumbImage: V2TIMImageElem.V2TIMImage? = null
        var largeImage: V2TIMImageElem.V2TIMImage? = null
        // If the list holds more than one entry of a type, the last one wins.
        for (imageBean in imageBeans) {
            if (imageBean.type == 1) {
                thumbImage = imageBean.v2TIMImage
            }
            if (imageBean.type == 0) {
                largeImage = imageBean.v2TIMImage
            }
        }
        // The thumbnail is fetched only when neither a data path nor an origin path exists;
        // ImageDownloadCallback then sets dataPath and rebinds, so the next bind skips this
        // download.
        if (TextUtils.isEmpty(dataPath) && TextUtils.isEmpty(originPath) && null != thumbImage) {
            // 优先下载缩略图
            val destPath = ImageUtil.generateImagePath(thumbImage.uuid, 1)
            thumbImage.downloadImage(
                    destPath, ImageDownloadCallback(binding, bean, destPath, this@MediaScanAdapter, position))
        }

        val isOrigin = (null != originPath)
        // The thumbnail path is rebuilt with the same generateImagePath(uuid, 1) call used for the
        // download, so it names the file that download writes.
        val loadPath = if (isOrigin) (originPath) else if (null != thumbImage) (ImageUtil.generateImagePath(thumbImage.uuid, 1)) else (originPath)
        val loadUri = FileUtil.getUriFromPath(loadPath)
        // The spinner stays visible when no URI can be made from loadPath.
        if (null != loadUri) {
            binding.loadingView.visibility = View.GONE
            binding.photoView.setImage(ImageSource.uri(loadUri))
        }

        if (isOrigin) {
            binding.viewOriginal.visibility = View.GONE
        } else {
            binding.viewOriginal.visibility = View.VISIBLE
            val finalLargeImage = largeImage
            if (null != finalLargeImage) {
                // Each tap downloads the large image into its generated path;
                // OriginalImageDownloadCallback shows the percentage on this button and swaps the
                // photo when done.
                binding.viewOriginal.setOnClickListener { v: View? ->
                    val downloadPath = ImageUtil.generateImagePath(finalLargeImage.uuid, finalLargeImage.type)
                    finalLargeImage.downloadImage(downloadPath, OriginalImageDownloadCallback(binding, downloadPath, binding))
                }
            }
        }
    }


    // Shows a video page: shows or downloads the snapshot, then either prepares the player from a
    // complete local file or starts the video download.
    private fun bindVideoMessage(holder: MediaScanHolder, bean: VideoMessageBean, position: Int) {
        val binding = holder.dataBinding
        if (null != binding) {
            binding.framePhoto.visibility = View.GONE
            binding.frameVideo.visibility = View.VISIBLE

            // 优先下载缩略图
            if (TextUtils.isEmpty(bean.dataPath)) {
                // Snapshot and video files are named by UUID inside the SDK download directories.
                val snapshotPath = TUIConfig.getImageDownloadDir() + bean.snapshotUUID
                bean.downloadSnapshot(snapshotPath, VideoSnapshotDownloadCallback(binding, bean, snapshotPath, this))
            } else {
                binding.loadingView.visibility = View.GONE
                binding.snapImage.visibility = View.VISIBLE
                binding.playView.visibility = View.VISIBLE
                GlideEngine.loadImage(binding.snapImage, bean.dataPath)
                resizeToImage(binding, bean.dataPath)
            }

            // 尝试下载视频文件
            val mVideoPath = TUIConfig.getVideoDownloadDir() + bean.videoUUID
            val downloadFile = File(mVideoPath)
            // A local file counts as complete only when its length equals videoSize exactly, so a
            // 1,000,000-byte file for a 2,048,000-byte video is treated as missing; a download
            // then starts unless the holder's isDownloading or isFailed flag, set only by
            // VideoFileDownloadCallback, is already true.
            if (downloadFile.exists() && bean.videoSize == downloadFile.length()) {
                setupVideoPlayer(binding, bean)
            } else if (!holder.isDownloading && !holder.isFailed) {
                // 自动下载
                bean.downloadVideo(mVideoPath, VideoFileDownloadCallback(holder, bean, this@MediaScanAdapter, position, binding))
            }
        }
    }


    /**
     * 设置视频源，准备完成后初始化播放进度
     */
    internal fun setupVideoPlayer(binding: ItemMediaScanBinding, bean: VideoMessageBean) {
        // 尝试解析视频消息
        val mVideoUri = processVideoMessage(bean) ?: return

        // The prepared listener starts and at once pauses the player, restores the play icon,
        // resizes to the snapshot and replaces handler and progressRunnable; the runnable is not
        // posted here, only by togglePlayback.
        binding.videoView.setVideoURI(mVideoUri)
        binding.videoView.setOnPreparedListener {
            binding.videoView.start()
            binding.videoView.pause()
            binding.playButton.setImageResource(R.drawable.ic_play_icon)
            resizeToImage(binding, bean.dataPath)
            playing = false
            if (null != handler) {
                handler = null
            }
            if (null != progressRunnable) {
                progressRunnable = null
            }
            handler = Handler(Looper.getMainLooper())
            progressRunnable = ProgressUpdater(binding, this@MediaScanAdapter)
            // Example: a 65,400 ms video gives a seek max of 65.
            val duration = it.duration / 1000
            val progress = it.currentPosition / 1000
            binding.playSeek.max = duration
            binding.playSeek.progress = progress
            binding.timeEnd.text = DateTimeUtil.formatSecondsTo00(duration)
        }
        binding.videoView.setOnSeekCompleteListener { }
    }


    // Called on detach so a page scrolled away stops its video and returns to the idle look.
    private fun releaseHolderPlayer(holder: MediaScanHolder) {
        val binding = holder.dataBinding ?: return
        resetVideoView(binding)
    }

    // Returns a page to idle: player stopped and reset, play icon and overlay shown, snapshot and
    // spinner hidden, seek bar and start label at zero. Clearing playing ends the ProgressUpdater
    // loop.
    internal fun resetVideoView(binding: ItemMediaScanBinding) {
        binding.videoView.stop()
        binding.videoView.resetVideo()
        binding.playButton.setImageResource(R.drawable.ic_play_icon)
        binding.playView.visibility = View.VISIBLE
        binding.snapImage.visibility = View.GONE
        binding.loadingView.visibility = View.GONE
        binding.playSeek.progress = 0
        playing = false
        binding.timeBegin.text = DateTimeUtil.formatSecondsTo00(0)
    }


    /**
     * 调整视频窗口尺寸
     */
    internal fun resizeVideoView(binding: ItemMediaScanBinding, width: Int, height: Int) {
        // Runs when either dimension is positive; a 0×0 size leaves the layout unchanged.
        if (width > 0 || height > 0) {

            val longSide: Int
            val shortSide: Int
            // In landscape longSide gets the screen's long side and shortSide its short one; in
            // portrait the two swap, so a 1080×2340 portrait screen gives longSide 1080 and
            // shortSide 2340.
            longSide = if (context.resources.configuration.orientation != Configuration.ORIENTATION_PORTRAIT) {
                MathUtils.getLongSide(ScreenUtil.getScreenWidth(context),
                        ScreenUtil.getScreenHeight(context))
            } else {
                MathUtils.getShortSide(ScreenUtil.getScreenWidth(context),
                        ScreenUtil.getScreenHeight(context))
            }
            shortSide = if (context.resources.configuration.orientation != Configuration.ORIENTATION_PORTRAIT) {
                MathUtils.getShortSide(ScreenUtil.getScreenWidth(context),
                        ScreenUtil.getScreenHeight(context))
            } else {
                MathUtils.getLongSide(ScreenUtil.getScreenWidth(context),
                        ScreenUtil.getScreenHeight(context))
            }


            // The two entries of scaledSize's result become the video view's width and height.
            val finalScreenSize = ScreenUtil.scaledSize(
                    longSide, shortSide,
                    width, height)
            val lp = binding.videoView.layoutParams
            lp.width = finalScreenSize[0]
            lp.height = finalScreenSize[1]
            binding.videoView.layoutParams = lp
            // The snapshot takes the same layout params only while visible, so it lines up with
            // the video.
            if (binding.snapImage.visibility == View.VISIBLE) {
                binding.snapImage.layoutParams = lp
            }
        }
    }


    /**
     * 调整 Video 显示，类似 Image 居中模式
     */
    private fun resizeToImage(binding: ItemMediaScanBinding, path: String?) {
        // A path equal to currentPath was already resized by VideoSnapshotDownloadCallback, so the
        // bitmap is not decoded again; an undecodable path leaves the size as is.
        if (currentPath != path) {
            val bitmap = ImageUtil.getBitmapFormPath(path)
            if (null != bitmap) {
                resizeVideoView(binding, bitmap.width, bitmap.height)
            }
        }
    }


    // Own messages with a snapshot path play from the local videoPath; all others play from the
    // download directory plus videoUUID, the same file bindVideoMessage checks and downloads.
    private fun processVideoMessage(bean: VideoMessageBean): Uri? {
        val message = bean.v2TIMMessage
        val videoElem = message.videoElem
        if (message.isSelf && !TextUtils.isEmpty(videoElem.snapshotPath)) {
            return FileUtil.getUriFromPath(videoElem.videoPath)
        }
        return Uri.parse(TUIConfig.getVideoDownloadDir() + videoElem.videoUUID)
    }


    override fun onViewAttachedToWindow(holder: MediaScanHolder) {
        super.onViewAttachedToWindow(holder)
        currentHolder = holder
    }


    override fun onViewDetachedFromWindow(holder: MediaScanHolder) {
        super.onViewDetachedFromWindow(holder)
        releaseHolderPlayer(holder)
    }


    // Stops and resets the video of the last attached page; does nothing before any page has been
    // attached.
    fun resetCurrentHolder() {
        if (currentHolder != null && currentHolder!!.dataBinding != null) {
            resetVideoView(currentHolder!!.dataBinding!!)
        }
    }


    override fun onRoleClick(view: TextView) {
    }


    /*
     * messages is ready data
     */
    fun addMessages(messages: List<TUIMessageBean>?, addToTop: Boolean, curScrollIndex: Int): Int {
        // Returns the scroll index to use after adding: unchanged when the list is null or empty
        // or curScrollIndex lies outside 0 until itemCount, so nothing is ever added to an empty
        // adapter.
        if (null == messages || messages.isEmpty() || curScrollIndex < 0 || curScrollIndex >= itemCount) {
            return curScrollIndex
        }
        if (addToTop) {
            // Inserting at the top returns messages.size; for example adding 3 messages returns 3
            // whatever curScrollIndex was.
            addData(0, messages)
            return messages.size
        } else {
            addData(messages)
            return curScrollIndex
        }
    }


    // Dispatches on the SDK element type; a bean whose class does not match its type, or one
    // without a V2TIMMessage, is left unbound. The adapter position is passed on so download
    // callbacks can refresh that row.
    override fun convert(holder: MediaScanHolder, item: TUIMessageBean) {
        val message = item.v2TIMMessage ?: return
        when (message.elemType) {
            V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE -> {
                if (item !is ImageMessageBean) {
                    return
                }
                bindImageMessage(holder.dataBinding, item, holder.adapterPosition)
            }

            V2TIMMessage.V2TIM_ELEM_TYPE_VIDEO -> {
                if (item !is VideoMessageBean) {
                    return
                }
                bindVideoMessage(holder, item, holder.adapterPosition)
            }

            else -> Log.e(TAG, "error message type")
        }
    }


    // This and getFirstItem expect a non-empty adapter: with no items getItem receives -1 or 0.
    fun getLastItem(): TUIMessageBean {
        return getItem(itemCount - 1)
    }


    fun getFirstItem(): TUIMessageBean {
        return getItem(0)
    }


    // Play or pause for one page. Nothing plays until the player is prepared; a negative duration,
    // or a seek bar already at the end, resets the page instead, so a tap after the end goes back
    // to zero.
    private fun togglePlayback(binding: ItemMediaScanBinding) {
        if (!binding.videoView.isPrepared) {
            playing = false
            return
        }
        if (binding.videoView.isPlaying) {
            binding.videoView.pause()
            binding.playButton.setImageResource(R.drawable.ic_play_icon)
            binding.playView.visibility = View.VISIBLE
            playing = false
        } else {
            val totalDuration = binding.videoView.duration / 1000
            if (totalDuration < 0) {
                resetVideoView(binding)
                return
            }
            val duration = binding.videoView.currentPosition / 1000
            // Example: a 30,500 ms video gives totalDuration 30, and a seek progress of 30 resets
            // rather than plays.
            if (totalDuration > 0 && binding.playSeek.progress >= totalDuration) {
                resetVideoView(binding)
                return
            }
            binding.videoView.start()
            binding.playButton.setImageResource(R.drawable.ic_pause_icon)
            binding.playView.visibility = View.GONE
            binding.loadingView.visibility = View.GONE
            binding.snapImage.visibility = View.GONE
            playing = true
            binding.playSeek.max = totalDuration
            binding.playSeek.progress = duration
            binding.timeEnd.text = DateTimeUtil.formatSecondsTo00(totalDuration)
            // The pending updater is removed before a new one is posted 100 ms later, so one
            // update loop runs at a time.
            if (progressRunnable != null) {
                handler?.removeCallbacks(progressRunnable!!)
                progressRunnable = ProgressUpdater(binding, this@MediaScanAdapter)
                handler?.postDelayed(progressRunnable!!, 100)
            }
        }
    }


    // Listeners are attached once per holder and capture its binding, so they keep working when
    // the holder is rebound to other items.
    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): MediaScanHolder {
        val holder = super.onCreateDefViewHolder(parent, viewType)
        val binding = holder.dataBinding
        if (null != binding) {
            // 图片缩放、浏览配置
            binding.photoView.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CENTER_INSIDE)
            binding.photoView.setMinScale(1.0f)
            binding.photoView.setMaxScale(5.0f)

            // Video
            binding.playButton.setOnClickListener { togglePlayback(binding) }
            binding.playView.setOnClickListener { togglePlayback(binding) }
            binding.playSeek.setOnSeekBarChangeListener(SeekProgressListener(binding))
        }
        return holder
    }


    // Per-holder download state that bindVideoMessage reads before starting an automatic video
    // download.
    inner class MediaScanHolder(view: View) : BaseDataBindingHolder<ItemMediaScanBinding>(view) {
        var isFailed: Boolean = false
        var isDownloading: Boolean = false
    }
}
