/*
 * Holds typed references to the treasure receive item, under a ConstraintLayout root. The item has
 * an avatar, a name and a time; a gold amount and its icon inside a LinearLayout group; and a
 * luckiest icon and label. inflate creates the layout and passes its root to bind, which resolves
 * eight child ids one after another and builds the binding only if all eight are found. The first
 * id that finds no view is reported through a NullPointerException carrying its resource name.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.lorvofen.starvoice.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * A view binding for {@code item_treasure_receive.xml}.
 */
@SuppressWarnings("unused")
public final class ItemTreasureReceiveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final TextView gold;

  @NonNull
  public final LinearLayout groupGold;

  @NonNull
  public final ImageView imageGold;

  @NonNull
  public final ImageView ivLuckiest;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView tvLuckiest;

  private ItemTreasureReceiveBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView avatar, @NonNull TextView gold, @NonNull LinearLayout groupGold,
      @NonNull ImageView imageGold, @NonNull ImageView ivLuckiest, @NonNull TextView name,
      @NonNull TextView time, @NonNull TextView tvLuckiest) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.gold = gold;
    this.groupGold = groupGold;
    this.imageGold = imageGold;
    this.ivLuckiest = ivLuckiest;
    this.name = name;
    this.time = time;
    this.tvLuckiest = tvLuckiest;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTreasureReceiveBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root comes back detached and without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTreasureReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false, so bind receives the item root rather than the parent. When
    // attachToParent is true, the parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.item_treasure_receive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTreasureReceiveBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report its id.
    int id;
    // The eight lookups run in a fixed order. If avatar, gold and group_gold are found but
    // image_gold is not, id still holds image_gold at the break, and iv_luckiest, name, time and
    // tv_luckiest are never checked.
    missingId: {
      id = R.id.avatar;
      CircleImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.gold;
      TextView gold = ViewBindings.findChildViewById(rootView, id);
      if (gold == null) {
        break missingId;
      }

      id = R.id.group_gold;
      // group_gold must be a LinearLayout; a view of another type under this id fails on
      // assignment rather than producing null.
      LinearLayout groupGold = ViewBindings.findChildViewById(rootView, id);
      if (groupGold == null) {
        break missingId;
      }

      id = R.id.image_gold;
      ImageView imageGold = ViewBindings.findChildViewById(rootView, id);
      if (imageGold == null) {
        break missingId;
      }

      id = R.id.iv_luckiest;
      ImageView ivLuckiest = ViewBindings.findChildViewById(rootView, id);
      if (ivLuckiest == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = com.taobao.accs.R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.tv_luckiest;
      TextView tvLuckiest = ViewBindings.findChildViewById(rootView, id);
      if (tvLuckiest == null) {
        break missingId;
      }

      // Casting the root requires a ConstraintLayout at the top of the layout. Every field is
      // non-null once this line is reached.
      return new ItemTreasureReceiveBinding((ConstraintLayout) rootView, avatar, gold, groupGold,
          imageGold, ivLuckiest, name, time, tvLuckiest);
    }
    // id is only ever assigned from R fields before a break, so getResourceName can resolve it for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
