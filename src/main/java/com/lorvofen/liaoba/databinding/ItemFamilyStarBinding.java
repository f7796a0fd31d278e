/*
 * Binds the item_family_star layout, whose FrameLayout root holds two CircleImageView children.
 * The inflate overloads create the tree and pass it to bind; bind looks both children up by id and
 * builds the binding only when both exist, throwing a NullPointerException that names the missing
 * id otherwise.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.lorvofen.starvoice.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemFamilyStarBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * Both avatar fields share the CircleImageView type; bind looks bg_user_avatar up first, so if
     * both are missing only bg_user_avatar is reported.
     */
    @NonNull
    public final CircleImageView bgUserAvatar;

    @NonNull
    public final CircleImageView imageUserAvatar;

    /**
     * Reached only from bind once both lookups have returned views.
     */
    private ItemFamilyStarBinding(@NonNull FrameLayout rootView, @NonNull CircleImageView bgUserAvatar,
            @NonNull CircleImageView imageUserAvatar) {
        this.rootView = rootView;
        this.bgUserAvatar = bgUserAvatar;
        this.imageUserAvatar = imageUserAvatar;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFamilyStarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFamilyStarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Parent is used for layout params only here; attachToParent true then calls addView on
        // it, so it must not be null in that case.
        View root = inflater.inflate(R.layout.item_family_star, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFamilyStarBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.bg_user_avatar;
            CircleImageView bgUserAvatar = ViewBindings.findChildViewById(rootView, id);
            if (bgUserAvatar == null) {
                break missingId;
            }

            id = R.id.image_user_avatar;
            CircleImageView imageUserAvatar = ViewBindings.findChildViewById(rootView, id);
            if (imageUserAvatar == null) {
                break missingId;
            }

            // The root cast is the one unchecked step; a layout whose top element is not a
            // FrameLayout fails here with ClassCastException.
            return new ItemFamilyStarBinding((FrameLayout) rootView, bgUserAvatar, imageUserAvatar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
