/*
 * Shows a centered, full-width dialog listing live rooms taken from an activity-scoped
 * LiveViewModel and lets the user pick one. The current pick lives in mLiveRoomListItem, which
 * starts as the constructor value. Tapping a row replaces the pick and redraws every row so the
 * check mark moves. Confirm hands the pick, possibly null, to the listener and then dismisses.
 * Cancel dismisses without calling the listener.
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
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorvofen.feature.live.R
import com.lorvofen.feature.live.bean.LiveRoomListItem
import com.lorvofen.feature.live.bean.LiveViewModel
import com.lorvofen.feature.live.databinding.FragmentDialogLiveStreamChooseBinding
import com.lorvofen.feature.live.databinding.FragmentDialogLiveStreamItemBinding
import java.util.ArrayList

class LiveStreamChooseDialog (private var mLiveRoomListItem: LiveRoomListItem? = null,
                               private val mLiveRoomSelectListener: LiveRoomSelectListener? = null
): DialogFragment() {
    companion object {
        const val TAG = "LiveStreamChooseDialog"

    }

    lateinit var binding: FragmentDialogLiveStreamChooseBinding
    private lateinit var viewModel: LiveViewModel

    /**
     * Starts empty, so the list shows no rows until roomLiveListLiveData emits.
     */
    private var mList: ArrayList<LiveRoomListItem> = arrayListOf()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Fetching by the "LiveViewModel" key from the activity gives the same instance as any
        // other screen that uses that key in this activity.
        viewModel = ViewModelProvider(requireActivity()).get("LiveViewModel", LiveViewModel::class.java)

        // Clears the window background and padding so only the layout's own shape shows.
        dialog?.window?.apply {
            setBackgroundDrawableResource(R.color.transparent)
            decorView?.setPadding(0, 0, 0, 0)
            val wl = attributes
            wl?.gravity = Gravity.CENTER //可设置dialog的位置
            wl?.width = WindowManager.LayoutParams.MATCH_PARENT //宽全屏
            wl?.height = WindowManager.LayoutParams.WRAP_CONTENT //高
            attributes = wl
        }

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_dialog_live_stream_choose, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.mTvConfirm.setOnClickListener {
            mLiveRoomSelectListener?.selectLiveRoom(mLiveRoomListItem)
            dismissAllowingStateLoss()
        }

        binding.mTvCancel.setOnClickListener {
            dismissAllowingStateLoss()
        }

        binding.mRvChoose.layoutManager = LinearLayoutManager(context)
        binding.mRvChoose.adapter= object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun getItemCount() = mList.size

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                with(holder as? MyHolder) {
                    // An empty or null title falls back by type: type "2" with title "" shows the
                    // my-live-house string, and any other type shows the public-live-house string.
                    this?.binding?.tvName?.text = mList[position].live_title.let {
                        if (it.isNullOrEmpty()) {
                            if(mList[position].type == "2")getString(R.string.chat_room_live_my_live_house) else getString(R.string.chat_room_live_public_live_house)
                        } else {
                            mList[position].live_title
                        }
                    }

                    // The description depends only on type, never on the title.
                    this?.binding?.tvDesc?.text = if(mList[position].type == "2")getString(R.string.chat_room_live_default_live_room_tips) else getString(R.string.chat_room_live_default_live_house_tips)

                    // A row is checked when its roomId equals the current pick's roomId.
                    this?.binding?.ivCheck?.setImageResource(if(mLiveRoomListItem?.roomId == mList[position].roomId) R.drawable.icon_select_stream else R.drawable.icon_stream_unselected)
                    // The busy label shows only for status "1".
                    this?.binding?.mTvBusy?.visibility = if(mList[position].status == "1") View.VISIBLE else View.GONE

                    this?.binding?.mIvLiveHouse?.visibility = if(mList[position].type != "2") View.VISIBLE else View.GONE

                    // Position is captured at bind time; notifyDataSetChanged rebinds all rows so
                    // the old check mark clears.
                    this?.binding?.root?.setOnClickListener {
                        mLiveRoomListItem = mList[position]
                        notifyDataSetChanged()
                    }
                }
            }

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
                val binding = DataBindingUtil.inflate<FragmentDialogLiveStreamItemBinding>(
                    LayoutInflater.from(context),
                    R.layout.fragment_dialog_live_stream_item,
                    null,
                    false
                )
                return MyHolder(binding)
            }
        }
        // Tied to the view lifecycle so updates stop after the view is destroyed; a null list
        // becomes empty, and the adapter reads mList afresh on each call.
        viewModel.roomLiveListLiveData.observe(viewLifecycleOwner) {
            mList = it ?: arrayListOf()
            binding.mRvChoose.adapter?.notifyDataSetChanged()
        }
    }

    /**
     * Receives the room chosen at confirm time, or null if none was set.
     */
    interface LiveRoomSelectListener {
        fun selectLiveRoom(liveRoomListItem: LiveRoomListItem?)
    }

    /**
     * Keeps the item binding so onBindViewHolder can reach the row's views after its cast.
     */
    class MyHolder(var binding: FragmentDialogLiveStreamItemBinding) :
        RecyclerView.ViewHolder(binding.root)
}
