/*
 * Typed view holder for the layout dialog_couple_house_ring_info, with eight public final view
 * fields assigned once and static inflate and bind factories. Every path goes through
 * ViewDataBinding helpers given this layout id, which build the concrete binding, and the
 * overloads with no component use DataBindingUtil's default one. Unlike the purchase layout above,
 * it has no price field.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.opensource.svgaplayer.SVGAImageView;
import com.lorvofen.starvoice.R;

public abstract class DialogCoupleHouseRingInfoBinding extends ViewDataBinding {
  public final Button btnWear;

  public final SVGAImageView imageRing;

  public final LinearLayout layoutInfo;

  public final ConstraintLayout layoutRing;

  public final TextView textInfo;

  public final TextView textInfoOwnerNum;

  public final TextView textInfoPoint;

  public final TextView textRing;

  /**
   * The argument order here must match the order in which the subclass passes its mapped views;
   * swapping two TextViews would compile but bind the wrong views.
   */
  protected DialogCoupleHouseRingInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnWear, SVGAImageView imageRing, LinearLayout layoutInfo,
      ConstraintLayout layoutRing, TextView textInfo, TextView textInfoOwnerNum,
      TextView textInfoPoint, TextView textRing) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnWear = btnWear;
    this.imageRing = imageRing;
    this.layoutInfo = layoutInfo;
    this.layoutRing = layoutRing;
    this.textInfo = textInfo;
    this.textInfoOwnerNum = textInfoOwnerNum;
    this.textInfoPoint = textInfoPoint;
    this.textRing = textRing;
  }

  /**
   * Convenience overload that supplies the default component.
   */
  public static DialogCoupleHouseRingInfoBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static DialogCoupleHouseRingInfoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCoupleHouseRingInfoBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // With attachToRoot true, the inflated tree is added to root before it is wrapped.
    return ViewDataBinding.<DialogCoupleHouseRingInfoBinding>inflateInternal(inflater, R.layout.dialog_couple_house_ring_info, root, attachToRoot, component);
  }

  @Deprecated
  public static DialogCoupleHouseRingInfoBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<DialogCoupleHouseRingInfoBinding>inflateInternal(inflater, R.layout.dialog_couple_house_ring_info, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static DialogCoupleHouseRingInfoBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCoupleHouseRingInfoBinding bind(View view,
      Object component) {
    // The result is cast from the general binding type the helper returns.
    return (DialogCoupleHouseRingInfoBinding)bind(component, view, R.layout.dialog_couple_house_ring_info);
  }
}
