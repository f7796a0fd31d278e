/*
 * Declares the typed view holder for the layout dialog_couple_house_ring_buy: nine public final
 * view fields set once in the constructor, plus static factories. Every inflate and bind overload
 * ends in a ViewDataBinding helper keyed by this layout id, which creates the concrete binding.
 * The overloads without a component argument fill in DataBindingUtil's default component.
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

public abstract class DialogCoupleHouseRingBuyBinding extends ViewDataBinding {
  public final Button btnWear;

  public final SVGAImageView imageRing;

  public final LinearLayout layoutInfo;

  public final ConstraintLayout layoutRing;

  public final TextView price;

  public final TextView textInfo;

  public final TextView textInfoOwnerNum;

  public final TextView textInfoPoint;

  public final TextView textRing;

  /**
   * The subclass passes its mapped views in this argument order, and the one subclass here passes
   * 0 for _localFieldCount.
   */
  protected DialogCoupleHouseRingBuyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnWear, SVGAImageView imageRing, LinearLayout layoutInfo,
      ConstraintLayout layoutRing, TextView price, TextView textInfo, TextView textInfoOwnerNum,
      TextView textInfoPoint, TextView textRing) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnWear = btnWear;
    this.imageRing = imageRing;
    this.layoutInfo = layoutInfo;
    this.layoutRing = layoutRing;
    this.price = price;
    this.textInfo = textInfo;
    this.textInfoOwnerNum = textInfoOwnerNum;
    this.textInfoPoint = textInfoPoint;
    this.textRing = textRing;
  }

  public static DialogCoupleHouseRingBuyBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static DialogCoupleHouseRingBuyBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCoupleHouseRingBuyBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // When attachToRoot is true the inflated tree is added to root; the returned binding still
    // refers to the layout's own views.
    return ViewDataBinding.<DialogCoupleHouseRingBuyBinding>inflateInternal(inflater, R.layout.dialog_couple_house_ring_buy, root, attachToRoot, component);
  }

  @Deprecated
  public static DialogCoupleHouseRingBuyBinding inflate(LayoutInflater inflater,
      Object component) {
    // A null root means the layout is inflated without parent LayoutParams and stays detached.
    return ViewDataBinding.<DialogCoupleHouseRingBuyBinding>inflateInternal(inflater, R.layout.dialog_couple_house_ring_buy, null, false, component);
  }

  public static DialogCoupleHouseRingBuyBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCoupleHouseRingBuyBinding bind(View view,
      Object component) {
    // The cast is needed because the helper returns the general binding type; view should be the
    // root of this layout.
    return (DialogCoupleHouseRingBuyBinding)bind(component, view, R.layout.dialog_couple_house_ring_buy);
  }
}
