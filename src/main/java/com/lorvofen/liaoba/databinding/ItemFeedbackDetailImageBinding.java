/*
 * Binds the item_feedback_detail_image layout: a FrameLayout root holding a RoundRectImageView, an
 * ImageView and a TextView. The inflate overloads inflate the tree and pass it to bind, and bind
 * can also wrap a tree inflated elsewhere. bind resolves the three children in a fixed order and
 * returns a binding only when every one is present; otherwise it throws a NullPointerException
 * naming the id it stopped at.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.lorvofen.liaoba.view.common.wedget.RoundRectImageView;
import com.lorvofen.starvoice.R;

public final class ItemFeedbackDetailImageBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * Typed as RoundRectImageView so that class's own methods are reachable without a cast.
     */
    @NonNull
    public final RoundRectImageView feedbackDetailImg;

    @NonNull
    public final ImageView playIcon;

    @NonNull
    public final TextView textVideoDuration;

    /**
     * Only called from bind, after all three lookups succeed.
     */
    private ItemFeedbackDetailImageBinding(@NonNull FrameLayout rootView,
            @NonNull RoundRectImageView feedbackDetailImg, @NonNull ImageView playIcon,
            @NonNull TextView textVideoDuration) {
        this.rootView = rootView;
        this.feedbackDetailImg = feedbackDetailImg;
        this.playIcon = playIcon;
        this.textVideoDuration = textVideoDuration;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFeedbackDetailImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFeedbackDetailImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Giving the inflater the parent supplies layout params while keeping attachment separate;
        // with attachToParent true, parent must be non-null for addView.
        View root = inflater.inflate(R.layout.item_feedback_detail_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFeedbackDetailImageBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId: {
            // Example of the order: if play_icon and text_video_duration are both absent, the
            // first lookup succeeds, the second breaks, and only play_icon is reported.
            id = R.id.feedback_detail_img;
            RoundRectImageView feedbackDetailImg = ViewBindings.findChildViewById(rootView, id);
            if (feedbackDetailImg == null) {
                break missingId;
            }

            id = R.id.play_icon;
            ImageView playIcon = ViewBindings.findChildViewById(rootView, id);
            if (playIcon == null) {
                break missingId;
            }

            id = R.id.text_video_duration;
            TextView textVideoDuration = ViewBindings.findChildViewById(rootView, id);
            if (textVideoDuration == null) {
                break missingId;
            }

            return new ItemFeedbackDetailImageBinding((FrameLayout) rootView, feedbackDetailImg, playIcon,
                    textVideoDuration);
        }
        // Converted to its package:type/entry resource name so the exception identifies the view
        // in the layout rather than by number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
