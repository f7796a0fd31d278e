/*
 * Declares the data-binding holder for item_nameplate_honor_medal_list, exposing its name TextView
 * and its SVGAImageView; a subclass fills these fields. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id, and both bind overloads end in
 * ViewDataBinding.bind, so creation and lookup are tied to the same layout.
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

import com.opensource.svgaplayer.SVGAImageView;
import com.lorvofen.starvoice.R;

public abstract class ItemNameplateHonorMedalListBinding extends ViewDataBinding {
  @NonNull
  public final TextView name;

  @NonNull
  public final SVGAImageView svga;

  protected ItemNameplateHonorMedalListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView name, SVGAImageView svga) {
    super(_bindingComponent, _root, _localFieldCount);
    this.name = name;
    this.svga = svga;
  }

  @NonNull
  public static ItemNameplateHonorMedalListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component-taking overload with DataBindingUtil's default component, so
    // callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemNameplateHonorMedalListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNameplateHonorMedalListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_nameplate_honor_medal_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemNameplateHonorMedalListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the view comes back detached and without
    // parent layout params.
    return ViewDataBinding.<ItemNameplateHonorMedalListBinding>inflateInternal(inflater, R.layout.item_nameplate_honor_medal_list, null, false, component);
  }

  public static ItemNameplateHonorMedalListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNameplateHonorMedalListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view was inflated from this layout, since ViewDataBinding.bind chooses the
    // binding class from the given layout id.
    return (ItemNameplateHonorMedalListBinding)bind(component, view, R.layout.item_nameplate_honor_medal_list);
  }
}
