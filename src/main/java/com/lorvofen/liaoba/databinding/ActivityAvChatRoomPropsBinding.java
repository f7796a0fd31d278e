/*
 * Gives typed, non-null access to the views of activity_av_chat_room_props, among them
 * CustomProgressView, SVGAImageQueueView, CommonToolbar and CircleImageView instances. inflate
 * builds a fresh tree from R.layout.activity_av_chat_room_props and bind wraps one that already
 * exists. Each route goes through ViewDataBinding, which returns the concrete subclass matched to
 * that layout id. The views reach the fields only through the protected constructor, whose
 * argument order the subclass mirrors when it casts its mapped views.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvofen.base.widget.CommonToolbar;
import com.lorvofen.liaoba.view.chatRoom.view.CustomProgressView;
import com.lorvofen.liaoba.view.common.wedget.SVGAImageQueueView;
import com.lorvofen.starvoice.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Only views and factories live here; the subclass owns the dirty flag and the single drawable it
 * sets on rebind.
 */
public abstract class ActivityAvChatRoomPropsBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnGold;

  @NonNull
  public final TextView btnProps;

  @NonNull
  public final ConstraintLayout btnSkill;

  @NonNull
  public final RecyclerView gridGroup;

  /**
   * A ConstraintLayout Group draws nothing itself; changing its visibility changes the visibility
   * of the views it references.
   */
  @NonNull
  public final Group groupUser;

  @NonNull
  public final ImageView imageUpgrade;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final CustomProgressView levelProgress;

  @NonNull
  public final LinearLayout llGold;

  @NonNull
  public final CircleImageView myAvatar;

  @NonNull
  public final TextView mySkillLevel;

  @NonNull
  public final ImageView skillPkIcon;

  @NonNull
  public final ConstraintLayout skillPkInfo;

  @NonNull
  public final SVGAImageQueueView svgaQueueView;

  @NonNull
  public final TextView targetUserSkillLevel;

  @NonNull
  public final TextView textLevel;

  @NonNull
  public final TextView textLevelProgress;

  @NonNull
  public final TextView textPropsCount;

  @NonNull
  public final TextView textPropsDesc;

  @NonNull
  public final TextView textPropsHitRate;

  @NonNull
  public final TextView textUpgradeDesc;

  @NonNull
  public final CommonToolbar toolbar;

  @NonNull
  public final CircleImageView userAvatar;

  @NonNull
  public final ImageView userStatus;

  /**
   * Fields are filled positionally from twenty-four view arguments, so any reordering must be
   * matched by the subclass's cast list, otherwise casts fail or views of the same type, such as
   * the many TextViews, are silently swapped between fields.
   */
  protected ActivityAvChatRoomPropsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnGold, TextView btnProps, ConstraintLayout btnSkill,
      RecyclerView gridGroup, Group groupUser, ImageView imageUpgrade,
      ConstraintLayout layoutContent, CustomProgressView levelProgress, LinearLayout llGold,
      CircleImageView myAvatar, TextView mySkillLevel, ImageView skillPkIcon,
      ConstraintLayout skillPkInfo, SVGAImageQueueView svgaQueueView,
      TextView targetUserSkillLevel, TextView textLevel, TextView textLevelProgress,
      TextView textPropsCount, TextView textPropsDesc, TextView textPropsHitRate,
      TextView textUpgradeDesc, CommonToolbar toolbar, CircleImageView userAvatar,
      ImageView userStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGold = btnGold;
    this.btnProps = btnProps;
    this.btnSkill = btnSkill;
    this.gridGroup = gridGroup;
    this.groupUser = groupUser;
    this.imageUpgrade = imageUpgrade;
    this.layoutContent = layoutContent;
    this.levelProgress = levelProgress;
    this.llGold = llGold;
    this.myAvatar = myAvatar;
    this.mySkillLevel = mySkillLevel;
    this.skillPkIcon = skillPkIcon;
    this.skillPkInfo = skillPkInfo;
    this.svgaQueueView = svgaQueueView;
    this.targetUserSkillLevel = targetUserSkillLevel;
    this.textLevel = textLevel;
    this.textLevelProgress = textLevelProgress;
    this.textPropsCount = textPropsCount;
    this.textPropsDesc = textPropsDesc;
    this.textPropsHitRate = textPropsHitRate;
    this.textUpgradeDesc = textUpgradeDesc;
    this.toolbar = toolbar;
    this.userAvatar = userAvatar;
    this.userStatus = userStatus;
  }

  /**
   * Passes DataBindingUtil's default component, null when none was set, on to the four-argument
   * overload.
   */
  @NonNull
  public static ActivityAvChatRoomPropsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAvChatRoomPropsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @NonNull Object component) {
    // The root argument gives the inflated view its layout params; only when attachToRoot is true
    // is the view also added to root.
    return ViewDataBinding.<ActivityAvChatRoomPropsBinding>inflateInternal(inflater, R.layout.activity_av_chat_room_props, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAvChatRoomPropsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAvChatRoomPropsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false: the result is detached, and its root has no parent
    // layout params yet.
    return ViewDataBinding.<ActivityAvChatRoomPropsBinding>inflateInternal(inflater, R.layout.activity_av_chat_room_props, null, false, component);
  }

  /**
   * Only valid for a tree inflated from activity_av_chat_room_props, because views are found by
   * that layout's ids and tags.
   */
  public static ActivityAvChatRoomPropsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAvChatRoomPropsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning the subclass registered for this layout id.
    return (ActivityAvChatRoomPropsBinding)bind(component, view, R.layout.activity_av_chat_room_props);
  }
}
