/*
 * Binds the seven named children of the receive dialog layout, rooted in a LinearLayout, into
 * final fields so callers reach them without repeated tree searches. Both inflate overloads
 * inflate the layout detached and hand the root to bind. bind resolves each child in a fixed order
 * and either builds the binding or throws, naming the first id it could not find. Each field's
 * declared type must match the widget in the layout, since bind casts every lookup result to it.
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

public final class ViewChatRoomGatherReceiveDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView enterRoom;

    @NonNull
    public final TextView ignore;

    /**
     * Shares the input_edit id used by the edit dialog, but here it is bound as a plain TextView,
     * so only TextView methods are reachable through this field.
     */
    @NonNull
    public final TextView inputEdit;

    @NonNull
    public final TextView roomName;

    @NonNull
    public final CircleImageView userAvatar;

    @NonNull
    public final TextView userName;

    @NonNull
    public final ImageView userSex;

    private ViewChatRoomGatherReceiveDialogBinding(@NonNull LinearLayout rootView,
            @NonNull TextView enterRoom, @NonNull TextView ignore, @NonNull TextView inputEdit,
            @NonNull TextView roomName, @NonNull CircleImageView userAvatar,
            @NonNull TextView userName, @NonNull ImageView userSex) {
        this.rootView = rootView;
        this.enterRoom = enterRoom;
        this.ignore = ignore;
        this.inputEdit = inputEdit;
        this.roomName = roomName;
        this.userAvatar = userAvatar;
        this.userName = userName;
        this.userSex = userSex;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewChatRoomGatherReceiveDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attach, so the returned root is detached and the caller
        // must place it, for example as a dialog's content.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewChatRoomGatherReceiveDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated detached even when a parent is given. The parent is added to by
        // hand afterwards and must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.view_chat_room_gather_receive_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewChatRoomGatherReceiveDialogBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block turns every failed lookup into one exit path. For example, if
        // enter_room and ignore are found but input_edit is not, id still holds R.id.input_edit
        // when the break lands below.
        missingId: {
            id = R.id.enter_room;
            TextView enterRoom = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (enterRoom == null) {
                break missingId;
            }

            id = R.id.ignore;
            TextView ignore = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (ignore == null) {
                break missingId;
            }

            id = R.id.input_edit;
            TextView inputEdit = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (inputEdit == null) {
                break missingId;
            }

            id = R.id.room_name;
            TextView roomName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (roomName == null) {
                break missingId;
            }

            id = R.id.user_avatar;
            // A view with user_avatar that is not a CircleImageView throws ClassCastException
            // here, not the missing-view exception, so a type change surfaces differently from a
            // removal.
            CircleImageView userAvatar = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
            if (userAvatar == null) {
                break missingId;
            }

            id = R.id.user_name;
            TextView userName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (userName == null) {
                break missingId;
            }

            id = R.id.user_sex;
            ImageView userSex = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (userSex == null) {
                break missingId;
            }

            // Reached only when all seven lookups succeeded, so every constructor argument is
            // non-null. The root cast still requires a LinearLayout.
            return new ViewChatRoomGatherReceiveDialogBinding((LinearLayout) rootView, enterRoom,
                    ignore, inputEdit, roomName, userAvatar, userName, userSex);
        }
        // If id is not a known resource, getResourceName throws Resources.NotFoundException
        // instead of the message below.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
