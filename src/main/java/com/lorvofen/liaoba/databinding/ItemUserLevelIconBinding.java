/*
 * Wraps the item_user_level_icon layout: a LinearLayout root holding an ImageView and an
 * RTextView. Both inflate methods inflate unattached, add the root to the parent when asked, and
 * then call bind. The layout id is read from com.lorvofen.starvoice.R, while the child ids in bind
 * come from the imported com.taobao.accs.R. bind looks up image and then text, stops at the first
 * one missing, and throws a NullPointerException naming that id.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RTextView;
import com.taobao.accs.R;

public final class ItemUserLevelIconBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final RTextView text;

  private ItemUserLevelIconBinding(@NonNull LinearLayout rootView, @NonNull ImageView image,
      @NonNull RTextView text) {
    this.rootView = rootView;
    this.image = image;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserLevelIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserLevelIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout id is fully qualified because the plain name R in this file refers to
    // com.taobao.accs.R.
    View root = inflater.inflate(com.lorvofen.starvoice.R.layout.item_user_level_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserLevelIconBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // image is searched first, so if both views are absent, only image is named in the
      // exception.
      id = R.id.image;
      ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.text;
      // The found view must be an RTextView or a subclass of it, or the cast throws
      // ClassCastException.
      RTextView text = (RTextView) ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout.
      return new ItemUserLevelIconBinding((LinearLayout) rootView, image, text);
    }
    // Example: if image is found but text is not, id still holds R.id.text when the block is left,
    // so the message names text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
