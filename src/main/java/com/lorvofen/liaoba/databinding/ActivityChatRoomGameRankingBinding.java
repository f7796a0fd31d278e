/*
 * Declares the data-binding holder for the game ranking screen: a fragment container, a
 * horizontally scrolling tab strip, six image tabs and a bindable GameRankingActivity variable.
 * The concrete subclass supplies setActivity and the rebinding logic; this class only stores the
 * views passed to its constructor and exposes static factories. Each inflate and bind overload
 * without a component argument forwards to the deprecated overload, passing DataBindingUtil's
 * default component. Those overloads in turn call ViewDataBinding's inflateInternal or bind with
 * the activity_chat_room_game_ranking layout id.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvofen.liaoba.view.chatRoom.activity.GameRankingActivity;
import com.lorvofen.lib.widget.ratioview.RatioImageView;
import com.lorvofen.starvoice.R;

public abstract class ActivityChatRoomGameRankingBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final HorizontalScrollView hTabGround;

  @NonNull
  public final LinearLayout tabGround;

  @NonNull
  public final RatioImageView tagCrush;

  @NonNull
  public final RatioImageView tagDomino;

  @NonNull
  public final RatioImageView tagDrum;

  @NonNull
  public final RatioImageView tagLudo;

  @NonNull
  public final RatioImageView tagMagicLudo;

  @NonNull
  public final RatioImageView tagUno;

  /**
   * Read through getActivity and written by the subclass's setActivity, which also marks the
   * binding dirty.
   */
  @Bindable
  protected GameRankingActivity mActivity;

  protected ActivityChatRoomGameRankingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout fragmentContainer, HorizontalScrollView hTabGround,
      LinearLayout tabGround, RatioImageView tagCrush, RatioImageView tagDomino,
      RatioImageView tagDrum, RatioImageView tagLudo, RatioImageView tagMagicLudo,
      RatioImageView tagUno) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
    this.hTabGround = hTabGround;
    this.tabGround = tabGround;
    this.tagCrush = tagCrush;
    this.tagDomino = tagDomino;
    this.tagDrum = tagDrum;
    this.tagLudo = tagLudo;
    this.tagMagicLudo = tagMagicLudo;
    this.tagUno = tagUno;
  }

  /**
   * The concrete class stores the activity, raises a property change and requests a rebind.
   */
  public abstract void setActivity(@Nullable GameRankingActivity Activity);

  @Nullable
  public GameRankingActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityChatRoomGameRankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChatRoomGameRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the returned binding's root is detached.
    return ViewDataBinding.<ActivityChatRoomGameRankingBinding>inflateInternal(inflater, R.layout.activity_chat_room_game_ranking, null, false, component);
  }

  @NonNull
  public static ActivityChatRoomGameRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChatRoomGameRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChatRoomGameRankingBinding>inflateInternal(inflater, R.layout.activity_chat_room_game_ranking, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChatRoomGameRankingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChatRoomGameRankingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // bind looks up the binding registered for this layout id, and the result is cast to this
    // type, so view must be the root of that layout.
    return (ActivityChatRoomGameRankingBinding)bind(component, view, R.layout.activity_chat_room_game_ranking);
  }
}
