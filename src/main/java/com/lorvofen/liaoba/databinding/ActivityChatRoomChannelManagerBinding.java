/*
 * Holds typed references to the channel manager screen: a scroll root with edit fields for
 * channel, time, uid and user IP, two text views and three buttons. inflate builds the tree from
 * activity_chat_room_channel_manager, attaches it to the parent only on request, and delegates to
 * bind. bind resolves nine children by id one after another and stops at the first missing one,
 * throwing a NullPointerException that carries that id's resource name. Otherwise it returns a
 * holder whose public fields are final and never change after construction.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvofen.starvoice.R;

public final class ActivityChatRoomChannelManagerBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatEditText channel;

  @NonNull
  public final TextView info;

  @NonNull
  public final AppCompatButton kill;

  @NonNull
  public final AppCompatButton refresh;

  @NonNull
  public final TextView requestInfo;

  @NonNull
  public final AppCompatEditText time;

  @NonNull
  public final AppCompatEditText uid;

  @NonNull
  public final AppCompatButton userInfo;

  @NonNull
  public final AppCompatEditText userIp;

  private ActivityChatRoomChannelManagerBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatEditText channel, @NonNull TextView info, @NonNull AppCompatButton kill,
      @NonNull AppCompatButton refresh, @NonNull TextView requestInfo,
      @NonNull AppCompatEditText time, @NonNull AppCompatEditText uid,
      @NonNull AppCompatButton userInfo, @NonNull AppCompatEditText userIp) {
    this.rootView = rootView;
    this.channel = channel;
    this.info = info;
    this.kill = kill;
    this.refresh = refresh;
    this.requestInfo = requestInfo;
    this.time = time;
    this.uid = uid;
    this.userInfo = userInfo;
    this.userIp = userIp;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatRoomChannelManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attachment; the caller must place the returned root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatRoomChannelManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached. When attachToParent is true, parent must be non-null, since
    // addView is called on it directly.
    View root = inflater.inflate(R.layout.activity_chat_room_channel_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatRoomChannelManagerBinding bind(@NonNull View rootView) {
    // Tracks the id currently being looked up, so the failure message after the block names
    // exactly the view that was not found.
    int id;
    missingId: {
      id = R.id.channel;
      AppCompatEditText channel = ViewBindings.findChildViewById(rootView, id);
      if (channel == null) {
        break missingId;
      }

      // The info and time ids come from a library's R class rather than the app's own, so these
      // two lookups succeed only if the layout uses those same resource ids.
      id = com.taobao.accs.R.id.info;
      TextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.kill;
      AppCompatButton kill = ViewBindings.findChildViewById(rootView, id);
      if (kill == null) {
        break missingId;
      }

      id = R.id.refresh;
      AppCompatButton refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.request_info;
      TextView requestInfo = ViewBindings.findChildViewById(rootView, id);
      if (requestInfo == null) {
        break missingId;
      }

      id = com.taobao.accs.R.id.time;
      AppCompatEditText time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.uid;
      AppCompatEditText uid = ViewBindings.findChildViewById(rootView, id);
      if (uid == null) {
        break missingId;
      }

      id = R.id.user_info;
      AppCompatButton userInfo = ViewBindings.findChildViewById(rootView, id);
      if (userInfo == null) {
        break missingId;
      }

      id = R.id.user_ip;
      AppCompatEditText userIp = ViewBindings.findChildViewById(rootView, id);
      if (userIp == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the layout root must be a NestedScrollView
      // for this cast to hold.
      return new ActivityChatRoomChannelManagerBinding((NestedScrollView) rootView, channel, info,
          kill, refresh, requestInfo, time, uid, userInfo, userIp);
    }
    // getResourceName gives the full package:type/name form of the missing id, and that form is
    // appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
