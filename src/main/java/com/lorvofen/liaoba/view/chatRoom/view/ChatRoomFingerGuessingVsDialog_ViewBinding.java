/*
 * Assigns the ten views of the finger guessing VS dialog from the inflated layout by id: the two
 * avatars, names and sex icons, the gift text, the VS button, the gesture group and the base
 * layout. Each lookup throws, naming the field, if the view is missing or of another class.
 * unbind() clears every field and the target, and throws if called a second time.
 */
package com.lorvofen.liaoba.view.chatRoom.view;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvofen.liaoba.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ChatRoomFingerGuessingVsDialog_ViewBinding implements Unbinder {
  /**
   * Set only between construction and unbind; null afterwards.
   */
  private ChatRoomFingerGuessingVsDialog target;

  @UiThread
  public ChatRoomFingerGuessingVsDialog_ViewBinding(ChatRoomFingerGuessingVsDialog target,
      View source) {
    this.target = target;

    target.mineAvatar = Utils.findRequiredViewAsType(source, R.id.mine_avatar, "field 'mineAvatar'", CircleImageView.class);
    target.mineName = Utils.findRequiredViewAsType(source, R.id.mine_name, "field 'mineName'", TextView.class);
    target.giftImage = Utils.findRequiredViewAsType(source, R.id.gift_image, "field 'giftImage'", TextView.class);
    target.targetAvatar = Utils.findRequiredViewAsType(source, R.id.target_avatar, "field 'targetAvatar'", CircleImageView.class);
    target.targetName = Utils.findRequiredViewAsType(source, R.id.target_name, "field 'targetName'", TextView.class);
    target.toVs = Utils.findRequiredViewAsType(source, R.id.to_vs, "field 'toVs'", AppCompatButton.class);
    target.mineSex = Utils.findRequiredViewAsType(source, R.id.mine_sex, "field 'mineSex'", ImageView.class);
    target.targetSex = Utils.findRequiredViewAsType(source, R.id.target_sex, "field 'targetSex'", ImageView.class);
    target.fingerRadioGroup = Utils.findRequiredViewAsType(source, R.id.finger_radio_group, "field 'fingerRadioGroup'", RadioGroup.class);
    // baseLayout has to be bound because show() resizes it through its layout params.
    target.baseLayout = Utils.findRequiredViewAsType(source, R.id.base_layout, "field 'baseLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatRoomFingerGuessingVsDialog target = this.target;
    // A null target means unbind already ran once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing each field drops the dialog's references to the inflated views.
    target.mineAvatar = null;
    target.mineName = null;
    target.giftImage = null;
    target.targetAvatar = null;
    target.targetName = null;
    target.toVs = null;
    target.mineSex = null;
    target.targetSex = null;
    target.fingerRadioGroup = null;
    target.baseLayout = null;
  }
}
