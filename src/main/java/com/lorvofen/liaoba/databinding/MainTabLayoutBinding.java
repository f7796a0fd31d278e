/*
 * Wraps the main tab bar layout, a LinearLayout root holding five MainTab children exposed as the
 * discover, home, me, msg and square tabs. inflate builds the tree and hands it to bind, which
 * resolves the five tabs by ID in declaration order and returns them together. If any tab is
 * absent, it throws a NullPointerException naming that ID, so a binding never has a null tab.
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

import com.lorvofen.liaoba.view.main.view.MainTab;
import com.lorvofen.starvoice.R;

public final class MainTabLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each tab field is final and set once by the constructor, which only bind calls.
   */
  @NonNull
  public final MainTab mainDiscoverTab;

  @NonNull
  public final MainTab mainHomeTab;

  @NonNull
  public final MainTab mainMeTab;

  @NonNull
  public final MainTab mainMsgTab;

  @NonNull
  public final MainTab mainSquareTab;

  private MainTabLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull MainTab mainDiscoverTab, @NonNull MainTab mainHomeTab, @NonNull MainTab mainMeTab,
      @NonNull MainTab mainMsgTab, @NonNull MainTab mainSquareTab) {
    this.rootView = rootView;
    this.mainDiscoverTab = mainDiscoverTab;
    this.mainHomeTab = mainHomeTab;
    this.mainMeTab = mainMeTab;
    this.mainMsgTab = mainMsgTab;
    this.mainSquareTab = mainSquareTab;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation ignores attachToParent and attaches by hand below, so the parent still supplies
    // layout parameters when given. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.main_tab_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainTabLayoutBinding bind(@NonNull View rootView) {
    // Finds each required child view; a missing one fails with its resource name.
    int id;
    // Lookups run discover, home, me, msg, then square. For example, with home missing, discover
    // succeeds, id becomes main_home_tab, the lookup returns null, and the break reports
    // main_home_tab.
    missingId: {
      id = R.id.main_discover_tab;
      MainTab mainDiscoverTab = (MainTab) ViewBindings.findChildViewById(rootView, id);
      if (mainDiscoverTab == null) {
        break missingId;
      }

      id = R.id.main_home_tab;
      MainTab mainHomeTab = (MainTab) ViewBindings.findChildViewById(rootView, id);
      if (mainHomeTab == null) {
        break missingId;
      }

      id = R.id.main_me_tab;
      MainTab mainMeTab = (MainTab) ViewBindings.findChildViewById(rootView, id);
      if (mainMeTab == null) {
        break missingId;
      }

      id = R.id.main_msg_tab;
      MainTab mainMsgTab = (MainTab) ViewBindings.findChildViewById(rootView, id);
      if (mainMsgTab == null) {
        break missingId;
      }

      id = R.id.main_square_tab;
      MainTab mainSquareTab = (MainTab) ViewBindings.findChildViewById(rootView, id);
      if (mainSquareTab == null) {
        break missingId;
      }

      // The constructor's parameter order, discover through square, matches the lookup order.
      return new MainTabLayoutBinding((LinearLayout) rootView, mainDiscoverTab, mainHomeTab,
          mainMeTab, mainMsgTab, mainSquareTab);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
