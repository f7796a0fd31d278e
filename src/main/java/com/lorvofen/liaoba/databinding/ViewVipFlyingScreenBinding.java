/*
 * Binds the VIP flying screen layout, with an avatar, an SVGA nameplate and two text views under a
 * ConstraintLayout root. inflate creates the layout and passes it to bind; bind reuses the root as
 * bgLayout and then looks up the four children in order, throwing on the first one missing. When
 * all are found it builds the binding, in which bgLayout and the root are the same object.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.opensource.svgaplayer.SVGAImageView;
import com.lorvofen.starvoice.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ViewVipFlyingScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The root view itself, not a child, so this field and getRoot() return the same
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout bgLayout;

  @NonNull
  public final CircleImageView imageAvatar;

  @NonNull
  public final SVGAImageView svgaNameplate;

  @NonNull
  public final TextView textContent;

  @NonNull
  public final TextView textName;

  private ViewVipFlyingScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bgLayout, @NonNull CircleImageView imageAvatar,
      @NonNull SVGAImageView svgaNameplate, @NonNull TextView textContent,
      @NonNull TextView textName) {
    this.rootView = rootView;
    this.bgLayout = bgLayout;
    this.imageAvatar = imageAvatar;
    this.svgaNameplate = svgaNameplate;
    this.textContent = textContent;
    this.textName = textName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVipFlyingScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewVipFlyingScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the result is the layout root; attaching, if requested, is
    // done by hand afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.view_vip_flying_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewVipFlyingScreenBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // bgLayout is taken straight from rootView instead of being searched for, because
      // findChildViewById only looks below rootView and would not match the root; no null check is
      // needed, but the cast fails if the root is not a ConstraintLayout.
      ConstraintLayout bgLayout = (ConstraintLayout) rootView;

      // As in the other lookups, id is set first so a break leaves the missing view's id; if
      // image_avatar is absent, the error names image_avatar before any later view is checked.
      id = R.id.image_avatar;
      CircleImageView imageAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imageAvatar == null) {
        break missingId;
      }

      id = R.id.svga_nameplate;
      SVGAImageView svgaNameplate = ViewBindings.findChildViewById(rootView, id);
      if (svgaNameplate == null) {
        break missingId;
      }

      id = R.id.text_content;
      TextView textContent = ViewBindings.findChildViewById(rootView, id);
      if (textContent == null) {
        break missingId;
      }

      id = R.id.text_name;
      TextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      return new ViewVipFlyingScreenBinding((ConstraintLayout) rootView, bgLayout, imageAvatar,
          svgaNameplate, textContent, textName);
    }
    // Converts the id left by the break into a resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
