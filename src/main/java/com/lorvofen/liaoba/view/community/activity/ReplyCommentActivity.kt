/*
 * Runs the reply screen, where a user writes a comment with text, up to nine images and one voice
 * clip, then sends it and returns the created comment to the caller. One image-grid RecyclerView
 * holds everything: the editor sits in its header view and the add-image tile in its footer.
 * Sending runs a chain of presenter calls and callbacks: upload images, compare them into a URL
 * string, upload the voice file, then createComment. One presenter timer drives both the recording
 * clock and the playback countdown, told apart by the playing flag in timerListener.
 */
package com.lorvofen.liaoba.view.community.activity

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.media.AudioManager
import android.media.MediaPlayer
import android.media.MediaRecorder
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.GridLayoutManager
import app.catalog.AppNavigator
import app.community.adapter.EmojiAdapter
import app.helper.FileUtils
import toast.ToastUtils
import app.notification.KeyboardUtils
import picture.PictureSelector2
import app.util.AppHelper
import app.util.DialogUtils
import app.util.DisplayUtils
import app.util.ResourceUtils
import app.util.StringFormats
import chatroom2.ChatRoomManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.luck.picture.lib.entity.LocalMedia
import com.lorvofen.base.base.BaseView
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.bean.MediaBean
import com.lorvofen.liaoba.bean.community.CommentBean
import com.lorvofen.liaoba.bean.community.PostListBean
import com.lorvofen.liaoba.bean.community.TopicBean
import com.lorvofen.liaoba.common.base.BaseApplication
import com.lorvofen.liaoba.common.widget.GridSpacingItemDecoration
import com.lorvofen.liaoba.databinding.ActivityPostCreateBinding
import com.lorvofen.liaoba.databinding.HeaderPostReplyBinding
import com.lorvofen.liaoba.model.community.PostCreateLogic
import com.lorvofen.liaoba.presenter.community.impl.PostCreatePresenterImp
import com.lorvofen.liaoba.presenter.community.interfaces.PostCreateContract
import com.lorvofen.liaoba.view.common.activity.ModelVBPictureSelectorActivity
import com.lorvofen.liaoba.view.community.adapter.PostCreateImageAdapter
import com.lorvofen.liaoba.view.mine.activity.PerfectUserDetailsActivity
import com.lorvofen.starvoice.R
import java.io.File
import java.io.IOException

/**
 * Acts as the presenter's view: the presenter answers uploads, compare, comment creation and timer
 * ticks through the override callbacks below, and each callback runs the next step of the send
 * chain.
 */
