/*
 * Binds the item_family_square layout: a RatioRelativeLayout root holding five required views, a
 * HexagonImageView, an ImageView and three TextViews. Either inflate overload produces the tree
 * and forwards it to bind, which resolves each view under the root, returns a finished binding
 * only if all five are found, and otherwise throws with the name of the id it stopped at. The
 * binding keeps no other state.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.lorvofen.liaoba.view.main.wedget.HexagonImageView;
import com.lorvofen.lib.widget.ratioview.RatioRelativeLayout;
import com.lorvofen.starvoice.R;

public final class ItemFamilySquareBinding implements ViewBinding {
    /**
     * Typed as RatioRelativeLayout, so getRoot returns that type and bind's cast fails with
     * ClassCastException if the layout root is anything else.
     */
    @NonNull
    private final RatioRelativeLayout rootView;

    @NonNull
    public final HexagonImageView avatar;

    @NonNull
    public final ImageView countryFlag;

    @NonNull
    public final TextView memNum;

    @NonNull
    public final TextView name;

    @NonNull
    public final TextView notice;

    /**
     * Only bind calls this, after confirming all five views are non-null.
     */
    private ItemFamilySquareBinding(@NonNull RatioRelativeLayout rootView, @NonNull HexagonImageView avatar,
            @NonNull ImageView countryFlag, @NonNull TextView memNum, @NonNull TextView name,
            @NonNull TextView notice) {
        this.rootView = rootView;
        this.avatar = avatar;
        this.countryFlag = countryFlag;
        this.memNum = memNum;
        this.name = name;
        this.notice = notice;
    }

    @Override
    @NonNull
    public RatioRelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFamilySquareBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached and without a parent, leaving the root's layout params to whatever
        // container it is later added to.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFamilySquareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is given to the inflater only for layout params; the real attach happens on
        // the next lines, so attachToParent true requires parent to be non-null.
        View root = inflater.inflate(R.layout.item_family_square, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFamilySquareBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId: {
            // Lookups run in declaration order and stop at the first null, so only one missing id
            // is ever reported even when several are absent; e.g. with mem_num and notice both
            // missing, the message names mem_num.
            id = R.id.avatar;
            HexagonImageView avatar = ViewBindings.findChildViewById(rootView, id);
            if (avatar == null) {
                break missingId;
            }

            id = R.id.country_flag;
            ImageView countryFlag = ViewBindings.findChildViewById(rootView, id);
            if (countryFlag == null) {
                break missingId;
            }

            id = R.id.mem_num;
            TextView memNum = ViewBindings.findChildViewById(rootView, id);
            if (memNum == null) {
                break missingId;
            }

            id = R.id.name;
            TextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            id = R.id.notice;
            TextView notice = ViewBindings.findChildViewById(rootView, id);
            if (notice == null) {
                break missingId;
            }

            return new ItemFamilySquareBinding((RatioRelativeLayout) rootView, avatar, countryFlag, memNum, name,
                    notice);
        }
        // Only reached through a break, with id left at the lookup that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
