/*
 * Wraps the activity_search layout in a view binding that holds its LinearLayout root, a nested
 * binding for the included search layout, a SmartTabLayout and a LazyViewPager. inflate creates
 * the root and passes it to bind. bind resolves the three children by ID in order and throws a
 * NullPointerException naming the first one that is absent.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.lorvofen.liaoba.common.widget.ViewPager.LazyViewPager;
import com.lorvofen.starvoice.R;

public final class ActivitySearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutSearchBinding layoutSearch;

  @NonNull
  public final SmartTabLayout tabLayout;

  @NonNull
  public final LazyViewPager viewPage;

  private ActivitySearchBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutSearchBinding layoutSearch, @NonNull SmartTabLayout tabLayout,
      @NonNull LazyViewPager viewPage) {
    this.rootView = rootView;
    this.layoutSearch = layoutSearch;
    this.tabLayout = tabLayout;
    this.viewPage = viewPage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that bind gets the layout root and not the parent. addView then does
    // the attaching and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource ID for the error message.
    int id;
    missingId: {
      id = R.id.layout_search;
      View layoutSearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearch == null) {
        break missingId;
      }
      // The included layout is wrapped right away, so a failure inside LayoutSearchBinding.bind
      // surfaces before tab_layout is looked up.
      LayoutSearchBinding binding_layoutSearch = LayoutSearchBinding.bind(layoutSearch);

      id = R.id.tab_layout;
      SmartTabLayout tabLayout = (SmartTabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.view_page;
      LazyViewPager viewPage = (LazyViewPager) ViewBindings.findChildViewById(rootView, id);
      if (viewPage == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a LinearLayout.
      return new ActivitySearchBinding((LinearLayout) rootView, binding_layoutSearch, tabLayout,
          viewPage);
    }
    // Reached only through a break. For example, if layout_search and tab_layout exist but
    // view_page does not, id is R.id.view_page and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
