/*
 * Shows a user's profile detail as a grid of gift-wall items, with a header that holds the mount
 * (backpack) list and the gift section title. onViewCreated builds the gift adapter, inflates the
 * header and wires load-more paging. onFirstVisible takes the profile user from the hosting
 * UserDetailActivity and passes it to getUserData, which asks the presenter for the gift wall and
 * backpack. The presenter answers through getGiftList and onBackPacket, which show or hide the two
 * sections. They share the hasLoaded flag, so whichever result arrives second can show the empty
 * hint when both sections end up hidden.
 */
package app.mine

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import noble.privilege.SvipPrivileges
import app.util.StringFormats
import com.lorvofen.base.base.BaseView
import com.lorvofen.liaoba.bean.GiftWall
import com.lorvofen.liaoba.bean.MediaBean
import com.lorvofen.liaoba.bean.MenuItem
import com.lorvofen.liaoba.bean.User
import com.lorvofen.liaoba.bean.mine.BackPacket
import com.lorvofen.liaoba.bean.mine.NameplateLoadData
import com.lorvofen.liaoba.bean.mine.SpecialRelationBean
import com.lorvofen.liaoba.common.base.BaseApplication
import com.lorvofen.liaoba.common.widget.LineItemDecoration
import com.lorvofen.liaoba.databinding.FragmentUserDetailBinding
import com.lorvofen.liaoba.databinding.ViewUserDetailHeader3Binding
import com.lorvofen.liaoba.databinding.ViewUserGiftWallHideShowBinding
import com.lorvofen.liaoba.model.mine.UserDetailsPageLogic
import com.lorvofen.liaoba.presenter.mine.impl.UserDetailsPagePresenterImp
import com.lorvofen.liaoba.presenter.mine.interfaces.UserDetailsPageContract
import com.lorvofen.liaoba.view.common.wedget.PickerView.OnPickedListener
import com.lorvofen.liaoba.view.mine.activity.SVIPPrivilegeDetailActivity
import com.lorvofen.liaoba.view.mine.activity.UserDetailActivity
import com.lorvofen.liaoba.view.mine.adapter.BackPackMountAdapter
import com.lorvofen.liaoba.view.mine.adapter.GiftWallAdapter
import com.lorvofen.lib.common.uiframe.root.mvp.base.BaseVBFragment
import com.lorvofen.starvoice.R
import app.util.DisplayUtils
import app.util.ResourceUtils
import com.lorvofen.liaoba.common.utils.ColorUtils
import com.lorvofen.liaoba.common.utils.UserInfoUtils
import click.ClickUtils
import toast.ToastUtils

/**
 * Views are kept in nullable fields that are only set in onViewCreated, so every access uses a
 * safe call and does nothing before then.
 */
