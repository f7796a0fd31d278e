/*
 * View binding for item_post_vote_create, whose whole layout is a single TextView. bind exposes
 * that TextView both as getRoot() and as radioOption. inflate inflates the layout and passes its
 * root to bind.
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

public final class ItemPostVoteCreateBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView radioOption;

  private ItemPostVoteCreateBinding(@NonNull TextView rootView, @NonNull TextView radioOption) {
    this.rootView = rootView;
    this.radioOption = radioOption;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPostVoteCreateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPostVoteCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, because parent.addView is called below.
    View root = inflater.inflate(R.layout.item_post_vote_create, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPostVoteCreateBinding bind(@NonNull View rootView) {
    // No child lookup would dereference rootView, so without this check a null would pass through
    // both casts and be stored silently.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // radioOption is the root itself rather than a child, so both fields refer to the same view; a
    // root that is not a TextView raises ClassCastException here.
    TextView radioOption = (TextView) rootView;

    return new ItemPostVoteCreateBinding((TextView) rootView, radioOption);
  }
}
