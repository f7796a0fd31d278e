/*
 * Wraps view_medal_reward_dialog, whose root is a RelativeLayout rather than a ConstraintLayout.
 * It holds a button image, two description labels, two reward lists and a title. bind looks up six
 * required children in order, and the first one missing produces a NullPointerException naming its
 * resource. inflate creates the layout and passes its root to bind.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.lorvofen.starvoice.R;

public final class ViewMedalRewardDialogBinding implements ViewBinding {
    /**
     * Typed as RelativeLayout, so getRoot returns a RelativeLayout here, unlike the sibling
     * bindings. bind casts the root to it at the end, so a root of any other type throws
     * ClassCastException there.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView btn;

    @NonNull
    public final TextView desc;

    @NonNull
    public final TextView descSvip;

    /**
     * rewardRecycler and rewardSvipRecycler are separate required lists; lacking either one stops
     * binding.
     */
    @NonNull
    public final RecyclerView rewardRecycler;

    @NonNull
    public final RecyclerView rewardSvipRecycler;

    @NonNull
    public final TextView title;

    private ViewMedalRewardDialogBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btn,
            @NonNull TextView desc, @NonNull TextView descSvip,
            @NonNull RecyclerView rewardRecycler, @NonNull RecyclerView rewardSvipRecycler,
            @NonNull TextView title) {
        this.rootView = rootView;
        this.btn = btn;
        this.desc = desc;
        this.descSvip = descSvip;
        this.rewardRecycler = rewardRecycler;
        this.rewardSvipRecycler = rewardSvipRecycler;
        this.title = title;
    }

    @NonNull
    public static ViewMedalRewardDialogBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.btn;
            ImageView btn = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (btn == null) {
                break missingId;
            }

            id = R.id.desc;
            TextView desc = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (desc == null) {
                break missingId;
            }

            id = R.id.desc_svip;
            TextView descSvip = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (descSvip == null) {
                break missingId;
            }

            id = R.id.reward_recycler;
            RecyclerView rewardRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rewardRecycler == null) {
                break missingId;
            }

            id = R.id.reward_svip_recycler;
            RecyclerView rewardSvipRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rewardSvipRecycler == null) {
                break missingId;
            }

            // Unlike the other IDs, this one comes from another package's R class, not
            // com.lorvofen.starvoice.R. The title view in this layout must carry that ID for the
            // lookup to find it.
            id = com.taobao.accs.R.id.title;
            // If no view carries this id, the message built after the block resolves the id
            // through the same Resources, so the reported name shows that other package's prefix
            // rather than this app's.
            TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // Reached only when all six lookups return a view, so every field of the result is
            // non-null.
            return new ViewMedalRewardDialogBinding((RelativeLayout) rootView, btn, desc, descSvip,
                    rewardRecycler, rewardSvipRecycler, title);
        }
        // For example, a missing desc_svip gives a name of the form package:id/desc_svip, appended
        // after the fixed message text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ViewMedalRewardDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewMedalRewardDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params at inflation; attaching waits for addView, which
        // requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.view_medal_reward_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }
}
