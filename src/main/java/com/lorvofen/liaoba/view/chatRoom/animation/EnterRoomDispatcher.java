/*
 * Shows a short banner when a user enters the chat room. Each ChatRoomUser is bound to an
 * EnterHolder inflated from the enter layout, which sets the user's VIP icon, fills the
 * entered-room message with the user's name and plays the enter animation on the whole banner. The
 * dispatcher is built with a display duration of 2500 and never treats two users as the same item.
 */
package com.lorvofen.liaoba.view.chatRoom.animation;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorvofen.liaoba.R;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomUser;
import app.util.DensityUtils;
import com.lorvofen.liaoba.common.utils.StringUtils;
import com.lorvofen.liaoba.common.utils.VipUtils;
import com.lorvofen.liaoba.view.common.anim.ViewAnimUtil;

public class EnterRoomDispatcher extends BaseDispatcher<ChatRoomUser> {

    /**
     * 20 dp and 35 dp, converted to pixels for this context's screen density.
     */
    private int marginSmall;
    private int marginLarge;

    public EnterRoomDispatcher(Context context, int mode) {
        super(context, mode);
        setDuration(2500);
        marginSmall = DensityUtils.dpToPx(context, 20.0F);
        marginLarge = DensityUtils.dpToPx(context, 35.0F);
    }


    @Override
    protected BaseHolder createViewHolder(ViewGroup container) {
        View parent = LayoutInflater.from(getContext()).inflate(R.layout.view_chat_room_enter_dispatcher, container, false);
        return new EnterHolder(parent);
    }

    @Override
    protected boolean areItemsSame(ChatRoomUser oldItem, ChatRoomUser newItem) {
        // Every pair of users compares as different, whatever their fields hold.
        return false;
    }

    class EnterHolder extends BaseHolder {

        @BindView(R.id.enter_user_name)
        TextView enterUserName;
        @BindView(R.id.img_enter_bg)
        ImageView imgEnter;
        private View contentView;

        public EnterHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.contentView = itemView;
        }

        public void showEnterRoom(ChatRoomUser newItem, boolean isAppend) {
            // The icon is chosen from both the user's vip and vip_time values, and isAppend does
            // not change what is shown.
            imgEnter.setImageResource(VipUtils.getVipIcon(newItem.getVip(), newItem.getVip_time()));
            String name = newItem.getName();
            enterUserName.setText(StringUtils.getString(R.string.chat_room_operation_enter_room, new Object[]{name}));
            ViewAnimUtil.playEnterAnim(contentView);
        }

        @Override
        public void bindData(Object data, boolean isAppend) {
            showEnterRoom((ChatRoomUser) data, isAppend);
        }
    }
}
