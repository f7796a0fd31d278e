/*
 * Binds the item_recommend_activity layout, rooted at a CardView, to five child views: one
 * RatioImageView and four TextViews. The inflate overloads inflate the layout and pass its root to
 * bind, and bind may also be used on a view inflated elsewhere. Lookups run in declaration order,
 * and the binding is built only once all five are found. The first missing id ends the search and
 * is named in the thrown NullPointerException.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.lorvofen.lib.widget.ratioview.RatioImageView;
import com.lorvofen.starvoice.R;

public final class ItemRecommendActivityBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    /**
     * bind casts to RatioImageView, so the layout must declare that class or a subclass under
     * activity_banner.
     */
    @NonNull
    public final RatioImageView activityBanner;

    @NonNull
    public final TextView activityStatus;

    @NonNull
    public final TextView activitySubscription;

    @NonNull
    public final TextView activityTitle;

    @NonNull
    public final TextView roomActive;

    /**
     * Only bind calls this, after each lookup returned non-null.
     */
    private ItemRecommendActivityBinding(@NonNull CardView rootView, @NonNull RatioImageView activityBanner,
            @NonNull TextView activityStatus, @NonNull TextView activitySubscription, @NonNull TextView activityTitle,
            @NonNull TextView roomActive) {
        this.rootView = rootView;
        this.activityBanner = activityBanner;
        this.activityStatus = activityStatus;
        this.activitySubscription = activitySubscription;
        this.activityTitle = activityTitle;
        this.roomActive = roomActive;
    }

    @NonNull
    @Override
    public CardView getRoot() {
        return rootView;
    }

    /**
     * No parent is given, so the root gets no container-specific layout parameters and stays
     * detached.
     */
    @NonNull
    public static ItemRecommendActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRecommendActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attachToRoot false makes LayoutInflater return the item root, which bind
        // needs; any attaching is done by hand below.
        View root = inflater.inflate(R.layout.item_recommend_activity, parent, false);
        // Needs a non-null parent when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRecommendActivityBinding bind(@NonNull View rootView) {
        // Leaves the block at the first required view that is missing.
        int id;
        // On a break, id still holds the id that failed. If activity_title is absent, the
        // exception names it after banner, status and subscription were found.
        missingId: {
            id = R.id.activity_banner;
            RatioImageView activityBanner = (RatioImageView) ViewBindings.findChildViewById(rootView, id);
            if (activityBanner == null) {
                break missingId;
            }

            id = R.id.activity_status;
            TextView activityStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (activityStatus == null) {
                break missingId;
            }

            id = R.id.activity_subscription;
            TextView activitySubscription = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (activitySubscription == null) {
                break missingId;
            }

            id = R.id.activity_title;
            TextView activityTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (activityTitle == null) {
                break missingId;
            }

            id = R.id.room_active;
            TextView roomActive = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (roomActive == null) {
                break missingId;
            }

            // The root cast to CardView runs last, so a wrong root type surfaces as
            // ClassCastException only after every child was found.
            return new ItemRecommendActivityBinding((CardView) rootView, activityBanner, activityStatus,
                    activitySubscription, activityTitle, roomActive);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
