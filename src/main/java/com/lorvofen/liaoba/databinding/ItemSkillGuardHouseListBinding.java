/*
 * Declares the seven child views of the item_skill_guard_house_list layout, among them a
 * CircleImageView, a CommonButton and a LinearLayout, as fields of a data binding that a concrete
 * subclass fills. The inflate and bind overloads without a component argument add
 * DataBindingUtil's default component and forward to the deprecated overloads. Those hand this
 * layout's id to ViewDataBinding, which creates the concrete binding, and return it as this type.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvofen.liaoba.view.common.wedget.CommonButton;
import com.lorvofen.starvoice.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemSkillGuardHouseListBinding extends ViewDataBinding {
  /**
   * All seven fields are final and set only by the constructor.
   */
  @NonNull
  public final CircleImageView avatar;

  /**
   * Typed as the app's CommonButton, so the layout's view must be that class for the subclass cast
   * to succeed.
   */
  @NonNull
  public final CommonButton btnSave;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameOther;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUserNo;

  /**
   * The only container among the fields; it is a LinearLayout.
   */
  @NonNull
  public final LinearLayout viewInfo;

  /**
   * Seven views follow the base-class arguments in declaration order, and four of them are
   * TextViews, so swapped arguments still compile. _localFieldCount tells the base class how many
   * observable fields it must track.
   */
  protected ItemSkillGuardHouseListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircleImageView avatar, CommonButton btnSave, TextView tvName,
      TextView tvNameOther, TextView tvTime, TextView tvUserNo, LinearLayout viewInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.btnSave = btnSave;
    this.tvName = tvName;
    this.tvNameOther = tvNameOther;
    this.tvTime = tvTime;
    this.tvUserNo = tvUserNo;
    this.viewInfo = viewInfo;
  }

  @NonNull
  public static ItemSkillGuardHouseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot are passed through unchanged along with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSkillGuardHouseListBinding inflate(@NonNull LayoutInflater inflater) {
    // The result has no parent and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSkillGuardHouseListBinding bind(@NonNull View view) {
    // For a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSkillGuardHouseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Fixing the layout id here means this method creates only bindings for
    // item_skill_guard_house_list.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_skill_guard_house_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemSkillGuardHouseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload with a null root and no attaching.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_skill_guard_house_list, null, false, component);
  }

  @Deprecated
  public static ItemSkillGuardHouseListBinding bind(@NonNull View view, @Nullable Object component) {
    // The base class resolves the binding for this layout id; the result is cast to this type.
    return (ItemSkillGuardHouseListBinding)bind(component, view, R.layout.item_skill_guard_house_list);
  }
}
