/*
 * Wraps the view_stub_main layout, whose root is itself the ViewPager. That means there are no
 * child lookups. rootView and activityMainContent are the same object, so both getRoot and the
 * field return that pager.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.lorvofen.starvoice.R;

public final class ViewStubMainBinding implements ViewBinding {
  @NonNull
  private final ViewPager rootView;

  @NonNull
  public final ViewPager activityMainContent;

  private ViewStubMainBinding(@NonNull ViewPager rootView,
      @NonNull ViewPager activityMainContent) {
    this.rootView = rootView;
    this.activityMainContent = activityMainContent;
  }

  @Override
  @NonNull
  public ViewPager getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStubMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewStubMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and attached only if attachToParent is set. In that case
    // parent must be non-null.
    View root = inflater.inflate(R.layout.view_stub_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewStubMainBinding bind(@NonNull View rootView) {
    // This is the only failure check in bind. There is no missing-id path because the bound view
    // is the root itself.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is cast directly instead of searched for. A root that is not a ViewPager throws
    // ClassCastException.
    ViewPager activityMainContent = (ViewPager) rootView;

    return new ViewStubMainBinding((ViewPager) rootView, activityMainContent);
  }
}
