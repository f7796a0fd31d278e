/*
 * Binds the item_home_online_avatar layout, whose root is itself a CircleImageView, so itemAvatar
 * and getRoot return the same view object.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.lorvofen.starvoice.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemHomeOnlineAvatarBinding implements ViewBinding {
      private final CircleImageView rootView;

      public final CircleImageView itemAvatar;

      private ItemHomeOnlineAvatarBinding(CircleImageView rootView,
          CircleImageView itemAvatar) {
            this.rootView = rootView;
            this.itemAvatar = itemAvatar;
      }

      @Override
      public CircleImageView getRoot() {
            return rootView;
      }

      public static ItemHomeOnlineAvatarBinding inflate(LayoutInflater inflater) {
            return inflate(inflater, null, false);
      }

      public static ItemHomeOnlineAvatarBinding inflate(LayoutInflater inflater,
          ViewGroup parent, boolean attachToParent) {
            View root = inflater.inflate(R.layout.item_home_online_avatar, parent, false);
            // The one-argument inflate always passes false here. Only the three-argument form can
            // reach addView, and it needs a non-null parent when attachToParent is true.
            if (attachToParent) {
                  parent.addView(root);
            }
            return bind(root);
      }

      public static ItemHomeOnlineAvatarBinding bind(View rootView) {
        // There are no children to look up, so a null root is the only checked failure. A root of
        // another type fails on the cast below with a ClassCastException.
        if (rootView == null) {
          throw new NullPointerException("rootView");
        }

        CircleImageView itemAvatar = (CircleImageView) rootView;

        return new ItemHomeOnlineAvatarBinding((CircleImageView) rootView, itemAvatar);
      }
}