class ReplyCommentActivity : ModelVBPictureSelectorActivity<ActivityPostCreateBinding, PostCreateLogic, PostCreatePresenterImp>(), PostCreateContract.View,
    View.OnClickListener {

    /**
     * Kind of target being replied to, read from the "type" extra with 1 as the default and passed
     * unchanged to every createComment call.
     */
    private var type: Int = 1

    /**
     * Id of the replied-to object, from the "objectId" extra (default 0), sent with type to
     * createComment.
     */
    private var objectId: Int = 0

    /**
     * Name placed in the editor hint; an empty name keeps the layout's own hint.
     */
    private var replyName: String = ""

    /**
     * Last accepted editor text. The watcher copies each accepted change here and rolls the editor
     * back to it when a change breaks the 100-line limit, so submit reads this field rather than
     * the EditText.
     */
    private var content: String = ""

    /**
     * Set by startRecording to the fixed cache path voice/voice.3gp, so every recording writes the
     * same file; resetVoiceRecord deletes it and clears this field.
     */
    private var voicePath: String = ""
    /**
     * Image URL string handed over by compareSuccess and kept so uploadVoice can send it together
     * with the voice URL.
     */
    private var commentUrls: String = ""
    private var mediaRecorder: MediaRecorder? = null
    private var mediaPlayer: MediaPlayer? = null

    /**
     * Start time of the current recording in milliseconds; 0 means no recording is running, which
     * is what stopRecording checks first.
     */
    private var recordStartTime: Long = 0

    /**
     * Length of the last recording in whole seconds, updated on each recording timer tick; it
     * sizes the voice card and is sent with the comment.
     */
    private var recordSeconds: Int = 0

    private var imageAdapter: PostCreateImageAdapter? = null
    /**
     * Add-image tile, kept so it can be put back as the footer after an image is removed.
     */
    private lateinit var footerView: View

    private var contentEdit: EditText? = null
    private var limitText: TextView? = null

    /**
     * Image upload callbacks still outstanding in the current send; each success or failure takes
     * one off.
     */
    private var uploadCount = 0

    /**
     * Failure message from the current batch, reset to null by submit and checked when the count
     * reaches zero.
     */
    private var uploadError: String? = null

    /**
     * Maps a local image path to its uploaded URL and is kept across sends, so a resend after a
     * failure uploads only images missing from it.
     */
    private val uploadedUrls = HashMap<String, String>()

    private lateinit var headBinding: HeaderPostReplyBinding

    /**
     * True once the user picks a finished recording with select_record; it decides whether sending
     * uploads the voice file and whether it counts as content for the send color.
     */
    private var voiceSelected = false

    override fun onInitView(savedInstanceState: Bundle?) {
        // Hides the layout's own limit label; the header's post_content_limit text shows the count
        // instead.
        viewBinding.postLimit.visibility = View.GONE

        // Three columns, matching the three-way split of the screen width in initFooterView.
        val manager = GridLayoutManager(this@ReplyCommentActivity, 3)
        viewBinding.recyclerView.layoutManager = manager
        imageAdapter = PostCreateImageAdapter(this@ReplyCommentActivity)
        viewBinding.recyclerView.adapter = imageAdapter
        initEmojiPanel()
        // Creates contentEdit, limitText and headBinding; onEvent and the emoji listener use them,
        // and the two nullable ones stay null until this runs.
        initHeaderView()
        imageAdapter?.footerViewAsFlow = true
        initFooterView()
    }

    override fun onEvent() {
        viewBinding.toolPhoto.setOnClickListener(this)
        viewBinding.toolVoice.setOnClickListener(this)
        viewBinding.delRecord.setOnClickListener(this)
        viewBinding.selectRecord.setOnClickListener(this)
        viewBinding.postRecordCompleted.setOnClickListener(this)
        // Press-and-hold recording. Pressing starts only when RECORD_AUDIO is granted; otherwise
        // it asks with request code 4097 and returns false, so the rest of that gesture is not
        // delivered here. Lifting or cancelling stops.
        viewBinding.postRecord.setOnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    if (checkSelfPermission(Manifest.permission.RECORD_AUDIO)
                        == PackageManager.PERMISSION_GRANTED
                    ) {
                        startRecording()
                        true
                    } else {
                        requestPermissions(arrayOf(Manifest.permission.RECORD_AUDIO), 4097)
                        false
                    }
                }

                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    stopRecording()
                    true
                }

                else -> true
            }
        }
        // Gaining focus in the editor unchecks the voice tool and hides the voice panel.
        contentEdit?.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                toggleVoiceMode(false)
            }
        }
        contentEdit?.addTextChangedListener(contentWatcher)
        // A child click removes that image. Below nine images the add tile footer is restored, and
        // when the grid is then empty and the editor is empty the send text dims.
        imageAdapter?.setOnItemChildClickListener { _, _, position ->
            imageAdapter?.removeAt(position)
            if ((imageAdapter?.data?.size ?: 0) < 9) {
                imageAdapter?.setFooterView(footerView)
                if ((imageAdapter?.data?.size ?: 0) == 0) {
                    val content = contentEdit?.text?.toString()
                    if (TextUtils.isEmpty(content)) {
                        commonToolbar?.setRightTextColor(R.color.white_alpha_50)
                    }
                }
            }
        }
        // Opens the gallery at the tapped position with the paths of every image in the grid.
        imageAdapter?.setOnItemClickListener { adapter, view, position ->
            (adapter as? PostCreateImageAdapter)?.let {
                val list = ArrayList<String>()
                it.data.forEach { medial ->
                    list.add(medial.path)
                }
                AppNavigator.openPhotoGallery(this@ReplyCommentActivity, position, view, list)
            }
        }
    }

    /**
     * Tiles are a third of the screen width less 50dp of padding, with 10dp spacing; for example a
     * 1080px screen at density 3 gives (1080 - 150) / 3 = 310px square tiles.
     */
    private fun initFooterView() {
        val screenWidth = DisplayUtils.getScreenWidth(this@ReplyCommentActivity)
        val itemSpacing = resources.displayMetrics.density * 10
        viewBinding.recyclerView.addItemDecoration(
            GridSpacingItemDecoration(
                itemSpacing.toInt(), itemSpacing.toInt()
            )
        )
        val padding = resources.displayMetrics.density * 50
        val itemWidth = ((screenWidth - padding.toInt()) / 3).toInt()
        val inflater = LayoutInflater.from(this)
        // Inflated without a parent, so its size is set by hand on the next line.
        footerView = inflater.inflate(R.layout.item_post_image, null)
        footerView.layoutParams = ViewGroup.LayoutParams(itemWidth, itemWidth)
        imageAdapter?.setFooterView(footerView)
        val postImage = footerView.findViewById<ImageView>(R.id.post_image)
        // A tap on the tile reaches onClick under post_image, which opens the picker.
        postImage.setOnClickListener(this)
    }

    private fun initHeaderView() {
        // The editor, counter and voice card all come from this one inflated header view.
        val itemView = LayoutInflater.from(this).inflate(R.layout.header_post_reply, null)
        headBinding = HeaderPostReplyBinding.bind(itemView)
        imageAdapter?.setHeaderView(itemView)

        val voiceView = itemView.findViewById<CardView>(R.id.card_post_voice)
        val voiceClose = itemView.findViewById<ImageView>(R.id.post_voice_del)
        contentEdit = itemView.findViewById<EditText>(R.id.post_content)
        contentEdit?.setText(content)
        limitText = itemView.findViewById<TextView>(R.id.post_content_limit)
        if (!TextUtils.isEmpty(content)) {
            // Counter shows length/1000, e.g. a prefilled 12-character text shows 12/1000.
            limitText?.text = String.format("%s/%s", content.length.toString(), "1000")
        }
        voiceView.setOnClickListener(this)
        voiceClose.setOnClickListener(this)
        if (replyName.isNotEmpty()) {
            contentEdit?.hint = StringFormats.formatResource(R.string.comment_reply_comment, replyName)
        }
    }

    /**
     * Eight-column emoji grid filled from the emoji integer array resource.
     */
    private fun initEmojiPanel() {
        viewBinding.recyclerEmoji.visibility = View.VISIBLE
        val manager = GridLayoutManager(this, 8)
        viewBinding.recyclerEmoji.layoutManager = manager
        val adapter = EmojiAdapter(this@ReplyCommentActivity)
        val emojiData = resources.getIntArray(R.array.emoji)
        adapter.setEmojis(emojiData)
        adapter.setListener(object : EmojiAdapter.OnEmojiClickListener {

            // Appends the emoji at the end of the text, not at the cursor, then moves the cursor
            // to the end. The setText goes through the text watcher, so the 100-line check and
            // counter apply as for typing.
            override fun onEmojiClick(emoji: String) {
                contentEdit?.let {
                    val text = it.editableText ?: ""
                    it.setText("$text$emoji")
                }
                contentEdit?.setSelection(contentEdit?.editableText?.length ?: 0)
            }
        })

        viewBinding.recyclerEmoji.adapter = adapter
    }

    /**
     * Turning on checks the voice tool, drops editor focus and hides the keyboard; on both paths
     * the panel visibility changes 200 ms later.
     */
    private fun toggleVoiceMode(enable: Boolean) {
        viewBinding.toolVoice.isChecked = enable
        if (enable) {
            contentEdit?.clearFocus()
            KeyboardUtils.hideKeyboardForViews(this, contentEdit)
        }
        // Two calls within 200 ms post two changes that run in order, so the last call decides
        // what is shown.
        viewBinding.rlVoice.postDelayed({
            viewBinding.rlVoice.visibility = if (enable) View.VISIBLE else View.GONE
        }, 200)

    }

    /**
     * Returns the panel to idle: zero time, first status text, result buttons hidden and the
     * recorded file deleted. It leaves the header voice card alone; callers hide that themselves.
     */
    private fun resetVoiceRecord() {
        viewBinding.postRecordTime.text = StringFormats.formatString("00'%s\"", "00")
        viewBinding.postRecordStatus.setText(R.string.post_record_status_0)
        viewBinding.postRecordCompleted.visibility = View.GONE
        viewBinding.voiceCompleted.visibility = View.GONE
        viewBinding.delRecord.visibility = View.GONE
        viewBinding.selectRecord.visibility = View.GONE
        if (voicePath.isNotEmpty()) {
            FileUtils.deleteFile(voicePath, false)
            voicePath = ""
        }
    }

    /**
     * Keeps content, the counter and the send color in step with the editor and enforces the
     * 100-line limit by rollback.
     */
    private val contentWatcher: TextWatcher = object : TextWatcher {

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            // Counts lines by splitting on newlines: 99 newlines give 100 parts and pass, while
            // 100 newlines give 101 parts and are rejected.
            if (s.split("\n").size > 100) {
                ToastUtils.showToast(
                    BaseApplication.getInstance(),
                    StringFormats.formatResource(R.string.text_line_limit, 100)
                )
                // Roll back to the last accepted text without re-triggering this watcher
                contentEdit?.removeTextChangedListener(this)
                contentEdit?.setText(content)
                contentEdit?.setSelection(content.length)
                contentEdit?.addTextChangedListener(this)
            } else {
                content = s.toString()
            }
            // The counter reads content, so after a rollback it shows the restored length.
            limitText?.text = String.format("%s/%s", content.length.toString(), "1000")
            if (content.isNotEmpty()) {
                commonToolbar?.setRightTextColor(R.color.white)
            } else {
                // Empty text dims send only when no image and no chosen voice clip remain.
                if ((imageAdapter?.data.isNullOrEmpty() && !voiceSelected)) {
                    commonToolbar?.setRightTextColor(R.color.white_alpha_50)
                }
            }
        }

        override fun afterTextChanged(s: Editable?) {
        }
    }

    private fun pickImages() {
        // Up to 9 images in total
        val remaining = 9 - (imageAdapter?.data?.size ?: 0)
        if (remaining <= 0) {
            return
        }
        applyConfig(
            PictureSelector2.Options.Builder()
                .maxSelect(remaining)
                .mimeType(com.luck.picture.lib.config.SelectMimeType.ofImage())
                .compress(true)
                .showCamera(true)
                .build()
        )
    }

    private fun startRecording() {
        // The new recording overwrites the chosen clip's file, so that clip is no longer chosen.
        if (voiceSelected) {
            stopPlayback()
            voiceSelected = false
            headBinding.cardPostVoice.visibility = View.GONE
            headBinding.postVoiceDel.visibility = View.GONE
        }
        // The start time is set before the recorder is built, so stopRecording's guard passes even
        // when setup fails below.
        recordStartTime = System.currentTimeMillis()
        viewBinding.postRecordStatus.setText(R.string.post_record_status_1)
        viewBinding.voiceLeft.setStartAnimation(true)
        viewBinding.voiceRight.setStartAnimation(true)
        viewBinding.voiceLeft.visibility = View.VISIBLE
        viewBinding.voiceRight.visibility = View.VISIBLE
        // A new recorder each time; it is stored in mediaRecorder even on failure so stopRecording
        // can release it.
        val recorder = MediaRecorder()
        var started = false
        try {
            val voiceDir = File(cacheDir, "voice")
            if (!voiceDir.exists()) {
                voiceDir.mkdirs()
            }
            voicePath = voiceDir.path + "/voice.3gp"
            recorder.apply {
                setAudioSource(MediaRecorder.AudioSource.MIC)
                setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP)
                setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
                setOutputFile(voicePath)
                // prepare and start can throw; started becomes true only after both succeed, and
                // only then does the recording timer start.
                prepare()
                start()
                started = true
                mPresenter?.startTimer(true)
            }
        } catch (e: RuntimeException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        mediaRecorder = recorder
        // On failure stopRecording releases the recorder and stops the animations, then the status
        // goes back to the idle text.
        if (!started) {
            stopRecording()
            viewBinding.postRecordStatus.setText(R.string.post_record_status_0)
        }
    }

    private fun stopRecording() {
        // Returns at once when no recording runs, so onPause, the touch listener and the timer can
        // all call it.
        if (recordStartTime == 0L) {
            return
        }
        try {
            // MediaRecorder.stop throws when no valid audio was captured; the recorder is then
            // reset, and in every case it is released and dropped.
            mediaRecorder?.stop()
        } catch (e: Exception) {
            mediaRecorder?.reset()
        } finally {
            mediaRecorder?.release()
            mediaRecorder = null
        }
        mPresenter?.stopTimer()
        // Recordings shorter than about a second only show a hint
        if (System.currentTimeMillis() - recordStartTime < 1100) {
            ToastUtils.showToastRes(this, R.string.post_record_status_3)
        } else {
            // Only a recording kept past the length check shows the delete, select and play
            // controls.
            viewBinding.postRecordStatus.setText(R.string.post_record_status_2)
            viewBinding.delRecord.visibility = View.VISIBLE
            viewBinding.selectRecord.visibility = View.VISIBLE
            viewBinding.postRecordCompleted.visibility = View.VISIBLE
            viewBinding.voiceCompleted.visibility = View.VISIBLE
        }
        // Clearing the start time marks the recording as over for the next call.
        recordStartTime = 0
        viewBinding.voiceLeft.setStartAnimation(false)
        viewBinding.voiceRight.setStartAnimation(false)
        viewBinding.voiceLeft.visibility = View.GONE
        viewBinding.voiceRight.visibility = View.GONE
    }

    private fun startVoicePlayback() {
        // Does nothing while a player already exists. Playback, its animations and the countdown
        // timer start in the prepared callback once prepareAsync finishes.
        if (mediaPlayer == null) {
            val player = MediaPlayer()
            player.apply {
                try {
                    setOnPreparedListener { mediaPlayer ->
                        mediaPlayer.start()
                        headBinding.postVoice.setStartAnimation(true)
                        viewBinding.voiceCompleted.setStartAnimation(true)
                        // startTimer(false) makes timerListener count the header time down.
                        mPresenter?.startTimer(false)
                    }

                    setOnCompletionListener {
                        // Reaching the end runs the same teardown as a manual stop.
                        stopPlayback()
                    }
                    setDataSource(voicePath)
                    setAudioStreamType(AudioManager.STREAM_MUSIC)
                    prepareAsync()
                } catch (e: RuntimeException) {
                    // On a setup error the player is released and never stored, so mediaPlayer
                    // stays null and a later tap tries again.
                    e.printStackTrace()
                    release()
                    return
                } catch (e: IOException) {
                    e.printStackTrace()
                    release()
                    return
                }
            }
            mediaPlayer = player
        }
    }

    private fun stopPlayback() {
        // Also runs with no player, for example from onPause; it then only stops the timer and
        // resets the icon and animations.
        mediaPlayer?.apply {
            stop()
            release()
        }
        mediaPlayer = null
        mPresenter?.stopTimer()
        headBinding.postVoiceIcon.setImageDrawable(
            ResourceUtils.getDrawableFor(
                this@ReplyCommentActivity, R.drawable.icon_voice_tag_start
            )
        )
        headBinding.postVoice.setStartAnimation(false)
        viewBinding.voiceCompleted.setStartAnimation(false)
    }

    override fun onStart() {
        super.onStart()
        contentEdit?.isFocusableInTouchMode = true
        // Focuses the editor each time the screen becomes visible; gaining focus also hides the
        // voice panel through the focus listener.
        contentEdit?.requestFocus()
    }

    override fun onPause() {
        // Ends any recording and playback before the screen leaves the foreground; a recording cut
        // here still goes through the length check.
        stopRecording()
        stopPlayback()
        super.onPause()
    }

    override fun onPictureSelectorImagesResult(result: List<LocalMedia>) {
        mPresenter?.handlePhoto(result)
    }

    /**
     * Picks the first step of the send chain: images if any, else the voice file, else
     * createComment straight away with empty URL and voice fields and 0 seconds.
     */
    fun submit() {
        // When the chat room manager reports sound disabled, PerfectUserDetailsActivity opens and
        // nothing is sent.
        if (!ChatRoomManager.getInstance().isSoundEnabled) {
            startActivity(
                Intent(
                    this,
                    PerfectUserDetailsActivity::class.java
                )
            )
            return
        }
        // Nothing to send: no images, whitespace-only text and no chosen voice clip.
        if ((imageAdapter?.data.isNullOrEmpty() && !content.trim().isNotEmpty() && !voiceSelected)) {
            return
        }
        // Whitespace-only text is sent as an empty string alongside the images or voice.
        content = if (content.trim().isEmpty()) {
            ""
        } else {
            content
        }
        showHUD(getString(R.string.loading))
        val adapter = imageAdapter
        // Clears the last batch's failure so a resend starts fresh.
        uploadError = null
        if (adapter != null && adapter.data.size > 0) {
            if (uploadedUrls.isNotEmpty()) {
                // Only upload images that have not been uploaded yet
                val list = ArrayList(adapter.data)
                val iterator = list.iterator()
                while (iterator.hasNext()) {
                    if (uploadedUrls.containsKey(iterator.next().path)) {
                        iterator.remove()
                    }
                }
                // e.g. 4 images with 1 already in uploadedUrls gives uploadCount 3; if every image
                // is already in the map the list is empty and the count is 0.
                uploadCount = list.size
                mPresenter?.uploadImage(list)
            } else {
                uploadCount = adapter.data.size
                mPresenter?.uploadImage(adapter.data)
            }
        } else {
            if (voiceSelected) {
                mPresenter?.uploadVoice(voicePath)
            } else {
                mPresenter?.createComment(type, objectId, content, "", "", 0)
            }
        }
    }

    override fun uploadImageSuccess(media: MediaBean?) {
        // A null media is acted on only when no uploads are outstanding, and then goes straight to
        // compare.
        if (media == null) {
            if (uploadCount == 0) {
                imageAdapter?.let {
                    mPresenter?.compare(ArrayList(it.data), uploadedUrls)
                }
            }
        } else {
            // Each real result takes one off the count and records path to URL; at zero the batch
            // ends either with the stored error or with compare over every grid image.
            uploadCount -= 1
            uploadedUrls[media.path] = media.url
            val error = uploadError
            if (uploadCount == 0 && error != null) {
                dismiss()
                ToastUtils.showToast(this@ReplyCommentActivity, error)
            } else if (uploadCount == 0) {
                imageAdapter?.let {
                    mPresenter?.compare(ArrayList(it.data), uploadedUrls)
                }
            }
        }
    }

    override fun uploadImageFail(error: String) {
        // Failures count down too. The HUD and toast appear only after the last outstanding
        // callback, so a batch with mixed results stops without reaching compare.
        uploadError = error
        uploadCount -= 1
        if (uploadCount == 0) {
            dismiss()
            ToastUtils.showToast(this@ReplyCommentActivity, error)
        }
    }

    /**
     * Stores the image URL string for the voice step, or creates the comment with it when no voice
     * clip is chosen.
     */
    override fun compareSuccess(urls: String) {
        commentUrls = urls
        if (voiceSelected) {
            mPresenter?.uploadVoice(voicePath)
        } else {
            mPresenter?.createComment(type, objectId, content, urls, "", 0)
        }
    }

    /**
     * Last step of the voice path: sends text, image URLs, the voice URL and recordSeconds
     * together.
     */
    override fun uploadVoice(voiceUrl: String) {
        mPresenter?.createComment(type, objectId, content, commentUrls, voiceUrl, recordSeconds)
    }

    /**
     * Handles every click listener this activity registered, dispatched by view id.
     */
    override fun onClick(v: View?) {
        val id = v?.id
        if (id == R.id.tool_voice) {
            toggleVoiceMode(true)
        } else if (id == R.id.tool_photo || id == R.id.post_image) {
            pickImages()
            toggleVoiceMode(false)
        } else if (id == R.id.card_post_voice) {
            // The header card and the panel's completed button both toggle playback, each judged
            // by its own animation state.
            if (headBinding.postVoice.isStarted()) {
                stopPlayback()
            } else {
                startVoicePlayback()
            }
        } else if (id == R.id.post_voice_del || id == R.id.del_record) {
            // Deleting discards the clip everywhere: playback stops, resetVoiceRecord deletes the
            // file and the header card hides.
            stopPlayback()
            voiceSelected = false
            resetVoiceRecord()
            headBinding.cardPostVoice.visibility = View.GONE
            headBinding.postVoiceDel.visibility = View.GONE
            if (imageAdapter?.data.isNullOrEmpty() && content.isEmpty()) {
                commonToolbar?.setRightTextColor(R.color.white_alpha_50)
            }
        } else if (id == R.id.select_record) {
            voiceSelected = true
            toggleVoiceMode(false)
            // Half the seconds rounded up, e.g. 7 seconds gives (7 + 1) / 2 = 4.
            headBinding.postVoice.setCount((recordSeconds + 1) / 2)
            headBinding.postVoiceTime.text = "${recordSeconds}S"
            commonToolbar?.setRightTextColor(R.color.white)
            headBinding.cardPostVoice.visibility = View.VISIBLE
            headBinding.postVoiceDel.visibility = View.VISIBLE
            viewBinding.rlVoice.visibility = View.GONE
        } else if (id == R.id.post_record_completed) {
            if (viewBinding.voiceCompleted.isStarted()) {
                stopPlayback()
            } else {
                startVoicePlayback()
            }
        }
    }

    override fun createComment(key: CommentBean) {
        // Only a positive id counts as created: the comment goes back under the "comment" extra
        // and the screen closes; otherwise only the HUD is dismissed and the screen stays open.
        dismiss()
        if (key.id > 0) {
            val intent = Intent()
            intent.putExtra("comment", key)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }

    override fun handlePhotoSuccess(data: List<MediaBean>, ignore: Boolean) {
        // Send turns white only when images arrive, and a false ignore flag adds the
        // wrong_size_photo toast.
        if (data.isNotEmpty()) {
            commonToolbar?.setRightTextColor(R.color.white)
        }
        imageAdapter?.addData(data)
        if (!ignore) {
            ToastUtils.showToastRes(this, R.string.wrong_size_photo)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // 4097 is the request from the recording touch listener; a denial only shows a toast, and
        // a grant starts nothing, so the user presses again.
        if (requestCode == 4097) {
            if (grantResults.isNotEmpty()) {
                if (grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    ToastUtils.showToastRes(this, R.string.permission_apply_audio_hint)
                }
            }
        } else if (requestCode == 4098) {
            // Needs two grants; when both are given the picker opens as a tap on the photo tool
            // would.
            if (grantResults.size >= 2 && grantResults[0] == PackageManager.PERMISSION_GRANTED
                && grantResults[1] == PackageManager.PERMISSION_GRANTED
            ) {
                pickImages()
                toggleVoiceMode(false)
            } else {
                ToastUtils.showToastRes(this@ReplyCommentActivity, R.string.permission_apply_audio_hint)
            }
        }
    }

    override fun onDestroy() {
        // Removes the watcher added in onEvent.
        contentEdit?.removeTextChangedListener(contentWatcher)
        super.onDestroy()
    }

    override fun timerListener(streamTime: Int, playing: Boolean) {
        // One callback for both timers: playing true is the recording clock, false the playback
        // countdown.
        if (playing) {
            recordSeconds = streamTime
            // Pads one-digit seconds: 7 shows 00'07" and 42 shows 00'42".
            if (streamTime < 10) {
                viewBinding.postRecordTime.text =
                    StringFormats.formatString("00'0%s\"", streamTime.toString())
            } else if (streamTime < 60) {
                viewBinding.postRecordTime.text =
                    StringFormats.formatString("00'%s\"", streamTime.toString())
            } else {
                // At 60 seconds or more the time shows unpadded and recording stops, capping a
                // clip at about a minute.
                viewBinding.postRecordTime.text =
                    StringFormats.formatString("00'%s\"", streamTime.toString())
                stopRecording()
            }
        } else {
            // Shows seconds left, e.g. a 12-second clip at tick 5 shows 7S.
            headBinding.postVoiceTime.text = "${recordSeconds - streamTime}S"
        }
    }

    override fun resetVoice() {
        // Puts the full clip length back on the card.
        headBinding.postVoiceTime.text = "${recordSeconds}S"
    }

    override fun setToolbar(): CommonToolbar {
        // Reads every launch extra into fields used by initHeaderView and the send calls, then
        // builds the toolbar whose send text calls submit, dim unless prefilled content exists.
        type = intent.getIntExtra("type", 1)
        objectId = intent.getIntExtra("objectId", 0)
        replyName = intent.getStringExtra("objectName") ?: ""
        content = intent.getStringExtra("content") ?: ""
        val toolbar =
            CommonToolbar.Builder().setIsRelative(true).setTitle(R.string.reply).showTextRight(R.string.send) {
                submit()
            }.build(this)
        if (TextUtils.isEmpty(content)) {
            toolbar.setRightTextColor(R.color.white_alpha_50)
        } else {
            toolbar.setRightTextColor(R.color.white)
        }
        return toolbar
    }

    override fun showErrorWithStatus(msg: String?) {
        // Any presenter error ends the loading HUD and shows the message.
        dismiss()
        ToastUtils.showToast(this@ReplyCommentActivity, msg)
    }

    override fun createPost(data: PostListBean) {
    }

    override fun getHotTopic(list: List<TopicBean>) {
    }

    override fun getView(): BaseView<*> {
        return this
    }

    companion object {

        fun launch(
            activity: Activity?,
            type: Int,
            objectId: Int,
            replyName: String,
            content: String,
            requestCode: Int
        ) {
            // Without community permission a tips dialog shows and nothing starts; otherwise the
            // extras written below are the ones setToolbar reads, and the result returns to the
            // caller under requestCode.
            if (!AppHelper.hasCommunityPermission()) {
                DialogUtils.showTipsDialog(
                    activity,
                    AppHelper.getStringById(R.string.server_error_code6004),
                    false
                )
                return
            }
            if (activity != null) {
                val intent = Intent(activity, ReplyCommentActivity::class.java)
                intent.putExtra("type", type)
                intent.putExtra("objectId", objectId)
                intent.putExtra("objectName", replyName)
                intent.putExtra("content", content)
                activity.startActivityForResult(intent, requestCode)
            }
        }

    }

}
