/*
 * Holds typed references to the views of the activity_user_details layout, built either by
 * inflating that layout or from a view tree that is already inflated. inflate turns the layout
 * into views, adds the root to the parent only if asked, and always passes the root to bind. bind
 * looks up every required child by id in a fixed order and wraps two included sub-layouts in their
 * own binding classes. It returns a fully filled binding or throws a NullPointerException naming
 * the first id it could not find. The root passed to bind must be a ConstraintLayout, because bind
 * casts it to one.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.opensource.svgaplayer.SVGAImageView;
import com.lorvofen.base.widget.CommonToolbar;
import com.lorvofen.liaoba.view.common.wedget.TextViewUserName;
import com.lorvofen.lib.widget.ratioview.RatioRelativeLayout;
import com.lorvofen.starvoice.R;

/**
 * All fields are final and set once by the private constructor, so an instance can only come from
 * inflate or bind and never has a null view.
 */
public final class ActivityUserDetailsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final TextViewUserName banNickname;

  @NonNull
  public final CoordinatorLayout cl;

  @NonNull
  public final SVGAImageView floatingScreenSvga;

  /**
   * A nested binding rather than a View: bind finds the view under R.id.header and wraps it with
   * ViewUserDetailHeaderBinding.bind.
   */
  @NonNull
  public final ViewUserDetailHeaderBinding header;

  @NonNull
  public final FrameLayout mEffectContainer;

  @NonNull
  public final SmartTabLayout tabLayout;

  @NonNull
  public final CommonToolbar toolbar;

  /**
   * Also a nested binding, built from the view found under R.id.view_bottom.
   */
  @NonNull
  public final LayoutUserDataBottomBinding viewBottom;

  @NonNull
  public final ConstraintLayout viewMask;

  @NonNull
  public final RatioRelativeLayout viewMask1;

  @NonNull
  public final FrameLayout viewMask3;

  @NonNull
  public final TextView viewMask4;

  @NonNull
  public final ViewPager viewPager;

  private ActivityUserDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull TextViewUserName banNickname,
      @NonNull CoordinatorLayout cl, @NonNull SVGAImageView floatingScreenSvga,
      @NonNull ViewUserDetailHeaderBinding header, @NonNull FrameLayout mEffectContainer,
      @NonNull SmartTabLayout tabLayout, @NonNull CommonToolbar toolbar,
      @NonNull LayoutUserDataBottomBinding viewBottom, @NonNull ConstraintLayout viewMask,
      @NonNull RatioRelativeLayout viewMask1, @NonNull FrameLayout viewMask3,
      @NonNull TextView viewMask4, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.banNickname = banNickname;
    this.cl = cl;
    this.floatingScreenSvga = floatingScreenSvga;
    this.header = header;
    this.mEffectContainer = mEffectContainer;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.viewBottom = viewBottom;
    this.viewMask = viewMask;
    this.viewMask1 = viewMask1;
    this.viewMask3 = viewMask3;
    this.viewMask4 = viewMask4;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller has to place getRoot() in a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params can be generated from it, but attaching is
    // left to addView below. That way bind gets the layout's own root view in both cases. When
    // attachToParent is true, parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.activity_user_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserDetailsBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by its resource name.
    int id;
    // Each failed lookup breaks out of this block with id still holding the id that failed.
    // Success returns from inside the block, so any code after it runs only when a view is
    // missing.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.banNickname;
      TextViewUserName banNickname = (TextViewUserName) ViewBindings.findChildViewById(rootView, id);
      if (banNickname == null) {
        break missingId;
      }

      id = R.id.cl;
      CoordinatorLayout cl = (CoordinatorLayout) ViewBindings.findChildViewById(rootView, id);
      if (cl == null) {
        break missingId;
      }

      id = R.id.floatingScreenSvga;
      SVGAImageView floatingScreenSvga = (SVGAImageView) ViewBindings.findChildViewById(rootView, id);
      if (floatingScreenSvga == null) {
        break missingId;
      }

      id = R.id.header;
      // Looked up as a plain View because the included layout's root type belongs to the nested
      // binding. If a view inside the include is missing, the nested bind throws with that inner
      // id instead.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      ViewUserDetailHeaderBinding bindingHeader = ViewUserDetailHeaderBinding.bind(header);

      id = R.id.mEffectContainer;
      FrameLayout mEffectContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (mEffectContainer == null) {
        break missingId;
      }

      // The ids use snake case (tab_layout, view_bottom, view_mask_1) while the fields use camel
      // case, so renaming one side does not rename the other.
      id = R.id.tab_layout;
      SmartTabLayout tabLayout = (SmartTabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CommonToolbar toolbar = (CommonToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }
      LayoutUserDataBottomBinding bindingViewBottom = LayoutUserDataBottomBinding.bind(viewBottom);

      id = R.id.view_mask;
      ConstraintLayout viewMask = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (viewMask == null) {
        break missingId;
      }

      id = R.id.view_mask_1;
      RatioRelativeLayout viewMask1 = (RatioRelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (viewMask1 == null) {
        break missingId;
      }

      id = R.id.view_mask_3;
      FrameLayout viewMask3 = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (viewMask3 == null) {
        break missingId;
      }

      id = R.id.view_mask_4;
      TextView viewMask4 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (viewMask4 == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Casting rootView throws ClassCastException if bind is given a root that is not a
      // ConstraintLayout, even when every child was found.
      return new ActivityUserDetailsBinding((ConstraintLayout) rootView, appbar, banNickname, cl,
          floatingScreenSvga, bindingHeader, mEffectContainer, tabLayout, toolbar, bindingViewBottom,
          viewMask, viewMask1, viewMask3, viewMask4, viewPager);
    }
    // getResourceName gives the full "package:id/name" form, so a missing pager produces the
    // message "Missing required view with ID: package:id/view_pager".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
