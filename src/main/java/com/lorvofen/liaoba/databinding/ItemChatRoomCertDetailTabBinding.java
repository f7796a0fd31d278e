/*
 * Wraps the certification detail tab layout in a binding; the layout's whole tree is a single
 * TextView. inflate builds the view and passes it to bind, which needs no id lookup because the
 * root itself is the tab text.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvofen.starvoice.R;

public final class ItemChatRoomCertDetailTabBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView tabText;

    private ItemChatRoomCertDetailTabBinding(@NonNull TextView rootView,
            @NonNull TextView tabText) {
        this.rootView = rootView;
        this.tabText = tabText;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemChatRoomCertDetailTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemChatRoomCertDetailTabBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here. The view is added only when attachToParent
        // is true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.item_chat_room_cert_detail_tab, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemChatRoomCertDetailTabBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // tabText and the root are the same view, so getRoot() and tabText return one object. A
        // root that is not a TextView throws ClassCastException.
        TextView tabText = (TextView) rootView;

        return new ItemChatRoomCertDetailTabBinding((TextView) rootView, tabText);
    }
}
