/*
 * View binding for a noble privilege list row: a ConstraintLayout root with a description
 * TextView, an ImageView and a name TextView. inflate loads item_noble_privilege_list and
 * delegates to bind. bind finds desc, img and name in that order and stops at the first absent one
 * with a NullPointerException carrying its resource name.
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

import com.lorvofen.starvoice.R;

public final class ItemNoblePrivilegeListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView desc;

    @NonNull
    public final ImageView img;

    @NonNull
    public final TextView name;

    private ItemNoblePrivilegeListBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView desc, @NonNull ImageView img, @NonNull TextView name) {
        this.rootView = rootView;
        this.desc = desc;
        this.img = img;
        this.name = name;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemNoblePrivilegeListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemNoblePrivilegeListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the item root comes back and the attachment below happens only
        // on request. parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.item_noble_privilege_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemNoblePrivilegeListBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before each lookup, so after a break it names the view that was
        // missing. For example, if desc and img resolve but name doesn't, the message names
        // R.id.name.
        missingId: {
            id = R.id.desc;
            TextView desc = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (desc == null) {
                break missingId;
            }

            id = R.id.img;
            ImageView img = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (img == null) {
                break missingId;
            }

            id = R.id.name;
            TextView name = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            // The root cast happens last, so it is reached only when all three children exist.
            return new ItemNoblePrivilegeListBinding((ConstraintLayout) rootView, desc, img, name);
        }
        // The message is built from the root's resources, so the name comes out in
        // package:type/name form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
