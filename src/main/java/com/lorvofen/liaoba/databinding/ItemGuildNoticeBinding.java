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
import com.lorvofen.starvoice.R;

/**
 * Typed access to the views of item_guild_notice (actionHint, applyAgree, applyBlock, applyRefuse, enterRoom, llApplyAction, viewDetail).
 * ItemGuildNoticeBindingImpl maps the views and holds the binding logic.
 */
public abstract class ItemGuildNoticeBinding extends ViewDataBinding {
  @NonNull
  public final TextView actionHint;

  @NonNull
  public final TextView applyAgree;

  @NonNull
  public final TextView applyBlock;

  @NonNull
  public final TextView applyRefuse;

  @NonNull
  public final TextView enterRoom;

  @NonNull
  public final LinearLayout llApplyAction;

  @NonNull
  public final TextView viewDetail;

  /**
   * The applicant row (avatar, name, badges, content, time): the view_apply_notice_common_user_info
   * include, looked up from the root after construction.
   */
  @NonNull
  public final ViewApplyNoticeCommonUserInfoBinding viewDetailInfo =
      ViewApplyNoticeCommonUserInfoBinding.bind(getRoot().findViewById(R.id.ll_user_info));

  /**
   * The views arrive in the alphabetical order of their fields.
   */
  protected ItemGuildNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView actionHint, TextView applyAgree, TextView applyBlock, TextView applyRefuse, TextView enterRoom, LinearLayout llApplyAction, TextView viewDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionHint = actionHint;
    this.applyAgree = applyAgree;
    this.applyBlock = applyBlock;
    this.applyRefuse = applyRefuse;
    this.enterRoom = enterRoom;
    this.llApplyAction = llApplyAction;
    this.viewDetail = viewDetail;
  }

  @NonNull
  public static ItemGuildNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGuildNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGuildNoticeBinding>inflateInternal(inflater, R.layout.item_guild_notice, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGuildNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGuildNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemGuildNoticeBinding>inflateInternal(inflater, R.layout.item_guild_notice, null, false, component);
  }

  /**
   * The view must be the root of an inflated item_guild_notice layout.
   */
  public static ItemGuildNoticeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGuildNoticeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemGuildNoticeBinding)bind(component, view, R.layout.item_guild_notice);
  }
}
