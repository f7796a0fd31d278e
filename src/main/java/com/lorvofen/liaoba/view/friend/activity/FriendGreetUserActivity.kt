/*
 * Shows a full-screen greeting page for one user picked from the friend square. The page has that
 * user's avatar, nickname and up to three header photos above a chat-like list of earlier
 * greetings. The target FriendSquareBean is read from the launching intent in setToolbar, and
 * onInitView and onEvent both depend on that having run first. onEvent asks the presenter for the
 * greeting list, and its callback getFriendGreetList fills the adapter and then requests the
 * user's info, whose callback getUserData allows sending and adds a follow tip. Sent greetings,
 * follow results and the status-585 case come back through the contract callbacks, which insert or
 * remove tip rows at fixed list positions.
 */
package com.lorvofen.liaoba.view.friend.activity

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorvofen.base.base.BaseView
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.bean.User
import com.lorvofen.liaoba.bean.friend.FriendGreetBean
import com.lorvofen.liaoba.bean.friend.FriendSquareBean
import com.lorvofen.liaoba.bean.friend.ResponseListBean
import com.lorvofen.liaoba.model.friend.FriendGreetLogic
import com.lorvofen.liaoba.presenter.friend.impl.FriendGreetPresenterImp
import com.lorvofen.liaoba.presenter.friend.interfaces.FriendGreetContract
import com.lorvofen.liaoba.view.common.activity.ModelVBActivity
import com.lorvofen.liaoba.view.common.activity.PhotoViewActivity
import com.lorvofen.liaoba.view.friend.adapter.FriendGreetUserAdapter
import com.lorvofen.liaoba.view.mine.activity.NobleDetailsActivity
import com.lorvofen.liaoba.view.mine.activity.UserDetailActivity
import com.lorvofen.liaoba.databinding.ViewFriendGreetDialogBinding
import com.lorvofen.starvoice.R
import app.notification.KeyboardUtils
import app.util.DialogUtils
import app.util.DisplayUtils
import app.util.AppHelper
import app.util.ImageUrls
import app.util.RoomBadgeUtils
import app.util.StringFormats
import glide.ext.GlideHelper
import toast.ToastUtils

/**
 * 交友打招呼页面
 */
class FriendGreetUserActivity : ModelVBActivity<ViewFriendGreetDialogBinding, FriendGreetLogic, FriendGreetPresenterImp>(), FriendGreetContract.View {
    /**
     * Target user from the intent; while null, no header, list request, detail page or greeting
     * happens.
     */
    private var squareBean: FriendSquareBean? = null
    private var adapter: FriendGreetUserAdapter? = null
    /**
     * Full user data, loaded after the list arrives; sendGreeting does nothing while it is null,
     * and its follow flag decides whether the follow tip is inserted.
     */
    private var user : User? = null
    /**
     * True while a follow tip row sits at index 1, which pushes the noble tip one slot further
     * down.
     */
    private var tipsAdded = false
    /**
     * Set the first time the view state reaches 3, even if no row could be inserted, so the noble
     * tip is tried at most once per page.
     */
    private var nobleTipAdded = false

    /**
     * Count shown in the confirmation dialog; replaced by the server value when the list loads.
     */
    private var golds = 10

    override fun getView(): BaseView<*> {
        return this
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        // 设置容器高度
        viewBinding.recycler.run {
            val height = DisplayUtils.getDisplayHeight(context)
            val dialogWidth = DisplayUtils.getScreenWidth(context)
            // The list gets the bottom width + 48dp of the screen. For example, height 2000px,
            // width 1080px and 48dp = 144px give a top margin of 776px.
            val dialogHeight = height - dialogWidth - DisplayUtils.dpToPx(48f)

            val layoutParams = layoutParams as ConstraintLayout.LayoutParams
            layoutParams.topMargin = dialogHeight
            this.layoutParams = layoutParams

            layoutManager = LinearLayoutManager(context)
            // Kept in the field so the callbacks and addHeaderImages can reach the adapter.
            this@FriendGreetUserActivity.adapter = FriendGreetUserAdapter(context)
            this.adapter = this@FriendGreetUserActivity.adapter
        }

        // 设置用户信息
        squareBean?.run {
            GlideHelper.withFragmentActivity(this@FriendGreetUserActivity)
                .load(avatar)
                .placeholder(R.drawable.default_avatar)
                .error(R.drawable.default_avatar)
                .into(viewBinding.avatar)

            viewBinding.nickname.text = getNick()
            val sexIconRes = AppHelper.getSexIcon(sex)
            viewBinding.nickname.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, sexIconRes, null)
        }

