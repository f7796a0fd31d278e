/*
 * Binds the view_chat_room_modify_country layout, a LinearLayout whose single required child is
 * the modify_country text view. Inflate builds the tree and bind checks for that child, then
 * returns a binding that holds it or throws with the resource name if it is absent.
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

import com.lorvofen.starvoice.R;

public final class ViewChatRoomModifyCountryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView modifyCountry;

  private ViewChatRoomModifyCountryBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView modifyCountry) {
    this.rootView = rootView;
    this.modifyCountry = modifyCountry;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChatRoomModifyCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChatRoomModifyCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The view is added by hand below when
    // attachToParent is true, and that step requires parent to be non-null.
    View root = inflater.inflate(R.layout.view_chat_room_modify_country, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChatRoomModifyCountryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.modify_country;
      AppCompatTextView modifyCountry = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (modifyCountry == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ViewChatRoomModifyCountryBinding((LinearLayout) rootView, modifyCountry);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
