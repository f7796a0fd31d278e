/*
 * Binds the live room cover layout, whose root is a ClearScreenLayout, to typed fields and adds a
 * few visibility helpers over them. Construction runs in two stages. First, bind looks up a fixed
 * list of required children and throws if any is absent. Then the constructor stores those
 * children, looks up a second group of views with plain findViewById, and binds the two included
 * mic-seat layouts through ViewConnectMicContainerBinding.bind. Callers get the binding through
 * inflate or bind, and the helper methods then only change the visibility of views already held.
 */
package com.lorvofen.feature.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.opensource.svgaplayer.SVGAImageView;
import com.lorvofen.feature.live.R;
import com.lorvofen.feature.live.message.ScreenMessageView;
import com.lorvofen.feature.live.view.ClearScreenLayout;
import com.youth.banner.Banner;

public final class ViewLiveCoverBinding implements ViewBinding {
  /**
   * The same object as mCslView, because bind passes the root itself for both. Either field
   * therefore reaches the cover's top view.
   */
  @NonNull
  private final ClearScreenLayout rootView;

  @NonNull
  public final Banner actBanner;

  @NonNull
  public final LinearLayoutCompat giftDispatcher;

  @NonNull
  public final ConstraintLayout mCoverRoot;

  /**
   * Not looked up by id: bind assigns the root view itself here, so this field and getRoot()
   * return the same ClearScreenLayout.
   */
  @NonNull
  public final ClearScreenLayout mCslView;

  @NonNull
  public final ImageView mGameList;

  @NonNull
  public final ShapeableImageView mIvAvatar;

  @NonNull
  public final ImageView mIvChat;

  @NonNull
  public final ImageView mIvClose;

  @NonNull
  public final ImageView mIvConnect;

  @NonNull
  public final ImageView mIvFocus;

  @NonNull
  public final ShapeableImageView mIvHead1;

  @NonNull
  public final ShapeableImageView mIvHead2;

  @NonNull
  public final ShapeableImageView mIvHead3;

  @NonNull
  public final ImageView mIvLiveAgencyName;

  @NonNull
  public final ImageView mIvLiveHouse;

  @NonNull
  public final ImageView mIvMsg;

  @NonNull
  public final ImageView mIvPkConnect;

  @NonNull
  public final ImageView mIvSetting;

  @NonNull
  public final ImageView mIvShare;

  @NonNull
  public final ImageView mIvSound;

  @NonNull
  public final LinearLayout mLlScreenExit;

  @NonNull
  public final SVGAImageView mPkWaitSvga;

  @NonNull
  public final ScreenMessageView mScreenView;

  @NonNull
  public final SVGAImageView mSvgaGift;

  @NonNull
  public final TextView mTvConnectNum;

  @NonNull
  public final TextView mTvLiveAgencyName;

  @NonNull
  public final TextView mTvLiveNum;

  @NonNull
  public final TextView mTvRoomId;

  @NonNull
  public final TextView mTvRoomName;

  @NonNull
  public final ConstraintLayout mViewTitleBg;

  // Views looked up by id on the root in the constructor.
  @NonNull
  public final View mBtnShare;

  @NonNull
  public final View mLayActivity;

  @NonNull
  public final View mInputMessage;

  @NonNull
  public final View mBtnConnectMic;

  @NonNull
  public final View mBtnInputMessage;

  @NonNull
  public final View mBtnGift;

  @NonNull
  public final View mBtnMemberList;

  @NonNull
  public final View mBtnSrcange;

  @NonNull
  public final View mBtnHalfExit;

  @NonNull
  public final View mBtnShop;

  @NonNull
  public final View mBtnLiveTools;

  @NonNull
  public final View mLayPk;

  @NonNull
  public final View mBtnPkApplyAgree;

  @NonNull
  public final View ivScrollToBottom;

  @NonNull
  public final View mIvPausePlayVideo;

  @NonNull
  public final View mRlGiftSend;

  /**
   * Declared with its concrete type, so the generic result of findViewById is cast to
   * LiveUserScrollView when it is assigned. A view of another type under that id fails with
   * ClassCastException in the constructor.
   */
  @NonNull
  public final com.lorvofen.feature.live.view.LiveUserScrollView mSvUserList;

  @NonNull
  public final com.lorvofen.feature.live.view.DialTimeTextView mTvTime;

  // Bindings of the two included connect-mic seat layouts.
  @NonNull
  public final ViewConnectMicContainerBinding mConnect1Layout;

  @NonNull
  public final ViewConnectMicContainerBinding mConnect2Layout;

