/*
 * Abstract data-binding class for fragment_noble_details that exposes its app bar, a
 * ConstraintLayout group, a RecyclerView, three text views, a StatusBarHeightView, an
 * SVGAImageView and an AnimView as final fields. Every inflate overload ends in
 * ViewDataBinding.inflateInternal and every bind overload ends in the library bind with this
 * layout's ID. Overloads without a component argument fall back to
 * DataBindingUtil.getDefaultComponent().
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.opensource.svgaplayer.SVGAImageView;
import com.lorvofen.base.widget.StatusBarHeightView;
import com.lorvofen.liaoba.view.common.wedget.GradientTextView;
import com.lorvofen.starvoice.R;
import com.tencent.qgame.animplayer.AnimView;

public abstract class FragmentNobleDetailsBinding extends ViewDataBinding {
  public final AppBarLayout appBar;

  public final ConstraintLayout groupBg;

  public final RecyclerView recycler;

  public final AppCompatTextView textVipDetailCount;

  /**
   * Typed as GradientTextView, while the other two text fields are AppCompatTextView; the
   * subclass's cast depends on the layout declaring that type.
   */
  public final GradientTextView textVipDetailTitle;

  public final AppCompatTextView textVipInfo;

  public final StatusBarHeightView viewBackground;

  /**
   * The two animation-capable views come from separate libraries, SVGAImageView here and AnimView
   * below.
   */
  public final SVGAImageView viewVipBg;

  public final AnimView viewVipMedal;

  /**
   * Protected so only the concrete subclass builds it; the view arguments must arrive in this
   * order, which the subclass maps from its slot array.
   */
  protected FragmentNobleDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, ConstraintLayout groupBg, RecyclerView recycler,
      AppCompatTextView textVipDetailCount, GradientTextView textVipDetailTitle,
      AppCompatTextView textVipInfo, StatusBarHeightView viewBackground, SVGAImageView viewVipBg,
      AnimView viewVipMedal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.groupBg = groupBg;
    this.recycler = recycler;
    this.textVipDetailCount = textVipDetailCount;
    this.textVipDetailTitle = textVipDetailTitle;
    this.textVipInfo = textVipInfo;
    this.viewBackground = viewBackground;
    this.viewVipBg = viewVipBg;
    this.viewVipMedal = viewVipMedal;
  }

  public static FragmentNobleDetailsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNobleDetailsBinding inflate(LayoutInflater inflater,
      Object component) {
    // Null parent and no attach give a detached root.
    return inflate(inflater, null, false, component);
  }

  public static FragmentNobleDetailsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNobleDetailsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    // Inflates and binds in one step, with the type argument fixing the returned type.
    return ViewDataBinding.<FragmentNobleDetailsBinding>inflateInternal(inflater, R.layout.fragment_noble_details, parent, attachToParent, component);
  }

  public static FragmentNobleDetailsBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNobleDetailsBinding bind(View view, Object component) {
    // Binds an already inflated view against this layout ID and casts the result to this type.
    return (FragmentNobleDetailsBinding)bind(component, view, R.layout.fragment_noble_details);
  }
}
