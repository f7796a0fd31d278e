/*
 * Holds direct references to the views of the country user ranking list layout, whose root is a
 * linear layout. bind looks up the tab strip, title, toolbar and pager by id and throws naming the
 * first one absent; the inflate overloads inflate the layout and hand its root to bind.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import androidx.viewbinding.ViewBindings;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.lorvofen.starvoice.R;

public final class ActivityCountryUserRankingListBinding implements ViewBinding {

  /**
   * Returned by getRoot; the public rootView field holds the same LinearLayout.
   */
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SmartTabLayout tabLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager viewPager;

  private ActivityCountryUserRankingListBinding(@NonNull LinearLayout rootLayout,
      @NonNull LinearLayout rootView, @NonNull SmartTabLayout tabLayout,
      @NonNull TextView title, @NonNull Toolbar toolbar, @NonNull ViewPager viewPager) {
    this.rootLayout = rootLayout;
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.title = title;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityCountryUserRankingListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCountryUserRankingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and then adds the root itself, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_country_user_ranking_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCountryUserRankingListBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing id is reported.
    int id;
    // Each failed lookup breaks out of this block with id holding the id that was being searched.
    missingId: {
      // The root doubles as the rootView field, taken by cast with no lookup, so it can never be
      // reported missing.
      LinearLayout rootView2 = (LinearLayout) rootView;

      id = R.id.tab_layout;
      SmartTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // The title id comes from a different R class than the other ids, so the layout's title view
      // must use that id.
      id = com.taobao.accs.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityCountryUserRankingListBinding((LinearLayout) rootView, rootView2, tabLayout,
          title, toolbar, viewPager);
    }
    // id holds whichever lookup failed; for a missing toolbar the message names R.id.toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
