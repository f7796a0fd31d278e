/*
 * Gives typed access to the views of the say-hi system-message list item: the root RelativeLayout,
 * a CircleImageView and two TextViews. Callers inflate through one of the inflate overloads or
 * hand an existing view to bind. bind checks the image, then the notice text, then the unread
 * text. It stops at the first one missing and throws a NullPointerException that names that id.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.lorvofen.starvoice.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class LayoutItemSystemMessageSayHiBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView imageTitle2;

  @NonNull
  public final TextView sayHiNoticeMessage;

  @NonNull
  public final TextView sayHiUnreadMessage;

  @NonNull
  public final RelativeLayout systemMessageSayHiNotice;

  private LayoutItemSystemMessageSayHiBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView imageTitle2, @NonNull TextView sayHiNoticeMessage,
      @NonNull TextView sayHiUnreadMessage,
      @NonNull RelativeLayout systemMessageSayHiNotice) {
    this.rootView = rootView;
    this.imageTitle2 = imageTitle2;
    this.sayHiNoticeMessage = sayHiNoticeMessage;
    this.sayHiUnreadMessage = sayHiUnreadMessage;
    this.systemMessageSayHiNotice = systemMessageSayHiNotice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemSystemMessageSayHiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemSystemMessageSayHiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, so that root is the inflated item and not the
    // parent. It is attached explicitly afterwards, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_item_system_message_say_hi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemSystemMessageSayHiBinding bind(@NonNull View rootView) {
    int id;
    // This labeled block is the only path to a successful return, and every break leaves it with
    // id set to the lookup that just failed.
    missingId: {
      id = R.id.image_title_2;
      CircleImageView imageTitle2 = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageTitle2 == null) {
        break missingId;
      }

      id = R.id.say_hi_notice_message;
      TextView sayHiNoticeMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (sayHiNoticeMessage == null) {
        break missingId;
      }

      id = R.id.say_hi_unread_message;
      TextView sayHiUnreadMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (sayHiUnreadMessage == null) {
        break missingId;
      }

      // systemMessageSayHiNotice is the same object as the root, so the root must be a
      // RelativeLayout or this cast throws.
      RelativeLayout systemMessageSayHiNotice = (RelativeLayout) rootView;

      return new LayoutItemSystemMessageSayHiBinding((RelativeLayout) rootView, imageTitle2,
          sayHiNoticeMessage, sayHiUnreadMessage, systemMessageSayHiNotice);
    }
    // For example, if image_title_2 and say_hi_notice_message are both found but
    // say_hi_unread_message is missing, id equals R.id.say_hi_unread_message, and the exception
    // names only that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
