/*
 * Gives typed access to the views of one special-relation row whose root is a RelativeLayout.
 * inflate creates the row and passes its root to bind. bind resolves five required children by id
 * in this order: avatar, image_prop, image_sex, nickname, special_relation_info. It throws a
 * NullPointerException naming the first id it cannot find, and builds the binding only when all
 * five exist.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.lorvofen.starvoice.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemSpecialRelationBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CircleImageView avatar;

    @NonNull
    public final ImageView imageProp;

    @NonNull
    public final ImageView imageSex;

    @NonNull
    public final TextView nickname;

    @NonNull
    public final TextView specialRelationInfo;

    private ItemSpecialRelationBinding(@NonNull RelativeLayout rootView, @NonNull CircleImageView avatar,
            @NonNull ImageView imageProp, @NonNull ImageView imageSex, @NonNull TextView nickname,
            @NonNull TextView specialRelationInfo) {
        this.rootView = rootView;
        this.avatar = avatar;
        this.imageProp = imageProp;
        this.imageSex = imageSex;
        this.nickname = nickname;
        this.specialRelationInfo = specialRelationInfo;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSpecialRelationBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for inflating without a parent and without attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSpecialRelationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The row is inflated detached, so a given parent only shapes layout params.
        // attachToParent true then needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.item_special_relation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSpecialRelationBinding bind(@NonNull View rootView) {
        int id;
        // Every failed lookup breaks out of this labelled block with id still set to that lookup,
        // so later ids are never queried. For example, a missing image_sex skips nickname and
        // special_relation_info.
        missingId: {
            id = R.id.avatar;
            CircleImageView avatar = ViewBindings.findChildViewById(rootView, id);
            if (avatar == null) {
                break missingId;
            }

            id = R.id.image_prop;
            ImageView imageProp = ViewBindings.findChildViewById(rootView, id);
            if (imageProp == null) {
                break missingId;
            }

            id = R.id.image_sex;
            ImageView imageSex = ViewBindings.findChildViewById(rootView, id);
            if (imageSex == null) {
                break missingId;
            }

            id = R.id.nickname;
            TextView nickname = ViewBindings.findChildViewById(rootView, id);
            if (nickname == null) {
                break missingId;
            }

            id = R.id.special_relation_info;
            TextView specialRelationInfo = ViewBindings.findChildViewById(rootView, id);
            if (specialRelationInfo == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a RelativeLayout; any other root type throws
            // ClassCastException here.
            return new ItemSpecialRelationBinding((RelativeLayout) rootView, avatar, imageProp, imageSex, nickname,
                    specialRelationInfo);
        }
        // Reached only through a break, so id is the missing view's id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
