/*
 * Binds the active chat room content layout, whose RelativeLayout root holds seventeen child
 * views. These are an activities Banner and the broadcast, enter and gift dispatcher containers.
 * There are also the message list container, the game area and the music icon. The rest are
 * floating entries for crystal, the ludo game, lottery, messages, PK, room PK, treasure and vote.
 * inflate builds the layout and passes its root to bind. bind looks every child up in a fixed
 * order and either returns a binding holding all seventeen or throws, naming the first id it
 * cannot find.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.lorvofen.liaoba.view.chatRoom.games.treasure.ChatRoomTreasureFloatView;
import com.lorvofen.liaoba.view.chatRoom.ludo.LudoChatRoomFloatView;
import com.lorvofen.liaoba.view.chatRoom.view.crystal.ChatRoomCrystalFloatView;
import com.lorvofen.liaoba.view.chatRoom.view.lottery.LotteryFloatView;
import com.lorvofen.liaoba.view.chatRoom.view.vote.ChatRoomVoteFloatView;
import com.lorvofen.starvoice.R;
import com.youth.banner.Banner;

public final class ViewChatRoomActiveContentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A com.youth.banner Banner, exposed as found; this class configures no pages or adapter on it.
   */
  @NonNull
  public final Banner activitiesBanner;

  @NonNull
  public final LinearLayout broadcastLayout;

  @NonNull
  public final ImageView chatRoomMusicIv;

  @NonNull
  public final FrameLayout enterDispatcherLayout;

  @NonNull
  public final ChatRoomCrystalFloatView floatCrystal;

  /**
   * The float_game view is cast to LudoChatRoomFloatView, so the layout must declare that class or
   * a subclass there.
   */
  @NonNull
  public final LudoChatRoomFloatView floatGame;

  @NonNull
  public final LotteryFloatView floatLottery;

  @NonNull
  public final ImageView floatMsg;

  /**
   * This field keeps the ViewStub itself. After ViewStub.inflate the stub is replaced in the tree,
   * and this reference does not point at the inflated content.
   */
  @NonNull
  public final ViewStub floatPk;

  /**
   * Holds the view found by id float_room_pk. The field name and the id differ, so a search for
   * one name does not turn up the other.
   */
  @NonNull
  public final FrameLayout floatGaldeTo;

  @NonNull
  public final ChatRoomTreasureFloatView floatTreasure;

  @NonNull
  public final ChatRoomVoteFloatView floatVote;

  @NonNull
  public final LinearLayout giftDispatcherLayout;

  /**
   * The ll_game view is cast to NestedScrollView, so the layout must declare it as that class or a
   * subclass.
   */
  @NonNull
  public final NestedScrollView llGame;

  @NonNull
  public final FrameLayout messagesListContainer;

  @NonNull
  public final RelativeLayout rlChatRoomGame;

  @NonNull
  public final LinearLayout viewFloatParent;

  private ViewChatRoomActiveContentBinding(@NonNull RelativeLayout rootView,
      @NonNull Banner activitiesBanner, @NonNull LinearLayout broadcastLayout,
      @NonNull ImageView chatRoomMusicIv, @NonNull FrameLayout enterDispatcherLayout,
      @NonNull ChatRoomCrystalFloatView floatCrystal, @NonNull LudoChatRoomFloatView floatGame,
      @NonNull LotteryFloatView floatLottery, @NonNull ImageView floatMsg,
      @NonNull ViewStub floatPk, @NonNull FrameLayout floatGaldeTo,
      @NonNull ChatRoomTreasureFloatView floatTreasure, @NonNull ChatRoomVoteFloatView floatVote,
      @NonNull LinearLayout giftDispatcherLayout, @NonNull NestedScrollView llGame,
      @NonNull FrameLayout messagesListContainer, @NonNull RelativeLayout rlChatRoomGame,
      @NonNull LinearLayout viewFloatParent) {
    this.rootView = rootView;
    this.activitiesBanner = activitiesBanner;
    this.broadcastLayout = broadcastLayout;
    this.chatRoomMusicIv = chatRoomMusicIv;
    this.enterDispatcherLayout = enterDispatcherLayout;
    this.floatCrystal = floatCrystal;
    this.floatGame = floatGame;
    this.floatLottery = floatLottery;
    this.floatMsg = floatMsg;
    this.floatPk = floatPk;
    this.floatGaldeTo = floatGaldeTo;
    this.floatTreasure = floatTreasure;
    this.floatVote = floatVote;
    this.giftDispatcherLayout = giftDispatcherLayout;
    this.llGame = llGame;
    this.messagesListContainer = messagesListContainer;
    this.rlChatRoomGame = rlChatRoomGame;
    this.viewFloatParent = viewFloatParent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChatRoomActiveContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChatRoomActiveContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only for layout params. Attaching happens below, so
    // passing attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.view_chat_room_active_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChatRoomActiveContentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Each step assigns id before it searches, so a break leaves the missing view's id in place.
    // With every view up to float_msg present but float_pk absent, the exception names float_pk.
    missingId: {
      id = R.id.activities_banner;
      Banner activitiesBanner = (Banner) ViewBindings.findChildViewById(rootView, id);
      if (activitiesBanner == null) {
        break missingId;
      }

      id = R.id.broadcast_layout;
      LinearLayout broadcastLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (broadcastLayout == null) {
        break missingId;
      }

      id = R.id.chat_room_music_iv;
      ImageView chatRoomMusicIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (chatRoomMusicIv == null) {
        break missingId;
      }

      id = R.id.enter_dispatcher_layout;
      // findChildViewById searches below rootView, not the root itself, so a child cannot be
      // matched by the root's own id.
      FrameLayout enterDispatcherLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (enterDispatcherLayout == null) {
        break missingId;
      }

      id = R.id.float_crystal;
      ChatRoomCrystalFloatView floatCrystal =
          (ChatRoomCrystalFloatView) ViewBindings.findChildViewById(rootView, id);
      if (floatCrystal == null) {
        break missingId;
      }

      id = R.id.float_game;
      LudoChatRoomFloatView floatGame =
          (LudoChatRoomFloatView) ViewBindings.findChildViewById(rootView, id);
      if (floatGame == null) {
        break missingId;
      }

      id = R.id.float_lottery;
      LotteryFloatView floatLottery = (LotteryFloatView) ViewBindings.findChildViewById(rootView, id);
      if (floatLottery == null) {
        break missingId;
      }

      id = R.id.float_msg;
      ImageView floatMsg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (floatMsg == null) {
        break missingId;
      }

      // This succeeds only while the stub is still in the tree. Once ViewStub.inflate has replaced
      // it, the lookup either misses or returns a view that is not a ViewStub.
      id = R.id.float_pk;
      ViewStub floatPk = (ViewStub) ViewBindings.findChildViewById(rootView, id);
      if (floatPk == null) {
        break missingId;
      }

      // The id looked up is float_room_pk, while the field it fills is floatGaldeTo.
      id = R.id.float_room_pk;
      FrameLayout floatGaldeTo = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (floatGaldeTo == null) {
        break missingId;
      }

      id = R.id.float_treasure;
      ChatRoomTreasureFloatView floatTreasure =
          (ChatRoomTreasureFloatView) ViewBindings.findChildViewById(rootView, id);
      if (floatTreasure == null) {
        break missingId;
      }

      id = R.id.float_vote;
      ChatRoomVoteFloatView floatVote =
          (ChatRoomVoteFloatView) ViewBindings.findChildViewById(rootView, id);
      if (floatVote == null) {
        break missingId;
      }

      id = R.id.gift_dispatcher_layout;
      LinearLayout giftDispatcherLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (giftDispatcherLayout == null) {
        break missingId;
      }

      id = R.id.ll_game;
      NestedScrollView llGame = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (llGame == null) {
        break missingId;
      }

      id = R.id.messages_list_container;
      FrameLayout messagesListContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (messagesListContainer == null) {
        break missingId;
      }

      id = R.id.rl_chat_room_game;
      RelativeLayout rlChatRoomGame = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlChatRoomGame == null) {
        break missingId;
      }

      id = R.id.view_float_parent;
      LinearLayout viewFloatParent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (viewFloatParent == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout, otherwise a ClassCastException
      // is thrown here.
      return new ViewChatRoomActiveContentBinding((RelativeLayout) rootView, activitiesBanner,
          broadcastLayout, chatRoomMusicIv, enterDispatcherLayout, floatCrystal, floatGame,
          floatLottery, floatMsg, floatPk, floatGaldeTo, floatTreasure, floatVote,
          giftDispatcherLayout, llGame, messagesListContainer, rlChatRoomGame, viewFloatParent);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
