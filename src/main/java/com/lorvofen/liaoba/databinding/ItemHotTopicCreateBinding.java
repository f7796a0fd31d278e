/*
 * Binds a row with a delete icon, a topic icon and a title text beneath a FrameLayout root. Both
 * inflate methods inflate the layout detached, add it to parent only when asked, and pass the row
 * to bind; bind then resolves the delete icon, the topic icon and the title in that order. When a
 * child is missing, the labelled block is left early and that child's resource name goes into a
 * NullPointerException message, so no partly filled binding is returned.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.lorvofen.starvoice.R;

public final class ItemHotTopicCreateBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * Resolved first in bind, so this is the id reported when the layout has none of the three
     * children.
     */
    @NonNull
    public final ImageView topicDel;

    @NonNull
    public final ImageView topicIcon;

    @NonNull
    public final AppCompatTextView topicTitle;

    private ItemHotTopicCreateBinding(@NonNull FrameLayout rootView, @NonNull ImageView topicDel,
            @NonNull ImageView topicIcon, @NonNull AppCompatTextView topicTitle) {
        this.rootView = rootView;
        this.topicDel = topicDel;
        this.topicIcon = topicIcon;
        this.topicTitle = topicTitle;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHotTopicCreateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHotTopicCreateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent is given for layout params only; a true attachToParent with parent null fails at
        // addView.
        View root = inflater.inflate(R.layout.item_hot_topic_create, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHotTopicCreateBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the exception.
        int id;
        missingId: {
            id = R.id.topic_del;
            ImageView topicDel = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (topicDel == null) {
                break missingId;
            }

            id = R.id.topic_icon;
            ImageView topicIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (topicIcon == null) {
                break missingId;
            }

            id = R.id.topic_title;
            AppCompatTextView topicTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (topicTitle == null) {
                break missingId;
            }

            return new ItemHotTopicCreateBinding((FrameLayout) rootView, topicDel, topicIcon, topicTitle);
        }
        // getResourceName turns the int id into its package:type/name string, such as the
        // topic_icon entry when only that lookup failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
