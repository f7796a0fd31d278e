/*
 * Binds the views of the item_chat_room_pk_gift_list layout. inflate builds the view tree and
 * hands it to bind, which finds the more text and the thumb image under a FrameLayout root and
 * throws if either is missing. The root FrameLayout is reachable both through getRoot and through
 * the public fl field, and both hold the same object.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvofen.starvoice.R;

public final class ItemChatGaldeToGiftListBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout fl;

    @NonNull
    public final TextView more;

    @NonNull
    public final ImageView thumb;

    private ItemChatGaldeToGiftListBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout fl,
        @NonNull TextView more, @NonNull ImageView thumb) {
        this.rootView = rootView;
        this.fl = fl;
        this.more = more;
        this.thumb = thumb;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemChatGaldeToGiftListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemChatGaldeToGiftListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so the inflater can build layout params suited to it, but the view
        // is not added here. It is added just below, and only when attachToParent is true, so in
        // that case a null parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.item_chat_room_pk_gift_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemChatGaldeToGiftListBinding bind(@NonNull View rootView) {

      int id;
      // Each lookup stores its id before it searches, so a break out of this block leaves id
      // naming the first view that was not found. For example, if thumb is absent, id holds
      // R.id.thumb and the message ends with that id's full resource name.
      missingId: {
        // The root itself becomes fl, so a root that is not a FrameLayout throws
        // ClassCastException before any child lookup runs.
        FrameLayout fl = (FrameLayout) rootView;

        id = R.id.more;
        TextView more = ViewBindings.findChildViewById(rootView, id);
        if (more == null) {
          break missingId;
        }

        id = R.id.thumb;
        ImageView thumb = ViewBindings.findChildViewById(rootView, id);
        if (thumb == null) {
          break missingId;
        }

        return new ItemChatGaldeToGiftListBinding((FrameLayout) rootView, fl, more, thumb);
      }
      // getResourceName turns the numeric id into its package:type/name form, which makes the
      // exception message readable.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
