/*
 * Wraps view_medal_details_with_conditions: an activation button, a conditions list with a hint, a
 * decor frame, a reward label, an SVGA view and an embedded common medal head. The head is exposed
 * as a nested ViewMedalDetailsCommonHeadBinding. bind checks the ids in a fixed order and stops at
 * the first one that is absent, reporting it through a NullPointerException that carries its
 * resource name. The include is found like any other child and then handed to
 * ViewMedalDetailsCommonHeadBinding.bind. Binding therefore succeeds only when both the outer
 * layout and the included head have all their required views.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

public final class ViewMedalDetailsWithConditionsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatButton active;

    @NonNull
    public final RecyclerView condition;

    @NonNull
    public final TextView conditionHint;

    @NonNull
    public final FrameLayout dialogDecor;

    /**
     * A nested binding, not a plain view. Reach the head's image, name and medal views through
     * this field.
     */
    @NonNull
    public final ViewMedalDetailsCommonHeadBinding include;

    @NonNull
    public final SVGAImageView svga;

    @NonNull
    public final TextView tvReward;

    private ViewMedalDetailsWithConditionsBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatButton active, @NonNull RecyclerView condition,
            @NonNull TextView conditionHint, @NonNull FrameLayout dialogDecor,
            @NonNull ViewMedalDetailsCommonHeadBinding include, @NonNull SVGAImageView svga,
            @NonNull TextView tvReward) {
        this.rootView = rootView;
        this.active = active;
        this.condition = condition;
        this.conditionHint = conditionHint;
        this.dialogDecor = dialogDecor;
        this.include = include;
        this.svga = svga;
        this.tvReward = tvReward;
    }

    @NonNull
    public static ViewMedalDetailsWithConditionsBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before every lookup. A break leaves it on the id that came back null,
        // and the code after the block reports that id.
        missingId: {
            id = R.id.active;
            // If a view with this id exists but is not an AppCompatButton, the cast throws
            // ClassCastException instead of the missing-view error.
            AppCompatButton active = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
            if (active == null) {
                break missingId;
            }

            id = R.id.condition;
            RecyclerView condition = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (condition == null) {
                break missingId;
            }

            id = R.id.condition_hint;
            TextView conditionHint = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (conditionHint == null) {
                break missingId;
            }

            id = R.id.dialog_decor;
            FrameLayout dialogDecor = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (dialogDecor == null) {
                break missingId;
            }

            id = R.id.include;
            // Kept as a plain View because the nested bind checks its type: it casts the included
            // root to ConstraintLayout.
            View include = ViewBindings.findChildViewById(rootView, id);
            if (include == null) {
                break missingId;
            }
            // If the included head lacks one of its own children, the nested bind throws its own
            // NullPointerException naming that inner id. This method then never reaches the svga
            // lookup.
            ViewMedalDetailsCommonHeadBinding binding_include = ViewMedalDetailsCommonHeadBinding.bind(include);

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

            // The root is cast only after every lookup succeeds, so a root of the wrong type shows
            // up only when all children are present.
            return new ViewMedalDetailsWithConditionsBinding((ConstraintLayout) rootView, active,
                    condition, conditionHint, dialogDecor, binding_include, svga, tvReward);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ViewMedalDetailsWithConditionsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewMedalDetailsWithConditionsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while not attaching lets its layout params apply; the manual addView
        // below does the attaching. A true attachToParent with a null parent fails at addView.
        View root = inflater.inflate(R.layout.view_medal_details_with_conditions, parent, false);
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
