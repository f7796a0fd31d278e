/*
 * Wraps the square screen's layout in a typed holder. It inflates R.layout.fragment_main_square or
 * takes an already inflated root, finds the post button, tab strip, status bar spacer and pager by
 * id, and keeps them in final fields. Both inflate overloads end in bind, which does all the
 * lookups, so an instance is only built once every child has been found.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import androidx.viewbinding.ViewBindings;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.lorvofen.base.widget.StatusBarHeightView;
import com.lorvofen.starvoice.R;

public final class FragmentMainSquareBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton createPost;

  @NonNull
  public final SmartTabLayout fragmentSquareTab;

  @NonNull
  public final StatusBarHeightView statusBar;

  @NonNull
  public final ViewPager viewPager;

  private FragmentMainSquareBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton createPost, @NonNull SmartTabLayout fragmentSquareTab,
      @NonNull StatusBarHeightView statusBar, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.createPost = createPost;
    this.fragmentSquareTab = fragmentSquareTab;
    this.statusBar = statusBar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainSquareBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a tree with no parent; the caller attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so the parent only supplies layout params. The view is
    // added by hand below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_main_square, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainSquareBinding bind(@NonNull View rootView) {
    // id holds the view that was looked up last, so a missing one can be named
    int id;
    // Each step sets id before its lookup, so breaking out leaves id on the first child not found,
    // and the search stops at that gap.
    missingId: {
      id = R.id.create_post;
      ImageButton createPost = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (createPost == null) {
        break missingId;
      }

      id = R.id.fragment_square_tab;
      SmartTabLayout fragmentSquareTab = (SmartTabLayout) ViewBindings.findChildViewById(rootView, id);
      if (fragmentSquareTab == null) {
        break missingId;
      }

      id = R.id.status_bar;
      StatusBarHeightView statusBar = (StatusBarHeightView) ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Because the root is cast, a tree whose top view is not a RelativeLayout fails here with
      // ClassCastException rather than with the missing-id error.
      return new FragmentMainSquareBinding((RelativeLayout) rootView, createPost,
          fragmentSquareTab, statusBar, viewPager);
    }
    // getResourceName yields the package:type/entry form, so a missing status bar is reported with
    // a name ending in id/status_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
