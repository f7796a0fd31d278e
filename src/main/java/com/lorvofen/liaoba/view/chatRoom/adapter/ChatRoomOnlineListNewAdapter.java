/*
 * Binds online chat room members into paged rows of item_chat_room_online_list_new. A rank-hint
 * entry hides identity details and shows a fixed avatar and a placeholder nickname. Any other
 * entry shows the member's avatar, name, and a role or level icon chosen by listType. Wealth,
 * charm, active-level and nice-number badges appear only when a drawable or flag exists and the
 * entry is not a rank hint. selectMode switches the trailing area between a checkbox that mirrors
 * isSelected and the online indicator.
 */
package com.lorvofen.liaoba.view.chatRoom.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.RequestManager;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomOnlineMember;
import com.lorvofen.liaoba.view.common.adapter.BaseLoadMoreQuickAdapter;
import com.lorvofen.liaoba.view.common.wedget.TextViewUserName;
import com.lorvofen.starvoice.R;

import app.util.DisplayUtils;
import app.util.ImageLoader2;
import app.util.ImageUrls;
import app.util.ResourceUtils;
import app.util.RoomBadgeUtils;
import app.util.StringFormats;

import glide.ext.GlideHelper;

import app.level.BadgeManager;

import com.bumptech.glide.request.RequestOptions;

public class ChatRoomOnlineListNewAdapter extends BaseLoadMoreQuickAdapter<ChatRoomOnlineMember, BaseViewHolder> {
    /**
     * Image shown for every rank-hint entry, loaded without the placeholder options.
     */
    private static final String RANK_HINT_AVATAR = "https://img.cdn.example/user/default_picture/svip_avatar_hide_def.png";

    private RequestManager imageLoader;
    private RequestOptions avatarOptions;
    /**
     * 2 shows the member icon, 3 the admin icon; any other value shows the member's level icon
     * when it is positive.
     */
    private int listType;

    /**
     * Starts false, in which case rows hide the checkbox and show the online state.
     */
    private boolean selectMode = false;


    public ChatRoomOnlineListNewAdapter(Context context) {
        this(context, 0);
    }

