/*
 * Gives typed access, through the data binding library, to the views of the
 * dialog_av_chat_room_recommend layout: a current-room panel with avatar, title and pin count, and
 * a recommend list in a RecyclerView with a title and close button. The class is abstract: its
 * static inflate and bind helpers hand off to ViewDataBinding, which creates the concrete binding
 * for this layout id and passes the found views into the protected constructor. The overloads
 * without a component fill in DataBindingUtil's default component and forward to the deprecated
 * ones that take the component explicitly.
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
import com.ruffian.library.widget.RImageView;
import com.ruffian.library.widget.RTextView;
import com.ruffian.library.widget.RView;

public abstract class DialogAvChatRoomRecommendBinding extends ViewDataBinding {
  @NonNull
  public final RView bgInfo;

  @NonNull
  public final ConstraintLayout currentRoom;

  @NonNull
  public final TextView currentTitle;

  @NonNull
  public final ImageView recommendClose;

  @NonNull
  public final TextView recommendTitle;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RImageView roomAvatar;

  @NonNull
  public final RTextView roomPin;

  @NonNull
  public final TextView roomPinNum;

  @NonNull
  public final TextView roomTitle;

  /**
   * _localFieldCount is handed to ViewDataBinding as the number of observable fields to track. The
   * view arguments arrive already looked up and cast, so this constructor only stores them in the
   * final fields.
   */
  protected DialogAvChatRoomRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RView bgInfo, ConstraintLayout currentRoom, TextView currentTitle, ImageView recommendClose,
      TextView recommendTitle, RecyclerView recycler, RImageView roomAvatar, RTextView roomPin,
      TextView roomPinNum, TextView roomTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgInfo = bgInfo;
    this.currentRoom = currentRoom;
    this.currentTitle = currentTitle;
    this.recommendClose = recommendClose;
    this.recommendTitle = recommendTitle;
    this.recycler = recycler;
    this.roomAvatar = roomAvatar;
    this.roomPin = roomPin;
    this.roomPinNum = roomPinNum;
    this.roomTitle = roomTitle;
  }

  @NonNull
  public static DialogAvChatRoomRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload below, which inflates with a null parent and
    // attachToRoot false, so the root is returned unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogAvChatRoomRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogAvChatRoomRecommendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAvChatRoomRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id picks which concrete binding ViewDataBinding builds; the result is inferred as
    // this type, so the layout must map to this class.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_av_chat_room_recommend, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogAvChatRoomRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogAvChatRoomRecommendBinding>inflateInternal(inflater, R.layout.dialog_av_chat_room_recommend, null, false, component);
  }

  @Deprecated
  @NonNull
  public static DialogAvChatRoomRecommendBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The static bind used here is ViewDataBinding's three-argument form keyed by layout id. Its
    // result is cast to this type, so the view must come from dialog_av_chat_room_recommend or the
    // cast fails.
    return (DialogAvChatRoomRecommendBinding)bind(component, view, R.layout.dialog_av_chat_room_recommend);
  }
}
