/*
 * Abstract data-binding base for activity_prop_mall that holds non-null references to nine
 * widgets, one of which is the binding of an included bottom-buy layout rather than a view. Every
 * static inflate and bind overload reduces to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.activity_prop_mall. Overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent(). Instances are built through these methods, which
 * hand back the concrete subclass cast to this type.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.imageview.ShapeableImageView;
import com.opensource.svgaplayer.SVGAImageView;
import com.lorvofen.base.widget.CommonToolbar;
import com.lorvofen.lib.widget.viewgroup.CustomTabLayout;
import com.lorvofen.starvoice.R;

public abstract class ActivityPropMallBinding extends ViewDataBinding {
  /**
   * This is the included layout's own binding, not a View; its views live inside this layout's
   * hierarchy.
   */
  @NonNull
  public final ViewMallBottomBuyBinding bottomLayout;

  @NonNull
  public final ImageView headwear;

  @NonNull
  public final SVGAImageView headwearSvga;

  @NonNull
  public final FrameLayout mEffectContainer;

  @NonNull
  public final TextView propOfMine;

  @NonNull
  public final CustomTabLayout tabLayout;

  @NonNull
  public final CommonToolbar toolbar;

  @NonNull
  public final ShapeableImageView userAvatar;

  @NonNull
  public final ViewPager2 viewpager;

  /**
   * _localFieldCount tells the base how many observable slots to track; the concrete subclass
   * passes 1, for bottomLayout.
   */
  protected ActivityPropMallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewMallBottomBuyBinding bottomLayout, ImageView headwear, SVGAImageView headwearSvga,
      FrameLayout mEffectContainer, TextView propOfMine, CustomTabLayout tabLayout,
      CommonToolbar toolbar, ShapeableImageView userAvatar, ViewPager2 viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.headwear = headwear;
    this.headwearSvga = headwearSvga;
    this.mEffectContainer = mEffectContainer;
    this.propOfMine = propOfMine;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.userAvatar = userAvatar;
    this.viewpager = viewpager;
  }

  @NonNull
  public static ActivityPropMallBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload with the default component; the root is inflated without
    // a parent and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPropMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; root may be null only when
    // attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPropMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the layout and builds the binding for it in one pass.
    return ViewDataBinding.<ActivityPropMallBinding>inflateInternal(inflater, R.layout.activity_prop_mall, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityPropMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the XML root's layout params are not resolved against any parent.
    return (ActivityPropMallBinding)ViewDataBinding.<ActivityPropMallBinding>inflateInternal(inflater, R.layout.activity_prop_mall, null, false, component);
  }

  /**
   * Binds a view that was already inflated from activity_prop_mall instead of inflating a new one.
   */
  public static ActivityPropMallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPropMallBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind is given the layout ID so it can match the view to this layout's
    // binding.
    return (ActivityPropMallBinding)ViewDataBinding.bind(component, view, R.layout.activity_prop_mall);
  }
}
