/*
 * Binds a chat-room live room share item under a RelativeLayout root: a card holding an image, a
 * go button, a post text and a post image. Both inflate overloads end in bind. bind checks four
 * ids in order and builds the binding only when all are found; otherwise the first missing id is
 * named in a NullPointerException.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.lorvofen.starvoice.R;
import com.ruffian.library.widget.RTextView;

public final class ItemCustomChatRoomLiveroomShareBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardImage;

  /**
   * Typed as RTextView from the imported widget library, so the id in the layout must be on a view
   * of that type.
   */
  @NonNull
  public final RTextView mTvGo;

  @NonNull
  public final TextView postContent;

  @NonNull
  public final ImageView postImage;

  private ItemCustomChatRoomLiveroomShareBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardImage, @NonNull RTextView mTvGo, @NonNull TextView postContent,
      @NonNull ImageView postImage) {
    this.rootView = rootView;
    this.cardImage = cardImage;
    this.mTvGo = mTvGo;
    this.postContent = postContent;
    this.postImage = postImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomChatRoomLiveroomShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomChatRoomLiveroomShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and attached by hand below; with attachToParent true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.item_custom_chat_room_liveroom_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomChatRoomLiveroomShareBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup jumps past the constructor with id unchanged. For example, if card_image
    // and mTvGo are found but post_content is not, the exception names post_content and post_image
    // is never checked.
    missingId: {
      id = R.id.card_image;
      CardView cardImage = ViewBindings.findChildViewById(rootView, id);
      if (cardImage == null) {
        break missingId;
      }

      id = R.id.mTvGo;
      // The generic lookup is cast to RTextView at this assignment, so a plain view under this id
      // throws ClassCastException instead of breaking.
      RTextView mTvGo = ViewBindings.findChildViewById(rootView, id);
      if (mTvGo == null) {
        break missingId;
      }

      id = R.id.post_content;
      TextView postContent = ViewBindings.findChildViewById(rootView, id);
      if (postContent == null) {
        break missingId;
      }

      id = R.id.post_image;
      ImageView postImage = ViewBindings.findChildViewById(rootView, id);
      if (postImage == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; any other type throws ClassCastException after
      // all four lookups succeed.
      return new ItemCustomChatRoomLiveroomShareBinding((RelativeLayout) rootView, cardImage, mTvGo,
          postContent, postImage);
    }
    // Reached only through a break; getResourceName turns the failed id into its readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
