/*
 * Gives typed access to the views of one special-friend row. inflate builds the row from its
 * layout and hands the root to bind. bind looks up six children by id in a fixed order and stops
 * at the first one that is absent, naming its resource in a NullPointerException. The root itself
 * doubles as rlItem, so a complete row yields a binding whose getRoot and rlItem are the same
 * ConstraintLayout.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.lorvofen.starvoice.R;
import com.ruffian.library.widget.RTextView;

public final class ItemSpecialFriendBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView imageStatus;

    @NonNull
    public final ConstraintLayout rlItem;

    @NonNull
    public final TextView specialRelationTime;

    @NonNull
    public final TextView textSpecialType;

    @NonNull
    public final ShapeableImageView userAvatar;

    @NonNull
    public final RTextView userFriendLevel;

    @NonNull
    public final TextView userFriendName;

    private ItemSpecialFriendBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageStatus,
            @NonNull ConstraintLayout rlItem, @NonNull TextView specialRelationTime,
            @NonNull TextView textSpecialType, @NonNull ShapeableImageView userAvatar,
            @NonNull RTextView userFriendLevel, @NonNull TextView userFriendName) {
        this.rootView = rootView;
        this.imageStatus = imageStatus;
        this.rlItem = rlItem;
        this.specialRelationTime = specialRelationTime;
        this.textSpecialType = textSpecialType;
        this.userAvatar = userAvatar;
        this.userFriendLevel = userFriendLevel;
        this.userFriendName = userFriendName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSpecialFriendBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSpecialFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed with false, so it only supplies layout params. Attaching is done
        // separately below, and a null parent with attachToParent true fails at addView with a
        // NullPointerException.
        View root = inflater.inflate(R.layout.item_special_friend, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSpecialFriendBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id first, so breaking out of this block leaves id naming the
        // first view not found. For example, if user_avatar is missing, the three views before it
        // were found and the message names user_avatar.
        missingId: {
            id = R.id.image_status;
            // findChildViewById searches only below the given view and returns null when nothing
            // matches.
            ImageView imageStatus = ViewBindings.findChildViewById(rootView, id);
            if (imageStatus == null) {
                break missingId;
            }
            // The root is not searched for by id. It is cast directly, which throws
            // ClassCastException if the layout's root is not a ConstraintLayout.
            ConstraintLayout rlItem = (ConstraintLayout) rootView;

            id = R.id.special_relation_time;
            TextView specialRelationTime = ViewBindings.findChildViewById(rootView, id);
            if (specialRelationTime == null) {
                break missingId;
            }

            id = R.id.text_special_type;
            TextView textSpecialType = ViewBindings.findChildViewById(rootView, id);
            if (textSpecialType == null) {
                break missingId;
            }

            id = R.id.user_avatar;
            ShapeableImageView userAvatar = ViewBindings.findChildViewById(rootView, id);
            if (userAvatar == null) {
                break missingId;
            }

            id = R.id.user_friend_level;
            RTextView userFriendLevel = ViewBindings.findChildViewById(rootView, id);
            if (userFriendLevel == null) {
                break missingId;
            }

            id = R.id.user_friend_name;
            TextView userFriendName = ViewBindings.findChildViewById(rootView, id);
            if (userFriendName == null) {
                break missingId;
            }

            return new ItemSpecialFriendBinding((ConstraintLayout) rootView, imageStatus, rlItem, specialRelationTime,
                    textSpecialType, userAvatar, userFriendLevel, userFriendName);
        }
        // getResourceName turns the numeric id into its package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
