/*
 * Binds a LinearLayout row with a circular avatar and two texts, content and freeTimes. inflate
 * produces the views and passes the root to bind. bind finds the three children by id and builds
 * the binding, or throws naming the first id it could not find.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.lorvofen.starvoice.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemFriendGreetUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Must be a CircleImageView in the layout, or the cast in bind fails.
   */
  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView freeTimes;

  private ItemFriendGreetUserBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView avatar, @NonNull TextView content, @NonNull TextView freeTimes) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.content = content;
    this.freeTimes = freeTimes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFriendGreetUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFriendGreetUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the LinearLayout root is what bind gets. The parent only provides
    // layout params.
    View root = inflater.inflate(R.layout.item_friend_greet_user, parent, false);
    if (attachToParent) {
      // Only reached with attachToParent true, which needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFriendGreetUserBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.avatar;
      CircleImageView avatar = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      // This id comes from another package's R class, not from this app's R like the others. The
      // child is found only if its id in the layout has that same value.
      id = com.taobao.accs.R.id.content;
      TextView content = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.free_times;
      TextView freeTimes = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (freeTimes == null) {
        break missingId;
      }

      // All three were found. The cast needs the layout root to be a LinearLayout.
      return new ItemFriendGreetUserBinding((LinearLayout) rootView, avatar, content, freeTimes);
    }
    // id is the lookup that failed. If avatar and content are found but free_times is not, the
    // message names free_times.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
