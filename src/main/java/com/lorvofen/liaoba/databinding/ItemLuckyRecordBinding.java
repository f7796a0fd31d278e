/*
 * Binds a record row holding a time text and a prize text under a LinearLayout root. Both inflate
 * overloads end in bind, which checks the time view first and then the prize view, and throws a
 * NullPointerException carrying the resource name of the first one not found. Ids mix two R
 * classes: time comes from the imported R, while tv_prize, like the layout, is named through
 * com.lorvofen.starvoice.R.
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

import com.taobao.accs.R;

public final class ItemLuckyRecordBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView time;

    @NonNull
    public final TextView tvPrize;

    private ItemLuckyRecordBinding(@NonNull LinearLayout rootView, @NonNull TextView time,
            @NonNull TextView tvPrize) {
        this.rootView = rootView;
        this.time = time;
        this.tvPrize = tvPrize;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLuckyRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLuckyRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated detached so bind receives the row itself; a null parent with attachToParent
        // true fails at addView.
        View root = inflater.inflate(com.lorvofen.starvoice.R.layout.item_lucky_record, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLuckyRecordBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the exception.
        int id;
        missingId: {
            id = R.id.time;
            TextView time = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (time == null) {
                break missingId;
            }

            id = com.lorvofen.starvoice.R.id.tv_prize;
            TextView tvPrize = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvPrize == null) {
                break missingId;
            }

            return new ItemLuckyRecordBinding((LinearLayout) rootView, time, tvPrize);
        }
        // getResourceName looks the id up in the root's resources, so the message shows whichever
        // of the two ids broke out.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
