/*
 * Binds one item_recharge_list layout with a ConstraintLayout root to five of its child views,
 * held as final fields. Callers reach it through inflate, which inflates the layout and delegates
 * to bind, or through bind on an existing view. bind checks the ids in a fixed order and returns a
 * binding only when all five views exist. Otherwise it throws a NullPointerException naming the
 * first one missing.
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

import com.lorvofen.liaoba.view.common.wedget.CommonButton;
import com.lorvofen.starvoice.R;
import com.ruffian.library.widget.RTextView;

public final class ItemRechargeListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView bg;

    @NonNull
    public final ImageView coin;

    @NonNull
    public final TextView gold;

    @NonNull
    public final RTextView money;

    /**
     * A CommonButton from the app's own widget package; bind casts to this type, so the layout
     * element must be that class or a subclass.
     */
    @NonNull
    public final CommonButton promotion;

    /**
     * Reached only from bind, so each argument has already been found non-null.
     */
    private ItemRechargeListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bg,
            @NonNull ImageView coin, @NonNull TextView gold, @NonNull RTextView money,
            @NonNull CommonButton promotion) {
        this.rootView = rootView;
        this.bg = bg;
        this.coin = coin;
        this.gold = gold;
        this.money = money;
        this.promotion = promotion;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRechargeListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRechargeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot stays false so the returned view is this item's root, not parent; parent
        // only shapes the root's layout parameters.
        View root = inflater.inflate(R.layout.item_recharge_list, parent, false);
        // Requires a non-null parent when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRechargeListBinding bind(@NonNull View rootView) {
        // Leaves the block at the first required view that is missing.
        int id;
        // id is assigned before each lookup and not touched on break. With money absent, bg, coin
        // and gold succeed and the message names money.
        missingId: {
            id = R.id.bg;
            ImageView bg = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (bg == null) {
                break missingId;
            }

            id = R.id.coin;
            ImageView coin = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (coin == null) {
                break missingId;
            }

            id = R.id.gold;
            TextView gold = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (gold == null) {
                break missingId;
            }

            id = R.id.money;
            RTextView money = (RTextView) ViewBindings.findChildViewById(rootView, id);
            if (money == null) {
                break missingId;
            }

            id = R.id.promotion;
            CommonButton promotion = (CommonButton) ViewBindings.findChildViewById(rootView, id);
            if (promotion == null) {
                break missingId;
            }

            // A root that is not a ConstraintLayout fails this cast only after all five lookups
            // have passed.
            return new ItemRechargeListBinding((ConstraintLayout) rootView, bg, coin, gold, money, promotion);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
