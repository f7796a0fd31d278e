/*
 * Declares the view fields of the couple-proposal screen, plus static factories that inflate or
 * bind the activity_couple_proposal layout into its concrete binding subclass. The constructor
 * only stores the views a subclass passes in. Every inflate and bind overload ends in
 * ViewDataBinding with that one layout id, and the short forms supply DataBindingUtil's default
 * component.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvofen.base.widget.CommonToolbar;
import com.lorvofen.liaoba.view.common.wedget.AutoScrollRecyclerView;
import com.lorvofen.lib.widget.ratioview.RatioConstraintLayout;
import com.lorvofen.starvoice.R;

/**
 * Abstract, so instances come only from inflate or bind, which return the layout's concrete
 * binding.
 */
public abstract class ActivityCoupleProposalBinding extends ViewDataBinding {
  @NonNull
  public final AutoScrollRecyclerView broadcast;

  @NonNull
  public final Button btnPropose;

  @NonNull
  public final ImageView imageBroadcast;

  @NonNull
  public final ImageView imageProposalRing;

  @NonNull
  public final ImageView imageRelationLine;

  @NonNull
  public final LinearLayout layoutBroadcast;

  @NonNull
  public final RatioConstraintLayout mClContent;

  @NonNull
  public final ImageView mIvPrivilegeCpRanking;

  @NonNull
  public final ImageView mIvPrivilegeCpShop;

  @NonNull
  public final ImageView mIvPrivilegeEntrance;

  @NonNull
  public final ImageView otherAvatar;

  @NonNull
  public final ImageView otherAvatarAdd;

  @NonNull
  public final TextView textProposalHint;

  @NonNull
  public final TextView textProposalHint2;

  @NonNull
  public final TextView tips;

  @NonNull
  public final CommonToolbar toolbar;

  @NonNull
  public final ImageView userAvatar;

  protected ActivityCoupleProposalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AutoScrollRecyclerView broadcast, Button btnPropose, ImageView imageBroadcast,
      ImageView imageProposalRing, ImageView imageRelationLine, LinearLayout layoutBroadcast,
      RatioConstraintLayout mClContent, ImageView mIvPrivilegeCpRanking, ImageView mIvPrivilegeCpShop,
      ImageView mIvPrivilegeEntrance, ImageView otherAvatar, ImageView otherAvatarAdd,
      TextView textProposalHint, TextView textProposalHint2, TextView tips, CommonToolbar toolbar,
      ImageView userAvatar) {
    // _localFieldCount tells the base class how many observed fields to track. The view arguments
    // are stored as given, in declaration order.
    super(_bindingComponent, _root, _localFieldCount);
    this.broadcast = broadcast;
    this.btnPropose = btnPropose;
    this.imageBroadcast = imageBroadcast;
    this.imageProposalRing = imageProposalRing;
    this.imageRelationLine = imageRelationLine;
    this.layoutBroadcast = layoutBroadcast;
    this.mClContent = mClContent;
    this.mIvPrivilegeCpRanking = mIvPrivilegeCpRanking;
    this.mIvPrivilegeCpShop = mIvPrivilegeCpShop;
    this.mIvPrivilegeEntrance = mIvPrivilegeEntrance;
    this.otherAvatar = otherAvatar;
    this.otherAvatarAdd = otherAvatarAdd;
    this.textProposalHint = textProposalHint;
    this.textProposalHint2 = textProposalHint2;
    this.tips = tips;
    this.toolbar = toolbar;
    this.userAvatar = userAvatar;
  }

  @NonNull
  public static ActivityCoupleProposalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCoupleProposalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under root. When attachToRoot is false, root only supplies layout
    // parameters and the view is not added to it.
    return ViewDataBinding.<ActivityCoupleProposalBinding>inflateInternal(inflater, R.layout.activity_couple_proposal, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCoupleProposalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCoupleProposalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the returned root has no layout parameters
    // from a container.
    return ViewDataBinding.<ActivityCoupleProposalBinding>inflateInternal(inflater, R.layout.activity_couple_proposal, null, false, component);
  }

  public static ActivityCoupleProposalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCoupleProposalBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already-inflated view of this layout instead of inflating a new one, casting the
    // result to this type.
    return (ActivityCoupleProposalBinding)bind(component, view, R.layout.activity_couple_proposal);
  }
}
