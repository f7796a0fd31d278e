/*
 * Base type for the family diamond layout. It exposes the layout's views (banner, rule and reward
 * icons, tabs, pager and the top and tab containers) as final fields. It also holds a
 * FamilyDetailsViewModel. Callers create it with inflate or bind, then call setViewModel, which
 * subclasses implement to store the model and rebind. The type itself only keeps the view
 * references and the model.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import app.viewmodel2.FamilyDetailsViewModel;

import com.google.android.material.tabs.TabLayout;
import com.lorvofen.lib.widget.ratioview.RatioImageView;
import com.lorvofen.starvoice.R;

/**
 * This class holds all view bindings for this layout.
 *
 * <p>Generated Binding classes implement {@link androidx.viewbinding.ViewBinding}.
 *
 * <p>The following list shows all IDs used by this view, and their types.
 *
 * <ul>
 *   <li><code>banner_img</code>: {@link com.lorvofen.lib.widget.ratioview.RatioImageView}
 *   <li><code>family_reward_more</code>: {@link android.widget.ImageView}
 *   <li><code>rule</code>: {@link android.widget.ImageView}
 *   <li><code>tab_layout</code>: {@link com.google.android.material.tabs.TabLayout}
 *   <li><code>tv_family_reward</code>: {@link android.widget.TextView}
 *   <li><code>view_diamond_received</code>: {@link android.widget.RelativeLayout}
 *   <li><code>view_pager</code>: {@link androidx.viewpager2.widget.ViewPager2}
 *   <li><code>view_tab</code>: {@link android.widget.RelativeLayout}
 *   <li><code>view_top</code>: {@link androidx.appcompat.widget.LinearLayoutCompat}
 * </ul>
 */
public abstract class FragmentFamilyDiamondBinding extends ViewDataBinding {
  @NonNull
  public final RatioImageView bannerImg;

  @NonNull
  public final ImageView familyRewardMore;

  @NonNull
  public final ImageView rule;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvFamilyReward;

  @NonNull
  public final RelativeLayout viewDiamondReceived;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final RelativeLayout viewTab;

  @NonNull
  public final LinearLayoutCompat viewTop;

  /**
   * Bindable field that subclasses write in setViewModel. It may be read before any model is set,
   * and is then null.
   */
  @Bindable
  protected FamilyDetailsViewModel mViewModel;

  /**
   * Each view arrives already cast from its binding slot. _localFieldCount tells the base class
   * how many observables it may track.
   */
  protected FragmentFamilyDiamondBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RatioImageView bannerImg, ImageView familyRewardMore, ImageView rule, TabLayout tabLayout,
      TextView tvFamilyReward, RelativeLayout viewDiamondReceived, ViewPager2 viewPager,
      RelativeLayout viewTab, LinearLayoutCompat viewTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerImg = bannerImg;
    this.familyRewardMore = familyRewardMore;
    this.rule = rule;
    this.tabLayout = tabLayout;
    this.tvFamilyReward = tvFamilyReward;
    this.viewDiamondReceived = viewDiamondReceived;
    this.viewPager = viewPager;
    this.viewTab = viewTab;
    this.viewTop = viewTop;
  }

  /**
   * Implementations must store the model in mViewModel and schedule a rebind. Null is allowed.
   */
  public abstract void setViewModel(@Nullable FamilyDetailsViewModel viewModel);

  @Nullable
  public FamilyDetailsViewModel getViewModel() {
    // Returns the last model set, or null before the first call.
    return mViewModel;
  }

  @NonNull
  public static FragmentFamilyDiamondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, then delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFamilyDiamondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_family_diamond. When attachToRoot is false, root supplies only
    // layout parameters.
    return ViewDataBinding.<FragmentFamilyDiamondBinding>inflateInternal(inflater, R.layout.fragment_family_diamond, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFamilyDiamondBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFamilyDiamondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false flag give a detached view tree.
    return ViewDataBinding.<FragmentFamilyDiamondBinding>inflateInternal(inflater, R.layout.fragment_family_diamond, null, false, component);
  }

  public static FragmentFamilyDiamondBinding bind(@NonNull View view) {
    // Wraps an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFamilyDiamondBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view has to come from fragment_family_diamond for the lookup by layout id and the cast
    // to produce this type.
    return (FragmentFamilyDiamondBinding)bind(component, view, R.layout.fragment_family_diamond);
  }
}
