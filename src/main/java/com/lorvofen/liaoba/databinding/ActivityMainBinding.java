/*
 * Declares the typed handle for the activity_main layout under the data binding library. Nine
 * public final fields hold views from the layout, and the protected constructor fills them once.
 * The inflate overloads build the layout's views, and bind wraps a view tree that already exists.
 * Both paths end in ViewDataBinding helpers whose result is cast to this type. Overloads without a
 * component argument take DataBindingUtil.getDefaultComponent().
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvofen.liaoba.view.main.view.MainTabLayout;
import com.lorvofen.starvoice.R;

public abstract class ActivityMainBinding extends ViewDataBinding {
  public final FrameLayout activityMainContent;

  public final MainTabLayout activityMainGroup;

  public final TextView commentNum;

  public final FrameLayout effectGroup;

  public final TextView giftNum;

  public final View id1;

  public final View id2;

  public final TextView likeNum;

  public final LinearLayout postNotice;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged; a subclass passes how many observable
   * fields it tracks, and each view argument must already be the view found for its id.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout activityMainContent, MainTabLayout activityMainGroup, TextView commentNum,
      FrameLayout effectGroup, TextView giftNum, View id1, View id2, TextView likeNum,
      LinearLayout postNotice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityMainContent = activityMainContent;
    this.activityMainGroup = activityMainGroup;
    this.commentNum = commentNum;
    this.effectGroup = effectGroup;
    this.giftNum = giftNum;
    this.id1 = id1;
    this.id2 = id2;
    this.likeNum = likeNum;
    this.postNotice = postNotice;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates to the four-argument overload, so callers that never set a component share the
    // process-wide default.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_main into parent, attached only when
    // attachToParent is true, and returns a ViewDataBinding; the cast throws ClassCastException if
    // that object is not an ActivityMainBinding.
    return (ActivityMainBinding)inflateInternal(inflater, R.layout.activity_main, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false inflates the root standalone, so the caller must add it to a
    // container or window.
    return (ActivityMainBinding)inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from R.layout.activity_main; the layout id passed here tells the library
    // which binding to build for it.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
