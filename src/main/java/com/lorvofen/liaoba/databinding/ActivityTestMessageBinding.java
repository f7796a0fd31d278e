/*
 * Declares the data-binding holder for the test-message layout, with three views: a send button,
 * an edit field and a ScreenMessageView. There are no binding variables, so nothing in this class
 * reacts to the button or the edit field. All factory overloads resolve to inflateInternal or the
 * ViewDataBinding bind helper with this layout id. Unless the caller passes a component, they use
 * the default binding component.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvofen.feature.live.message.ScreenMessageView;
import com.lorvofen.starvoice.R;

public abstract class ActivityTestMessageBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSend;

  @NonNull
  public final AppCompatEditText editMessage;

  @NonNull
  public final ScreenMessageView screenMessage;

  /**
   * The subclass passes the views from its mapped array in this parameter order, which differs
   * from their slot order.
   */
  protected ActivityTestMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSend, AppCompatEditText editMessage, ScreenMessageView screenMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSend = btnSend;
    this.editMessage = editMessage;
    this.screenMessage = screenMessage;
  }

  @NonNull
  public static ActivityTestMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTestMessageBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // Inflated unattached with no parent, so the root gets no layout params from a container.
    return ViewDataBinding.<ActivityTestMessageBinding>inflateInternal(inflater, R.layout.activity_test_message, null, false, component);
  }

  @NonNull
  public static ActivityTestMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTestMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityTestMessageBinding>inflateInternal(inflater, R.layout.activity_test_message, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTestMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTestMessageBinding bind(@NonNull View view, Object component) {
    // The layout id selects which binding class is built, and the result is then narrowed to this
    // type.
    return (ActivityTestMessageBinding)bind(component, view, R.layout.activity_test_message);
  }
}
