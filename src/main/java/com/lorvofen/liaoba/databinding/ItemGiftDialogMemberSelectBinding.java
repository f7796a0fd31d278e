/*
 * Binds the item_gift_dialog_member_select layout, a LinearLayout root holding a circular avatar
 * and a name text. inflate builds the tree and delegates to bind, which resolves both children by
 * id before the private constructor stores them.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.lorvofen.starvoice.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemGiftDialogMemberSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final TextView name;

  private ItemGiftDialogMemberSelectBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView avatar, @NonNull TextView name) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGiftDialogMemberSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching, so the item is created standalone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGiftDialogMemberSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of inflate so that the returned root is the item itself. A true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_gift_dialog_member_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGiftDialogMemberSelectBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Lookups run in field order. If avatar is missing, name is never searched and id still holds
    // R.id.avatar for the message.
    missingId: {
      id = R.id.avatar;
      CircleImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; another root type throws ClassCastException.
      return new ItemGiftDialogMemberSelectBinding((LinearLayout) rootView, avatar, name);
    }
    // Turns the numeric id into its resource name so the error shows which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
