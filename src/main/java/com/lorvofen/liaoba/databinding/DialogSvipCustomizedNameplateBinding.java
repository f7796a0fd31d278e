/*
 * Abstract data-binding base for the dialog_svip_customized_nameplate layout. It adds an edit text
 * and an SVipViewModel variable to the six views also found in the banner and medal bindings. The
 * generated subclass looks up the views, passes them to the protected constructor, and implements
 * setViewModel, which stores the model in the protected field that getViewModel returns. The
 * static inflate overloads end in ViewDataBinding.inflateInternal with this layout, and the bind
 * overloads wrap an existing view. Overloads without a component use DataBindingUtil's default
 * one.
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
import androidx.viewpager2.widget.ViewPager2;

import app.couple.SVipViewModel;

import com.lorvofen.game.view.GameButton;
import com.lorvofen.lib.widget.viewgroup.CustomTabLayout;
import com.lorvofen.starvoice.R;
import com.ruffian.library.widget.REditText;

public abstract class DialogSvipCustomizedNameplateBinding extends ViewDataBinding {
  /**
   * Written only by the subclass's setViewModel, and null until a model is set.
   */
  protected SVipViewModel mViewModel;

  @NonNull
  public final TextView btnSelect;

  @NonNull
  public final GameButton btnUpload;

  @NonNull
  public final REditText editSelect;

  @NonNull
  public final ImageView imageClose;

  @NonNull
  public final CustomTabLayout tabLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final ViewPager2 viewpager;

  /**
   * The views arrive already cast. The local field count tells the base class how many observable
   * slots to keep.
   */
  protected DialogSvipCustomizedNameplateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnSelect, GameButton btnUpload, REditText editSelect,
      ImageView imageClose, CustomTabLayout tabLayout, TextView title, ViewPager2 viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSelect = btnSelect;
    this.btnUpload = btnUpload;
    this.editSelect = editSelect;
    this.imageClose = imageClose;
    this.tabLayout = tabLayout;
    this.title = title;
    this.viewpager = viewpager;
  }

  @NonNull
  public static DialogSvipCustomizedNameplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component shortcut for the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogSvipCustomizedNameplateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSvipCustomizedNameplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false lends layout parameters without attaching the view.
    return ViewDataBinding.<DialogSvipCustomizedNameplateBinding>inflateInternal(inflater, R.layout.dialog_svip_customized_nameplate, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogSvipCustomizedNameplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogSvipCustomizedNameplateBinding>inflateInternal(inflater, R.layout.dialog_svip_customized_nameplate, null, false, component);
  }

  public static DialogSvipCustomizedNameplateBinding bind(@NonNull View view) {
    // Wraps an existing view inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSvipCustomizedNameplateBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view coming from dialog_svip_customized_nameplate.
    return (DialogSvipCustomizedNameplateBinding)bind(component, view, R.layout.dialog_svip_customized_nameplate);
  }

  /**
   * Implemented by the subclass, which stores the model, marks it dirty and requests a rebind so
   * the edit text follows the new model.
   */
  public abstract void setViewModel(@Nullable SVipViewModel viewModel);

  @Nullable
  public SVipViewModel getViewModel() {
    return mViewModel;
  }
}
