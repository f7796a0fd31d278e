/*
 * View binding for an order-appeal row: a LinearLayout root holding an appeal button, an avatar
 * and four text views. inflate loads item_order_appeal and passes the root to bind. bind resolves
 * appeal, super_admin, time, user_avatar, user_name and user_no in that order. The first absent
 * child aborts the bind with a NullPointerException that names its resource, and no partial
 * binding is returned.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.lorvofen.starvoice.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemOrderAppealBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatButton appeal;

    @NonNull
    public final TextView superAdmin;

    @NonNull
    public final TextView time;

    @NonNull
    public final CircleImageView userAvatar;

    @NonNull
    public final TextView userName;

    @NonNull
    public final TextView userNo;

    private ItemOrderAppealBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatButton appeal, @NonNull TextView superAdmin, @NonNull TextView time,
            @NonNull CircleImageView userAvatar, @NonNull TextView userName,
            @NonNull TextView userNo) {
        this.rootView = rootView;
        this.appeal = appeal;
        this.superAdmin = superAdmin;
        this.time = time;
        this.userAvatar = userAvatar;
        this.userName = userName;
        this.userNo = userNo;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemOrderAppealBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemOrderAppealBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated unattached, so the item root is returned, and it is added to parent
        // only when asked. parent must be non-null in that case.
        View root = inflater.inflate(R.layout.item_order_appeal, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemOrderAppealBinding bind(@NonNull View rootView) {
        int id;
        // id tracks the current lookup. For example, if appeal and super_admin resolve but time
        // doesn't, the break leaves id set to com.taobao.accs.R.id.time and the message names that
        // resource.
        missingId: {
            id = R.id.appeal;
            AppCompatButton appeal = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
            if (appeal == null) {
                break missingId;
            }

            id = R.id.super_admin;
            TextView superAdmin = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (superAdmin == null) {
                break missingId;
            }

            // This id comes from com.taobao.accs.R, not the app's R class. The child is matched by
            // that class's value.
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

            id = R.id.user_no;
            TextView userNo = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (userNo == null) {
                break missingId;
            }

            // All six children exist by this point. Only the root cast can still fail, if the root
            // is not a LinearLayout.
            return new ItemOrderAppealBinding((LinearLayout) rootView, appeal, superAdmin, time,
                    userAvatar, userName, userNo);
        }
        // Builds the message from the root's resources, so the id shows as package:type/name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
