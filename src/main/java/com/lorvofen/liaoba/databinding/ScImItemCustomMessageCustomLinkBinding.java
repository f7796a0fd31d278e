/*
 * Binds the sc_im_item_custom_message_custom_link layout, a LinearLayout root that holds a
 * RoundRectImageView and a TextView. The inflate overloads hand the new tree to bind, which checks
 * the image first and then the text. It returns a binding with both, or throws with the resource
 * name of the first one missing. The root appears twice, as getRoot and as customContentView.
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

import com.lorvofen.liaoba.view.common.wedget.RoundRectImageView;
import com.taobao.accs.R;

public final class ScImItemCustomMessageCustomLinkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to rootView itself; bind makes no child lookup for it.
   */
  @NonNull
  public final LinearLayout customContentView;

  @NonNull
  public final RoundRectImageView image;

  @NonNull
  public final TextView tvContent;

  private ScImItemCustomMessageCustomLinkBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout customContentView, @NonNull RoundRectImageView image,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.customContentView = customContentView;
    this.image = image;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScImItemCustomMessageCustomLinkBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container layout params are resolved and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScImItemCustomMessageCustomLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout comes from com.lorvofen.starvoice.R, named in full because the imported R here is
    // com.taobao.accs.R.
    View root = inflater.inflate(com.lorvofen.starvoice.R.layout.sc_im_item_custom_message_custom_link, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScImItemCustomMessageCustomLinkBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      LinearLayout customContentView = (LinearLayout) rootView;

      // This R is the imported com.taobao.accs.R, so the image id is the one that class defines,
      // whereas tv_content below is taken from com.lorvofen.starvoice.R.
      id = R.id.image;
      RoundRectImageView image = (RoundRectImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = com.lorvofen.starvoice.R.id.tv_content;
      TextView tvContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      return new ScImItemCustomMessageCustomLinkBinding((LinearLayout) rootView, customContentView,
          image, tvContent);
    }
    // If image is missing, id still holds the image id, so the message names it and tv_content is
    // never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
