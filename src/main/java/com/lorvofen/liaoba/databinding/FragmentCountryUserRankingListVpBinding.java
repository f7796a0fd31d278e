/*
 * Connects the country user-ranking layout to typed references for a `SmartTabLayout` and a
 * `ViewPager`. `inflate` always creates the view detached, attaches it by hand if asked, and hands
 * the root to `bind`. `bind` looks up each child in field order and throws on the first one
 * missing, so no holder is ever built when a view is absent.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import androidx.viewbinding.ViewBindings;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.lorvofen.starvoice.R;

public final class FragmentCountryUserRankingListVpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartTabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private, so only `bind` constructs instances, and only after both lookups have succeeded.
   */
  private FragmentCountryUserRankingListVpBinding(@NonNull LinearLayout rootView,
      @NonNull SmartTabLayout tabLayout, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCountryUserRankingListVpBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the returned root carries no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCountryUserRankingListVpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the returned view as the layout root, which `bind` needs. Attaching
    // is done separately below.
    View root = inflater.inflate(R.layout.fragment_country_user_ranking_list_vp, parent, false);
    if (attachToParent) {
      // A true `attachToParent` with a null `parent` throws at `addView`.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCountryUserRankingListVpBinding bind(@NonNull View rootView) {
    // The tab layout is checked first. If both views are missing, the error names `tab_layout`.
    View tab_layout = ViewBindings.findChildViewById(rootView, R.id.tab_layout);
    if (tab_layout == null) {
      String missingId = rootView.getResources().getResourceName(R.id.tab_layout);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // A view under this ID that is not a `SmartTabLayout` fails here with `ClassCastException`.
    SmartTabLayout tabLayoutBinding = (SmartTabLayout) tab_layout;

    // Same check for the pager. The message includes the full resource name taken from the root's
    // resources.
    View view_pager = ViewBindings.findChildViewById(rootView, R.id.view_pager);
    if (view_pager == null) {
      String missingId = rootView.getResources().getResourceName(R.id.view_pager);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    ViewPager viewPagerBinding = (ViewPager) view_pager;

    // The root must be a `LinearLayout`, or this cast throws after both children have been found.
    return new FragmentCountryUserRankingListVpBinding((LinearLayout) rootView, tabLayoutBinding,
        viewPagerBinding);
  }
}
