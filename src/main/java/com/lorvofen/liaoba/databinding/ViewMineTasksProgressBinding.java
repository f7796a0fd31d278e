/*
 * Wraps view_mine_tasks_progress, a ConstraintLayout with a sign button, a sign list container and
 * a sign recycler, a sign number hint, a reward gold label, an SVGA image view, and the image and
 * text views named imageView, imageView2, textView and textView2. bind resolves all ten ids in a
 * fixed order. The first one absent becomes a NullPointerException carrying its resource name, and
 * no partial binding is returned. inflate creates the layout and passes its root to bind, and
 * getRoot returns the root captured there.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.opensource.svgaplayer.SVGAImageView;
import com.lorvofen.starvoice.R;

public final class ViewMineTasksProgressBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Fields keep the resource id names as they are, so imageView and imageView2 map to the ids
     * imageView and imageView2.
     */
    @NonNull
    public final ImageView imageView;

    @NonNull
    public final ImageView imageView2;

    @NonNull
    public final TextView rewardGold;

    @NonNull
    public final AppCompatButton sign;

    @NonNull
    public final LinearLayout signList;

    @NonNull
    public final TextView signNumberHint;

    @NonNull
    public final RecyclerView signRecycler;

    @NonNull
    public final SVGAImageView svgaImage;

    @NonNull
    public final TextView textView;

    @NonNull
    public final TextView textView2;

    private ViewMineTasksProgressBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView imageView, @NonNull ImageView imageView2,
            @NonNull TextView rewardGold, @NonNull AppCompatButton sign,
            @NonNull LinearLayout signList, @NonNull TextView signNumberHint,
            @NonNull RecyclerView signRecycler, @NonNull SVGAImageView svgaImage,
            @NonNull TextView textView, @NonNull TextView textView2) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.imageView2 = imageView2;
        this.rewardGold = rewardGold;
        this.sign = sign;
        this.signList = signList;
        this.signNumberHint = signNumberHint;
        this.signRecycler = signRecycler;
        this.svgaImage = svgaImage;
        this.textView = textView;
        this.textView2 = textView2;
    }

    @NonNull
    public static ViewMineTasksProgressBinding bind(@NonNull View rootView) {
        int id;
        // Every id below is required; a layout variant without, say, textView2 fails at the last
        // lookup even though the other nine succeeded.
        missingId: {
            id = R.id.imageView;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.imageView2;
            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageView2 == null) {
                break missingId;
            }

            id = R.id.reward_gold;
            TextView rewardGold = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (rewardGold == null) {
                break missingId;
            }

            id = R.id.sign;
            // A view with the id sign that is not an AppCompatButton throws ClassCastException
            // here rather than being reported as missing.
            AppCompatButton sign = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
            if (sign == null) {
                break missingId;
            }

            id = R.id.sign_list;
            // signList and signRecycler are separate views, a LinearLayout and a RecyclerView, and
            // each is required on its own.
            LinearLayout signList = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (signList == null) {
                break missingId;
            }

            id = R.id.sign_number_hint;
            TextView signNumberHint = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (signNumberHint == null) {
                break missingId;
            }

            id = R.id.sign_recycler;
            RecyclerView signRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (signRecycler == null) {
                break missingId;
            }

            id = R.id.svga_image;
            SVGAImageView svgaImage = (SVGAImageView) ViewBindings.findChildViewById(rootView, id);
            if (svgaImage == null) {
                break missingId;
            }

            id = R.id.textView;
            TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            id = R.id.textView2;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textView2 == null) {
                break missingId;
            }

            // Arguments must match the constructor's parameter order. imageView and imageView2,
            // and textView and textView2, share types, so swapping either pair would compile yet
            // cross the fields.
            return new ViewMineTasksProgressBinding((ConstraintLayout) rootView, imageView,
                    imageView2, rewardGold, sign, signList, signNumberHint, signRecycler,
                    svgaImage, textView, textView2);
        }
        // id still holds the last id assigned before the break, which is the one that came back
        // null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ViewMineTasksProgressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewMineTasksProgressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent false, parent may be null and only affects layout params. With true,
        // the parent must be non-null for the addView below.
        View root = inflater.inflate(R.layout.view_mine_tasks_progress, parent, false);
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
