/*
 * Binds the views of the dialog_av_chat_room_miss_skill layout to typed fields: a LinearLayout
 * root holding a skill image, a status image, a circular user image and a text view. Both inflate
 * overloads build the view tree and pass it to bind. bind looks up every required child by id and
 * either builds the binding or throws, naming the first id it could not find. A caller therefore
 * never receives a partly filled binding.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.lorvofen.starvoice.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class DialogAvChatRoomMissSkillBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageSkill;

  @NonNull
  public final ImageView imageStatus;

  @NonNull
  public final CircleImageView imageUser;

  @NonNull
  public final TextView text;

  private DialogAvChatRoomMissSkillBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageSkill, @NonNull ImageView imageStatus,
      @NonNull CircleImageView imageUser, @NonNull TextView text) {
    this.rootView = rootView;
    this.imageSkill = imageSkill;
    this.imageStatus = imageStatus;
    this.imageUser = imageUser;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAvChatRoomMissSkillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAvChatRoomMissSkillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater apply that parent's layout params, while attachToRoot
    // false holds back the add. Attaching happens below only on request, so attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_av_chat_room_miss_skill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAvChatRoomMissSkillBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so that its id can be reported.
    int id;
    // Checks run in field order. If image_skill and image_status resolve but image_user does not,
    // id still holds R.id.image_user when the block is left, and that resource name goes into the
    // exception message.
    missingId: {
      id = R.id.image_skill;
      ImageView imageSkill = ViewBindings.findChildViewById(rootView, id);
      if (imageSkill == null) {
        break missingId;
      }

      id = R.id.image_status;
      ImageView imageStatus = ViewBindings.findChildViewById(rootView, id);
      if (imageStatus == null) {
        break missingId;
      }

      id = R.id.image_user;
      CircleImageView imageUser = ViewBindings.findChildViewById(rootView, id);
      if (imageUser == null) {
        break missingId;
      }

      // This id comes from a different R class than the other three; the lookup works the same
      // way, and a miss is reported under that resource's name.
      id = com.taobao.accs.R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type fails here
      // with a ClassCastException rather than the missing-view exception.
      return new DialogAvChatRoomMissSkillBinding((LinearLayout) rootView, imageSkill, imageStatus,
          imageUser, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
