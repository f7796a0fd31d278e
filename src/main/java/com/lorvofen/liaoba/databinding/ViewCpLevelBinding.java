/*
 * Holds typed references to fourteen views of a level display. One is a TextView; the other
 * thirteen are kept only as plain View, so callers must cast them to use any subtype methods. The
 * Impl subclass looks the views up and passes them to the protected constructor. That constructor
 * stores each one in a final field after the ViewDataBinding base has taken the root. The static
 * inflate and bind overloads choose the parent, the attach flag and the component, and all of them
 * reach ViewDataBinding with this layout id.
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

/**
 * Typed access to the views of view_cp_level (currentLevel, level0, level1, level2, level3, level4, level5, levelText0, levelText1, levelText2, levelText3, levelText4, levelText5, rootLayout).
 * ViewCpLevelBindingImpl maps the views and holds the binding logic.
 */
public abstract class ViewCpLevelBinding extends ViewDataBinding {
  /**
   * The only field typed as TextView, so it is the only one that can take text without a cast.
   */
  @NonNull
  public final TextView currentLevel;

  @NonNull
  public final View level0;

  @NonNull
  public final View level1;

  @NonNull
  public final View level2;

  @NonNull
  public final View level3;

  @NonNull
  public final View level4;

  @NonNull
  public final View level5;

  /**
   * The levelText fields are typed as plain View, like the level fields, so setting text on one
   * needs a cast to its real type.
   */
  @NonNull
  public final View levelText0;

  @NonNull
  public final View levelText1;

  @NonNull
  public final View levelText2;

  @NonNull
  public final View levelText3;

  @NonNull
  public final View levelText4;

  @NonNull
  public final View levelText5;

  /**
   * A view with this id inside the layout, distinct from getRoot(): the Impl maps root_layout to
   * its own slot, apart from slot 0.
   */
  @NonNull
  public final View rootLayout;

  /**
   * The views arrive in the alphabetical order of their fields.
   */
  protected ViewCpLevelBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView currentLevel, View level0, View level1, View level2, View level3, View level4, View level5, View levelText0, View levelText1, View levelText2, View levelText3, View levelText4, View levelText5, View rootLayout) {
    // Base first; the fourteen fields are then assigned in parameter order, so a swapped argument
    // in the Impl would store the wrong view without any error.
    super(_bindingComponent, _root, _localFieldCount);
    this.currentLevel = currentLevel;
    this.level0 = level0;
    this.level1 = level1;
    this.level2 = level2;
    this.level3 = level3;
    this.level4 = level4;
    this.level5 = level5;
    this.levelText0 = levelText0;
    this.levelText1 = levelText1;
    this.levelText2 = levelText2;
    this.levelText3 = levelText3;
    this.levelText4 = levelText4;
    this.levelText5 = levelText5;
    this.rootLayout = rootLayout;
  }

  @NonNull
  public static ViewCpLevelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes DataBindingUtil's default component, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCpLevelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewCpLevelBinding>inflateInternal(inflater, R.layout.view_cp_level, root, attachToRoot, component);
  }

  @NonNull
  public static ViewCpLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCpLevelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and no attach: the returned root is detached, and its XML layout params wait for
    // the caller's container.
    return ViewDataBinding.<ViewCpLevelBinding>inflateInternal(inflater, R.layout.view_cp_level, null, false, component);
  }

  /**
   * The view must be the root of an inflated view_cp_level layout.
   */
  public static ViewCpLevelBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewCpLevelBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewCpLevelBinding)bind(component, view, R.layout.view_cp_level);
  }
}
