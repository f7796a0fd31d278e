/*
 * Shows one vote entry as a floating badge inside the chat room: an avatar and a short-form count.
 * The avatar loads only when the shown user changes, and the count is rewritten on every update.
 * The layout is inflated by the base view, which hands it to initView. initView must run before
 * setVoteUserBean, because that method writes into the views it finds.
 */
package com.lorvofen.liaoba.view.chatRoom.view.vote;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.lorvofen.liaoba.bean.chatRoom.VoteUserBean;
import com.lorvofen.liaoba.view.chatRoom.view.ChatRoomBaseFloatView;
import com.lorvofen.starvoice.R;

import de.hdodenhof.circleimageview.CircleImageView;

import app.catalog.NumberFormatter;

import app.util.ImageLoader2;
import app.util.ImageUrls;

import java.util.Locale;

public class ChatRoomVoteFloatView extends ChatRoomBaseFloatView {

    /**
     * The last bean whose avatar was loaded; its user id decides whether a new bean needs a fresh
     * avatar.
     */
    VoteUserBean voteUser;
    TextView valueView;
    CircleImageView avatarView;


    public ChatRoomVoteFloatView(Context context) {
        super(context);
    }

    public ChatRoomVoteFloatView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ChatRoomVoteFloatView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int getCustomViewLayoutId() {
        return R.layout.view_chat_room_vote_float;
    }

    @Override
    public void initView(View view) {
        avatarView = view.findViewById(R.id.avatar);
        valueView = view.findViewById(R.id.value);
    }

    /**
     * Needs a non-null bean, and after the first call the stored bean's user id must be non-null,
     * since equals is called on it.
     */
    public void setVoteUserBean(VoteUserBean topUserBean) {
        if(voteUser == null || !voteUser.getUser_id().equals(topUserBean.getUser_id())) {
            this.voteUser = topUserBean;
            ImageLoader2.load(context, ImageUrls.appendThumbnail150Webp(topUserBean.getUser_avatar()), avatarView);
        }
        // English locale is fixed, so the short form of the count does not follow the device
        // language.
        valueView.setText(NumberFormatter.formatShort(topUserBean.getNumber(), Locale.ENGLISH));
    }

}
