/*
 * A chat room test screen that pairs a chatkit MessagesList with a MessageInput, using
 * messagesAdapter, roomId and imageLoader, which this class does not declare. onInitView finds the
 * list, then hideGiftToast builds a fresh MessagesListAdapter and attaches it, and only then are
 * the input listeners registered. After that, each submit builds a message from the local user key
 * and adds it to the top of the list. The imageTurn flag switches each send between a text message
 * and an image message.
 */
package com.lorvofen.liaoba.view.chatRoom.activity;

import android.os.Bundle;
import android.view.View;

import com.lorvofen.liaoba.R;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomMessage;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomUser;
import com.lorvofen.liaoba.common.utils.UserUtils;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.base.widget.CommonToolbar;
import com.stfalcon.chatkit.messages.MessageInput;
import com.stfalcon.chatkit.messages.MessagesList;
import com.stfalcon.chatkit.messages.MessagesListAdapter;

public class UiTestActivity extends ChatRoomBaseActivity implements MessageInput.InputListener,
        MessageInput.AttachmentsListener, MessageInput.TypingListener {

    private MessagesList messagesList;

    /**
     * Replaces messagesAdapter with a new adapter built from roomId and imageLoader and sets it on
     * messagesList, so messagesList must already be assigned. The avatar click listener is
     * registered but its body is empty.
     */
    private void hideGiftToast() {
        //普通消息显示样式
        messagesAdapter = new MessagesListAdapter<ChatRoomMessage>(roomId, imageLoader);
        //普通样式
        messagesAdapter.registerViewClickListener(R.id.messageUserAvatar, new MessagesListAdapter.OnMessageViewClickListener<ChatRoomMessage>() {
            //点击头像
            @Override
            public void onMessageViewClick(View view, ChatRoomMessage chatRoomMessage) {

            }
        });
        messagesList.setAdapter(messagesAdapter);
    }

    @Override
    protected void onInitView(Bundle bundle) {
        // Must come before hideGiftToast, which calls setAdapter on this field and would throw on
        // null.
        messagesList = findViewById(R.id.messagesList);
        hideGiftToast();

        // Listeners are wired after the adapter exists, because onSubmit calls
        // messagesAdapter.addToStart.
        MessageInput messageInput = findViewById(R.id.input);
        messageInput.setInputListener(this);
        messageInput.setTypingListener(this);
        messageInput.setAttachmentsListener(this);
    }

    @Override
    protected CommonToolbar setToolbar() {
        return null;
    }

    @Override
    protected void onEvent() {

    }

    @Override
    protected BaseView getView() {
        return null;
    }

    protected int getLayoutId() {
        return R.layout.activity_test;
    }

    // Alternates between sending a text message and an image message
    boolean imageTurn = false;

    /**
     * Builds a user whose id and name are both the local user key, plus a message with an empty id
     * and the typed text. With imageTurn false it adds the text and sets the flag; otherwise it
     * drops the text, attaches an image and clears the flag. Sends "a", "b", "c" give text, image,
     * text. Returning true tells chatkit the input was accepted, so the field is cleared.
     */
    @Override
    public boolean onSubmit(CharSequence input) {
        ChatRoomUser chatRoomUser = new ChatRoomUser();
        chatRoomUser.setId(UserUtils.getLocalUserKey());
        chatRoomUser.setName(UserUtils.getLocalUserKey());
        chatRoomUser.setAvatar("http://i.imgur.com/R3Jm1CL.png");

        ChatRoomMessage chatRoomMessage = new ChatRoomMessage("", chatRoomUser, input.toString());
        if (!imageTurn) {
            // The true argument makes the list scroll to the newly added message at the start.
            messagesAdapter.addToStart(chatRoomMessage, true);
            imageTurn = true;
        } else {
            // Clearing the text leaves the image as the message's only content.
            chatRoomMessage.setText(null);
            chatRoomMessage.setImage(new ChatRoomMessage.Image("https://cdn.pixabay.com/photo/2017/12/25/17/48/waters-3038803_1280.jpg"));
            messagesAdapter.addToStart(chatRoomMessage, true);
            imageTurn = false;
        }
        return true;
    }

    @Override
    public void onAddAttachments() {

    }

    @Override
    public void onStartTyping() {

    }

    @Override
    public void onStopTyping() {

    }
}
