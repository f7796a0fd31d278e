/*
 * Gives typed access to the wheel gift selection layout: a linear root with an arrow and a gift
 * image inside a selectable row, a number entry field, and confirm and cancel buttons. inflate
 * builds the tree from the layout resource and delegates to bind. bind resolves six required
 * children in a fixed order and constructs the holder only when all of them are present. A missing
 * child stops the lookup at once and is reported by resource name in a NullPointerException.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.lorvofen.starvoice.R;

public final class ViewChatRoomWheelGiftSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final AppCompatButton cancel;

  @NonNull
  public final AppCompatButton confirm;

  @NonNull
  public final AppCompatEditText editNum;

  @NonNull
  public final ImageView giftImg;

  @NonNull
  public final RelativeLayout rlSelectGift;

  /**
   * Only bind calls this, and only once every child reference is known to be non-null.
   */
  private ViewChatRoomWheelGiftSelectBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView arrow, @NonNull AppCompatButton cancel, @NonNull AppCompatButton confirm,
      @NonNull AppCompatEditText editNum, @NonNull ImageView giftImg,
      @NonNull RelativeLayout rlSelectGift) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.cancel = cancel;
    this.confirm = confirm;
    this.editNum = editNum;
    this.giftImg = giftImg;
    this.rlSelectGift = rlSelectGift;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChatRoomWheelGiftSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChatRoomWheelGiftSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the parent only provides layout params; whether to attach is decided
    // separately below, and that step needs a non-null parent.
    View root = inflater.inflate(R.layout.view_chat_room_wheel_gift_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChatRoomWheelGiftSelectBinding bind(@NonNull View rootView) {
    // Set before each lookup, so a break leaves it pointing at whichever child failed.
    int id;
    missingId: {
      id = R.id.arrow;
      ImageView arrow = (ImageView) ViewBindings.findChildViewById(rootView, R.id.arrow);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.cancel;
      AppCompatButton cancel = (AppCompatButton) ViewBindings.findChildViewById(rootView, R.id.cancel);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.confirm;
      AppCompatButton confirm = (AppCompatButton) ViewBindings.findChildViewById(rootView, R.id.confirm);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.edit_num;
      // The cast assumes the view with this ID is an AppCompatEditText or a subclass; any other
      // type raises ClassCastException instead of the missing-view error.
      AppCompatEditText editNum = (AppCompatEditText) ViewBindings.findChildViewById(rootView, R.id.edit_num);
      if (editNum == null) {
        break missingId;
      }

      id = R.id.gift_img;
      ImageView giftImg = (ImageView) ViewBindings.findChildViewById(rootView, R.id.gift_img);
      if (giftImg == null) {
        break missingId;
      }

      id = R.id.rl_select_gift;
      RelativeLayout rlSelectGift = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.rl_select_gift);
      if (rlSelectGift == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a tree whose root is another view type fails
      // here with ClassCastException, after all lookups have passed.
      return new ViewChatRoomWheelGiftSelectBinding((LinearLayout) rootView, arrow, cancel, confirm,
          editNum, giftImg, rlSelectGift);
    }
    // getResourceName turns the numeric ID into its full resource name for the message; an ID
    // unknown to these resources would throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
