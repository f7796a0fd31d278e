/*
 * Gives typed access to the views of the guild system-message list item: the root RelativeLayout,
 * two TextViews and a CircleImageView. The two inflate overloads inflate the item layout and pass
 * the result to bind. bind looks up the three children in a fixed order and returns a binding only
 * when all of them are present. Otherwise it throws and names the first missing id. The root
 * appears twice, as getRoot() and as systemMessageGuildNotice.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.lorvofen.starvoice.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class LayoutItemSystemMessageGuildBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView guildNoticeMessage;

  @NonNull
  public final TextView guildUnreadMessage;

  @NonNull
  public final CircleImageView imageTitle2;

  @NonNull
  public final RelativeLayout systemMessageGuildNotice;

  private LayoutItemSystemMessageGuildBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView guildNoticeMessage, @NonNull TextView guildUnreadMessage,
      @NonNull CircleImageView imageTitle2,
      @NonNull RelativeLayout systemMessageGuildNotice) {
    this.rootView = rootView;
    this.guildNoticeMessage = guildNoticeMessage;
    this.guildUnreadMessage = guildUnreadMessage;
    this.imageTitle2 = imageTitle2;
    this.systemMessageGuildNotice = systemMessageGuildNotice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemSystemMessageGuildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemSystemMessageGuildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that the inflate call returns the item root itself. The manual
    // addView call then attaches it, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_item_system_message_guild, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemSystemMessageGuildBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so any break from this block leaves it pointing at the
    // view that was not found.
    missingId: {
      id = R.id.guild_notice_message;
      TextView guildNoticeMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (guildNoticeMessage == null) {
        break missingId;
      }

      id = R.id.guild_unread_message;
      TextView guildUnreadMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (guildUnreadMessage == null) {
        break missingId;
      }

      id = R.id.image_title_2;
      CircleImageView imageTitle2 = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageTitle2 == null) {
        break missingId;
      }

      // The notice container is the root itself, cast once more, and so it is not looked up among
      // the children.
      RelativeLayout systemMessageGuildNotice = (RelativeLayout) rootView;

      return new LayoutItemSystemMessageGuildBinding((RelativeLayout) rootView, guildNoticeMessage,
          guildUnreadMessage, imageTitle2, systemMessageGuildNotice);
    }
    // For example, if guild_notice_message is found but guild_unread_message is not, id still
    // holds R.id.guild_unread_message here, and getResourceName turns it into the full resource
    // name that the message reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
