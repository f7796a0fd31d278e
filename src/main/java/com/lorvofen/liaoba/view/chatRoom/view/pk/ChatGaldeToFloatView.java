/*
 * Shows the two sides of a PK, each as an avatar and a short-formatted score, inside the floating
 * card provided by ChatRoomBaseFloatView. getCustomViewLayoutId names the layout, and
 * initCustomView binds the four child views and fills them at once through refreshPk. After that,
 * refreshPk reloads avatars and scores from the current room's PK info, and updateScores changes
 * only the numbers. Both methods use isSelfPk to choose which side goes on the left, so an avatar
 * and its score always stay on the same side.
 */
package com.lorvofen.liaoba.view.chatRoom.view.pk;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.lorvofen.liaoba.bean.chatRoom.PkInfoBean;
import com.lorvofen.liaoba.view.chatRoom.view.ChatRoomBaseFloatView;
import com.lorvofen.starvoice.R;

import de.hdodenhof.circleimageview.CircleImageView;

import app.catalog.NumberFormatter;

import app.util.ImageLoader2;
import app.util.ImageUrls;

import java.util.Locale;

import chatroom2.ChatRoomManager;

public class ChatGaldeToFloatView extends ChatRoomBaseFloatView {
    /**
     * These are null until initCustomView runs, and refreshPk and updateScores use them without
     * checks, so neither may be called before the views are bound.
     */
    CircleImageView avatarLeft, avatarRight;
    TextView valueLeft, valueRight;


    public ChatGaldeToFloatView(Context context) {
        super(context);
    }

    public ChatGaldeToFloatView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ChatGaldeToFloatView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override
    public int getCustomViewLayoutId() {
        return R.layout.view_chat_room_pk_float;
    }

    @Override
    public void initCustomView(View customView) {
        avatarLeft = customView.findViewById(R.id.user_avatar1);
        avatarRight = customView.findViewById(R.id.user_avatar2);
        valueLeft = customView.findViewById(R.id.tv_value1);
        valueRight = customView.findViewById(R.id.tv_value2);
        // The card shows the current PK state as soon as its views exist, with no separate call
        // needed.
        refreshPk();
    }

    public void refreshPk() {
        // Outside a room, or when the room has no PK info, nothing is touched and the views keep
        // whatever they showed before.
        if (ChatRoomManager.getInstance().isInRoom()) {
            PkInfoBean pk_info = ChatRoomManager.getInstance().getRoomInfo().getPk_info();
            if (pk_info != null) {
                if (isSelfPk()) {
                    ImageLoader2.loadImage(context, ImageUrls.appendThumbnail150Webp(pk_info.getUser_avatar()), avatarLeft);
                    // The locale is fixed to English, so the short form does not follow the
                    // device's language settings.
                    valueLeft.setText(NumberFormatter.formatShort(pk_info.getUser_score(), Locale.ENGLISH));
                    ImageLoader2.loadImage(context, ImageUrls.appendThumbnail150Webp(pk_info.getAttack_avatar()), avatarRight);
                    valueRight.setText(NumberFormatter.formatShort(pk_info.getAttack_score(), Locale.ENGLISH));
                } else {
                    ImageLoader2.loadImage(context, ImageUrls.appendThumbnail150Webp(pk_info.getUser_avatar()), avatarRight);
                    valueRight.setText(NumberFormatter.formatShort(pk_info.getUser_score(), Locale.ENGLISH));
                    ImageLoader2.loadImage(context, ImageUrls.appendThumbnail150Webp(pk_info.getAttack_avatar()), avatarLeft);
                    valueLeft.setText(NumberFormatter.formatShort(pk_info.getAttack_score(), Locale.ENGLISH));
                }
            }
        }
    }

    /**
     * The arguments are in PK terms (user and attacker), not screen sides. They are mapped with
     * the same isSelfPk rule as refreshPk, so when no PK info exists isSelfPk is false and
     * user_value lands on the right.
     */
    public void updateScores(int user_value, int attack_value) {
        if (isSelfPk()) {
            valueLeft.setText(NumberFormatter.formatShort(user_value, Locale.ENGLISH));
            valueRight.setText(NumberFormatter.formatShort(attack_value, Locale.ENGLISH));
        } else {
            valueRight.setText(NumberFormatter.formatShort(user_value, Locale.ENGLISH));
            valueLeft.setText(NumberFormatter.formatShort(attack_value, Locale.ENGLISH));
        }
    }

    // True when the PK's user room is the current room or the attached room; that side is shown on the left.
    private boolean isSelfPk() {
        PkInfoBean pkInfoBean = ChatRoomManager.getInstance().getRoomInfo() != null ? ChatRoomManager.getInstance().getRoomInfo().getPk_info() : null;
        return pkInfoBean != null && (pkInfoBean.getUser_room().equals(ChatRoomManager.getInstance().getRoomId()) || pkInfoBean.getUser_room().equals(pkInfoBean.getAttach_room()));
    }


}
