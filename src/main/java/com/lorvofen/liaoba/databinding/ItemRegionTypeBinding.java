/*
 * Binds the item_region_type layout, rooted at a LinearLayout, to a CheckBox and a TextView.
 * inflate inflates the layout and delegates to bind, which looks up both ids and throws a
 * NullPointerException naming the first one missing.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.lorvofen.starvoice.R;

public final class ItemRegionTypeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CheckBox btn;

    @NonNull
    public final TextView text;

    /**
     * Private; bind is its only caller.
     */
    private ItemRegionTypeBinding(@NonNull LinearLayout rootView, @NonNull CheckBox btn, @NonNull TextView text) {
        this.rootView = rootView;
        this.btn = btn;
        this.text = text;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRegionTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRegionTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so the return value is the new root for bind. When attachToParent
        // is true, the root is added to parent by hand, which needs parent to be non-null.
        View root = inflater.inflate(R.layout.item_region_type, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRegionTypeBinding bind(@NonNull View rootView) {
        // Leaves the block at the first required view that is missing.
        int id;
        missingId: {
            id = R.id.btn;
            CheckBox btn = (CheckBox) ViewBindings.findChildViewById(rootView, id);
            if (btn == null) {
                break missingId;
            }

            // The lookup uses the text id value from a different R class than btn's; the layout's
            // element must carry that same value, or the lookup returns null and the exception
            // names it.
            id = com.taobao.accs.R.id.text;
            TextView text = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (text == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a LinearLayout.
            return new ItemRegionTypeBinding((LinearLayout) rootView, btn, text);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
