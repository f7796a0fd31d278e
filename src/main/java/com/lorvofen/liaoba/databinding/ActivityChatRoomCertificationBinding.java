/*
 * Binds the certification screen layout to typed view references. inflate builds the tree from
 * activity_chat_room_certification without attaching it, adds it to the parent only when asked,
 * and then hands the root to bind. bind looks up each required child by id in a fixed order and
 * wraps the nested header view in its own binding. Only after every lookup succeeds does it build
 * the holder. The first id that is not found is turned into its resource name and reported in a
 * NullPointerException.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.lorvofen.starvoice.R;

public final class ActivityChatRoomCertificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CoordinatorLayout cl;

  @NonNull
  public final FrameLayout flTab;

  @NonNull
  public final SmartTabLayout tabLayout;

  /**
   * Holds a binding of the included header rather than a raw View, so the header's own child views
   * are reachable through it.
   */
  @NonNull
  public final ViewChatRoomCertificationHeaderBinding viewChatRoomHeader;

  @NonNull
  public final ViewPager viewPager;

  private ActivityChatRoomCertificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull CoordinatorLayout cl, @NonNull FrameLayout flTab,
      @NonNull SmartTabLayout tabLayout, @NonNull ViewChatRoomCertificationHeaderBinding viewChatRoomHeader,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.cl = cl;
    this.flTab = flTab;
    this.tabLayout = tabLayout;
    this.viewChatRoomHeader = viewChatRoomHeader;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatRoomCertificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the returned root is detached and its XML layout params are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatRoomCertificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and calling addView afterwards keeps a single bind path
    // either way; parent must be non-null when attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.activity_chat_room_certification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatRoomCertificationBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that, after any break, it still holds the id of
    // the view that was missing.
    int id;
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.cl;
      CoordinatorLayout cl = ViewBindings.findChildViewById(rootView, id);
      if (cl == null) {
        break missingId;
      }

      id = R.id.fl_tab;
      FrameLayout flTab = ViewBindings.findChildViewById(rootView, id);
      if (flTab == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      SmartTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewChatRoomHeader;
      View viewChatRoomHeader = ViewBindings.findChildViewById(rootView, id);
      if (viewChatRoomHeader == null) {
        break missingId;
      }
      // Binds the header's children now; if that layout lacks one of its own required ids, its
      // bind throws before this binding exists.
      ViewChatRoomCertificationHeaderBinding binding_viewChatRoomHeader = ViewChatRoomCertificationHeaderBinding.bind(viewChatRoomHeader);

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; rootView must be a ConstraintLayout or this
      // cast throws ClassCastException.
      return new ActivityChatRoomCertificationBinding((ConstraintLayout) rootView, appbar, cl,
          flTab, tabLayout, binding_viewChatRoomHeader, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
