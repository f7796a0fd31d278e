/*
 * Shows a full-screen bottom dialog listing the greetings already sent to one target user, whose
 * bean comes from the fragment arguments set by newInstance. initView binds the target's avatar
 * and nickname, builds the list and adds the photo header. initData requests the greeting list;
 * when it arrives, the cost is stored, the list is filled, the target's user info is loaded (which
 * adds the follow tip) and the VIP tip is checked. A send goes out on channel 0; a 585 state reply
 * opens a paid confirmation that resends on channel 1, and any other reply appends the text
 * locally.
 */
package app.friend.greet

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import app.couple.FriendGreetViewModel
import app.notification.KeyboardUtils
import app.util.AppHelper
import app.util.DialogUtils
import app.util.ImageLoader3
import app.util.ImageUrls
import app.util.RoomBadgeUtils
import app.util.StringFormats
import com.lorvofen.liaoba.bean.User
import com.lorvofen.liaoba.bean.friend.FriendGreetBean
import com.lorvofen.liaoba.bean.friend.FriendSquareBean
import com.lorvofen.liaoba.databinding.ViewFriendGreetDialogBinding
import com.lorvofen.liaoba.databinding.ViewFriendGreetDialogHeaderBinding
import com.lorvofen.liaoba.mvvm.BaseDialogFragment
import com.lorvofen.liaoba.view.common.activity.PhotoViewActivity
import com.lorvofen.liaoba.view.friend.adapter.FriendGreetUserAdapter
import com.lorvofen.liaoba.view.mine.activity.NobleDetailsActivity
import com.lorvofen.liaoba.view.mine.activity.UserDetailActivity
import com.lorvofen.starvoice.R
import glide.ext.GlideHelper

/**
 * 好友打招呼弹窗
 * 无免费次数时弹出确认框，确认后才发送
 * 未关注对方时，列表第二项加入关注引导
 * 发送满3次后，若贵族等级不高于3，引导开通VIP，之后不再提示
 **/
class GreetDialogFragment : BaseDialogFragment<ViewFriendGreetDialogBinding, FriendGreetViewModel>() {

	/**
	 * Target bean read from arguments in initView; when null, sending, avatar clicks and all
	 * loading do nothing.
	 */
	private var square: FriendSquareBean? = null//打招呼的目标用户
	/**
	 * Target's user info from loadUserInfo; sending is ignored until it has arrived.
	 */
	private var user: User? = null
	private var adapter: FriendGreetUserAdapter? = null

	/**
	 * Set once the greet count reaches 3, so addUpgradeTip acts at most once per dialog.
	 */
	private var tipsShown = false//不再提示
	/**
	 * Set when the follow tip is inserted at index 1, so the VIP tip position moves back by one.
	 */
	private var upgradeTipAdded = false//是否有关注用户的提示
	/**
	 * Gold price shown in the no-free-times dialog; replaced by the list response's golds.
	 */
	private var goldCost = 10//补缺，默认10金币

	override fun createConfig(): DialogConfig {
		return super.createConfig().apply {
			fullWidth = true
			fullHeight = true
			gravity = Gravity.BOTTOM
		}
	}

	override fun initView(savedInstanceState: Bundle?) {
		square = arguments?.getParcelable(KEY_NAME)
		square?.let {
			val request = GlideHelper.withFragment(this)
			ImageLoader3.loadAvatar(request, it.avatar).into(binding.avatar)
			binding.nickname.text = it.getNick()
			binding.nickname.setCompoundDrawablesRelativeWithIntrinsicBounds(null,
				null,
				AppHelper.getSexIcon(it.sex),
				null)
		}
		val recyclerView = binding.recycler
		val manager = LinearLayoutManager(recyclerView.context)
		recyclerView.layoutManager = manager
		adapter = FriendGreetUserAdapter(recyclerView.context)
		recyclerView.adapter = adapter
		addImageHeader()
	}

