/*
 * Declares the data-binding handle for the item_group_notice_list_question layout, exposing two
 * text views named answer and title. The undeprecated inflate and bind overloads add
 * DataBindingUtil's default component and forward to the component-taking overloads. Those hand
 * this layout's id to ViewDataBinding. Each factory returns the binding typed as this abstract
 * class.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvofen.starvoice.R;

public abstract class ItemGroupNoticeListQuestionBinding extends ViewDataBinding {
  @NonNull
  public final TextView answer;

  @NonNull
  public final TextView title;

  protected ItemGroupNoticeListQuestionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView answer, TextView title) {
    // _bindingComponent, _root and the field count go to ViewDataBinding unchanged. Only the two
    // view references are kept here.
    super(_bindingComponent, _root, _localFieldCount);
    this.answer = answer;
    this.title = title;
  }

  @NonNull
  public static ItemGroupNoticeListQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemGroupNoticeListQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGroupNoticeListQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed through, so attaching happens only when both are supplied.
    return ViewDataBinding.<ItemGroupNoticeListQuestionBinding>inflateInternal(inflater, R.layout.item_group_notice_list_question, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemGroupNoticeListQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the view comes back detached and a caller must add it to a
    // container.
    return ViewDataBinding.<ItemGroupNoticeListQuestionBinding>inflateInternal(inflater, R.layout.item_group_notice_list_question, null, false, component);
  }

  public static ItemGroupNoticeListQuestionBinding bind(@NonNull View view) {
    // The default component is used, so this matches calling the deprecated overload with
    // getDefaultComponent().
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGroupNoticeListQuestionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the layout id mapping to this binding type. A view inflated from another
    // layout fails with ClassCastException.
    return (ItemGroupNoticeListQuestionBinding)bind(component, view, R.layout.item_group_notice_list_question);
  }
}
