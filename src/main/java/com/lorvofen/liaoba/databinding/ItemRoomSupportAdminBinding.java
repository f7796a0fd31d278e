/*
 * Binds item_room_support_admin, a row with a button, a checkbox, a circular avatar and texts for
 * an ID and a nickname. bind resolves the five children in order and throws naming the first
 * missing ID. inflate inflates without attaching, adds the root to the parent if asked, and then
 * binds. Callers keep the returned object and reach the views through its public fields.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.lorvofen.starvoice.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * 视图绑定：item_room_support_admin.xml
 */
public final class ItemRoomSupportAdminBinding implements ViewBinding {
    /**
     * Exposed only through getRoot, typed as ConstraintLayout by the cast in bind.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btn;

    @NonNull
    public final CheckBox checkbox;

    @NonNull
    public final CircleImageView imageAvatar;

    @NonNull
    public final TextView textId;

    @NonNull
    public final TextView textNick;

    /**
     * Private: only bind creates instances, after every lookup has succeeded.
     */
    private ItemRoomSupportAdminBinding(@NonNull ConstraintLayout rootView, @NonNull Button btn,
                                        @NonNull CheckBox checkbox, @NonNull CircleImageView imageAvatar,
                                        @NonNull TextView textId, @NonNull TextView textNick) {
        this.rootView = rootView;
        this.btn = btn;
        this.checkbox = checkbox;
        this.imageAvatar = imageAvatar;
        this.textId = textId;
        this.textNick = textNick;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRoomSupportAdminBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the row is not attached and has no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRoomSupportAdminBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so the returned view is the layout root that bind
        // expects.
        View root = inflater.inflate(R.layout.item_room_support_admin, parent, false);
        if (attachToParent) {
            // Needs a non-null parent when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRoomSupportAdminBinding bind(@NonNull View rootView) {
        // Set before each lookup, so a failure reports the ID that was being searched for.
        int viewId;
        viewId = R.id.btn;
        Button btn = ViewBindings.findChildViewById(rootView, viewId);
        if (btn != null) {
            // The checkbox ID comes from a different package's R class than the other IDs, so bind
            // looks for whichever view carries that ID value.
            viewId = com.taobao.accs.R.id.checkbox;
            CheckBox checkbox = ViewBindings.findChildViewById(rootView, viewId);
            if (checkbox != null) {
                viewId = R.id.image_avatar;
                CircleImageView imageAvatar = ViewBindings.findChildViewById(rootView, viewId);
                if (imageAvatar != null) {
                    viewId = R.id.text_id;
                    TextView textId = ViewBindings.findChildViewById(rootView, viewId);
                    if (textId != null) {
                        viewId = R.id.text_nick;
                        TextView textNick = ViewBindings.findChildViewById(rootView, viewId);
                        if (textNick != null) {
                            // Reached only when all five lookups succeed; the root must be a
                            // ConstraintLayout or the cast throws.
                            return new ItemRoomSupportAdminBinding((ConstraintLayout) rootView, btn,
                                    checkbox, imageAvatar, textId, textNick);
                        }
                    }
                }
            }
        }
        // Example: if text_id is missing, the button, checkbox and avatar lookups pass, viewId was
        // last set to text_id, and the message names that resource.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId)));
    }
}
