/*
 * Exposes the single RecyclerView of fragment_game_ranking3 as a final field. Static inflate and
 * bind methods create a binding for that layout or recover one from an inflated view. Overloads
 * without a component argument use DataBindingUtil's default component.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.lorvofen.starvoice.R;

/**
 * Typed access to the views of fragment_game_ranking3 (recycler).
 * FragmentGameRanking3BindingImpl maps the views and holds the binding logic.
 */
public abstract class FragmentGameRanking3Binding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycler;

  /**
   * The views arrive in the alphabetical order of their fields.
   */
  protected FragmentGameRanking3Binding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recycler) {
    // _localFieldCount is the number of observable fields the subclass tracks;
    // FragmentGameRanking3BindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
  }

  @NonNull
  public static FragmentGameRanking3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root may be null; attachToRoot decides whether the inflated view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGameRanking3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGameRanking3Binding>inflateInternal(inflater, R.layout.fragment_game_ranking3, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGameRanking3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGameRanking3Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The inflated root is returned detached, since no parent is given.
    return ViewDataBinding.<FragmentGameRanking3Binding>inflateInternal(inflater, R.layout.fragment_game_ranking3, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_game_ranking3 layout.
   */
  public static FragmentGameRanking3Binding bind(@NonNull View view) {
    // Delegates to the deprecated overload with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGameRanking3Binding bind(@NonNull View view, @Nullable Object component) {
    // The returned binding is cast to this type, relying on the layout id passed alongside.
    return (FragmentGameRanking3Binding)bind(component, view, R.layout.fragment_game_ranking3);
  }
}
