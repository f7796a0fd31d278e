/*
 * Declares the data binding type for the couple house screen. It exposes each view of the layout
 * as a final field, one included empty-state binding, and two variables: the couple house view
 * model and the activity. Subclasses build it through the protected constructor and implement the
 * two abstract setters, while the getters return the protected fields mCoupleHouse and mView. All
 * static inflate overloads lead to inflateInternal and both bind overloads to the superclass bind,
 * each with the same layout id, using the default binding component unless one is given.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.couple.CoupleHouseViewModel;

import com.google.android.material.appbar.AppBarLayout;
import com.opensource.svgaplayer.SVGAImageView;
import com.lorvofen.base.widget.CommonToolbar;
import com.lorvofen.liaoba.view.common.wedget.AutoScrollRecyclerView;
import com.lorvofen.liaoba.view.common.wedget.CommonButton;
import com.lorvofen.liaoba.view.mine.activity.CoupleHouseActivity;
import com.lorvofen.lib.widget.ratioview.RatioImageView;
import com.lorvofen.lib.widget.viewgroup.CustomTabLayout;
import com.lorvofen.starvoice.R;
import com.ruffian.library.widget.RLinearLayout;

public abstract class ActivityCoupleHouseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView acceptAvatar;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final TextView btnBlessGift;

  @NonNull
  public final TextView btnBlessMsg;

  @NonNull
  public final TextView btnCouplePrivilege;

  @NonNull
  public final TextView btnCoupleShop;

  @NonNull
  public final TextView btnCoupleTask;

  @NonNull
  public final AppCompatImageView btnSendBlessMsg;

  @NonNull
  public final ImageView coupleClick;

  @NonNull
  public final RatioImageView coupleTheme;

  @NonNull
  public final CommonButton cpLevelValue;

  @NonNull
  public final TextView createTime;

  @NonNull
  public final AppCompatEditText editBless;

  /**
   * A ConstraintLayout Group, a helper that shows or hides its referenced views together rather
   * than a container.
   */
  @NonNull
  public final Group groupCoupleInfo;

  @NonNull
  public final ImageView imageBlessExplanation;

  @NonNull
  public final SVGAImageView imageRing;

  @NonNull
  public final LinearLayout layoutBlessEdit;

  @NonNull
  public final RLinearLayout layoutBlessRecommend;

  @NonNull
  public final HorizontalScrollView layoutBottomTool;

  /**
   * A nested binding for an included layout rather than a view; its views are reached through its
   * own fields.
   */
  @NonNull
  public final EmptyViewForCoupleHouseBinding layoutCoupleHouseEmpty;

  @NonNull
  public final LinearLayout layoutDayNum;

  @NonNull
  public final RelativeLayout layoutTabGroup;

  /**
   * Despite the m prefix, this and the next four fields are views from the layout, not binding
   * variables.
   */
  @NonNull
  public final ConstraintLayout mClTask;

  @NonNull
  public final FrameLayout mEffectContainer;

  @NonNull
  public final ImageView mIvTaskArrow;

  @NonNull
  public final ImageView mIvTaskBg;

  @NonNull
  public final TextView mTvTaskDay;

  @NonNull
  public final AutoScrollRecyclerView recyclerGiftBless;

  @NonNull
  public final RecyclerView recyclerRing;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CustomTabLayout tabLayout;

  @NonNull
  public final TextView textBlessContent;

  @NonNull
  public final CommonButton textLove;

  @NonNull
  public final TextView textTaskDesc;

  @NonNull
  public final CommonButton textVisitors;

  @NonNull
  public final TextView timeDay;

  @NonNull
  public final TextView timeHour;

  @NonNull
  public final CommonToolbar toolbar;

  @NonNull
  public final ImageView userAvatar;

  @NonNull
  public final FrameLayout viewGiftDispatcherContainer;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Backing field for the coupleHouse variable; the constructor leaves it null.
   */
  protected CoupleHouseViewModel mCoupleHouse;

  /**
   * Backing field for the view variable, holding the activity; also null after construction.
   */
  protected CoupleHouseActivity mView;

  /**
   * View arguments arrive in alphabetical order of field name and each is stored unchanged, so
   * swapping two of the same type would still compile but bind the wrong views; _localFieldCount
   * goes to the superclass as the number of observed fields.
   */
  protected ActivityCoupleHouseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView acceptAvatar, AppBarLayout appbar, TextView btnBlessGift, TextView btnBlessMsg,
      TextView btnCouplePrivilege, TextView btnCoupleShop, TextView btnCoupleTask,
      AppCompatImageView btnSendBlessMsg, ImageView coupleClick, RatioImageView coupleTheme,
      CommonButton cpLevelValue, TextView createTime, AppCompatEditText editBless,
      Group groupCoupleInfo, ImageView imageBlessExplanation, SVGAImageView imageRing,
      LinearLayout layoutBlessEdit, RLinearLayout layoutBlessRecommend,
      HorizontalScrollView layoutBottomTool, EmptyViewForCoupleHouseBinding layoutCoupleHouseEmpty,
      LinearLayout layoutDayNum, RelativeLayout layoutTabGroup, ConstraintLayout mClTask,
      FrameLayout mEffectContainer, ImageView mIvTaskArrow, ImageView mIvTaskBg, TextView mTvTaskDay,
      AutoScrollRecyclerView recyclerGiftBless, RecyclerView recyclerRing, RecyclerView recyclerView,
      CustomTabLayout tabLayout, TextView textBlessContent, CommonButton textLove,
      TextView textTaskDesc, CommonButton textVisitors, TextView timeDay, TextView timeHour,
      CommonToolbar toolbar, ImageView userAvatar, FrameLayout viewGiftDispatcherContainer,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acceptAvatar = acceptAvatar;
    this.appbar = appbar;
    this.btnBlessGift = btnBlessGift;
    this.btnBlessMsg = btnBlessMsg;
    this.btnCouplePrivilege = btnCouplePrivilege;
    this.btnCoupleShop = btnCoupleShop;
    this.btnCoupleTask = btnCoupleTask;
    this.btnSendBlessMsg = btnSendBlessMsg;
    this.coupleClick = coupleClick;
    this.coupleTheme = coupleTheme;
    this.cpLevelValue = cpLevelValue;
    this.createTime = createTime;
    this.editBless = editBless;
    this.groupCoupleInfo = groupCoupleInfo;
    this.imageBlessExplanation = imageBlessExplanation;
    this.imageRing = imageRing;
    this.layoutBlessEdit = layoutBlessEdit;
    this.layoutBlessRecommend = layoutBlessRecommend;
    this.layoutBottomTool = layoutBottomTool;
    this.layoutCoupleHouseEmpty = layoutCoupleHouseEmpty;
    this.layoutDayNum = layoutDayNum;
    this.layoutTabGroup = layoutTabGroup;
    this.mClTask = mClTask;
    this.mEffectContainer = mEffectContainer;
    this.mIvTaskArrow = mIvTaskArrow;
    this.mIvTaskBg = mIvTaskBg;
    this.mTvTaskDay = mTvTaskDay;
    this.recyclerGiftBless = recyclerGiftBless;
    this.recyclerRing = recyclerRing;
    this.recyclerView = recyclerView;
    this.tabLayout = tabLayout;
    this.textBlessContent = textBlessContent;
    this.textLove = textLove;
    this.textTaskDesc = textTaskDesc;
    this.textVisitors = textVisitors;
    this.timeDay = timeDay;
    this.timeHour = timeHour;
    this.toolbar = toolbar;
    this.userAvatar = userAvatar;
    this.viewGiftDispatcherContainer = viewGiftDispatcherContainer;
    this.viewPager = viewPager;
  }

  /**
   * Abstract: the subclass decides how the model is stored and whether setting it schedules a
   * rebind.
   */
  public abstract void setCoupleHouse(@Nullable CoupleHouseViewModel coupleHouse);

  @Nullable
  public CoupleHouseViewModel getCoupleHouse() {
    return mCoupleHouse;
  }

  /**
   * Takes the activity for the view variable; storage and rebinding are left to the subclass.
   */
  public abstract void setView(@Nullable CoupleHouseActivity view);

  @Nullable
  public CoupleHouseActivity getView() {
    return mView;
  }

  @NonNull
  public static ActivityCoupleHouseBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component, which is null unless the app has set one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCoupleHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCoupleHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here; inflateInternal inflates the couple house layout and the cast
    // assumes the result is a binding of this type.
    return (ActivityCoupleHouseBinding)inflateInternal(inflater, R.layout.activity_couple_house, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityCoupleHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Like the four-argument form with no parent, so the root is returned unattached.
    return (ActivityCoupleHouseBinding)inflateInternal(inflater, R.layout.activity_couple_house, null, false, component);
  }

  public static ActivityCoupleHouseBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from the couple house layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCoupleHouseBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the component first, matching the superclass bind signature, with the couple house
    // layout id.
    return (ActivityCoupleHouseBinding)bind(component, view, R.layout.activity_couple_house);
  }
}
