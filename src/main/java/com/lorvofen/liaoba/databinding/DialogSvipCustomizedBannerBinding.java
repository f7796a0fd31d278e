/*
 * Abstract data-binding base for the dialog_svip_customized_banner layout. It holds final
 * references to the layout's six views, which a generated subclass finds in the inflated tree and
 * passes to the protected constructor. Every static inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout, and both bind overloads wrap a view that is
 * already inflated. Overloads that take no component use DataBindingUtil's default component. No
 * binding variables are declared, so callers work only with the view fields.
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

public abstract class DialogSvipCustomizedBannerBinding extends ViewDataBinding {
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
   * The view arguments arrive already cast from the subclass's lookup array. The local field count
   * goes to the base class, which sizes its observer slots from it.
   */
  protected DialogSvipCustomizedBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnSelect, GameButton btnUpload, ImageView imageClose, CustomTabLayout tabLayout,
      TextView title, ViewPager2 viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSelect = btnSelect;
    this.btnUpload = btnUpload;
    this.imageClose = imageClose;
    this.tabLayout = tabLayout;
    this.title = title;
    this.viewpager = viewpager;
  }

  @NonNull
  public static DialogSvipCustomizedBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogSvipCustomizedBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root is detached and the layout parameters
    // declared on its XML root element are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSvipCustomizedBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed on unchanged. With a non-null root and false, the root still supplies
    // layout parameters but the view is returned unattached.
    return ViewDataBinding.<DialogSvipCustomizedBannerBinding>inflateInternal(inflater, R.layout.dialog_svip_customized_banner, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogSvipCustomizedBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogSvipCustomizedBannerBinding>inflateInternal(inflater, R.layout.dialog_svip_customized_banner, null, false, component);
  }

  public static DialogSvipCustomizedBannerBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSvipCustomizedBannerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from dialog_svip_customized_banner.
    return (DialogSvipCustomizedBannerBinding)bind(component, view, R.layout.dialog_svip_customized_banner);
  }
}
