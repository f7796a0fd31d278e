/*
 * Binds a picker layout made of a RadioGroup, seven RadioButton fields and cancel and submit
 * TextViews, all inside a LinearLayout root. inflate hands the inflated root to bind. bind looks
 * up all ten children by ID in field order and builds the binding only if none is missing. The
 * radio buttons are bound one by one as well as through radioGroup, so each can be reached either
 * directly or through the group.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.lorvofen.starvoice.R;

public final class ViewChatRoomKillOutOfRoomPickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final RadioButton killForever;

  @NonNull
  public final RadioButton killOneHours;

  @NonNull
  public final RadioButton killSevenDays;

  @NonNull
  public final RadioButton killSeventyHours;

  @NonNull
  public final RadioButton killThirtyDay;

  @NonNull
  public final RadioButton killTwentyFiveMinutes;

  @NonNull
  public final RadioButton killTwentyFourHours;

  /**
   * Looked up separately from its buttons. findChildViewById searches each child's subtree, so
   * buttons nested inside the group are also found from the root.
   */
  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final TextView submit;

  private ViewChatRoomKillOutOfRoomPickerBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancel, @NonNull RadioButton killForever,
      @NonNull RadioButton killOneHours, @NonNull RadioButton killSevenDays,
      @NonNull RadioButton killSeventyHours, @NonNull RadioButton killThirtyDay,
      @NonNull RadioButton killTwentyFiveMinutes, @NonNull RadioButton killTwentyFourHours,
      @NonNull RadioGroup radioGroup, @NonNull TextView submit) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.killForever = killForever;
    this.killOneHours = killOneHours;
    this.killSevenDays = killSevenDays;
    this.killSeventyHours = killSeventyHours;
    this.killThirtyDay = killThirtyDay;
    this.killTwentyFiveMinutes = killTwentyFiveMinutes;
    this.killTwentyFourHours = killTwentyFourHours;
    this.radioGroup = radioGroup;
    this.submit = submit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChatRoomKillOutOfRoomPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the picker root comes back detached with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChatRoomKillOutOfRoomPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_chat_room_kill_out_of_room_picker, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; the inflater itself never
      // attaches, so bind always gets the picker's own root.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChatRoomKillOutOfRoomPickerBinding bind(@NonNull View rootView) {
    // Each missing child breaks out to report its ID.
    int id;
    // Lookups follow the field order from cancel to submit. With cancel present but kill_forever
    // absent, the exception names kill_forever, and none of the later eight children are checked.
    missingId: {
      id = R.id.cancel;
      TextView cancel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.kill_forever;
      RadioButton killForever = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (killForever == null) {
        break missingId;
      }

      id = R.id.kill_one_hours;
      RadioButton killOneHours = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (killOneHours == null) {
        break missingId;
      }

      id = R.id.kill_seven_days;
      RadioButton killSevenDays = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (killSevenDays == null) {
        break missingId;
      }

      id = R.id.kill_seventy_hours;
      RadioButton killSeventyHours = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (killSeventyHours == null) {
        break missingId;
      }

      id = R.id.kill_thirty_day;
      RadioButton killThirtyDay = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (killThirtyDay == null) {
        break missingId;
      }

      id = R.id.kill_twenty_five_minutes;
      RadioButton killTwentyFiveMinutes = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (killTwentyFiveMinutes == null) {
        break missingId;
      }

      id = R.id.kill_twenty_four_hours;
      RadioButton killTwentyFourHours = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (killTwentyFourHours == null) {
        break missingId;
      }

      id = R.id.radio_group;
      RadioGroup radioGroup = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.submit;
      TextView submit = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      // The root cast to LinearLayout happens last, after all ten children were found.
      return new ViewChatRoomKillOutOfRoomPickerBinding((LinearLayout) rootView, cancel,
          killForever, killOneHours, killSevenDays, killSeventyHours, killThirtyDay,
          killTwentyFiveMinutes, killTwentyFourHours, radioGroup, submit);
    }
    // The integer ID left by the failing step is mapped to its resource name, so the message says
    // which of the ten IDs is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
