/*
 * Gives typed access to the views of the user_item layout. Callers either use one of the two
 * inflate methods, which both end in bind, or call bind on a view tree they already have. bind
 * looks up each required child by id and builds an immutable holder whose fields point at those
 * views. The root RelativeLayout is stored twice: once as the private root returned by getRoot and
 * once as the public userInfo field.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.lorvofen.base.widget.ShapeImageView;
import com.lorvofen.liaoba.view.common.wedget.SexAgeView;
import com.lorvofen.starvoice.R;

public final class UserItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView attention;

  @NonNull
  public final ShapeImageView headIcon;

  @NonNull
  public final RelativeLayout layoutCenter;

  @NonNull
  public final SexAgeView sexAge;

  @NonNull
  public final TextView userId;

  @NonNull
  public final RelativeLayout userInfo;

  @NonNull
  public final TextView userName;

  private UserItemBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView attention, @NonNull ShapeImageView headIcon,
      @NonNull RelativeLayout layoutCenter, @NonNull SexAgeView sexAge,
      @NonNull TextView userId, @NonNull RelativeLayout userInfo, @NonNull TextView userName) {
    this.rootView = rootView;
    this.attention = attention;
    this.headIcon = headIcon;
    this.layoutCenter = layoutCenter;
    this.sexAge = sexAge;
    this.userId = userId;
    this.userInfo = userInfo;
    this.userName = userName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that suit it; attaching is
    // done by hand below. When attachToParent is true the parent must not be null, because addView
    // is called on it.
    View root = inflater.inflate(R.layout.user_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserItemBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so on any miss the break leaves id holding the first missing
    // view. For example, if headIcon is absent, checking stops there and the message names the
    // headIcon resource in package:type/entry form, even if later views are also missing.
    missingId: {
      id = R.id.attention;
      AppCompatTextView attention = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (attention == null) {
        break missingId;
      }

      id = R.id.headIcon;
      ShapeImageView headIcon = (ShapeImageView) ViewBindings.findChildViewById(rootView, id);
      if (headIcon == null) {
        break missingId;
      }

      id = R.id.layout_center;
      RelativeLayout layoutCenter = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutCenter == null) {
        break missingId;
      }

      id = R.id.sex_age;
      SexAgeView sexAge = (SexAgeView) ViewBindings.findChildViewById(rootView, id);
      if (sexAge == null) {
        break missingId;
      }

      id = R.id.user_id;
      TextView userId = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (userId == null) {
        break missingId;
      }

      // This is not an id lookup: userInfo is the root view itself, cast to RelativeLayout, so it
      // can never raise the missing-view error.
      RelativeLayout userInfo = (RelativeLayout) rootView;

      id = R.id.user_name;
      TextView userName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      return new UserItemBinding((RelativeLayout) rootView, attention, headIcon, layoutCenter,
          sexAge, userId, userInfo, userName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
