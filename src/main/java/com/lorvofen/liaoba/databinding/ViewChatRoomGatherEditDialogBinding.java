/*
 * Holds direct references to the four child views of the edit dialog layout, whose root is a
 * LinearLayout. Callers either go through an inflate method, which inflates the layout and ends in
 * bind, or pass an already inflated view to bind. bind looks up each child by id once, so later
 * code reads the final fields instead of searching the view tree again. If any child is absent,
 * construction stops with an exception that names the missing id.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.lorvofen.starvoice.R;

public final class ViewChatRoomGatherEditDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView cancel;

    @NonNull
    public final AppCompatEditText inputEdit;

    @NonNull
    public final TextView submit;

    @NonNull
    public final TextView title;

    private ViewChatRoomGatherEditDialogBinding(@NonNull LinearLayout rootView,
            @NonNull TextView cancel, @NonNull AppCompatEditText inputEdit,
            @NonNull TextView submit, @NonNull TextView title) {
        this.rootView = rootView;
        this.cancel = cancel;
        this.inputEdit = inputEdit;
        this.submit = submit;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewChatRoomGatherEditDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing no parent means the root's layout_ attributes from the XML have no container to
        // be resolved against.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewChatRoomGatherEditDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is always inflated detached and then added by hand, so the parent only supplies
        // layout params. When attachToParent is true, parent must be non-null for addView to be
        // reached.
        View root = inflater.inflate(R.layout.view_chat_room_gather_edit_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewChatRoomGatherEditDialogBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores its id before the search, so when a lookup returns null the break
        // leaves id holding that view's id. Lookups run as cancel, input_edit, submit, title, so
        // only the first gap in that order is reported.
        missingId: {
            id = R.id.cancel;
            // findChildViewById searches the views under the root, not the root itself, so an id
            // placed on the root view counts as missing.
            TextView cancel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (cancel == null) {
                break missingId;
            }

            id = R.id.input_edit;
            AppCompatEditText inputEdit = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
            if (inputEdit == null) {
                break missingId;
            }

            id = R.id.submit;
            TextView submit = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (submit == null) {
                break missingId;
            }

            // The title id comes from the push library's resources
            id = com.taobao.accs.R.id.title;
            TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The cast assumes the root is a LinearLayout; any other root type throws
            // ClassCastException even after all four children were found.
            return new ViewChatRoomGatherEditDialogBinding((LinearLayout) rootView, cancel,
                    inputEdit, submit, title);
        }
        // getResourceName turns the numeric id into a name of the form package:id/submit, so the
        // message shows which view is missing rather than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
