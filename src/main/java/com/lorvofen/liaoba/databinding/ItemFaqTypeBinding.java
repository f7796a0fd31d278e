/*
 * Binds the item_faq_type layout, a LinearLayout root containing a nested LinearLayout and a
 * TextView. Both inflate overloads inflate that tree and hand it to bind, which looks up the two
 * children by id and returns a binding only when both are found; a missing child ends in a
 * NullPointerException carrying its resource name.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.lorvofen.starvoice.R;

public final class ItemFaqTypeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * A separate LinearLayout from the root; the root itself is reached only through getRoot.
     */
    @NonNull
    public final LinearLayout llItemFaq;

    @NonNull
    public final TextView textFaqType;

    /**
     * Private, so bind's null checks hold for every instance.
     */
    private ItemFaqTypeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llItemFaq,
            @NonNull TextView textFaqType) {
        this.rootView = rootView;
        this.llItemFaq = llItemFaq;
        this.textFaqType = textFaqType;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFaqTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFaqTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Parent is only lent to the inflater for layout params; when attachToParent is true the
        // root is then added with addView, which needs a non-null parent.
        View root = inflater.inflate(R.layout.item_faq_type, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFaqTypeBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.ll_item_faq;
            LinearLayout llItemFaq = ViewBindings.findChildViewById(rootView, id);
            if (llItemFaq == null) {
                break missingId;
            }

            id = R.id.text_faq_type;
            TextView textFaqType = ViewBindings.findChildViewById(rootView, id);
            if (textFaqType == null) {
                break missingId;
            }

            // Nothing above checks the root type; a root that is not a LinearLayout throws
            // ClassCastException at this cast.
            return new ItemFaqTypeBinding((LinearLayout) rootView, llItemFaq, textFaqType);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
