/*
 * Abstract data-binding base for the dialog_svip_customized_medal layout, with the same six view
 * fields as the banner dialog's binding. A generated subclass finds those views in the inflated
 * tree and passes them to the protected constructor. The static inflate overloads all end in
 * ViewDataBinding.inflateInternal with this layout, and the bind overloads wrap a view that is
 * already inflated. Overloads that take no component use DataBindingUtil's default one, and no
 * binding variables are declared.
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

import com.lorvofen.game.view.GameButton;
import com.lorvofen.lib.widget.viewgroup.CustomTabLayout;
import com.lorvofen.starvoice.R;

public abstract class DialogSvipCustomizedMedalBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnSelect;

  @NonNull
  public final GameButton btnUpload;

  @NonNull
  public final ImageView imageClose;

  @NonNull
  public final CustomTabLayout tabLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final ViewPager2 viewpager;

  /**
   * Stores the views the subclass has already cast. The local field count goes to the base class,
   * which sizes its observer slots from it.
   */
  protected DialogSvipCustomizedMedalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnSelect, GameButton btnUpload, ImageView imageClose,
      CustomTabLayout tabLayout, TextView title, ViewPager2 viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSelect = btnSelect;
    this.btnUpload = btnUpload;
    this.imageClose = imageClose;
    this.tabLayout = tabLayout;
    this.title = title;
    this.viewpager = viewpager;
  }

  @NonNull
  public static DialogSvipCustomizedMedalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. A null root with attachToRoot false gives a detached
    // view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogSvipCustomizedMedalBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so layout parameters declared on the root element are not turned into
    // LayoutParams.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSvipCustomizedMedalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a root and attachToRoot false, the root only provides layout parameters and the view is
    // returned unattached.
    return ViewDataBinding.<DialogSvipCustomizedMedalBinding>inflateInternal(inflater, R.layout.dialog_svip_customized_medal, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogSvipCustomizedMedalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogSvipCustomizedMedalBinding>inflateInternal(inflater, R.layout.dialog_svip_customized_medal, null, false, component);
  }

  public static DialogSvipCustomizedMedalBinding bind(@NonNull View view) {
    // Binds an existing medal-dialog view through the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSvipCustomizedMedalBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from dialog_svip_customized_medal.
    return (DialogSvipCustomizedMedalBinding)bind(component, view, R.layout.dialog_svip_customized_medal);
  }
}
