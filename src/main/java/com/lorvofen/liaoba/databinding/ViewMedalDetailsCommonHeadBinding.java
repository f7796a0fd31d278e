/*
 * Wraps the view_medal_details_common_head layout in typed fields: a ConstraintLayout holding a
 * background image, a name label, a CustomMedalView and an SVGA animation view. An instance comes
 * either from inflate, which builds the layout and passes its root to bind, or from bind called
 * directly on a view that already exists, such as a copy of this layout included inside another
 * one. bind resolves every child once, and the fields then stay fixed for the life of the object.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.opensource.svgaplayer.SVGAImageView;
import com.lorvofen.liaoba.view.main.wedget.CustomMedalView;
import com.lorvofen.starvoice.R;

public final class ViewMedalDetailsCommonHeadBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Holds the same object as rootView. The root itself fills this role, so bind does no lookup
     * for it.
     */
    @NonNull
    public final ConstraintLayout commonHead;

    @NonNull
    public final ImageView imageBg;

    @NonNull
    public final TextView name;

    @NonNull
    public final CustomMedalView thumb;

    @NonNull
    public final SVGAImageView thumbSvga;

    private ViewMedalDetailsCommonHeadBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout commonHead, @NonNull ImageView imageBg,
            @NonNull TextView name, @NonNull CustomMedalView thumb,
            @NonNull SVGAImageView thumbSvga) {
        this.rootView = rootView;
        this.commonHead = commonHead;
        this.imageBg = imageBg;
        this.name = name;
        this.thumb = thumb;
        this.thumbSvga = thumbSvga;
    }

    @NonNull
    public static ViewMedalDetailsCommonHeadBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup first stores its id in id and breaks out of this labeled block if the result
        // is null. After the block, id therefore holds the first view in this order that was not
        // found, and no later lookups run.
        missingId: {
            // This cast runs before any lookup. A root that is not a ConstraintLayout fails with
            // ClassCastException, not with the missing-view error.
            ConstraintLayout commonHead = (ConstraintLayout) rootView;

            id = R.id.image_bg;
            ImageView imageBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageBg == null) {
                break missingId;
            }

            id = R.id.name;
            TextView name = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            id = R.id.thumb;
            CustomMedalView thumb = (CustomMedalView) ViewBindings.findChildViewById(rootView, id);
            if (thumb == null) {
                break missingId;
            }

            id = R.id.thumb_svga;
            SVGAImageView thumbSvga = (SVGAImageView) ViewBindings.findChildViewById(rootView, id);
            if (thumbSvga == null) {
                break missingId;
            }

            return new ViewMedalDetailsCommonHeadBinding((ConstraintLayout) rootView, commonHead,
                    imageBg, name, thumb, thumbSvga);
        }
        // Turns the numeric id into its resource name so the message points at the absent view.
        // For example, a layout with no name label fails here with the name id's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ViewMedalDetailsCommonHeadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewMedalDetailsCommonHeadBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated with attachToParent false, so the parent only supplies layout
        // params, and is then added by hand. parent must be non-null whenever attachToParent is
        // true, or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.view_medal_details_common_head, parent, false);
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
