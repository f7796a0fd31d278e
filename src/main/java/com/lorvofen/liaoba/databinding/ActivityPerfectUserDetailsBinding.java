/*
 * Holds typed references to the views of one inflated layout so callers can reach each view
 * without repeated id lookups. Both inflate methods build the view tree from
 * R.layout.activity_perfect_user_details and pass it to bind, and callers that already have a root
 * call bind directly. bind looks up each required child by id in a fixed order and throws as soon
 * as one is absent, so a binding is only ever returned with every field non-null. getRoot hands
 * back the root for the caller to display.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.lorvofen.starvoice.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityPerfectUserDetailsBinding implements ViewBinding {
    /**
     * Root of the bound tree; bind casts it to ConstraintLayout, so a layout whose root is another
     * type fails with a ClassCastException instead of binding.
     */
    private final ConstraintLayout rootView;

    public final CircleImageView avatar;

    public final NestedScrollView baseContent;

    /**
     * Same object as rootView, because bind assigns the root itself here rather than searching for
     * a child.
     */
    public final ConstraintLayout baseView;

    public final RadioButton boy;

    public final AppCompatTextView country;

    public final AppCompatTextView countryState;

    public final AppCompatButton finish;

    public final FrameLayout frAvatar;

    public final RadioButton girl;

    public final ImageView iconFinish;

    public final EditText invitationCode;

    public final EditText nickname;

    public final RadioGroup sexRadioGroup;

    /**
     * Private, so bind is the only way to create an instance and the non-null checks there cover
     * every field.
     */
    private ActivityPerfectUserDetailsBinding(ConstraintLayout rootView,
            CircleImageView avatar, NestedScrollView baseContent,
            ConstraintLayout baseView, RadioButton boy,
            AppCompatTextView country, AppCompatTextView countryState,
            AppCompatButton finish, FrameLayout frAvatar,
            RadioButton girl, ImageView iconFinish,
            EditText invitationCode, EditText nickname,
            RadioGroup sexRadioGroup) {
        this.rootView = rootView;
        this.avatar = avatar;
        this.baseContent = baseContent;
        this.baseView = baseView;
        this.boy = boy;
        this.country = country;
        this.countryState = countryState;
        this.finish = finish;
        this.frAvatar = frAvatar;
        this.girl = girl;
        this.iconFinish = iconFinish;
        this.invitationCode = invitationCode;
        this.nickname = nickname;
        this.sexRadioGroup = sexRadioGroup;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

  /**
   * Inflates with attachToRoot false so the parent only supplies layout parameters, then adds the
   * view separately; parent must be non-null when attachToParent is true, or addView throws a
   * NullPointerException.
   */
  public static ActivityPerfectUserDetailsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_perfect_user_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Every inflate path ends in bind, so a layout lacking a required child fails here as well.
    return bind(root);
  }

    public static ActivityPerfectUserDetailsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Lookups below run in field order and stop at the first child that can't be found.
     */
    public static ActivityPerfectUserDetailsBinding bind(View rootView) {
        // Any missing view breaks out with its id for the error message.
        int id;
        // Each break jumps past the return straight to the error code below, with id still holding
        // the id of the lookup that failed.
        missingId:
        {
            // id is assigned before each lookup so the message names that exact view; if both
            // avatar and nickname are absent, avatar is checked first and is the one reported.
            id = R.id.avatar;
            CircleImageView avatar = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
            if (avatar == null) {
                break missingId;
            }

            id = R.id.base_content;
            NestedScrollView baseContent = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
            if (baseContent == null) {
                break missingId;
            }

            // No lookup or null check is needed, because the root is the view bind was given.
            ConstraintLayout baseView = (ConstraintLayout) rootView;

            id = R.id.boy;
            RadioButton boy = (RadioButton) ViewBindings.findChildViewById(rootView, id);
            if (boy == null) {
                break missingId;
            }

            id = R.id.country;
            AppCompatTextView country = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (country == null) {
                break missingId;
            }

            id = R.id.country_state;
            AppCompatTextView countryState = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (countryState == null) {
                break missingId;
            }

            id = R.id.finish;
            AppCompatButton finish = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
            if (finish == null) {
                break missingId;
            }

            id = R.id.fr_avatar;
            FrameLayout frAvatar = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (frAvatar == null) {
                break missingId;
            }

            id = R.id.girl;
            RadioButton girl = (RadioButton) ViewBindings.findChildViewById(rootView, id);
            if (girl == null) {
                break missingId;
            }

            id = R.id.icon_finish;
            ImageView iconFinish = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (iconFinish == null) {
                break missingId;
            }

            id = R.id.invitation_code;
            EditText invitationCode = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (invitationCode == null) {
                break missingId;
            }

            id = R.id.nickname;
            EditText nickname = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (nickname == null) {
                break missingId;
            }

            id = R.id.sex_radio_group;
            RadioGroup sexRadioGroup = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
            if (sexRadioGroup == null) {
                break missingId;
            }

            // Reached only after all twelve lookups have found a view.
            return new ActivityPerfectUserDetailsBinding((ConstraintLayout) rootView, avatar,
                    baseContent, baseView, boy, country, countryState, finish, frAvatar, girl,
                    iconFinish, invitationCode, nickname, sexRadioGroup);
        }
        // getResourceName turns the numeric id into its full name in the form package:type/entry,
        // so the message points at the id in the layout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
