/*
 * Holds the views of the live chat room layout and the static inflate and bind entry points for
 * R.layout.fragment_room_chat_live. The fields are filled in two ways. The constructor assigns the
 * handles a subclass resolved from its bindings array, including a ViewStubProxy for a stub that
 * may be inflated later and a nested ViewLiveCoverBinding. The remaining fields look themselves up
 * by id in their initializers. Java runs those initializers after super returns but before the
 * constructor body, so the lookups already see the root but cannot use the constructor-assigned
 * fields.
 */
package com.lorvofen.feature.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.google.android.material.imageview.ShapeableImageView;
import com.lorvofen.feature.live.R;
import com.lorvofen.feature.live.message.input.MessageInput;
import com.lorvofen.feature.live.view.ConnectMicView;
import com.lorvofen.feature.live.view.CustomVideoPlayerView;
import com.lorvofen.feature.live.view.LivePKView;
import com.lorvofen.feature.live.view.LivePkCoverView;
import com.lorvofen.feature.live.view.PortraitAnimationView;

public abstract class FragmentRoomChatLiveBinding extends ViewDataBinding {
  @NonNull
  public final MessageInput inputView;

  @NonNull
  public final FrameLayout mClickCoverBg;

  @NonNull
  public final CustomVideoPlayerView mCustomVideoPlayerView;

  @NonNull
  public final FrameLayout mEffectContainer;

  @NonNull
  public final FrameLayout mEffectOfSeatContainer;

  @NonNull
  public final FrameLayout mFlInputView;

  @NonNull
  public final FrameLayout mFlScreenView;

  @NonNull
  public final ShapeableImageView mIvSoundAvatar;

  @NonNull
  public final LivePkCoverView mLivePkCoverView;

  @NonNull
  public final LivePKView mLivePkView;

  @NonNull
  public final ConnectMicView mMicContainer;

  @NonNull
  public final FrameLayout mRootView;

  @NonNull
  public final FrameLayout mSoundModeBg;

  @NonNull
  public final FrameLayout mSoundModeCover;

  @NonNull
  public final PortraitAnimationView mSoundSpreadView;

  /**
   * Wraps a ViewStub. The views behind it exist only once the stub is inflated, so they are
   * reached through this proxy rather than through the view tree.
   */
  @NonNull
  public final ViewStubProxy mVsScreenSet;

  @NonNull
  public final LinearLayout playerLoading;

  @NonNull
  public final LinearLayout playerPkLoading;

  @NonNull
  public final TextView playerPkStatus;

  @NonNull
  public final TextView playerStatus;

  @NonNull
  public final FrameLayout videoContainer;

  /**
   * Nested binding for the view the subclass found in its slot 2. The subclass passes null when
   * that slot was left empty.
   */
  @NonNull
  public final ViewLiveCoverBinding viewLiveCover;

  // Views looked up by id on the root once the base constructor has set it.
  @NonNull
  public final View mNetBreakLayout = getRoot().findViewById(R.id.mNetBreakLayout);

  /**
   * Each lookup runs once, at construction. A view that appears later, such as one inflated from
   * the mVsScreenSet stub, is not picked up, and an id absent from the tree leaves its field null.
   */
  @NonNull
  public final View mBreakTips = getRoot().findViewById(R.id.mBreakTips);

  @NonNull
  public final View playerLoading2 = getRoot().findViewById(R.id.playerLoading2);

  @NonNull
  public final View mTvMuteStream = getRoot().findViewById(R.id.mTvMuteStream);

  @NonNull
  public final View playerMinLoading = getRoot().findViewById(R.id.playerMinLoading);

  @NonNull
  public final View mClSoundVoice = getRoot().findViewById(R.id.mClSoundVoice);

  @NonNull
  public final View cvHeadIconMuted = getRoot().findViewById(R.id.cvHeadIconMuted);

  @NonNull
  public final View iconDial = getRoot().findViewById(R.id.iconDial);

  /**
   * Fields typed narrower than View rely on findViewById's generic return. The view found under
   * this id must therefore be of the declared class, or construction fails with a
   * ClassCastException.
   */
  @NonNull
  public final TextView mTvRound = getRoot().findViewById(R.id.mTvRound);

  @NonNull
  public final TextView mTvRound2 = getRoot().findViewById(R.id.mTvRound2);

  @NonNull
  public final View mIvSplitTop = getRoot().findViewById(R.id.mIvSplitTop);

  @NonNull
  public final View mIvSplitBottom = getRoot().findViewById(R.id.mIvSplitBottom);

  @NonNull
  public final View mIvRoomInfoPk = getRoot().findViewById(R.id.mIvRoomInfoPk);

