/*
 * Binds the family chat room item: a RelativeLayout holding a room thumbnail, country and lock
 * images, an info LinearLayout, and name and online count text views. inflate builds the tree and
 * passes it to bind, which finds six children in a fixed order. bind builds the binding only if
 * all six are present; otherwise it throws, naming the first missing id. The root view is held
 * twice, as rootView_ and as the public rootView field.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.lorvofen.starvoice.R;

public final class ItemChatRoomFamilyBinding implements ViewBinding {
    /**
     * Returned by getRoot(). bind passes the same RelativeLayout for this field and for the public
     * rootView field.
     */
    @NonNull
    private final RelativeLayout rootView_;

    @NonNull
    public final ImageView chatRoomThumb;

    @NonNull
    public final ImageView country;

    @NonNull
    public final ImageView isLock;

    @NonNull
    public final LinearLayout llInfo;

    @NonNull
    public final TextView name;

    @NonNull
    public final TextView onlineNum;

    @NonNull
    public final RelativeLayout rootView;

    private ItemChatRoomFamilyBinding(@NonNull RelativeLayout rootView_,
            @NonNull ImageView chatRoomThumb, @NonNull ImageView country, @NonNull ImageView isLock,
            @NonNull LinearLayout llInfo, @NonNull TextView name, @NonNull TextView onlineNum,
            @NonNull RelativeLayout rootView) {
        this.rootView_ = rootView_;
        this.chatRoomThumb = chatRoomThumb;
        this.country = country;
        this.isLock = isLock;
        this.llInfo = llInfo;
        this.name = name;
        this.onlineNum = onlineNum;
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView_;
    }

    @NonNull
    public static ItemChatRoomFamilyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemChatRoomFamilyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent true requires a non-null parent, because addView is called on it. With
        // false, the parent only supplies layout params.
        View root = inflater.inflate(R.layout.item_chat_room_family, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemChatRoomFamilyBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in the order of the constructor parameters, and id is set before each, so
        // after a break it names the first missing child. For example, if is_lock is absent,
        // chat_room_thumb and country were found and the message names R.id.is_lock.
        missingId: {
            id = R.id.chat_room_thumb;
            ImageView chatRoomThumb = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (chatRoomThumb == null) {
                break missingId;
            }

            id = R.id.country;
            ImageView country = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (country == null) {
                break missingId;
            }

            id = R.id.is_lock;
            ImageView isLock = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (isLock == null) {
                break missingId;
            }

            id = R.id.ll_info;
            LinearLayout llInfo = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llInfo == null) {
                break missingId;
            }

            id = R.id.name;
            TextView name = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            id = R.id.online_num;
            TextView onlineNum = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (onlineNum == null) {
                break missingId;
            }

            // No id lookup is needed for this field, since it is the root view itself.
            RelativeLayout rootView_ = (RelativeLayout) rootView;

            // The first argument and rootView_ are the same object, so getRoot() and the rootView
            // field return one view. A root that is not a RelativeLayout throws ClassCastException
            // at the casts.
            return new ItemChatRoomFamilyBinding((RelativeLayout) rootView, chatRoomThumb, country,
                    isLock, llInfo, name, onlineNum, rootView_);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
