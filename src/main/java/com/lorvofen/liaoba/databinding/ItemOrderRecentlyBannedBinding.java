/*
 * View binding for a recently banned order row: a ConstraintLayout root with a content container,
 * an avatar and three text views. inflate loads item_order_recently_banned and delegates to bind.
 * bind resolves ll_content, super_admin, time, user_avatar and user_name in order, and the first
 * one missing raises a NullPointerException naming it.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.lorvofen.starvoice.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemOrderRecentlyBannedBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Only this container's reference is kept; none of its children are bound here.
     */
    @NonNull
    public final LinearLayout llContent;

    @NonNull
    public final TextView superAdmin;

    @NonNull
    public final TextView time;

    @NonNull
    public final CircleImageView userAvatar;

    @NonNull
    public final TextView userName;

    private ItemOrderRecentlyBannedBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout llContent, @NonNull TextView superAdmin, @NonNull TextView time,
            @NonNull CircleImageView userAvatar, @NonNull TextView userName) {
        this.rootView = rootView;
        this.llContent = llContent;
        this.superAdmin = superAdmin;
        this.time = time;
        this.userAvatar = userAvatar;
        this.userName = userName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemOrderRecentlyBannedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemOrderRecentlyBannedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the item root comes back; parent must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.item_order_recently_banned, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemOrderRecentlyBannedBinding bind(@NonNull View rootView) {
        int id;
        // A break from any lookup lands on the throw with id still set to that lookup. For
        // example, a missing user_name reports R.id.user_name even though the four earlier views
        // were found.
        missingId: {
            id = R.id.ll_content;
            LinearLayout llContent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llContent == null) {
                break missingId;
            }

            id = R.id.super_admin;
            TextView superAdmin = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (superAdmin == null) {
                break missingId;
            }

            // The time id is read from com.taobao.accs.R, so the child must carry that class's id
            // value to be found.
            id = com.taobao.accs.R.id.time;
            TextView time = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (time == null) {
                break missingId;
            }

            id = R.id.user_avatar;
            CircleImageView userAvatar = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
            if (userAvatar == null) {
                break missingId;
            }

            id = R.id.user_name;
            TextView userName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (userName == null) {
                break missingId;
            }

            // The root is cast only after all five children resolve.
            return new ItemOrderRecentlyBannedBinding((ConstraintLayout) rootView, llContent,
                    superAdmin, time, userAvatar, userName);
        }
        // The int id is turned into its package:type/name form so the message identifies the view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
