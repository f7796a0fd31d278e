/*
 * Wraps a row whose root is an RRelativeLayout, exposing three circular rank avatars, a topic
 * image and the root itself under two names. inflate inflates the layout detached, optionally adds
 * it to the parent, and delegates to bind; bind looks the avatars up one by one, then the image,
 * and throws a NullPointerException naming the first id it cannot find. The root and rootView
 * fields refer to the same view object, and getRoot returns rootView.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.lorvofen.starvoice.R;
import com.ruffian.library.widget.RRelativeLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemHotTopic3Binding implements ViewBinding {
    @NonNull
    private final RRelativeLayout rootView;

    @NonNull
    public final CircleImageView rankAvatar1;

    @NonNull
    public final CircleImageView rankAvatar2;

    @NonNull
    public final CircleImageView rankAvatar3;

    /**
     * Same object as rootView; bind fills it by casting the bound view, not by an id lookup.
     */
    @NonNull
    public final RRelativeLayout root;

    @NonNull
    public final AppCompatImageView topicImage;

    private ItemHotTopic3Binding(@NonNull RRelativeLayout rootView, @NonNull CircleImageView rankAvatar1,
            @NonNull CircleImageView rankAvatar2, @NonNull CircleImageView rankAvatar3,
            @NonNull RRelativeLayout root, @NonNull AppCompatImageView topicImage) {
        this.rootView = rootView;
        this.rankAvatar1 = rankAvatar1;
        this.rankAvatar2 = rankAvatar2;
        this.rankAvatar3 = rankAvatar3;
        this.root = root;
        this.topicImage = topicImage;
    }

    @Override
    @NonNull
    public RRelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHotTopic3Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHotTopic3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated without attaching so the returned view is the row root; attachToParent true
        // requires a non-null parent.
        View root = inflater.inflate(R.layout.item_hot_topic_3, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHotTopic3Binding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the exception.
        int id;
        missingId: {
            id = R.id.rank_avatar1;
            CircleImageView rankAvatar1 = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
            if (rankAvatar1 == null) {
                break missingId;
            }

            id = R.id.rank_avatar2;
            CircleImageView rankAvatar2 = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
            if (rankAvatar2 == null) {
                break missingId;
            }

            id = R.id.rank_avatar3;
            CircleImageView rankAvatar3 = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
            if (rankAvatar3 == null) {
                break missingId;
            }

            // The root itself needs no lookup; this cast throws ClassCastException if the view is
            // not an RRelativeLayout, rather than the missing-view error.
            RRelativeLayout root = (RRelativeLayout) rootView;

            id = R.id.topic_image;
            AppCompatImageView topicImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (topicImage == null) {
                break missingId;
            }

            return new ItemHotTopic3Binding((RRelativeLayout) rootView, rankAvatar1, rankAvatar2, rankAvatar3, root,
                    topicImage);
        }
        // id still holds the lookup that broke out of the block, for example R.id.rank_avatar2
        // when the first avatar is found but the second is not.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
