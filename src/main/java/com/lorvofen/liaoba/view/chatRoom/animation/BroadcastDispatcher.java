/*
 * Shows banner notices one at a time through the BaseDispatcher queue. Each item is bound to a
 * holder that plays the banner animation, and when that animation ends the holder is handed back
 * with finish. Items are never merged. The animationIdle flag, read through isIdle, is false from
 * the start of a bind until the animation ends. Tapping a banner either posts a PK accept event on
 * the EventBus or opens the sender's user detail page.
 */
package com.lorvofen.liaoba.view.chatRoom.animation;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorvofen.liaoba.R;
import com.lorvofen.liaoba.bean.discovery.BroadcastBean;
import com.lorvofen.liaoba.common.networks.traditional.ImageLoader;
import com.lorvofen.liaoba.common.utils.ColorUtils;
import com.lorvofen.liaoba.common.utils.StringUtils;
import com.lorvofen.liaoba.common.utils.UserUtils;
import com.lorvofen.liaoba.common.utils.VipUtils;
import com.lorvofen.liaoba.view.chatRoom.event.ChatRoomToolEvent;
import com.lorvofen.liaoba.view.chatRoom.manager.type.ChatRoomEvent;
import com.lorvofen.liaoba.view.mine.activity.UserDetailActivity;

import org.greenrobot.eventbus.EventBus;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * 横幅消息效果
 */

public class BroadcastDispatcher extends BaseDispatcher<BroadcastBean> {

    /**
     * Read once at construction; it chooses the right-to-left banner animation in bindBroadcast.
     */
    private boolean rtl;
    /**
     * Shared by all holders. bindBroadcast sets it to false, and onAnimationEnd sets it back to
     * true after calling finish.
     */
    private boolean animationIdle;

    public BroadcastDispatcher(Context context, int maxCount) {
        super(context, maxCount);
        rtl = UserUtils.isRtl();
        animationIdle = true;
        setDuration(10000);
    }

    @Override
    protected boolean canMerge(BroadcastBean oldItem, BroadcastBean newItem) {
        // Returning false keeps every broadcast as a separate item instead of combining it with an
        // earlier one.
        return false;
    }

    @Override
    protected BaseDispatcher<BroadcastBean>.BaseHolder createHolder(ViewGroup parent) {
        View itemView = LayoutInflater.from(getContext()).inflate(R.layout.item_chat_room_broadcast_notice, parent, false);
        return new BroadcastViewHoler(itemView);
    }

    public boolean isIdle() {
        return animationIdle;
    }

    public class BroadcastViewHoler extends BaseDispatcher<BroadcastBean>.BaseHolder {

        @BindView(R.id.broadcast_content)
        TextView broadcastContent;
        @BindView(R.id.user_avatar)
        CircleImageView userAvatar;
        @BindView(R.id.item_view)
        FrameLayout itemView;
        @BindView(R.id.ll_broadcast)
        LinearLayout llBroadcast;

        public BroadcastViewHoler(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }

        public void bindBroadcast(BroadcastBean item, boolean payloadsGot) {

            animationIdle = false;
            ImageLoader.with(getContext()).load(item.getUser_avatar()).into(userAvatar);
            // PK messages get an icon at the end of the text and a formatted title. Other messages
            // clear the icons, so an icon left by an earlier bind of this holder does not remain.
            if (item.isPkMessage()) {
                broadcastContent.setCompoundDrawablesWithIntrinsicBounds(null, null, ColorUtils.getDrawable(getContext(), R.drawable.chat_room_pk_icon_s), null);
                broadcastContent.setText(StringUtils.getString(R.string.pk_initiate_title, new Object[]{item.getNickname(), item.getGift_name()}));
            } else {
                broadcastContent.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                broadcastContent.setText(item.getContent());
            }
            Animation anim = AnimationUtils.loadAnimation(getContext(), rtl ? R.anim.anim_chat_room_broadcast_rtl : R.anim.anim_chat_room_broadcast);
            anim.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // finish runs before the idle flag is reset, so the dispatcher already has the
                    // holder back by the time isIdle reports true.
                    BroadcastDispatcher.this.finish(BroadcastViewHoler.this);
                    animationIdle = true;
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            itemView.startAnimation(anim);
            // The listener is replaced on each bind, so a click always acts on the item currently
            // shown.
            itemView.setOnClickListener(v -> onItemClick(item, v));
            // The VIP level picks the border color and the text color, and a level of 3 or more
            // also switches to the VIP background color.
            int level = VipUtils.getVipLevel(item.getVip(), item.getVip_time());
            int color = VipUtils.getBorderColor(level);
            // mutate gives this view its own drawable state, so changing the stroke and fill does
            // not alter other views that share the same background resource. The cast requires the
            // background to be a GradientDrawable.
            GradientDrawable background = (GradientDrawable) llBroadcast.getBackground().mutate();
            background.setStroke(2, color);
            background.setColor(ColorUtils.getColor(getContext(), level >= 3 ? R.color.bg_item_chat_room_broadcast_vip : R.color.bg_item_chat_room_broadcast));
            llBroadcast.setBackground(background);
            broadcastContent.setTextColor(VipUtils.getTextColor(level));
        }

        private void onItemClick(BroadcastBean item, View v) {
            if (item.isPkMessage()) {
                //pk助跳
                EventBus.getDefault().post(new ChatRoomToolEvent(ChatRoomEvent.PK_ACCEPT).setData(item));
            } else {
                //系統跳轉
                if (!item.getUser_id().isEmpty()) {
                    UserDetailActivity.start(getContext(), item.getUser_id());
                }
            }
        }


        @Override
        public void bindData(Object item, boolean payloadsGot) {
            bindBroadcast((BroadcastBean) item, payloadsGot);
        }
    }


}
