/*
 * Wraps the item_user_post layout so callers get its views as typed fields instead of looking them
 * up by id. Both inflate overloads end in bind, which checks that the post_flag child exists. bind
 * uses the root LinearLayout itself as userHotPost, so getRoot and userHotPost return the same
 * view.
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

public final class ItemUserPostBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView postFlag;

  @NonNull
  public final LinearLayout userHotPost;

  private ItemUserPostBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView postFlag, @NonNull LinearLayout userHotPost) {
    this.rootView = rootView;
    this.postFlag = postFlag;
    this.userHotPost = userHotPost;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the parent still supplies layout params, then adds the
    // view by hand. A true attachToParent needs a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.item_user_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserPostBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.post_flag;
      AppCompatTextView postFlag = ViewBindings.findChildViewById(rootView, id);
      if (postFlag == null) {
        break missingId;
      }

      // There is no lookup here: the root is cast directly, so a root of another type throws
      // ClassCastException rather than the missing-view error.
      LinearLayout userHotPost = (LinearLayout) rootView;

      return new ItemUserPostBinding((LinearLayout) rootView, postFlag, userHotPost);
    }
    // Only reached after a break, with id still holding the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
