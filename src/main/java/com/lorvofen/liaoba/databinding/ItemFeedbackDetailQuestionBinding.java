/*
 * Binds the item_feedback_detail_question layout, a LinearLayout root holding a RecyclerView, a
 * TopicTextView and two TextViews. Creation always ends in bind, whether the caller inflates
 * through one of the overloads or supplies an existing tree; bind checks the four children in a
 * fixed order and constructs the binding only if all are present. Every field is final, so one
 * binding describes one inflated tree for its whole life.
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

public final class ItemFeedbackDetailQuestionBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Only the view is exposed; setting its adapter and layout manager is left to the caller.
     */
    @NonNull
    public final RecyclerView recyclerQuestion;

    /**
     * Declared as TopicTextView, not TextView, so its own methods are usable directly.
     */
    @NonNull
    public final TopicTextView textQuestion;

    @NonNull
    public final TextView textTime;

    @NonNull
    public final TextView textTitle;

    /**
     * Private, so every instance has passed bind's four null checks.
     */
    private ItemFeedbackDetailQuestionBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView recyclerQuestion, @NonNull TopicTextView textQuestion, @NonNull TextView textTime,
            @NonNull TextView textTitle) {
        this.rootView = rootView;
        this.recyclerQuestion = recyclerQuestion;
        this.textQuestion = textQuestion;
        this.textTime = textTime;
        this.textTitle = textTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFeedbackDetailQuestionBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root has no layout params from a container until it is
        // added to one.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFeedbackDetailQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent only shapes the root's layout params here; the attach is done separately and
        // needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_feedback_detail_question, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFeedbackDetailQuestionBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId: {
            // When a lookup returns null the later ones never run; e.g. if recycler_question is
            // missing, the break happens on the first check and text_question, text_time and
            // text_title are not searched.
            id = R.id.recycler_question;
            RecyclerView recyclerQuestion = ViewBindings.findChildViewById(rootView, id);
            if (recyclerQuestion == null) {
                break missingId;
            }

            id = R.id.text_question;
            TopicTextView textQuestion = ViewBindings.findChildViewById(rootView, id);
            if (textQuestion == null) {
                break missingId;
            }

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

            return new ItemFeedbackDetailQuestionBinding((LinearLayout) rootView, recyclerQuestion, textQuestion,
                    textTime, textTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
