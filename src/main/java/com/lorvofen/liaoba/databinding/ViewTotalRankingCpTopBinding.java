/*
 * Binds the view_total_ranking_cp_top layout, a two-person entry with paired avatars, headwear and
 * names, a background, a value text and an SVGA ring animation view. Like the other view bindings,
 * inflate creates the tree, bind resolves each child and throws if one is absent, and the fields
 * are final references into that one tree. getRoot exposes the outer ConstraintLayout. viewAvatar
 * is an inner ConstraintLayout, and its children are still found because the lookup searches the
 * whole subtree.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.opensource.svgaplayer.SVGAImageView;
import com.lorvofen.liaoba.view.common.wedget.TextViewUserName;
import com.lorvofen.starvoice.R;

public final class ViewTotalRankingCpTopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView avatar1;

  @NonNull
  public final ImageView avatar2;

  @NonNull
  public final ImageView coupleMedal;

  @NonNull
  public final ImageView headwear1;

  @NonNull
  public final ImageView headwear2;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final TextViewUserName name1;

  @NonNull
  public final TextViewUserName name2;

  @NonNull
  public final SVGAImageView svgaRing;

  @NonNull
  public final TextView tvValue;

  @NonNull
  public final ConstraintLayout viewAvatar;

  /**
   * Only bind calls this. The argument order must match the field order. avatar1 and avatar2, like
   * headwear1 and headwear2 and name1 and name2, share a type, so swapping a pair compiles and
   * silently exchanges the two people's views.
   */
  private ViewTotalRankingCpTopBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView avatar1, @NonNull ImageView avatar2, @NonNull ImageView coupleMedal,
      @NonNull ImageView headwear1, @NonNull ImageView headwear2, @NonNull ImageView imgBg,
      @NonNull TextViewUserName name1, @NonNull TextViewUserName name2,
      @NonNull SVGAImageView svgaRing, @NonNull TextView tvValue,
      @NonNull ConstraintLayout viewAvatar) {
    this.rootView = rootView;
    this.avatar1 = avatar1;
    this.avatar2 = avatar2;
    this.coupleMedal = coupleMedal;
    this.headwear1 = headwear1;
    this.headwear2 = headwear2;
    this.imgBg = imgBg;
    this.name1 = name1;
    this.name2 = name2;
    this.svgaRing = svgaRing;
    this.tvValue = tvValue;
    this.viewAvatar = viewAvatar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTotalRankingCpTopBinding inflate(LayoutInflater inflater) {
    // Builds a detached tree. The caller must add getRoot to a parent later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTotalRankingCpTopBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflates unattached on purpose and adds to the parent afterwards, so bind always receives
    // the layout root. A null parent combined with attachToParent true throws NullPointerException
    // at addView.
    View root = inflater.inflate(R.layout.view_total_ranking_cp_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTotalRankingCpTopBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // Each step stores the id before looking it up. When a lookup returns null, the break carries
    // that id out of the block. Checks run in the listed order, so only the first missing child is
    // reported even if several are gone.
    missingId: {
      id = R.id.avatar1;
      ImageView avatar1 = ViewBindings.findChildViewById(rootView, id);
      if (avatar1 == null) {
        break missingId;
      }

      id = R.id.avatar2;
      ImageView avatar2 = ViewBindings.findChildViewById(rootView, id);
      if (avatar2 == null) {
        break missingId;
      }

      id = R.id.couple_medal;
      ImageView coupleMedal = ViewBindings.findChildViewById(rootView, id);
      if (coupleMedal == null) {
        break missingId;
      }

      id = R.id.headwear1;
      ImageView headwear1 = ViewBindings.findChildViewById(rootView, id);
      if (headwear1 == null) {
        break missingId;
      }

      id = R.id.headwear2;
      ImageView headwear2 = ViewBindings.findChildViewById(rootView, id);
      if (headwear2 == null) {
        break missingId;
      }

      id = R.id.img_bg;
      ImageView imgBg = ViewBindings.findChildViewById(rootView, id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.name1;
      TextViewUserName name1 = ViewBindings.findChildViewById(rootView, id);
      if (name1 == null) {
        break missingId;
      }

      id = R.id.name2;
      TextViewUserName name2 = ViewBindings.findChildViewById(rootView, id);
      if (name2 == null) {
        break missingId;
      }

      id = R.id.svga_ring;
      SVGAImageView svgaRing = ViewBindings.findChildViewById(rootView, id);
      if (svgaRing == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      id = R.id.view_avatar;
      // Matching is done among descendants only. If rootView itself carried this id, it would not
      // count.
      ConstraintLayout viewAvatar = ViewBindings.findChildViewById(rootView, id);
      if (viewAvatar == null) {
        break missingId;
      }

      // Casting rootView to ConstraintLayout throws ClassCastException if bind is given any other
      // kind of view, such as a child of the layout.
      return new ViewTotalRankingCpTopBinding((ConstraintLayout) rootView, avatar1, avatar2,
          coupleMedal, headwear1, headwear2, imgBg, name1, name2, svgaRing, tvValue, viewAvatar);
    }
    // getResourceName can itself throw NotFoundException if the id is not a resource in rootView's
    // Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
