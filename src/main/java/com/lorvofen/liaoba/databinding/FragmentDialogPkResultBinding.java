/*
 * Base data-binding class for the PK result dialog layout. It exposes two player columns (status
 * image, circular avatar, nickname, score), a progress bar, a list, titles and a plain `View`,
 * plus one bound variable holding the `LivePkResultDialog`. Factories go through `inflateInternal`
 * or the inherited static `bind`, keyed by `R.layout.fragment_dialog_pk_result`, with the default
 * component used when none is given. `setDialog` is abstract. The concrete subclass stores the
 * dialog in `mDialog`, and `getDialog` reads it back.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvofen.starvoice.R;
import com.welnotec.live.view.LivePkResultDialog;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Abstract: the subclass resolved from the layout ID supplies the views and implements
 * `setDialog`.
 */
public abstract class FragmentDialogPkResultBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageStatus1;

  @NonNull
  public final ImageView imageStatus2;

  @NonNull
  public final CircleImageView imageUserAvatar1;

  @NonNull
  public final CircleImageView imageUserAvatar2;

  /**
   * The bar's progress is set elsewhere; this field only holds the reference.
   */
  @NonNull
  public final ProgressBar pbProgress;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView textRankTitle;

  @NonNull
  public final TextView textUserNick1;

  @NonNull
  public final TextView textUserNick2;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvLeftScore;

  @NonNull
  public final TextView tvRightScore;

  /**
   * Typed only as `View`, so callers get no widget-specific methods.
   */
  @NonNull
  public final View view;

  /**
   * Backing field for the bound variable. It stays null until `setDialog` runs, and `getDialog`
   * returns it unchanged.
   */
  protected LivePkResultDialog mDialog;

  /**
   * Thirteen view references in a fixed order. The subclass must pass them in this same order, or
   * fields receive the wrong views.
   */
  protected FragmentDialogPkResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageStatus1, ImageView imageStatus2,
      CircleImageView imageUserAvatar1, CircleImageView imageUserAvatar2, ProgressBar pbProgress,
      RecyclerView recycler, TextView textRankTitle, TextView textUserNick1, TextView textUserNick2,
      TextView title, TextView tvLeftScore, TextView tvRightScore, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageStatus1 = imageStatus1;
    this.imageStatus2 = imageStatus2;
    this.imageUserAvatar1 = imageUserAvatar1;
    this.imageUserAvatar2 = imageUserAvatar2;
    this.pbProgress = pbProgress;
    this.recycler = recycler;
    this.textRankTitle = textRankTitle;
    this.textUserNick1 = textUserNick1;
    this.textUserNick2 = textUserNick2;
    this.title = title;
    this.tvLeftScore = tvLeftScore;
    this.tvRightScore = tvRightScore;
    this.view = view;
  }

  /**
   * The subclass is expected to store the value in `mDialog` and schedule a rebind. A null dialog
   * is allowed by the annotation.
   */
  public abstract void setDialog(@Nullable LivePkResultDialog dialog);

  @Nullable
  public LivePkResultDialog getDialog() {
    return mDialog;
  }

  @NonNull
  public static FragmentDialogPkResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. `root` must be non-null if `attachToRoot` is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDialogPkResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDialogPkResultBinding bind(@NonNull View view) {
    // `view` must be the root of `fragment_dialog_pk_result`.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDialogPkResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // `inflateInternal` inflates the PK result layout and builds the binding registered for its
    // layout ID.
    return ViewDataBinding.<FragmentDialogPkResultBinding>inflateInternal(inflater, R.layout.fragment_dialog_pk_result, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentDialogPkResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached form, with no parent and no attach.
    return ViewDataBinding.<FragmentDialogPkResultBinding>inflateInternal(inflater, R.layout.fragment_dialog_pk_result, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentDialogPkResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when the layout ID maps to a subclass of this type.
    return (FragmentDialogPkResultBinding)bind(component, view, R.layout.fragment_dialog_pk_result);
  }
}