  @NonNull
  public final View viewPkGift = getRoot().findViewById(R.id.viewPkGift);

  @NonNull
  public final android.widget.ImageView mNetIcon = getRoot().findViewById(R.id.mNetIcon);

  @NonNull
  public final TextView mTvNet = getRoot().findViewById(R.id.mTvNet);

  /**
   * findViewById's generic type must extend View, so the declared classes here are View subclasses
   * for these assignments to compile.
   */
  @NonNull
  public final com.lorvofen.feature.live.message.ScreenMessageView mLcChatList = getRoot().findViewById(R.id.mLcChatList);

  @NonNull
  public final com.lorvofen.feature.live.NewFaceFragment faceContharactorFgm = getRoot().findViewById(R.id.faceContharactorFgm);

  @NonNull
  public final View faceContharactorBtTv = getRoot().findViewById(R.id.faceContharactorBtTv);

  @NonNull
  public final View bottomTabRv = getRoot().findViewById(R.id.bottomTabRv);

  @NonNull
  public final com.lorvofen.feature.live.view.DialTimeTextView mTvSoundTime = getRoot().findViewById(R.id.mTvSoundTime);

  /**
   * Assigns the 22 handles the subclass resolved. The id-looked-up fields above are already set by
   * the time this body runs.
   */
  protected FragmentRoomChatLiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MessageInput inputView, FrameLayout mClickCoverBg, CustomVideoPlayerView mCustomVideoPlayerView,
      FrameLayout mEffectContainer, FrameLayout mEffectOfSeatContainer, FrameLayout mFlInputView,
      FrameLayout mFlScreenView, ShapeableImageView mIvSoundAvatar,
      LivePkCoverView mLivePkCoverView, LivePKView mLivePkView, ConnectMicView mMicContainer,
      FrameLayout mRootView, FrameLayout mSoundModeBg, FrameLayout mSoundModeCover,
      PortraitAnimationView mSoundSpreadView, ViewStubProxy mVsScreenSet,
      LinearLayout playerLoading, LinearLayout playerPkLoading, TextView playerPkStatus,
      TextView playerStatus, FrameLayout videoContainer, ViewLiveCoverBinding viewLiveCover) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputView = inputView;
    this.mClickCoverBg = mClickCoverBg;
    this.mCustomVideoPlayerView = mCustomVideoPlayerView;
    this.mEffectContainer = mEffectContainer;
    this.mEffectOfSeatContainer = mEffectOfSeatContainer;
    this.mFlInputView = mFlInputView;
    this.mFlScreenView = mFlScreenView;
    this.mIvSoundAvatar = mIvSoundAvatar;
    this.mLivePkCoverView = mLivePkCoverView;
    this.mLivePkView = mLivePkView;
    this.mMicContainer = mMicContainer;
    this.mRootView = mRootView;
    this.mSoundModeBg = mSoundModeBg;
    this.mSoundModeCover = mSoundModeCover;
    this.mSoundSpreadView = mSoundSpreadView;
    this.mVsScreenSet = mVsScreenSet;
    this.playerLoading = playerLoading;
    this.playerPkLoading = playerPkLoading;
    this.playerPkStatus = playerPkStatus;
    this.playerStatus = playerStatus;
    this.videoContainer = videoContainer;
    this.viewLiveCover = viewLiveCover;
  }

  /**
   * Inflates without a parent by going through the component overload with a null root and
   * attachToRoot false.
   */
  @NonNull
  public static FragmentRoomChatLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot true adds the inflated tree to root. With false, root only supplies layout
   * params.
   */
  @NonNull
  public static FragmentRoomChatLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate path ends in inflateInternal with this layout id, and its result is returned as
   * this type.
   */
  @NonNull
  @Deprecated
  public static FragmentRoomChatLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRoomChatLiveBinding>inflateInternal(inflater, R.layout.fragment_room_chat_live, root, attachToRoot, component);
  }

  /**
   * Passes a null root and attachToRoot false, so the returned root view has no parent.
   */
  @NonNull
  @Deprecated
  public static FragmentRoomChatLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRoomChatLiveBinding>inflateInternal(inflater, R.layout.fragment_room_chat_live, null, false, component);
  }

  /**
   * Binds an already inflated view using the default component.
   */
  public static FragmentRoomChatLiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts whatever ViewDataBinding.bind returns for the given view and this layout id.
   */
  @Deprecated
  public static FragmentRoomChatLiveBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentRoomChatLiveBinding)bind(component, view, R.layout.fragment_room_chat_live);
  }
}
