/*
 * Binds the layout_item_system_message layout, a ConstraintLayout root with an ImageView and four
 * TextViews, to typed fields. inflate builds the tree from the app's own layout resource and
 * passes it to bind. bind checks content, image_title_1, rc_unread_message, time and title in that
 * order, and throws NullPointerException naming the first id absent. The root is exposed twice,
 * through getRoot and through the systemMessage field.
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

import com.taobao.accs.R;

public final class LayoutItemSystemMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView imageTitle1;

  @NonNull
  public final TextView rcUnreadMessage;

  /**
   * The same object as the root; bind assigns it by cast between the id lookups.
   */
  @NonNull
  public final ConstraintLayout systemMessage;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  private LayoutItemSystemMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView content, @NonNull ImageView imageTitle1,
      @NonNull TextView rcUnreadMessage, @NonNull ConstraintLayout systemMessage,
      @NonNull TextView time, @NonNull TextView title) {
    this.rootView = rootView;
    this.content = content;
    this.imageTitle1 = imageTitle1;
    this.rcUnreadMessage = rcUnreadMessage;
    this.systemMessage = systemMessage;
    this.time = time;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemSystemMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemSystemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only. Attaching goes through addView, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(com.lorvofen.starvoice.R.layout.layout_item_system_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemSystemMessageBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      // This id and those for time and title resolve through the imported com.taobao.accs.R, while
      // the other two use com.lorvofen.starvoice.R. The lookup matches by integer value only.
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

      // Because the root is cast here, in the middle of the lookups, a root that is not a
      // ConstraintLayout throws ClassCastException only after content, image_title_1 and
      // rc_unread_message have been found.
      ConstraintLayout systemMessage = (ConstraintLayout) rootView;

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

      // Reached only when all five lookups succeed, so the returned binding has no null field.
      return new LayoutItemSystemMessageBinding((ConstraintLayout) rootView, content, imageTitle1,
          rcUnreadMessage, systemMessage, time, title);
    }
    // id holds the last value tried, taken from whichever R class that lookup used. For example,
    // if time is absent, it is the value of com.taobao.accs.R.id.time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
