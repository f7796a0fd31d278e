/*
 * Data-binding base type for the activity_blocked_list layout. It holds five typed view references
 * and leaves the concrete binding to the Impl subclass. The one- and three-argument factories fill
 * in DataBindingUtil's default component and then call the deprecated overloads, which are the
 * only methods here that name the layout id.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.lorvofen.liaoba.view.common.wedget.InputLayoutView;
import com.lorvofen.liaoba.view.community.view.UnReadRadioButton;
import com.lorvofen.starvoice.R;

public abstract class ActivityBlockedListBinding extends ViewDataBinding {
  @NonNull
  public final UnReadRadioButton radioRoom;

  @NonNull
  public final UnReadRadioButton radioUser;

  @NonNull
  public final InputLayoutView search;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final RadioGroup viewRadioGroup;

  /**
   * Receives views the subclass has already pulled from the inflated tree, in this parameter order
   * rather than id order. _localFieldCount is the number of observable fields the base class
   * tracks.
   */
  protected ActivityBlockedListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      UnReadRadioButton radioRoom, UnReadRadioButton radioUser, InputLayoutView search,
      ViewPager2 viewPager, RadioGroup viewRadioGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.radioRoom = radioRoom;
    this.radioUser = radioUser;
    this.search = search;
    this.viewPager = viewPager;
    this.viewRadioGroup = viewRadioGroup;
  }

  @NonNull
  public static ActivityBlockedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new tree is added to root during inflation; a null root with
    // false gives a detached view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBlockedListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the caller must add getRoot() to a view tree itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBlockedListBinding bind(@NonNull View view) {
    // Looks the binding up under the activity_blocked_list layout id, so the view should be that
    // layout's root.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBlockedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBlockedListBinding>inflateInternal(inflater, R.layout.activity_blocked_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityBlockedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBlockedListBinding>inflateInternal(inflater, R.layout.activity_blocked_list, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ActivityBlockedListBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding; the cast narrows it to this type.
    return (ActivityBlockedListBinding)bind(component, view, R.layout.activity_blocked_list);
  }
}
