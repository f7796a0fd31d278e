/*
 * Binds a layout that is just one TextView. That view serves as both the root and the textGreet
 * field, so bind does no child search.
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

public final class ItemFriendContentBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView textGreet;

  private ItemFriendContentBinding(@NonNull TextView rootView, @NonNull TextView textGreet) {
    this.rootView = rootView;
    this.textGreet = textGreet;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFriendContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFriendContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the TextView itself comes back rather than the parent. Any parent
    // only shapes its layout params.
    View root = inflater.inflate(R.layout.item_friend_content, parent, false);
    if (attachToParent) {
      // addView needs a parent, so attachToParent true with a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFriendContentBinding bind(@NonNull View rootView) {
    // Null is rejected with the message "rootView" before the cast runs.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // textGreet is the root itself, so this cast fails if the root is not a TextView.
    TextView textGreet = (TextView) rootView;

    return new ItemFriendContentBinding((TextView) rootView, textGreet);
  }
}
