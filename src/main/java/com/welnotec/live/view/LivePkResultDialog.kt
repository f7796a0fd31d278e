/*
 * Shows the result of a PK in a dialog that closes itself after ten seconds. The constructor
 * starts the countdown, fills the header for the side whose room matches the view model's roomId,
 * and sets up a paged supporter list. Pages are requested through viewModel.getPKSupporterList,
 * come back through the supporterRank LiveData and are appended to the adapter, starting with page
 * 1. updateView sets the icons, scores and progress bar from the two parsed values and from which
 * side userId belongs to. dismiss stops the timer before closing.
 */
package com.welnotec.live.view

import android.graphics.Color
import android.os.Build
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.util.ResourceUtils
import app.util.StringFormats
import util.load3
import com.lorvofen.feature.live.bean.PkInfo
import com.lorvofen.feature.live.bean.PkUserInfo
import com.lorvofen.feature.live.utils.CountdownTimer
import com.lorvofen.liaoba.bean.PageData
import com.lorvofen.liaoba.databinding.FragmentDialogPkResultBinding
import com.lorvofen.liaoba.mvvm.BaseMvvmDialog
import com.lorvofen.starvoice.R
import com.welnotec.live.adapter.RoomLiveMemberAdapter
import com.welnotec.live.viewmodel.RoomLiveMemberViewModel
import glide.ext.GlideHelper
import app.number.toLongSafe
import kotlin.math.max
import kotlin.math.min

/**
 * PK 结束展示贡献榜排名
 */