        // 设置用户头图
        addHeaderImages()
    }

    /**
     * The header is inflated only when images exist. Slot one is always filled, slots two and
     * three are shown only when their images exist, and images past the third are ignored.
     */
    private fun addHeaderImages() {
        val images = squareBean?.images
        if (!images.isNullOrEmpty()) {
            val headerView = LayoutInflater.from(this).inflate(R.layout.view_friend_greet_dialog_header, null)
            adapter?.addHeaderView(headerView)

            val headImg1 = headerView.findViewById<ImageView>(R.id.head_img1)
            val headImg2 = headerView.findViewById<ImageView>(R.id.head_img2)
            val headImg3 = headerView.findViewById<ImageView>(R.id.head_img3)

            squareBean?.images?.run {
                if (size > 0) {
                    loadImage(this[0], headImg1)
                }
                if (size > 1) {
                    headImg2.isVisible = true
                    loadImage(this[1], headImg2)
                }
                if (size > 2) {
                    headImg3.isVisible = true
                    loadImage(this[2], headImg3)
                }
            }
        }
    }

    /**
     * Loads a 400-wide WebP variant built by ImageUrls, but a click opens the unmodified URL full
     * screen.
     */
    private fun loadImage(img : String, view : ImageView){
        GlideHelper.withFragmentActivity(this)
            .load(ImageUrls.appendWidthWebp(img, 400))
            .placeholder(R.color.image_preload_color)
            .error(R.color.image_preload_color)
            .into(view)

        view.setOnClickListener { openPhotoView(this, img, it) }
    }

    private fun openPhotoView(activity: FriendGreetUserActivity, img: String, view: View) {
        PhotoViewActivity.startWithImage(activity, img, true)
    }

    override fun setToolbar(): CommonToolbar? {
        val bundle = intent.getBundleExtra("bundle")
        // Reads the target user here, so any code reading squareBean depends on this call having
        // happened; returning null means no toolbar.
        squareBean = bundle?.getParcelable<FriendSquareBean>("friend_square_item")
        return null
    }

    override fun onEvent() {
        viewBinding.imageSend.setOnClickListener { sendGreeting(this, it) }
        viewBinding.avatar.setOnClickListener {
            openUserDetail(this, it)
        }
        viewBinding.dismiss.setOnClickListener {
            dismissActivity(this, it)
        }

        // Only tip rows (itemType 1) react to clicks: tipsType 1 follows the loaded user and
        // tipsType 2 opens noble details with vip_type 4.
        adapter?.let {holder ->
            holder.setOnItemClickListener { _, _, position ->
                val bean = holder.data[position] as FriendGreetBean
                if(bean.itemType == 1){
                    when(bean.tipsType){
                        1 -> {
                            // A follow click does nothing until getUserData has stored the user.
                            user?.let {user ->
                                mPresenter?.follow(user.getUserId(), true)
                            }
                        }
                        2 -> {
                            val intent = Intent(this, NobleDetailsActivity::class.java)
                            intent.putExtra("vip_type", 4)
                            startActivity(intent)
                        }
                    }
                }
            }
        }

        // Starts loading; the result arrives in getFriendGreetList.
        squareBean?.let { squareBean ->
            squareBean.userId?.let {userId ->
                mPresenter?.getFriendGreetListByUser(userId)
            }
        }
    }

    private fun sendGreeting(activity: FriendGreetUserActivity, view: View) {
        if(user == null){
            return
        }
        val content = activity.viewBinding.editContent.editableText.toString()
        if (content.isEmpty()) {
            return
        }
        activity.mPresenter?.run {
            // Sends with flag 0; showGreetDialog resends with 1 after confirmation. A missing
            // userId returns from the whole method, so the keyboard stays open.
            val userId = activity.squareBean?.userId ?: return
            greetFriend(userId, content, 0)
        }

        KeyboardUtils.hideKeyboardForViews(this, viewBinding.editContent)
    }

    private fun openUserDetail(activity: FriendGreetUserActivity, view: View) {
        activity.squareBean?.let {
            it.userId?.let { userId ->
                UserDetailActivity.start(activity, userId)
            }
        }
    }

    private fun dismissActivity(activity: FriendGreetUserActivity, view: View) {
        activity.finish()
    }

    override fun getFriendGreetList(golds : Int, list: ResponseListBean<FriendGreetBean>) {
        // The view state becomes the number of loaded greetings, which addNobleTip compares with
        // 3.
        this.golds = list.golds
        adapter?.setViewState(list.list.size)
        adapter?.setNewInstance(list.list)
        squareBean?.run {
            userId?.let { userId ->
                mPresenter?.getUserInfo(userId)
            }
        }
        addNobleTip()
    }

    override fun getUserData(user: User) {
        this.user = user
        addFollowTip()
    }

    override fun getRecommendUser(list: List<String>) {
    }

    /**
     * Action 1 is a follow result. The row at index 1 is removed only when it really is a follow
     * tip, and tipsAdded is then cleared so the noble tip index goes back to 3.
     */
    override fun actionSuccess(action : Int) {
        if(action == 1){
            ToastUtils.showToast(this, R.string.follow_success)
            user?.setFollow(true)
            adapter?.data?.let{adapters ->
                if(adapters.size > 1){
                    if((adapters[1] as FriendGreetBean).itemType == 1
                        && (adapters[1] as FriendGreetBean).tipsType == 1
                    ){
                        adapter?.remove(1)
                        tipsAdded = false
                    }

                }
            }
        }
    }

    override fun showErrorWithStatus(msg: String?) {
        ToastUtils.showToast(this, msg)
    }

    override fun greetFriend(content: String, status: Int) {
        // Status 585 shows the confirmation dialog instead of adding a row.
        if(status == 585){
            showGreetDialog(content)
        }else{
            viewBinding.editContent.clearFocus()
            viewBinding.editContent.setText("")
            adapter?.let {
                // Counts the new greeting and appends it locally, stamped with the server time,
                // without reloading the list.
                it.setViewState(it.getViewState() + 1)

                val bean = FriendGreetBean()
                bean.content = content
                bean.addTime = RoomBadgeUtils.getServerTime().toString()

                it.addData(bean)

                // The first greeting on an empty page gets its follow tip now, since addFollowTip
                // skips an empty list.
                if(it.data.size == 1){
                    addFollowTip()
                }

                addNobleTip()

                // Scrolls to the last row, which may be the noble tip just inserted.
                viewBinding.recycler.scrollToPosition(it.data.size - 1)
            }
        }
    }

    /**
     * Returns early only when the user is loaded and already followed. While the user is still
     * null, the tip is still inserted at index 1 after the first row, for example [A, B] becomes
     * [A, tip, B].
     */
    private fun addFollowTip(){
        if(null != user && user!!.isFollow()){
            return
        }
        adapter?.let {
            synchronized(it){
                if(it.data.size > 0){
                    val bean = FriendGreetBean()
                    bean.itemType = 1
                    bean.tipsType = 1
                    it.addData(1, bean)
                    tipsAdded = true
                }
            }
        }
    }

    /**
     * Skipped for noble levels above 3. Once the view state reaches 3, the tip goes to index 3, or
     * 4 with a follow tip. For example, [A, tip, B, C] has size 4, so index 4 appends at the end;
     * a shorter list gets no tip, and the flag stops later tries.
     */
    private fun addNobleTip(){
        if(nobleTipAdded){
            return
        }
        val nobleLevelEffective = RoomBadgeUtils.getNobleLevelEffective()
        if(nobleLevelEffective > 3){
            return
        }
        adapter?.let {
            synchronized(it){
                if(it.getViewState() >= 3){
                    nobleTipAdded = true

                    var index = 3
                    if(tipsAdded){
                        index += 1
                    }

                    if(it.data.size >= index){
                        val bean = FriendGreetBean()
                        bean.itemType = 1
                        bean.tipsType = 2
                        it.addData(index, bean)
                    }
                }
            }
        }
    }

    /**
     * Returns without a dialog when squareBean is null. On confirm it resends the same content
     * with flag 1 and hides the keyboard.
     */
    fun showGreetDialog(content: String) {
        val bean = squareBean ?: return
        val context = this
        DialogUtils.showCancelableConfirm(this,
            getString(R.string.sure),
            StringFormats.formatResource(R.string.greet_free_times_no_enough_tips, golds),
            true){
            mPresenter?.greetFriend(bean.userId, content, 1)
            KeyboardUtils.hideKeyboardForViews(context, viewBinding.editContent)
        }
    }

    override fun finish() {
        super.finish()
        // Replaces the default exit animation with a slide down, with no enter animation for the
        // page underneath.
        overridePendingTransition(0, R.anim.pickerview_slide_out_bottom)
    }
}
