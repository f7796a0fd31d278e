/*
 * Binds the game record item layout, a LinearLayout with a round avatar and a text view. inflate
 * creates the view and calls bind, which finds both children by id and throws if either is absent.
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

public final class ItemGameRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final TextView textDynamic;

  private ItemGameRecordBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView avatar,
      @NonNull TextView textDynamic) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.textDynamic = textDynamic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGameRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGameRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root its layout parameters without
    // attaching it; the optional addView needs a non-null parent.
    View root = inflater.inflate(R.layout.item_game_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGameRecordBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block exits early on the first null lookup; because id is set before each
    // search, a missing avatar is reported as avatar even if text_dynamic is missing too.
    missingId: {
      id = R.id.avatar;
      CircleImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.text_dynamic;
      TextView textDynamic = ViewBindings.findChildViewById(rootView, id);
      if (textDynamic == null) {
        break missingId;
      }

      // The cast fails with ClassCastException for a root other than LinearLayout.
      return new ItemGameRecordBinding((LinearLayout) rootView, avatar, textDynamic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
