/*
 * Shows one feedback thread and lets either the user side (any type other than 1) or the
 * back-office side (type 1) reply with text plus up to five images or a single video. setToolbar
 * reads type and faqId from the intent, onInitView asks the presenter for the thread, and
 * getFeedbackDetailById fills the list, drops this thread from a locally stored unread-id list and
 * decides whether the reply box shows. Sending uploads the attachments one at a time: each success
 * callback advances uploadIndex and starts the next upload, and after the last one submitReply
 * sends everything. A successful reply either clears the inputs and reloads the thread or finishes
 * the page.
 */
package com.lorvofen.liaoba.view.mine.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.InputFilter
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.livedata2.UnreadCountLiveData
import app.livedata2.UnreadMessageLiveData
import app.notification.KeyboardUtils
import media.MediaPathUtils
import picture.PictureSelector2
import toast.ToastUtils
import app.util.AppHelper
import app.util.DisplayUtils
import app.util.GsonUtils
import app.util.ImageLoader2
import app.util.ResourceUtils
import app.util.RoomBadgeUtils
import app.util.StringFormats
import com.google.gson.reflect.TypeToken
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.lorvofen.base.base.BaseView
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.bean.MediaBean
import com.lorvofen.liaoba.bean.mine.FeedbackDetailBean
import com.lorvofen.liaoba.bean.mine.VideoBean
import com.lorvofen.liaoba.common.widget.topictext.TopicEditText
import com.lorvofen.liaoba.databinding.ActivityFeedbackDetailBinding
import com.lorvofen.liaoba.databinding.HeaderFeedbackUserInfoBinding
import com.lorvofen.liaoba.model.mine.FeedbackDetailLogic
import com.lorvofen.liaoba.presenter.mine.impl.FeedbackDetailPresenterImp
import com.lorvofen.liaoba.presenter.mine.interfaces.FeedbackDetailContract
import com.lorvofen.liaoba.view.common.activity.ModelVBPictureSelectorActivity
import com.lorvofen.liaoba.view.mine.adapter.FeedbackDetailAdapter
import com.lorvofen.liaoba.view.mine.adapter.ReplyImageAdapter
import com.lorvofen.starvoice.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Locale

