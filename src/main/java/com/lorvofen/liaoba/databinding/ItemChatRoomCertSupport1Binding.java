/*
 * Wraps the first support item layout, a LinearLayout root with no child fields exposed, so the
 * binding only holds and returns that root. inflate creates the view tree, and bind checks it for
 * null and casts it.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvofen.starvoice.R;

public final class ItemChatRoomCertSupport1Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private ItemChatRoomCertSupport1Binding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemChatRoomCertSupport1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemChatRoomCertSupport1Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent lends its layout params without attaching the view. The view is added below
        // only when attachToParent is true, in which case parent must not be null.
        View root = inflater.inflate(R.layout.item_chat_room_cert_support1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemChatRoomCertSupport1Binding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ItemChatRoomCertSupport1Binding((LinearLayout) rootView);
    }
}
