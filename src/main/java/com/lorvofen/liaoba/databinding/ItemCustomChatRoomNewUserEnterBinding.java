/*
 * Binds a LinearLayout item with two text views, btnHi and content, which bind resolves in that
 * order after either inflate overload builds the tree. A successful bind returns a binding holding
 * the root cast to LinearLayout. A missing child makes bind throw a NullPointerException that
 * names the id it failed on.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.lorvofen.starvoice.R;

public final class ItemCustomChatRoomNewUserEnterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnHi;

  @NonNull
  public final TextView content;

  private ItemCustomChatRoomNewUserEnterBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnHi, @NonNull TextView content) {
    this.rootView = rootView;
    this.btnHi = btnHi;
    this.content = content;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomChatRoomNewUserEnterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomChatRoomNewUserEnterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_custom_chat_room_new_user_enter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomChatRoomNewUserEnterBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id set for the error below.
    int id;
    missingId: {
      id = R.id.btn_hi;
      TextView btnHi = ViewBindings.findChildViewById(rootView, id);
      if (btnHi == null) {
        break missingId;
      }

      // Unlike btn_hi, this id is read from the R class of another package, so the layout's
      // content view must carry that resource id to be found.
      id = com.taobao.accs.R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      return new ItemCustomChatRoomNewUserEnterBinding((LinearLayout) rootView, btnHi, content);
    }
    // With btn_hi present but content absent, id still holds the content id here, so the error
    // names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
