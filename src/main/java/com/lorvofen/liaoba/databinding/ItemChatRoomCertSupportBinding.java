/*
 * Binds the support item layout: a LinearLayout holding a RecyclerView for levels and three text
 * views for the admin, creator and svip support entries. inflate builds the tree and passes it to
 * bind. bind looks up the four children in a fixed order and creates the binding only when all are
 * found; otherwise it throws, naming the first one missing. getRoot returns the outer
 * LinearLayout.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.lorvofen.starvoice.R;

public final class ItemChatRoomCertSupportBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView recyclerLevel;

    @NonNull
    public final TextView tvSupportAdmin;

    @NonNull
    public final TextView tvSupportCreator;

    @NonNull
    public final TextView tvSupportSvip;

    private ItemChatRoomCertSupportBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView recyclerLevel, @NonNull TextView tvSupportAdmin,
            @NonNull TextView tvSupportCreator, @NonNull TextView tvSupportSvip) {
        this.rootView = rootView;
        this.recyclerLevel = recyclerLevel;
        this.tvSupportAdmin = tvSupportAdmin;
        this.tvSupportCreator = tvSupportCreator;
        this.tvSupportSvip = tvSupportSvip;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemChatRoomCertSupportBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemChatRoomCertSupportBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent with attachToRoot false gives the root the parent's layout
        // params. Attaching is done explicitly below, so attachToParent true requires a non-null
        // parent.
        View root = inflater.inflate(R.layout.item_chat_room_cert_support, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemChatRoomCertSupportBinding bind(@NonNull View rootView) {
        int id;
        // Breaking out of this labeled block skips the constructor and reaches the throw, with id
        // still set to the id whose lookup returned null.
        missingId: {
            id = R.id.recycler_level;
            RecyclerView recyclerLevel = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerLevel == null) {
                break missingId;
            }

            id = R.id.tv_support_admin;
            TextView tvSupportAdmin = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSupportAdmin == null) {
                break missingId;
            }

            id = R.id.tv_support_creator;
            TextView tvSupportCreator = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSupportCreator == null) {
                break missingId;
            }

            // Example: if the first three lookups succeed and this one returns null, id is
            // R.id.tv_support_svip. The message then ends with that id's resource name in
            // package:type/entry form.
            id = R.id.tv_support_svip;
            TextView tvSupportSvip = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSupportSvip == null) {
                break missingId;
            }

            // Reached only when all four lookups succeeded. A root that is not a LinearLayout
            // throws ClassCastException here.
            return new ItemChatRoomCertSupportBinding((LinearLayout) rootView, recyclerLevel,
                    tvSupportAdmin, tvSupportCreator, tvSupportSvip);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
