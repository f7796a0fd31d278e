/*
 * Declares the public, typed view fields for the treasure dialog layout and the static ways to
 * obtain them. The inflate overloads build a new tree from view_treasure_dialog, bind wraps a tree
 * that already exists, and each path ends in a ViewDataBinding helper that returns the concrete
 * subclass. The constructor receives views that subclass has already found and cast, stores each
 * in a final field, and passes the root and observed-field count up.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.lorvofen.starvoice.R;
import com.ruffian.library.widget.RView;

public abstract class ViewTreasureDialogBinding extends ViewDataBinding {
  @NonNull
  public final View bgView;

  @NonNull
  public final Button btnConfirm;

  /**
   * A ConstraintLayout Group sets the visibility of every view it references, so toggling this
   * field shows or hides that whole set at once.
   */
  @NonNull
  public final Group groupDetail;

  @NonNull
  public final Group groupOperation;

  @NonNull
  public final ImageView imageDetailGold;

  @NonNull
  public final ImageView imageTreasure;

  @NonNull
  public final RView maskDetail;

  @NonNull
  public final TextView openCount;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView textDetailGold;

  @NonNull
  public final TextView textDetailName;

  @NonNull
  public final TextView textDetailState;

  @NonNull
  public final ShapeableImageView treasureAvatar;

  @NonNull
  public final TextView userName;

  /**
   * Arguments arrive already cast, and this parameter order is the order the subclass must pass
   * them in. _localFieldCount is how many observable fields the subclass tracks.
   */
  protected ViewTreasureDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bgView, Button btnConfirm, Group groupDetail, Group groupOperation,
      ImageView imageDetailGold, ImageView imageTreasure, RView maskDetail, TextView openCount,
      RecyclerView recycler, TextView textDetailGold, TextView textDetailName,
      TextView textDetailState, ShapeableImageView treasureAvatar, TextView userName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgView = bgView;
    this.btnConfirm = btnConfirm;
    this.groupDetail = groupDetail;
    this.groupOperation = groupOperation;
    this.imageDetailGold = imageDetailGold;
    this.imageTreasure = imageTreasure;
    this.maskDetail = maskDetail;
    this.openCount = openCount;
    this.recycler = recycler;
    this.textDetailGold = textDetailGold;
    this.textDetailName = textDetailName;
    this.textDetailState = textDetailState;
    this.treasureAvatar = treasureAvatar;
    this.userName = userName;
  }

  /**
   * Uses the app-wide default component and no parent, so the returned root is not attached to any
   * view group.
   */
  @NonNull
  public static ViewTreasureDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToParent true, the inflated root is added to parent. With false, parent only
   * supplies the layout params for the root.
   */
  @NonNull
  public static ViewTreasureDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTreasureDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object _bindingComponent) {
    // inflateInternal inflates view_treasure_dialog and returns the binding built for that layout
    // id, cast to this class.
    return ViewDataBinding.<ViewTreasureDialogBinding>inflateInternal(inflater, R.layout.view_treasure_dialog, parent, attachToParent, _bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ViewTreasureDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    return ViewDataBinding.<ViewTreasureDialogBinding>inflateInternal(inflater, R.layout.view_treasure_dialog, null, false, _bindingComponent);
  }

  /**
   * Wraps a view tree already inflated from view_treasure_dialog, using the default component.
   */
  @NonNull
  public static ViewTreasureDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTreasureDialogBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // Passes the layout id so the base helper builds the binding that matches this layout, then
    // casts it to this class.
    return (ViewTreasureDialogBinding)bind(_bindingComponent, view, R.layout.view_treasure_dialog);
  }
}
