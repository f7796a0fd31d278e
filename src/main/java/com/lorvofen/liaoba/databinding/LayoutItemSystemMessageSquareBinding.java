/*
 * Gives typed access to the views of the square system-message list item: the root RelativeLayout,
 * a CircleImageView and two TextViews. The inflate overloads inflate the item layout and forward
 * the view to bind. bind looks up the three children in order, returns a binding holding them
 * along with the root, and throws for the first one it cannot find. The root is exposed twice,
 * through getRoot() and through systemMessageSquareNotice.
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

public final class LayoutItemSystemMessageSquareBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView imageTitle2;

  @NonNull
  public final TextView postNoticeMessage;

  @NonNull
  public final TextView squareUnreadMessage;

  @NonNull
  public final RelativeLayout systemMessageSquareNotice;

  private LayoutItemSystemMessageSquareBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView imageTitle2, @NonNull TextView postNoticeMessage,
      @NonNull TextView squareUnreadMessage,
      @NonNull RelativeLayout systemMessageSquareNotice) {
    this.rootView = rootView;
    this.imageTitle2 = imageTitle2;
    this.postNoticeMessage = postNoticeMessage;
    this.squareUnreadMessage = squareUnreadMessage;
    this.systemMessageSquareNotice = systemMessageSquareNotice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemSystemMessageSquareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemSystemMessageSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes this call return the item's own root, and the
    // addView call below attaches it. That step needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.layout_item_system_message_square, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemSystemMessageSquareBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the order image, post notice, then unread count, and any null result
    // breaks out of this block with id naming the view that was not found.
    missingId: {
      id = R.id.image_title_2;
      CircleImageView imageTitle2 = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageTitle2 == null) {
        break missingId;
      }

      id = R.id.post_notice_message;
      TextView postNoticeMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (postNoticeMessage == null) {
        break missingId;
      }

      id = R.id.square_unread_message;
      TextView squareUnreadMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (squareUnreadMessage == null) {
        break missingId;
      }

      // The notice container is the root reused under a second name, so no child lookup is needed
      // for it.
      RelativeLayout systemMessageSquareNotice = (RelativeLayout) rootView;

      return new LayoutItemSystemMessageSquareBinding((RelativeLayout) rootView, imageTitle2,
          postNoticeMessage, squareUnreadMessage, systemMessageSquareNotice);
    }
    // For example, if only square_unread_message is absent, the first two lookups succeed, id
    // equals R.id.square_unread_message, and the exception message carries that id's full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
