/*
 * Binds the dialog_broadcast_banned_edit layout to typed fields: a LinearLayout with a reason
 * EditText, a select image and two text views, time and times. inflate creates the tree and passes
 * it to bind. bind resolves the four children in order and throws, naming the first missing id,
 * instead of returning a partial binding.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.lorvofen.starvoice.R;

public final class DialogBroadcastBannedEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText reasonDescription;

  @NonNull
  public final ImageView selectImg;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView times;

  private DialogBroadcastBannedEditBinding(@NonNull LinearLayout rootView,
      @NonNull EditText reasonDescription, @NonNull ImageView selectImg, @NonNull TextView time,
      @NonNull TextView times) {
    this.rootView = rootView;
    this.reasonDescription = reasonDescription;
    this.selectImg = selectImg;
    this.time = time;
    this.times = times;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBroadcastBannedEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBroadcastBannedEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against the parent for layout params but not attached; the addView below does that
    // only on request, so a null parent must come with attachToParent false.
    View root = inflater.inflate(R.layout.dialog_broadcast_banned_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBroadcastBannedEditBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so that its id can be reported.
    int id;
    // Lookups run in field order. If reason_description and select_img exist but time does not, id
    // holds the time id when the block exits, and the message names it.
    missingId: {
      id = R.id.reason_description;
      EditText reasonDescription = ViewBindings.findChildViewById(rootView, id);
      if (reasonDescription == null) {
        break missingId;
      }

      id = R.id.select_img;
      ImageView selectImg = ViewBindings.findChildViewById(rootView, id);
      if (selectImg == null) {
        break missingId;
      }

      // This id is read from a different R class than the others. The lookup is the same, and a
      // miss is reported under that resource's name.
      id = com.taobao.accs.R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.times;
      TextView times = ViewBindings.findChildViewById(rootView, id);
      if (times == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new DialogBroadcastBannedEditBinding((LinearLayout) rootView, reasonDescription,
          selectImg, time, times);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
