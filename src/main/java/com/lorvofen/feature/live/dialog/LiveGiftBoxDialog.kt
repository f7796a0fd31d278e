/*
 * Shows a bottom-anchored dialog with a four-column grid of live-room gifts taken from the shared
 * LiveViewModel. The user can tick gifts one by one or all at once, and confirming sends the
 * ticked gift ids for the current room. Gift data arrives through roomLiveSetGiftListData and is
 * appended to list, which backs the adapter; each item's isSelected holds its tick state.
 * setConfirmNum and the select-all listener share mCheckBoxDisable, so syncing the checkbox from
 * code does not re-run the select-all handler. onCreateView must run first, because it obtains the
 * view model and the binding that onViewCreated uses.
 */
package com.lorvofen.feature.live.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.lorvofen.feature.live.R
import com.lorvofen.feature.live.bean.LiveGift
import com.lorvofen.feature.live.bean.LiveViewModel
import com.lorvofen.feature.live.databinding.FragmentDialogLiveGiftBoxBinding
import com.lorvofen.feature.live.databinding.ItemGiftBoxListBinding
import app.helper.FileUtils
import kotlinx.coroutines.launch
import org.json.JSONArray

class LiveGiftBoxDialog(val mListener: LiveGiftSettingListener? = null) : DialogFragment() {

    /**
     * True only while setConfirmNum writes the select-all checkbox, so the checked-change listener
     * skips that write instead of forcing every item to the same state.
     */
    private var mCheckBoxDisable = false
    lateinit var binding: FragmentDialogLiveGiftBoxBinding
    private lateinit var requestManager: RequestManager
    /**
     * Rows shown by the grid adapter; the observer in onViewCreated only ever appends to it.
     */
    private var list: ArrayList<LiveGift> = ArrayList()
    private lateinit var viewModel: LiveViewModel

