/*
 * Binds the item_chat_room_pk_square layout, whose LinearLayout root holds a pk image, a room id,
 * a status title, a time, a title and a circular user avatar. inflate creates the view tree and
 * passes it to bind, which finds the six children in a fixed order and throws on the first one it
 * cannot find. A returned binding therefore has every field set.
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

public final class ItemChatGaldeToSquareBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imgPk;

    @NonNull
    public final TextView roomId;

    @NonNull
    public final TextView statusTitle;

    @NonNull
    public final TextView time;

    @NonNull
    public final TextView title;

    @NonNull
    public final CircleImageView userAvatar;

    private ItemChatGaldeToSquareBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgPk,
        @NonNull TextView roomId, @NonNull TextView statusTitle, @NonNull TextView time,
        @NonNull TextView title, @NonNull CircleImageView userAvatar) {
        this.rootView = rootView;
        this.imgPk = imgPk;
        this.roomId = roomId;
        this.statusTitle = statusTitle;
        this.time = time;
        this.title = title;
        this.userAvatar = userAvatar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemChatGaldeToSquareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemChatGaldeToSquareBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Here the parent only supplies layout params. When attachToParent is true, the view is
        // added to it in the next step, and that step needs a non-null parent.
        View root = inflater.inflate(R.layout.item_chat_room_pk_square, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemChatGaldeToSquareBinding bind(@NonNull View rootView) {

      int id;
      // A break out of this labeled block skips the constructor and falls through to the error
      // path, with id still holding the id of the lookup that returned null.
      missingId: {
        id = R.id.img_pk;
        ImageView imgPk = ViewBindings.findChildViewById(rootView, id);
        if (imgPk == null) {
          break missingId;
        }

        id = R.id.room_id;
        TextView roomId = ViewBindings.findChildViewById(rootView, id);
        if (roomId == null) {
          break missingId;
        }

        id = R.id.status_title;
        TextView statusTitle = ViewBindings.findChildViewById(rootView, id);
        if (statusTitle == null) {
          break missingId;
        }

        // The time and title ids come from the com.taobao.accs R class rather than this app's R,
        // so the views in this layout must carry those ids for these two lookups to succeed.
        id = com.taobao.accs.R.id.time;
        TextView time = ViewBindings.findChildViewById(rootView, id);
        if (time == null) {
          break missingId;
        }

        id = com.taobao.accs.R.id.title;
        TextView title = ViewBindings.findChildViewById(rootView, id);
        if (title == null) {
          break missingId;
        }

        id = R.id.user_avatar;
        CircleImageView userAvatar = ViewBindings.findChildViewById(rootView, id);
        if (userAvatar == null) {
          break missingId;
        }

        // The root is cast to LinearLayout only after all six children are found, so a root of
        // another type throws ClassCastException at this point.
        return new ItemChatGaldeToSquareBinding((LinearLayout) rootView, imgPk, roomId,
            statusTitle, time, title, userAvatar);
      }
      // The numeric id is resolved to its full resource name for the message. For example, a
      // missing status_title gives a name ending in id/status_title.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
