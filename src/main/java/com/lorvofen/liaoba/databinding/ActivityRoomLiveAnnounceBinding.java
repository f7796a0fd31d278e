/*
 * Declares the data-binding base for the room live announce layout, exposing its container, edit
 * text, back image and confirm text as final fields. The non-deprecated static factories pass
 * DataBindingUtil's default component to the deprecated overloads. Those overloads inflate or bind
 * through ViewDataBinding, using this layout's resource id. The class is abstract, and
 * ActivityRoomLiveAnnounceBindingImpl fills these fields through the protected constructor.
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

import com.lorvofen.starvoice.R;
import com.ruffian.library.widget.REditText;

public abstract class ActivityRoomLiveAnnounceBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout mContainer;

  @NonNull
  public final REditText mEt;

  @NonNull
  public final ImageView mIvBack;

  @NonNull
  public final TextView mTvConfirm;

  /**
   * _localFieldCount is handed to ViewDataBinding as the number of observed local fields; the
   * subclass passes 0.
   */
  protected ActivityRoomLiveAnnounceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout mContainer, REditText mEt, ImageView mIvBack,
      TextView mTvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mContainer = mContainer;
    this.mEt = mEt;
    this.mIvBack = mIvBack;
    this.mTvConfirm = mTvConfirm;
  }

  public static ActivityRoomLiveAnnounceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component from DataBindingUtil, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityRoomLiveAnnounceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityRoomLiveAnnounceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRoomLiveAnnounceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal does the inflation and view mapping, and the layout id decides which binding
    // it builds.
    return ViewDataBinding.<ActivityRoomLiveAnnounceBinding>inflateInternal(inflater, R.layout.activity_room_live_announce, root, attachToRoot, component);
  }

  @Deprecated
  public static ActivityRoomLiveAnnounceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above, with no parent and no attaching.
    return ViewDataBinding.<ActivityRoomLiveAnnounceBinding>inflateInternal(inflater, R.layout.activity_room_live_announce, null, false, component);
  }

  @Deprecated
  public static ActivityRoomLiveAnnounceBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls ViewDataBinding's static bind with this layout id, and the cast narrows its result to
    // this type.
    return (ActivityRoomLiveAnnounceBinding)bind(component, view, R.layout.activity_room_live_announce);
  }
}
