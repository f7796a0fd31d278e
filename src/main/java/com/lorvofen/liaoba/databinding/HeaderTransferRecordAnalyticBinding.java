/*
 * Binds the header_transfer_record_analytic layout, a LinearLayout root holding ten TextViews, to
 * typed final fields so callers can set text without repeated findViewById calls. Either inflate
 * overload builds the view tree and hands it to bind, which looks up every required child by ID
 * and then builds the instance. Callers may also call bind directly on a view they inflated
 * themselves. All fields are set once in the private constructor, so an instance never exists with
 * a view missing.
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

public final class HeaderTransferRecordAnalyticBinding implements ViewBinding {
    /**
     * Private and reached only through getRoot, which returns it typed as LinearLayout because
     * bind casts the root to that type.
     */
    @NonNull private final LinearLayout rootView;

    @NonNull public final TextView tvAmount;

    @NonNull public final TextView tvAmountHint;

    @NonNull public final TextView tvNumber;

    @NonNull public final TextView tvNumberHint;

    @NonNull public final TextView tvProtect;

    @NonNull public final TextView tvRecharge100;

    @NonNull public final TextView tvRecharge500;

    @NonNull public final TextView tvRechargeHint100;

    @NonNull public final TextView tvRechargeHint500;

    @NonNull public final TextView tvTitle2;

    /**
     * Only bind calls this, and only after every lookup succeeded, so no argument reaching here is
     * null.
     */
    private HeaderTransferRecordAnalyticBinding(@NonNull LinearLayout rootView,
            @NonNull TextView tvAmount, @NonNull TextView tvAmountHint, @NonNull TextView tvNumber,
            @NonNull TextView tvNumberHint, @NonNull TextView tvProtect,
            @NonNull TextView tvRecharge100, @NonNull TextView tvRecharge500,
            @NonNull TextView tvRechargeHint100, @NonNull TextView tvRechargeHint500,
            @NonNull TextView tvTitle2) {
        this.rootView = rootView;
        this.tvAmount = tvAmount;
        this.tvAmountHint = tvAmountHint;
        this.tvNumber = tvNumber;
        this.tvNumberHint = tvNumberHint;
        this.tvProtect = tvProtect;
        this.tvRecharge100 = tvRecharge100;
        this.tvRecharge500 = tvRecharge500;
        this.tvRechargeHint100 = tvRechargeHint100;
        this.tvRechargeHint500 = tvRechargeHint500;
        this.tvTitle2 = tvTitle2;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Passes no parent, so the root gets no layout params from a container until it is added
     * somewhere.
     */
    @NonNull
    public static HeaderTransferRecordAnalyticBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HeaderTransferRecordAnalyticBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // LayoutInflater is always told not to attach, because with attach true it returns the
        // parent rather than the new root, and bind needs the root itself; parent still supplies
        // layout params.
        View root = inflater.inflate(R.layout.header_transfer_record_analytic, parent, false);
        // When attachToParent is true, parent must be non-null, or parent.addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HeaderTransferRecordAnalyticBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores its ID in id before searching, so the first failed lookup breaks out
        // with id naming exactly that view, and later views are not searched. For example, if
        // tv_amount and tv_amount_hint are found but tv_number is absent, the block exits with id
        // equal to R.id.tv_number.
        missingId: {
            id = R.id.tv_amount;
            TextView tvAmount = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvAmount == null) {
                break missingId;
            }

            id = R.id.tv_amount_hint;
            TextView tvAmountHint = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvAmountHint == null) {
                break missingId;
            }

            id = R.id.tv_number;
            TextView tvNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvNumber == null) {
                break missingId;
            }

            id = R.id.tv_number_hint;
            TextView tvNumberHint = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvNumberHint == null) {
                break missingId;
            }

            id = R.id.tv_protect;
            TextView tvProtect = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvProtect == null) {
                break missingId;
            }

            id = R.id.tv_recharge_100;
            TextView tvRecharge100 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvRecharge100 == null) {
                break missingId;
            }

            id = R.id.tv_recharge_500;
            TextView tvRecharge500 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvRecharge500 == null) {
                break missingId;
            }

            id = R.id.tv_recharge_hint_100;
            TextView tvRechargeHint100 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvRechargeHint100 == null) {
                break missingId;
            }

            id = R.id.tv_recharge_hint_500;
            TextView tvRechargeHint500 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvRechargeHint500 == null) {
                break missingId;
            }

            id = R.id.tv_title2;
            TextView tvTitle2 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitle2 == null) {
                break missingId;
            }

            // Reached only when all ten lookups succeeded; the cast throws ClassCastException if
            // rootView is not a LinearLayout.
            return new HeaderTransferRecordAnalyticBinding((LinearLayout) rootView, tvAmount,
                    tvAmountHint, tvNumber, tvNumberHint, tvProtect, tvRecharge100, tvRecharge500,
                    tvRechargeHint100, tvRechargeHint500, tvTitle2);
        }
        // Turns the numeric ID into its full package:type/entry resource name, ending in
        // id/tv_number in the example above, so the message shows which view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
