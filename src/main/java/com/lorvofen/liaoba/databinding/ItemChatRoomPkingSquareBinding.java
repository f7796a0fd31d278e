/*
 * Binds the item_chat_room_pking_square layout, a LinearLayout row with eleven children: user and
 * pk avatars, names and rooms, a waiting pk avatar, a gift image, a status title, a countdown and
 * a time container. inflate builds the tree and passes it to bind. bind checks the children one
 * after another and throws NullPointerException naming the first missing id, so a returned binding
 * has every field non-null.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvofen.starvoice.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemChatRoomPkingSquareBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView countdown;

    @NonNull
    public final ImageView imgGift;

    @NonNull
    public final CircleImageView pkAvatar;

    @NonNull
    public final CircleImageView pkAvatarWait;

    @NonNull
    public final TextView pkName;

    @NonNull
    public final TextView pkRoom;

    @NonNull
    public final TextView statusTitle;

    @NonNull
    public final LinearLayout timeContent;

    @NonNull
    public final CircleImageView userAvatar;

    @NonNull
    public final TextView userName;

    @NonNull
    public final TextView userRoom;

    /**
     * Private, so instances come only from bind, where each argument has already passed its null
     * check.
     */
    private ItemChatRoomPkingSquareBinding(@NonNull LinearLayout rootView,
        @NonNull TextView countdown, @NonNull ImageView imgGift, @NonNull CircleImageView pkAvatar,
        @NonNull CircleImageView pkAvatarWait, @NonNull TextView pkName, @NonNull TextView pkRoom,
        @NonNull TextView statusTitle, @NonNull LinearLayout timeContent,
        @NonNull CircleImageView userAvatar, @NonNull TextView userName,
        @NonNull TextView userRoom) {
        this.rootView = rootView;
        this.countdown = countdown;
        this.imgGift = imgGift;
        this.pkAvatar = pkAvatar;
        this.pkAvatarWait = pkAvatarWait;
        this.pkName = pkName;
        this.pkRoom = pkRoom;
        this.statusTitle = statusTitle;
        this.timeContent = timeContent;
        this.userAvatar = userAvatar;
        this.userName = userName;
        this.userRoom = userRoom;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemChatRoomPkingSquareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemChatRoomPkingSquareBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used for layout params only. When attachToParent is true, the view is then
        // added with addView, so parent must be non-null in that case.
        View root = inflater.inflate(R.layout.item_chat_room_pking_square, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemChatRoomPkingSquareBinding bind(@NonNull View rootView) {

      int id;
      // Lookups run in a fixed order and stop at the first null. If countdown and user_room were
      // both missing, only countdown would be reported, because id is overwritten only by the
      // lookups that are reached.
      missingId: {
        id = R.id.countdown;
        TextView countdown = ViewBindings.findChildViewById(rootView, id);
        if (countdown == null) {
          break missingId;
        }

        id = R.id.img_gift;
        ImageView imgGift = ViewBindings.findChildViewById(rootView, id);
        if (imgGift == null) {
          break missingId;
        }

        id = R.id.pk_avatar;
        CircleImageView pkAvatar = ViewBindings.findChildViewById(rootView, id);
        if (pkAvatar == null) {
          break missingId;
        }

        id = R.id.pk_avatar_wait;
        CircleImageView pkAvatarWait = ViewBindings.findChildViewById(rootView, id);
        if (pkAvatarWait == null) {
          break missingId;
        }

        id = R.id.pk_name;
        TextView pkName = ViewBindings.findChildViewById(rootView, id);
        if (pkName == null) {
          break missingId;
        }

        id = R.id.pk_room;
        TextView pkRoom = ViewBindings.findChildViewById(rootView, id);
        if (pkRoom == null) {
          break missingId;
        }

        id = R.id.status_title;
        TextView statusTitle = ViewBindings.findChildViewById(rootView, id);
        if (statusTitle == null) {
          break missingId;
        }

        id = R.id.time_content;
        // timeContent is typed as LinearLayout, so a view with this id of another type makes this
        // assignment fail with ClassCastException.
        LinearLayout timeContent = ViewBindings.findChildViewById(rootView, id);
        if (timeContent == null) {
          break missingId;
        }

        id = R.id.user_avatar;
        CircleImageView userAvatar = ViewBindings.findChildViewById(rootView, id);
        if (userAvatar == null) {
          break missingId;
        }

        id = R.id.user_name;
        TextView userName = ViewBindings.findChildViewById(rootView, id);
        if (userName == null) {
          break missingId;
        }

        id = R.id.user_room;
        TextView userRoom = ViewBindings.findChildViewById(rootView, id);
        if (userRoom == null) {
          break missingId;
        }

        // The root is cast to LinearLayout only here, so a wrong root type shows up only after
        // every child lookup has passed.
        return new ItemChatRoomPkingSquareBinding((LinearLayout) rootView, countdown, imgGift,
            pkAvatar, pkAvatarWait, pkName, pkRoom, statusTitle, timeContent, userAvatar, userName,
            userRoom);
      }
      // This line is reached only through a break, while id holds the missing view.
      // getResourceName resolves it to a package:type/name string; for example, a missing
      // user_room gives a name ending in id/user_room.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
