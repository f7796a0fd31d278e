/*
 * Binds the item_faq layout: a RelativeLayout root with an ImageView and a TextView. The inflate
 * overloads build that tree and route it to bind, which finds both children by id and constructs
 * the binding only when both are present, throwing with the resource name of the failing id
 * otherwise.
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

import com.taobao.accs.R;

/**
 * Typed handles to the views of item_faq. The layout and text_question ids come from
 * com.lorvofen.starvoice.R, while image uses the imported R class.
 */
public final class ItemFaqBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView image;

    @NonNull
    public final TextView textQuestion;

    /**
     * Only bind calls this, once both views are non-null.
     */
    private ItemFaqBinding(@NonNull RelativeLayout rootView, @NonNull ImageView image, @NonNull TextView textQuestion) {
        this.rootView = rootView;
        this.image = image;
        this.textQuestion = textQuestion;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFaqBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFaqBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Fully qualified because the unqualified R in this file refers to the imported class, not
        // the one that owns item_faq.
        View root = inflater.inflate(com.lorvofen.starvoice.R.layout.item_faq, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFaqBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId: {
            // Resolved through the imported R class, so the layout must tag its image view with
            // that same id value or this lookup returns null and bind throws.
            id = R.id.image;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = com.lorvofen.starvoice.R.id.text_question;
            TextView textQuestion = ViewBindings.findChildViewById(rootView, id);
            if (textQuestion == null) {
                break missingId;
            }

            return new ItemFaqBinding((RelativeLayout) rootView, image, textQuestion);
        }
        // id holds whichever of the two R values failed, so the message names image or
        // text_question accordingly.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
