/*
 * Exposes typed handles for one mall headwear item: a frame holding a static image and an SVGA
 * animation view, plus a price label and a new tag, all under a RelativeLayout root. inflate
 * always inflates detached, optionally attaches the root, and delegates to bind. bind resolves the
 * children in order, breaking out at the first missing id and throwing with its resource name.
 * Otherwise it builds a binding whose fields are all non-null.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.opensource.svgaplayer.SVGAImageView;
import com.lorvofen.starvoice.R;

public final class ItemMallHeadwearBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView headwearImg;

  /**
   * This is cast to the SVGAImageView type from com.opensource.svgaplayer. A view of another class
   * with this id fails with ClassCastException, not with the missing-view message.
   */
  @NonNull
  public final SVGAImageView headwearSvga;

  /**
   * This is the same instance as rootView, taken directly from the cast root with no lookup.
   */
  @NonNull
  public final RelativeLayout itemView;

  @NonNull
  public final TextView price;

  @NonNull
  public final ImageView tagNew;

  private ItemMallHeadwearBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout frameLayout, @NonNull ImageView headwearImg,
      @NonNull SVGAImageView headwearSvga, @NonNull RelativeLayout itemView,
      @NonNull TextView price, @NonNull ImageView tagNew) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.headwearImg = headwearImg;
    this.headwearSvga = headwearSvga;
    this.itemView = itemView;
    this.price = price;
    this.tagNew = tagNew;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMallHeadwearBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMallHeadwearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and added manually only when requested. attachToParent true
    // therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.item_mall_headwear, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMallHeadwearBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The lookups run in the order frameLayout, headwear_img, headwear_svga, price, tag_new.
    // itemView is taken from the root between headwear_svga and price, and it can never trigger
    // the break.
    missingId: {
      id = R.id.frameLayout;
      FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.headwear_img;
      ImageView headwearImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (headwearImg == null) {
        break missingId;
      }

      id = R.id.headwear_svga;
      SVGAImageView headwearSvga = (SVGAImageView) ViewBindings.findChildViewById(rootView, id);
      if (headwearSvga == null) {
        break missingId;
      }

      RelativeLayout itemView = (RelativeLayout) rootView;

      id = R.id.price;
      TextView price = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.tag_new;
      ImageView tagNew = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (tagNew == null) {
        break missingId;
      }

      return new ItemMallHeadwearBinding((RelativeLayout) rootView, frameLayout, headwearImg,
          headwearSvga, itemView, price, tagNew);
    }
    // At this point id is the first lookup that returned null. For example, if headwear_svga is
    // absent, price and tag_new are never searched and the message names headwear_svga.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
