/*
 * Abstract data-binding class for fragment_news_list that exposes a FrameLayout container and the
 * binding of an included header layout. Every inflate overload ends in
 * ViewDataBinding.inflateInternal and every bind overload ends in the library bind with this
 * layout's ID. Overloads without a component argument use DataBindingUtil.getDefaultComponent().
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvofen.starvoice.R;

public abstract class FragmentNewsListBinding extends ViewDataBinding {
  public final FrameLayout fragment;

  /**
   * A nested binding rather than a view; the implementation sets it to null when the included view
   * is absent, so callers should check before use.
   */
  public final LayoutConversationFragmentHeadviewBinding viewNotice;

  protected FragmentNewsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout fragment, LayoutConversationFragmentHeadviewBinding viewNotice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragment = fragment;
    this.viewNotice = viewNotice;
  }

  public static FragmentNewsListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewsListBinding inflate(LayoutInflater inflater,
      Object component) {
    // Null parent and no attach return a detached root.
    return inflate(inflater, null, false, component);
  }

  public static FragmentNewsListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewsListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    // Inflates and creates the binding in one call; the layout ID decides which concrete class is
    // built.
    return ViewDataBinding.<FragmentNewsListBinding>inflateInternal(inflater, R.layout.fragment_news_list, parent, attachToParent, component);
  }

  public static FragmentNewsListBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewsListBinding bind(View view, Object component) {
    // Binds a view that is already inflated against this layout ID and casts the result.
    return (FragmentNewsListBinding)bind(component, view, R.layout.fragment_news_list);
  }
}
