/*
 * Lets an admin check one or more regions from a fixed list and passes the chosen region ids to
 * the host as a JSONArray, or take a separate confirm path that sends no data. The options are
 * Triples (selected flag, label, region id) built in onViewCreated. The nested adapter draws each
 * row and toggles its flag in that list, and the confirm2 handler later reads the same flags. Each
 * button dismisses the dialog, except confirm2 with nothing checked, which shows a toast and keeps
 * the dialog open.
 */
package com.welnotec.live.view

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.databinding.LiveDialogRecommendAreaTipsBinding
import com.lorvofen.starvoice.R
import com.tencent.qcloud.tuicore.util.ToastUtil
import org.json.JSONArray

/**
 * 描述 : 直播间托管到哪个地区
 */
class LiveRoomRecommendAreaDialog(
    private val mLiveRoomSelectListener: LiveRoomConfirmListener?
) : DialogFragment() {
    companion object {

        const val TAG = "LiveRoomRecommendAreaDialog"

    }

    /**
     * onConfirm carries no data; onConfirm2 receives the ids of the checked regions.
     */
    interface LiveRoomConfirmListener {
        fun onConfirm();
        fun onConfirm2(rankingRegion: JSONArray);
    }

    lateinit var binding: LiveDialogRecommendAreaTipsBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dialog?.window?.apply {
            //设置背景透明
            setBackgroundDrawableResource(R.color.transparent)
            decorView?.setPadding(0, 0, 0, 0)
            attributes = attributes.apply {
                gravity = Gravity.CENTER
                width = ViewGroup.LayoutParams.MATCH_PARENT
                height = ViewGroup.LayoutParams.WRAP_CONTENT
            }
        }
        binding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.live_dialog_recommend_area_tips,
                container,
                false
            )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // All options start unchecked; the third value is the id sent to the host, and the label
        // comes from string resources.
        val mList = mutableListOf(
            Triple<Boolean, String, Int>(false, getString(R.string.region_1), 1),
            Triple<Boolean, String, Int>(false, getString(R.string.region_3), 3),
            Triple<Boolean, String, Int>(false, getString(R.string.region_4), 4),
            Triple<Boolean, String, Int>(false, getString(R.string.region_9), 9),
            Triple<Boolean, String, Int>(false, getString(R.string.region_2), 10),
            Triple<Boolean, String, Int>(false, getString(R.string.region_11), 11),
            Triple<Boolean, String, Int>(false, getString(R.string.region_12), 12)
        )
        // Collects the ids of checked rows as strings, in list order. For example, checking the
        // rows with ids 4 and 11 yields ["4","11"]. This depends on the adapter's data being mList
        // itself, because toggles are written there.
        binding.confirm2.setOnClickListener {
            val rankingRegion = JSONArray()
            var isSelect = false;
            for (item in mList) {
                if (item.first) {
                    rankingRegion.put(item.third.toString())
                    isSelect = true;
                }
            }
            // With nothing checked, a toast asks for a selection and the listener is not called.
            if (!isSelect) {
                ToastUtil.toastShortMessage(getString(R.string.chat_room_live_admin_dialog_recommend_select))
                return@setOnClickListener
            }
            mLiveRoomSelectListener?.onConfirm2(rankingRegion)
            dismissAllowingStateLoss()
        }
        binding.confirm.setOnClickListener {
            mLiveRoomSelectListener?.onConfirm()
            dismissAllowingStateLoss()
        }
        binding.cancel.setOnClickListener {
            dismissAllowingStateLoss()
        }
        val layoutManager = LinearLayoutManager(context)
        binding.mRv.layoutManager = layoutManager
        val adapter = LiveRoomRecommendAdapter(data = mList)
        binding.mRv.adapter = adapter
    }

    /**
     * Binds each Triple to a row that shows its label and a checked or unchecked icon.
     */
    class LiveRoomRecommendAdapter(data: MutableList<Triple<Boolean, String, Int>>) :
        BaseQuickAdapter<Triple<Boolean, String, Int>, BaseViewHolder>(
            R.layout.item_live_room_recommend, data
        ) {
        override fun convert(helper: BaseViewHolder, item: Triple<Boolean, String, Int>) {
            helper.setText(R.id.tvRegion, item.second)

            val image = helper.getView<ImageView>(R.id.ivCheck)
            image.setImageResource(if (item.first) R.drawable.icon_select_stream else R.drawable.icon_stream_unselected);
            // Triple is immutable, so a toggle replaces the element with a copy whose flag is
            // flipped. notifyItemChanged rebinds the row so that the icon updates and the click
            // listener captures the new item; otherwise a second tap would flip the stale value.
            helper.itemView.setOnClickListener {
                // 切换选中状态
                val newData = item.copy(first = !item.first)
                data[helper.adapterPosition] = newData
                notifyItemChanged(helper.adapterPosition)
            }

        }
    }
}
