/*
 * Wraps view_mint_task_get_gold, a ConstraintLayout that serves both as the root and as
 * dialogContent, holding a reward gold label and an SVGA image view. bind casts the root, looks up
 * the two children in order and throws a NullPointerException naming the first one missing.
 * inflate builds the layout and passes its root to bind.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.opensource.svgaplayer.SVGAImageView;
import com.lorvofen.starvoice.R;

public final class ViewMintTaskGetGoldBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The same object as rootView, so no lookup is done for it; it is exposed under this name as
     * well as through getRoot.
     */
    @NonNull
    public final ConstraintLayout dialogContent;

    @NonNull
    public final TextView rewardGold;

    @NonNull
    public final SVGAImageView svgaImage;

    private ViewMintTaskGetGoldBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout dialogContent, @NonNull TextView rewardGold,
            @NonNull SVGAImageView svgaImage) {
        this.rootView = rootView;
        this.dialogContent = dialogContent;
        this.rewardGold = rewardGold;
        this.svgaImage = svgaImage;
    }

    @NonNull
    public static ViewMintTaskGetGoldBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // This cast runs first, so a root of another type throws ClassCastException before
            // either child is searched.
            ConstraintLayout dialogContent = (ConstraintLayout) rootView;

            id = R.id.reward_gold;
            TextView rewardGold = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (rewardGold == null) {
                break missingId;
            }

            id = R.id.svga_image;
            // Reached only when reward_gold was found; if both children are missing, the message
            // names reward_gold.
            SVGAImageView svgaImage = (SVGAImageView) ViewBindings.findChildViewById(rootView, id);
            if (svgaImage == null) {
                break missingId;
            }

            return new ViewMintTaskGetGoldBinding((ConstraintLayout) rootView, dialogContent,
                    rewardGold, svgaImage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ViewMintTaskGetGoldBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewMintTaskGetGoldBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached, then added by hand when attachToParent is true, which requires a
        // non-null parent.
        View root = inflater.inflate(R.layout.view_mint_task_get_gold, parent, false);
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
