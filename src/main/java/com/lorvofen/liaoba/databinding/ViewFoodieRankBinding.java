/*
 * Abstract binding for view_foodie_rank that exposes its RecyclerView as a public final field.
 * Each inflate overload without a component fills in DataBindingUtil's default component and
 * delegates to its deprecated twin. The twin inflates R.layout.view_foodie_rank through
 * ViewDataBinding.inflateInternal. The bind pair does the same for a view that is already
 * inflated. The concrete subclass finds the views and passes them to the protected constructor.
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
 * Typed access to the views of view_foodie_rank (recyclerView).
 * ViewFoodieRankBindingImpl maps the views and holds the binding logic.
 */
public abstract class ViewFoodieRankBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the subclass's slot 1.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The views arrive in the alphabetical order of their fields.
   */
  protected ViewFoodieRankBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView) {
    // Must run first so the base class holds the root and component before any view field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ViewFoodieRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passing root even when attachToRoot is false lets the inflater compute the layout params
    // against that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewFoodieRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id selects which binding class the library builds for the inflated tree.
    return ViewDataBinding.<ViewFoodieRankBinding>inflateInternal(inflater, R.layout.view_foodie_rank, root, attachToRoot, component);
  }

  @NonNull
  public static ViewFoodieRankBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewFoodieRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root view's layout params are not resolved against any container.
    return ViewDataBinding.<ViewFoodieRankBinding>inflateInternal(inflater, R.layout.view_foodie_rank, null, false, component);
  }

  /**
   * The view must be the root of an inflated view_foodie_rank layout.
   */
  public static ViewFoodieRankBinding bind(@NonNull View view) {
    // Use this when the view was inflated some other way, for example by a plain LayoutInflater.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewFoodieRankBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to create for the view; the result is cast to
    // this type.
    return (ViewFoodieRankBinding)bind(component, view, R.layout.view_foodie_rank);
  }
}