	/**
	 * Shows up to three of the target's images; with two images only headImg1 and headImg2 are
	 * bound, and headImg2 is made visible.
	 */
	private fun addImageHeader() {
		val square = square
		if (square?.images.isNullOrEmpty()) return
		val header = ViewFriendGreetDialogHeaderBinding.inflate(LayoutInflater.from(requireContext()))
		adapter?.addHeaderView(header.root)
		header.apply {
			if (square?.images != null) {
				val images = square?.images!!
				if (images.size > 0) {
					bindHeadImage(images[0], headImg1)
				}
				if (images.size > 1) {
					headImg2.visibility = View.VISIBLE
					bindHeadImage(images[1], headImg2)
				}
				if (images.size > 2) {
					headImg3.visibility = View.VISIBLE
					bindHeadImage(images[2], headImg3)
				}
			}
		}
	}

	override fun observeErrors() {
		super.observeErrors()
		// Sends only when user info has loaded and the text is non-empty; the reply comes back
		// through getGreetStateLiveData.
		binding.imageSend.setOnClickListener {
			if (user != null) {
				val content = binding.editContent.editableText.toString()
				if (content.isEmpty()) {
					return@setOnClickListener
				}
				square?.userId?.let { userId ->
					viewModel.greetFriend(userId = userId, message = content, channelId = 0)
					KeyboardUtils.hideKeyboardForViews(it.context, binding.editContent)
				}
			}
		}

		binding.avatar.setOnClickListener {
			val context = it.context
			square?.userId?.let { userId ->
				UserDetailActivity.start(context, userId)
			}
		}
		binding.dismiss.setOnClickListener {
			dismiss()
		}
		// Only tip rows (itemType 1) react; normal greeting rows ignore clicks.
		adapter?.setOnItemClickListener { adapter, view, position ->
			//1.用户没关注，点击关注
			//2.点击开通VIP
			if (adapter is FriendGreetUserAdapter) {
				val friend = adapter.data[position] as FriendGreetBean
				if (friend.itemType == 1) {//UI引导
					when (friend.tipsType) {
						1 -> {//关注引导
							user?.let {
								viewModel.follow(it.getUserId(), true)
							}
						}

						2 -> {//开通VIP引导
							val intent = Intent(view.context, NobleDetailsActivity::class.java)
							intent.putExtra("vip_type", 4)
							startActivity(intent)
						}
					}
				}
			}
		}

		// A successful follow marks the user as followed and removes the row at index 1, but only
		// if it is still the follow tip.
		viewModel.getFollowResult().observe(viewLifecycleOwner) {
			if (it.first == 1) {
				if (!it.second) {
					return@observe
				}
				viewModel.showToast(R.string.follow_success)//关注成功
				user?.let { user ->
					user.setFollow(true)
				}
				if ((adapter?.data?.size ?: 0) > 1 &&
					adapter?.data?.get(1)?.itemType == 1 && adapter?.data?.get(1)?.tipsType == 1
				)
					adapter?.remove(1)
			}
		}

		viewModel.getUserInfo().observe(viewLifecycleOwner) {
			user = it
			addFollowTip()
		}

		// setViewState keeps the number of sent greetings, and addUpgradeTip compares it against
		// 3.
		viewModel.getFriendGreetList().observe(viewLifecycleOwner) {
			//1.处理补缺
			goldCost = it.golds
			//2.添加打招呼 items
			adapter?.setViewState(it.list.size)
			adapter?.setNewInstance(it.list)
			//3.获取打招呼的用户信息
			square?.userId?.let { userId -> viewModel.loadUserInfo(userId) }
			//4.tips
			addUpgradeTip()
		}

		viewModel.getGreetStateLiveData().observe(viewLifecycleOwner) {
			val code = it.first
			val reason = it.second
			// Without free greetings, nothing is appended; the user must confirm the gold cost
			// first.
			if (code == 585) {//FORBIDDEN_GREET:585打招呼态免费次数为0
				showNoFreeTimesDialog(reason)
			} else {
				// Accepted greeting: the input is cleared, the count goes up, and a local bean
				// with the server time is appended instead of reloading the list.
				val content = binding.editContent.editableText.toString()
				binding.editContent.clearFocus()
				binding.editContent.setText("")
				adapter?.let { adapter ->
					adapter.setViewState(adapter.getViewState() + 1)
					val greet = FriendGreetBean()
					greet.content = content
					greet.addTime = RoomBadgeUtils.getServerTime().toString()
					adapter.addData(greet)
					//如果只有一个item，添加关注提示
					if (adapter.data.size == 1)
						addFollowTip()
					addUpgradeTip()
					binding.recycler.scrollToPosition(adapter.data.size - 1)//滚动到最后一个显示位置
				}
			}
		}
	}

