/*
 * Binds the item_chat_room_props_detail layout, a LinearLayout row with a prop image, two
 * RTextView labels for effect and time, and text views for a number and a gold amount. inflate
 * creates the view tree and calls bind. bind finds the five children in order and either returns a
 * fully populated binding or throws naming the missing id.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvofen.starvoice.R;
import com.ruffian.library.widget.RTextView;

public final class ItemChatRoomPropsDetailBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imageProp;

    /**
     * The lookup in bind assigns this field as an RTextView, so the layout's prop_effective view
     * must be of that widget class.
     */
    @NonNull
    public final RTextView propEffective;

    @NonNull
    public final TextView propNumber;

    @NonNull
    public final TextView textGold;

    @NonNull
    public final RTextView textTime;

    private ItemChatRoomPropsDetailBinding(@NonNull LinearLayout rootView,
        @NonNull ImageView imageProp, @NonNull RTextView propEffective,
        @NonNull TextView propNumber, @NonNull TextView textGold, @NonNull RTextView textTime) {
        this.rootView = rootView;
        this.imageProp = imageProp;
        this.propEffective = propEffective;
        this.propNumber = propNumber;
        this.textGold = textGold;
        this.textTime = textTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemChatRoomPropsDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemChatRoomPropsDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the root gets matching layout params. Adding the view to
        // the parent happens separately, and only when attachToParent is true.
        View root = inflater.inflate(R.layout.item_chat_room_props_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemChatRoomPropsDetailBinding bind(@NonNull View rootView) {

      int id;
      // id is updated before each lookup, so on any break it identifies exactly the view that was
      // not found.
      missingId: {
        id = R.id.image_prop;
        ImageView imageProp = ViewBindings.findChildViewById(rootView, id);
        if (imageProp == null) {
          break missingId;
        }

        id = R.id.prop_effective;
        RTextView propEffective = ViewBindings.findChildViewById(rootView, id);
        if (propEffective == null) {
          break missingId;
        }

        id = R.id.prop_number;
        TextView propNumber = ViewBindings.findChildViewById(rootView, id);
        if (propNumber == null) {
          break missingId;
        }

        id = R.id.text_gold;
        TextView textGold = ViewBindings.findChildViewById(rootView, id);
        if (textGold == null) {
          break missingId;
        }

        id = R.id.text_time;
        // A text_time view that exists but is a plain TextView fails the cast at this assignment
        // with ClassCastException, before the null check runs.
        RTextView textTime = ViewBindings.findChildViewById(rootView, id);
        if (textTime == null) {
          break missingId;
        }

        // This line is reached only after all five lookups succeed. The root must be a
        // LinearLayout or the cast throws.
        return new ItemChatRoomPropsDetailBinding((LinearLayout) rootView, imageProp,
            propEffective, propNumber, textGold, textTime);
      }
      // For example, if text_gold is missing, id still holds R.id.text_gold here and the message
      // ends with its id/text_gold resource name.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
