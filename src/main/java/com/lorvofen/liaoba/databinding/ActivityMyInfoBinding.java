/*
 * Holds typed references to the views of the activity_my_info layout and offers static entry
 * points that either inflate that layout or attach to a view tree that is already inflated. Both
 * paths run through the ViewDataBinding runtime, which creates the concrete subclass and passes
 * each located view to the protected constructor. The overloads without a component argument fill
 * in DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads that take one.
 * As a result, R.layout.activity_my_info appears only in those forwarding targets.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.lorvofen.liaoba.common.widget.TextLay;
import com.lorvofen.starvoice.R;

public abstract class ActivityMyInfoBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llAlbumComplianceTips;

  @NonNull
  public final ShapeableImageView myAvatar;

  @NonNull
  public final TextView profileTitle;

  @NonNull
  public final TextLay userBirthday;

  @NonNull
  public final TextLay userCountry;

  @NonNull
  public final TextLay userHobby;

  @NonNull
  public final TextLay userLabel;

  @NonNull
  public final TextLay userNickname;

  @NonNull
  public final TextLay userSex;

  @NonNull
  public final TextLay userSign;

  @NonNull
  public final TextLay userState;

  /**
   * Called by the concrete subclass once the views have been located. _localFieldCount is the
   * number of observable fields that subclass tracks, and it goes straight to ViewDataBinding.
   */
  protected ActivityMyInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llAlbumComplianceTips, ShapeableImageView myAvatar, TextView profileTitle,
      TextLay userBirthday, TextLay userCountry, TextLay userHobby, TextLay userLabel,
      TextLay userNickname, TextLay userSex, TextLay userSign, TextLay userState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llAlbumComplianceTips = llAlbumComplianceTips;
    this.myAvatar = myAvatar;
    this.profileTitle = profileTitle;
    this.userBirthday = userBirthday;
    this.userCountry = userCountry;
    this.userHobby = userHobby;
    this.userLabel = userLabel;
    this.userNickname = userNickname;
    this.userSex = userSex;
    this.userSign = userSign;
    this.userState = userState;
  }

  @NonNull
  public static ActivityMyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMyInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The runtime inflates by layout id through the given inflater. With attachToRoot false the
    // root comes back detached, though a non-null root still supplies its layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_info, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityMyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the inflated root carries no layout parameters from a
    // container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_info, null, false, component);
  }

  public static ActivityMyInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The runtime returns its base type for this layout id, and the cast narrows it to this class.
    return (ActivityMyInfoBinding)bind(component, view, R.layout.activity_my_info);
  }
}
