/*
 * Gives typed, non-null references to the eleven child views of the item_family_ranking layout
 * plus its ConstraintLayout root. Both inflate overloads build the view tree and then hand it to
 * bind, and bind can also be called on a tree inflated elsewhere, so every instance passes through
 * the same lookup. bind resolves each child by id in a fixed order and constructs the binding only
 * when all of them exist; otherwise it throws before any object is created. Fields are final and
 * public, so a caller keeps one binding per inflated tree and reads the views directly.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.lorvofen.liaoba.view.main.wedget.HexagonImageView;
import com.lorvofen.starvoice.R;

public final class ItemFamilyRankingBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot; bind fills it by casting the given view, so the
     * layout's top element must be a ConstraintLayout or bind fails with ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Declared as HexagonImageView rather than ImageView, so callers reach that class's own
     * methods without casting.
     */
    @NonNull
    public final HexagonImageView avatarRanking;

    @NonNull
    public final ImageView countryFlag;

    @NonNull
    public final FrameLayout flAvatar;

    @NonNull
    public final TextView grossValue;

    @NonNull
    public final LinearLayout linearLayout3;

    @NonNull
    public final LinearLayout llValue;

    @NonNull
    public final TextView name;

    @NonNull
    public final TextView notice;

    @NonNull
    public final TextView tvLevel;

    @NonNull
    public final TextView tvNumber;

    @NonNull
    public final TextView tvRanking;

    /**
     * Private so instances only come from bind, after every argument has been checked against
     * null; argument order must match the order bind passes them.
     */
    private ItemFamilyRankingBinding(@NonNull ConstraintLayout rootView, @NonNull HexagonImageView avatarRanking,
            @NonNull ImageView countryFlag, @NonNull FrameLayout flAvatar, @NonNull TextView grossValue,
            @NonNull LinearLayout linearLayout3, @NonNull LinearLayout llValue, @NonNull TextView name,
            @NonNull TextView notice, @NonNull TextView tvLevel, @NonNull TextView tvNumber,
            @NonNull TextView tvRanking) {
        this.rootView = rootView;
        this.avatarRanking = avatarRanking;
        this.countryFlag = countryFlag;
        this.flAvatar = flAvatar;
        this.grossValue = grossValue;
        this.linearLayout3 = linearLayout3;
        this.llValue = llValue;
        this.name = name;
        this.notice = notice;
        this.tvLevel = tvLevel;
        this.tvNumber = tvNumber;
        this.tvRanking = tvRanking;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFamilyRankingBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the root gets no layout params from a container, so callers that need
        // params matched to a parent should use the three-argument form.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFamilyRankingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with attach false lets the inflater build layout params from that parent
        // while leaving attachment to the next step; attachToParent true therefore needs a
        // non-null parent for addView.
        View root = inflater.inflate(R.layout.item_family_ranking, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFamilyRankingBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId: {
            // Setting id before each lookup is what lets the error path below name the view that
            // failed; for example, if tv_level is absent, eight lookups succeed, the break leaves
            // id at R.id.tv_level, and the exception names it.
            id = R.id.avatar_ranking;
            HexagonImageView avatarRanking = ViewBindings.findChildViewById(rootView, id);
            if (avatarRanking == null) {
                break missingId;
            }

            id = R.id.country_flag;
            ImageView countryFlag = ViewBindings.findChildViewById(rootView, id);
            if (countryFlag == null) {
                break missingId;
            }

            id = R.id.fl_avatar;
            FrameLayout flAvatar = ViewBindings.findChildViewById(rootView, id);
            if (flAvatar == null) {
                break missingId;
            }

            id = R.id.gross_value;
            TextView grossValue = ViewBindings.findChildViewById(rootView, id);
            if (grossValue == null) {
                break missingId;
            }

            id = R.id.linearLayout3;
            LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout3 == null) {
                break missingId;
            }

            id = R.id.ll_value;
            LinearLayout llValue = ViewBindings.findChildViewById(rootView, id);
            if (llValue == null) {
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

            id = R.id.tv_level;
            TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
            if (tvLevel == null) {
                break missingId;
            }

            id = R.id.tv_number;
            TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvNumber == null) {
                break missingId;
            }

            id = R.id.tv_ranking;
            TextView tvRanking = ViewBindings.findChildViewById(rootView, id);
            if (tvRanking == null) {
                break missingId;
            }

            // Reached only when all eleven lookups returned views; nothing above checks the root's
            // type, so this cast is where a mismatched root fails.
            return new ItemFamilyRankingBinding((ConstraintLayout) rootView, avatarRanking, countryFlag, flAvatar,
                    grossValue, linearLayout3, llValue, name, notice, tvLevel, tvNumber, tvRanking);
        }
        // Converts the numeric id into its package:type/entry resource name so the message is
        // readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