  private ViewLiveCoverBinding(@NonNull ClearScreenLayout rootView, @NonNull Banner actBanner,
      @NonNull LinearLayoutCompat giftDispatcher, @NonNull ConstraintLayout mCoverRoot,
      @NonNull ClearScreenLayout mCslView, @NonNull ImageView mGameList,
      @NonNull ShapeableImageView mIvAvatar, @NonNull ImageView mIvChat, @NonNull ImageView mIvClose,
      @NonNull ImageView mIvConnect, @NonNull ImageView mIvFocus,
      @NonNull ShapeableImageView mIvHead1, @NonNull ShapeableImageView mIvHead2,
      @NonNull ShapeableImageView mIvHead3, @NonNull ImageView mIvLiveAgencyName,
      @NonNull ImageView mIvLiveHouse, @NonNull ImageView mIvMsg, @NonNull ImageView mIvPkConnect,
      @NonNull ImageView mIvSetting, @NonNull ImageView mIvShare, @NonNull ImageView mIvSound,
      @NonNull LinearLayout mLlScreenExit, @NonNull SVGAImageView mPkWaitSvga,
      @NonNull ScreenMessageView mScreenView, @NonNull SVGAImageView mSvgaGift,
      @NonNull TextView mTvConnectNum, @NonNull TextView mTvLiveAgencyName,
      @NonNull TextView mTvLiveNum, @NonNull TextView mTvRoomId, @NonNull TextView mTvRoomName,
      @NonNull ConstraintLayout mViewTitleBg) {
    // Takes only the views that bind has already checked. The remaining fields are filled below by
    // lookups on the root, so those lookups run after bind's checks have passed.
    this.rootView = rootView;
    this.actBanner = actBanner;
    this.giftDispatcher = giftDispatcher;
    this.mCoverRoot = mCoverRoot;
    this.mCslView = mCslView;
    this.mGameList = mGameList;
    this.mIvAvatar = mIvAvatar;
    this.mIvChat = mIvChat;
    this.mIvClose = mIvClose;
    this.mIvConnect = mIvConnect;
    this.mIvFocus = mIvFocus;
    this.mIvHead1 = mIvHead1;
    this.mIvHead2 = mIvHead2;
    this.mIvHead3 = mIvHead3;
    this.mIvLiveAgencyName = mIvLiveAgencyName;
    this.mIvLiveHouse = mIvLiveHouse;
    this.mIvMsg = mIvMsg;
    this.mIvPkConnect = mIvPkConnect;
    this.mIvSetting = mIvSetting;
    this.mIvShare = mIvShare;
    this.mIvSound = mIvSound;
    this.mLlScreenExit = mLlScreenExit;
    this.mPkWaitSvga = mPkWaitSvga;
    this.mScreenView = mScreenView;
    this.mSvgaGift = mSvgaGift;
    this.mTvConnectNum = mTvConnectNum;
    this.mTvLiveAgencyName = mTvLiveAgencyName;
    this.mTvLiveNum = mTvLiveNum;
    this.mTvRoomId = mTvRoomId;
    this.mTvRoomName = mTvRoomName;
    this.mViewTitleBg = mViewTitleBg;
    // Unlike bind's lookups, these have no presence check. An id missing from the layout leaves
    // its field null instead of stopping construction.
    this.mBtnShare = rootView.findViewById(R.id.mBtnShare);
    this.mLayActivity = rootView.findViewById(R.id.mLayActivity);
    this.mInputMessage = rootView.findViewById(R.id.mInputMessage);
    this.mBtnConnectMic = rootView.findViewById(R.id.mBtnConnectMic);
    this.mBtnInputMessage = rootView.findViewById(R.id.mBtnInputMessage);
    this.mBtnGift = rootView.findViewById(R.id.mBtnGift);
    this.mBtnMemberList = rootView.findViewById(R.id.mBtnMemberList);
    this.mBtnSrcange = rootView.findViewById(R.id.mBtnSrcange);
    this.mBtnHalfExit = rootView.findViewById(R.id.mBtnHalfExit);
    this.mBtnShop = rootView.findViewById(R.id.mBtnShop);
    this.mBtnLiveTools = rootView.findViewById(R.id.mBtnLiveTools);
    this.mLayPk = rootView.findViewById(R.id.mLayPk);
    this.mBtnPkApplyAgree = rootView.findViewById(R.id.mBtnPkApplyAgree);
    this.ivScrollToBottom = rootView.findViewById(R.id.ivScrollToBottom);
    this.mIvPausePlayVideo = rootView.findViewById(R.id.mIvPausePlayVideo);
    this.mRlGiftSend = rootView.findViewById(R.id.mRlGiftSend);
    this.mSvUserList = rootView.findViewById(R.id.mSvUserList);
    this.mTvTime = rootView.findViewById(R.id.mTvTime);
    // The seat's own bind throws a NullPointerException naming the seat's first missing child. A
    // broken seat therefore makes construction of this cover binding fail as well.
    this.mConnect1Layout = ViewConnectMicContainerBinding.bind(rootView.findViewById(R.id.mConnect1Layout));
    this.mConnect2Layout = ViewConnectMicContainerBinding.bind(rootView.findViewById(R.id.mConnect2Layout));
  }

