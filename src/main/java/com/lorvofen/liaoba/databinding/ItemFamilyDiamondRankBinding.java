/*
 * Gives typed fields for the views of item_family_diamond_rank, plus static factories that inflate
 * or bind that layout. Six views, tvNickname among them as a TextViewUserName, are handed in by
 * the subclass through the protected constructor. Four more image views, avatar, iconSex, vipMedal
 * and iconSvip, are found under the root with findViewById during construction, as the subclass's
 * id table lists none of them. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and forward to their deprecated twins, which pass
 * R.layout.item_family_diamond_rank to the library.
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
import com.lorvofen.liaoba.view.common.wedget.TextViewUserName;
import com.lorvofen.starvoice.R;

/**
 * Typed access to the views of item_family_diamond_rank (imgRank, tvDiamond, tvId, tvNickname, tvRank, tvSupportCount).
 * ItemFamilyDiamondRankBindingImpl maps the views and holds the binding logic.
 */
public abstract class ItemFamilyDiamondRankBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgRank;

  @NonNull
  public final TextView tvDiamond;

  @NonNull
  public final TextView tvId;

  /**
   * The subclass casts slot 4 to this type, so the view with id tv_nickname must be a
   * TextViewUserName.
   */
  @NonNull
  public final TextViewUserName tvNickname;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvSupportCount;

  /** Views of item_family_diamond_rank looked up from the root after construction. */
  @NonNull
  public final ImageView avatar = getRoot().findViewById(R.id.avatar);

  /**
   * Found by id once, in declaration order after avatar; a later change under the root does not
   * update these fields.
   */
  @NonNull
  public final ImageView iconSex = getRoot().findViewById(R.id.icon_sex);

  @NonNull
  public final ImageView vipMedal = getRoot().findViewById(R.id.vip_medal);

  @NonNull
  public final ImageView iconSvip = getRoot().findViewById(R.id.icon_svip);

  /**
   * The views arrive in the alphabetical order of their fields.
   */
  protected ItemFamilyDiamondRankBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgRank, TextView tvDiamond, TextView tvId, TextViewUserName tvNickname, TextView tvRank, TextView tvSupportCount) {
    // The initializers for avatar through iconSvip run after this call returns and before the
    // assignments below.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgRank = imgRank;
    this.tvDiamond = tvDiamond;
    this.tvId = tvId;
    this.tvNickname = tvNickname;
    this.tvRank = tvRank;
    this.tvSupportCount = tvSupportCount;
  }

  @NonNull
  public static ItemFamilyDiamondRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, the parent only supplies layout parameters and the caller adds the
    // row later.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFamilyDiamondRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFamilyDiamondRankBinding>inflateInternal(inflater, R.layout.item_family_diamond_rank, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFamilyDiamondRankBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's XML layout_ attributes are dropped until it is added with
    // new parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFamilyDiamondRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemFamilyDiamondRankBinding>inflateInternal(inflater, R.layout.item_family_diamond_rank, null, false, component);
  }

  /**
   * The view must be the root of an inflated item_family_diamond_rank layout.
   */
  public static ItemFamilyDiamondRankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFamilyDiamondRankBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for the root of item_family_diamond_rank; the layout id picks the
    // binding the library returns.
    return (ItemFamilyDiamondRankBinding)bind(component, view, R.layout.item_family_diamond_rank);
  }
}
