/*
 * Declares the data binding for activity_noble_details. Its typed fields are a nested binding, a
 * GradientTextView, an ImageView, a StatusBarHeightView, a CustomTabLayout and a ViewPager2. The
 * inflate overloads without a component fill in DataBindingUtil.getDefaultComponent() and delegate
 * to the deprecated ones, which inflate the layout by id. bind instead attaches to a view tree
 * that already exists. A subclass supplies the located views through the protected constructor.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.lorvofen.base.widget.StatusBarHeightView;
import com.lorvofen.liaoba.view.common.wedget.GradientTextView;
import com.lorvofen.lib.widget.viewgroup.CustomTabLayout;
import com.lorvofen.starvoice.R;

public abstract class ActivityNobleDetailsBinding extends ViewDataBinding {
  /**
   * A binding object rather than a view, so the views it covers are reached through its own
   * fields.
   */
  @NonNull
  public final ViewActivityNobleDetailsBottomBinding bottomView;

  @NonNull
  public final GradientTextView btnMy;

  @NonNull
  public final ImageView imageArrow;

  @NonNull
  public final StatusBarHeightView statusBar;

  @NonNull
  public final CustomTabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPage;

  /**
   * Receives the views already located. _localFieldCount is forwarded unchanged to
   * ViewDataBinding.
   */
  protected ActivityNobleDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewActivityNobleDetailsBottomBinding bottomView, GradientTextView btnMy,
      ImageView imageArrow, StatusBarHeightView statusBar, CustomTabLayout tabLayout,
      ViewPager2 viewPage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomView = bottomView;
    this.btnMy = btnMy;
    this.imageArrow = imageArrow;
    this.statusBar = statusBar;
    this.tabLayout = tabLayout;
    this.viewPage = viewPage;
  }

  @NonNull
  public static ActivityNobleDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityNobleDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNobleDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root only supplies layout parameters and the layout root
    // is returned detached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_noble_details, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityNobleDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the root carries no container layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_noble_details, null, false, component);
  }

  public static ActivityNobleDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNobleDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout id through the runtime and casts it to this type.
    return (ActivityNobleDetailsBinding)bind(component, view, R.layout.activity_noble_details);
  }
}
