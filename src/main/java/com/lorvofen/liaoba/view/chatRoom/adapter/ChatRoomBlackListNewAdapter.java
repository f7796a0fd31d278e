/*
 * Lists blacklisted chat room members in pages, through BaseLoadMoreQuickAdapter. Each row loads
 * the avatar with a default_avatar placeholder and puts a sex icon at the end of the nickname.
 * displayMode then chooses how the nickname, user number and time texts are filled. The remove
 * view is registered as a child click target, so the owner handles removal through the adapter's
 * child click listener.
 */
package com.lorvofen.liaoba.view.chatRoom.adapter;

import android.content.Context;
import android.widget.TextView;

import com.bumptech.glide.RequestManager;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvofen.liaoba.bean.BlackMember;
import com.lorvofen.liaoba.view.common.adapter.BaseLoadMoreQuickAdapter;
import com.lorvofen.starvoice.R;

import de.hdodenhof.circleimageview.CircleImageView;

import app.util.AppHelper;
import app.util.DateUtils;
import app.util.ImageLoader2;
import app.util.StringFormats;

import glide.ext.GlideHelper;

import com.bumptech.glide.request.RequestOptions;

public class ChatRoomBlackListNewAdapter extends BaseLoadMoreQuickAdapter<BlackMember, BaseViewHolder> {
    private RequestManager imageLoader;
    private RequestOptions avatarOptions;

    /**
     * Read on every bind. 1 appends a literal "ID:" number to the nickname; 2 uses the
     * user_id_format resource; any other value puts the number in a separate userNo view.
     */
    private int displayMode;

    public ChatRoomBlackListNewAdapter(Context context) {
        // Uses the standard row layout and mode 0, the default branch.
        this(R.layout.item_chat_room_black_list, context, 0);
    }

    public ChatRoomBlackListNewAdapter(int layoutResId,
                                       Context context, int displayMode) {
        super(layoutResId);
        imageLoader = GlideHelper.withContext(context);
        // Shows default_avatar while an avatar loads or when none is set.
        avatarOptions = ImageLoader2.placeholderOptions(
                R.drawable.default_avatar);

        this.displayMode = displayMode;

        addChildClickViewIds(R.id.remove);
    }

    @Override
    protected void convert(BaseViewHolder helper, BlackMember item) {
        imageLoader.load(item.getAvatar())
                .apply(avatarOptions)
                .into((CircleImageView) helper.getView(R.id.avatar));
        ((TextView) helper.getView(R.id.nickname)).setCompoundDrawablesRelativeWithIntrinsicBounds
                (null, null, AppHelper.getSexIcon(item.getSex()), null);
        switch (displayMode) {
            case 1:
                // Two spaces separate the nickname and the ID. For example, nickname "nick" with
                // number 1234 gives "nick  ID:1234". The time is a bare create time.
                helper.setText(R.id.nickname, item.getNickname() + "  " + "ID:" + item.getUser_no());
                helper.setText(R.id.time, DateUtils.formatTimestampString(item.getCreate_time(), "yyyy-MM-dd HH:mm"));
                break;
            case 2:
                helper.setText(R.id.nickname, item.getNickname() + " " + StringFormats.formatResource(R.string.user_id_format, item.getUser_no()));
                // Prefixes the formatted create time with the add_member value, using the
                // account_ban_time resource.
                helper.setText(R.id.time, item.getAdd_member() + " " +
                        StringFormats.formatResource(R.string.account_ban_time,
                                DateUtils.formatTimestampString(item.getCreate_time(), "yyyy-MM-dd HH:mm")));
                break;
            default:
                helper.setText(R.id.nickname, item.getNickname());
                helper.setText(R.id.userNo, "(" + StringFormats.formatResource(R.string.user_id_format, item.getUser_no()) + ")");
                // Unlike mode 2, this formats getOpentime rather than getCreate_time.
                helper.setText(R.id.time, item.getAdd_member() + " " +
                        StringFormats.formatResource(R.string.account_ban_time,
                                DateUtils.formatTimestampString(item.getOpentime(), "yyyy-MM-dd HH:mm")));
                break;
        }
    }
}
