/*
 * Declares the views of the friend square item layout as final fields and supplies static
 * factories that create a binding for that layout. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.item_friend_square, and the bind overloads wrap a
 * view that already exists; the shorter forms pass DataBindingUtil.getDefaultComponent() as the
 * binding component. The class is abstract, so callers receive a concrete subclass such as
 * ItemFriendSquareBindingImpl, which finds the views and hands them to the protected constructor.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvofen.starvoice.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemFriendSquareBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView imageAvatar;

  @NonNull
  public final ImageView imageCountry;

  @NonNull
  public final ImageView imageRoomState;

  @NonNull
  public final LinearLayout llDesc;

  @NonNull
  public final RecyclerView recyclerPhoto;

  @NonNull
  public final TextView textDistance;

  @NonNull
  public final TextView textNick;

  @NonNull
  public final TextView textProvince;

  @NonNull
  public final TextView textSexAge;

  @NonNull
  public final TextView textSign;

  @NonNull
  public final View viewOnline;

  /**
   * Called only by a subclass after it has located each view; the three leading arguments go to
   * ViewDataBinding, and each later argument is stored unchanged in the field of the same name.
   */
  protected ItemFriendSquareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView imageAvatar, ImageView imageCountry, ImageView imageRoomState,
      LinearLayout llDesc, RecyclerView recyclerPhoto, TextView textDistance, TextView textNick,
      TextView textProvince, TextView textSexAge, TextView textSign, View viewOnline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageAvatar = imageAvatar;
    this.imageCountry = imageCountry;
    this.imageRoomState = imageRoomState;
    this.llDesc = llDesc;
    this.recyclerPhoto = recyclerPhoto;
    this.textDistance = textDistance;
    this.textNick = textNick;
    this.textProvince = textProvince;
    this.textSexAge = textSexAge;
    this.textSign = textSign;
    this.viewOnline = viewOnline;
  }

  /**
   * With attachToRoot false, root supplies only layout parameters; with true, the inflated view is
   * also added to root.
   */
  @NonNull
  public static ItemFriendSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFriendSquareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFriendSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFriendSquareBinding>inflateInternal(inflater, R.layout.item_friend_square, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemFriendSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root view gets no layout parameters
    // from a parent until it is added to one.
    return ViewDataBinding.<ItemFriendSquareBinding>inflateInternal(inflater, R.layout.item_friend_square, null, false, component);
  }

  public static ItemFriendSquareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFriendSquareBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemFriendSquareBinding)bind(component, view, R.layout.item_friend_square);
  }
}
