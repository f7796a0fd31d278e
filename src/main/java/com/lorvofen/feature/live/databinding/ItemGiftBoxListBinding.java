package com.lorvofen.feature.live.databinding;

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
 * Typed access to the views of item_gift_box_list (giftBody, giftContent, giftName, giftPhoto, giftPrice, mIvCheck).
 * ItemGiftBoxListBindingImpl maps the views and holds the binding logic.
 */
public abstract class ItemGiftBoxListBinding extends ViewDataBinding {
  @NonNull
  public final View giftBody;

  @NonNull
  public final View giftContent;

  @NonNull
  public final TextView giftName;

  @NonNull
  public final ImageView giftPhoto;

  @NonNull
  public final TextView giftPrice;

  @NonNull
  public final ImageView mIvCheck;

  /** Badge for gifts with an effect (mp4, fist, music or big effect); looked up by id on the root. */
  @NonNull
  public final ImageView isEffect = getRoot().findViewById(R.id.is_effect);

  /** Badge for special (cp/friend) or SVIP gifts; looked up by id on the root. */
  @NonNull
  public final ImageView isSpecial = getRoot().findViewById(R.id.is_special);

  /**
   * The views arrive in the alphabetical order of their fields.
   */
  protected ItemGiftBoxListBinding(Object _bindingComponent, View _root, int _localFieldCount, View giftBody, View giftContent, TextView giftName, ImageView giftPhoto, TextView giftPrice, ImageView mIvCheck) {
    super(_bindingComponent, _root, _localFieldCount);
    this.giftBody = giftBody;
    this.giftContent = giftContent;
    this.giftName = giftName;
    this.giftPhoto = giftPhoto;
    this.giftPrice = giftPrice;
    this.mIvCheck = mIvCheck;
  }

  @NonNull
  public static ItemGiftBoxListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGiftBoxListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGiftBoxListBinding>inflateInternal(inflater, R.layout.item_gift_box_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGiftBoxListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGiftBoxListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemGiftBoxListBinding>inflateInternal(inflater, R.layout.item_gift_box_list, null, false, component);
  }

  /**
   * The view must be the root of an inflated item_gift_box_list layout.
   */
  public static ItemGiftBoxListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGiftBoxListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemGiftBoxListBinding)bind(component, view, R.layout.item_gift_box_list);
  }
}
