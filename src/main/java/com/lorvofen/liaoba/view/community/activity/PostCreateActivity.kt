/*
 * Lets the user compose a community post with text, up to nine images, one recorded voice clip,
 * one topic, a visibility setting and an optional vote, then publish it and return it to the
 * caller. The companion functions build the launch intent, putting a topic and/or prefilled text
 * and image in nested bundles that setToolbar and onEvent unpack. Publishing is a chain of
 * presenter callbacks: publish uploads images, uploadImageSuccess counts them down to compare,
 * compareSuccess uploads the voice if there is one, uploadVoice calls createPost, and the
 * createPost callback sets the result and finishes. Recording and playback share the presenter
 * timer, whose ticks arrive in timerListener, and recordStartTime marks whether a recording is
 * running. The image grid adapter also carries the text/topic header, the vote header and the
 * add-image footer.
 */
package com.lorvofen.liaoba.view.community.activity

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.BitmapFactory
import android.graphics.Rect
import android.media.AudioManager
import android.media.MediaPlayer
import android.media.MediaRecorder
import android.net.Uri
import android.os.Bundle
import android.os.ParcelFileDescriptor
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.gson.reflect.TypeToken
import com.luck.picture.lib.entity.LocalMedia
import com.lorvofen.base.base.BaseView
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.bean.MediaBean
import com.lorvofen.liaoba.bean.community.CommentBean
import com.lorvofen.liaoba.bean.community.PostListBean
import com.lorvofen.liaoba.bean.community.TopicBean
import com.lorvofen.liaoba.bean.community.VoteOptionBean
import com.lorvofen.liaoba.common.base.BaseApplication
import com.lorvofen.liaoba.common.widget.GridSpacingItemDecoration2
import com.lorvofen.liaoba.databinding.ActivityPostCreateBinding
import com.lorvofen.liaoba.databinding.HeaderPostCreateBinding
import com.lorvofen.liaoba.databinding.HeaderPostVoteBinding
import com.lorvofen.liaoba.databinding.ItemPostImageBinding
import com.lorvofen.liaoba.model.community.PostCreateLogic
import com.lorvofen.liaoba.presenter.community.impl.PostCreatePresenterImp
import com.lorvofen.liaoba.presenter.community.interfaces.PostCreateContract
import com.lorvofen.liaoba.view.common.activity.ModelVBPictureSelectorActivity
import com.lorvofen.liaoba.view.community.adapter.HotTopicListAdapter2
import com.lorvofen.liaoba.view.community.adapter.PostCreateImageAdapter
import com.lorvofen.liaoba.view.community.adapter.VotePostAdapter
import com.lorvofen.starvoice.R
import app.notification.KeyboardUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.catalog.AppNavigator
import app.catalog.ScreenCapture
import picture.PictureConfigBuilder
import io.reactivex.disposables.CompositeDisposable
import app.helper.FileUtils
import toast.ToastUtils
import app.util.AppHelper
import app.util.DialogUtils
import app.util.DisplayUtils
import app.util.GsonUtils
import app.util.ResourceUtils
import app.util.StringFormats
import java.io.File
import java.io.IOException

/**
 * Receives the presenter's callbacks as each upload or post step finishes, and handles every click
 * listener wired in onEvent and the header setup through the single onClick.
 */
class PostCreateActivity : ModelVBPictureSelectorActivity<ActivityPostCreateBinding, PostCreateLogic, PostCreatePresenterImp>(), PostCreateContract.View,View.OnClickListener {
    /**
     * Inflated in initTopicHeader and set as the image adapter's header; it holds the text input,
     * topic list and voice card. It is nulled in onDestroy, so every use goes through ?.
     */
    private var headerBinding: HeaderPostCreateBinding? = null
    /**
     * Attached to the image adapter only while vote options exist; onActivityResult adds it and
     * clearVote removes it.
     */
    private var voteHeaderBinding: HeaderPostVoteBinding? = null
    /**
     * Kept after inflation so the add-image tile can be set again as the footer after images are
     * removed.
     */
    private var imageFooterBinding: ItemPostImageBinding? = null
    /**
     * Non-null only between startPlayback and stopPlayback; startPlayback uses null to mean
     * nothing is playing.
     */
    private var player: MediaPlayer? = null
    /**
     * Created fresh for each recording in startRecording and released and nulled in stopRecording.
     */
    private var recorder: MediaRecorder? = null

    // 创建多图adapter
    private var imageAdapter: PostCreateImageAdapter? = null

    // 创建话题adapter
    private var topicAdapter: HotTopicListAdapter2? = null

    /**
     * Shows the vote options returned from the vote screen; its data is sent back to that screen
     * when the vote is edited.
     */
    private var voteAdapter: VotePostAdapter? = null

    // 当前选中的话题列表
    private val selectedTopics = ArrayList<TopicBean>()

    // 点击开始录制的时间
    private var recordStartTime: Long = 0

    //  录制音频的时长
    private var recordSeconds: Int = 0

    //  多张图片 需要转成url的的数量
    private var pendingUploads = 0
    // 跟进多张图片已经上传的，记录起来，单个上传成功后，不用重新上传处理
    private val uploadedUrls = hashMapOf<String, String>()

