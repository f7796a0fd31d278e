/*
 * Binds the item_chat_room_cert_admin_select layout, with a ConstraintLayout root, to a button, a
 * checkbox, an avatar image and two text views. The inflate overloads inflate the layout and
 * finish in bind. bind looks the five views up one by one and either returns a binding with every
 * field set or throws NullPointerException naming the first absent id.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.lorvofen.starvoice.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemChatRoomCertAdminSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btn;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final CircleImageView imageAvatar;

  @NonNull
  public final TextView textId;

  @NonNull
  public final TextView textNick;

  private ItemChatRoomCertAdminSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btn, @NonNull CheckBox checkbox, @NonNull CircleImageView imageAvatar,
      @NonNull TextView textId, @NonNull TextView textNick) {
    this.rootView = rootView;
    this.btn = btn;
    this.checkbox = checkbox;
    this.imageAvatar = imageAvatar;
    this.textId = textId;
    this.textNick = textNick;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatRoomCertAdminSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the caller must provide layout params when it
    // places the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatRoomCertAdminSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation stays unattached so the return value is this item's root; attaching happens below
    // only when asked, and a null parent with attachToParent true throws.
    View root = inflater.inflate(R.layout.item_chat_room_cert_admin_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatRoomCertAdminSelectBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves this block with id set to the view that was not found, and every later
    // lookup is skipped.
    missingId: {
      id = R.id.btn;
      Button btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      // The checkbox id is read from com.taobao.accs.R; the lookup compares integer ids only, so
      // the layout's checkbox must use that same value.
      id = com.taobao.accs.R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.image_avatar;
      CircleImageView imageAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imageAvatar == null) {
        break missingId;
      }

      id = R.id.text_id;
      TextView textId = ViewBindings.findChildViewById(rootView, id);
      if (textId == null) {
        break missingId;
      }

      id = R.id.text_nick;
      TextView textNick = ViewBindings.findChildViewById(rootView, id);
      if (textNick == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout; a different root type throws ClassCastException here.
      return new ItemChatRoomCertAdminSelectBinding((ConstraintLayout) rootView, btn, checkbox,
          imageAvatar, textId, textNick);
    }
    // getResourceName itself throws Resources.NotFoundException if these resources do not know the
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
