/*
 * Data-binding base for the R.layout.view_room_pk layout: it holds public final references to
 * every view that a subclass extracts from the inflated tree, such as the red and blue score
 * texts, the support avatars, the SVGA animation views and the root MotionLayout. Each static
 * inflate overload passes the layout id to ViewDataBinding.inflateInternal. Each bind overload
 * passes it to ViewDataBinding.bind. Either way, DataBindingUtil's generated mapper picks the
 * concrete subclass, whose constructor calls the protected constructor here. The overloads without
 * a component argument fill in DataBindingUtil.getDefaultComponent() and forward to the deprecated
 * overloads that take one.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.opensource.svgaplayer.SVGAImageView;
import com.lorvofen.starvoice.R;
import com.ruffian.library.widget.RTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ViewGaldeToBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout groupCurrentRoom;

  @NonNull
  public final ConstraintLayout groupOtherRoom;

  @NonNull
  public final ConstraintLayout groupSupportBlue;

  @NonNull
  public final ConstraintLayout groupSupportRed;

  @NonNull
  public final ImageView imageCrownBlue;

  @NonNull
  public final ImageView imageCrownRed;

  @NonNull
  public final ImageView imageFrameBlue;

  @NonNull
  public final ImageView imageFrameRed;

  /**
   * Both hot indicators are SVGAImageView rather than plain ImageView, so callers drive them as
   * SVGA animations instead of by setting a drawable.
   */
  @NonNull
  public final SVGAImageView imageHotBlue;

  @NonNull
  public final SVGAImageView imageHotRed;

  @NonNull
  public final CircleImageView imagePkSupport1;

  @NonNull
  public final CircleImageView imagePkSupport2;

  @NonNull
  public final CircleImageView imagePkSupport3;

  @NonNull
  public final CircleImageView imagePkSupportOther1;

  @NonNull
  public final CircleImageView imagePkSupportOther2;

  @NonNull
  public final CircleImageView imagePkSupportOther3;

  @NonNull
  public final ImageView imagePkTreasure;

  @NonNull
  public final ImageView imageGaldeToEffect;

  @NonNull
  public final ImageView imageTitleTag;

  @NonNull
  public final SVGAImageView ivProgress;

  @NonNull
  public final LinearLayout layoutOtherRoom;

  @NonNull
  public final ConstraintLayout layoutTitle;

  @NonNull
  public final ImageView muteOtherRoom;

  @NonNull
  public final ProgressBar pbProgress;

  /**
   * A plain View rather than a ProgressBar; its drawing and sizing come from the layout and from
   * callers, not from this class.
   */
  @NonNull
  public final View progressForeground;

  @NonNull
  public final TextView textBlueScore;

  @NonNull
  public final TextView textCurrentRoom;

  @NonNull
  public final TextView textPkTime;

  @NonNull
  public final RTextView textPkTreasure;

  @NonNull
  public final TextView textRedScore;

  @NonNull
  public final TextView textTitleTag;

  /**
   * Root of the layout: ViewGaldeToBindingImpl passes slot 0 of its mapped bindings array, which
   * is the tree's root view, into this parameter.
   */
  @NonNull
  public final MotionLayout viewGroup;

  @NonNull
  public final View viewTreasureBg;

  /**
   * Called only by a subclass that has already located each view; the long parameter order must
   * match the subclass's super call exactly, because each argument lands in the same-named field
   * by position. The _localFieldCount argument tells ViewDataBinding how many observable fields to
   * track, and ViewGaldeToBindingImpl passes 0.
   */
  protected ViewGaldeToBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout groupCurrentRoom, ConstraintLayout groupOtherRoom,
      ConstraintLayout groupSupportBlue, ConstraintLayout groupSupportRed,
      ImageView imageCrownBlue, ImageView imageCrownRed, ImageView imageFrameBlue,
      ImageView imageFrameRed, SVGAImageView imageHotBlue, SVGAImageView imageHotRed,
      CircleImageView imagePkSupport1, CircleImageView imagePkSupport2,
      CircleImageView imagePkSupport3, CircleImageView imagePkSupportOther1,
      CircleImageView imagePkSupportOther2, CircleImageView imagePkSupportOther3,
      ImageView imagePkTreasure, ImageView imageGaldeToEffect, ImageView imageTitleTag,
      SVGAImageView ivProgress, LinearLayout layoutOtherRoom, ConstraintLayout layoutTitle,
      ImageView muteOtherRoom, ProgressBar pbProgress, View progressForeground,
      TextView textBlueScore, TextView textCurrentRoom, TextView textPkTime,
      RTextView textPkTreasure, TextView textRedScore, TextView textTitleTag,
      MotionLayout viewGroup, View viewTreasureBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupCurrentRoom = groupCurrentRoom;
    this.groupOtherRoom = groupOtherRoom;
    this.groupSupportBlue = groupSupportBlue;
    this.groupSupportRed = groupSupportRed;
    this.imageCrownBlue = imageCrownBlue;
    this.imageCrownRed = imageCrownRed;
    this.imageFrameBlue = imageFrameBlue;
    this.imageFrameRed = imageFrameRed;
    this.imageHotBlue = imageHotBlue;
    this.imageHotRed = imageHotRed;
    this.imagePkSupport1 = imagePkSupport1;
    this.imagePkSupport2 = imagePkSupport2;
    this.imagePkSupport3 = imagePkSupport3;
    this.imagePkSupportOther1 = imagePkSupportOther1;
    this.imagePkSupportOther2 = imagePkSupportOther2;
    this.imagePkSupportOther3 = imagePkSupportOther3;
    this.imagePkTreasure = imagePkTreasure;
    this.imageGaldeToEffect = imageGaldeToEffect;
    this.imageTitleTag = imageTitleTag;
    this.ivProgress = ivProgress;
    this.layoutOtherRoom = layoutOtherRoom;
    this.layoutTitle = layoutTitle;
    this.muteOtherRoom = muteOtherRoom;
    this.pbProgress = pbProgress;
    this.progressForeground = progressForeground;
    this.textBlueScore = textBlueScore;
    this.textCurrentRoom = textCurrentRoom;
    this.textPkTime = textPkTime;
    this.textPkTreasure = textPkTreasure;
    this.textRedScore = textRedScore;
    this.textTitleTag = textTitleTag;
    this.viewGroup = viewGroup;
    this.viewTreasureBg = viewTreasureBg;
  }

  /**
   * root supplies the LayoutParams for the inflated root, and attachToRoot decides whether the new
   * tree is also added to root; both flags reach the four-argument overload unchanged.
   */
  @NonNull
  public static ViewGaldeToBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewGaldeToBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through DataBindingUtil and returns the binding that the
    // registered mapper builds for this layout id, with no cast needed here because the call is
    // generic.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_room_pk, root, attachToRoot, component);
  }

  @NonNull
  public static ViewGaldeToBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewGaldeToBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root with attachToRoot false leaves the returned tree detached, and no parent
    // LayoutParams are applied to its root.
    return ViewDataBinding.<ViewGaldeToBinding>inflateInternal(inflater, R.layout.view_room_pk, null, false, component);
  }

  /**
   * For a view tree already inflated from view_room_pk, for example one added by a parent layout,
   * so that the views are mapped without inflating again.
   */
  public static ViewGaldeToBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewGaldeToBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the mapper returns the subclass registered for
    // R.layout.view_room_pk, which requires the view to come from that layout.
    return (ViewGaldeToBinding)bind(component, view, R.layout.view_room_pk);
  }
}
