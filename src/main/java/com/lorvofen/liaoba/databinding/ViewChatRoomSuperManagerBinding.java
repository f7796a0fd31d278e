/*
 * Binds the view_chat_room_super_manager layout, a LinearLayout root with one required
 * RecyclerView. inflate builds the tree and calls bind, which either returns the holder or throws
 * a NullPointerException naming the recycler ID.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.lorvofen.starvoice.R;

public final class ViewChatRoomSuperManagerBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView recycler;

    private ViewChatRoomSuperManagerBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView recycler) {
        this.rootView = rootView;
        this.recycler = recycler;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewChatRoomSuperManagerBinding inflate(@NonNull LayoutInflater inflater) {
        // Leaves the root detached with no parent params. The caller must add it to a hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewChatRoomSuperManagerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Never attaches during inflation, so bind receives the layout root; attaching is handled
        // on the next lines and needs a non-null parent.
        View root = inflater.inflate(R.layout.view_chat_room_super_manager, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewChatRoomSuperManagerBinding bind(@NonNull View rootView) {
        int id;
        // With only one lookup, a break can only leave id as R.id.recycler.
        missingId: {
            id = R.id.recycler;
            RecyclerView recycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recycler == null) {
                break missingId;
            }

            // Throws ClassCastException if the bound root is not a LinearLayout or the found view
            // is not a RecyclerView.
            return new ViewChatRoomSuperManagerBinding((LinearLayout) rootView, recycler);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
