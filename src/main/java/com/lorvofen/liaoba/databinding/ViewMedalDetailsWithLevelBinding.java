/*
 * Wraps view_medal_details_with_level, which adds a level list with add and less image views, and
 * an enclosing RelativeLayout, to the same activation button, condition text, decor frame, reward
 * label, SVGA view and included common head. bind checks ten ids in order and binds the include
 * through ViewMedalDetailsCommonHeadBinding.bind. The first view that is absent, in either this
 * layout or the included head, ends binding with a NullPointerException naming its id. inflate
 * creates the layout from resources and routes it through the same bind. getRoot returns the
 * ConstraintLayout root captured there.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.opensource.svgaplayer.SVGAImageView;
import com.lorvofen.starvoice.R;

public final class ViewMedalDetailsWithLevelBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatButton active;

    /**
     * The id condition is shared with ViewMedalDetailsWithConditionsBinding, where it is cast to
     * RecyclerView; here it is cast to TextView. Binding the other layout's root with this class
     * would throw ClassCastException at that lookup.
     */
    @NonNull
    public final TextView condition;

    @NonNull
    public final FrameLayout dialogDecor;

    /**
     * Filled by ViewMedalDetailsCommonHeadBinding.bind on the include view, so it exposes the
     * head's own fields.
     */
    @NonNull
    public final ViewMedalDetailsCommonHeadBinding include;

    @NonNull
    public final RecyclerView medalLevel;

    /**
     * Located and stored, but no listener is attached here. Whoever uses this binding wires up the
     * add and less image views.
     */
    @NonNull
    public final ImageView medalLevelAdd;

    @NonNull
    public final ImageView medalLevelLess;

    @NonNull
    public final RelativeLayout rlLevel;

    @NonNull
    public final SVGAImageView svga;

    @NonNull
    public final TextView tvReward;

    private ViewMedalDetailsWithLevelBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatButton active, @NonNull TextView condition,
            @NonNull FrameLayout dialogDecor, @NonNull ViewMedalDetailsCommonHeadBinding include,
            @NonNull RecyclerView medalLevel, @NonNull ImageView medalLevelAdd,
            @NonNull ImageView medalLevelLess, @NonNull RelativeLayout rlLevel,
            @NonNull SVGAImageView svga, @NonNull TextView tvReward) {
        this.rootView = rootView;
        this.active = active;
        this.condition = condition;
        this.dialogDecor = dialogDecor;
        this.include = include;
        this.medalLevel = medalLevel;
        this.medalLevelAdd = medalLevelAdd;
        this.medalLevelLess = medalLevelLess;
        this.rlLevel = rlLevel;
        this.svga = svga;
        this.tvReward = tvReward;
    }

    @NonNull
    public static ViewMedalDetailsWithLevelBinding bind(@NonNull View rootView) {
        int id;
        // The label block means a missing view skips all later lookups. The last value written to
        // id is the one reported after the block.
        missingId: {
            id = R.id.active;
            AppCompatButton active = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
            if (active == null) {
                break missingId;
            }

            id = R.id.condition;
            TextView condition = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (condition == null) {
                break missingId;
            }

            id = R.id.dialog_decor;
            FrameLayout dialogDecor = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (dialogDecor == null) {
                break missingId;
            }

            id = R.id.include;
            // Fetched untyped because its ConstraintLayout cast happens inside the nested bind.
            View include = ViewBindings.findChildViewById(rootView, id);
            if (include == null) {
                break missingId;
            }
            // A failure inside this call throws directly from the nested bind, naming the inner
            // id, for example thumb_svga, rather than an id from this layout.
            ViewMedalDetailsCommonHeadBinding binding_include = ViewMedalDetailsCommonHeadBinding.bind(include);

            id = R.id.medal_level;
            RecyclerView medalLevel = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (medalLevel == null) {
                break missingId;
            }

            id = R.id.medal_level_add;
            ImageView medalLevelAdd = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (medalLevelAdd == null) {
                break missingId;
            }

            id = R.id.medal_level_less;
            ImageView medalLevelLess = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (medalLevelLess == null) {
                break missingId;
            }

            id = R.id.rl_level;
            RelativeLayout rlLevel = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (rlLevel == null) {
                break missingId;
            }

            id = R.id.svga;
            SVGAImageView svga = (SVGAImageView) ViewBindings.findChildViewById(rootView, id);
            if (svga == null) {
                break missingId;
            }

            id = R.id.tv_reward;
            TextView tvReward = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvReward == null) {
                break missingId;
            }

            // Arguments follow the constructor's parameter order. medalLevelAdd and medalLevelLess
            // share a type, so swapping them would compile yet cross the two fields.
            return new ViewMedalDetailsWithLevelBinding((ConstraintLayout) rootView, active,
                    condition, dialogDecor, binding_include, medalLevel, medalLevelAdd,
                    medalLevelLess, rlLevel, svga, tvReward);
        }
        // getResourceName yields the package:type/entry form of the stored id, which becomes the
        // suffix of the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ViewMedalDetailsWithLevelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewMedalDetailsWithLevelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent true needs a non-null parent, since the view is added to it only after
        // inflation.
        View root = inflater.inflate(R.layout.view_medal_details_with_level, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
