/*
 * Gives typed access to the views of the dialog_room_pk_search layout. The static inflate and bind
 * methods pass that layout id to ViewDataBinding, which builds the concrete subclass and hands
 * each mapped view to the protected constructor, where it is stored in a public final field.
 * Callers then reach the cancel text, search input, title, history and result lists through these
 * fields instead of looking views up by id. Overloads without a component argument fill in
 * DataBindingUtil's default component and forward to the deprecated ones.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvofen.liaoba.view.common.wedget.InputLayoutView;
import com.lorvofen.starvoice.R;
import com.ruffian.library.widget.RConstraintLayout;

public abstract class DialogGaldeToSearchBinding extends ViewDataBinding {
  @NonNull
  public final RConstraintLayout content;

  /**
   * A ConstraintLayout Group: visibility set on it applies to every view id it references in the
   * layout, not to children it contains.
   */
  @NonNull
  public final Group groupHistory;

  @NonNull
  public final ImageView mIvHeadBg;

  @NonNull
  public final RecyclerView recyclerHistory;

  @NonNull
  public final RecyclerView recyclerResult;

  @NonNull
  public final InputLayoutView search;

  @NonNull
  public final TextView textCancel;

  @NonNull
  public final TextView textSearchTitle;

  /**
   * The subclass calls this after mapping the views. _localFieldCount is the number of observable
   * fields it tracks, and the Impl passes 0. Arguments are in alphabetical order of field name, so
   * the Impl must pass its slots in the same order.
   */
  protected DialogGaldeToSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RConstraintLayout content, Group groupHistory, ImageView mIvHeadBg,
      RecyclerView recyclerHistory, RecyclerView recyclerResult, InputLayoutView search,
      TextView textCancel, TextView textSearchTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.groupHistory = groupHistory;
    this.mIvHeadBg = mIvHeadBg;
    this.recyclerHistory = recyclerHistory;
    this.recyclerResult = recyclerResult;
    this.search = search;
    this.textCancel = textCancel;
    this.textSearchTitle = textSearchTitle;
  }

  @NonNull
  public static DialogGaldeToSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component registered with DataBindingUtil. That component is null unless
    // one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogGaldeToSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params, and the inflated view is not
    // added to it.
    return ViewDataBinding.<DialogGaldeToSearchBinding>inflateInternal(inflater, R.layout.dialog_room_pk_search, root, attachToRoot, component);
  }

  @NonNull
  public static DialogGaldeToSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogGaldeToSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false, the inflated view has no parent and no layout params from one,
    // so the caller must attach it, for example as a dialog's content.
    return ViewDataBinding.<DialogGaldeToSearchBinding>inflateInternal(inflater, R.layout.dialog_room_pk_search, null, false, component);
  }

  public static DialogGaldeToSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogGaldeToSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated dialog_room_pk_search; the cast to this type holds
    // only then.
    return (DialogGaldeToSearchBinding)bind(component, view, R.layout.dialog_room_pk_search);
  }
}
