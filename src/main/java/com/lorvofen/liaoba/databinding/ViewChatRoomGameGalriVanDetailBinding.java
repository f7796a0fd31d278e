/*
 * Declares the typed holder for the view_chat_room_game_lucky_fruit_detail layout. It exposes the
 * root ConstraintLayout, a close image, a title text and a RecyclerView as final fields that are
 * set once in the constructor. The static inflate and bind methods hand the layout ID to the data
 * binding runtime, which builds the concrete subclass that fills the fields.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvofen.starvoice.R;

public abstract class ViewChatRoomGameGalriVanDetailBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout baseContent;

  @NonNull
  public final ImageView close;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView textTitle;

  /**
   * Argument order must match the subclass's unpacking; recycler comes before textTitle even
   * though their mapped indices are 3 and 2.
   */
  protected ViewChatRoomGameGalriVanDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout baseContent, ImageView close, RecyclerView recycler,
      TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseContent = baseContent;
    this.close = close;
    this.recycler = recycler;
    this.textTitle = textTitle;
  }

  /**
   * With attachToRoot true, the tree is added to root; with false, root only supplies layout
   * params.
   */
  public static ViewChatRoomGameGalriVanDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the root has no layout params until it is added.
   */
  public static ViewChatRoomGameGalriVanDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewChatRoomGameGalriVanDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewChatRoomGameGalriVanDetailBinding>inflateInternal(inflater, R.layout.view_chat_room_game_lucky_fruit_detail, root, attachToRoot, component);
  }

  @Deprecated
  public static ViewChatRoomGameGalriVanDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewChatRoomGameGalriVanDetailBinding>inflateInternal(inflater, R.layout.view_chat_room_game_lucky_fruit_detail, null, false, component);
  }

  /**
   * The view must be the root of a detail layout inflation, because the layout ID decides which
   * binding class is created.
   */
  public static ViewChatRoomGameGalriVanDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewChatRoomGameGalriVanDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewChatRoomGameGalriVanDetailBinding)bind(component, view, R.layout.view_chat_room_game_lucky_fruit_detail);
  }
}