    // 当前选中的的话题id
    private var selectedTopicId: Int = 0

    // 是否选择音频
    private var hasVoice = false

    // 是为了记录 将话题选择器话题列表给缓存了，用于区分是否选择了话题操作
    private var hotTopics: MutableList<TopicBean>? = null

    // 输入框输入的内容
    private var content: String = ""

    // 录制的本地路径
    private var voicePath: String = ""

    //网络图片上传后的字符串
    private var imageUrls: String = ""

    // 发布贴子列表中的展示权限
    private var limitType: Int = 1

    // 投票选项(json)
    private var voteOptions: String = ""

    // 投票时长(小时)
    private var voteDuration: Int = 0

    /**
     * Taken from the "post" bundle in onEvent and passed unchanged into every createPost call.
     */
    private var isShare: Boolean = false

    // 对输入框的改变进行监听
    private val contentWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {

        }

        // Splitting on newlines gives the line count, e.g. "a\nb" gives 2, so 100 newlines make
        // 101 lines and the edit is rejected. setText then runs this watcher again with the old
        // text, which passes and is stored again.
        override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
            //按换行拆分内容
            val matchResult =   charSequence.split("\n");
            val count = matchResult.size
            if(count > 100){
                //当输入的内容的行数大于100行，恢复为上一次的内容
                ToastUtils.show(BaseApplication.appContext, StringFormats.formatResource(R.string.text_line_limit,100))
                headerBinding?.postContent?.setText(content);
                //设置光标默认在最后
                headerBinding?.postContent?.setSelection(content.length);
            }else{
                content = charSequence.toString()
            }
            // The counter uses content, not the raw input, so after a rejected edit it shows the
            // restored length.
            headerBinding?.postContentLimit?.text =
                "%s/%s".format(content.length.toString(),"1000")
            // Publish text turns bright for any text, but is dimmed only when text, images and
            // voice are all empty. Clearing the text while an image remains leaves the color
            // unchanged.
            if (charSequence.isNotEmpty()) {
                commonToolbar?.setRightTextColor(R.color.white)
            } else {
                if (imageAdapter?.data.isNullOrEmpty() && !hasVoice)
                    commonToolbar?.setRightTextColor(R.color.white_alpha_50)
            }
        }

        override fun afterTextChanged(editable: Editable?) {}
    }

    companion object {
        /**
         * 带话题进入发帖页
         */
        fun startWithTopic(activity: Activity?,  bean: TopicBean?, requestCode: Int){
            activity?.let {
                val intent = Intent(activity, PostCreateActivity::class.java)
                if (bean != null) {
                    val bundle = Bundle().apply {
                        putParcelable("topic", bean)
                    }
                    intent.putExtra("topic", bundle)
                }
                activity.startActivityForResult(intent, requestCode)
            }
        }

        /**
         * 带话题进入发帖页
         */
        fun startFromFragment(context: Fragment?,  bean: TopicBean?, requestCode: Int){
            context?.let {
                if (context.context == null) return
                val intent = Intent(context.context, PostCreateActivity::class.java)
                if (bean != null) {
                    val bundle = Bundle().apply {
                        putParcelable("topic", bean)
                    }
                    intent.putExtra("topic", bundle)
                }
                context.startActivityForResult(intent, requestCode)
            }
        }
        /**
         * 带图片进入发帖页
         */
        fun startWithImage(context: Context, content: String, imagePath: String, requestCode: Int, isShare: Boolean){
            val intent = Intent(context, PostCreateActivity::class.java)
            val bundle = Bundle().apply {
                putString("post_content", content)
                putString("post_image",  imagePath)
                putBoolean("is_share",isShare)
            }
            intent.putExtra("post",bundle)
            // Only an Activity can receive onActivityResult, so a Context falls back to
            // startActivity.
            if (context is Activity && requestCode!=0){
                context.startActivityForResult(intent, requestCode)
            }else{
                context.startActivity(intent)
            }
        }

        /**
         * 分享图片
         */
        fun share(context: Context, content: String, view: View?, topicMode: CompositeDisposable?){
           shareAfterPick(context,content,view,topicMode,0,true)
        }

        /**
         * 分享图片
         */
        fun shareWithTopic(context: Context, content: String, view: View?,bean: TopicBean?, topicMode: CompositeDisposable?, requestCode: Int){
            if (!AppHelper.hasCommunityPermission()) {
                DialogUtils.showTipsDialog(context, AppHelper.getStringById(R.string.server_error_code6004), false)
                return
            }
            view?.let {
                ScreenCapture.captureScreen(view, topicMode){ path ->
                    val intent = Intent(context, PostCreateActivity::class.java)
                    val bundle = Bundle().apply {
                        putString("post_content", content)
                        putString("post_image", path)
                        putParcelable("topic", bean)
                    }
                    // The same bundle is stored under both keys, so onEvent finds the text and
                    // image under "post" and setToolbar finds the topic under "topic".
                    intent.putExtra("post", bundle)
                    intent.putExtra("topic", bundle)
                    if (context is Activity && requestCode != 0){
                        context.startActivityForResult(intent, requestCode)
                    } else {
                        context.startActivity(intent)
                    }
                }
            }
        }
        /**
         * 分享图片
         */
        fun shareAfterPick(context: Context, content: String, view: View?,topicMode: CompositeDisposable?, requestCode: Int = 0, isShare: Boolean = true){
            if (!AppHelper.hasCommunityPermission()) {
                DialogUtils.showTipsDialog(context, AppHelper.getStringById(R.string.server_error_code6004), false)
                return
            }

            view?.let {
                ScreenCapture.captureScreen(view,topicMode) { path ->
                    startWithImage(context, content, path!!, requestCode,isShare)
                }
            }
        }
    }

    /**
     * Last step when a voice clip is present: it creates the post with the uploaded voice URL, the
     * recorded seconds and any image URLs stored by compareSuccess.
     */
    override fun uploadVoice(voiceUrl: String){
        mPresenter?.createPost(selectedTopicId, content, voiceUrl,recordSeconds,limitType,"",imageUrls,voteOptions,voteDuration, isShare )
    }

    /**
     * A non-null item decrements the counter and records its URL. A null item decrements nothing
     * but still checks for zero. With three images, the third success reaches 0 and compare gets
     * the whole adapter list, including images uploaded in earlier attempts.
     */
    override fun uploadImageSuccess(item: MediaBean?) {
        // 单张图片上传完成
        item?.let {
            pendingUploads--
            uploadedUrls[it.path] = it.url
            if (pendingUploads == 0) {
                imageAdapter?.let {
                    mPresenter?.compare(ArrayList(it.data), uploadedUrls)
                }
            }
        } ?:  run {
            if (pendingUploads == 0) {
                imageAdapter?.let {
                    mPresenter?.compare(ArrayList(it.data), uploadedUrls)
                }
            }
        }
    }

    /**
     * Only hides the progress dialog and shows the message. The next publish resets pendingUploads
     * and retries just the images without a URL.
     */
    override fun uploadImageFail(errorMsg: String) {
        dismiss()
        ToastUtils.show(this, errorMsg)
    }

    /**
     * Puts the voice card time back to the full recorded length after the playback countdown.
     */
    override fun resetVoice() {
        headerBinding?.postVoiceTime?.text =  "%sS".format(recordSeconds.toString())
    }

    /**
     * 创建贴子后返回 1.将贴子信息传回界面更新贴子列表。2.清空进度弹框，关闭当前界面。
     */
    override fun createPost(data: PostListBean) {
        ToastUtils.showRes(this, R.string.post_success)
        dismiss()
        val intent = Intent()
        val bundle = Bundle().apply {
            // A post is marked with status 1 when its lookRang is 4 or the user is a super admin,
            // otherwise 0, before it goes back to the caller under "post_data".
            data.status = if (data.lookRang == 4 || AppHelper.isSuperAdmin()) 1 else 0
            data.isLikePower = 1
            data.isNew = 0
            putParcelable("post_data", data)
        }
        intent.putExtra("post_data", bundle)
        setResult(Activity.RESULT_OK,intent)
        finish()
    }

    override fun showErrorWithStatus(errorMsg: String?) {
        dismiss()
        ToastUtils.show(this, errorMsg)
    }

    /**
     * isUp means recording ticks; otherwise it is the playback countdown. For example, 7 seconds
     * shows 00'07" and 42 shows 00'42". At 60 the label shows 00'60" and recording stops by
     * itself.
     */
    override fun timerListener(seconds: Int, isUp: Boolean) {
        if (isUp) {
            recordSeconds = seconds
            if (seconds < 10) {
                viewBinding?.postRecordTime?.text =  StringFormats.formatString("00'0%s\"",seconds.toString())
            } else if (seconds >= 60) {
                val s =  StringFormats.formatString("00'%s\"",seconds.toString())
                viewBinding?.postRecordTime?.text = s
                stopRecording()
            } else {
                val s =  StringFormats.formatString("00'%s\"",seconds.toString())
                viewBinding?.postRecordTime?.text = s
            }
        } else {
            // Playback shows the remaining time: with 12 recorded seconds, tick 5 shows "7S".
            headerBinding?.postVoiceTime?.text =  "%sS".format((recordSeconds - seconds).toString())
        }
    }

    /**
     * The presenter processes the picked media and reports back through handlePhotoSuccess.
     */
    override fun onPictureSelectorImagesResult(mEListMedia: List<LocalMedia>) {
        mPresenter?.handlePhoto(mEListMedia)
    }

    // 获取话题列表
    override fun getHotTopic(mListData: MutableList<TopicBean>){
        hotTopics = mListData
        if (selectedTopics.isEmpty()) {
            topicAdapter?.setNewInstance(hotTopics)
        } else {
            topicAdapter?.setNewInstance(selectedTopics)
        }
    }

    /**
     * The image adapter must exist before initTopicHeader, which sets its header. Footer-as-flow
     * puts the add tile in the three-column grid like an image cell.
     */
    override fun  onInitView(savedInstanceState: Bundle?) {
        val layoutManager = GridLayoutManager(this,3)
        viewBinding?.recyclerView?.layoutManager = layoutManager
        imageAdapter = PostCreateImageAdapter(this)
        topicAdapter = HotTopicListAdapter2()
        viewBinding?.recyclerView?.adapter = imageAdapter
        initTopicHeader()
        initVoteHeader()
        imageAdapter?.footerViewAsFlow = true
        initImageFooter()
    }

    // 切换录音面板的显示
    private fun setVoiceMode(enabled: Boolean) {
        viewBinding?.toolVoice?.isChecked = enabled
        if (enabled) {
            headerBinding?.postContent?.clearFocus()
            KeyboardUtils.hideKeyboardForViews(this, headerBinding?.postContent)
        }
        viewBinding?.let { vb ->
            vb.rlVoice.postDelayed({
                vb.rlVoice.visibility = if (enabled) View.VISIBLE else View.GONE
            }, 200)
        }
    }

    private fun pickImages() {
        // Remaining slots out of nine: with 4 images the picker allows 5, and at 9 it does not
        // open.
        val count = 9 - (imageAdapter?.data?.size ?:0)
        if (count <= 0) return
        applyConfig(
            PictureConfigBuilder.PictureConfigOptions.Builder()
                .maxSelect(count)
                .showCamera(false)
                .compress(true)
                .checkSize(true).build())
    }

    /**
     * Resets the record panel to its initial state and deletes the recorded file, so a later
     * recording starts from nothing.
     */
    private fun resetRecordViews() {
        viewBinding?.let { vb ->
            vb.postRecordTime.text = StringFormats.formatString("00'%s\"","00")
            vb.postRecordStatus.setText(R.string.post_record_status_0)
            vb.postRecordCompleted.visibility = View.GONE
            vb.voiceCompleted.visibility = View.GONE
            vb.delRecord.visibility = View.GONE
            vb.selectRecord.visibility = View.GONE
            if (voicePath.isNotEmpty()) {
                FileUtils.deleteFile(voicePath, false)
                voicePath = ""
            }
        }
    }

    private fun onPublishClick(v: View) {
        publish()
    }

    /**
     * Nothing happens when there are no images, no non-blank text and no voice. Otherwise the
     * progress dialog stays up until createPost or a failure callback dismisses it.
     */
    private fun publish() {
        if ((imageAdapter?.data.isNullOrEmpty() && content.trim().isEmpty() && !hasVoice)) return
        showHUD(getString(R.string.loading))
        headerBinding?.groupTopic?.let {
            if (it.visibility == View.VISIBLE) {
                // The topic id is read only when the topic group is visible, which initTopicHeader
                // allows only for super admins.
                selectedTopicId = if (selectedTopics.isNotEmpty()) selectedTopics[0].id else 0
            }
        }

        imageAdapter?.let{ it ->
            if (0 < it.data.size) {
                // Images already in uploadedUrls are left out, so only the rest are counted and
                // uploaded; compare later joins both sets.
                if (uploadedUrls.isNotEmpty()) {
                    val list = ArrayList(it.data)
                    val iterator = list.iterator()
                    while (iterator.hasNext()) {
                        val item = iterator.next()
                        if (uploadedUrls.containsKey(item.path))
                            iterator.remove()
                    }
                    pendingUploads =  list.size
                    mPresenter?.uploadImage(list)
                } else {
                    pendingUploads = it.data.size
                    mPresenter?.uploadImage(it.data)
                }
            }else if (hasVoice) {
                mPresenter?.uploadVoice(voicePath)
            }else{
                mPresenter?.createPost(selectedTopicId, content, "",0,limitType,"","",voteOptions,voteDuration, isShare )
            }
        }?:let{
            if (hasVoice) {
                mPresenter?.uploadVoice(voicePath)
            }else{
                mPresenter?.createPost(selectedTopicId, content, "",0,limitType,"","",voteOptions,voteDuration, isShare )
            }
        }
    }

    /**
     * Press and hold to record. Returning false on ACTION_DOWN without permission means this
     * gesture gets no ACTION_UP. Permission is asked with request code 4097, which
     * onRequestPermissionsResult checks.
     */
    private fun onRecordTouch(v: View?, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                return if (checkSelfPermission(Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED)  {
                    startRecording()
                    true
                } else {
                    requestPermissions(arrayOf(Manifest.permission.RECORD_AUDIO), 4097)
                    false
                }
            }
            MotionEvent.ACTION_UP -> {
                stopRecording()
                return true
            }
        }
        return false
    }

    /**
     * recordStartTime is set first; stopRecording uses it as the marker that a recording exists.
     * If setup throws, the error is only printed and the marker stays set, so a later
     * stopRecording still releases the recorder and resets the views.
     */
    private fun startRecording() {
        viewBinding?.let { vb ->
            recordStartTime = System.currentTimeMillis()
            vb.postRecordStatus.setText(R.string.post_record_status_1)
            vb.voiceLeft.setStartAnimation(true)
            vb.voiceRight.setStartAnimation(true)
            vb.voiceLeft.visibility =  View.VISIBLE
            vb.voiceRight.visibility= View.VISIBLE
            recorder = MediaRecorder()
            try {
                //创建文件夹
                val dir = File(cacheDir, "voice")
                if (!dir.exists()) {
                    dir.mkdirs()
                }
                voicePath = dir.path + "/voice.aac"
                //设置音频来源
                recorder!!.setAudioSource(MediaRecorder.AudioSource.MIC)   //set audio source
                //设置输出格式
                recorder!!.setOutputFormat(MediaRecorder.OutputFormat.AAC_ADTS)  //set output format
                //设置编码格式
                recorder!!.setAudioEncoder(MediaRecorder.AudioEncoder.AAC)    //set output encoder
                recorder!!.setOutputFile(voicePath)   //存放的路径
                recorder!!.prepare()
                recorder!!.start()
                // The up-counting timer drives timerListener, which updates the label and stops at
                // 60 seconds.
                mPresenter?.startTimer(true)
            } catch (e: IOException) {
                e.printStackTrace()
            } catch (e: RuntimeException) {
                e.printStackTrace()
            }
        }
    }

    private fun stopRecording() {
        // Returns when no recording is running, so onPause, or an ACTION_UP after the 60-second
        // auto-stop, does not stop twice.
        if (recordStartTime == 0L) return
        try {
            // MediaRecorder.stop throws when too little data was recorded; the recorder is then
            // reset, and in every case released.
            recorder?.stop()
        } catch (e: Exception) {
            recorder?.reset()
        } finally {
            recorder?.release()
        }
        recorder = null
        mPresenter?.stopTimer()
        // A hold shorter than 1100 ms, e.g. 800 ms, only shows the too-short toast; the completion
        // controls appear only for longer recordings.
        if ((System.currentTimeMillis() - recordStartTime) < 1100) {
            ToastUtils.showRes(this, R.string.post_record_status_3)
        } else {
            viewBinding?.let {vb->
                vb.postRecordStatus.setText(R.string.post_record_status_2)
                vb.delRecord.visibility = View.VISIBLE
                vb.selectRecord.visibility = View.VISIBLE
                vb.postRecordCompleted.visibility = View.VISIBLE
                vb.voiceCompleted.visibility = View.VISIBLE
            }
        }
        recordStartTime = 0
        viewBinding?.let {vb->
            vb.voiceLeft.setStartAnimation(false)
            vb.voiceRight.setStartAnimation(false)
            vb.voiceLeft.visibility =  View.GONE
            vb.voiceRight.visibility= View.GONE
        }
    }

    private fun startPlayback() {
        // A playback already in progress is left alone. Playback starts in the prepared callback,
        // which also starts the countdown timer and switches the icon to stop.
        if (player == null) {//如果为空 则创建实例,并将 各种侦听注册一下
            val mediaPlayer =  MediaPlayer()
            try {
                mediaPlayer.setOnPreparedListener{ mp ->
                    mp.start()
                    headerBinding?.postVoice?.setStartAnimation(true)
                    viewBinding?.voiceCompleted?.setStartAnimation(true)
                    mPresenter?.startTimer(false)
                    headerBinding?.postVoiceIcon?.setImageDrawable(ResourceUtils.getDrawable(this, R.drawable.icon_voice_tag_stop))
                }
                //播放完成侦听
                mediaPlayer.setOnCompletionListener{ _ ->
                    stopPlayback()
                }
                mediaPlayer.setDataSource(voicePath)
                //使用音乐流播放
                mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC)
                mediaPlayer.prepareAsync() //准备完成后自动播放
            } catch (e: IOException) {
                e.printStackTrace()
            } catch (e: RuntimeException) {
                e.printStackTrace()
            }
            // The player is kept even if setDataSource threw, and stays until stopPlayback
            // releases it.
            player = mediaPlayer
        }
    }

    /**
     * Also called from delete and onPause. With no player it still stops the timer and puts back
     * the play icon and idle animations.
     */
    private fun stopPlayback() {
        player?.stop()
        player?.release()
        player = null
        mPresenter?.stopTimer()
        headerBinding?.postVoiceIcon?.setImageDrawable(ResourceUtils.getDrawable(this, R.drawable.icon_voice_tag_start))
        headerBinding?.postVoice?.setStartAnimation(false)
        viewBinding?.voiceCompleted?.setStartAnimation(false)
    }

    override fun createComment(bean: CommentBean) {

    }

    override fun getView(): BaseView<*> {
        return this
    }

    /**
     * Stores the joined URL string so uploadVoice can include it. Without voice the post is
     * created now with these images.
     */
    override fun compareSuccess(imageStr: String) {
        this.imageUrls = imageStr
        if (hasVoice) {
            mPresenter?.uploadVoice(voicePath)
        }else {
            mPresenter?.createPost(selectedTopicId, content, "",0,limitType,"",imageStr,voteOptions,voteDuration, isShare )
        }
    }

    /**
     * Valid images are added first; isSuffix false only adds a toast saying some pictures had the
     * wrong size.
     */
    override fun handlePhotoSuccess(mkList: MutableList<MediaBean>, isSuffix: Boolean) {
        if (mkList.isNotEmpty()  ) {
            commonToolbar?.setRightTextColor(R.color.white)
        }

        imageAdapter?.addData(mkList)
        if (!isSuffix) {
            ToastUtils.showRes(this, R.string.wrong_size_photo)
        }
    }

    /**
     * Cell size is a third of the screen minus 50 dp of spacing: at 1080 px and density 3, (1080 -
     * 150) / 3 = 310 px square.
     */
    private fun initImageFooter() {
        val screenWidth = DisplayUtils.getScreenWidth(this)
        val scale = resources.displayMetrics.density
        viewBinding?.recyclerView?.let{
            it.addItemDecoration(GridSpacingItemDecoration2((10 * scale).toInt(), (10 * scale).toInt(), 1))
        }
        val itemWidth =  (screenWidth - (50 * scale).toInt()) / 3
        val binding1 = ItemPostImageBinding.inflate(LayoutInflater.from(this))
        binding1.root.layoutParams = ViewGroup.LayoutParams(itemWidth, itemWidth)
        binding1.postImage.setOnClickListener(this)
        imageAdapter?.let{it->
            it.setFooterView(binding1.root)
        }
        imageFooterBinding = binding1
    }
    /**
     * Flexbox wraps topic chips into rows, and vertical scrolling is turned off so the chips don't
     * scroll inside the image list.
     */
    private fun initTopicHeader() {
        val manager = object : FlexboxLayoutManager(this, FlexDirection.ROW, FlexWrap.WRAP) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        val binding = HeaderPostCreateBinding.inflate(LayoutInflater.from(this))
        imageAdapter?.setHeaderView(binding.root)
        binding.postTopic.layoutManager = manager
        binding.postTopic.adapter = topicAdapter

        binding.postContent.requestFocus()
        // This visibility also decides whether publish reads a topic id.
        binding.groupTopic.visibility = if (AppHelper.isSuperAdmin()) View.VISIBLE else View.GONE
        headerBinding = binding
    }

    /**
     * Only builds the vote header; it is not attached until onActivityResult receives vote
     * options.
     */
    private fun initVoteHeader() {
        val binding2 = HeaderPostVoteBinding.inflate(LayoutInflater.from(this))
        binding2.recycler.layoutManager = LinearLayoutManager(this)
        voteAdapter = VotePostAdapter()
        binding2.recycler.adapter = voteAdapter
        binding2.imageDel.setOnClickListener(this)
        binding2.clContent.setOnClickListener(this)
        voteHeaderBinding = binding2
    }

    override fun onClick(v: View)  {
        when (v.id) {
            R.id.topic_more -> {
                TopicListActivity.launcher.start(this,1)
            }
            R.id.post_image,R.id.tool_photo -> {
                if (!AppHelper.hasCommunityPermission()){
                    DialogUtils.showTipsDialog(this, AppHelper.getStringById(R.string.server_error_code6004), false)
                    return;
                }

                pickImages()
                setVoiceMode(false)
            }
            // Confirms the recording as the post's voice: the card bar count is half the seconds
            // rounded up, e.g. 9 seconds gives 5.
            R.id.select_record -> {
                hasVoice = true
                setVoiceMode(false)
                commonToolbar?.setRightTextColor(R.color.white)
                headerBinding?.let {
                    it.postVoice.setCount((recordSeconds + 1) / 2)
                    it.postVoiceTime.text = "%sS".format(recordSeconds.toString())
                    it.cardPostVoice.visibility = View.VISIBLE
                    it.postVoiceDel.visibility = View.VISIBLE
                }
                viewBinding?.rlVoice?.visibility = View.GONE
            }
            // Playback stops before resetRecordViews deletes the file it reads from.
            R.id.del_record,R.id.post_voice_del -> {
                stopPlayback()
                hasVoice = false
                resetRecordViews()
                headerBinding?.cardPostVoice?.visibility = View.GONE
                headerBinding?.postVoiceDel?.visibility = View.GONE
                if (imageAdapter?.data.isNullOrEmpty() && content.isEmpty()) commonToolbar?.setRightTextColor(R.color.white_alpha_50)
            }
            // Play or stop depends on whether the voice view's animation is running.
            R.id.card_post_voice -> {
                //播放音频
                headerBinding?.let {
                    if (it.postVoice.isStarted()) {
                        stopPlayback()
                    }else{
                        startPlayback()
                    }
                }
            }
            R.id.post_limit -> {
                // Sends the current visibility; the choice comes back under request code 4098.
                val intent = Intent(this, PostLimitActivity::class.java)
                intent.putExtra("limit",limitType)
                startActivityForResult(intent, 4098)
            }
            R.id.tool_voice -> {
                if (!AppHelper.hasCommunityPermission()){
                    // Puts the checkbox back to unchecked, since the click already toggled it.
                    if(v is CheckBox){
                        v.isChecked = false;
                    }
                    DialogUtils.showTipsDialog(this, AppHelper.getStringById(R.string.server_error_code6004), false)
                    return;
                }
                setVoiceMode(true)
            }
            R.id.post_record_completed -> {
                //播放音频
                viewBinding?.let {
                    if (it.voiceCompleted.isStarted()) {
                        stopPlayback()
                    }else{
                        startPlayback()
                    }
                }
            }
            R.id.tool_vote,R.id.cl_content -> {
                val intent = Intent(this, VotePostActivity::class.java)
                // Existing options are sent for editing; when the data is not a
                // java.util.ArrayList, an empty list is sent instead.
                voteAdapter?.data.let{
                    if(it is java.util.ArrayList<VoteOptionBean>){
                        intent.putParcelableArrayListExtra("date_options", it)
                    }else{
                        intent.putParcelableArrayListExtra("date_options", java.util.ArrayList<VoteOptionBean>())
                    }}

                startActivityForResult(intent, 4100)
            }
            R.id.image_del -> {
                DialogUtils.showCancelableConfirm(this, getString(R.string.sure), getString(R.string.confirm_to_delete), true) {
                    clearVote()
                }
            }
        }
    }

    /**
     * Clearing both values means later createPost calls carry no vote; the vote header is also
     * removed from the list.
     */
    private fun clearVote() {
                voteDuration = 0
                voteOptions = ""
                voteAdapter?.setNewInstance(null)

                voteHeaderBinding?.let {
                    imageAdapter?.removeHeaderView(it.root)
                }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled screens leave the current topic, visibility and vote unchanged.
        if (resultCode != Activity.RESULT_OK) return
        when (requestCode) {
            4097 -> {
               // Single selection: the previous topic's flag is cleared and the list keeps only
               // the returned topic, shown through a copy.
               data?.getParcelableExtra<TopicBean>("topicData")?.let { topic ->
                   selectedTopics.forEach {
                       it.isSelect = false
                   }
                   selectedTopics.clear()
                   topic.isSelect = true
                   selectedTopics.add(topic)
                   topicAdapter?.setNewInstance(ArrayList(selectedTopics))
               }
            }
            4098 ->{
               data?.let {
                 // A missing extra defaults to 1. A value outside 1 to 4 is stored, but the label
                 // stays unchanged.
                 val newLimit = it.getIntExtra("limit",1)
                   limitType = newLimit
                   when (newLimit) {
                       1 -> viewBinding?.let{
                               it.postLimit.setText(R.string.post_limit_public)
                               it.postLimit.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.icon_share_public_s, 0, 0, 0)
                           }
                       2 -> viewBinding?.let {
                               it.postLimit.setText(R.string.post_limit_follow)
                               it.postLimit.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.icon_share_follow_s, 0, 0, 0)
                           }
                       3 -> viewBinding?.let {
                               it.postLimit.setText(R.string.fans)
                               it.postLimit.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.icon_share_follow_s, 0, 0, 0)
                           }
                       4 -> viewBinding?.let {
                               it.postLimit.setText(R.string.post_limit_private)
                               it.postLimit.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.icon_share_private_s, 0, 0, 0)
                           }
                   }
               }
            }
            4100->{
                data?.let {
                    // A missing duration defaults to 12 hours. Missing options become "[]", which
                    // parses to an empty list, so the header is not shown.
                    voteDuration = it.getIntExtra("date_duration",12)
                    voteOptions = it.getStringExtra("date_options")?:"[]"
                    val list = GsonUtils.createGson().fromJson<MutableList<VoteOptionBean>>(voteOptions, object : TypeToken<MutableList<VoteOptionBean>>() {}.type)
                    if(list.isNotEmpty()) {
                        voteAdapter?.setNewInstance(list)
                        voteHeaderBinding?.let {
                            // Label is the vote string, a dash and the hours, e.g. "-24h" after
                            // the vote text.
                            it.textVoteTime.text = "%s-%s".format(getString(R.string.vote),voteDuration.toString()+"h")
                            // A parent means the header is already attached, so editing a vote
                            // does not add it twice.
                            if (it.root.parent == null && imageAdapter != null ){
                                imageAdapter?.addHeaderView(it.root)
                            }

                        }
                    }
                }
            }
        }
    }

    /**
     * Leaving the screen ends any recording and playback, releasing the recorder and player.
     */
    override fun onPause() {
        stopRecording()
        stopPlayback()
        super.onPause()
    }

    override fun onDestroy() {
        // The watcher is removed while headerBinding is still set, before the bindings are nulled.
        headerBinding?.postContent?.removeTextChangedListener(contentWatcher)
        super.onDestroy()
        headerBinding = null
        viewBinding = null
        voteHeaderBinding = null
        imageFooterBinding = null
    }

    override fun setToolbar(): CommonToolbar {
        setIsShowBroadcast(false)
        // A topic passed in the intent starts out selected; getHotTopic then shows only this topic
        // instead of the hot list.
        val bundle = intent.getBundleExtra("topic")
        val topicBean = bundle?.getParcelable<TopicBean>("topic")
        topicBean?.let{
            it.isSelect = true
            selectedTopics.add(it)
        }
        return CommonToolbar.Builder()
            .setIsRelative(true)
            .setTitle(R.string.post_create)
            .showTextRight(R.string.post){v->onPublishClick(v)}
            .build(this).apply {
                // Publish text starts dimmed until the text, an image or a voice clip is added.
                this.setRightTextColor(R.color.white_alpha_50)
            }
    }

    /**
     * Wires all listeners, then starts the hot-topic request and applies any prefilled share
     * content from the intent.
     */
    override fun onEvent() {
       viewBinding?.let{vb->
           vb.toolVote.visibility = View.VISIBLE
           vb.toolPhoto.setOnClickListener(this)
           vb.toolVoice.setOnClickListener(this)
           vb.toolVote.setOnClickListener(this)
           vb.delRecord.setOnClickListener(this)
           vb.postLimit.setOnClickListener(this)
           vb.selectRecord.setOnClickListener(this)
           vb.postRecordCompleted.setOnClickListener(this)
           vb.postRecord.setOnTouchListener{view, event-> onRecordTouch(view, event)}
       }
        headerBinding?.let{headerBinding->
            headerBinding.topicMore.setOnClickListener(this)
            headerBinding.cardPostVoice.setOnClickListener(this)
            headerBinding.postVoiceDel.setOnClickListener(this)
            headerBinding.postContent.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) setVoiceMode(false)
            }
            headerBinding.postContent.addTextChangedListener(contentWatcher)
        }

        // Removing an image also drops its uploaded URL, so its path won't be left in uploadedUrls
        // for later uploads.
        imageAdapter?.setOnItemChildClickListener{  adapter,  _,  i ->
            if (adapter is PostCreateImageAdapter) {
                val item = adapter.getItem(i) as MediaBean
                if (uploadedUrls.containsKey(item.path)) {
                    uploadedUrls.remove(item.path)
                }
                adapter.remove(item)
                // Below nine images the add tile is set again as the footer. With no images and
                // empty text, publish is dimmed; this check does not look at hasVoice.
                if (adapter.data.size < 9) {
                    imageFooterBinding?.let {
                        adapter.setFooterView(it.root)
                    }
                    if (adapter.data.size == 0) {
                        val text = headerBinding?.postContent?.text?.toString()
                        if (TextUtils.isEmpty(text))  commonToolbar?.setRightTextColor(R.color.white_alpha_50)
                    }
                }
            }
        }

        imageAdapter?.setOnItemClickListener{ adapter,  v,  i ->
            if (adapter is PostCreateImageAdapter) {
                val sImages = ArrayList<String>()
                for (mk in adapter.data) sImages.add(mk.path)
                // The viewer gets every image path, with the tapped position as its starting
                // index.
                helper.ImageViewerHelper.preview(this, i, v, sImages)
            }
        }

        topicAdapter?.setOnItemClickListener{ adapter, _, i ->
            if (adapter is HotTopicListAdapter2) {
                // Official topics can be chosen only by super admins.
                if (adapter.getItem(i).isOfficialAccount && !AppHelper.isSuperAdmin()) {
                    ToastUtils.showRes(this, R.string.topic_permission_official_tip)
                    return@setOnItemClickListener
                }
                // Tapping a topic that is already selected does nothing. Otherwise the chips
                // shrink to just the tapped topic.
                if (!adapter.getItem(i).isSelect) {
                    selectedTopics.clear()
                    adapter.getItem(i).isSelect = true
                    selectedTopics.add(adapter.getItem(i))
                    adapter.setNewInstance(selectedTopics)
                }
            }
        }

        topicAdapter?.setOnItemChildClickListener{ adapter:BaseQuickAdapter<*,*>, _, i ->
            if (adapter is HotTopicListAdapter2) {
                // Removing the chosen topic clears its flag and brings the cached hot list back.
                adapter.getItem(i).isSelect = false
                adapter.setNewInstance(hotTopics)
                selectedTopics.clear()
            }
        }

        mPresenter?.getHotTopic()

        intent.getBundleExtra("post")?.let{
            val content = it.getString("post_content","")
            val  imagePath = it.getString("post_image","")
            isShare = it.getBoolean("is_share",false)
            if (!content.isNullOrEmpty()){
                headerBinding?.postContent?.setText(content)
            }

            if (!imagePath.isNullOrEmpty()){
                // Only the image bounds are decoded, off the main thread. If the read fails, the
                // media gets whatever width and height the options already hold, and is added on
                // the main thread either way.
                lifecycleScope.launch(Dispatchers.IO) {
                    val uri = Uri.fromFile(File(imagePath))
                    // 只读取图片尺寸
                    val options = BitmapFactory.Options()
                    options.inJustDecodeBounds = true
                    var pfd: ParcelFileDescriptor? = null
                    try {
                        pfd = contentResolver.openFileDescriptor(uri, "r")
                        val fd = pfd?.fileDescriptor
                        BitmapFactory.decodeFileDescriptor(fd, Rect(), options)
                    } catch (e: Exception) {
                        // 读取失败时保留默认尺寸
                    } finally {
                        pfd?.close()
                    }
                    val media = MediaBean().apply {
                        path = imagePath
                        imageWidth = options.outWidth
                        imageHeight = options.outHeight
                    }
                    withContext(Dispatchers.Main) { imageAdapter?.addData(media) }
                }
            }
        }


    }
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            4097 -> {
                // Denial of the audio request only shows a hint. A grant does not start recording;
                // the user has to press again.
                if (grantResults.isNotEmpty() && grantResults[0] != PackageManager.PERMISSION_GRANTED ) {
                    ToastUtils.showRes(this, R.string.permission_apply_audio_hint)
                }
            }
            4098 -> {
                // Opens the picker only when at least two results came back and the first two were
                // both granted.
                if (grantResults.size >= 2 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    pickImages()
                    setVoiceMode(false)
                } else {
                    ToastUtils.showRes(this, R.string.permission_apply_hint)
                }
            }
           else -> {}
        }
    }

}
