/*
 * Gives typed access to the views of the view_new_chat_room_gift_dialog layout, and static
 * factories that either inflate that layout or attach to a view tree already built from it. Each
 * inflate overload ends in ViewDataBinding.inflateInternal with this layout's resource id. bind
 * ends in ViewDataBinding.bind with the same id and casts the result to this type. The overloads
 * that take no component fill it in with DataBindingUtil.getDefaultComponent(), so the deprecated
 * component-taking forms do the actual work. The class is abstract; a subclass such as
 * ViewNewChatRoomGiftDialogBindingImpl finds the views and passes them to the constructor, which
 * sets each final field once.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.lorvofen.liaoba.view.main.wedget.MyRadioButton;
import com.lorvofen.starvoice.R;

public abstract class ViewNewChatRoomGiftDialogBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final LinearLayout bottomLayout1;

  @NonNull
  public final TextView giftGive;

  @NonNull
  public final TextView giftNum;

  @NonNull
  public final RecyclerView giftNumSelect;

  @NonNull
  public final AppCompatImageView imageBalance;

  @NonNull
  public final LinearLayout llBalance;

  @NonNull
  public final LinearLayout llMemberSelect;

  @NonNull
  public final LinearLayout llRadio;

  @NonNull
  public final TextView memberSelect;

  @NonNull
  public final RecyclerView moreGift;

  @NonNull
  public final LinearLayout moreLayout;

  @NonNull
  public final TextView moreTipsDesc;

  @NonNull
  public final TextView moreTitle;

  @NonNull
  public final TextView myBalance;

  @NonNull
  public final TextView propSent;

  @NonNull
  public final TextView propUse;

  @NonNull
  public final MyRadioButton radioBag;

  @NonNull
  public final TextView recharge;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RecyclerView seatMember;

  @NonNull
  public final RecyclerView tabLayout;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final View view;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final LinearLayout weekStarLayout;

  @NonNull
  public final RelativeLayout weekStarPerson;

  /**
   * Every view field is final and set only here, so the subclass must pass the views in exactly
   * this parameter order. Two views of the same type in swapped positions compile fine but bind
   * the wrong widgets. The first three arguments go straight to ViewDataBinding unchanged.
   */
  protected ViewNewChatRoomGiftDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout bottomLayout, LinearLayout bottomLayout1,
      TextView giftGive, TextView giftNum, RecyclerView giftNumSelect,
      AppCompatImageView imageBalance, LinearLayout llBalance, LinearLayout llMemberSelect,
      LinearLayout llRadio, TextView memberSelect, RecyclerView moreGift, LinearLayout moreLayout,
      TextView moreTipsDesc, TextView moreTitle, TextView myBalance, TextView propSent,
      TextView propUse, MyRadioButton radioBag, TextView recharge, RelativeLayout rlBottom,
      RecyclerView seatMember, RecyclerView tabLayout, ConstraintLayout topLayout, View view,
      ViewPager2 viewPager, LinearLayout weekStarLayout, RelativeLayout weekStarPerson) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.bottomLayout1 = bottomLayout1;
    this.giftGive = giftGive;
    this.giftNum = giftNum;
    this.giftNumSelect = giftNumSelect;
    this.imageBalance = imageBalance;
    this.llBalance = llBalance;
    this.llMemberSelect = llMemberSelect;
    this.llRadio = llRadio;
    this.memberSelect = memberSelect;
    this.moreGift = moreGift;
    this.moreLayout = moreLayout;
    this.moreTipsDesc = moreTipsDesc;
    this.moreTitle = moreTitle;
    this.myBalance = myBalance;
    this.propSent = propSent;
    this.propUse = propUse;
    this.radioBag = radioBag;
    this.recharge = recharge;
    this.rlBottom = rlBottom;
    this.seatMember = seatMember;
    this.tabLayout = tabLayout;
    this.topLayout = topLayout;
    this.view = view;
    this.viewPager = viewPager;
    this.weekStarLayout = weekStarLayout;
    this.weekStarPerson = weekStarPerson;
  }

  /**
   * With attachToRoot true the inflated layout is added to root, so root must be non-null in that
   * case. With attachToRoot false, root only supplies layout parameters for the new tree.
   */
  @NonNull
  public static ViewNewChatRoomGiftDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, which is null unless the app has set one through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewNewChatRoomGiftDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewNewChatRoomGiftDialogBinding>inflateInternal(inflater, R.layout.view_new_chat_room_gift_dialog, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, which amounts to root null and attachToRoot false. Layout parameters
   * declared on the layout's top element are therefore not resolved against any parent.
   */
  @NonNull
  public static ViewNewChatRoomGiftDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewNewChatRoomGiftDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewNewChatRoomGiftDialogBinding>inflateInternal(inflater, R.layout.view_new_chat_room_gift_dialog, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from this layout. The cast is valid only because
   * the framework picks the binding class from the layout id passed in the next overload.
   */
  public static ViewNewChatRoomGiftDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewNewChatRoomGiftDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the framework which binding class to build; a view from another layout
    // would not match this cast.
    return (ViewNewChatRoomGiftDialogBinding)bind(component, view, R.layout.view_new_chat_room_gift_dialog);
  }
}
