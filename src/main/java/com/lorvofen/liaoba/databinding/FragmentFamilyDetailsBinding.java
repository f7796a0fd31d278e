/*
 * Base type for the family details layout. It exposes the layout's views as final fields and holds
 * the FamilyDetailsViewModel that feeds them. The library-created subclass implements setViewModel
 * and turns the view model's family info into text and images. Screens obtain an instance through
 * inflate or bind, then supply the view model. The getter returns whatever was last set, which may
 * be null.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import app.viewmodel2.FamilyDetailsViewModel;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabLayout;
import com.lorvofen.liaoba.view.common.wedget.CommonButton;
import com.lorvofen.lib.widget.ratioview.RatioConstraintLayout;
import com.lorvofen.starvoice.R;

/**
 * This class holds all view bindings for this layout.
 *
 * <p>Generated Binding classes implement {@link androidx.viewbinding.ViewBinding}.
 *
 * <p>The following list shows all IDs used by this view, and their types.
 *
 * <ul>
 *   <li><code>appbar</code>: {@link com.google.android.material.appbar.AppBarLayout}
 *   <li><code>btn_join</code>: {@link com.lorvofen.liaoba.view.common.wedget.CommonButton}
 *   <li><code>group</code>: {@link com.lorvofen.lib.widget.ratioview.RatioConstraintLayout}
 *   <li><code>guild_desc</code>: {@link android.widget.TextView}
 *   <li><code>image_family_avatar</code>: {@link com.google.android.material.imageview.ShapeableImageView}
 *   <li><code>image_family_background</code>: {@link android.widget.ImageView}
 *   <li><code>image_level</code>: {@link android.widget.ImageView}
 *   <li><code>tab_layout</code>: {@link com.google.android.material.tabs.TabLayout}
 *   <li><code>text_guild_rank</code>: {@link android.widget.TextView}
 *   <li><code>tv_family_id</code>: {@link android.widget.TextView}
 *   <li><code>tv_family_member_number</code>: {@link android.widget.TextView}
 *   <li><code>tv_family_name</code>: {@link android.widget.TextView}
 *   <li><code>view_pager</code>: {@link androidx.viewpager2.widget.ViewPager2}
 * </ul>
 */
public abstract class FragmentFamilyDetailsBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CommonButton btnJoin;

  @NonNull
  public final RatioConstraintLayout group;

  @NonNull
  public final TextView guildDesc;

  @NonNull
  public final ShapeableImageView imageFamilyAvatar;

  @NonNull
  public final ImageView imageFamilyBackground;

  @NonNull
  public final ImageView imageLevel;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView textGuildRank;

  @NonNull
  public final TextView tvFamilyId;

  @NonNull
  public final TextView tvFamilyMemberNumber;

  @NonNull
  public final TextView tvFamilyName;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Marked bindable so that setting it can notify property listeners. It is written only by the
   * subclass's setViewModel.
   */
  @Bindable
  protected FamilyDetailsViewModel mViewModel;

  /**
   * The subclass casts each view out of its binding slots before calling this constructor, so all
   * view fields are non-null once construction ends.
   */
  protected FragmentFamilyDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, CommonButton btnJoin, RatioConstraintLayout group, TextView guildDesc,
      ShapeableImageView imageFamilyAvatar, ImageView imageFamilyBackground, ImageView imageLevel,
      TabLayout tabLayout, TextView textGuildRank, TextView tvFamilyId, TextView tvFamilyMemberNumber,
      TextView tvFamilyName, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.btnJoin = btnJoin;
    this.group = group;
    this.guildDesc = guildDesc;
    this.imageFamilyAvatar = imageFamilyAvatar;
    this.imageFamilyBackground = imageFamilyBackground;
    this.imageLevel = imageLevel;
    this.tabLayout = tabLayout;
    this.textGuildRank = textGuildRank;
    this.tvFamilyId = tvFamilyId;
    this.tvFamilyMemberNumber = tvFamilyMemberNumber;
    this.tvFamilyName = tvFamilyName;
    this.viewPager = viewPager;
  }

  /**
   * Implementations must store the model and schedule a rebind. Null is accepted and clears the
   * bound values on the next pass.
   */
  public abstract void setViewModel(@Nullable FamilyDetailsViewModel viewModel);

  @Nullable
  public FamilyDetailsViewModel getViewModel() {
    // Returns null until setViewModel has been called.
    return mViewModel;
  }

  @NonNull
  public static FragmentFamilyDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, then delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFamilyDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_family_details. When attachToRoot is false, root supplies only
    // layout parameters.
    return ViewDataBinding.<FragmentFamilyDetailsBinding>inflateInternal(inflater, R.layout.fragment_family_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFamilyDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent. The caller attaches the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFamilyDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root and false means no parent layout parameters are applied.
    return ViewDataBinding.<FragmentFamilyDetailsBinding>inflateInternal(inflater, R.layout.fragment_family_details, null, false, component);
  }

  public static FragmentFamilyDetailsBinding bind(@NonNull View view) {
    // Wraps an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFamilyDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from fragment_family_details, otherwise the cast or the lookup by layout
    // id does not give this type.
    return (FragmentFamilyDetailsBinding)bind(component, view, R.layout.fragment_family_details);
  }
}
