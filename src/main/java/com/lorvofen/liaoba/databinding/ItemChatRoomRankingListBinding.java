/*
 * Binds the item_chat_room_ranking_list layout, a ConstraintLayout row with a ranking text, an
 * avatar with its frame image and frame container, nickname and id texts, a gross value, an svip
 * icon, a vip medal and a content container. inflate builds the view tree and delegates to bind.
 * bind looks up all ten children in order and throws on the first missing one, so a returned
 * binding holds only non-null references.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvofen.liaoba.view.common.wedget.TextViewUserName;
import com.lorvofen.starvoice.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemChatRoomRankingListBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView avatarFrame;

    @NonNull
    public final CircleImageView avatarRanking;

    @NonNull
    public final FrameLayout flAvatarRanking;

    @NonNull
    public final TextView grossValue;

    @NonNull
    public final ImageView iconSvip;

    @NonNull
    public final LinearLayout llContent;

    @NonNull
    public final TextView tvId;

    /**
     * tvNickname uses the app's own TextViewUserName class, so the view with id tv_nickname must
     * be of that class for bind to succeed.
     */
    @NonNull
    public final TextViewUserName tvNickname;

    @NonNull
    public final TextView tvRanking;

    @NonNull
    public final ImageView vipMedal;

    /**
     * Reachable only from bind, which supplies each argument after its lookup succeeded.
     */
    private ItemChatRoomRankingListBinding(@NonNull ConstraintLayout rootView,
        @NonNull ImageView avatarFrame, @NonNull CircleImageView avatarRanking,
        @NonNull FrameLayout flAvatarRanking, @NonNull TextView grossValue,
        @NonNull ImageView iconSvip, @NonNull LinearLayout llContent, @NonNull TextView tvId,
        @NonNull TextViewUserName tvNickname, @NonNull TextView tvRanking,
        @NonNull ImageView vipMedal) {
        this.rootView = rootView;
        this.avatarFrame = avatarFrame;
        this.avatarRanking = avatarRanking;
        this.flAvatarRanking = flAvatarRanking;
        this.grossValue = grossValue;
        this.iconSvip = iconSvip;
        this.llContent = llContent;
        this.tvId = tvId;
        this.tvNickname = tvNickname;
        this.tvRanking = tvRanking;
        this.vipMedal = vipMedal;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemChatRoomRankingListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemChatRoomRankingListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with parent but attachToRoot false gives layout params suited to the parent.
        // The view joins the parent only through the addView below, which needs a non-null parent.
        View root = inflater.inflate(R.layout.item_chat_room_ranking_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemChatRoomRankingListBinding bind(@NonNull View rootView) {

      int id;
      // The labeled block is the success path. Any break out of it jumps past the return to the
      // exception, carrying the id of the failed lookup.
      missingId: {
        id = R.id.avatar_frame;
        ImageView avatarFrame = ViewBindings.findChildViewById(rootView, id);
        if (avatarFrame == null) {
          break missingId;
        }

        id = R.id.avatar_ranking;
        CircleImageView avatarRanking = ViewBindings.findChildViewById(rootView, id);
        if (avatarRanking == null) {
          break missingId;
        }

        // Each lookup searches beneath the root by id, so the frame container and the avatar
        // inside the row are found separately wherever they are nested.
        id = R.id.fl_avatar_ranking;
        FrameLayout flAvatarRanking = ViewBindings.findChildViewById(rootView, id);
        if (flAvatarRanking == null) {
          break missingId;
        }

        id = R.id.gross_value;
        TextView grossValue = ViewBindings.findChildViewById(rootView, id);
        if (grossValue == null) {
          break missingId;
        }

        id = R.id.icon_svip;
        ImageView iconSvip = ViewBindings.findChildViewById(rootView, id);
        if (iconSvip == null) {
          break missingId;
        }

        id = R.id.ll_content;
        LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
        if (llContent == null) {
          break missingId;
        }

        id = R.id.tv_id;
        TextView tvId = ViewBindings.findChildViewById(rootView, id);
        if (tvId == null) {
          break missingId;
        }

        id = R.id.tv_nickname;
        TextViewUserName tvNickname = ViewBindings.findChildViewById(rootView, id);
        if (tvNickname == null) {
          break missingId;
        }

        id = R.id.tv_ranking;
        TextView tvRanking = ViewBindings.findChildViewById(rootView, id);
        if (tvRanking == null) {
          break missingId;
        }

        id = R.id.vip_medal;
        ImageView vipMedal = ViewBindings.findChildViewById(rootView, id);
        if (vipMedal == null) {
          break missingId;
        }

        // The root cast to ConstraintLayout runs last, so a root of another type throws
        // ClassCastException only after all children were found.
        return new ItemChatRoomRankingListBinding((ConstraintLayout) rootView, avatarFrame,
            avatarRanking, flAvatarRanking, grossValue, iconSvip, llContent, tvId, tvNickname,
            tvRanking, vipMedal);
      }
      // Only the first missing view is named. For example, if tv_id and vip_medal are both absent,
      // the message reports tv_id, because id stops being updated at the break.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
