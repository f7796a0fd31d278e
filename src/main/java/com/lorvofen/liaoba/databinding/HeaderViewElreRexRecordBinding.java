/*
 * Declares the data-binding base for the header_view_lucky_box_record layout, exposing four
 * TextViews as final fields that a concrete subclass fills in. The non-deprecated inflate and bind
 * overloads pass DataBindingUtil's default component on to the deprecated overloads. Those hand
 * the layout ID to ViewDataBinding's inflateInternal or static bind, which create the binding
 * object for that layout.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvofen.starvoice.R;

public abstract class HeaderViewElreRexRecordBinding extends ViewDataBinding {
  @NonNull
  public final TextView textToday;

  @NonNull
  public final TextView textTodayGold;

  @NonNull
  public final TextView textWeek;

  @NonNull
  public final TextView textWeekGold;

  /**
   * _localFieldCount tells ViewDataBinding how many observable local fields to track; the subclass
   * supplies its own count.
   */
  protected HeaderViewElreRexRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textToday, TextView textTodayGold, TextView textWeek, TextView textWeekGold) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textToday = textToday;
    this.textTodayGold = textTodayGold;
    this.textWeek = textWeek;
    this.textWeekGold = textWeekGold;
  }

  @NonNull
  public static HeaderViewElreRexRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same as the four-argument overload, using the default binding component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HeaderViewElreRexRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HeaderViewElreRexRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HeaderViewElreRexRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Unlike the view-binding classes, attaching is left to inflateInternal, which receives
    // attachToParent and parent directly.
    return ViewDataBinding.<HeaderViewElreRexRecordBinding>inflateInternal(inflater, R.layout.header_view_lucky_box_record, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static HeaderViewElreRexRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HeaderViewElreRexRecordBinding>inflateInternal(inflater, R.layout.header_view_lucky_box_record, null, false, component);
  }

  @Deprecated
  @NonNull
  public static HeaderViewElreRexRecordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The returned ViewDataBinding is cast to this type; it is the binding made for this layout ID
    // from the given view.
    return (HeaderViewElreRexRecordBinding)bind(component, view, R.layout.header_view_lucky_box_record);
  }
}
