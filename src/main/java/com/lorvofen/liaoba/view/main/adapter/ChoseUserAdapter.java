/*
 * Binds a selectable user list used to pick members: avatar, nickname, sex icon, wealth, charm and
 * activity badges, VIP medal and colour, and a checkbox. Users already in the group are shown
 * checked with the bg_view overlay, while other users show their isSelected state. The full
 * convert rebinds everything. The payload overload lets a caller refresh only the checkbox by
 * notifying with payload 1. Taps on the btn child are registered in the constructor and go to the
 * host's child-click listener.
 */
package com.lorvofen.liaoba.view.main.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import com.bumptech.glide.RequestManager;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvofen.liaoba.bean.User;
import com.lorvofen.liaoba.view.common.adapter.BaseLoadMoreQuickAdapter;
import com.lorvofen.starvoice.R;

import app.util.ImageLoader2;
import app.util.ImageLoader3;
import app.util.ImageUrls;
import app.util.DisplayUtils;
import app.util.RoomBadgeUtils;

import glide.ext.GlideHelper;

import java.util.List;

import app.level.BadgeManager;

import com.bumptech.glide.request.RequestOptions;

public class ChoseUserAdapter extends BaseLoadMoreQuickAdapter<User, BaseViewHolder> {

    private RequestManager requestManager;
    /**
     * Circular 42dp avatar options with a placeholder, built once and applied to every row.
     */
    private RequestOptions avatarOptions;

    public ChoseUserAdapter(Context context) {
        super(R.layout.item_chat_room_online_list_new);
        requestManager = GlideHelper.withContext(context);
        avatarOptions = ImageLoader2.createCircleOptions(
                DisplayUtils.dpToPx(42f),
                R.drawable.default_avatar_circle);
        addChildClickViewIds(R.id.btn);
    }

    @Override
    protected void convert(BaseViewHolder holder, User user) {
        // A null entry returns before any binding, so the recycled row keeps its old content.
        if (user == null) {
            return;
        }
        requestManager.load(ImageUrls.appendThumbnailWebp(user.getAvatar()))
                .apply(avatarOptions).into((ImageView) holder.getView(R.id.avatar));

        holder.setText(R.id.nickname, user.getNicknameOrRemark());
        ImageLoader3.setDefaultImage((ImageView) holder.getView(R.id.image_sex), user.getSex());

        // Each badge follows one pattern: a null drawable from BadgeManager hides the view,
        // otherwise the drawable is set and shown, so recycled rows keep no stale badge.
        Drawable wealthBadge = BadgeManager.getInstance().createWealthDrawableFromDouble(user.getContributionValue(), false);
        if (wealthBadge != null) {
            holder.setImageDrawable(R.id.chat_room_wealth, wealthBadge);
            holder.setGone(R.id.chat_room_wealth,false);
        } else {
            holder.setGone(R.id.chat_room_wealth,true);
        }
        Drawable charmBadge = BadgeManager.getInstance().createCharmDrawableFromDouble(user.getCharmValue(), false);
        if (charmBadge != null) {
            holder.setGone(R.id.chat_room_charm,false);
            holder.setImageDrawable(R.id.chat_room_charm, charmBadge);
        } else {
            holder.setGone(R.id.chat_room_charm,true);
        }
        Drawable activeBadge = BadgeManager.getInstance().createLevelDrawableFromDouble(user.getActiveValue(), false);
        if (activeBadge != null) {
            holder.setGone(R.id.chat_room_active,false);
            holder.setImageDrawable(R.id.chat_room_active, activeBadge);
        } else {
            holder.setGone(R.id.chat_room_active,true);
        }
        // Shown on every row; group members are forced checked, so their isSelected value never
        // shows here.
        CheckBox cb = holder.getView(com.taobao.accs.R.id.checkbox);
        cb.setVisibility(View.VISIBLE);
        if (user.getInGroup()) {
            //已在群内
            holder.setGone(R.id.bg_view,false);
            cb.setChecked(true);
        } else {
            holder.setGone(R.id.bg_view,true);
            cb.setChecked(user.isSelected());
        }
        // The seat marker is always hidden in this list; the nice-number marker follows
        // isNiceNumber.
        holder.setGone(R.id.chat_room_is_seat,true);
        holder.setGone(R.id.chat_room_nice_num,!user.isNiceNumber());
        holder.setImageDrawable(R.id.vip_medal, RoomBadgeUtils.getTimedMedalDrawable(user.getVip(),user.getVipTime()));
        holder.setTextColor(R.id.nickname,RoomBadgeUtils.getVipColorByTime(user.getVip(),user.getVipTime(),R.color.text_normal));

        // Shown on every row; its taps reach the listener registered through addChildClickViewIds.
        holder.setVisible(R.id.btn,true);
    }

    @Override
    protected void convert(BaseViewHolder holder, User item, List<?> payloads) {
        super.convert(holder, item, payloads);
        // Payload 1 rebinds only the checkbox (always checked for group members, otherwise from
        // isSelected()), and any other payload changes nothing here. The first payload must be an Integer, or the cast throws
        // ClassCastException.
        if (payloads.size() > 0) {
            // payload 1：只刷新勾选状态
            if ((int) payloads.get(0) == 1) {
                CheckBox cb = holder.getView(com.taobao.accs.R.id.checkbox);
                cb.setVisibility(View.VISIBLE);
                cb.setChecked(item.getInGroup() || item.isSelected());
            }
        }

    }
}
