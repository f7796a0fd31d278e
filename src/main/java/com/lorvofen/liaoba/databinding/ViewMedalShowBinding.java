/*
 * Wraps view_medal_show, a ConstraintLayout whose only bound child is an included common medal
 * head with the id view. bind finds that child and binds it through
 * ViewMedalDetailsCommonHeadBinding.bind, so the head's image, name and medal views are reached
 * through the view field.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.lorvofen.starvoice.R;

public final class ViewMedalShowBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A nested binding, not a raw View; its getRoot gives the included head's ConstraintLayout.
     */
    @NonNull
    public final ViewMedalDetailsCommonHeadBinding view;

    private ViewMedalShowBinding(@NonNull ConstraintLayout rootView,
            @NonNull ViewMedalDetailsCommonHeadBinding view) {
        this.rootView = rootView;
        this.view = view;
    }

    @NonNull
    public static ViewMedalShowBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.view;
            // The included view must itself be a ConstraintLayout, because the nested bind casts
            // it before any lookup of its own.
            View view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }
            // A head missing one of its children throws from here with that inner id, not the id
            // view.
            ViewMedalDetailsCommonHeadBinding binding_view = ViewMedalDetailsCommonHeadBinding.bind(view);

            return new ViewMedalShowBinding((ConstraintLayout) rootView, binding_view);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ViewMedalShowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewMedalShowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_medal_show, parent, false);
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
