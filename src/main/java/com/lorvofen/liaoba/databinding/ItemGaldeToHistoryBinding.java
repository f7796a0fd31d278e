/*
 * Binds the item_room_pk_history layout to typed fields. inflate creates the view tree, and bind
 * looks up five required children by ID and stores them next to the ConstraintLayout root. Callers
 * read the avatar, friend tag, room name, status and time views from these public fields after
 * inflate or bind returns. If any of the five views is missing, bind throws instead of returning a
 * partial binding.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.lorvofen.starvoice.R;
import com.ruffian.library.widget.RTextView;

/**
 * 视图绑定：item_room_pk_history.xml
 */
public final class ItemGaldeToHistoryBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, which returns the root typed as
     * ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ShapeableImageView imageRoomAvatar;

    @NonNull
    public final RTextView textFriendTag;

    @NonNull
    public final TextView textRoomName;

    /**
     * Resolved from the ID text_room_pk_status; the layout IDs in bind do not follow the field
     * names.
     */
    @NonNull
    public final RTextView textGaldeToStatus;

    @NonNull
    public final TextView textGaldeToTime;

    private ItemGaldeToHistoryBinding(@NonNull ConstraintLayout rootView,
                                     @NonNull ShapeableImageView imageRoomAvatar, @NonNull RTextView textFriendTag,
                                     @NonNull TextView textRoomName, @NonNull RTextView textGaldeToStatus,
                                     @NonNull TextView textGaldeToTime) {
        this.rootView = rootView;
        this.imageRoomAvatar = imageRoomAvatar;
        this.textFriendTag = textFriendTag;
        this.textRoomName = textRoomName;
        this.textGaldeToStatus = textGaldeToStatus;
        this.textGaldeToTime = textGaldeToTime;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemGaldeToHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGaldeToHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, and attaching is done by hand afterwards, so
        // bind gets the same root object either way; attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.item_room_pk_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGaldeToHistoryBinding bind(@NonNull View rootView) {
        // viewId always holds the ID of the lookup in progress, so when a lookup returns null the
        // exception below reports exactly that ID.
        int viewId;
        viewId = R.id.image_room_avatar;
        // findChildViewById searches the descendants of rootView; a null result here skips every
        // later lookup.
        ShapeableImageView imageRoomAvatar = ViewBindings.findChildViewById(rootView, viewId);
        if (imageRoomAvatar != null) {
            viewId = R.id.text_friend_tag;
            RTextView textFriendTag = ViewBindings.findChildViewById(rootView, viewId);
            if (textFriendTag != null) {
                viewId = R.id.text_room_name;
                TextView textRoomName = ViewBindings.findChildViewById(rootView, viewId);
                if (textRoomName != null) {
                    viewId = R.id.text_room_pk_status;
                    RTextView textGaldeToStatus = ViewBindings.findChildViewById(rootView, viewId);
                    if (textGaldeToStatus != null) {
                        viewId = R.id.text_room_pk_time;
                        TextView textGaldeToTime = ViewBindings.findChildViewById(rootView, viewId);
                        if (textGaldeToTime != null) {
                            // The cast assumes the layout root is a ConstraintLayout; any other
                            // root type fails here with ClassCastException.
                            return new ItemGaldeToHistoryBinding((ConstraintLayout) rootView,
                                    imageRoomAvatar, textFriendTag, textRoomName, textGaldeToStatus, textGaldeToTime);
                        }
                    }
                }
            }
        }
        // Reached only when a lookup failed. For example, if text_room_name is absent, viewId
        // still holds that ID and the message gives its full resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId)));
    }
}
