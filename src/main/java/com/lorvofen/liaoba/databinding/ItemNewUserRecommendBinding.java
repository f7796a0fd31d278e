/*
 * View binding for the new-user recommendation item. inflate loads item_new_user_recommend and
 * hands the root to bind. bind looks up each required child by id and returns an instance that
 * keeps the root and those children in final fields. Lookups run in a fixed order, and the first
 * missing id aborts the bind with a NullPointerException naming that id.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemNewUserRecommendBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CircleImageView avatar;

    /**
     * The same object as rootView, exposed under a second name.
     */
    @NonNull
    public final ConstraintLayout baseView;

    @NonNull
    public final ImageView countryFlag;

    @NonNull
    public final TextView name;

    private ItemNewUserRecommendBinding(@NonNull ConstraintLayout rootView,
            @NonNull CircleImageView avatar, @NonNull ConstraintLayout baseView,
            @NonNull ImageView countryFlag, @NonNull TextView name) {
        this.rootView = rootView;
        this.avatar = avatar;
        this.baseView = baseView;
        this.countryFlag = countryFlag;
        this.name = name;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemNewUserRecommendBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the layout gets no container LayoutParams and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemNewUserRecommendBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so the call returns the item root rather than the
        // parent, and attaching is done by hand. parent must be non-null whenever attachToParent
        // is true.
        View root = inflater.inflate(R.layout.item_new_user_recommend, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemNewUserRecommendBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this labeled block while id still holds the id that
        // failed. For example, if avatar is found but country_flag is not, id is R.id.country_flag
        // when the throw runs.
        missingId: {
            id = R.id.avatar;
            CircleImageView avatar = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
            if (avatar == null) {
                break missingId;
            }

            // The root is cast rather than looked up. A root that is not a ConstraintLayout
            // therefore fails here with a ClassCastException, not the missing-id error.
            ConstraintLayout baseView = (ConstraintLayout) rootView;

            id = R.id.country_flag;
            ImageView countryFlag = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (countryFlag == null) {
                break missingId;
            }

            id = R.id.name;
            TextView name = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            return new ItemNewUserRecommendBinding((ConstraintLayout) rootView, avatar, baseView,
                    countryFlag, name);
        }
        // getResourceName turns the int id into its package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
