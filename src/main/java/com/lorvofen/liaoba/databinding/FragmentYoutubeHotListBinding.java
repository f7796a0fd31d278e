/*
 * Abstract data-binding holder for the fragment_youtube_hot_list layout, exposing four views as
 * final fields: a SmartRefreshLayout, a RecyclerView, a FrameLayout and an RLinearLayout.
 * Instances are never built here. The static factories hand the layout id to ViewDataBinding,
 * which creates the concrete subclass and passes the views to the protected constructor. The
 * overloads without a component argument fill in DataBindingUtil.getDefaultComponent() and call
 * the deprecated overloads, so every entry point ends in either ViewDataBinding.bind or
 * inflateInternal.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvofen.starvoice.R;
import com.ruffian.library.widget.RLinearLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentYoutubeHotListBinding extends ViewDataBinding {
  @NonNull
  public final RLinearLayout mRlMyRoom;

  @NonNull
  public final FrameLayout progressLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Subclasses pass in views already found in the inflated layout, and each is stored once in a
   * final field.
   */
  protected FragmentYoutubeHotListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RLinearLayout mRlMyRoom, FrameLayout progressLayout, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mRlMyRoom = mRlMyRoom;
    this.progressLayout = progressLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static FragmentYoutubeHotListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentYoutubeHotListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentYoutubeHotListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentYoutubeHotListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this layout, so the binding that ViewDataBinding
    // returns for it is of this type.
    return (FragmentYoutubeHotListBinding)bind(component, view, R.layout.fragment_youtube_hot_list);
  }

  @NonNull
  @Deprecated
  public static FragmentYoutubeHotListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentYoutubeHotListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_youtube_hot_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentYoutubeHotListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the inflated root is returned detached and gets no
    // layout params from a parent.
    return (FragmentYoutubeHotListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_youtube_hot_list, null, false, component);
  }
}
