/*
 * Binds MyInfoActivity to its profile layout by storing an avatar image and eight TextLay rows on
 * the activity's fields. The avatar and seven of the rows send clicks, with the clicked view, to
 * one onViewClicked handler; the superior row is bound for display only. Each clickable view is
 * also kept here because unbind must later detach its listener. unbind first nulls all nine
 * activity fields, then removes the listeners, and throws if called again.
 */
package com.lorvofen.liaoba.view.mine.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvofen.liaoba.R;
import com.lorvofen.liaoba.common.widget.TextLay;

import de.hdodenhof.circleimageview.CircleImageView;

public class MyInfoActivity_ViewBinding implements Unbinder {
  private MyInfoActivity target;

  /**
   * Each of these view fields mirrors one clickable view so that its listener can be removed in
   * unbind.
   */
  private View myAvatarView;

  private View userNicknameView;

  private View userSexView;

  private View userBirthdayView;

  private View userCountryView;

  private View userHobbyView;

  private View userLabelView;

  private View userSignView;

  @UiThread
  public MyInfoActivity_ViewBinding(final MyInfoActivity target, View source) {
    this.target = target;

    View view;
    // One lookup per view feeds both the field and the listener. findRequiredView throws if the id
    // is missing, and castView throws if the view is not a CircleImageView.
    view = Utils.findRequiredView(source, R.id.my_avatar, "field 'myAvatar' and method 'onViewClicked'");
    target.myAvatar = Utils.castView(view, R.id.my_avatar, "field 'myAvatar'", CircleImageView.class);
    myAvatarView = view;
    // The debouncing listener drops a second click that arrives before the main thread's next
    // pass, so a double tap on the avatar runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Every row from here down to userSign follows the same pattern and shares onViewClicked,
    // which receives the view and so must branch on it.
    view = Utils.findRequiredView(source, R.id.user_nickname, "field 'userNickname' and method 'onViewClicked'");
    target.userNickname = Utils.castView(view, R.id.user_nickname, "field 'userNickname'", TextLay.class);
    userNicknameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_sex, "field 'userSex' and method 'onViewClicked'");
    target.userSex = Utils.castView(view, R.id.user_sex, "field 'userSex'", TextLay.class);
    userSexView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_birthday, "field 'userBirthday' and method 'onViewClicked'");
    target.userBirthday = Utils.castView(view, R.id.user_birthday, "field 'userBirthday'", TextLay.class);
    userBirthdayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_country, "field 'userCountry' and method 'onViewClicked'");
    target.userCountry = Utils.castView(view, R.id.user_country, "field 'userCountry'", TextLay.class);
    userCountryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_hobby, "field 'userHobby' and method 'onViewClicked'");
    target.userHobby = Utils.castView(view, R.id.user_hobby, "field 'userHobby'", TextLay.class);
    userHobbyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_label, "field 'userLabel' and method 'onViewClicked'");
    target.userLabel = Utils.castView(view, R.id.user_label, "field 'userLabel'", TextLay.class);
    userLabelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_sign, "field 'userSign' and method 'onViewClicked'");
    target.userSign = Utils.castView(view, R.id.user_sign, "field 'userSign'", TextLay.class);
    userSignView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // userSuperior gets no listener and no saved view, so unbind only nulls its field.
    target.userSuperior = Utils.findRequiredViewAsType(source, R.id.user_superior, "field 'userSuperior'", TextLay.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy lets the fields be cleared after the target reference is dropped.
    MyInfoActivity target = this.target;
    // Guards against a double unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All nine fields are nulled so the activity no longer holds the views.
    target.myAvatar = null;
    target.userNickname = null;
    target.userSex = null;
    target.userBirthday = null;
    target.userCountry = null;
    target.userHobby = null;
    target.userLabel = null;
    target.userSign = null;
    target.userSuperior = null;

    // Each of the eight saved views loses its listener, so none of them keeps the activity
    // reachable after unbind.
    myAvatarView.setOnClickListener(null);
    myAvatarView = null;
    userNicknameView.setOnClickListener(null);
    userNicknameView = null;
    userSexView.setOnClickListener(null);
    userSexView = null;
    userBirthdayView.setOnClickListener(null);
    userBirthdayView = null;
    userCountryView.setOnClickListener(null);
    userCountryView = null;
    userHobbyView.setOnClickListener(null);
    userHobbyView = null;
    userLabelView.setOnClickListener(null);
    userLabelView = null;
    userSignView.setOnClickListener(null);
    userSignView = null;
  }
}
