/*
 * Gives typed access to the six share entries of the view_activity_share_dialog layout and to its
 * root LinearLayout. Both inflate methods build the view tree and pass it to bind, which finds
 * each required child by id and returns an immutable holder of them. bind can also be called
 * directly on a tree inflated elsewhere. A missing child stops binding with a NullPointerException
 * that names that view.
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

public final class ViewActivityShareDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout shareDefault;

  @NonNull
  public final TextView shareFaceBook;

  @NonNull
  public final TextView shareMessenger;

  @NonNull
  public final TextView shareStartchat;

  @NonNull
  public final TextView shareTwitter;

  @NonNull
  public final TextView shareWhatsApp;

  private ViewActivityShareDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout shareDefault, @NonNull TextView shareFaceBook,
      @NonNull TextView shareMessenger, @NonNull TextView shareStartchat,
      @NonNull TextView shareTwitter, @NonNull TextView shareWhatsApp) {
    this.rootView = rootView;
    this.shareDefault = shareDefault;
    this.shareFaceBook = shareFaceBook;
    this.shareMessenger = shareMessenger;
    this.shareStartchat = shareStartchat;
    this.shareTwitter = shareTwitter;
    this.shareWhatsApp = shareWhatsApp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewActivityShareDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewActivityShareDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching happens by hand, so the result is bound
    // the same way whether or not it is attached. A null parent is allowed only when
    // attachToParent is false.
    View root = inflater.inflate(R.layout.view_activity_share_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewActivityShareDialogBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order and id is set before each one, so a miss reports the first
    // absent view. If share_messenger and share_twitter were both gone, the error would name only
    // share_messenger.
    missingId: {
      id = R.id.share_default;
      LinearLayout shareDefault = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (shareDefault == null) {
        break missingId;
      }

      id = R.id.share_face_book;
      TextView shareFaceBook = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (shareFaceBook == null) {
        break missingId;
      }

      id = R.id.share_messenger;
      TextView shareMessenger = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (shareMessenger == null) {
        break missingId;
      }

      id = R.id.share_startchat;
      TextView shareStartchat = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (shareStartchat == null) {
        break missingId;
      }

      id = R.id.share_twitter;
      TextView shareTwitter = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (shareTwitter == null) {
        break missingId;
      }

      id = R.id.share_whatsApp;
      TextView shareWhatsApp = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (shareWhatsApp == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a LinearLayout fails here
      // with a ClassCastException.
      return new ViewActivityShareDialogBinding((LinearLayout) rootView, shareDefault,
          shareFaceBook, shareMessenger, shareStartchat, shareTwitter, shareWhatsApp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