class UserDetailFragment : BaseVBFragment<FragmentUserDetailBinding, UserDetailsPageLogic, UserDetailsPagePresenterImp>()
    , UserDetailsPageContract.View, OnPickedListener<MenuItem> {
    private var headerBinding: ViewUserDetailHeader3Binding? = null
    private var headerView: View? = null
    private var mountRecycler: RecyclerView? = null
    private var giftLayout: RelativeLayout? = null
    private var mountLayout: LinearLayout? = null
    private var giftTitle: TextView? = null
    /**
     * Set from the "user_id" argument and compared with the logged-in user's id to tell the own
     * profile from someone else's; it stays empty if the argument is missing.
     */
    private var userId = ""
    /**
     * Holds the last profile passed to getUserData; showMountList reads it to decide whether to
     * add the friend placeholder.
     */
    private var user: User? = null
    /**
     * The first of getGiftList and showMountList to run sets this, so the empty hint is only
     * considered once both results are in.
     */
    private var hasLoaded = false

    private var giftAdapter: GiftWallAdapter? = null

    @SuppressLint("SetTextI18n")
    override fun getUserData(user: User?) {
        this.user = user

        if (user == null) return
        // When the gift-wall privilege check passes, the own profile loads page 1 and appends the
        // hint to the title, while another user's profile fetches no gifts and gets a footer
        // explaining the privilege instead. When the check fails, page 1 is fetched for anyone.
        if (SvipPrivileges.canUseGiftWall(user.sVip, user.giftWallHint)){
            if (TextUtils.equals(UserInfoUtils.getUserId(), userId)) {
                mPresenter?.getGiftWall(userId, 1)
                val builder = SpannableStringBuilder(getString(R.string.chat_room_gift))
                val string = SpannableString(
                    "（${getString(R.string.svip_privileges_desc_gift_wall_hint)}）")
                // The span covers the whole parenthesised hint, from 0 to its length, and is
                // exclusive at both ends, so text appended later is not coloured.
                string.setSpan(ForegroundColorSpan(ColorUtils.getColor(R.color.text_hint)), 0, string.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                builder.append(string)
                headerBinding?.tvGift?.text = builder
            } else {
                // Inflated with no parent because the adapter's footer is what attaches it; if
                // giftAdapter is still null, the footer is dropped.
                ViewUserGiftWallHideShowBinding.inflate(LayoutInflater.from(context)).let {
                    it.tvHint.text = StringFormats.formatResource(
                        R.string.svip_privilege_used_hint,
                        getString(R.string.svip_privileges_desc_gift_wall_hint)
                    )
                    val viewMore = it.viewMore
                    // Ignore taps that come within 800 ms of the last handled one
                    viewMore.setOnClickListener {
                        val currentTimeMillis = System.currentTimeMillis()
                        if (currentTimeMillis - ClickUtils.getLastClickTime(viewMore) > 800L) {
                            SVIPPrivilegeDetailActivity.start(requireContext(), 10)
                            ClickUtils.setLastClickTime(viewMore, currentTimeMillis)
                        }
                    }
                    giftAdapter?.addFooterView(it.root)
                }
            }
        }else {
            mPresenter?.getGiftWall(userId, 1)
        }

        // The backpack is requested for every non-null user whichever gift branch ran, and the
        // result arrives in onBackPacket.
        mPresenter?.getBackPacket2(userId)
    }

    override fun onEvent() {
    }

    override fun getViewImp(): BaseView<*> {
        return this
    }

    override fun showErrorWithStatus(msg: String?) {
        dismiss()
        // A null message still dismisses the dialog but returns before showing any toast.
        ToastUtils.show(BaseApplication.appContext, msg ?: return)
    }

    override fun getMediaInfo(code: Int, mediaBean: MediaBean?) {

    }


    override fun vipSendMessageStatus(isVip: Boolean) {

    }

    override fun getSpecialRelationInfo(specialRelationBean: SpecialRelationBean?, specialRelationBeanList: MutableList<SpecialRelationBean>?) {

    }

    override fun getRoomUserType(code: Int) {

    }

    override fun actionSuccess(code: Int, msg: String?) {

    }

    override fun deleteCloseFriendSeat() {

    }


    override fun onLoadNameplateSvga(code: Int, nameplateLoadData: NameplateLoadData?) {

    }

    override fun followResult(result: Boolean) {

    }

    override fun lazyFetchData() {

    }

    override fun onPicked(code: Int, item: MenuItem?) {

    }

    override fun onFirstVisible() {
        super.onFirstVisible()
        // If the host is not UserDetailActivity, getUserData receives null, stores it and returns,
        // so nothing is fetched.
        val activity = activity as? UserDetailActivity
        getUserData(activity?.getProfileUser())
    }

    override fun getGiftList(data: MutableList<GiftWall>?, page: Int) {
        // Only an empty first page hides the gift section; an empty later page leaves it visible.
        if (page == 1 && (data == null || data.isEmpty())){
            giftLayout?.visibility = View.GONE
            // A null mountLayout makes the let yield null rather than true, so the empty hint
            // stays hidden.
            if (hasLoaded && mountLayout?.let { it.visibility != View.VISIBLE } == true) {
                headerBinding?.mTvEmpty?.visibility = View.VISIBLE
            }
        }else {
            giftLayout?.visibility = View.VISIBLE
        }
        // Null or empty data is still handed to the adapter so it can settle the page.
        giftAdapter?.addDataWithPage(page, data)
        hasLoaded = true
    }

    override fun onBackPacket(
        allPackets: MutableList<BackPacket>?,
        backPackets: MutableList<BackPacket>?,
        currentFigure: BackPacket?,
        nameplate: BackPacket?) {
        // Sorts ascending by effective_time2 read as Int. For values 5 and 3 the comparator
        // returns 2, so 3 comes first.
        backPackets?.sortWith { o1, o2 -> o1.effective_time2.toInt() - o2.effective_time2.toInt() }
        // A null list leaves the mount section and hasLoaded untouched.
        backPackets?.let { showMountList(it) }
    }

    override fun uploadSuccess(code: Int, result: String?, url: String?, localPath: String?) {

    }

    override fun resetAvatar(avatarUrl: String?, code: Int) {

    }

    override fun onInitView(savedInstanceState: Bundle?) {

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.getString("user_id")?.let { userId = it }
        giftAdapter = GiftWallAdapter(context)
        viewBinding?.giftRecycler?.apply {
            // Four gift cells per row.
            layoutManager = GridLayoutManager(this@UserDetailFragment.context, 4)
            adapter = giftAdapter
            // The recycler's parent is given only to supply layout params. attachToRoot is false
            // because the adapter places the header.
            headerBinding = ViewUserDetailHeader3Binding.inflate(LayoutInflater.from(this@UserDetailFragment.context), parent as ViewGroup, false)
            headerView = headerBinding?.root
        }

        headerView?.let {
            // Lookups use the header root, since these views live in the header layout, not the
            // fragment layout.
            giftAdapter?.addHeaderView(it)
            mountRecycler = it.findViewById(R.id.recycler_mount)
            mountLayout = it.findViewById(R.id.ll_mount)
            giftLayout = it.findViewById(R.id.ll_gift)
            giftTitle = it.findViewById(R.id.tv_gift)
        }

        giftAdapter?.let { adapter ->
            adapter.loadMoreModule.setOnLoadMoreListener {
                // Requests the page number the adapter reports; the result comes back through
                // getGiftList with that page.
                mPresenter?.getGiftWall(userId, adapter.page)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    private fun showMountList(mountList: MutableList<BackPacket>) {
        // The mount section is hidden only on the own profile with no mounts. Another user's
        // profile always shows it, even when empty.
        if (UserInfoUtils.getUserId() == userId && mountList.isEmpty()) {
            mountLayout?.visibility = View.GONE
            if (hasLoaded && giftLayout?.let { it.visibility != View.VISIBLE } == true) {
                headerBinding?.mTvEmpty?.visibility = View.VISIBLE
            }
        } else {
            mountLayout?.visibility = View.VISIBLE
        }
        hasLoaded = true
        mountRecycler?.isNestedScrollingEnabled = false
        mountRecycler?.layoutManager = GridLayoutManager(context, 4)
        mountRecycler?.addItemDecoration(LineItemDecoration(context, R.color.transparent, DisplayUtils.dpToPx(context, 15f), 0))
        mountRecycler?.addItemDecoration(LineItemDecoration(context, R.color.transparent, 0, DisplayUtils.dpToPx(context, 8f)))
        val packetAdapter = BackPackMountAdapter(context, mountList)
        // For a friend's profile, an empty BackPacket is appended to the list after the adapter is
        // built and before it is attached.
        if (UserInfoUtils.getUserId() != userId && user != null && user!!.isFriend()) {
            mountList.add(BackPacket())
        }
        mountRecycler?.adapter = packetAdapter
        // A tap forwards the tapped packet to the host's showPacketDetail, and only when the host
        // is UserDetailActivity.
        packetAdapter.setOnItemClickListener { _, _, position ->
            val packet = packetAdapter.getItem(position)
            if (activity is UserDetailActivity) {
                (activity as UserDetailActivity).showPacketDetail(packet)
            }
        }
    }
}
