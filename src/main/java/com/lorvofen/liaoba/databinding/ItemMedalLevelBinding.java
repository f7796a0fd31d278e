/*
 * Holds typed references to the views of the item_medal_level layout: a LinearLayout root with two
 * ImageViews and a CommonButton. Both inflate overloads end in bind. bind looks up each child by
 * id and builds the object only once all three are found; otherwise it throws, naming the first id
 * that was missing.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.lorvofen.liaoba.view.common.wedget.CommonButton;
import com.lorvofen.starvoice.R;

public final class ItemMedalLevelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final ImageView medalLevel;

  @NonNull
  public final CommonButton medalReceiveTag;

  private ItemMedalLevelBinding(@NonNull LinearLayout rootView, @NonNull ImageView arrow,
      @NonNull ImageView medalLevel, @NonNull CommonButton medalReceiveTag) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.medalLevel = medalLevel;
    this.medalReceiveTag = medalReceiveTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMedalLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMedalLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach=false lets the inflater give the root the parent's layout params
    // while still returning the item root itself, which bind needs as its argument; attaching is
    // done separately below.
    View root = inflater.inflate(R.layout.item_medal_level, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMedalLevelBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before testing the result. A null result breaks out of this
    // block past the return, so id still holds the id that failed; for example, a missing
    // medal_level leaves id = R.id.medal_level.
    missingId: {
      id = R.id.arrow;
      ImageView arrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.medal_level;
      ImageView medalLevel = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (medalLevel == null) {
        break missingId;
      }

      id = R.id.medal_receive_tag;
      CommonButton medalReceiveTag = (CommonButton) ViewBindings.findChildViewById(rootView, id);
      if (medalReceiveTag == null) {
        break missingId;
      }

      return new ItemMedalLevelBinding((LinearLayout) rootView, arrow, medalLevel,
          medalReceiveTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