class LivePkResultDialog(
    activity: FragmentActivity,
    info: PkInfo,
    userId: String?,
    leftTimeStr: String?,
    rightTimeStr: String?,
) : BaseMvvmDialog<FragmentDialogPkResultBinding, RoomLiveMemberViewModel>(activity) {

    private val countdownTime = CountdownTimer()

    init {
        // The timer starts before any check below, so the dialog closes after 10 seconds even when
        // the list is never set up; onTick does nothing.
        countdownTime.startTimer(
            durationInSeconds = 10,
            onTick = {

            },
            onFinish = {
                dismiss()
            }
        )
        // Setup stops here when there is no pk_id, or when the view model's roomId matches neither
        // side; the list then gets no adapter and makes no requests. initHeader must run before
        // the load listener is attached because it returns the room id used for every request.
        binding.recycler.also { recyclerView ->
            val pkId = info.pk_id ?: return@also
            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
            val adapter = RoomLiveMemberAdapter(recyclerView.context, 4)
            val roomId = initHeader(info, userId, leftTimeStr, rightTimeStr) ?: return@also
            // Later pages use adapter.page, which the adapter keeps; the first request below
            // passes 1 explicitly.
            adapter.loadMoreModule.setOnLoadMoreListener {
                viewModel.getPKSupporterList(roomId, pkId, adapter.page)
            }
            adapter.setOnItemClickListener { _, _, position ->
                val info = adapter.getItem(position)
                // The tapped supporter is handed on through clickUser, and then the dialog closes.
                viewModel.clickUser.setValue(info)
                dismiss()
            }
            recyclerView.adapter = adapter

            viewModel.supporterRank.observe(
                this,
                Observer {
                    // Each emission pairs a page number with a list. A null list becomes an empty
                    // page, so the adapter still receives the page number.
                    adapter.addPageData(
                        PageData(
                            page = it.first,
                            data = it.second.list ?: arrayListOf()
                        )
                    )
                }
            )

            // 首次加载
            viewModel.getPKSupporterList(roomId, pkId, 1)
        }
    }

    private fun initHeader(info: PkInfo, userId: String?, leftTimeStr: String?, rightTimeStr: String?): String? {
        // Missing or unparsable strings count as 0. The larger value becomes remainsTimeMills and
        // the smaller becomes pkTimeMills, whichever side each came from; for example, "120" and
        // "300" give 300 and 120.
        val leftTimeMills = leftTimeStr?.toLongSafe() ?: 0L
        val rightTimeMills= rightTimeStr?.toLongSafe() ?: 0L
        val remainsTimeMills = max(leftTimeMills, rightTimeMills)
        val pkTimeMills = min(leftTimeMills, rightTimeMills)
        val roomId = viewModel.roomId.value
        // The matching side goes first to updateView, so it fills the first avatar, nickname and
        // status slots; its roomId is returned for the list requests.
        return if (roomId == info.left_info?.roomId) {
            updateView(info.left_info, info.right_info, userId, remainsTimeMills, pkTimeMills)
            info.left_info?.roomId
        } else if (roomId == info.right_info?.roomId){
            updateView(info.right_info, info.left_info, userId, remainsTimeMills, pkTimeMills)
            info.right_info?.roomId
        } else null
    }


    private fun performUpdateProgress(targetProgress: Float) {
        // The value is clamped into 10..90 so neither side's bar fully disappears; for example, 95
        // becomes 90 and 3 becomes 10.
        val limitProgress = when {
            targetProgress < 10 -> 10f
            targetProgress > 90 -> 90f
            else -> targetProgress
        }

        // The animated setProgress overload exists from API 24 (N); on older versions the bar
        // jumps without animation.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            binding.pbProgress.setProgress(limitProgress.toInt(), true)
        } else {
            binding.pbProgress.progress = limitProgress.toInt()
        }
    }

    override fun initView() {
        binding.dialog = this
    }

    override fun getLayout() = R.layout.fragment_dialog_pk_result

    override fun initOptions() {
        mPickerOptions.textColor = 0
        mPickerOptions.animGravity = Gravity.BOTTOM
        mPickerOptions.animEnabled = false
        animGravity = Gravity.BOTTOM
    }

    private fun updateView(info: PkUserInfo?, otherSize: PkUserInfo?, userId: String?, remainsTimeMills: Long, pkTimeMills: Long) {
        binding.let { b ->
            val string = info?.nickname
            val template = StringFormats.formatResource(R.string.pk_supporter_rank_format, string)
            val spannableString = SpannableStringBuilder(template)
            val spanColor = ForegroundColorSpan(Color.parseColor("#F9DF00"))
            // The span covers as many characters from the start of the formatted title as the
            // nickname has. With a null nickname the length is 0, so nothing is colored.
            val length = info?.nickname?.length ?: 0
            spannableString.setSpan(spanColor, 0, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            b.textRankTitle.text = spannableString

            GlideHelper.withView(b.imageUserAvatar1).load3(info?.avatar).into(b.imageUserAvatar1)
            GlideHelper.withView(b.imageUserAvatar2).load3(otherSize?.avatar).into(b.imageUserAvatar2)
            b.textUserNick1.text = info?.nickname
            b.textUserNick2.text = otherSize?.nickname
            // When userId is on the first side, that side gets the win icon, the larger value on
            // the left and a bar share based on that value: 300 and 100 give 100*300/400 = 75.
            // Both zero gives 50, and a zero smaller value gives 100, which performUpdateProgress
            // then clamps to 90.
            if (userId == info?.userId) {
                b.imageStatus1.setImageDrawable(ResourceUtils.getDrawable(R.drawable.ic_live_pk_win))
                b.imageStatus2.setImageDrawable(ResourceUtils.getDrawable(R.drawable.ic_live_pk_lose))
                b.tvLeftScore.text = remainsTimeMills.toString()
                b.tvRightScore.text = pkTimeMills.toString()
                val ret = (if(remainsTimeMills == 0L && pkTimeMills == 0L){
                    50f
                } else if (pkTimeMills == 0L) {
                    100f
                } else {
                    100 * (remainsTimeMills * 1f / (remainsTimeMills + pkTimeMills))
                }).toInt()
                // The update is posted to the root view so it runs on a later main-thread pass,
                // and it is skipped when the bar already shows that value.
                if (ret != b.pbProgress.progress) {
                    b.root.post {
                        performUpdateProgress(ret.toFloat())
                    }
                }
            } else if (userId == otherSize?.userId){
                b.imageStatus1.setImageDrawable(ResourceUtils.getDrawable(R.drawable.ic_live_pk_lose))
                b.imageStatus2.setImageDrawable(ResourceUtils.getDrawable(R.drawable.ic_live_pk_win))
                b.tvLeftScore.text = pkTimeMills.toString()
                b.tvRightScore.text = remainsTimeMills.toString()
                val ret = (if(pkTimeMills == 0L && remainsTimeMills == 0L){
                    50f
                } else if (remainsTimeMills == 0L) {
                    100f
                } else {
                    100 * (pkTimeMills * 1f / (remainsTimeMills + pkTimeMills))
                }).toInt()
                if (ret != b.pbProgress.progress) {
                    b.root.post {
                        performUpdateProgress(ret.toFloat())
                    }
                }
            } else {
                b.imageStatus1.setImageDrawable(ResourceUtils.getDrawable(R.drawable.ic_live_pk_draw))
                b.imageStatus2.setImageDrawable(ResourceUtils.getDrawable(R.drawable.ic_live_pk_draw))
                b.tvLeftScore.text = pkTimeMills.toString()
                b.tvRightScore.text = remainsTimeMills.toString()
            }
        }
    }


    override fun getViewModelKey() = "RoomLiveMemberViewModel"

    override fun dismiss() {
        // Cancelling first stops onFinish from calling dismiss again after a manual close.
        countdownTime.cancelTimer()
        super.dismiss()
    }


    companion object {
        const val TAG = "LiveSupporterRankingDialog"
    }
}
