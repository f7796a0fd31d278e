/*
 * Binds the item_recharge_gold_bean layout, whose root must be an RConstraintLayout, to two typed
 * child views. The inflate overloads inflate the layout and pass the root to bind. bind looks up
 * both ids and either builds the binding or throws a NullPointerException naming the first one not
 * found.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.lorvofen.starvoice.R;
import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RTextView;

public final class ItemRechargeGoldBeanBinding implements ViewBinding {
    @NonNull
    private final RConstraintLayout rootView;

    @NonNull
    public final TextView textGoldBean;

    @NonNull
    public final RTextView textPrice;

    /**
     * Private and called only from bind, after both views were found.
     */
    private ItemRechargeGoldBeanBinding(@NonNull RConstraintLayout rootView, @NonNull TextView textGoldBean,
            @NonNull RTextView textPrice) {
        this.rootView = rootView;
        this.textGoldBean = textGoldBean;
        this.textPrice = textPrice;
    }

    @NonNull
    @Override
    public RConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRechargeGoldBeanBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRechargeGoldBeanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false keeps the return value as the new root, which bind needs. parent only
        // provides layout parameters, and attaching is done below when asked, which then needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.item_recharge_gold_bean, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRechargeGoldBeanBinding bind(@NonNull View rootView) {
        // Leaves the block at the first required view that is missing.
        int id;
        // id keeps the last id tried, so if text_gold_bean is present but text_price is not, the
        // exception names text_price.
        missingId: {
            id = R.id.text_gold_bean;
            TextView textGoldBean = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textGoldBean == null) {
                break missingId;
            }

            id = R.id.text_price;
            RTextView textPrice = (RTextView) ViewBindings.findChildViewById(rootView, id);
            if (textPrice == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not an RConstraintLayout.
            return new ItemRechargeGoldBeanBinding((RConstraintLayout) rootView, textGoldBean, textPrice);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
