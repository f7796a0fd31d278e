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

import com.taobao.accs.R;

/**
 * Binds layout_item_activity_message. All five children are required.
 */
public final class LayoutItemActivityMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView imageTitle1;

  @NonNull
  public final TextView rcUnreadMessage;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  private LayoutItemActivityMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView content, @NonNull ImageView imageTitle1,
      @NonNull TextView rcUnreadMessage, @NonNull TextView time, @NonNull TextView title) {
    this.rootView = rootView;
    this.content = content;
    this.imageTitle1 = imageTitle1;
    this.rcUnreadMessage = rcUnreadMessage;
    this.time = time;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemActivityMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout id is qualified with com.lorvofen.starvoice.R because the imported R class is
   * com.taobao.accs.R. Parent must be non-null when attachToParent is true.
   */
  @NonNull
  public static LayoutItemActivityMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(com.lorvofen.starvoice.R.layout.layout_item_activity_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemActivityMessageBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // Lookups run in field order. The first null breaks out with id naming that view.
    missingId: {
      // The content, time and title ids are read from the imported com.taobao.accs.R, while
      // image_title_1 and rc_unread_message come from com.lorvofen.starvoice.R. findChildViewById
      // matches by integer value, so each must equal the id assigned in the layout.
      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = com.lorvofen.starvoice.R.id.image_title_1;
      ImageView imageTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (imageTitle1 == null) {
        break missingId;
      }

      id = com.lorvofen.starvoice.R.id.rc_unread_message;
      TextView rcUnreadMessage = ViewBindings.findChildViewById(rootView, id);
      if (rcUnreadMessage == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new LayoutItemActivityMessageBinding((ConstraintLayout) rootView, content, imageTitle1,
          rcUnreadMessage, time, title);
    }
    // getResourceName throws Resources.NotFoundException for an id unknown to these resources, and
    // that replaces the NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
