/*
 * Holds typed references to six views of layout dialog_room_pk_end, the root container among them,
 * and supplies static ways to obtain a binding for that layout. Both inflate paths and the bind
 * path resolve through ViewDataBinding with the dialog_room_pk_end id, so callers get the matching
 * concrete subclass back. The shorter overloads fill in DataBindingUtil.getDefaultComponent() as
 * the component. The constructor passes component, root and local field count up to
 * ViewDataBinding and then only assigns the final view fields.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvofen.starvoice.R;
import com.ruffian.library.widget.RConstraintLayout;

public abstract class DialogGaldeToEndBinding extends ViewDataBinding {
  public final RConstraintLayout content;

  public final ImageView imageGaldeTo;

  public final ImageView mIvHeadBg;

  public final TextView textEnd;

  public final TextView textGaldeToDuration;

  public final TextView textTitle;

  /**
   * A subclass supplies the views in exactly this order; swapping two of the same type would
   * compile but point the fields at the wrong views.
   */
  protected DialogGaldeToEndBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RConstraintLayout content, ImageView imageGaldeTo, ImageView mIvHeadBg, TextView textEnd,
      TextView textGaldeToDuration, TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.imageGaldeTo = imageGaldeTo;
    this.mIvHeadBg = mIvHeadBg;
    this.textEnd = textEnd;
    this.textGaldeToDuration = textGaldeToDuration;
    this.textTitle = textTitle;
  }

  public static DialogGaldeToEndBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static DialogGaldeToEndBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogGaldeToEndBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // With a non-null root and attachToRoot true the new tree becomes a child of root; otherwise
    // root only informs layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_room_pk_end, root, attachToRoot, component);
  }

  @Deprecated
  public static DialogGaldeToEndBinding inflate(LayoutInflater inflater,
      Object component) {
    // Nothing is attached here, so the caller must place getRoot() in a container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_room_pk_end, null, false, component);
  }

  public static DialogGaldeToEndBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogGaldeToEndBinding bind(View view, Object component) {
    // Works only for a view whose tree came from dialog_room_pk_end; another layout makes the cast
    // fail.
    return (DialogGaldeToEndBinding)bind(component, view, R.layout.dialog_room_pk_end);
  }
}
