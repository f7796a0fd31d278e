/*
 * Exposes the views of item_family_details_trend_list as typed fields and offers static inflate
 * and bind factories for that layout. Six views come in through the protected constructor from the
 * subclass. imageAvatar is instead found under the root with findViewById, because image_avatar is
 * not in the subclass's id table. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and call their deprecated twins, which pass
 * R.layout.item_family_details_trend_list to ViewDataBinding.inflateInternal or bind.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.lorvofen.starvoice.R;

/**
 * Typed access to the views of item_family_details_trend_list (imageRole, imageSex, textName, textRole, textTime, textTrend).
 * ItemFamilyDetailsTrendListBindingImpl maps the views and holds the binding logic.
 */
public abstract class ItemFamilyDetailsTrendListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageRole;

  @NonNull
  public final ImageView imageSex;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textRole;

  @NonNull
  public final TextView textTime;

  @NonNull
  public final TextView textTrend;

  /** Looked up from the root after construction. */
  @NonNull
  public final ImageView imageAvatar = getRoot().findViewById(R.id.image_avatar);

  /**
   * The views arrive in the alphabetical order of their fields.
   */
  protected ItemFamilyDetailsTrendListBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageRole, ImageView imageSex, TextView textName, TextView textRole, TextView textTime, TextView textTrend) {
    // Java runs the imageAvatar initializer right after this call returns, so getRoot() already
    // has the root when findViewById searches it.
    super(_bindingComponent, _root, _localFieldCount);
    // These assignments run after imageAvatar is set, and the views arrive in alphabetical order,
    // imageRole through textTrend.
    this.imageRole = imageRole;
    this.imageSex = imageSex;
    this.textName = textName;
    this.textRole = textRole;
    this.textTime = textTime;
    this.textTrend = textTrend;
  }

  @NonNull
  public static ItemFamilyDetailsTrendListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, the parent only supplies layout parameters; the caller adds the row
    // itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFamilyDetailsTrendListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFamilyDetailsTrendListBinding>inflateInternal(inflater, R.layout.item_family_details_trend_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFamilyDetailsTrendListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the XML layout_ attributes of the root are dropped until it gets new
    // parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFamilyDetailsTrendListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemFamilyDetailsTrendListBinding>inflateInternal(inflater, R.layout.item_family_details_trend_list, null, false, component);
  }

  /**
   * The view must be the root of an inflated item_family_details_trend_list layout.
   */
  public static ItemFamilyDetailsTrendListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFamilyDetailsTrendListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of this layout; the layout id tells the
    // library which binding to build.
    return (ItemFamilyDetailsTrendListBinding)bind(component, view, R.layout.item_family_details_trend_list);
  }
}
