/*
 * Shows what a medal grants, split into ordinary rewards and rewards tied to an SVIP level, each
 * in its own three-column grid. initContentView inflates the layout and creates both adapters, so
 * showMedals must run after it. showMedals opens the dialog, sorts the rewards and makes a section
 * visible only when it has entries. For the SVIP section it also builds a description whose quoted
 * part is highlighted. Taps outside do not close the dialog; the button does.
 */
package app.couple.dialog

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import app.util.ResourceUtils
import app.util.StringFormats
import com.lorvofen.base.base.BaseModel
import com.lorvofen.base.base.BasePresenter
import com.lorvofen.base.base.BaseView
import com.lorvofen.liaoba.bean.Medals
import com.lorvofen.liaoba.databinding.ViewMedalRewardDialogBinding
import com.lorvofen.liaoba.view.common.wedget.PickerView.MvpPickerDialog
import com.lorvofen.liaoba.view.mine.adapter.MedalRewardAdapter
import com.lorvofen.starvoice.R

/**
 * 获得勋章的奖励
 */
class MedalRewardDialog(context: Context) : MvpPickerDialog<BaseModel, BasePresenter<*, *>>(context) {
    /**
     * Created in initContentView. While they are null, the setList calls in showMedals do nothing.
     */
    private var normalAdapter: MedalRewardAdapter? = null
    private var svipAdapter: MedalRewardAdapter? = null

    private var binding: ViewMedalRewardDialogBinding? = null

    override fun getBaseView(): BaseView<*>? {
        return null
    }

    override fun initContentView() {
        // Attaching to contentContainer puts the inflated layout straight into the dialog body.
        val bind = ViewMedalRewardDialogBinding.inflate(LayoutInflater.from(context), contentContainer, true)

        bind.rewardRecycler.layoutManager = GridLayoutManager(context, 3)
        normalAdapter = MedalRewardAdapter(context)
        bind.rewardRecycler.adapter = normalAdapter

        bind.rewardSvipRecycler.layoutManager = GridLayoutManager(context, 3)
        svipAdapter = MedalRewardAdapter(context, true)
        bind.rewardSvipRecycler.adapter = svipAdapter

        bind.btn.setOnClickListener { onCloseClick(it) }

        binding = bind
    }

    override fun initDataBinding() {
    }

    /**
     * 弹出勋章的奖励
     * */
    fun showMedals(data: Medals) {
        show()
        val rewardList: MutableList<Medals.MedalReward> = ArrayList()
        val rewardSvipList: MutableList<Medals.MedalReward> = ArrayList()
        if (data.rewardList != null) {
            for (reward in data.rewardList) {
                // Any positive svipLevel sends the reward to the SVIP grid. Zero or below sends it
                // to the ordinary grid.
                if (reward.svipLevel > 0) {
                    rewardSvipList.add(reward)
                } else {
                    rewardList.add(reward)
                }
            }
        }
        if (!rewardList.isEmpty()) {
            binding?.desc?.visibility = View.VISIBLE
            binding?.rewardRecycler?.visibility = View.VISIBLE

            normalAdapter?.setList(rewardList)
        }
        if (!rewardSvipList.isEmpty()) {
            // The SVIP text names only the first SVIP reward's level, so a level of 3 gives the
            // argument "SVIP3".
            val value = rewardSvipList[0].svipLevel

            val content = StringFormats.formatResource(R.string.medal_svip_reward, "SVIP$value")!!
            var start = -1
            var end = -1
            // 第一个引号和最后一个引号之间的文字高亮，并去掉引号
            for (i in content.indices) {
                val c = content[i]
                if (c == '\"') {
                    start = i
                    break
                }
            }
            loop@ for (i in content.indices.reversed()) {
                val c = content[i]
                if (c == '\"') {
                    end = i
                    break@loop
                }
            }
            val spannableStringBuilder = SpannableStringBuilder(content)
            // With the text Get "SVIP3" rewards, start is 4 and end is 10, and the colour span
            // covers 4 up to 10. The closing quote is removed first so that start still points at
            // the opening quote. Removing that quote then shifts the span onto SVIP3.
            if (start != -1 && end != -1) {
                spannableStringBuilder.setSpan(ForegroundColorSpan(ResourceUtils.getColor2(R.color.text_theme)), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                try {
                    spannableStringBuilder.replace(end, end + 1, "")
                    spannableStringBuilder.replace(start, start + 1, "")
                } catch (ignore: IndexOutOfBoundsException) {
                }
            }

            binding?.descSvip?.text = spannableStringBuilder
            binding?.descSvip?.visibility = View.VISIBLE
            binding?.rewardSvipRecycler?.visibility = View.VISIBLE

            svipAdapter?.setList(rewardSvipList)
        }
    }

    override fun initOptions() {
        val pickerOptions = mPickerOptions
        // Both outside-close options are off, so the button is the way to close the dialog.
        pickerOptions.outsideCancelable = false
        pickerOptions.touchOutside = false
        pickerOptions.animEnabled = true
        pickerOptions.animGravity = Gravity.CENTER
        pickerOptions.textColor = ResourceUtils.getColor2(R.color.transparent)
        animGravity = Gravity.CENTER
        mPickerOptions.layoutRes = R.id.dialog_decor
    }

    /**
     * 点击了关闭
     * */
    private fun onCloseClick(view: View) {
        dismiss()
    }
}
