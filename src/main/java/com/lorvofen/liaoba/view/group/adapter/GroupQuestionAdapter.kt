/*
 * Lists a group's questions on rounded cards, each with a 1-based index and its text. While fewer
 * than three questions are set, a footer button opens GroupQuestionCreateActivity. The button is
 * built in code once in the constructor, and setList adds or removes it. Taps on the edit icon are
 * reported as child clicks.
 */
package com.lorvofen.liaoba.view.group.adapter

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import app.util.ResourceUtils
import app.util.StringFormats
import app.util.dpToPx
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.group.GroupQuestionBean
import com.lorvofen.liaoba.view.group.activity.GroupQuestionCreateActivity
import com.lorvofen.starvoice.R

class GroupQuestionAdapter(context:Context) : BaseQuickAdapter<GroupQuestionBean, BaseViewHolder>(R.layout.item_group_question) {

    private val footerButton: Button

    init {
        footerButton = Button(context)
        // 34 dp tall, as wide as its text, and centred horizontally in a LinearLayout.
        val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, 34f.dpToPx())
        params.gravity = Gravity.CENTER_HORIZONTAL
        footerButton.layoutParams = params
        footerButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        footerButton.setTextColor(Color.WHITE)
        footerButton.setText(R.string.group_question_create)
        val paddingX = 40f.dpToPx()
        footerButton.setPadding(paddingX, 0, paddingX, 0)
        val gradientDrawable = GradientDrawable()
        gradientDrawable.setColor(ResourceUtils.getColor2(R.color.theme_color))
        gradientDrawable.setCornerRadius(20f.dpToPx().toFloat())
        footerButton.setBackground(gradientDrawable)
        footerButton.setGravity(Gravity.CENTER_VERTICAL)
        // The click starts the activity from the constructor's Context.
        footerButton.setOnClickListener({ v -> startQuestionCreate(context, v) })

        addChildClickViewIds(R.id.image_question_edit)
    }

    private fun startQuestionCreate(context:Context, v:View) {
        context.startActivity(Intent(context, GroupQuestionCreateActivity::class.java))
    }

    /**
     * Every holder gets its own GradientDrawable, so the 10 dp rounded card background is not
     * shared between rows.
     */
    override fun createBaseViewHolder(view: View): BaseViewHolder {
        val holder = super.createBaseViewHolder(view)
        val gradientDrawable = GradientDrawable()
        gradientDrawable.setColor(ResourceUtils.getColor2(R.color.main_bg_new))
        gradientDrawable.setCornerRadius(10f.dpToPx().toFloat())
        holder.itemView.setBackground(gradientDrawable)
        return holder
    }

    override fun convert(holder: BaseViewHolder, item: GroupQuestionBean) {
        // The index is the binding position plus one, so the first question is formatted with 1.
        holder.setText(R.id.text_question_index, StringFormats.formatResource(R.string.group_question_index, holder.getBindingAdapterPosition() + 1))
        holder.setText(R.id.text_question, item.question)
    }

    override fun setList(list: Collection<GroupQuestionBean>?) {
        super.setList(list)
        // A null list counts as 0. With 0, 1 or 2 items the button is added, but only when no
        // footer is present, so it is never added twice. With 3 or more items every footer is
        // removed.
        if ((list?.size ?: 0) < 3) {
            if (footerLayoutCount == 0) {
                setFooterView(footerButton)
            }
        } else {
            removeAllFooterView()
        }
    }
}
