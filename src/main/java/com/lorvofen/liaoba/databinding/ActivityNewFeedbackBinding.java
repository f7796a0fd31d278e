/*
 * Binds the activity_new_feedback layout: a LinearLayout root with an ImageView, a
 * MySmartTabLayout, a Toolbar and a ViewPager. The static inflate overloads build the tree and
 * route it into bind. bind resolves the four children by id one after another and either returns a
 * populated binding or throws a NullPointerException naming the first id not found.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import androidx.viewbinding.ViewBindings;

import com.lorvofen.liaoba.common.widget.MySmartTabLayout;
import com.lorvofen.starvoice.R;

public final class ActivityNewFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgFeedback;

  @NonNull
  public final MySmartTabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager viewpager;

  private ActivityNewFeedbackBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgFeedback, @NonNull MySmartTabLayout tabLayout,
      @NonNull Toolbar toolbar, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.imgFeedback = imgFeedback;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent: no layout parameters from a container and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root. addView below does the attaching
    // and needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_new_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewFeedbackBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out here with id set to that lookup's resource id, so the code
    // after the block can report it.
    missingId: {
      id = R.id.img_feedback;
      ImageView imgFeedback = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgFeedback == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      MySmartTabLayout tabLayout = (MySmartTabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = (ViewPager) ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, and a different root type throws ClassCastException.
      return new ActivityNewFeedbackBinding((LinearLayout) rootView, imgFeedback, tabLayout,
          toolbar, viewpager);
    }
    // For example, if tab_layout is absent, img_feedback was found and id holds R.id.tab_layout,
    // whose full name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
