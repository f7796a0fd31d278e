/*
 * Holds typed references to the floating view built from the view_chat_room_pk_float layout and
 * its seven named children. Both inflate overloads build the view tree and pass it to bind. Bind
 * looks up each child by ID in a fixed order, then either returns a binding holding all of them or
 * throws naming the first ID it could not find. The binding only keeps these references and sets
 * nothing on the views.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.opensource.svgaplayer.SVGAImageView;
import com.lorvofen.starvoice.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ViewChatGaldeToFloatBinding implements ViewBinding {
  /**
   * Root of the inflated tree, reachable only through getRoot. Bind casts the passed view to
   * FrameLayout, so a root of any other type fails with ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout contentWrap;

  @NonNull
  public final SVGAImageView fire;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvValue1;

  @NonNull
  public final TextView tvValue2;

  @NonNull
  public final CircleImageView userAvatar1;

  @NonNull
  public final CircleImageView userAvatar2;

  private ViewChatGaldeToFloatBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout contentWrap, @NonNull SVGAImageView fire,
      @NonNull LinearLayout llContent, @NonNull TextView tvValue1, @NonNull TextView tvValue2,
      @NonNull CircleImageView userAvatar1, @NonNull CircleImageView userAvatar2) {
    this.rootView = rootView;
    this.contentWrap = contentWrap;
    this.fire = fire;
    this.llContent = llContent;
    this.tvValue1 = tvValue1;
    this.tvValue2 = tvValue2;
    this.userAvatar1 = userAvatar1;
    this.userAvatar2 = userAvatar2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChatGaldeToFloatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChatGaldeToFloatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater build layout params from the
    // parent without adding the view. The view is attached below, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.view_chat_room_pk_float, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChatGaldeToFloatBinding bind(@NonNull View rootView) {
    int id;
    // A break out of this labeled block leaves id holding the ID that failed. For example, if
    // content_wrap is found but fire is not, id is R.id.fire and the exception below names that
    // resource.
    missingId: {
      id = R.id.content_wrap;
      FrameLayout contentWrap = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentWrap == null) {
        break missingId;
      }

      id = R.id.fire;
      SVGAImageView fire = (SVGAImageView) ViewBindings.findChildViewById(rootView, id);
      if (fire == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tv_value1;
      TextView tvValue1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvValue1 == null) {
        break missingId;
      }

      id = R.id.tv_value2;
      TextView tvValue2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvValue2 == null) {
        break missingId;
      }

      id = R.id.user_avatar1;
      CircleImageView userAvatar1 = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (userAvatar1 == null) {
        break missingId;
      }

      id = R.id.user_avatar2;
      CircleImageView userAvatar2 = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (userAvatar2 == null) {
        break missingId;
      }

      return new ViewChatGaldeToFloatBinding((FrameLayout) rootView, contentWrap, fire, llContent,
          tvValue1, tvValue2, userAvatar1, userAvatar2);
    }
    // getResourceName gives the package:type/entry name for the ID, so the message shows a
    // readable name rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