    /**
     * Counts ticked items and ticks select-all only when all are ticked, e.g. 3 of 4 ticked
     * unticks the box and the label becomes "(" + sure + "3)". With no ticks the label is the
     * plain sure text. With an empty list, 0 equals the size of 0, so the box would be ticked.
     */
    private fun setConfirmNum() {
        var num = 0
        list.forEachIndexed { _, liveRoomGift ->
            if (liveRoomGift.isSelected) num++
        }
        // Raised around the programmatic isChecked write so the listener set in onViewCreated
        // ignores it.
        mCheckBoxDisable = true
        binding.mCmSelectAll.isChecked = num == list.size
        mCheckBoxDisable = false
        binding.mTvConfirm.text =
            if (num != 0) "(" + getString(R.string.sure) + num + ")" else getString(R.string.sure)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Keyed on the activity, so the dialog shares this instance with any caller that asks the
        // activity's provider for the same key and class.
        viewModel = ViewModelProvider(requireActivity()).get("LiveViewModel", LiveViewModel::class.java)
        // Transparent background, zero decor padding, bottom gravity, full width and wrap-content
        // height make the dialog a full-width sheet at the screen bottom.
        dialog?.window?.setBackgroundDrawableResource(R.color.transparent)
        dialog?.window?.decorView?.setPadding(0, 0, 0, 0)
        val params = dialog?.window?.attributes
        params?.gravity = Gravity.BOTTOM
        params?.width = WindowManager.LayoutParams.MATCH_PARENT
        params?.height = WindowManager.LayoutParams.WRAP_CONTENT
        dialog?.window?.attributes = params
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_dialog_live_gift_box,
            container,
            false
        )
        return binding.root
    }

    /**
     * Levels 1 to 9 map to their own drawables; any other level returns 0, which the adapter
     * treats as no badge.
     */
    fun getGiftSVIPIcon(level: Int): Int {
        when (level) {
            1 -> {
                return R.drawable.icon_gift_type_super_vip1
            }

            2 -> {
                return R.drawable.icon_gift_type_super_vip2
            }

            3 -> {
                return R.drawable.icon_gift_type_super_vip3
            }

            4 -> {
                return R.drawable.icon_gift_type_super_vip4
            }

            5 -> {
                return R.drawable.icon_gift_type_super_vip5
            }

            6 -> {
                return R.drawable.icon_gift_type_super_vip6
            }

            7 -> {
                return R.drawable.icon_gift_type_super_vip7
            }

            8 -> {
                return R.drawable.icon_gift_type_super_vip8
            }

            9 -> {
                return R.drawable.icon_gift_type_super_vip9
            }

            else -> {
                return 0
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.mIvClose.setOnClickListener {
            dismissAllowingStateLoss()
        }
        requestManager = Glide.with(requireContext())
        // Collects ids of ticked items in list order; a null giftId is sent as an empty string.
        // The dialog closes only after selectLiveGift returns inside the coroutine.
        binding.mTvConfirm.setOnClickListener {
            val giftIds = JSONArray()
            list.forEach {
                if (it.isSelected) {
                    giftIds.put(it.giftId ?: "")
                }
            }
            lifecycleScope.launch {
                viewModel.selectLiveGift(viewModel.mLiveInfo?.room_id, giftIds)
                dismissAllowingStateLoss()
            }
        }
        // Runs only for user taps, because the flag screens out setConfirmNum's writes. Sets every
        // item to the new state, shows the full count or the plain label, and redraws the whole
        // grid.
        binding.mCmSelectAll.setOnCheckedChangeListener { _, isChecked ->
            if (!mCheckBoxDisable) {
                list.forEach { it.isSelected = isChecked }
                binding.mTvConfirm.text =
                    if (isChecked) "(" + getString(R.string.sure) + "${list.size})" else getString(
                        R.string.sure
                    )
                binding.mRvGift.adapter?.notifyDataSetChanged()
            }
        }
        // Four gifts per row.
        binding.mRvGift.layoutManager = GridLayoutManager(context, 4)
        binding.mRvGift.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(
                parent: ViewGroup,
                viewType: Int
            ): RecyclerView.ViewHolder {
                val root =
                    DataBindingUtil.inflate<ItemGiftBoxListBinding>(
                        LayoutInflater.from(context),
                        R.layout.item_gift_box_list,
                        null,
                        false
                    )
                return MyHolder(root)
            }

            override fun getItemCount(): Int = list.size

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                val data = list[position]
                (holder as? MyHolder)?.let {
                    // The listener is set again on each bind and captures this bind's data and
                    // position. A tap flips that item, rebinds only its cell, then refreshes the
                    // checkbox and count.
                    it.binding.giftBody.setOnClickListener {
                        data.isSelected = !data.isSelected
                        notifyItemChanged(position)
                        setConfirmNum()
                    }
                    // Both branches set the check mark and background, because recycled holders
                    // keep the previous row's state.
                    if (data.isSelected) {
                        it.binding.mIvCheck.visibility = View.VISIBLE
                        it.binding.giftContent.setBackgroundResource(R.drawable.rect_cir_5r_443f6a)
                    } else {
                        it.binding.mIvCheck.visibility = View.GONE
                        it.binding.giftContent.background = null
                    }

                    val icon_gift_placeholder = R.drawable.icon_gift_placeholder
                    requestManager.load(data.thumb).placeholder(icon_gift_placeholder)
                        .error(icon_gift_placeholder).into(it.binding.giftPhoto)
                    it.binding.giftName.text = data.name
                    it.binding.giftPrice.text = data.price
                    // The effect badge uses the first matching rule: an .mp4 extension
                    // (case-insensitive) first, then isFist, isMusic and isBigEffect. For example,
                    // an mp4 gift that is also a music gift shows the 3D badge.
                    val suffix = FileUtils.getFileExtension(data.svga)
                    when {
                        suffix.endsWith(
                            ".mp4", true
                        ) -> {
                            it.binding.isEffect.visibility = View.VISIBLE
                            it.binding.isEffect.setImageResource(R.drawable.ic_three_d_gift)
                        }

                        data.isFist -> {
                            it.binding.isEffect.visibility = View.VISIBLE
                            it.binding.isEffect.setImageResource(R.drawable.chat_room_icon_fist_gift)
                        }

                        data.isMusic -> {
                            it.binding.isEffect.visibility = View.VISIBLE
                            it.binding.isEffect.setImageResource(R.drawable.chat_room_icon_music_gift)
                        }

                        data.isBigEffect -> {
                            it.binding.isEffect.visibility = View.VISIBLE
                            it.binding.isEffect.setImageResource(R.drawable.is_effect)
                        }

                        else -> {
                            it.binding.isEffect.visibility = View.GONE
                        }
                    }

                    // A positive SVIP level takes precedence over isSpecial. A level above 9 maps
                    // to 0 and hides the badge without falling back to isSpecial.
                    if (data.getSVIPLevel() > 0) {
                        val type = getGiftSVIPIcon(data.getSVIPLevel())
                        if (type != 0) {
                            it.binding.isSpecial.visibility = View.VISIBLE
                            it.binding.isSpecial.setImageResource(type)
                        } else {
                            it.binding.isSpecial.visibility = View.GONE
                        }
                    } else {
                        // isSpecial 1 shows the cp badge, 2 or 3 the friend badge, and anything
                        // else hides it.
                        when (data.isSpecial) {
                            1 -> {
                                it.binding.isSpecial.visibility = View.VISIBLE
                                it.binding.isSpecial.setImageResource(R.drawable.is_special_cp)
                            }

                            2, 3 -> {
                                it.binding.isSpecial.visibility = View.VISIBLE
                                it.binding.isSpecial.setImageResource(R.drawable.is_special_friend)
                            }

                            else -> {
                                it.binding.isSpecial.visibility = View.GONE
                            }

                        }
                    }

                }
            }
        }
        // With no cached list in the view model, the gift list for the current room is requested.
        // Otherwise the cached items are all reset to unticked.
        if (viewModel.mLiveGiftList.isNullOrEmpty()) {
            viewModel.getRoomLiveSetGiftList(viewModel.mLiveInfo?.room_id)
        } else {
            viewModel.mLiveGiftList?.forEach {
                it.isSelected = false
            }
        }
        // Each non-null emission is appended to list rather than replacing it, then the whole grid
        // is redrawn. It is bound to the view lifecycle, so no update arrives after the view is
        // destroyed.
        viewModel.roomLiveSetGiftListData.observe(viewLifecycleOwner) {
            if (it != null) {
                list.addAll(it)
                binding.mRvGift.adapter?.notifyDataSetChanged()
            }
        }
    }

    /**
     * Holds the item binding so onBindViewHolder can reach the cell's views.
     */
    class MyHolder(var binding: ItemGiftBoxListBinding) :
        RecyclerView.ViewHolder(binding.root)

    companion object {
        const val TAG = "LiveGiftBoxDialog"
    }

    /**
     * Callback type for the constructor's mListener parameter.
     */
    interface LiveGiftSettingListener {
        fun streamSetting()
    }

}
