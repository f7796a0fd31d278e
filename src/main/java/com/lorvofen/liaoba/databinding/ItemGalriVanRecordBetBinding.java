/*
 * Holds typed references to the bet image and gold-amount text of an inflated row layout, built
 * either by inflating the layout or by binding an existing view. Both inflate overloads end in
 * bind, which looks each child up by id in a fixed order and fails fast with a
 * NullPointerException naming the first id not found. The root must be a LinearLayout, since bind
 * casts it without checking.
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

public final class ItemGalriVanRecordBetBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView bet;

    @NonNull
    public final TextView betGold;

    private ItemGalriVanRecordBetBinding(@NonNull LinearLayout rootView, @NonNull ImageView bet,
            @NonNull TextView betGold) {
        this.rootView = rootView;
        this.bet = bet;
        this.betGold = betGold;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemGalriVanRecordBetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGalriVanRecordBetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attachToRoot false makes the returned view the row itself rather than the
        // parent, so bind receives the layout root, while parent still supplies layout params.
        // Passing true for attachToParent with a null parent fails at addView.
        View root = inflater.inflate(R.layout.item_lucky_fruit_record_bet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGalriVanRecordBetBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the exception.
        int id;
        // Each failed lookup breaks out of this block, leaving id at the view that was missing.
        missingId: {
            id = R.id.bet;
            ImageView bet = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (bet == null) {
                break missingId;
            }

            id = R.id.bet_gold;
            TextView betGold = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (betGold == null) {
                break missingId;
            }

            return new ItemGalriVanRecordBetBinding((LinearLayout) rootView, bet, betGold);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
