/*
 * Exposes the views of the activity_av_chat_group layout that carry ids as final, non-null fields,
 * so callers reach them without findViewById. An instance comes either from inflate, which
 * inflates R.layout.activity_av_chat_group, or from bind, which wraps a tree already inflated from
 * that layout. Both routes go through ViewDataBinding and return the concrete subclass the binding
 * library creates for that layout id. That subclass calls the protected constructor with the views
 * already cast, in the constructor's fixed parameter order.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvofen.starvoice.R;

/**
 * Abstract: it holds the view fields and the static factories, while the dirty flag and rebind
 * logic sit in the subclass; it declares no binding variables, so an instance only carries views.
 */
public abstract class ActivityAvChatGroupBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout baseFatherContent;

  @NonNull
  public final FrameLayout dialog;

  @NonNull
  public final FrameLayout fragment;

  @NonNull
  public final ConstraintLayout frameLayout;

  @NonNull
  public final LinearLayout giftDispatcher;

  @NonNull
  public final LinearLayout groupAvChatTool;

  @NonNull
  public final ImageView groupAvatar;

  @NonNull
  public final TextView groupIntroduce;

  @NonNull
  public final TextView groupTitle;

  @NonNull
  public final FrameLayout groupTopMessage;

  @NonNull
  public final ImageView imageOnlineList;

  @NonNull
  public final ImageView imagePropsUpgrade;

  @NonNull
  public final ImageView imageSkillSquare;

  @NonNull
  public final FrameLayout mEffectContainer;

  @NonNull
  public final FrameLayout mHolidayEffect;

  @NonNull
  public final RecyclerView recyclerGift;

  @NonNull
  public final RecyclerView recyclerTopMessage;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final ImageView toolbarBack;

  @NonNull
  public final ImageView toolbarMore;

  @NonNull
  public final ImageView toolbarMore1;

  /**
   * Each argument is stored once in the field of the same name, matched by position, so the
   * subclass must pass its casts in exactly this order or a view ends up in the wrong field or the
   * cast fails with ClassCastException.
   */
  protected ActivityAvChatGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout baseFatherContent, FrameLayout dialog, FrameLayout fragment,
      ConstraintLayout frameLayout, LinearLayout giftDispatcher, LinearLayout groupAvChatTool,
      ImageView groupAvatar, TextView groupIntroduce, TextView groupTitle,
      FrameLayout groupTopMessage, ImageView imageOnlineList, ImageView imagePropsUpgrade,
      ImageView imageSkillSquare, FrameLayout mEffectContainer, FrameLayout mHolidayEffect,
      RecyclerView recyclerGift, RecyclerView recyclerTopMessage, LinearLayout titleLayout,
      ImageView toolbarBack, ImageView toolbarMore, ImageView toolbarMore1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseFatherContent = baseFatherContent;
    this.dialog = dialog;
    this.fragment = fragment;
    this.frameLayout = frameLayout;
    this.giftDispatcher = giftDispatcher;
    this.groupAvChatTool = groupAvChatTool;
    this.groupAvatar = groupAvatar;
    this.groupIntroduce = groupIntroduce;
    this.groupTitle = groupTitle;
    this.groupTopMessage = groupTopMessage;
    this.imageOnlineList = imageOnlineList;
    this.imagePropsUpgrade = imagePropsUpgrade;
    this.imageSkillSquare = imageSkillSquare;
    this.mEffectContainer = mEffectContainer;
    this.mHolidayEffect = mHolidayEffect;
    this.recyclerGift = recyclerGift;
    this.recyclerTopMessage = recyclerTopMessage;
    this.titleLayout = titleLayout;
    this.toolbarBack = toolbarBack;
    this.toolbarMore = toolbarMore;
    this.toolbarMore1 = toolbarMore1;
  }

  /**
   * Uses the default component from DataBindingUtil, which is null unless one was set, and
   * delegates to the four-argument overload.
   */
  @NonNull
  public static ActivityAvChatGroupBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout params and the caller must add getRoot() to
   * a parent itself; with true, the inflated view is added to root.
   */
  @NonNull
  @Deprecated
  public static ActivityAvChatGroupBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @NonNull Object component) {
    return ViewDataBinding.<ActivityAvChatGroupBinding>inflateInternal(inflater, R.layout.activity_av_chat_group, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent (null root, attachToRoot false), so the root view has no parent layout
   * params until it is added to a container.
   */
  @NonNull
  public static ActivityAvChatGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAvChatGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAvChatGroupBinding>inflateInternal(inflater, R.layout.activity_av_chat_group, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from activity_av_chat_group, since its views are
   * located by that layout's ids and tags.
   */
  public static ActivityAvChatGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAvChatGroupBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAvChatGroupBinding)bind(component, view, R.layout.activity_av_chat_group);
  }
}
