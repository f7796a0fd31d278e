/*
 * Binds the item_chat_room_support_member layout, a LinearLayout row with a shaped avatar image
 * and three AppCompat text views for name, user id and one further line. bind resolves all four
 * children in a fixed order and only then constructs the binding, so a returned instance never has
 * a missing field.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.lorvofen.starvoice.R;

public final class ItemChatRoomSupportMemberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView avatar;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final AppCompatTextView other;

  @NonNull
  public final AppCompatTextView userId;

  private ItemChatRoomSupportMemberBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView avatar, @NonNull AppCompatTextView name,
      @NonNull AppCompatTextView other, @NonNull AppCompatTextView userId) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.name = name;
    this.other = other;
    this.userId = userId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatRoomSupportMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatRoomSupportMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching so that the returned view is the layout root. With
    // attachToRoot true, LayoutInflater would return parent instead, and bind would inspect the
    // wrong view.
    View root = inflater.inflate(R.layout.item_chat_room_support_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatRoomSupportMemberBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.avatar;
      // The cast is applied to the lookup result. If a view with this ID exists but is not a
      // ShapeableImageView, bind fails with ClassCastException rather than the missing-view
      // message.
      ShapeableImageView avatar = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.name;
      AppCompatTextView name = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.other;
      AppCompatTextView other = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (other == null) {
        break missingId;
      }

      id = R.id.user_id;
      AppCompatTextView userId = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (userId == null) {
        break missingId;
      }

      // Reached only once all four lookups returned non-null. The root cast requires the layout
      // root to be a LinearLayout.
      return new ItemChatRoomSupportMemberBinding((LinearLayout) rootView, avatar, name, other,
          userId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