  @Override
  @NonNull
  public ClearScreenLayout getRoot() {
    return rootView;
  }

  /** Follow state of the host: 1 (followed) hides the follow button, anything else shows it. */
  public void setStateFollowStatus(int status) {
    // Uses GONE rather than INVISIBLE, so the hidden follow button also stops taking layout space.
    // For example, status 0 or 2 gives VISIBLE and only 1 gives GONE.
    mIvFocus.setVisibility(status == 1 ? View.GONE : View.VISIBLE);
  }

  /**
   * The room's hot games ({@code gameUrls}, for the club {@code clubId}): the game entry shows
   * while there is at least one and hides otherwise.
   */
  public void updateFlashingIcon(@NonNull java.util.List<String> gameUrls, @NonNull String clubId) {
    // Only whether gameUrls is empty decides the result. A list holding one URL or several gives
    // VISIBLE, and an empty list gives GONE.
    mGameList.setVisibility(gameUrls.isEmpty() ? View.GONE : View.VISIBLE);
  }

  /** Shows or hides the PK waiting animation (the pending PK invite indicator). */
  public void setPkWaitVisible(boolean visible) {
    // false maps to GONE, so the hidden animation takes no space in the layout; true maps to
    // VISIBLE.
    mPkWaitSvga.setVisibility(visible ? View.VISIBLE : View.GONE);
  }

