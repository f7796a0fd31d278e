/*
 * Binds the item_my_album layout, whose root is a CardView holding a delete icon, a RatioImageView
 * and a status TextView. bind treats the root itself as the cardView field, then looks up del,
 * image and tv_status and throws, naming the first one missing. The image id comes from a
 * different R class than the imported one.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.lorvofen.lib.widget.ratioview.RatioImageView;
import com.lorvofen.starvoice.R;

public final class ItemMyAlbumBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same object as the root returned by getRoot; bind assigns it without a lookup.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatImageView del;

  @NonNull
  public final RatioImageView image;

  @NonNull
  public final TextView tvStatus;

  private ItemMyAlbumBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull AppCompatImageView del, @NonNull RatioImageView image, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.del = del;
    this.image = image;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_my_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyAlbumBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is a cast, not a lookup: the root must itself be a CardView or this throws
      // ClassCastException, which is never reported as a missing id.
      CardView cardView = (CardView) rootView;

      id = R.id.del;
      AppCompatImageView del = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (del == null) {
        break missingId;
      }

      // Resolved through a different R class than the other ids, so the layout's image view must
      // carry this integer id for the lookup to succeed.
      id = com.taobao.accs.R.id.image;
      RatioImageView image = (RatioImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      return new ItemMyAlbumBinding((CardView) rootView, cardView, del, image, tvStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
