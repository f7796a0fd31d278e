/*
 * Binds the item_chat_room_sound_effect layout, whose root is a single TextView, so the binding's
 * one child field and its root are the same view.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvofen.starvoice.R;

public final class ItemChatRoomSoundEffectBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView soundEffectName;

  private ItemChatRoomSoundEffectBinding(@NonNull TextView rootView,
      @NonNull TextView soundEffectName) {
    this.rootView = rootView;
    this.soundEffectName = soundEffectName;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatRoomSoundEffectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatRoomSoundEffectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_chat_room_sound_effect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatRoomSoundEffectBinding bind(@NonNull View rootView) {
    // No child lookup touches rootView before the cast, so this explicit check rejects a null
    // view, and the message names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There is no lookup because the layout root is itself the text view, so soundEffectName and
    // getRoot() return the same object. A root of any other type fails this cast with
    // ClassCastException.
    TextView soundEffectName = (TextView) rootView;
    return new ItemChatRoomSoundEffectBinding((TextView) rootView, soundEffectName);
  }
}
