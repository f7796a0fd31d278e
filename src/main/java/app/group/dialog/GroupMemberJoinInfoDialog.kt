/*
 * Bottom sheet showing a group member's join details (title, join date and answered join
 * questions), all driven by GroupMemberViewModel.memberInfo. Callers either pass a full
 * GroupMemberBean to showMember, or use showWithNickname, which shows a nickname-only bean at once
 * and then asks the view model to load the rest by user id. initView builds the rounded,
 * line-divided question list once. After that, every memberInfo emission rewrites the texts and
 * shows or hides the question section.
 */
package app.group.dialog

import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorvofen.liaoba.bean.group.GroupMemberBean
import com.lorvofen.liaoba.common.widget.LineItemDecoration
import com.lorvofen.liaoba.databinding.DialogGroupMemberJoinInfoBinding
import com.lorvofen.liaoba.mvvm.BaseMvvmDialog
import com.lorvofen.liaoba.view.group.adapter.GroupNoticeQuestionAdapter
import com.lorvofen.starvoice.R
import app.util.DateUtils
import app.util.DisplayUtils
import app.util.ResourceUtils
import app.util.StringFormats
import app.group2.GroupMemberViewModel

class GroupMemberJoinInfoDialog(activity: FragmentActivity) :
    BaseMvvmDialog<DialogGroupMemberJoinInfoBinding, GroupMemberViewModel>(activity) {

    private var questionAdapter: GroupNoticeQuestionAdapter? = null

    override fun getLayout(): Int {
        return R.layout.dialog_group_member_join_info
    }

    override fun getViewModelKey(): String {
        return "group_member_manager"
    }

    override fun initOptions() {
        mPickerOptions.animGravity = Gravity.BOTTOM
        animGravity = Gravity.BOTTOM
    }

    override fun initView() {
        questionAdapter= GroupNoticeQuestionAdapter()
        val background = GradientDrawable()
        background.cornerRadius = DisplayUtils.dpToPx(10F).toFloat()
        background.setColor(ResourceUtils.getColor2(R.color.main_bg_new))
        binding.joinQuestion.background=background
        binding.joinQuestion.layoutManager=LinearLayoutManager(activity)
        binding.joinQuestion.addItemDecoration(LineItemDecoration(activity,
            R.color.group_notice_question_line_color,
            DisplayUtils.dpToPx(1F),0, DisplayUtils.dpToPx(10F)))
        binding.joinQuestion.adapter=questionAdapter
        viewModel.memberInfo.observe(this) {
            binding.joinInfoTitle.text = StringFormats.formatResource(R.string.group_detail_format,it.nickname)
            // A joinTime of zero or less shows no date; otherwise the time is formatted with the
            // pattern yyyy.MM.dd.
            binding.joinTime.text = if (it.joinTime <= 0) "" else DateUtils.formatTimestamp(it.joinTime,"yyyy.MM.dd")
            // A null or empty list hides both the list and its title; the adapter keeps its
            // previous data in that case, but none of it is shown.
            if(it.questionList.isNullOrEmpty()){
                binding.joinQuestion.visibility=View.GONE
                binding.joinQuestionTitle.visibility=View.GONE
            }else{
                binding.joinQuestion.visibility=View.VISIBLE
                binding.joinQuestionTitle.visibility=View.VISIBLE
                questionAdapter?.setNewInstance(it.questionList)
            }
        }
    }

    fun showWithNickname(userId: String, name: String) {
        show()
        // The placeholder carries only the nickname, so the title appears before loadMemberInfo
        // supplies the full record.
        viewModel.memberInfo.value = GroupMemberBean().apply {
            this.nickname = name
        }
        viewModel.loadMemberInfo(userId)
    }
    fun showMember(member: GroupMemberBean) {
        show()
        // Setting memberInfo directly shows the given member without calling loadMemberInfo.
        viewModel.memberInfo.value = member
    }
}
