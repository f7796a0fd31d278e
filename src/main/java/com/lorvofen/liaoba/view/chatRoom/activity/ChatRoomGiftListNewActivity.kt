/*
 * Gift picker that shows gifts in a paged four-column grid and returns the chosen one to the
 * caller. createObserver requests page 1, and each page the view model publishes is appended to
 * the adapter. The load-more listener requests the adapter's current page. Picking a gift sets it
 * as the activity result and finishes. For a positive event type, the choice is also posted on the
 * EventBus.
 */
package com.lorvofen.liaoba.view.chatRoom.activity

import android.content.Intent
import androidx.recyclerview.widget.GridLayoutManager
import app.chatroom.viewmodel.GiftListViewModel
import app.util.DisplayUtils
import chatroom.event.GiftHolder
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.bean.Gift
import com.lorvofen.liaoba.common.widget.LineItemDecoration
import com.lorvofen.liaoba.databinding.ActivityChatRoomGiftListNewBinding
import com.lorvofen.liaoba.mvvm.ModelMVVMActivity
import com.lorvofen.liaoba.view.chatRoom.adapter.GiftListAdapter2
import com.lorvofen.starvoice.R
import org.greenrobot.eventbus.EventBus

class ChatRoomGiftListNewActivity : ModelMVVMActivity<ActivityChatRoomGiftListNewBinding, GiftListViewModel>() {

    private var adapter: GiftListAdapter2? = null
    override fun setToolbar(): CommonToolbar? {
        return getRoomThemeToolbar()
    }

    override fun onInit() {
        commonToolbar?.setToolbarTitle(R.string.select_gift)
        // The event type defaults to 0, which turns off the EventBus post below.
        viewModel.type = intent.getIntExtra("gift_event_type",0)
        val isSelectAll = intent.getBooleanExtra("is_select_all", false)
        if (isSelectAll) {
            // The "all" action returns a freshly constructed Gift instead of a listed one.
            commonToolbar?.showTextRight(R.string.all) {
                val intent1 = Intent()
                intent1.putExtra("gift", Gift())
                setResult(RESULT_OK, intent1)
                finish()
            }
        }
        val recyclerView = binding.recyclerView
        // Four columns, with a transparent 10dp line decoration between items.
        recyclerView.layoutManager = GridLayoutManager(this, 4)
        recyclerView.addItemDecoration(
            LineItemDecoration(this, R.color.transparent, DisplayUtils.dpToPx(10f.toFloat()),0)
        )
        val adapter = GiftListAdapter2(this)
        this.adapter = adapter
        adapter.loadMoreModule.setOnLoadMoreListener {
            viewModel.loadGiftList(adapter.page)
        }
        recyclerView.adapter = adapter
        this.adapter?.setListener {
            if (it != null) {
                val intent2 = Intent()
                intent2.putExtra("gift", it)
                setResult(RESULT_OK, intent2)
                finish()

                // finish() does not stop this block, so the event is still posted after the result
                // is set.
                if(viewModel.type > 0) {
                    EventBus.getDefault().post(GiftHolder(viewModel.type, it))
                }
            }
        }
    }

    override fun createObserver() {
        viewModel.giftLiveData.observe(this) {
            adapter?.addPageData(it!!)
        }
        // The first page is requested only after the observer is attached, so its data reaches the
        // adapter.
        viewModel.loadGiftList(1);
    }

}
