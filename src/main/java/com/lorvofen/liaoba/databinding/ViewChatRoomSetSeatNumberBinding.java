/*
 * Wraps the view_chat_room_set_seat_number layout so callers reach its widgets as typed fields
 * instead of repeated findViewById calls. Both inflate overloads build the view tree and pass it
 * to bind. bind looks up the six required child views by ID and stores them, together with the
 * LinearLayout root, in an instance whose fields never change. The constructor is private, so an
 * instance can only come from inflate or bind, and either one fails with a NullPointerException
 * when a required view is absent.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.lorvofen.starvoice.R;

public final class ViewChatRoomSetSeatNumberBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, which returns it already typed as a
     * LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatButton cancel;

    @NonNull
    public final RadioButton closeMode;

    @NonNull
    public final AppCompatButton confirm;

    @NonNull
    public final RadioButton count1;

    @NonNull
    public final RadioButton count2;

    @NonNull
    public final RadioGroup radioGroup;

    private ViewChatRoomSetSeatNumberBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatButton cancel, @NonNull RadioButton closeMode,
            @NonNull AppCompatButton confirm, @NonNull RadioButton count1,
            @NonNull RadioButton count2, @NonNull RadioGroup radioGroup) {
        this.rootView = rootView;
        this.cancel = cancel;
        this.closeMode = closeMode;
        this.confirm = confirm;
        this.count1 = count1;
        this.count2 = count2;
        this.radioGroup = radioGroup;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewChatRoomSetSeatNumberBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with no attaching means the layout's root params from the XML are not
        // applied and the returned root is detached, so the caller must add it to a hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewChatRoomSetSeatNumberBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false so the parent only supplies layout params. LayoutInflater
        // would return the parent rather than the layout root when attaching, so attaching is done
        // below and bind still receives the layout's own root.
        View root = inflater.inflate(R.layout.view_chat_room_set_seat_number, parent, false);
        // Passing true here requires a non-null parent, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewChatRoomSetSeatNumberBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so after any break it holds the ID that was not found.
        // Lookups run in field order and only the first missing view is reported.
        missingId: {
            id = R.id.cancel;
            AppCompatButton cancel = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
            if (cancel == null) {
                break missingId;
            }

            id = R.id.close_mode;
            RadioButton closeMode = (RadioButton) ViewBindings.findChildViewById(rootView, id);
            if (closeMode == null) {
                break missingId;
            }

            id = R.id.confirm;
            AppCompatButton confirm = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
            if (confirm == null) {
                break missingId;
            }

            id = R.id.count1;
            RadioButton count1 = (RadioButton) ViewBindings.findChildViewById(rootView, id);
            if (count1 == null) {
                break missingId;
            }

            id = R.id.count2;
            RadioButton count2 = (RadioButton) ViewBindings.findChildViewById(rootView, id);
            if (count2 == null) {
                break missingId;
            }

            id = R.id.radio_group;
            RadioGroup radioGroup = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
            if (radioGroup == null) {
                break missingId;
            }

            // Casting the root throws ClassCastException if the view handed to bind is not a
            // LinearLayout, and each child cast above does the same for a widget of another type.
            return new ViewChatRoomSetSeatNumberBinding((LinearLayout) rootView, cancel, closeMode,
                    confirm, count1, count2, radioGroup);
        }
        // Example: if count2 is absent, id equals R.id.count2 here, and the message ends with its
        // full resource name in the form package:id/count2.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
