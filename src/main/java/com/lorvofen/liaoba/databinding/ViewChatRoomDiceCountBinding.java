/*
 * Binds the dice count layout, rooted in a LinearLayout, to a RadioGroup, five RadioButtons named
 * count1 to count5, and cancel and submit TextViews. inflate builds the view tree, optionally
 * attaches it, and passes the new root to bind. bind checks all eight ids in order and throws
 * NullPointerException naming the first missing one, so every field of a returned binding is
 * non-null.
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

public final class ViewChatRoomDiceCountBinding implements ViewBinding {
  /**
   * The layout's top-level LinearLayout, obtained by casting the view handed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final RadioButton count1;

  @NonNull
  public final RadioButton count2;

  @NonNull
  public final RadioButton count3;

  @NonNull
  public final RadioButton count4;

  @NonNull
  public final RadioButton count5;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final TextView submit;

  private ViewChatRoomDiceCountBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
      @NonNull RadioButton count1, @NonNull RadioButton count2, @NonNull RadioButton count3,
      @NonNull RadioButton count4, @NonNull RadioButton count5, @NonNull RadioGroup radioGroup,
      @NonNull TextView submit) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.count1 = count1;
    this.count2 = count2;
    this.count3 = count3;
    this.count4 = count4;
    this.count5 = count5;
    this.radioGroup = radioGroup;
    this.submit = submit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChatRoomDiceCountBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent. The caller must add getRoot() to a container for it to
    // appear.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChatRoomDiceCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the inflated root, not the parent, is returned. Attaching is
    // left to the branch below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_chat_room_dice_count, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChatRoomDiceCountBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so the error path can report exactly which view is missing.
    int id;
    missingId: {
      id = R.id.cancel;
      TextView cancel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.count1;
      // The buttons and radioGroup are looked up separately under rootView. Nothing here checks
      // that the count buttons sit inside radioGroup, so single-choice behaviour depends entirely
      // on the layout.
      RadioButton count1 = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (count1 == null) {
        break missingId;
      }

      id = R.id.count2;
      RadioButton count2 = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (count2 == null) {
        break missingId;
      }

      id = R.id.count3;
      RadioButton count3 = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (count3 == null) {
        break missingId;
      }

      id = R.id.count4;
      RadioButton count4 = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (count4 == null) {
        break missingId;
      }

      id = R.id.count5;
      RadioButton count5 = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (count5 == null) {
        break missingId;
      }

      // Looked up after all five buttons, so if both a button and the group are missing, the
      // button's id is the one reported.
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

      // Runs only when all eight lookups succeeded. The root cast throws ClassCastException if
      // bind received a view that is not a LinearLayout.
      return new ViewChatRoomDiceCountBinding((LinearLayout) rootView, cancel, count1, count2, count3,
          count4, count5, radioGroup, submit);
    }
    // Converts the failing numeric id into its resource name. For example, if count3 is absent,
    // the message ends with count3's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
