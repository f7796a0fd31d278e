/*
 * Binds the single-view screen message layout, whose root is itself the TextView, so getRoot and
 * textMessage refer to the same object. inflate inflates without attaching and then adds the root
 * by hand when asked, while bind checks for null and casts the root.
 */
package com.lorvofen.feature.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvofen.feature.live.R;

public final class ItemScreenMessageViewBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView textMessage;

  private ItemScreenMessageViewBinding(@NonNull TextView rootView, @NonNull TextView textMessage) {
    this.rootView = rootView;
    this.textMessage = textMessage;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScreenMessageViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScreenMessageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; when attachToParent is true the root is added afterwards, so
    // parent must then be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_screen_message_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScreenMessageViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      // A null view fails here with the message rootView rather than later in the cast.
      throw new NullPointerException("rootView");
    }

    // The layout has no child to look up; the root is cast directly, and a view that is not a
    // TextView throws ClassCastException.
    TextView textMessage = (TextView) rootView;

    return new ItemScreenMessageViewBinding((TextView) rootView, textMessage);
  }
}
