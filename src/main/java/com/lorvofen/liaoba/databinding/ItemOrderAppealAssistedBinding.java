/*
 * Binds the assisted order-appeal item. inflate loads the layout and hands the root to bind. bind
 * resolves content, name_and_time and user_avatar in that order and wraps them with the
 * ConstraintLayout root. The first id that can't be found ends the bind with a
 * NullPointerException naming it.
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

import com.taobao.accs.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * View binding for an assisted order-appeal entry. R is imported from com.taobao.accs here, so the
 * app's own layout and ids are written with the full com.lorvofen.starvoice.R name.
 */
public final class ItemOrderAppealAssistedBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView content;

    @NonNull
    public final TextView nameAndTime;

    @NonNull
    public final CircleImageView userAvatar;

    private ItemOrderAppealAssistedBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView content, @NonNull TextView nameAndTime,
            @NonNull CircleImageView userAvatar) {
        this.rootView = rootView;
        this.content = content;
        this.nameAndTime = nameAndTime;
        this.userAvatar = userAvatar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemOrderAppealAssistedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemOrderAppealAssistedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the returned view is the item root. parent must be non-null
        // when attachToParent is true, since addView is called on it.
        View root = inflater.inflate(com.lorvofen.starvoice.R.layout.item_order_appeal_assisted, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemOrderAppealAssistedBinding bind(@NonNull View rootView) {
        int id;
        // Breaking out of this labeled block skips construction and leaves id holding the failed
        // lookup's id for the message below.
        missingId: {
            // content is matched by com.taobao.accs.R's id value, while the next two lookups use
            // the app's own ids.
            id = R.id.content;
            TextView content = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = com.lorvofen.starvoice.R.id.name_and_time;
            TextView nameAndTime = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (nameAndTime == null) {
                break missingId;
            }

            id = com.lorvofen.starvoice.R.id.user_avatar;
            CircleImageView userAvatar = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
            if (userAvatar == null) {
                break missingId;
            }

            // Reached only when all three children were found; the root itself must be a
            // ConstraintLayout for the cast to succeed.
            return new ItemOrderAppealAssistedBinding((ConstraintLayout) rootView, content,
                    nameAndTime, userAvatar);
        }
        // getResourceName yields package:type/name. For example, a missing user_avatar is reported
        // by its full resource name rather than its int value.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