  @NonNull
  public static ViewLiveCoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLiveCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with the parent for its layout params only; attaching happens through addView. A
    // true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.view_live_cover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Missing required views are detected in bind, not in the constructor.
    return bind(root);
  }

  @NonNull
  public static ViewLiveCoverBinding bind(@NonNull View rootView) {
    // Holds the id being searched, so the code after the labelled block can report which view was
    // absent.
    int id;
    missingId: {
      // The lookups run in this order and stop at the first absent view. For example, if both
      // mIvChat and mTvRoomId were missing, only mIvChat would be named.
      id = R.id.actBanner;
      Banner actBanner = ViewBindings.findChildViewById(rootView, id);
      if (actBanner == null) {
        break missingId;
      }

      id = R.id.gift_dispatcher;
      LinearLayoutCompat giftDispatcher = ViewBindings.findChildViewById(rootView, id);
      if (giftDispatcher == null) {
        break missingId;
      }

      id = R.id.mCoverRoot;
      ConstraintLayout mCoverRoot = ViewBindings.findChildViewById(rootView, id);
      if (mCoverRoot == null) {
        break missingId;
      }

      // The root itself is taken by cast rather than by id, so id is left unchanged. A root that
      // is not a ClearScreenLayout fails here with ClassCastException before the remaining lookups
      // run.
      ClearScreenLayout mCslView = (ClearScreenLayout) rootView;

      id = R.id.mGameList;
      ImageView mGameList = ViewBindings.findChildViewById(rootView, id);
      if (mGameList == null) {
        break missingId;
      }

      id = R.id.mIvAvatar;
      ShapeableImageView mIvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (mIvAvatar == null) {
        break missingId;
      }

      id = R.id.mIvChat;
      ImageView mIvChat = ViewBindings.findChildViewById(rootView, id);
      if (mIvChat == null) {
        break missingId;
      }

      id = R.id.mIvClose;
      ImageView mIvClose = ViewBindings.findChildViewById(rootView, id);
      if (mIvClose == null) {
        break missingId;
      }

      id = R.id.mIvConnect;
      ImageView mIvConnect = ViewBindings.findChildViewById(rootView, id);
      if (mIvConnect == null) {
        break missingId;
      }

      id = R.id.mIvFocus;
      ImageView mIvFocus = ViewBindings.findChildViewById(rootView, id);
      if (mIvFocus == null) {
        break missingId;
      }

      id = R.id.mIvHead1;
      ShapeableImageView mIvHead1 = ViewBindings.findChildViewById(rootView, id);
      if (mIvHead1 == null) {
        break missingId;
      }

      id = R.id.mIvHead2;
      ShapeableImageView mIvHead2 = ViewBindings.findChildViewById(rootView, id);
      if (mIvHead2 == null) {
        break missingId;
      }

      id = R.id.mIvHead3;
      ShapeableImageView mIvHead3 = ViewBindings.findChildViewById(rootView, id);
      if (mIvHead3 == null) {
        break missingId;
      }

      id = R.id.mIvLiveAgencyName;
      ImageView mIvLiveAgencyName = ViewBindings.findChildViewById(rootView, id);
      if (mIvLiveAgencyName == null) {
        break missingId;
      }

      id = R.id.mIvLiveHouse;
      ImageView mIvLiveHouse = ViewBindings.findChildViewById(rootView, id);
      if (mIvLiveHouse == null) {
        break missingId;
      }

      id = R.id.mIvMsg;
      ImageView mIvMsg = ViewBindings.findChildViewById(rootView, id);
      if (mIvMsg == null) {
        break missingId;
      }

      id = R.id.mIvPkConnect;
      ImageView mIvPkConnect = ViewBindings.findChildViewById(rootView, id);
      if (mIvPkConnect == null) {
        break missingId;
      }

      id = R.id.mIvSetting;
      ImageView mIvSetting = ViewBindings.findChildViewById(rootView, id);
      if (mIvSetting == null) {
        break missingId;
      }

      id = R.id.mIvShare;
      ImageView mIvShare = ViewBindings.findChildViewById(rootView, id);
      if (mIvShare == null) {
        break missingId;
      }

      id = R.id.mIvSound;
      ImageView mIvSound = ViewBindings.findChildViewById(rootView, id);
      if (mIvSound == null) {
        break missingId;
      }

      id = R.id.mLlScreenExit;
      LinearLayout mLlScreenExit = ViewBindings.findChildViewById(rootView, id);
      if (mLlScreenExit == null) {
        break missingId;
      }

      id = R.id.mPkWaitSvga;
      SVGAImageView mPkWaitSvga = ViewBindings.findChildViewById(rootView, id);
      if (mPkWaitSvga == null) {
        break missingId;
      }

      id = R.id.mScreenView;
      ScreenMessageView mScreenView = ViewBindings.findChildViewById(rootView, id);
      if (mScreenView == null) {
        break missingId;
      }

      id = R.id.mSvgaGift;
      SVGAImageView mSvgaGift = ViewBindings.findChildViewById(rootView, id);
      if (mSvgaGift == null) {
        break missingId;
      }

      id = R.id.mTvConnectNum;
      TextView mTvConnectNum = ViewBindings.findChildViewById(rootView, id);
      if (mTvConnectNum == null) {
        break missingId;
      }

      id = R.id.mTvLiveAgencyName;
      TextView mTvLiveAgencyName = ViewBindings.findChildViewById(rootView, id);
      if (mTvLiveAgencyName == null) {
        break missingId;
      }

      id = R.id.mTvLiveNum;
      TextView mTvLiveNum = ViewBindings.findChildViewById(rootView, id);
      if (mTvLiveNum == null) {
        break missingId;
      }

      id = R.id.mTvRoomId;
      TextView mTvRoomId = ViewBindings.findChildViewById(rootView, id);
      if (mTvRoomId == null) {
        break missingId;
      }

      id = R.id.mTvRoomName;
      TextView mTvRoomName = ViewBindings.findChildViewById(rootView, id);
      if (mTvRoomName == null) {
        break missingId;
      }

      id = R.id.mViewTitleBg;
      ConstraintLayout mViewTitleBg = ViewBindings.findChildViewById(rootView, id);
      if (mViewTitleBg == null) {
        break missingId;
      }

      // Reached only after every lookup above found its view. The constructor then runs its own
      // unchecked lookups and binds the two seats, either of which can still throw.
      return new ViewLiveCoverBinding((ClearScreenLayout) rootView, actBanner, giftDispatcher,
          mCoverRoot, mCslView, mGameList, mIvAvatar, mIvChat, mIvClose, mIvConnect, mIvFocus,
          mIvHead1, mIvHead2, mIvHead3, mIvLiveAgencyName, mIvLiveHouse, mIvMsg, mIvPkConnect,
          mIvSetting, mIvShare, mIvSound, mLlScreenExit, mPkWaitSvga, mScreenView, mSvgaGift,
          mTvConnectNum, mTvLiveAgencyName, mTvLiveNum, mTvRoomId, mTvRoomName, mViewTitleBg);
    }
    // id still holds the value of the failed lookup, and getResourceName turns it into
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
