/*
 * Ties the view_chat_room_set_tourist_permission layout to a holder of typed references: two
 * AppCompatButtons, four RadioButtons and the RadioGroup, under a LinearLayout root. inflate
 * creates the tree and delegates to bind, which resolves every child by ID in a fixed order before
 * calling the private constructor. A successful bind therefore yields seven non-null widget
 * fields. A failed bind throws instead of returning a partly filled object.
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

public final class ViewChatRoomSetTouristPermissionBinding implements ViewBinding {
    /**
     * Returned by getRoot. This is the view that must be placed in a window or dialog for the
     * bound widgets to be shown.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatButton cancel;

    @NonNull
    public final AppCompatButton confirm;

    @NonNull
    public final RadioButton count1;

    @NonNull
    public final RadioButton count2;

    @NonNull
    public final RadioButton count3;

    @NonNull
    public final RadioButton count4;

    /**
     * Looked up by ID like the RadioButtons, not derived from them, so a layout that nests the
     * buttons elsewhere still binds as long as every ID exists under the root.
     */
    @NonNull
    public final RadioGroup radioGroup;

    private ViewChatRoomSetTouristPermissionBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatButton cancel, @NonNull AppCompatButton confirm,
            @NonNull RadioButton count1, @NonNull RadioButton count2, @NonNull RadioButton count3,
            @NonNull RadioButton count4, @NonNull RadioGroup radioGroup) {
        this.rootView = rootView;
        this.cancel = cancel;
        this.confirm = confirm;
        this.count1 = count1;
        this.count2 = count2;
        this.count3 = count3;
        this.count4 = count4;
        this.radioGroup = radioGroup;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewChatRoomSetTouristPermissionBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attaching. The caller owns placing getRoot() into a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewChatRoomSetTouristPermissionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The third argument stays false whatever attachToParent says, so inflate always returns
        // the layout root, which bind expects.
        View root = inflater.inflate(R.layout.view_chat_room_set_tourist_permission, parent, false);
        // When true, parent cannot be null because addView is invoked on it. The root is attached
        // before bind runs, so a missing view still throws after the root has been added to the
        // parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewChatRoomSetTouristPermissionBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block acts as a single exit for every failed lookup, and id always carries
        // the ID last searched for.
        missingId: {
            id = R.id.cancel;
            // findChildViewById searches the root's descendants, not the root itself, so each of
            // these views must sit inside the root.
            AppCompatButton cancel = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
            if (cancel == null) {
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

            id = R.id.count3;
            RadioButton count3 = (RadioButton) ViewBindings.findChildViewById(rootView, id);
            if (count3 == null) {
                break missingId;
            }

            id = R.id.count4;
            RadioButton count4 = (RadioButton) ViewBindings.findChildViewById(rootView, id);
            if (count4 == null) {
                break missingId;
            }

            id = R.id.radio_group;
            RadioGroup radioGroup = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
            if (radioGroup == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only after all seven lookups succeed, so a wrong
            // root type surfaces as ClassCastException rather than as a missing-ID error.
            return new ViewChatRoomSetTouristPermissionBinding((LinearLayout) rootView, cancel, confirm, count1, count2, count3, count4, radioGroup);
        }
        // Example: with count1 to count3 present but count4 absent, the sixth lookup breaks, id is
        // R.id.count4, and its resource name is appended to the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
