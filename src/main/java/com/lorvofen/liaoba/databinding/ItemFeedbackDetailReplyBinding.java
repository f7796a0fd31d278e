/*
 * Binds the item_feedback_detail_reply layout: a LinearLayout root with a RecyclerView, a
 * TopicTextView and two TextViews. Each inflate overload inflates the tree and routes it to bind,
 * the single place instances are made; bind resolves the four children by id, in field order, and
 * either returns the finished binding or throws naming the first id it could not find.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.lorvofen.liaoba.common.widget.topictext.TopicTextView;
import com.lorvofen.starvoice.R;

public final class ItemFeedbackDetailReplyBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Exposed as a plain RecyclerView; this binding configures nothing on it.
     */
    @NonNull
    public final RecyclerView recyclerReply;

    @NonNull
    public final TopicTextView textReply;

    @NonNull
    public final TextView textTime;

    @NonNull
    public final TextView textTitle;

    /**
     * Called only from bind once all four views are non-null, in the same order the fields are
     * declared.
     */
    private ItemFeedbackDetailReplyBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerReply,
            @NonNull TopicTextView textReply, @NonNull TextView textTime, @NonNull TextView textTitle) {
        this.rootView = rootView;
        this.recyclerReply = recyclerReply;
        this.textReply = textReply;
        this.textTime = textTime;
        this.textTitle = textTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFeedbackDetailReplyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFeedbackDetailReplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates against parent for layout params without attaching; when attachToParent is true
        // the following addView needs parent to be non-null.
        View root = inflater.inflate(R.layout.item_feedback_detail_reply, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFeedbackDetailReplyBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.recycler_reply;
            RecyclerView recyclerReply = ViewBindings.findChildViewById(rootView, id);
            if (recyclerReply == null) {
                break missingId;
            }

            id = R.id.text_reply;
            TopicTextView textReply = ViewBindings.findChildViewById(rootView, id);
            if (textReply == null) {
                break missingId;
            }

            // text_time and text_title are checked last, so a layout missing text_reply and
            // text_time reports only text_reply.
            id = R.id.text_time;
            TextView textTime = ViewBindings.findChildViewById(rootView, id);
            if (textTime == null) {
                break missingId;
            }

            id = R.id.text_title;
            TextView textTitle = ViewBindings.findChildViewById(rootView, id);
            if (textTitle == null) {
                break missingId;
            }

            // The root cast is unchecked above; a non-LinearLayout root fails here with
            // ClassCastException.
            return new ItemFeedbackDetailReplyBinding((LinearLayout) rootView, recyclerReply, textReply, textTime,
                    textTitle);
        }
        // Reached only through a break, with id naming the failing lookup, which getResourceName
        // turns into package:type/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
