/*
 * Binds the view_game_duck_dialog_start layout to typed fields. The inflate methods build the view
 * tree from that layout, and bind looks up each required child by id and passes them all to the
 * private constructor. The root must be an RConstraintLayout, because bind casts it to one.
 * Lookups run in a fixed order and stop at the first missing child, whose resource name goes into
 * the thrown NullPointerException. A binding object exists only once every child has been found,
 * so callers can read the public fields without null checks.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.lorvofen.game.view.GameButton;
import com.lorvofen.starvoice.R;
import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RFrameLayout;
import com.ruffian.library.widget.RTextView;

public final class ViewGameDuckDialogStartBinding implements ViewBinding {
  @NonNull
  private final RConstraintLayout rootView;

  @NonNull
  public final GameButton create;

  @NonNull
  public final RFrameLayout frameMode;

  @NonNull
  public final RConstraintLayout mode;

  @NonNull
  public final RTextView player;

  @NonNull
  public final ImageButton startAdd;

  @NonNull
  public final TextView startGold;

  @NonNull
  public final ImageButton startLess;

  /**
   * Private, so instances come only from bind, which passes children it has already checked for
   * null.
   */
  private ViewGameDuckDialogStartBinding(@NonNull RConstraintLayout rootView,
      @NonNull GameButton create, @NonNull RFrameLayout frameMode,
      @NonNull RConstraintLayout mode, @NonNull RTextView player,
      @NonNull ImageButton startAdd, @NonNull TextView startGold, @NonNull ImageButton startLess) {
    this.rootView = rootView;
    this.create = create;
    this.frameMode = frameMode;
    this.mode = mode;
    this.player = player;
    this.startAdd = startAdd;
    this.startGold = startGold;
    this.startLess = startLess;
  }

  @Override
  @NonNull
  public RConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGameDuckDialogStartBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root gets no layout params from a parent and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGameDuckDialogStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated with attach set to false and then added by hand. This way the
    // returned view is the layout's own root and not the parent, which is the view bind expects.
    View root = inflater.inflate(R.layout.view_game_duck_dialog_start, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGameDuckDialogStartBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so the code after the labeled block can name the
    // child that was not found.
    int id;
    // Each break jumps past the return at the end of this block and straight to the exception
    // below. Reaching that return therefore means all seven children were found.
    missingId: {
      id = R.id.create;
      GameButton create = (GameButton) ViewBindings.findChildViewById(rootView, id);
      if (create == null) {
        break missingId;
      }

      id = R.id.frame_mode;
      RFrameLayout frameMode = (RFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (frameMode == null) {
        break missingId;
      }

      id = R.id.mode;
      RConstraintLayout mode = (RConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (mode == null) {
        break missingId;
      }

      id = R.id.player;
      RTextView player = (RTextView) ViewBindings.findChildViewById(rootView, id);
      if (player == null) {
        break missingId;
      }

      id = R.id.start_add;
      ImageButton startAdd = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (startAdd == null) {
        break missingId;
      }

      id = R.id.start_gold;
      TextView startGold = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (startGold == null) {
        break missingId;
      }

      id = R.id.start_less;
      ImageButton startLess = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (startLess == null) {
        break missingId;
      }

      // Casting the root to RConstraintLayout throws ClassCastException if the layout's top
      // element is of another type.
      return new ViewGameDuckDialogStartBinding((RConstraintLayout) rootView, create, frameMode,
          mode, player, startAdd, startGold, startLess);
    }
    // getResourceName turns the numeric id into a full resource name. For example, a missing
    // start_gold child gives a message ending in "id/start_gold".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
