/*
 * Gives typed access to the views of the finger-guessing game layout: a close image, three radio
 * options with their group, a recycler list, an icon image and two buttons. Every static entry
 * point either inflates that layout or binds a view already built from it, and both routes end in
 * the data-binding library. The library creates the concrete subclass and passes the views it
 * found to the protected constructor, which stores them in the public fields. The shorter
 * overloads fill in the library's default component.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvofen.starvoice.R;

public abstract class ViewChatRoomFingerGuessingGameBinding extends ViewDataBinding {
  @NonNull
  public final ImageView dialogDismiss;

  @NonNull
  public final AppCompatRadioButton fingerA;

  @NonNull
  public final AppCompatRadioButton fingerB;

  @NonNull
  public final AppCompatRadioButton fingerC;

  @NonNull
  public final RadioGroup fingerRadioGroup;

  @NonNull
  public final RecyclerView giftRecycler;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final AppCompatButton toFind;

  @NonNull
  public final AppCompatButton toPlay;

  /**
   * localFieldCount tells the base class how many observable fields to track. The views are stored
   * exactly as passed, so the subclass must supply each one in this parameter order.
   */
  protected ViewChatRoomFingerGuessingGameBinding(Object bindingComponent, View root, int localFieldCount,
      ImageView dialogDismiss, AppCompatRadioButton fingerA, AppCompatRadioButton fingerB,
      AppCompatRadioButton fingerC, RadioGroup fingerRadioGroup, RecyclerView giftRecycler,
      ImageView icon, AppCompatButton toFind, AppCompatButton toPlay) {
    super(bindingComponent, root, localFieldCount);
    this.dialogDismiss = dialogDismiss;
    this.fingerA = fingerA;
    this.fingerB = fingerB;
    this.fingerC = fingerC;
    this.fingerRadioGroup = fingerRadioGroup;
    this.giftRecycler = giftRecycler;
    this.icon = icon;
    this.toFind = toFind;
    this.toPlay = toPlay;
  }

  @NonNull
  public static ViewChatRoomFingerGuessingGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes attachToRoot through, so with true the inflated layout is added to root. With false,
    // root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewChatRoomFingerGuessingGameBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout_ attributes of the layout's own root are not resolved
    // against any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewChatRoomFingerGuessingGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on the library returning the binding class registered for
    // view_chat_room_finger_guessing_game.
    return (ViewChatRoomFingerGuessingGameBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_chat_room_finger_guessing_game, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewChatRoomFingerGuessingGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This is the same as the four-argument overload with a null parent and no attaching, so the
    // caller must add the returned root to a container itself.
    return (ViewChatRoomFingerGuessingGameBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_chat_room_finger_guessing_game, null, false, component);
  }

  public static ViewChatRoomFingerGuessingGameBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout instead of creating a new one, using the
    // default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewChatRoomFingerGuessingGameBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The argument order differs from inflateInternal: the component comes first here, followed by
    // the view and the layout id.
    return (ViewChatRoomFingerGuessingGameBinding)ViewDataBinding.bind(component, view, R.layout.view_chat_room_finger_guessing_game);
  }
}
