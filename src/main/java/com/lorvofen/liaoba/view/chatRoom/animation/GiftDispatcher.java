/*
 * Shows a gift-sent banner for each GiftGiveResult. GiftDispatcherHolder fills in the sender
 * avatar, the sender and receiver names, the gift image and a combo count. Two results with the
 * same sender, receiver and gift name count as the same item. When the holder is bound with the
 * append flag set, it only refreshes the combo count and plays the combo animation instead of
 * redrawing the banner.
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
import com.lorvofen.liaoba.bean.chatRoom.GiftGiveResult;
import com.lorvofen.liaoba.common.networks.traditional.ImageLoader;
import com.lorvofen.liaoba.common.utils.UserUtils;
import com.lorvofen.liaoba.common.widget.ShadowTextView;
import com.lorvofen.liaoba.view.common.anim.ViewAnimUtil;

import de.hdodenhof.circleimageview.CircleImageView;

public class GiftDispatcher extends BaseDispatcher<GiftGiveResult> {

    /**
     * Read once from UserUtils at construction, so a later change is not seen by this dispatcher.
     */
    private boolean countBeforeX;

    public GiftDispatcher(Context context, int mode) {
        super(context, mode);
        countBeforeX = UserUtils.isCountBeforeX();
        setDuration(3000);
    }

    @Override
    protected BaseHolder createViewHolder(ViewGroup container) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_chat_room_gift_dispatcher, container, false);
        return new GiftDispatcherHolder(view);
    }

    @Override
    protected boolean areItemsSame(GiftGiveResult oldItem, GiftGiveResult newItem) {
        // False when either side is null. Otherwise sender, receiver and gift name must all be
        // equal, while gift count and combo are ignored.
        return oldItem != null && newItem != null &&
                oldItem.getSender().equals(newItem.getSender()) && oldItem.getAccepter().equals(newItem.getAccepter())
                && oldItem.getGift_name().equals(newItem.getGift_name());
    }

    public class GiftDispatcherHolder extends BaseHolder {

        @BindView(R.id.sender_avatar)
        CircleImageView senderAvatar;
        @BindView(R.id.sender_name)
        TextView senderName;
        @BindView(R.id.receive_name)
        TextView receiveName;
        @BindView(R.id.gift_img)
        ImageView giftImg;
        @BindView(R.id.combo_tv)
        ShadowTextView comboTv;
        private View contentView;

        public GiftDispatcherHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.contentView = itemView;
        }

        public void bindGift(GiftGiveResult model, boolean increment) {
            if (increment) {
                // The shown count is combo times gift number. For example, combo 3 with 2 gifts
                // gives 6, displayed as 6x or x6.
                String value = String.valueOf(model.getCombo() * model.getGift_number());
                // "x" goes after the number when countBeforeX is set, before it otherwise
                comboTv.setText(countBeforeX ? value + "x" : "x" + value);
                ViewAnimUtil.playComboAnim(comboTv);
            } else {
                // A new banner starts from the reset animation state before its views are filled,
                // and no combo animation plays on this path.
                ViewAnimUtil.reset(contentView);
                ImageLoader.with(getContext()).load(model.getSender_avatar()).into(senderAvatar);
                ImageLoader.with(getContext()).load(model.getGift_url()).into(giftImg);
                senderName.setText(model.getSender());
                receiveName.setText(model.getAccepter());
                String value = String.valueOf(model.getCombo() * model.getGift_number());
                comboTv.setText(countBeforeX ? value + "x" : "x" + value);
            }
        }

        @Override
        public void bindData(Object data, boolean isAppend) {
            bindGift((GiftGiveResult) data, isAppend);
        }
    }
}
