/*
 * Binds item_svip_privilege_custom_nameplate, a ConstraintLayout holding a nameplate image and its
 * text. inflate builds the layout without attaching, adds it to the parent on request, and calls
 * bind. bind finds image_nameplate and then text_nameplate under the root and throws a
 * NullPointerException naming the first missing id. Only after both are found does it cast the
 * root and build the binding.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.lorvofen.starvoice.R;

public final class ItemSvipPrivilegeCustomNameplateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Both view fields are final and set once in the constructor, so a binding keeps pointing at the
   * views it was built from.
   */
  @NonNull
  public final ImageView imageNameplate;

  @NonNull
  public final TextView textNameplate;

  private ItemSvipPrivilegeCustomNameplateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageNameplate, @NonNull TextView textNameplate) {
    this.rootView = rootView;
    this.imageNameplate = imageNameplate;
    this.textNameplate = textNameplate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSvipPrivilegeCustomNameplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSvipPrivilegeCustomNameplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_svip_privilege_custom_nameplate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind always gets the nameplate root, not the parent, so its lookups search only inside this
    // layout.
    return bind(root);
  }

  @NonNull
  public static ItemSvipPrivilegeCustomNameplateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.image_nameplate;
      ImageView imageNameplate = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageNameplate == null) {
        break missingId;
      }

      id = R.id.text_nameplate;
      TextView textNameplate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textNameplate == null) {
        break missingId;
      }

      return new ItemSvipPrivilegeCustomNameplateBinding((ConstraintLayout) rootView,
          imageNameplate, textNameplate);
    }
    // If image_nameplate is missing, text_nameplate is never looked up, so only the first absent
    // id appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
