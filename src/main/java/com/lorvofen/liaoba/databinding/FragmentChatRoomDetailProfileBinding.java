/*
 * Wraps the views of the R.layout.fragment_chat_room_detail_profile layout in one object, with a
 * typed field for each of 29 child views. inflate builds the tree and can add it to a parent, then
 * hands the root to bind. bind looks up each view by id beneath that root and passes them all to
 * the private constructor, so every field of a returned binding is set once and is not null. If
 * any lookup fails, bind throws instead of returning a partial object, and the message names the
 * first id it could not find. Callers reach the whole tree through getRoot.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorvofen.liaoba.common.widget.TextLay;
import com.lorvofen.starvoice.R;

public final class FragmentChatRoomDetailProfileBinding implements ViewBinding {
  /**
   * Root of the inflated tree. bind casts the view it receives to ConstraintLayout, so binding a
   * root of any other type ends in a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The public view fields below are final and set only in the constructor. Each holds the view
   * bind found under the matching R.id, in the same order as the constructor parameters and the
   * lookups in bind.
   */
  @NonNull
  public final ImageView certArrow;

  @NonNull
  public final TextLay chatRoomActivity;

  @NonNull
  public final TextLay chatRoomBannerApply;

  @NonNull
  public final TextLay chatRoomCert;

  @NonNull
  public final AppCompatTextView chatRoomLv;

  @NonNull
  public final TextLay chatRoomReward;

  @NonNull
  public final TextLay chatRoomSupport;

  @NonNull
  public final ImageView countryFlag;

  @NonNull
  public final FrameLayout flJoin;

  @NonNull
  public final FrameLayout flSetting;

  @NonNull
  public final FrameLayout flStick;

  @NonNull
  public final RecyclerView groupRecycler;

  @NonNull
  public final TextView groupSort;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llGroup;

  @NonNull
  public final LinearLayout llRoomLevel;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView roomExp;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tagCountry;

  @NonNull
  public final LinearLayout tagCountryContent;

  @NonNull
  public final TextView titleCertification;

  @NonNull
  public final TextView tvCertDesc;

  @NonNull
  public final TextView tvCountryState;

  @NonNull
  public final TextView tvJoin;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final TextView tvRoomMedal;

  @NonNull
  public final RelativeLayout viewCertInfo;

  /**
   * Private, so bind is the only way to build an instance, and every argument has been found and
   * checked for null first.
   */
  private FragmentChatRoomDetailProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView certArrow, @NonNull TextLay chatRoomActivity,
      @NonNull TextLay chatRoomBannerApply, @NonNull TextLay chatRoomCert,
      @NonNull AppCompatTextView chatRoomLv, @NonNull TextLay chatRoomReward,
      @NonNull TextLay chatRoomSupport, @NonNull ImageView countryFlag, @NonNull FrameLayout flJoin,
      @NonNull FrameLayout flSetting, @NonNull FrameLayout flStick,
      @NonNull RecyclerView groupRecycler, @NonNull TextView groupSort,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llGroup,
      @NonNull LinearLayout llRoomLevel, @NonNull ProgressBar progressbar,
      @NonNull RecyclerView recycler, @NonNull TextView roomExp,
      @NonNull NestedScrollView scrollView, @NonNull TextView tagCountry,
      @NonNull LinearLayout tagCountryContent, @NonNull TextView titleCertification,
      @NonNull TextView tvCertDesc, @NonNull TextView tvCountryState, @NonNull TextView tvJoin,
      @NonNull TextView tvNotice, @NonNull TextView tvRoomMedal,
      @NonNull RelativeLayout viewCertInfo) {
    this.rootView = rootView;
    this.certArrow = certArrow;
    this.chatRoomActivity = chatRoomActivity;
    this.chatRoomBannerApply = chatRoomBannerApply;
    this.chatRoomCert = chatRoomCert;
    this.chatRoomLv = chatRoomLv;
    this.chatRoomReward = chatRoomReward;
    this.chatRoomSupport = chatRoomSupport;
    this.countryFlag = countryFlag;
    this.flJoin = flJoin;
    this.flSetting = flSetting;
    this.flStick = flStick;
    this.groupRecycler = groupRecycler;
    this.groupSort = groupSort;
    this.llBottom = llBottom;
    this.llGroup = llGroup;
    this.llRoomLevel = llRoomLevel;
    this.progressbar = progressbar;
    this.recycler = recycler;
    this.roomExp = roomExp;
    this.scrollView = scrollView;
    this.tagCountry = tagCountry;
    this.tagCountryContent = tagCountryContent;
    this.titleCertification = titleCertification;
    this.tvCertDesc = tvCertDesc;
    this.tvCountryState = tvCountryState;
    this.tvJoin = tvJoin;
    this.tvNotice = tvNotice;
    this.tvRoomMedal = tvRoomMedal;
    this.viewCertInfo = viewCertInfo;
  }

  /**
   * Returns the ConstraintLayout type rather than plain View, so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Overload for a tree with no parent, so the root's layout params from XML are not applied and
   * the caller must add the view itself.
   */
  @NonNull
  public static FragmentChatRoomDetailProfileBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates and binds in one step. When attachToParent is true, parent must be non-null, because
   * it is used directly.
   */
  @NonNull
  public static FragmentChatRoomDetailProfileBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params for the root
    // from parent's type. It also makes the call return the layout root rather than parent, and
    // that root is the view bind needs.
    View root = inflater.inflate(R.layout.fragment_chat_room_detail_profile, parent, false);
    // Adds the root as parent's last child; bind still searches from the root, not from parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Either returns a full binding or throws. It works on a root from inflate or on any view the
   * caller inflated elsewhere, as long as that view has this layout's ids and is a
   * ConstraintLayout.
   */
  @NonNull
  public static FragmentChatRoomDetailProfileBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    // The labeled block replaces early returns. The success path returns from inside it, and a
    // failed lookup breaks out with id still holding the id that was not found, so the code after
    // the block runs only on failure.
    missingId: {
      id = R.id.cert_arrow;
      // findChildViewById searches the children of rootView and their subtrees, not rootView
      // itself, and returns null when no view has this id.
      ImageView certArrow = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      // The first null ends the search and later views are never looked up, so when several ids
      // are missing only the earliest one in this order is reported.
      if (certArrow == null) {
        break missingId;
      }

      id = R.id.chat_room_activity;
      TextLay chatRoomActivity = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (chatRoomActivity == null) {
        break missingId;
      }

      id = R.id.chat_room_banner_apply;
      TextLay chatRoomBannerApply = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (chatRoomBannerApply == null) {
        break missingId;
      }

      id = R.id.chat_room_cert;
      TextLay chatRoomCert = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (chatRoomCert == null) {
        break missingId;
      }

      id = R.id.chat_room_lv;
      AppCompatTextView chatRoomLv = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (chatRoomLv == null) {
        break missingId;
      }

      id = R.id.chat_room_reward;
      TextLay chatRoomReward = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (chatRoomReward == null) {
        break missingId;
      }

      id = R.id.chat_room_support;
      TextLay chatRoomSupport = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (chatRoomSupport == null) {
        break missingId;
      }

      id = R.id.country_flag;
      ImageView countryFlag = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (countryFlag == null) {
        break missingId;
      }

      id = R.id.fl_join;
      FrameLayout flJoin = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (flJoin == null) {
        break missingId;
      }

      id = R.id.fl_setting;
      FrameLayout flSetting = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (flSetting == null) {
        break missingId;
      }

      id = R.id.fl_stick;
      FrameLayout flStick = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (flStick == null) {
        break missingId;
      }

      id = R.id.group_recycler;
      RecyclerView groupRecycler = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (groupRecycler == null) {
        break missingId;
      }

      id = R.id.group_sort;
      TextView groupSort = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (groupSort == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_group;
      LinearLayout llGroup = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (llGroup == null) {
        break missingId;
      }

      id = R.id.ll_room_level;
      LinearLayout llRoomLevel = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (llRoomLevel == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.room_exp;
      TextView roomExp = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (roomExp == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tag_country;
      TextView tagCountry = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tagCountry == null) {
        break missingId;
      }

      id = R.id.tag_country_content;
      LinearLayout tagCountryContent = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tagCountryContent == null) {
        break missingId;
      }

      id = R.id.title_certification;
      TextView titleCertification = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (titleCertification == null) {
        break missingId;
      }

      id = R.id.tv_cert_desc;
      TextView tvCertDesc = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvCertDesc == null) {
        break missingId;
      }

      id = R.id.tv_country_state;
      TextView tvCountryState = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvCountryState == null) {
        break missingId;
      }

      id = R.id.tv_join;
      TextView tvJoin = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvJoin == null) {
        break missingId;
      }

      id = R.id.tv_notice;
      TextView tvNotice = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvNotice == null) {
        break missingId;
      }

      id = R.id.tv_room_medal;
      TextView tvRoomMedal = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvRoomMedal == null) {
        break missingId;
      }

      id = R.id.view_cert_info;
      RelativeLayout viewCertInfo = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (viewCertInfo == null) {
        break missingId;
      }

      // Reached only when all 29 lookups succeeded; the root cast happens here, after the child
      // checks.
      return new FragmentChatRoomDetailProfileBinding((ConstraintLayout) rootView, certArrow,
          chatRoomActivity, chatRoomBannerApply, chatRoomCert, chatRoomLv, chatRoomReward,
          chatRoomSupport, countryFlag, flJoin, flSetting, flStick, groupRecycler, groupSort,
          llBottom, llGroup, llRoomLevel, progressbar, recycler, roomExp, scrollView, tagCountry,
          tagCountryContent, titleCertification, tvCertDesc, tvCountryState, tvJoin, tvNotice,
          tvRoomMedal, viewCertInfo);
    }
    // getResourceName turns the numeric id into its full name in package:type/entry form, so the
    // message shows the id as written in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if every view up to tvCountryState is found but R.id.tv_join is not, the block
    // exits with id equal to R.id.tv_join. The message is then this prefix followed by a name
    // ending in id/tv_join. A NullPointerException is thrown even though nothing null is
    // dereferenced.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
