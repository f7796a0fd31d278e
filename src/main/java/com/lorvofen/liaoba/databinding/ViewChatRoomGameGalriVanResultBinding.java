/*
 * Gives typed access to twenty-one views of a result panel. Unlike the sibling bindings, the
 * constructor receives no views. Each public field is filled by its own initializer with a
 * findViewById on the root. Java runs those initializers right after the ViewDataBinding
 * constructor returns, in the order the fields are declared. The static inflate and bind methods
 * pass the layout id to ViewDataBinding and cast the result to this type.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.lorvofen.starvoice.R;

/**
 * Typed access to the views of view_chat_room_game_lucky_fruit_result (no views with an id).
 * ViewChatRoomGameGalriVanResultBindingImpl maps the views and holds the binding logic.
 */
public abstract class ViewChatRoomGameGalriVanResultBinding extends ViewDataBinding {
  /*
   * The views with an id. They are looked up from the root once the base constructor has set it.
   */
  @NonNull
  public final android.widget.FrameLayout viewResultBase = getRoot().findViewById(R.id.view_result_base);

  /**
   * Each field is resolved once, at construction. findViewById returns a generic type, so the cast
   * to the declared widget type happens at assignment, and an id that sits on a view of another
   * type fails with a ClassCastException while the binding is built.
   */
  @NonNull
  public final android.widget.LinearLayout viewResultContent = getRoot().findViewById(R.id.view_result_content);

  @NonNull
  public final android.widget.ImageView resultBgLight = getRoot().findViewById(R.id.result_bg_light);

  @NonNull
  public final android.widget.ImageView resultImage = getRoot().findViewById(R.id.result_image);

  @NonNull
  public final android.widget.TextView resultTvRound = getRoot().findViewById(R.id.result_tv_round);

  @NonNull
  public final android.widget.TextView resultTvHint = getRoot().findViewById(R.id.result_tv_hint);

  @NonNull
  public final android.widget.TextView resultTvGold = getRoot().findViewById(R.id.result_tv_gold);

  /**
   * The three user groups have the same shape: a container, an avatar, a name and a gold amount.
   * They differ only by the suffix 1, 2 or 3 in both the field and the id.
   */
  @NonNull
  public final android.widget.LinearLayout resultUserView1 = getRoot().findViewById(R.id.result_user_view1);

  @NonNull
  public final android.widget.ImageView resultAvatar1 = getRoot().findViewById(R.id.result_avatar1);

  @NonNull
  public final android.widget.TextView resultName1 = getRoot().findViewById(R.id.result_name1);

  @NonNull
  public final android.widget.TextView resultUserGold1 = getRoot().findViewById(R.id.result_user_gold1);

  @NonNull
  public final android.widget.LinearLayout resultUserView2 = getRoot().findViewById(R.id.result_user_view2);

  @NonNull
  public final android.widget.ImageView resultAvatar2 = getRoot().findViewById(R.id.result_avatar2);

  @NonNull
  public final android.widget.TextView resultName2 = getRoot().findViewById(R.id.result_name2);

  @NonNull
  public final android.widget.TextView resultUserGold2 = getRoot().findViewById(R.id.result_user_gold2);

  @NonNull
  public final android.widget.LinearLayout resultUserView3 = getRoot().findViewById(R.id.result_user_view3);

  @NonNull
  public final android.widget.ImageView resultAvatar3 = getRoot().findViewById(R.id.result_avatar3);

  @NonNull
  public final android.widget.TextView resultName3 = getRoot().findViewById(R.id.result_name3);

  @NonNull
  public final android.widget.TextView resultUserGold3 = getRoot().findViewById(R.id.result_user_gold3);

  @NonNull
  public final android.widget.TextView resultTvHint2 = getRoot().findViewById(R.id.result_tv_hint2);

  @NonNull
  public final android.widget.TextView resultTvTime = getRoot().findViewById(R.id.result_tv_time);

  /**
   * The views arrive in the alphabetical order of their fields.
   */
  protected ViewChatRoomGameGalriVanResultBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // After this call returns, getRoot() holds _root, and only then do the field initializers
    // above run; any of these fields read from inside this call would still be null.
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Passes DataBindingUtil's default component, which is null unless the app has set one.
   */
  @NonNull
  public static ViewChatRoomGameGalriVanResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewChatRoomGameGalriVanResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under the optional parent; with attachToRoot true and a non-null parent,
    // the inflated root is added to that parent as a child.
    return ViewDataBinding.<ViewChatRoomGameGalriVanResultBinding>inflateInternal(inflater, R.layout.view_chat_room_game_lucky_fruit_result, root, attachToRoot, component);
  }

  @NonNull
  public static ViewChatRoomGameGalriVanResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewChatRoomGameGalriVanResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and no attach, the root's layout params from the XML are not applied until
    // the caller adds it to a container.
    return ViewDataBinding.<ViewChatRoomGameGalriVanResultBinding>inflateInternal(inflater, R.layout.view_chat_room_game_lucky_fruit_result, null, false, component);
  }

  /**
   * The view must be the root of an inflated view_chat_room_game_lucky_fruit_result layout.
   */
  public static ViewChatRoomGameGalriVanResultBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewChatRoomGameGalriVanResultBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewChatRoomGameGalriVanResultBinding)bind(component, view, R.layout.view_chat_room_game_lucky_fruit_result);
  }
}
