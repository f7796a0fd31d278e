/*
 * Binds the chat friend request view, a FrameLayout root with add and no buttons plus desc and
 * title text views, to typed fields. inflate creates the layout and passes its root to bind. bind
 * looks up the four children in order and either returns the binding or throws, naming the first
 * id it cannot find.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.lorvofen.liaoba.view.common.wedget.CommonButton;
import com.taobao.accs.R;

public final class ViewChatFriendRequestBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Both add and no are cast to the app's CommonButton widget, so the matching layout views must
   * be instances of that class.
   */
  @NonNull
  public final CommonButton add;

  @NonNull
  public final TextView desc;

  @NonNull
  public final CommonButton no;

  @NonNull
  public final TextView title;

  private ViewChatFriendRequestBinding(@NonNull FrameLayout rootView, @NonNull CommonButton add,
      @NonNull TextView desc, @NonNull CommonButton no, @NonNull TextView title) {
    this.rootView = rootView;
    this.add = add;
    this.desc = desc;
    this.no = no;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChatFriendRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChatFriendRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout comes from com.lorvofen.starvoice.R, not the imported R.
    View root = inflater.inflate(com.lorvofen.starvoice.R.layout.view_chat_friend_request, parent, false);
    // The parent only supplies layout params to the inflater. The manual addView means
    // attachToParent true with a null parent throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChatFriendRequestBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Because id is assigned before each search, a break leaves it holding the missing view. For
    // example, with add and desc present but no absent, the exception names no.
    missingId: {
      // add and title are looked up by com.taobao.accs.R ids, while desc and no use
      // com.lorvofen.starvoice.R. Each child in the layout must carry the matching value.
      id = R.id.add;
      CommonButton add = (CommonButton) ViewBindings.findChildViewById(rootView, id);
      if (add == null) {
        break missingId;
      }

      id = com.lorvofen.starvoice.R.id.desc;
      TextView desc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = com.lorvofen.starvoice.R.id.no;
      CommonButton no = (CommonButton) ViewBindings.findChildViewById(rootView, id);
      if (no == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast needs the layout root to be a FrameLayout; any other root type throws
      // ClassCastException.
      return new ViewChatFriendRequestBinding((FrameLayout) rootView, add, desc, no, title);
    }
    // The ids come from two R classes, and the resource name includes the package prefix. The
    // message therefore shows which package the missing id belongs to.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
