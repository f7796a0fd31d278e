/*
 * Binds the activity_application_notice layout: a ConstraintLayout root with a ViewPager2, a
 * RadioGroup and three UnReadRadioButton views. bind resolves the five children by id in field
 * order and passes them to the private constructor. Any missing id stops binding with a
 * NullPointerException naming that id, so a returned holder always has every view.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import androidx.viewbinding.ViewBindings;

import com.lorvofen.liaoba.view.community.view.UnReadRadioButton;
import com.lorvofen.starvoice.R;

public final class ActivityApplicationNoticeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final UnReadRadioButton radioFriend;

  /**
   * This field holds an UnReadRadioButton; the RadioGroup container is viewRadioGroup.
   */
  @NonNull
  public final UnReadRadioButton radioGroup;

  @NonNull
  public final UnReadRadioButton radioGuild;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final RadioGroup viewRadioGroup;

  /**
   * Called only from bind, once all five views were found.
   */
  private ActivityApplicationNoticeBinding(@NonNull ConstraintLayout rootView,
      @NonNull UnReadRadioButton radioFriend, @NonNull UnReadRadioButton radioGroup,
      @NonNull UnReadRadioButton radioGuild, @NonNull ViewPager2 viewPager,
      @NonNull RadioGroup viewRadioGroup) {
    this.rootView = rootView;
    this.radioFriend = radioFriend;
    this.radioGroup = radioGroup;
    this.radioGuild = radioGuild;
    this.viewPager = viewPager;
    this.viewRadioGroup = viewRadioGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApplicationNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplicationNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the layout root; parent, when
    // given, only supplies layout params.
    View root = inflater.inflate(R.layout.activity_application_notice, parent, false);
    // When true, this requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApplicationNoticeBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks to the throw with id still set to the failed id. The three radio ids
    // come first, so a missing radioGuild is reported before view_pager is even looked up.
    missingId: {
      // These ids use camel case while view_pager and view_radio_group use snake case; each must
      // match the layout's id as written.
      id = R.id.radioFriend;
      UnReadRadioButton radioFriend = (UnReadRadioButton) ViewBindings.findChildViewById(rootView, id);
      if (radioFriend == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      UnReadRadioButton radioGroup = (UnReadRadioButton) ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.radioGuild;
      UnReadRadioButton radioGuild = (UnReadRadioButton) ViewBindings.findChildViewById(rootView, id);
      if (radioGuild == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.view_radio_group;
      RadioGroup viewRadioGroup = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
      if (viewRadioGroup == null) {
        break missingId;
      }

      return new ActivityApplicationNoticeBinding((ConstraintLayout) rootView, radioFriend,
          radioGroup, radioGuild, viewPager, viewRadioGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
