/*
 * Lets the user pick one gift from a four-column grid and returns it in the "gift" result extra.
 * The presenter's list arrives in onGiftList, which drops any gift whose id was passed in
 * "gift_ids". When "gift_event_type" is positive, the chosen gift is also posted on the EventBus
 * as a GiftHolder. With "is_select_all", a toolbar text button returns a bare Gift instead.
 * onEvent attaches the adapter listener, so it needs the adapter created in onInitView.
 */
package com.lorvofen.liaoba.view.chatRoom.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import chatroom.event.GiftHolder;

import com.lorvofen.base.base.BaseView;
import com.lorvofen.base.widget.CommonToolbar;
import com.lorvofen.liaoba.bean.Gift;
import com.lorvofen.liaoba.common.widget.LineItemDecoration;
import com.lorvofen.liaoba.databinding.ActivityChatRoomGiftListBinding;
import com.lorvofen.liaoba.model.chatRoom.ChatRoomGiftListLogic;
import com.lorvofen.liaoba.presenter.chatRoom.impl.ChatRoomGiftListPresenterImp;
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.ChatRoomGiftListContract;
import com.lorvofen.liaoba.view.chatRoom.adapter.GiftListAdapter2;
import com.lorvofen.liaoba.view.common.activity.ModelVBActivity;
import com.lorvofen.starvoice.R;

import app.util.DisplayUtils;

import chatroom2.ChatRoomManager;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class ChatRoomGiftListActivity extends ModelVBActivity<ActivityChatRoomGiftListBinding, ChatRoomGiftListLogic, ChatRoomGiftListPresenterImp> implements ChatRoomGiftListContract.View {

    GiftListAdapter2 adapter;

    @Override
    protected BaseView getView() {
        return this;
    }

    /**
     * May become null when the intent has no "gift_ids", so onGiftList checks it for null before
     * filtering.
     */
    List<String> giftIds = new ArrayList<>();

    private int eventType = 0;

    @Override
    protected void onInitView(Bundle bundle) {
        try {
            // Any exception here is swallowed, leaving the initial empty list in place.
            giftIds = getIntent().getStringArrayListExtra("gift_ids");
        } catch (Exception ignored) {
        }
        // Sent with the list request and later used to decide whether a selection is also posted
        // as an event.
        eventType = getIntent().getIntExtra("gift_event_type", 0);
        boolean isSelectAll = getIntent().getBooleanExtra("is_select_all", false);
        // commonToolbar comes from setToolbar. It is checked for null before the right-hand text
        // is added.
        if (isSelectAll && commonToolbar != null) {
            commonToolbar.showTextRight(R.string.all, this::onSelectAllClick);
        }
        viewBinding.recycler.setLayoutManager(new GridLayoutManager(this, 4));
        viewBinding.recycler.addItemDecoration(new LineItemDecoration(this, R.color.transparent, DisplayUtils.dpToPx(this, 10.0F), 0));
        adapter = new GiftListAdapter2(this);
        viewBinding.recycler.setAdapter(adapter);
        // The loading state lasts until onGiftList shows content or showErrorWithStatus shows the
        // error.
        viewBinding.progressLayout.showLoading();
        mPresenter.getGiftList(eventType, ChatRoomManager.getInstance().getRoomId());
    }

    @Override
    protected void onEvent() {
        adapter.setListener(this::selectGift);
    }

    @Override
    public void onGiftList(List<Gift> list) {
        viewBinding.progressLayout.showContent();
        List<Gift> gifts = new ArrayList<>();
        // Example: with giftIds ["3"] and gifts with ids 1, 2 and 3, the grid shows 1 and 2. With
        // no ids passed in, the list is shown unchanged.
        if (giftIds != null && giftIds.size() > 0) {
            // Leave out the gifts whose ids were passed in
            for (Gift gift : list) {
                boolean can = true;
                // Every passed id is compared with every gift, so the cost is gifts times ids. The
                // loop does not stop at the first match.
                for (String s : giftIds) {
                    if (s.equals(gift.getId())) {
                        can = false;
                    }
                }
                if (can) {
                    gifts.add(gift);
                }
            }
            adapter.setNewData(gifts);
        } else {
            adapter.setNewData(list);
        }
    }

    @Override
    public void showErrorWithStatus(String msg) {
        if (viewBinding != null) {
            // The message fills both text slots, and the click handler is empty, so the error view
            // offers no retry.
            viewBinding.progressLayout.showError(R.drawable.default_empty_dark, msg, msg, "", v -> {
            });
        }
    }

    @Override
    protected CommonToolbar setToolbar() {
        setShowFloatView(false);
        setBindWithChatRoom(true);
        return new CommonToolbar.Builder()
                .setTitleTextColor(R.color.white)
                .setBackgroundColor(R.color.chat_room_dark_theme_color)
                .setBackButton(R.drawable.icon_arrow_left)
                .setTitle(R.string.select_gift)
                .isDarkTheme(true)
                .build(this);
    }

    private void selectGift(Gift gift) {
        if (gift != null) {
            Intent intent = new Intent();
            intent.putExtra("gift", gift);
            setResult(RESULT_OK, intent);
            finish();
            // The event is posted after the result is set and finish is called, so both the caller
            // and EventBus subscribers get the same gift.
            if (eventType > 0) {
                org.greenrobot.eventbus.EventBus.getDefault().post(new GiftHolder(eventType, gift));
            }
        }
    }

    private void onSelectAllClick(View view) {
        Intent intent = new Intent();
        // A freshly constructed Gift stands in for the selection here. No event is posted, even
        // when eventType is positive.
        intent.putExtra("gift", new Gift());
        setResult(RESULT_OK, intent);
        finish();
    }
}
