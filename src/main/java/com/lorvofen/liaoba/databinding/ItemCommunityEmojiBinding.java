/*
 * Holds the single text view of an emoji item under a LinearLayout root. inflate creates the item
 * and calls bind, which looks up text_emoji and constructs the binding, or throws if it is absent.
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

public final class ItemCommunityEmojiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textEmoji;

  private ItemCommunityEmojiBinding(@NonNull LinearLayout rootView, @NonNull TextView textEmoji) {
    this.rootView = rootView;
    this.textEmoji = textEmoji;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommunityEmojiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommunityEmojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind gets the item root; attaching happens below only on request.
    View root = inflater.inflate(R.layout.item_community_emoji, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommunityEmojiBinding bind(@NonNull View rootView) {
    // With one child there is no labeled block; the constant id is used directly for the lookup
    // and, on failure, for the resource name in the message.
    TextView textEmoji = ViewBindings.findChildViewById(rootView, R.id.text_emoji);
    if (textEmoji == null) {
      String missingId = rootView.getResources().getResourceName(R.id.text_emoji);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Reached only when text_emoji was found; the cast throws ClassCastException if the root is
    // not a LinearLayout.
    return new ItemCommunityEmojiBinding((LinearLayout) rootView, textEmoji);
  }
}
