/*
 * Binds the item_home_new_user layout, a ConstraintLayout root with a round user image and a
 * nickname TextView, to typed fields. Both inflate overloads build the tree and pass it to bind,
 * which looks up each child by id and fails at once if one is missing.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.lorvofen.starvoice.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemHomeNewUserBinding implements ViewBinding {
      private final ConstraintLayout rootView;

      public final CircleImageView imageUser;

      public final TextView textNick;

      private ItemHomeNewUserBinding(ConstraintLayout rootView,
          CircleImageView imageUser, TextView textNick) {
            this.rootView = rootView;
            this.imageUser = imageUser;
            this.textNick = textNick;
      }

      @Override
      public ConstraintLayout getRoot() {
            return rootView;
      }

      public static ItemHomeNewUserBinding inflate(LayoutInflater inflater) {
            return inflate(inflater, null, false);
      }

      public static ItemHomeNewUserBinding inflate(LayoutInflater inflater,
          ViewGroup parent, boolean attachToParent) {
            // Giving parent with attachToRoot false lets the inflater take layout params from
            // parent without adding the view. A true attachToParent with a null parent throws in
            // addView.
            View root = inflater.inflate(R.layout.item_home_new_user, parent, false);
            if (attachToParent) {
                  parent.addView(root);
            }
            return bind(root);
      }

      public static ItemHomeNewUserBinding bind(View rootView) {
        int id;
        // id keeps the last id tried, so a break reports the first missing view; if image_user is
        // found but text_nick is not, the message ends with the package:id/text_nick resource
        // name.
        missingId: {
          id = R.id.image_user;
          CircleImageView imageUser = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
          if (imageUser == null) {
            break missingId;
          }

          id = R.id.text_nick;
          TextView textNick = (TextView) ViewBindings.findChildViewById(rootView, id);
          if (textNick == null) {
            break missingId;
          }

          return new ItemHomeNewUserBinding((ConstraintLayout) rootView, imageUser, textNick);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }
}
