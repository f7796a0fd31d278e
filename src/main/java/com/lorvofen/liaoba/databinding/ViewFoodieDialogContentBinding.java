/*
 * Holds typed, final references to the ten views of view_foodie_dialog_content that carry an id.
 * The protected constructor sets them once, from views its subclass casts out of a bindings array.
 * The inflate overloads create the layout together with its binding, and the bind overloads return
 * the binding of an existing root. The non-deprecated overloads add the default component and
 * forward.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.lorvofen.starvoice.R;

/**
 * Typed access to the views of view_foodie_dialog_content (flContent, iv1, iv2, iv3, iv4, ivCross, recyclerView, tvContent, tvRule, tvTitle).
 * ViewFoodieDialogContentBindingImpl maps the views and holds the binding logic.
 */
public abstract class ViewFoodieDialogContentBinding extends ViewDataBinding {
  /**
   * Typed as ConstraintLayout; the subclass casts slot 1 to this type.
   */
  @NonNull
  public final ConstraintLayout flContent;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView iv3;

  @NonNull
  public final ImageView iv4;

  @NonNull
  public final ImageView ivCross;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvRule;

  @NonNull
  public final TextView tvTitle;

  /**
   * The views arrive in the alphabetical order of their fields.
   */
  protected ViewFoodieDialogContentBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout flContent, ImageView iv1, ImageView iv2, ImageView iv3, ImageView iv4, ImageView ivCross, RecyclerView recyclerView, TextView tvContent, TextView tvRule, TextView tvTitle) {
    // The subclass passes 0 here, since no fields are observed.
    super(_bindingComponent, _root, _localFieldCount);
    // Five ImageViews and three TextViews share types. Swapping two same-typed arguments in the
    // subclass call would still compile but would bind the wrong views.
    this.flContent = flContent;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.iv4 = iv4;
    this.ivCross = ivCross;
    this.recyclerView = recyclerView;
    this.tvContent = tvContent;
    this.tvRule = tvRule;
    this.tvTitle = tvTitle;
  }

  /**
   * Inflates into root if attachToRoot is true; otherwise root only lends layout parameters.
   */
  @NonNull
  public static ViewFoodieDialogContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewFoodieDialogContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by its id and returns the binding made for its root.
    return ViewDataBinding.<ViewFoodieDialogContentBinding>inflateInternal(inflater, R.layout.view_foodie_dialog_content, root, attachToRoot, component);
  }

  @NonNull
  public static ViewFoodieDialogContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewFoodieDialogContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false leaves the new root detached and without parent layout
    // parameters.
    return ViewDataBinding.<ViewFoodieDialogContentBinding>inflateInternal(inflater, R.layout.view_foodie_dialog_content, null, false, component);
  }

  /**
   * The view must be the root of an inflated view_foodie_dialog_content layout.
   */
  public static ViewFoodieDialogContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewFoodieDialogContentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base lookup which binding to build, and the Object it returns is
    // cast down to this type.
    return (ViewFoodieDialogContentBinding)bind(component, view, R.layout.view_foodie_dialog_content);
  }
}
