/*
 * Finds the seven views of the activity-end dialog by id under a ConstraintLayout root and keeps
 * them in public final fields. inflate creates the root view and hands it to bind, which does
 * every lookup in a fixed order inside a labelled block. The first view not found breaks out and
 * turns its id into a NullPointerException, so a binding is built only when all seven views exist.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.lorvofen.liaoba.view.common.wedget.CommonButton;
import com.lorvofen.liaoba.view.common.wedget.RoundRectImageView;
import com.lorvofen.starvoice.R;

public final class DialogActivityEndBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CommonButton cancel;

    @NonNull
    public final CommonButton confirm;

    @NonNull
    public final RoundRectImageView imageActivity;

    @NonNull
    public final AppCompatTextView textActivity;

    @NonNull
    public final AppCompatTextView textMember;

    @NonNull
    public final AppCompatTextView textTrophy;

    @NonNull
    public final AppCompatTextView title;

    private DialogActivityEndBinding(@NonNull ConstraintLayout rootView, @NonNull CommonButton cancel,
            @NonNull CommonButton confirm, @NonNull RoundRectImageView imageActivity,
            @NonNull AppCompatTextView textActivity, @NonNull AppCompatTextView textMember,
            @NonNull AppCompatTextView textTrophy, @NonNull AppCompatTextView title) {
        this.rootView = rootView;
        this.cancel = cancel;
        this.confirm = confirm;
        this.imageActivity = imageActivity;
        this.textActivity = textActivity;
        this.textMember = textMember;
        this.textTrophy = textTrophy;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogActivityEndBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogActivityEndBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing attachToRoot false and adding the view manually below keeps a single path
        // through bind, whether or not the view is attached.
        View root = inflater.inflate(R.layout.dialog_activity_end, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogActivityEndBinding bind(@NonNull View rootView) {
        // id is assigned before each lookup so that, after a break, it still holds the id of the
        // view that was missing.
        int id;
        missingId: {
            id = R.id.cancel;
            // findChildViewById searches beneath rootView's children, so the root itself is never
            // matched.
            CommonButton cancel = (CommonButton) ViewBindings.findChildViewById(rootView, id);
            if (cancel == null) {
                break missingId;
            }

            id = R.id.confirm;
            CommonButton confirm = (CommonButton) ViewBindings.findChildViewById(rootView, id);
            if (confirm == null) {
                break missingId;
            }

            id = R.id.image_activity;
            RoundRectImageView imageActivity = (RoundRectImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageActivity == null) {
                break missingId;
            }

            id = R.id.text_activity;
            AppCompatTextView textActivity = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (textActivity == null) {
                break missingId;
            }

            id = R.id.text_member;
            AppCompatTextView textMember = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (textMember == null) {
                break missingId;
            }

            id = R.id.text_trophy;
            AppCompatTextView textTrophy = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (textTrophy == null) {
                break missingId;
            }

            // This id comes from a library's R class, not com.lorvofen.starvoice.R.
            id = com.taobao.accs.R.id.title;
            AppCompatTextView title = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // Reached only when all seven lookups returned views; a view of the wrong type fails
            // its cast instead of breaking out.
            return new DialogActivityEndBinding((ConstraintLayout) rootView, cancel, confirm,
                    imageActivity, textActivity, textMember, textTrophy, title);
        }
        // getResourceName gives the package:type/entry form, so a missing confirm button yields a
        // message ending in id/confirm.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