    public ChatRoomOnlineListNewAdapter(Context context, int listType) {
        super(R.layout.item_chat_room_online_list_new);
        this.listType = listType;
        imageLoader = GlideHelper.withContext(context);
        // The placeholder is sized to 42dp converted to pixels and uses the circular default
        // avatar.
        avatarOptions = ImageLoader2.sizedPlaceholderOptions(DisplayUtils.dpToPx(42.0F), R.drawable.default_avatar_circle);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChatRoomOnlineMember item) {
        // Holders are recycled, so the non-hint branch must re-show the sex and medal views. Each
        // listType case also sets auth-type visibility explicitly after a hint row hid it.
        if (item.isRankHint()) {
            helper.setGone(R.id.image_sex, true);
            helper.setGone(R.id.vip_medal, true);
            helper.setGone(R.id.chat_room_auth_type, true);
            imageLoader.load(RANK_HINT_AVATAR).into((ImageView) helper.getView(R.id.avatar));
            helper.setText(R.id.nickname, R.string.svip_privilege_hidden_nickname_def);
        } else {
            helper.setGone(R.id.image_sex, false);
            helper.setGone(R.id.vip_medal, false);
            // The avatar URL passes through ImageUrls.appendThumbnail150Webp before loading.
            imageLoader.load(ImageUrls.appendThumbnail150Webp(item.getAvatar()))
                    .apply(avatarOptions)
                    .into((ImageView) helper.getView(R.id.avatar));
            helper.setText(R.id.nickname, item.getNicknameOrRemark());
            switch (listType) {
                case 2:
                    helper.getView(R.id.chat_room_auth_type).setVisibility(View.VISIBLE);
                    helper.setImageResource(R.id.chat_room_auth_type, R.drawable.chat_room_icon_member);
                    break;
                case 3:
                    helper.getView(R.id.chat_room_auth_type).setVisibility(View.VISIBLE);
                    helper.setImageResource(R.id.chat_room_auth_type, R.drawable.chat_room_icon_admin);
                    break;
                default:
                    // A level resource of 0 or less means no icon, so the view is set to GONE
                    // rather than left showing a recycled icon.
                    if (item.getLevelResource() > 0) {
                        helper.getView(R.id.chat_room_auth_type).setVisibility(View.VISIBLE);
                        helper.setImageResource(R.id.chat_room_auth_type, item.getLevelResource());
                    } else {
                        helper.getView(R.id.chat_room_auth_type).setVisibility(View.GONE);
                    }
                    break;
            }
        }

        // The seat marker depends only on getOn_seat, so it is applied to rank-hint rows as well.
        helper.getView(R.id.chat_room_is_seat).setVisibility(item.getOn_seat() ? View.VISIBLE : View.GONE);

        RoomBadgeUtils.setSvipBadgeIcon((ImageView) helper.getView(R.id.icon_svip), item.getSVIP());

        // parseIntSafe maps the sex string to an int. 1 gives the boy icon, 2 the girl icon, and
        // any other result the unknown icon. On rank-hint rows the icon is set but stays hidden.
        int sex = StringFormats.parseIntSafe(item.getSex());
        switch (sex) {
            case 1:
                helper.setImageDrawable(R.id.image_sex, ResourceUtils.getDrawable(R.drawable.icon_boy));
                break;
            case 2:
                helper.setImageDrawable(R.id.image_sex, ResourceUtils.getDrawable(R.drawable.icon_girl));
                break;
            default:
                helper.setImageDrawable(R.id.image_sex, ResourceUtils.getDrawable(R.drawable.icon_sex_unknow));
                break;
        }

        // Each badge follows the same rule: hidden when BadgeManager returns null or the entry is
        // a rank hint, otherwise shown with the new drawable. The explicit show path undoes a hide
        // left on a recycled row.
        Drawable wealthDrawable = BadgeManager.getInstance().createWealthDrawableIfPositive(item.getWealthLevel(), true);
        if (wealthDrawable == null || item.isRankHint()) {
            helper.setGone(R.id.chat_room_wealth, true);
        } else {
            helper.setGone(R.id.chat_room_wealth, false);
            helper.setImageDrawable(R.id.chat_room_wealth, wealthDrawable);
        }

        Drawable charmDrawable = BadgeManager.getInstance().createCharmDrawableIfPositive(item.getCharmLevel(), true);
        if (charmDrawable == null || item.isRankHint()) {
            helper.setGone(R.id.chat_room_charm, true);
        } else {
            helper.setGone(R.id.chat_room_charm, false);
            helper.setImageDrawable(R.id.chat_room_charm, charmDrawable);
        }

        Drawable activeDrawable = BadgeManager.getInstance().createLevelDrawableIfPositive(item.getActiveLevel(), true);
        if (activeDrawable == null || item.isRankHint()) {
            helper.setGone(R.id.chat_room_active, true);
        } else {
            helper.setGone(R.id.chat_room_active, false);
            helper.setImageDrawable(R.id.chat_room_active, activeDrawable);
        }
        // Shown only for nice numbers on non-hint rows.
        helper.setGone(R.id.chat_room_nice_num,
                !item.isNiceNumber() || item.isRankHint());

        // Set on every row, although on rank-hint rows the medal view was made GONE above.
        helper.setImageDrawable(R.id.vip_medal, RoomBadgeUtils.getTimedMedalDrawable(item.getVip(), item.getVip_time()));
        TextViewUserName textViewUserName = helper.getViewOrNull(R.id.nickname);
        if (textViewUserName != null) {
            // The name view receives the effective SVIP level, derived from vip plus vip_time,
            // along with the rank-hint flag.
            textViewUserName.applyVipLevel(
                    RoomBadgeUtils.getSvipLevelEffective(item.getVip(), item.getVip_time()),
                    item.isRankHint()
            );
        }


        TextView tv_time = helper.getViewOrNull(R.id.text_time);
        if (tv_time != null) {
            // The time appears in the hint color only when non-empty. Otherwise it is GONE, so a
            // recycled row does not keep an older time.
            if (!TextUtils.isEmpty(item.getTextTime())) {
                tv_time.setTextColor(ResourceUtils.getColor2(R.color.text_hint));
                tv_time.setVisibility(View.VISIBLE);
                tv_time.setText(item.getTextTime());
            } else {
                tv_time.setVisibility(View.GONE);
            }
        }

        // The checkbox is not clickable and only mirrors item.isSelected. To change the tick, the
        // caller updates the item and rebinds.
        if (selectMode) {
            helper.setGone(R.id.checkbox, false);
            ((CheckBox) helper.getView(R.id.checkbox)).setClickable(false);
            ((CheckBox) helper.getView(R.id.checkbox)).setChecked(item.isSelected);
            // 这里不显示在线状态
            helper.setGone(R.id.is_online, true);
        } else {
            helper.setGone(R.id.checkbox, true);
            // Outside select mode, the checkbox stays hidden and the online indicator shows only
            // for online members.
            if (item.isOnline()) {
                helper.setGone(R.id.is_online, false);
                helper.setImageResource(R.id.is_online, R.drawable.bg_chat_room_member_is_online);
            } else {
                helper.setGone(R.id.is_online, true);
            }
        }
    }
}
