/*
 * Same vote badge as the chat-room variant, built on the general floating-view base and created
 * only from a context. Calling setVoteUserBean reloads the avatar only for a new user id and
 * always refreshes the short-form count.
 */
package com.lorvofen.liaoba.view.chatRoom.view.vote;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lorvofen.liaoba.bean.chatRoom.VoteUserBean;
import com.lorvofen.liaoba.view.common.wedget.floatView.base.BaseFloatView;
import com.lorvofen.starvoice.R;

import de.hdodenhof.circleimageview.CircleImageView;

import app.catalog.NumberFormatter;

import app.util.ImageLoader2;
import app.util.ImageUrls;

import java.util.Locale;

public class VoteFloatView extends BaseFloatView {

    /**
     * Holds the bean whose avatar is on screen, so repeated updates for the same user skip the
     * image load.
     */
    VoteUserBean voteUser;
    TextView valueView;
    CircleImageView avatarView;


    public VoteFloatView(Context context) {
        super(context);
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
     * A null bean fails on the first call; after that, the stored bean must carry a non-null user
     * id.
     */
    public void setVoteUserBean(VoteUserBean topUserBean) {
        if (voteUser == null || !voteUser.getUser_id().equals(topUserBean.getUser_id())) {
            this.voteUser = topUserBean;
            ImageLoader2.load(context, ImageUrls.appendThumbnail150Webp(topUserBean.getUser_avatar()), avatarView);
        }
        valueView.setText(NumberFormatter.formatShort(topUserBean.getNumber(), Locale.ENGLISH));
    }

}
