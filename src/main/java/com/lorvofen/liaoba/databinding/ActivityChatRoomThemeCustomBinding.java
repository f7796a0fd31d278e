/*
 * Holds typed references to the seven required views of the custom theme layout, under a
 * NestedScrollView root: three ImageViews, two TextViews, one TextLay and an AppCompatButton. Both
 * inflate overloads end in bind, which resolves the seven ids in a fixed order and builds the
 * binding only when all are present. The first id that is not found is turned into its resource
 * name and thrown in a NullPointerException.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.lorvofen.liaoba.common.widget.TextLay;
import com.lorvofen.starvoice.R;

/**
 * The fields are public and final, so callers read the views directly and none can be reassigned
 * after bind builds the object.
 */
public final class ActivityChatRoomThemeCustomBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView camera;

  @NonNull
  public final TextLay choseDay;

  @NonNull
  public final AppCompatButton confirm;

  @NonNull
  public final TextView contactCustomerService;

  @NonNull
  public final ImageView customTheme;

  @NonNull
  public final ImageView preview;

  @NonNull
  public final TextView tvRules;

  private ActivityChatRoomThemeCustomBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView camera, @NonNull TextLay choseDay, @NonNull AppCompatButton confirm,
      @NonNull TextView contactCustomerService, @NonNull ImageView customTheme,
      @NonNull ImageView preview, @NonNull TextView tvRules) {
    this.rootView = rootView;
    this.camera = camera;
    this.choseDay = choseDay;
    this.confirm = confirm;
    this.contactCustomerService = contactCustomerService;
    this.customTheme = customTheme;
    this.preview = preview;
    this.tvRules = tvRules;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatRoomThemeCustomBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no layout params are derived for the root; a caller that later adds it with
    // addView(child) gets that container's default params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatRoomThemeCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_chat_room_theme_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatRoomThemeCustomBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.camera;
      ImageView camera = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (camera == null) {
        break missingId;
      }

      id = R.id.chose_day;
      TextLay choseDay = (TextLay) ViewBindings.findChildViewById(rootView, id);
      if (choseDay == null) {
        break missingId;
      }

      // A view with this id that is not an AppCompatButton fails the cast with ClassCastException
      // before the null check runs.
      id = R.id.confirm;
      AppCompatButton confirm = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.contact_customer_service;
      TextView contactCustomerService = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (contactCustomerService == null) {
        break missingId;
      }

      id = R.id.custom_theme;
      ImageView customTheme = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (customTheme == null) {
        break missingId;
      }

      id = R.id.preview;
      ImageView preview = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (preview == null) {
        break missingId;
      }

      id = R.id.tv_rules;
      TextView tvRules = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRules == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned views; the cast also requires the root to be
      // a NestedScrollView.
      return new ActivityChatRoomThemeCustomBinding((NestedScrollView) rootView, camera, choseDay,
          confirm, contactCustomerService, customTheme, preview, tvRules);
    }
    // id still holds the value set just before the failed lookup, for example R.id.preview when
    // camera through custom_theme were found and preview was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
