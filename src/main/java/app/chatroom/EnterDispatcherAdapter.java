/*
 * Shows a banner each time a user enters a chat room, through BaseGiftAdapter with a show duration
 * of 3000. bind picks one of three views in the binding. Rank-hint users get the mystery view with
 * a fixed avatar. Couples at cp_level 2 or higher get the CP view with both avatars. Everyone else
 * gets the normal view, whose background follows the vip level. The chosen view is shown, the
 * other two are hidden, and an enter animation plays. One Glide RequestManager built from the
 * constructor's context serves every avatar load.
 */
package app.chatroom;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.RequestManager;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomUser;
import com.lorvofen.liaoba.databinding.ViewChatRoomEnterDispatcherBinding;
import com.lorvofen.starvoice.R;

import app.util.StringFormats;
import app.util.ResourceUtils;
import app.util.RoomBadgeUtils;
import app.util.ImageLoader3;
import app.util.AppHelper;

import app.catalog.ViewAnimUtils;

import glide.ext.GlideHelper;

public class EnterDispatcherAdapter extends BaseGiftAdapter<ChatRoomUser> {
    private RequestManager requestManager;

    public EnterDispatcherAdapter(Context context, int layoutResId) {
        super(context, layoutResId);
        setShowDuration(3000);
        // Created once and shared by every holder through getRequestManager.
        requestManager = GlideHelper.withContext(context);
    }

    @Override
    protected boolean isSameItem(ChatRoomUser oldItem, ChatRoomUser newItem) {
        // No two entry events are ever treated as the same item.
        return false;
    }

    @Override
    protected BaseGiftAdapter<ChatRoomUser>.BaseGiftViewHolder createViewHolder(ViewGroup parent) {
        ViewChatRoomEnterDispatcherBinding binding =
                ViewChatRoomEnterDispatcherBinding.inflate(LayoutInflater.from(getContext()), parent, false);
        return new EnterViewHolder(binding);
    }


    static RequestManager getRequestManager(EnterDispatcherAdapter outer) {
        return outer.requestManager;
    }

    class EnterViewHolder extends BaseGiftViewHolder {
        ViewChatRoomEnterDispatcherBinding binding;

        public EnterViewHolder(ViewChatRoomEnterDispatcherBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void bind(ChatRoomUser message, boolean isQueueHead) {

            //隐身SVIP
            if (message.isRankHint()) {
                // This check comes first, so a hidden user who also has a cp_level of 2 gets the
                // mystery view and the fixed avatar, never their own.
                binding.viewMystery.setVisibility(View.VISIBLE);
                binding.viewNormal.setVisibility(View.GONE);
                binding.viewCp.setVisibility(View.GONE);
                ImageLoader3
                        .loadDrawableWithPlaceholder(getRequestManager(EnterDispatcherAdapter.this),
                                "https://image.cdn.example/user/default_picture/svip_avatar_hide_def.png",
                                R.drawable.default_avatar).into(binding.imageMystery);

                Drawable drawable = ResourceUtils.getDrawable(R.drawable.chat_room_bg_enter_room_svip_mystery);
                // Auto-mirroring flips the background in right-to-left layouts.
                drawable.setAutoMirrored(true);
                binding.imgEnterBgMystery.setImageDrawable(drawable);
                String msg = StringFormats.formatResource(R.string.chat_room_operation_enter_room, message.getName());
                binding.mysteryEnterName.setText(msg);
                // Only the mystery view is animated; the early return skips the normal view's
                // direction choice.
                ViewAnimUtils.playEnterAnimation(binding.viewMystery);
                return;
            }

            // A null cpInfo or a cp_level below 2 falls through to the normal view; for example,
            // cp_level 1 shows the normal banner.
            if (message.cpInfo != null && message.cpInfo.cp_level >= 2) {
                // CP情侣
                binding.viewMystery.setVisibility(View.GONE);
                binding.viewNormal.setVisibility(View.GONE);
                binding.viewCp.setVisibility(View.VISIBLE);
                // Both the banner background and the medal icon are chosen by cp_level.
                binding.imgEnterBgCp.setImageDrawable(RoomBadgeUtils.getCoupleMedalDrawable(message.cpInfo.cp_level));
                binding.iconCpMedal.setImageDrawable(RoomBadgeUtils.getCoupleMedalIcon(message.cpInfo.cp_level));

                ImageLoader3
                        .loadDrawableWithPlaceholder(getRequestManager(EnterDispatcherAdapter.this),
                                message.getAvatar(),
                                R.drawable.default_avatar).into(binding.cpAvatar1);


                // The second avatar is the partner's, taken from cpInfo.other_avatar.
                ImageLoader3
                        .loadDrawableWithPlaceholder(getRequestManager(EnterDispatcherAdapter.this),
                                message.cpInfo.other_avatar,
                                R.drawable.default_avatar).into(binding.cpAvatar2);
                binding.cpEnterName.setText(StringFormats.formatResource(R.string.chat_room_operation_enter_room, message.getName()));
                ViewAnimUtils.playEnterAnimation(binding.viewCp);
                return;
            }

            binding.viewMystery.setVisibility(View.GONE);
            binding.viewNormal.setVisibility(View.VISIBLE);
            binding.viewCp.setVisibility(View.GONE);
            // The background resource depends on both the vip level and vip_time.
            Drawable drawable = ResourceUtils.getDrawable(
                    RoomBadgeUtils.getEnterRoomBgRes(message.getVip(), message.getVip_time()));
            binding.imgEnterBg.setImageDrawable(drawable);
            String msg = StringFormats.formatResource(R.string.chat_room_operation_enter_room, message.getName());
            binding.enterUserName.setText(msg);
            // The same entry text is set on both name views.
            binding.enterUserName2.setText(msg);
            // Unlike the other two cases, the normal case animates the whole root view, with the
            // direction chosen by layout direction.
            if (AppHelper.isRtl) {
                ViewAnimUtils.playEnterAnimationRtl(rootView);
            } else {
                ViewAnimUtils.playEnterAnimationLtr(rootView);
            }

        }

    }

}
