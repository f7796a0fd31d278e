/*
 * Lists the voice room tags and lets the user ask to change the current room's tag. The presenter
 * fetches the list once events are wired and hands it back through getTagList for the adapter.
 * Clicking a tag opens a selector dialog, and confirming it requests the change and keeps the
 * chosen tag in pendingTag. The presenter's tagChange callback then writes that tag into the
 * shared room info and closes the page with RESULT_OK.
 */
package com.lorvofen.liaoba.view.chatRoom.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import chatroom2.ChatRoomManager;

import com.lorvofen.base.base.BaseView;
import com.lorvofen.base.widget.CommonToolbar;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomTag;
import com.lorvofen.liaoba.common.widget.LineItemDecoration;
import com.lorvofen.liaoba.databinding.ActivityChatRoomTagSetBinding;
import com.lorvofen.liaoba.model.chatRoom.ChatRoomTagSetLogic;
import com.lorvofen.liaoba.presenter.chatRoom.impl.TagSetPresenterImp;
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.TagSetContract;
import com.lorvofen.liaoba.view.common.activity.ModelVBActivity;
import com.lorvofen.starvoice.R;

import app.chatroom.adapter.ChatRoomTagAdapter;
import app.util.DialogUtils;
import app.util.StringFormats;

import java.util.List;

/**
 * @description 语音房标签
 */
public class ChatRoomTagSetActivity extends ModelVBActivity<ActivityChatRoomTagSetBinding, ChatRoomTagSetLogic, TagSetPresenterImp> implements TagSetContract.View {

    private ChatRoomTagAdapter adapter;

    /**
     * Tag sent with the last change request; tagChange reads it, and it stays null until a request
     * is sent while in a room.
     */
    private ChatRoomTag pendingTag;

    @Override
    protected BaseView getView() {
        return this;
    }

    @Override
    protected void onEvent() {
        // The list arrives later through getTagList.
        mPresenter.getTagList();
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        viewBinding.recycler.setLayoutManager(new LinearLayoutManager(this));
        viewBinding.recycler.addItemDecoration(new LineItemDecoration(this, R.color.chat_room_dark_line_color, 2, 0));
        adapter = new ChatRoomTagAdapter(this);
        viewBinding.recycler.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter, view, position, item) -> onTagItemClick(adapter, view, position, item));
    }

    /**
     * 点击标签
     */
    private void onTagItemClick(RecyclerView.Adapter adapter, View view, int position, ChatRoomTag item) {
        // The hint names the clicked tag's title; nothing is sent until the selector's callback
        // runs applyTag.
        DialogUtils.showSelector(this,
                StringFormats.formatResource(R.string.chat_room_set_type_change_hint, item.getTitle()),
                (reason) -> applyTag(item, reason));
    }

    /**
     * 申请修改语音房标签
     */
    private void applyTag(ChatRoomTag item, String reason) {
        // Outside a room nothing is requested and pendingTag keeps its old value.
        if (ChatRoomManager.getInstance().isInRoom()) {
            // Sends the id of the room's role manager value together with the chosen tag id.
            mPresenter.changeTag(ChatRoomManager.getInstance().getRoleManagerValue().getId(), item.getId());
            // The local room info takes the new tag only when tagChange confirms it.
            pendingTag = item;
        }
    }

    @Override
    public void getTagList(List<ChatRoomTag> tags) {
        // The whole list is replaced, so a full refresh follows instead of item-level
        // notifications.
        adapter.setItems(tags);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void tagChange() {
        if (pendingTag != null && ChatRoomManager.getInstance().isInRoom()) {
            // The tag id is a string while the room info keeps an int, so parseIntSafe converts
            // it.
            ChatRoomManager.getInstance().getRoomInfo().setRoom_tag(StringFormats.parseIntSafe(pendingTag.getId()));
        }
        // RESULT_OK tells the caller the change went through; the page finishes even if no pending
        // tag was applied.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    protected CommonToolbar setToolbar() {
        setShowFloatView(false);
        setBindWithChatRoom(true);
        return new CommonToolbar
                .Builder()
                .setTitleTextColor(R.color.white)
                .setBackgroundColor(R.color.chat_room_dark_theme_color)
                .setBackButton(R.drawable.icon_arrow_left)
                .isDarkTheme(true)
                .setTitle(R.string.chat_room_set_type)
                .build(this);
    }

    @Override
    public void showErrorWithStatus(String msg) {

    }
}
