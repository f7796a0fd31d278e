/*
 * View binding for the new-user recommendation gift item: a LinearLayout root holding a gold
 * TextView and an ImageView. inflate loads item_new_user_recommend_gift, attaches it by hand if
 * asked, and passes the root to bind. bind requires both children and fails on the first one it
 * can't find.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.lorvofen.starvoice.R;

public final class ItemNewUserRecommendGiftBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView gold;

    @NonNull
    public final ImageView image;

    private ItemNewUserRecommendGiftBinding(@NonNull LinearLayout rootView, @NonNull TextView gold,
            @NonNull ImageView image) {
        this.rootView = rootView;
        this.gold = gold;
        this.image = image;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemNewUserRecommendGiftBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemNewUserRecommendGiftBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the item root comes back and parent only supplies layout
        // params. parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.item_new_user_recommend_gift, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemNewUserRecommendGiftBinding bind(@NonNull View rootView) {
        int id;
        // A break jumps to the throw with id set to whichever lookup failed.
        missingId: {
            id = R.id.gold;
            TextView gold = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (gold == null) {
                break missingId;
            }

            // The image id is read from com.taobao.accs.R, not from the app's R class, so the
            // lookup matches the child whose id equals that class's value.
            id = com.taobao.accs.R.id.image;
            ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only after both children are found.
            return new ItemNewUserRecommendGiftBinding((LinearLayout) rootView, gold, image);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
