/*
 * Wraps an inflated item_elrerex_round layout in typed references to its avatar image and content
 * text, so callers do not have to look views up again. Both inflate overloads inflate the layout
 * without attaching it and pass the root to bind. bind looks up each child by id, then either
 * returns a binding or throws an exception that names the first id it could not find.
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

/**
 * Typed handles for item_elrerex_round: a LinearLayout root holding the avatar and content views.
 */
public final class ItemElrerexRoundBinding implements ViewBinding {
  /**
   * This is the layout's root. bind casts the given view to LinearLayout, so a root of any other
   * type fails with a ClassCastException before the binding exists.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final TextView content;

  private ItemElrerexRoundBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView avatar,
      @NonNull TextView content) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.content = content;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemElrerexRoundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemElrerexRoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached, and the root is added by hand afterwards. When
    // attachToParent is true, parent must therefore be non-null, or addView fails.
    View root = inflater.inflate(R.layout.item_elrerex_round, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemElrerexRoundBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.avatar;
      CircleImageView avatar = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = com.taobao.accs.R.id.content;
      TextView content = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      return new ItemElrerexRoundBinding((LinearLayout) rootView, avatar, content);
    }
    // getResourceName turns the failing id into its full package:type/entry name for the message,
    // so a missing avatar is reported by its avatar resource name rather than by a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
