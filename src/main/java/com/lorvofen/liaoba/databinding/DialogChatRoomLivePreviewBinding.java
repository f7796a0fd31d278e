/*
 * Declares the public view fields of a live-preview dialog layout and the static entry points that
 * inflate or bind it through the DataBinding library. Each inflate and bind overload without a
 * component argument supplies DataBindingUtil.getDefaultComponent() and then delegates. The
 * library creates the concrete subclass, which maps the views and passes them to the protected
 * constructor. The fields are final, so they always refer to the views of the layout instance this
 * binding was created for.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;
import com.lorvofen.liaoba.view.common.wedget.CommonButton;
import com.lorvofen.starvoice.R;

public abstract class DialogChatRoomLivePreviewBinding extends ViewDataBinding {
  @NonNull
  public final CommonButton btnStart;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final ImageView close;

  @NonNull
  public final CardView contentView;

  @NonNull
  public final RecyclerView recyclerStreams;

  @NonNull
  public final TabItem tabCamera;

  @NonNull
  public final TabLayout tabLayoutLiveMode;

  @NonNull
  public final TabItem tabStream;

  @NonNull
  public final TextView tvLivePolicy;

  @NonNull
  public final TextView tvPreview;

  @NonNull
  public final FrameLayout videoContainer;

  @NonNull
  public final View viewBottom;

  /**
   * Only a subclass can call this; it receives the already-found views together with the count of
   * observable fields that the base class must track.
   */
  protected DialogChatRoomLivePreviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonButton btnStart, CheckBox checkbox, ImageView close,
      CardView contentView, RecyclerView recyclerStreams, TabItem tabCamera,
      TabLayout tabLayoutLiveMode, TabItem tabStream, TextView tvLivePolicy, TextView tvPreview,
      FrameLayout videoContainer, View viewBottom) {
    // The superclass must be initialized first, so that it can link the binding to _root and the
    // component before the view fields are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnStart = btnStart;
    this.checkbox = checkbox;
    this.close = close;
    this.contentView = contentView;
    this.recyclerStreams = recyclerStreams;
    this.tabCamera = tabCamera;
    this.tabLayoutLiveMode = tabLayoutLiveMode;
    this.tabStream = tabStream;
    this.tvLivePolicy = tvLivePolicy;
    this.tvPreview = tvPreview;
    this.videoContainer = videoContainer;
    this.viewBottom = viewBottom;
  }

  @NonNull
  public static DialogChatRoomLivePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the deprecated component overload with no parent and no attaching, so the result
    // is a detached layout.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogChatRoomLivePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and defers parent handling to inflateInternal, which receives
    // attachToRoot unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogChatRoomLivePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by id and returns the binding created for it. The result
    // is cast to this type, so the layout must be the one this binding class was built for.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_chat_room_live_preview, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogChatRoomLivePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_chat_room_live_preview, null, false, component);
  }

  /**
   * Binds an already inflated view instead of inflating a new one, again with the default
   * component.
   */
  public static DialogChatRoomLivePreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogChatRoomLivePreviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The static bind call takes the component first and the layout id last, and the cast to this
    // type relies on that id being this dialog's layout.
    return (DialogChatRoomLivePreviewBinding)bind(component, view, R.layout.dialog_chat_room_live_preview);
  }
}
