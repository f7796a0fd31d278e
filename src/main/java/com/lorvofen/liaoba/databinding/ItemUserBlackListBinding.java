/*
 * Exposes the views of the item_user_black_list layout as final fields on a data-binding object: a
 * CircleImageView avatar, a nested LinearLayout, three TextViews and an ImageView. The factory
 * methods without a component argument get the default component from DataBindingUtil and delegate
 * to the deprecated overloads. Those overloads call ViewDataBinding to inflate the layout or wrap
 * an existing view. The concrete subclass finds the views and passes them through the protected
 * constructor, so callers get instances from these factories rather than by construction.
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

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemUserBlackListBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final ImageView remove;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView userNo;

  /**
   * The subclass passes in views it has already located, so each field is fixed here.
   * _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected ItemUserBlackListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView avatar, LinearLayout linearLayout2, TextView nickname, ImageView remove,
      TextView time, TextView userNo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.linearLayout2 = linearLayout2;
    this.nickname = nickname;
    this.remove = remove;
    this.time = time;
    this.userNo = userNo;
  }

  /**
   * With attachToRoot false, root only provides layout parameters and the caller adds the row
   * itself, which is the usual choice for list containers.
   */
  @NonNull
  public static ItemUserBlackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container until it is
   * added to one.
   */
  @NonNull
  public static ItemUserBlackListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view is expected to be the root of an inflated item_user_black_list layout, because the
   * layout id passed on below decides which binding is built.
   */
  @NonNull
  public static ItemUserBlackListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserBlackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing the layout id lets the data-binding mapper choose the matching implementation class
    // for this layout.
    return ViewDataBinding.<ItemUserBlackListBinding>inflateInternal(inflater, R.layout.item_user_black_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemUserBlackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemUserBlackListBinding>inflateInternal(inflater, R.layout.item_user_black_list, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ItemUserBlackListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the inherited bind returns the general ViewDataBinding type.
    return (ItemUserBlackListBinding)bind(component, view, R.layout.item_user_black_list);
  }
}
