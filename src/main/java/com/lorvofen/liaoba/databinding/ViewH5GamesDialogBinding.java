/*
 * Holds the views of the H5 games dialog layout as final fields, including the
 * ViewAwardFloatBinding of an included layout. It declares no bindable variables. Instances come
 * from inflate, which builds the tree from R.layout.view_h5_games_dialog, or from bind on an
 * existing view. The overloads without a component use DataBindingUtil's default one.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.lorvofen.liaoba.common.jsbridge.BridgeWebView;
import com.lorvofen.starvoice.R;

public abstract class ViewH5GamesDialogBinding extends ViewDataBinding {
  /**
   * This is the binding object of the included award layout, not a View. Its own views are reached
   * through its fields.
   */
  @NonNull
  public final ViewAwardFloatBinding awardView;

  @NonNull
  public final View blank;

  @NonNull
  public final LinearLayoutCompat loadingGroup;

  @NonNull
  public final ProgressBar loadingProgress;

  @NonNull
  public final ImageView loadingView;

  @NonNull
  public final BridgeWebView playingWeb;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView textProgress;

  /**
   * The subclass fills this from slot 0 of its mapped array, so it is the layout's root view.
   */
  @NonNull
  public final ConstraintLayout viewMotion;

  /**
   * The parameter order must match the cast order in the subclass's private constructor, which
   * passes a local field count of 1 for awardView.
   */
  protected ViewH5GamesDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewAwardFloatBinding awardView, View blank, LinearLayoutCompat loadingGroup,
      ProgressBar loadingProgress, ImageView loadingView, BridgeWebView playingWeb,
      TabLayout tabLayout, TextView textProgress, ConstraintLayout viewMotion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.awardView = awardView;
    this.blank = blank;
    this.loadingGroup = loadingGroup;
    this.loadingProgress = loadingProgress;
    this.loadingView = loadingView;
    this.playingWeb = playingWeb;
    this.tabLayout = tabLayout;
    this.textProgress = textProgress;
    this.viewMotion = viewMotion;
  }

  @NonNull
  public static ViewH5GamesDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewH5GamesDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the fixed layout id so that inflateInternal creates both the tree and its binding in
    // one step. When attachToRoot is true, the new tree is added to root.
    return ViewDataBinding.<ViewH5GamesDialogBinding>inflateInternal(inflater, R.layout.view_h5_games_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ViewH5GamesDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewH5GamesDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root's layout_ attributes are not
    // resolved against a parent.
    return ViewDataBinding.<ViewH5GamesDialogBinding>inflateInternal(inflater, R.layout.view_h5_games_dialog, null, false, component);
  }

  public static ViewH5GamesDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewH5GamesDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Narrows the binding found or created for view. view is expected to be the root of this
    // layout.
    return (ViewH5GamesDialogBinding)bind(component, view, R.layout.view_h5_games_dialog);
  }
}
