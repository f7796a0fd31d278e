/*
 * Binds item_ranking_list_cp3, a layout rooted in a ConstraintLayout, to typed fields for its
 * twelve child views. inflate creates the view tree and delegates to bind. bind resolves each id
 * in a fixed order and throws, naming the first id that is absent. Otherwise it constructs the
 * binding, so every field is non-null. Fields are final and set once in the private constructor,
 * and getRoot returns the layout root.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.lorvofen.starvoice.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemRankingListCp3Binding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View and never cast in bind, so any view class may sit at id bg.
   */
  public final View bg;

  public final FrameLayout flAvatar1;

  public final FrameLayout flAvatar2;

  public final ImageView imageHeart;

  public final TextView textRank;

  public final TextView tvValue;

  public final CircleImageView userAvatar1;

  public final CircleImageView userAvatar2;

  public final ImageView userHead1;

  public final ImageView userHead2;

  public final TextView userName1;

  public final TextView userName2;

  private ItemRankingListCp3Binding(ConstraintLayout rootView, View bg, FrameLayout flAvatar1,
      FrameLayout flAvatar2, ImageView imageHeart, TextView textRank, TextView tvValue,
      CircleImageView userAvatar1, CircleImageView userAvatar2, ImageView userHead1,
      ImageView userHead2, TextView userName1, TextView userName2) {
    this.rootView = rootView;
    this.bg = bg;
    this.flAvatar1 = flAvatar1;
    this.flAvatar2 = flAvatar2;
    this.imageHeart = imageHeart;
    this.textRank = textRank;
    this.tvValue = tvValue;
    this.userAvatar1 = userAvatar1;
    this.userAvatar2 = userAvatar2;
    this.userHead1 = userHead1;
    this.userHead2 = userHead2;
    this.userName1 = userName1;
    this.userName2 = userName2;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemRankingListCp3Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemRankingListCp3Binding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflates detached and then attaches manually, so bind always gets the item root. parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_ranking_list_cp3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemRankingListCp3Binding bind(View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // Only the presence of bg is checked. Every later lookup also casts, so a view of the wrong
      // class there throws ClassCastException.
      id = R.id.bg;
      View bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.fl_avatar_1;
      FrameLayout flAvatar1 = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flAvatar1 == null) {
        break missingId;
      }

      id = R.id.fl_avatar_2;
      FrameLayout flAvatar2 = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flAvatar2 == null) {
        break missingId;
      }

      id = R.id.image_heart;
      ImageView imageHeart = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageHeart == null) {
        break missingId;
      }

      id = R.id.text_rank;
      TextView textRank = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textRank == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // These ids put an underscore before the digit (user_avatar_1, user_head_1, user_name_1).
      // They are different R.id entries from user_avatar1 used by the cp and cp2 bindings, so a
      // layout using the other spelling fails this lookup with the missing-view exception.
      id = R.id.user_avatar_1;
      CircleImageView userAvatar1 = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (userAvatar1 == null) {
        break missingId;
      }

      id = R.id.user_avatar_2;
      CircleImageView userAvatar2 = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (userAvatar2 == null) {
        break missingId;
      }

      id = R.id.user_head_1;
      ImageView userHead1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (userHead1 == null) {
        break missingId;
      }

      id = R.id.user_head_2;
      ImageView userHead2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (userHead2 == null) {
        break missingId;
      }

      id = R.id.user_name_1;
      TextView userName1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (userName1 == null) {
        break missingId;
      }

      id = R.id.user_name_2;
      TextView userName2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (userName2 == null) {
        break missingId;
      }

      // The root cast comes last, after all twelve lookups succeed. A root that is not a
      // ConstraintLayout raises ClassCastException only when every child is present.
      return new ItemRankingListCp3Binding((ConstraintLayout) rootView, bg, flAvatar1, flAvatar2,
          imageHeart, textRank, tvValue, userAvatar1, userAvatar2, userHead1, userHead2, userName1,
          userName2);
    }
    // Reached only through a break. A layout lacking image_heart yields a message ending in
    // ":id/image_heart", since id held that value when its lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
