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
 * Typed access to the views of view_lucky_box_result (no views with an id).
 * ViewElreRexResultBindingImpl maps the views and holds the binding logic.
 */
public abstract class ViewElreRexResultBinding extends ViewDataBinding {
  /*
   * The views with an id. They are looked up from the root once the base constructor has set it;
   * viewResult is the root itself (its id, also given by the include).
   */
  @NonNull
  public final android.view.View viewResult = getRoot().findViewById(R.id.view_result);

  @NonNull
  public final android.widget.FrameLayout flGiftResult = getRoot().findViewById(R.id.fl_gift_result);

  @NonNull
  public final android.widget.ImageView resultGiftImgBg = getRoot().findViewById(R.id.result_gift_img_bg);

  @NonNull
  public final android.widget.ImageView resultGiftImg = getRoot().findViewById(R.id.result_gift_img);

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView resultGiftRecycler = getRoot().findViewById(R.id.result_gift_recycler);

  @NonNull
  public final android.widget.LinearLayout resultLbBtn1 = getRoot().findViewById(R.id.result_lb_btn1);

  @NonNull
  public final android.widget.LinearLayout resultLbBtn2 = getRoot().findViewById(R.id.result_lb_btn2);

  @NonNull
  public final android.widget.TextView textBtn2 = getRoot().findViewById(R.id.text_btn2);

  /**
   * The views arrive in the alphabetical order of their fields.
   */
  protected ViewElreRexResultBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ViewElreRexResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewElreRexResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewElreRexResultBinding>inflateInternal(inflater, R.layout.view_lucky_box_result, root, attachToRoot, component);
  }

  @NonNull
  public static ViewElreRexResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewElreRexResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewElreRexResultBinding>inflateInternal(inflater, R.layout.view_lucky_box_result, null, false, component);
  }

  /**
   * The view must be the root of an inflated view_lucky_box_result layout.
   */
  public static ViewElreRexResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewElreRexResultBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewElreRexResultBinding)bind(component, view, R.layout.view_lucky_box_result);
  }
}
