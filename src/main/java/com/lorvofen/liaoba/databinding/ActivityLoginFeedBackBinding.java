/*
 * Finds the five child views of activity_login_feed_back by id and holds them, together with the
 * ConstraintLayout root, in final fields. It has no dirty flags or rebinding. bind makes one
 * lookup pass and fails fast, naming the first missing view. inflate creates the layout and hands
 * its root to bind.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.lorvofen.starvoice.R;

/**
 * Binding for activity_login_feed_back: a ConstraintLayout root holding confirm, feedBackContent, loginDisabled, number, recyclerImage.
 */
public final class ActivityLoginFeedBackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton confirm;

  @NonNull
  public final AppCompatEditText feedBackContent;

  @NonNull
  public final View loginDisabled;

  @NonNull
  public final TextView number;

  @NonNull
  public final RecyclerView recyclerImage;

  private ActivityLoginFeedBackBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton confirm,
      @NonNull AppCompatEditText feedBackContent,
      @NonNull View loginDisabled,
      @NonNull TextView number,
      @NonNull RecyclerView recyclerImage) {
    this.rootView = rootView;
    this.confirm = confirm;
    this.feedBackContent = feedBackContent;
    this.loginDisabled = loginDisabled;
    this.number = number;
    this.recyclerImage = recyclerImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginFeedBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed on: inflating with false returns the layout's own root, which
    // bind needs, while parent still supplies layout parameters. The root is added by hand below,
    // so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_login_feed_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginFeedBackBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves the missing view's id behind.
    // For example, if number is absent, id holds R.id.number when the block ends.
    missingId: {
      id = R.id.confirm;
      AppCompatButton confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.feed_back_content;
      AppCompatEditText feedBackContent = ViewBindings.findChildViewById(rootView, id);
      if (feedBackContent == null) {
        break missingId;
      }

      id = R.id.login_disabled;
      View loginDisabled = ViewBindings.findChildViewById(rootView, id);
      if (loginDisabled == null) {
        break missingId;
      }

      id = R.id.number;
      TextView number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      id = R.id.recyclerImage;
      RecyclerView recyclerImage = ViewBindings.findChildViewById(rootView, id);
      if (recyclerImage == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout.
      return new ActivityLoginFeedBackBinding((ConstraintLayout) rootView, confirm, feedBackContent, loginDisabled, number, recyclerImage);
    }
    // getResourceName turns the id left by the failed lookup into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
