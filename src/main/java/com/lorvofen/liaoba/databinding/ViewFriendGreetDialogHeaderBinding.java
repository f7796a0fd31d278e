/*
 * Binds view_friend_greet_dialog_header through plain view binding rather than data binding.
 * inflate loads the layout, and bind looks up four required children by id and wraps them together
 * with the ConstraintLayout root. Nothing is observed or rebound; the object just holds final
 * references. bind throws a NullPointerException naming the first id it cannot find.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.lorvofen.starvoice.R;

/**
 * Final, with a private constructor, so bind is the only way to obtain an instance.
 */
public final class ViewFriendGreetDialogHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView headImg1;

  @NonNull
  public final ImageView headImg2;

  @NonNull
  public final ImageView headImg3;

  @NonNull
  public final TextView headTvHint;

  private ViewFriendGreetDialogHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView headImg1, @NonNull ImageView headImg2, @NonNull ImageView headImg3,
      @NonNull TextView headTvHint) {
    this.rootView = rootView;
    this.headImg1 = headImg1;
    this.headImg2 = headImg2;
    this.headImg3 = headImg3;
    this.headTvHint = headTvHint;
  }

  /**
   * Returns the root that was passed to bind, typed as ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFriendGreetDialogHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller places the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFriendGreetDialogHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater so that parent layout params are applied without
    // attaching; attaching happens only in the next step, on request.
    View root = inflater.inflate(R.layout.view_friend_greet_dialog_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing id still throws even though the root may already
    // be in parent.
    return bind(root);
  }

  @NonNull
  public static ViewFriendGreetDialogHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block in which each lookup sets id before searching, so a break leaves id naming
    // the missing view. For example, if head_img2 is absent, id holds R.id.head_img2 and the
    // exception names it.
    missingId: {
      id = R.id.head_img1;
      ImageView headImg1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (headImg1 == null) {
        break missingId;
      }

      id = R.id.head_img2;
      ImageView headImg2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (headImg2 == null) {
        break missingId;
      }

      id = R.id.head_img3;
      ImageView headImg3 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (headImg3 == null) {
        break missingId;
      }

      id = R.id.head_tv_hint;
      TextView headTvHint = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (headTvHint == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed. The cast requires the root to be a
      // ConstraintLayout; any other type throws ClassCastException.
      return new ViewFriendGreetDialogHeaderBinding((ConstraintLayout) rootView, headImg1, headImg2,
          headImg3, headTvHint);
    }
    // Converts the numeric id into its resource name so the message reads as an id name rather
    // than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