	override fun initData() {
		square?.userId?.let { viewModel.loadFriendGreetListByUser(it) }
	}

	/**
	 * 添加关注用户的提示
	 */
	private fun addFollowTip() {
		// Proceeds when user is still null, because isFollow() then is not true.
		if (user?.isFollow() == true) return
		val adapter = adapter ?: return
		synchronized(adapter) {
			// Inserts at index 1, so the list needs at least one greeting first; an empty list
			// gets no tip.
			if (adapter.data.size > 0) {
				val greet = FriendGreetBean()
				greet.itemType = 1
				greet.tipsType = 1//1:关注类型
				adapter.addData(1, greet)//添加到第二个
				upgradeTipAdded = true
			}
		}
	}

	private fun bindHeadImage(imageUrl: String, imageView: ImageView) {
		GlideHelper.withFragment(this)
			.load(ImageUrls.appendWidthWebp(imageUrl, 400))
			.placeholder(R.color.image_preload_color)
			.error(R.color.image_preload_color)
			.into(imageView)
		imageView.setOnClickListener {
			openPhoto(imageUrl, it)
		}
	}

	private fun openPhoto(img: String, view: View) {
		PhotoViewActivity.startWithImage(view.context, img, true)
	}
	/**
	 * 添加升级VIP的提示
	 */
	private fun addUpgradeTip() {
		//已提示过，或贵族等级高于3时不提示升级
		if (tipsShown || RoomBadgeUtils.getNobleLevelEffective() > 3) return
		val adapter = adapter ?: return
		synchronized(adapter) {
			// Example: three greetings and a follow tip give 4 rows, so position 4 appends at the
			// end; without the tip, position 3 also appends. tipsShown is set before the size
			// check, so a list that is too short never gets the tip later.
			if (adapter.getViewState() >= 3) {
				tipsShown = true
				//有关注提示时后移一位
				val position = if (upgradeTipAdded) 4 else 3
				if (adapter.data.size >= position) {
					val greet = FriendGreetBean()
					greet.itemType = 1
					greet.tipsType = 2//2:升级Vip类型
					adapter.addData(position, greet)
				}
			}
		}
	}

	/**
	 * 弹出补缺提示弹窗
	 */
	private fun showNoFreeTimesDialog(reason: String) {
		// Confirming sends on channel 1 with the state reply's text as the message and hides the
		// keyboard.
		square?.let { square ->
			DialogUtils.showConfirmFragment(
				false, true,
				StringFormats.formatResource(R.string.greet_free_times_no_enough_tips, goldCost),
				childFragmentManager
			) { _ ->
				viewModel.greetFriend(userId = square.userId, message = reason, channelId = 1)
				KeyboardUtils.hideKeyboardForViews(requireContext(), binding.editContent)
			}
		}
	}

	companion object {

		/**
		 * Bundle key shared by newInstance and initView for the target bean.
		 */
		private const val KEY_NAME = "friend_square_item"

		@JvmStatic
		fun newInstance(square: FriendSquareBean): GreetDialogFragment {
			return GreetDialogFragment().apply {
				arguments = Bundle().apply {
					putParcelable(KEY_NAME, square)
				}
			}
		}
	}
}
