/*
 * Binds the activity_medals layout, which holds a tab strip, a title, a toolbar and a ViewPager.
 * The inflated root is kept in the private field root. A descendant LinearLayout with id root_view
 * is exposed as the public field rootView, so getRoot() and rootView are different views. bind
 * looks up the five children in order and throws on the first one missing.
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

public final class ActivityMedalsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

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

  private ActivityMedalsBinding(@NonNull LinearLayout root, @NonNull LinearLayout rootView,
      @NonNull SmartTabLayout tabLayout, @NonNull TextView title, @NonNull Toolbar toolbar,
      @NonNull ViewPager viewPager) {
    this.root = root;
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.title = title;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityMedalsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMedalsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the layout root; attaching by hand requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_medals, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMedalsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.root_view;
      // The local is named rootViewLayout because the parameter already uses the name rootView.
      LinearLayout rootViewLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.root_view);
      if (rootViewLayout == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      SmartTabLayout tabLayout = (SmartTabLayout) ViewBindings.findChildViewById(rootView, R.id.tab_layout);
      if (tabLayout == null) {
        break missingId;
      }

      // This id comes from another package's R class rather than this app's; it is still searched
      // for in this layout's tree, and the error path reports it like any other.
      id = com.taobao.accs.R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, com.taobao.accs.R.id.title);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(rootView, R.id.view_pager);
      if (viewPager == null) {
        break missingId;
      }

      // The method parameter becomes the private root, and the looked-up layout becomes the public
      // rootView.
      return new ActivityMedalsBinding((LinearLayout) rootView, rootViewLayout, tabLayout, title,
          toolbar, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
