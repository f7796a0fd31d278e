/*
 * Binds the view_post_vote_option layout, a RelativeLayout holding an EditText and an ImageView,
 * so callers get both children as typed fields. inflate creates the layout root and passes it to
 * bind. bind looks up edit_option and then image_del, and throws with the name of the first ID it
 * cannot find.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.lorvofen.starvoice.R;

public final class ViewPostVoteOptionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText editOption;

  @NonNull
  public final ImageView imageDel;

  private ViewPostVoteOptionBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText editOption, @NonNull ImageView imageDel) {
    this.rootView = rootView;
    this.editOption = editOption;
    this.imageDel = imageDel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPostVoteOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPostVoteOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps root equal to the inflated RelativeLayout even when parent is supplied, which is
    // the view bind casts.
    View root = inflater.inflate(R.layout.view_post_vote_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPostVoteOptionBinding bind(@NonNull View rootView) {
    int id;
    // If edit_option is missing, image_del is never searched and the message names edit_option.
    missingId: {
      id = R.id.edit_option;
      EditText editOption = ViewBindings.findChildViewById(rootView, id);
      if (editOption == null) {
        break missingId;
      }

      id = R.id.image_del;
      ImageView imageDel = ViewBindings.findChildViewById(rootView, id);
      if (imageDel == null) {
        break missingId;
      }

      // The cast to RelativeLayout fails with ClassCastException when bind is given a view with
      // another root type.
      return new ViewPostVoteOptionBinding((RelativeLayout) rootView, editOption, imageDel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
