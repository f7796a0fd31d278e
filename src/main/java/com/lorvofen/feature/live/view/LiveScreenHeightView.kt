/*
 * Shows a picker for the screen height setting, offering high, medium and low as rows in a list.
 * mPos holds the selected index (0 high, 1 medium, 2 low) and starts at 1. A row tap or setCurPos
 * updates mPos, swaps the preview image and rebinds the rows to move the highlight. OK reports
 * mPos through mHeightClick and then hides the view.
 */
package com.lorvofen.feature.live.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorvofen.feature.live.R
import com.lorvofen.feature.live.databinding.ItemScreenHeightSettingBinding
import com.lorvofen.feature.live.databinding.ViewScreenHeightSettingBinding

class LiveScreenHeightView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(
    context, attrs, defStyleAttr
) {

    private lateinit var mBinding: ViewScreenHeightSettingBinding

    private var mPos = 1

    /**
     * Receives the chosen index when OK is tapped.
     */
    var mHeightClick: ((pos: Int) -> Unit)? = null

    init {
        initView()
    }

    private fun initView() {
        mBinding = ViewScreenHeightSettingBinding.inflate(LayoutInflater.from(context), this, true)
        mBinding.mRvHeight.layoutManager = LinearLayoutManager(context)
        val list = mutableListOf(
            context.getString(R.string.live_dialog_setting_screen_high),
            context.getString(R.string.live_dialog_setting_screen_medium),
            context.getString(R.string.live_dialog_setting_screen_low)
        )
        mBinding.mRvHeight.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>(){
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
                val binding =
                    DataBindingUtil.inflate<ItemScreenHeightSettingBinding>(LayoutInflater.from( context
                        ), R.layout.item_screen_height_setting,null,false)
                return MyHolder(binding)
            }

            override fun getItemCount(): Int {
                return list.size
            }

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                (holder as? MyHolder)?.binding?.mTvName?.text = list[position]

                (holder as? MyHolder)?.binding?.mItemRoot?.setOnClickListener {
                    // Reads the holder's current position at tap time, not the bound position
                    // captured in this closure.
                    mPos = (holder as MyHolder).adapterPosition
                    // Index 1 maps to medium and 2 to low; any other value falls back to high.
                    val imgId = when (mPos) {
                        1 -> {
                            R.drawable.ic_screen_height_setting_medium
                        }

                        2 -> {
                            R.drawable.ic_screen_height_setting_low
                        }

                        else-> {
                            R.drawable.ic_screen_height_setting_high
                        }
                    }
                    mBinding.mIvScreen.setImageResource(imgId)
                    // Rebinds every row so the old highlight clears and the new one appears.
                    notifyDataSetChanged()
                }

                (holder as? MyHolder)?.binding?.mTvName?.setBackgroundResource(if(mPos == position) R.drawable.rect_cir_10r_black50 else 0)

                (holder as? MyHolder)?.binding?.mTvName?.setTextColor(if(mPos == position) Color.parseColor("#333333")
                else Color.parseColor("#B2FFFFFF"))

                // The lower rows get larger top margins (9dp and 18dp), and row 0 keeps its
                // inflated margin.
                if(position == 1){
                    val params = (holder as? MyHolder)?.binding?.mTvName?.layoutParams as? ConstraintLayout.LayoutParams
                    params?.topMargin = dp2px(9f)
                }
                if(position == 2){
                    val params = (holder as? MyHolder)?.binding?.mTvName?.layoutParams as? ConstraintLayout.LayoutParams
                    params?.topMargin = dp2px(18f)
                }

            }
        }
        mBinding.mTvOk.setOnClickListener {
            mHeightClick?.invoke(mPos)
            // The view hides itself after reporting the choice.
            visibility = GONE
        }
    }

    /**
     * Syncs the picker with an existing setting. A value outside 0..2 shows the high image and
     * highlights no row.
     */
    fun setCurPos(curPos: Int){
        mPos = curPos
        mBinding.mIvScreen.setImageResource(when (mPos) {
            1 -> R.drawable.ic_screen_height_setting_medium
            2 -> R.drawable.ic_screen_height_setting_low
            else -> R.drawable.ic_screen_height_setting_high
        })
        mBinding.mRvHeight.adapter?.notifyDataSetChanged()
    }

    inner class MyHolder(var binding: ItemScreenHeightSettingBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            // -1 is MATCH_PARENT: each row fills the list's width at a fixed height of 47dp.
            val params = RecyclerView.LayoutParams(-1, dp2px(47f))
            binding.root.layoutParams = params
        }

    }

    fun dp2px(dpVal: Float): Int {
        val scale = context.resources.displayMetrics.density
        // Adding 0.5 before truncating rounds to the nearest pixel. Example: 47dp at density 2.75
        // gives 129.25 + 0.5 = 129.75, which becomes 129.
        return (dpVal * scale + 0.5f).toInt()
    }
}
