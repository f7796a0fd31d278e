/*
 * Typed holder for the views of fragment_svip_detail in a data-binding class. The static inflate
 * and bind overloads forward the layout id to ViewDataBinding, which creates the generated
 * subclass and returns it as this type. Three fields, groupEx, groupPack and groupTitle, are
 * bindings of included layouts rather than views, so their children are reached one level down
 * through those bindings' own fields. The overloads without a component fetch DataBindingUtil's
 * default component and pass it on. Every path therefore ends in inflateInternal or in the base
 * bind.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.opensource.svgaplayer.SVGAImageView;
import com.lorvofen.base.widget.StatusBarHeightView;
import com.lorvofen.starvoice.R;
import com.tencent.qgame.animplayer.AnimView;

/**
 * Abstract because the data-binding runtime builds the concrete subclass that fills these fields.
 */
public abstract class FragmentSvipDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ConstraintLayout groupBg;

  /**
   * Binding of an included layout, which the subclass builds from the included root view.
   */
  @NonNull
  public final LayoutSvipDetailPrivilegeExPropBinding groupEx;

  /**
   * Also an included layout's binding, built the same way from its own slot.
   */
  @NonNull
  public final LayoutSvipDetailPrivilegeGoldTreasureBinding groupPack;

  @NonNull
  public final LayoutSvipDetailPrivilegeTitleBinding groupTitle;

  @NonNull
  public final ImageView imageProgressTag;

  @NonNull
  public final ImageView imageSvip;

  @NonNull
  public final ImageView imageSvipLockState;

  @NonNull
  public final ProgressBar pbProgress;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SVGAImageView svgaSvipMedal;

  @NonNull
  public final TextView textCurrentPoint;

  @NonNull
  public final TextView textSvipContent;

  @NonNull
  public final TextView textSvipDesc;

  @NonNull
  public final StatusBarHeightView viewBackground;

  @NonNull
  public final AnimView viewSvipBg;

  /**
   * Only the subclass calls this, passing views already found in the inflated tree plus the three
   * nested bindings; every field is assigned once here.
   */
  protected FragmentSvipDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, ConstraintLayout groupBg,
      LayoutSvipDetailPrivilegeExPropBinding groupEx,
      LayoutSvipDetailPrivilegeGoldTreasureBinding groupPack,
      LayoutSvipDetailPrivilegeTitleBinding groupTitle, ImageView imageProgressTag,
      ImageView imageSvip, ImageView imageSvipLockState, ProgressBar pbProgress,
      RecyclerView recycler, SVGAImageView svgaSvipMedal, TextView textCurrentPoint,
      TextView textSvipContent, TextView textSvipDesc, StatusBarHeightView viewBackground,
      AnimView viewSvipBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.groupBg = groupBg;
    this.groupEx = groupEx;
    this.groupPack = groupPack;
    this.groupTitle = groupTitle;
    this.imageProgressTag = imageProgressTag;
    this.imageSvip = imageSvip;
    this.imageSvipLockState = imageSvipLockState;
    this.pbProgress = pbProgress;
    this.recycler = recycler;
    this.svgaSvipMedal = svgaSvipMedal;
    this.textCurrentPoint = textCurrentPoint;
    this.textSvipContent = textSvipContent;
    this.textSvipDesc = textSvipDesc;
    this.viewBackground = viewBackground;
    this.viewSvipBg = viewSvipBg;
  }

  @NonNull
  public static FragmentSvipDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses whatever component is registered as DataBindingUtil's default.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSvipDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates fragment_svip_detail, attaches it to parent only when
    // attachToParent is true, and returns the matching generated binding.
    return ViewDataBinding.<FragmentSvipDetailBinding>inflateInternal(inflater, R.layout.fragment_svip_detail, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentSvipDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component to the overload that inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSvipDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the root is inflated without layout params from a container.
    return ViewDataBinding.<FragmentSvipDetailBinding>inflateInternal(inflater, R.layout.fragment_svip_detail, null, false, component);
  }

  public static FragmentSvipDetailBinding bind(@NonNull View view) {
    // Same lookup as below, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSvipDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from fragment_svip_detail; the cast depends
    // on the view coming from this layout.
    return (FragmentSvipDetailBinding)bind(component, view, R.layout.fragment_svip_detail);
  }
}
