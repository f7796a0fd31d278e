/*
 * Binds the item_chat_room_themes layout, a LinearLayout item with a CardView-wrapped thumbnail,
 * check, delete, preview and GIF-tag icons, and name, price and effect-time text. bind resolves
 * nine children in declaration order before the private constructor runs, so a returned binding
 * always has every field set. The binding only holds view references; showing, hiding or filling
 * those views is done by code that uses the fields.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.lorvofen.starvoice.R;

public final class ItemChatRoomThemesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The CardView is resolved by its own ID and themeThumb by another, so both IDs must exist in
   * the layout independently.
   */
  @NonNull
  public final CardView cThemeThumb;

  @NonNull
  public final ImageView check;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final TextView effectTime;

  @NonNull
  public final ImageView iconTagGif;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView preview;

  @NonNull
  public final TextView price;

  @NonNull
  public final ImageView themeThumb;

  /**
   * The ten parameters come in the same order as the fields; bind passes the root first and then
   * the nine children in lookup order.
   */
  private ItemChatRoomThemesBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cThemeThumb, @NonNull ImageView check, @NonNull ImageView delete,
      @NonNull TextView effectTime, @NonNull ImageView iconTagGif, @NonNull TextView name,
      @NonNull ImageView preview, @NonNull TextView price, @NonNull ImageView themeThumb) {
    this.rootView = rootView;
    this.cThemeThumb = cThemeThumb;
    this.check = check;
    this.delete = delete;
    this.effectTime = effectTime;
    this.iconTagGif = iconTagGif;
    this.name = name;
    this.preview = preview;
    this.price = price;
    this.themeThumb = themeThumb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatRoomThemesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatRoomThemesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Any inflation error from the layout surfaces here as an exception from LayoutInflater,
    // before bind runs.
    View root = inflater.inflate(R.layout.item_chat_room_themes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatRoomThemesBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Each ID constant must match the layout's android:id exactly, whatever its spelling style,
      // or the lookup returns null and bind throws.
      id = R.id.cThemeThumb;
      CardView cThemeThumb = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cThemeThumb == null) {
        break missingId;
      }

      id = R.id.check;
      ImageView check = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (check == null) {
        break missingId;
      }

      id = R.id.delete;
      ImageView delete = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.effect_time;
      TextView effectTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (effectTime == null) {
        break missingId;
      }

      id = R.id.iconTagGif;
      ImageView iconTagGif = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconTagGif == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.preview;
      ImageView preview = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (preview == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.theme_thumb;
      ImageView themeThumb = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (themeThumb == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded. A root other than a LinearLayout would throw
      // ClassCastException here instead.
      return new ItemChatRoomThemesBinding((LinearLayout) rootView, cThemeThumb, check, delete,
          effectTime, iconTagGif, name, preview, price, themeThumb);
    }
    // If, for example, the first five views are found but preview is not, id is R.id.preview and
    // the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