class FeedbackDetailActivity :
	ModelVBPictureSelectorActivity<ActivityFeedbackDetailBinding, FeedbackDetailLogic, FeedbackDetailPresenterImp>(),
	FeedbackDetailContract.View {
	
	
	companion object {
		@JvmStatic
		fun start(context: Context, faqId: String?, type: Int) {
			val intent = Intent(context, FeedbackDetailActivity::class.java)
			intent.putExtra("type", type)
			intent.putExtra("faqId", faqId)
			context.startActivity(intent)
		}
	}
	
	private lateinit var adapter: FeedbackDetailAdapter
	private lateinit var replyAdapter: ReplyImageAdapter
	/**
	 * Position in replyAdapter of the attachment being uploaded; reset to 0 on each send and
	 * advanced only by the upload success callbacks.
	 */
	private var uploadIndex = 0 //第几张图片
	private var type = 0
	private var faqId: String? = null
	/**
	 * Captured when Send is tapped, so submitReply sends the text as it was at that moment, even
	 * after slow uploads.
	 */
	private var replyText: String? = null
	/**
	 * Filled from the detail response; the history quick-reply screen receives it.
	 */
	private var userId: String? = null
	/**
	 * Upload results in the same order as replyAdapter; cleared before each send and after a
	 * successful reply.
	 */
	private val uploadedUrls = ArrayList<String>()
	/**
	 * Comma-joined text of the topic objects in editReply; built only for type 1, otherwise sent
	 * empty.
	 */
	private var mediaIds = ""
	/**
	 * This is the only place type and faqId are taken from the intent, and onInitView's first
	 * request uses both.
	 */
	override fun setToolbar(): CommonToolbar {
		intent?.let {
			type = it.getIntExtra("type", 0)
			faqId = it.getStringExtra("faqId")
		}
		setIsShowBroadcast(false)
		return CommonToolbar.Builder()
			.setTitle(R.string.user_feedback)
			.build(this)
	}
	
	override fun onInitView(savedInstanceState: Bundle?) {
		adapter = FeedbackDetailAdapter()
		viewBinding.recycler.layoutManager = LinearLayoutManager(this)
		viewBinding.recycler.adapter = adapter
		replyAdapter = ReplyImageAdapter(this)
		viewBinding.recyclerAnswerImage1.layoutManager = GridLayoutManager(this, 3)
		viewBinding.recyclerAnswerImage1.adapter = replyAdapter
		
		
		//圆角白色背景
		val backgroundDrawable = GradientDrawable()
		backgroundDrawable.setColor(Color.WHITE)
		backgroundDrawable.setStroke(DisplayUtils.dpToPx(1f), ResourceUtils.getColor2(R.color.gray))
		backgroundDrawable.cornerRadius = DisplayUtils.dpToPx(10f).toFloat()
		viewBinding.rlReplyInformation.background = backgroundDrawable
		
		// The first argument is true for the user side and false for type 1; replyFeedback reloads
		// with the same pattern.
		mPresenter?.getFeedbackDetailById(type != 1, faqId, "question_detail")
		
		if (type == 1) {
			//后台过来
			viewBinding.llQuickReply.visibility = View.VISIBLE
		} else {
			// Only user-side replies are capped at 300 characters; type 1 gets the quick-reply row
			// instead.
			viewBinding.editReply.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(300))
			viewBinding.llQuickReply.visibility = View.GONE
		}
		
	}
	
	override fun onEvent() {
		viewBinding.imageReplyAdd.setOnClickListener {
			pickReplyImages()
		}
		
		// Any child click on a thumbnail removes that attachment.
		replyAdapter.setOnItemChildClickListener { _, _, position ->
			replyAdapter.remove(position)
		}
		viewBinding.textReplySend.setOnClickListener {
			//发送回复
			val text = viewBinding.editReply.originalText
			replyText = text.toString()
			// Type 1 only rejects empty text, while the user side needs at least 5 characters, so
			// "abcd" (4) shows the limit toast and nothing is uploaded.
			if (type == 1) {
				if (TextUtils.isEmpty(text)) {
					ToastUtils.showToast(this, R.string.hint_empty)
					return@setOnClickListener
				}
			} else {
				if (text.toString().length < 5) {
					ToastUtils.showToastText(this,
						StringFormats.formatResource(R.string.content_limit_format, 5));
					return@setOnClickListener
				}
			}
			
			mediaIds = ""//以逗号隔开
			if (type == 1) {
				var i = 0
				for (`object` in viewBinding.editReply.objectList) {
					// Only the first object skips the comma, so objects A and B give "A,B".
					mediaIds = if (i++ == 0) {
						mediaIds + `object`.text()
					} else {
						"$mediaIds,${`object`.text()}"
					}
				}
			}
			
			
			uploadedUrls.clear()
			//上传反馈相关的媒体文件
			uploadIndex = 0
			// Only the first attachment is started here; uploadPhotoSuccess and uploadVideoSuccess
			// start each next one. pickReplyImages allows a video only into an empty list, so a
			// video is always item 0 and alone.
			if (replyAdapter.data.size > 0) {
				val media = replyAdapter.getItem(uploadIndex) as MediaBean
				if (media.isVideo) {
					mPresenter.uploadVideo(media.path)//replyAdapter先放视频
				} else {
					mPresenter.uploadPhoto(media.path)
				}
			} else {
				submitReply(0)
			}
			
			// The HUD stays up until replyFeedback or showErrorWithStatus calls dismiss.
			showHUD(getString(R.string.loading))
		}
		viewBinding.textQuestionLib.setOnClickListener {
			//题库
			val intent = Intent(this, QuickReplyActivity::class.java)
			intent.putExtra("question_type", 0)
			// All three quick-reply buttons share request code 274, handled in onActivityResult;
			// question_type 0, 1 and 2 pick which list opens.
			startActivityForResult(intent, 274)
		}
		viewBinding.textQuestionRecent.setOnClickListener {
			//最近使用
			val intent = Intent(this, QuickReplyActivity::class.java)
			intent.putExtra("question_type", 1)
			startActivityForResult(intent, 274)
		}
		viewBinding.textQuestionHistory.setOnClickListener {
			//历史
			val intent = Intent(this, QuickReplyActivity::class.java)
			intent.putExtra("user", userId)
			intent.putExtra("question_type", 2)
			startActivityForResult(intent, 274)
		}
		
		viewBinding.editReply.setMTopicClickListener(object : TopicEditText.OnTopicClickListener {
			override fun onClick(topicId: String) {
				//题库
				val intent = Intent(this@FeedbackDetailActivity, QuestionDetailActivity::class.java)
				intent.putExtra("lib_id", topicId)
				startActivity(intent)
			}
		})
	}
	
	override fun getView(): BaseView<*> {
		return this
	}
	
	private fun openUserDetail(item: FeedbackDetailBean, view: View) {
		UserDetailActivity.start(view.context, item.user_id);
	}
	
	/**
	 * Type 1 uses the customer unread key, UnreadCountLiveData and the user header; the user side
	 * uses the other key, UnreadMessageLiveData and the closed/limit rules.
	 */
	override fun getFeedbackDetailById(response: FeedbackDetailBean) {
		userId = response.user_id
		adapter.setNewInstance(response.list)
		if (type == 1) {
			//收件箱先把网络推送消息记录中对应的删除
			val unreadCustomerId = AppHelper.getString(
				"web_socket_uni_cast_unread_feedback_customer",
				"[]"
			)
			// The stored value is a JSON string list defaulting to "[]"; removing this thread's id
			// and posting the new size turns ["a","b"] with id "a" into ["b"] and a count of 1.
			val fileBeanList: MutableList<String> = GsonUtils.createGson()
				.fromJson(unreadCustomerId, object : TypeToken<MutableList<String>>() {}.type)
			fileBeanList.remove(response.id)
			AppHelper.putString(
				"web_socket_uni_cast_unread_feedback_customer",
				GsonUtils.createGson().toJson(fileBeanList)
			)
			UnreadCountLiveData.get().postValue(fileBeanList.size)
			
			// For type 1 the reply box and close checkbox are shown whether or not the thread is
			// closed.
			viewBinding.rlReply.visibility = View.VISIBLE
			viewBinding.checkClose.visibility = View.VISIBLE
			showUserHeader(response)
		} else {
			val id = AppHelper.getString(
				"web_socket_uni_cast_unread",
				"[]"
			)
			val fileBeanList: MutableList<String> = GsonUtils.createGson()
				.fromJson(id, object : TypeToken<MutableList<String>>() {}.type)
			fileBeanList.remove(response.id)
			AppHelper.putString(
				"web_socket_uni_cast_unread",
				GsonUtils.createGson().toJson(fileBeanList)
			)
			UnreadMessageLiveData.get().postValue(fileBeanList.size)
			viewBinding.checkClose.visibility=View.GONE
			if (response.isClose) {
				// 描述当前问题已关闭
				viewBinding.rlReply.visibility = View.GONE
				viewBinding.textFeedbackCloseTips.visibility = View.VISIBLE
			} else {
				// Counts list entries of type 2 and hides the reply box at 4 or more, so three
				// such entries still leave it visible.
				var num = 0
				for (bean in response.list) {
					if (bean.getType() == 2) {
						num++
					}
				}
				viewBinding.editReply.setHint(R.string.feedback_user_edit_hint)
				viewBinding.rlReply.visibility = if (num >= 4) View.GONE else View.VISIBLE
			}
		}
		//添加监听键盘收起键盘
		setEditViewAnimal(viewBinding.rlReply)
		
	}
	
	@SuppressLint("SetTextI18n")
	private fun showUserHeader(data: FeedbackDetailBean) {
		// The initializer still refers to the activity's binding for the parent recycler; from the
		// next line on, viewBinding means the header binding.
		val viewBinding = HeaderFeedbackUserInfoBinding.inflate(LayoutInflater.from(this), viewBinding.recycler, false)
		//用户信息
		viewBinding.userId.text = StringFormats.formatResource(R.string.user_id_format, data.userNo)
		viewBinding.userName.text =
			String.format("%s:%s", getString(R.string.user_nickname), data.nickname)
		viewBinding.userCountry.text =
			String.format("%s:%s", getString(R.string.user_country), data.country)
		// Shows wealth, charm and rich levels derived from conValue, charmValue and activeValue,
		// in that order.
		viewBinding.userLevel.text = String.format(
			"%s:%s/%s/%s", getString(R.string.level),
			RoomBadgeUtils.getWealthLevel(data.conValue).toString(),
			RoomBadgeUtils.getCharmLevel(data.charmValue).toString(),
			RoomBadgeUtils.getRichLevel(data.activeValue).toString()
		)
		viewBinding.userAristocracy.text = String.format(
			"%s:%s", getString(R.string.noble), RoomBadgeUtils.getNobleName(data.vip)
		)
		viewBinding.userSVip.text = "SVIP:${data.getsVip()}"
		ImageLoader2.loadAvatar(
			baseContext,
			data.avatar,
			viewBinding.userAvatar,
		)
		viewBinding.userAvatar.setOnClickListener { view ->
			openUserDetail(data, view)
		}
		adapter.setHeaderView(viewBinding.root)
	}
	
	override fun replyFeedback(faqId: String?) {
		ToastUtils.showToast(applicationContext, R.string.submit_success)
		//回复成功
		dismiss()
		if (type == 1) {
			//faqId为空或为0时关闭页面，否则更新faqId 重新请求数据
			if (faqId.isNullOrEmpty() || faqId == "0") {
				finish()
				return
			} else {
				this.faqId = faqId
			}
		}
		//清理图片相关的数据 输入框相关数据
		replyAdapter.setNewInstance(null)
		uploadedUrls.clear()
		viewBinding.editReply.setText("")//清理输入框
		mediaIds = ""
		//关闭软键盘
		KeyboardUtils.hideKeyboardForViews(this, viewBinding.editReply)
		mPresenter?.getFeedbackDetailById(type != 1, this.faqId, "question_detail")
	}
	
	override fun uploadImageSuccess(url: String) {
	
	}
	
	/**
	 * When uploadIndex reaches the list size, all photos are done and submitReply gets 0 because
	 * photos carry no duration.
	 */
	override fun uploadPhotoSuccess(url: String) {
		++uploadIndex
		uploadedUrls.add(url)
		if (uploadIndex >= replyAdapter.data.size) {
			submitReply(0)
		} else {
			mPresenter?.uploadPhoto((replyAdapter.getItem(uploadIndex) as MediaBean).path)
		}
	}
	
	/**
	 * Below 100 percent only the HUD text changes; at 100 with an empty URL nothing happens, so
	 * the chain moves on only once a URL arrives.
	 */
	override fun uploadVideoSuccess(bean: VideoBean) {
		//上传进度
		if (bean.percent < 100) {
			updateHUD(bean.percent.toString() + "%")
		} else if (!TextUtils.isEmpty(bean.url)) { //上传完成
			++uploadIndex
			uploadedUrls.add(bean.url)
			if (uploadIndex >= replyAdapter.data.size) {
				// The duration comes from item 0, which is the video.
				submitReply(replyAdapter.getItem(0).videoDuration)
			} else {
				mPresenter?.uploadVideo(replyAdapter.getItem(uploadIndex).path)
			}
			
		}
	}
	
	override fun userEvaluation() {
		ToastUtils.showToast(this, R.string.submit_success);
		finish()
	}
	
	override fun showErrorWithStatus(msg: String) {
		ToastUtils.showToastText(applicationContext, msg)
		dismiss()
	}
	
	override fun onDestroy() {
		super.onDestroy()
	}
	
	private fun pickReplyImages() {
		// This local type shadows the field. Empty list allows any media; an existing video blocks
		// more picks; five items (size > 4) block more; otherwise only images can be added.
		val type = if (replyAdapter.data.isEmpty()) {
			SelectMimeType.ofAll()
		} else {
			val media = replyAdapter.data[0] as MediaBean
			if (media.isVideo) {
				ToastUtils.showToast(this, R.string.video_only_one)
				return
			}
			if (replyAdapter.data.size > 4) {
				ToastUtils.showToastText(
					this,
					StringFormats.formatResource(
						R.string.photo_max_limit,
						"5"
					)
				)
				return
			}
			SelectMimeType.ofImage()
		}
		//只能发送5张图片
		val config =
			PictureSelector2.PictureConfigBuilder.PictureConfigOptions()
				.mimeType(type)
				.camera(false)
				.compress(true)//是否压缩
				.build()
		// The base class opens the picker with this config, and the chosen media arrive in
		// onPictureSelectorImagesResult.
		applyConfig(config)
	}
	
	override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
		super.onActivityResult(requestCode, resultCode, intent)
		//选择内容后的回调
		if (resultCode == RESULT_OK) {
			if (intent == null) {
				return
			}
			if (requestCode == 274) {
				//快速填写需要插入快速填写的模板,选择题库不一样
				val answerId = intent.getStringExtra("answer_id")
				if (!TextUtils.isEmpty(answerId)) {
					// Builds existing text trimmed plus a newline, then the quote hint only if no
					// topic object exists yet, then "#id# \n"; an empty box and answer id 12 give
					// the hint line followed by "#12# \n".
					val originalText = viewBinding.editReply.originalText
					val replyText = (if (originalText.isEmpty()) ""
					else originalText.trim().toString() + "\n") +
							(
								if (viewBinding.editReply.objectList.isEmpty()) getString(
									R.string.feedback_lib_quote_hint1
								) + "\n" else ""
							) + StringFormats.formatString("#%s# \n", answerId)
					viewBinding.editReply.setText(replyText)
					viewBinding.editReply.setSelection(viewBinding.editReply.editableText.length)
				} else {
					// Without an answer_id, a plain answer replaces the whole reply text.
					val answer = intent.getStringExtra("answer")
					if (!TextUtils.isEmpty(answer)) {
						//其他快速回复
						viewBinding.editReply.setText(answer)
					}
				}
				
			}
		}
	}
	
	override fun customProcessing() {
		ToastUtils.showToast(this, R.string.server_error_code530)
		finish()
	}
	
	override fun onPictureSelectorImagesResult(result: List<LocalMedia>) {
		if (result.isEmpty()) {
			return
		}
		// Path conversion runs on IO and the list update on Main; only the first result is used,
		// and a video longer than 30 seconds is rejected.
		lifecycleScope.launch(Dispatchers.IO) {
			val mediaBean = MediaPathUtils.toMediaBean(result[0])
			withContext(Dispatchers.Main) {
				if (mediaBean.isVideo && mediaBean.videoDuration > 30) { //视频长度不能超过30秒
					ToastUtils.showToast(this@FeedbackDetailActivity, R.string.video_limit)
					return@withContext
				}
				replyAdapter.addData(mediaBean)
			}
		}
	}
	
	
	override fun onRequestPermissionsResult(
		requestCode: Int,
		permissions: Array<String>,
		grantResults: IntArray
	) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults)
		// Permission request 291 reopens the picker when the first permission was granted.
		if (requestCode == 291 && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
			pickReplyImages()
		} else {
			ToastUtils.showToast(this, R.string.permission_apply_hint)
		}
	}
	
	/**
	 * Duration 0 is sent as "0"; otherwise seconds are formatted as "00:%02d", so 5 becomes
	 * "00:05". onPictureSelectorImagesResult keeps videos at 30 seconds or less.
	 */
	private fun submitReply(videoDuration: Long) {
		val duration: String
		if (videoDuration == 0L) {
			duration = "0"
		} else {
			// 秒 ,//00:05'
			duration = StringFormats.formatStringWithLocale(
				"00:%02d",
				Locale.ENGLISH, videoDuration
			)
		}
		if (type == 1) {
			// Only type 1 passes the close checkbox state; the user side always sends false there
			// and true as the first argument.
			val closePage = viewBinding.checkClose?.isChecked ?: false
			mPresenter.replyFeedback(
				false,
				faqId,
				replyText,
				duration,
				uploadedUrls,
				mediaIds,
				closePage,
			)
			
		} else {
			mPresenter.replyFeedback(
				true,
				faqId,
				replyText,
				duration,
				uploadedUrls,
				mediaIds,
				false,
			)
		}
	}
}
