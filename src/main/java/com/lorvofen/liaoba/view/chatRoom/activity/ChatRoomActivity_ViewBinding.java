/*
 * Connects the views of ChatRoomActivity's layout to the activity's fields and click handling. The
 * constructor looks up 27 views by id in source, stores them in fields of target, and attaches a
 * click listener to ten views, all of which forward to target.onViewClicked; those ten views are
 * also kept in this object's own fields. unbind reverses this: it nulls the 27 activity fields,
 * removes the ten listeners, and may run only once.
 */
package com.lorvofen.liaoba.view.chatRoom.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gartarex.ksbk.baseprojectlib.UI.ShapeImageView;
import com.opensource.svgaplayer.SVGAImageView;
import com.lorvofen.liaoba.R;
import com.lorvofen.liaoba.common.widget.KeyboardFrameLayout;
import com.lorvofen.liaoba.common.widget.MarqueeTextView;
import com.stfalcon.chatkit.messages.MessageInput;
import com.stfalcon.chatkit.messages.MessagesList;
import com.youth.banner.Banner;

public class ChatRoomActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind, which treats a null value as proof of a second
     * call.
     */
    private ChatRoomActivity target;

    /**
     * Kept only so unbind can remove the click listener; five of these ten views also go into
     * activity fields, while the views with ids top_more, chat_room_bottom_send_msg,
     * chat_room_bottom_gift, chat_room_bottom_send_broadcast and chat_room_bottom_more_tools are
     * held here alone.
     */
    private View viewAvatar;

    private View viewBillboard;

    private View viewOnline;

    private View viewMusic;

    private View viewInputFrame;

    private View viewSendMsg;

    private View viewTopMore;

    private View viewGift;

    private View viewMoreTools;

    private View viewSendBroadcast;

    /**
     * Must run on the main thread; it throws if any required id is missing from source or has an
     * unexpected type, so the layout and these ids must match.
     */
    @UiThread
    public ChatRoomActivity_ViewBinding(final ChatRoomActivity target, View source) {
        this.target = target;

        // Reused for each clickable view: it first holds the raw view so the listener can be
        // attached, then the same view is cast for the activity field.
        View view;
        target.viewChatRoomTop = Utils.findRequiredViewAsType(source, R.id.view_chat_room_top, "field 'viewChatRoomTop'", ConstraintLayout.class);
        // The description text, naming the field and the method, appears in the exception message
        // when the id is not found.
        view = Utils.findRequiredView(source, R.id.chat_room_avatar, "field 'chatRoomAvatar' and method 'onViewClicked'");
        // castView checks the view against ShapeImageView and throws with the field description if
        // the layout uses another type.
        target.chatRoomAvatar = Utils.castView(view, R.id.chat_room_avatar, "field 'chatRoomAvatar'", ShapeImageView.class);
        viewAvatar = view;
        // ButterKnife's DebouncingOnClickListener drops any click that arrives before a Runnable
        // posted on the first click has run on the main thread, and that flag is static, so it is
        // shared across all such listeners in the app; a fast double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every listener passes the clicked view, so one onViewClicked method serves all
                // ten sources.
                target.onViewClicked(v);
            }
        });
        // Views bound with findRequiredViewAsType get a field but no listener, so unbind only has
        // to null them.
        target.chatRoomMute = Utils.findRequiredViewAsType(source, R.id.chat_room_mute, "field 'chatRoomMute'", ShapeImageView.class);
        target.chatRoomTitle = Utils.findRequiredViewAsType(source, R.id.chat_room_title, "field 'chatRoomTitle'", AppCompatTextView.class);
        target.chatRoomAttention = Utils.findRequiredViewAsType(source, R.id.chat_room_attention, "field 'chatRoomAttention'", AppCompatTextView.class);
        target.chatRoomId = Utils.findRequiredViewAsType(source, R.id.chat_room_id, "field 'chatRoomId'", AppCompatTextView.class);
        target.chatRoomLv = Utils.findRequiredViewAsType(source, R.id.chat_room_lv, "field 'chatRoomLv'", AppCompatTextView.class);
        target.chatRoomBgImg = Utils.findRequiredViewAsType(source, R.id.chat_room_bg_img, "field 'chatRoomBgImg'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.chat_room_billboard_tv, "field 'tvContribution' and method 'onViewClicked'");
        target.tvContribution = Utils.castView(view, R.id.chat_room_billboard_tv, "field 'tvContribution'", TextView.class);
        viewBillboard = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.chatRoomOnlineRecycler = Utils.findRequiredViewAsType(source, R.id.chat_room_online_recycler, "field 'chatRoomOnlineRecycler'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.chat_room_online_tv, "field 'onlineNum' and method 'onViewClicked'");
        target.onlineNum = Utils.castView(view, R.id.chat_room_online_tv, "field 'onlineNum'", TextView.class);
        viewOnline = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.chatRoomParent = Utils.findRequiredViewAsType(source, R.id.chat_room_parent, "field 'chatRoomParent'", FrameLayout.class);
        // The field name and the id differ here (messagesList for chat_room_message_recycler), so
        // searching the layout for the field name will not find it.
        target.messagesList = Utils.findRequiredViewAsType(source, R.id.chat_room_message_recycler, "field 'messagesList'", MessagesList.class);
        target.messageUnRead = Utils.findRequiredViewAsType(source, R.id.message_un_read, "field 'messageUnRead'", TextView.class);
        target.messageInput = Utils.findRequiredViewAsType(source, R.id.chat_room_message_input, "field 'messageInput'", MessageInput.class);
        target.chatRoomSeatRecycler = Utils.findRequiredViewAsType(source, R.id.chat_room_seat_recycler, "field 'chatRoomSeatRecycler'", RecyclerView.class);
        target.tvFamily = Utils.findRequiredViewAsType(source, R.id.tv_family, "field 'tvFamily'", MarqueeTextView.class);
        view = Utils.findRequiredView(source, R.id.chat_room_music_iv, "field 'musicIv' and method 'onViewClicked'");
        target.musicIv = Utils.castView(view, R.id.chat_room_music_iv, "field 'musicIv'", ImageView.class);
        viewMusic = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.activitiesBanner = Utils.findRequiredViewAsType(source, R.id.activity_banner, "field 'activitiesBanner'", Banner.class);
        target.broadcastLayout = Utils.findRequiredViewAsType(source, R.id.broadcast_dispatcher, "field 'broadcastLayout'", LinearLayout.class);
        // chatRoomInputFrame is both a field and a click source, so unbind clears it in two
        // places: the activity field and viewInputFrame.
        view = Utils.findRequiredView(source, R.id.chat_room_input_frame, "field 'chatRoomInputFrame' and method 'onViewClicked'");
        target.chatRoomInputFrame = Utils.castView(view, R.id.chat_room_input_frame, "field 'chatRoomInputFrame'", KeyboardFrameLayout.class);
        viewInputFrame = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.chatRoomEm = Utils.findRequiredViewAsType(source, R.id.chat_room_bottom_em, "field 'chatRoomEm'", ImageView.class);
        target.effectLayout = Utils.findRequiredViewAsType(source, R.id.effect_layout, "field 'effectLayout'", LinearLayout.class);
        target.effectSvga = Utils.findRequiredViewAsType(source, R.id.effect_svga, "field 'effectSvga'", SVGAImageView.class);
        target.giftDispatcherLayout = Utils.findRequiredViewAsType(source, R.id.gift_dispatcher, "field 'giftDispatcherLayout'", LinearLayout.class);
        target.enterDiapatcher = Utils.findRequiredViewAsType(source, R.id.enter_dispatcher, "field 'enterDiapatcher'", LinearLayout.class);
        target.effectOfSeat = Utils.findRequiredViewAsType(source, R.id.effect_of_seat, "field 'effectOfSeat'", FrameLayout.class);
        // This view and the four bound after it have no activity field; only the click listener
        // and the local reference are kept.
        view = Utils.findRequiredView(source, R.id.top_more, "method 'onViewClicked'");
        viewTopMore = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.chat_room_bottom_send_msg, "method 'onViewClicked'");
        viewSendMsg = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.chat_room_bottom_gift, "method 'onViewClicked'");
        viewGift = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.chat_room_bottom_send_broadcast, "method 'onViewClicked'");
        viewSendBroadcast = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.chat_room_bottom_more_tools, "method 'onViewClicked'");
        viewMoreTools = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copied to a local so this.target can be cleared at once while the activity fields are
        // still reachable.
        ChatRoomActivity target = this.target;
        if (target == null) {
            // A second unbind fails here, since the first set target to null.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulling the fields drops the activity's references to the view tree even if the activity
        // object itself lives on.
        target.viewChatRoomTop = null;
        target.chatRoomAvatar = null;
        target.chatRoomMute = null;
        target.chatRoomTitle = null;
        target.chatRoomAttention = null;
        target.chatRoomId = null;
        target.chatRoomLv = null;
        target.chatRoomBgImg = null;
        target.tvContribution = null;
        target.chatRoomOnlineRecycler = null;
        target.onlineNum = null;
        target.chatRoomParent = null;
        target.messagesList = null;
        target.messageUnRead = null;
        target.messageInput = null;
        target.chatRoomSeatRecycler = null;
        target.tvFamily = null;
        target.musicIv = null;
        target.activitiesBanner = null;
        target.broadcastLayout = null;
        target.chatRoomInputFrame = null;
        target.chatRoomEm = null;
        target.effectLayout = null;
        target.effectSvga = null;
        target.giftDispatcherLayout = null;
        target.enterDiapatcher = null;
        target.effectOfSeat = null;

        // The listeners capture target, so clearing them stops the views from keeping the activity
        // reachable.
        viewAvatar.setOnClickListener(null);
        viewAvatar = null;
        viewBillboard.setOnClickListener(null);
        viewBillboard = null;
        viewOnline.setOnClickListener(null);
        viewOnline = null;
        viewMusic.setOnClickListener(null);
        viewMusic = null;
        viewInputFrame.setOnClickListener(null);
        viewInputFrame = null;
        viewTopMore.setOnClickListener(null);
        viewTopMore = null;
        viewSendMsg.setOnClickListener(null);
        viewSendMsg = null;
        viewGift.setOnClickListener(null);
        viewGift = null;
        viewSendBroadcast.setOnClickListener(null);
        viewSendBroadcast = null;
        viewMoreTools.setOnClickListener(null);
        viewMoreTools = null;
    }
}
