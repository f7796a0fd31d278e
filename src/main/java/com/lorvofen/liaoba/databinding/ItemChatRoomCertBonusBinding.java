/*
 * Binds the two text views of the certification bonus item layout to typed fields, so callers skip
 * repeated id lookups. Either inflate overload builds the view tree and hands it to bind, which
 * checks that each required child exists before building the holder. getRoot returns the
 * LinearLayout at the top of that tree.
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

public final class ItemChatRoomCertBonusBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvReward;

    @NonNull
    public final TextView tvWeekFlow;

    private ItemChatRoomCertBonusBinding(@NonNull LinearLayout rootView, @NonNull TextView tvReward,
            @NonNull TextView tvWeekFlow) {
        this.rootView = rootView;
        this.tvReward = tvReward;
        this.tvWeekFlow = tvWeekFlow;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemChatRoomCertBonusBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemChatRoomCertBonusBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, the parent only lends its layout params to the root. Attaching
        // happens below and only on request, so attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.item_chat_room_cert_bonus, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemChatRoomCertBonusBinding bind(@NonNull View rootView) {
        int id;
        // id always holds the last id looked up, so a break names the first missing child. For
        // example, with tv_reward present and tv_week_flow absent, the message reports the
        // resource name of tv_week_flow.
        missingId: {
            id = R.id.tv_reward;
            TextView tvReward = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvReward == null) {
                break missingId;
            }

            id = R.id.tv_week_flow;
            TextView tvWeekFlow = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvWeekFlow == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws ClassCastException.
            return new ItemChatRoomCertBonusBinding((LinearLayout) rootView, tvReward, tvWeekFlow);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
