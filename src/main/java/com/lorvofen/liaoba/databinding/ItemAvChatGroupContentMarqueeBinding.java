/*
 * Holds typed references to the views of the group-content marquee item: two avatars, a frame, two
 * icons, a text view and the root LinearLayout. inflate inflates the layout without attaching it,
 * optionally adds it to the parent, and passes the root to bind. bind looks up each required child
 * by id and stops at the first one that is absent. The resulting holder exposes the root through
 * getRoot and each child as a public field.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.lorvofen.starvoice.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemAvChatGroupContentMarqueeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final CircleImageView opAvatar;

  @NonNull
  public final ImageView skillIcon;

  /**
   * Same view as rootView: bind fills this field from the root itself rather than by an id lookup.
   */
  @NonNull
  public final LinearLayout skillInfo;

  @NonNull
  public final ImageView skillStateIcon;

  @NonNull
  public final TextView tvSkillContent;

  private ItemAvChatGroupContentMarqueeBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView avatar, @NonNull FrameLayout frame, @NonNull CircleImageView opAvatar,
      @NonNull ImageView skillIcon, @NonNull LinearLayout skillInfo,
      @NonNull ImageView skillStateIcon, @NonNull TextView tvSkillContent) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.frame = frame;
    this.opAvatar = opAvatar;
    this.skillIcon = skillIcon;
    this.skillInfo = skillInfo;
    this.skillStateIcon = skillStateIcon;
    this.tvSkillContent = tvSkillContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAvChatGroupContentMarqueeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with the parent but attachToRoot false gives the view the parent's layout
   * parameters. attachToParent true then adds the view here and requires a non-null parent.
   */
  @NonNull
  public static ItemAvChatGroupContentMarqueeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_av_chat_group_content_marquee, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAvChatGroupContentMarqueeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    // id is assigned before every lookup, so after a break it holds the id that failed. For
    // example, a missing skill_state_icon is reported even though avatar, frame, op_avatar and
    // skill_icon were all found.
    missingId: {
      id = R.id.avatar;
      CircleImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.frame;
      FrameLayout frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      id = R.id.op_avatar;
      CircleImageView opAvatar = ViewBindings.findChildViewById(rootView, id);
      if (opAvatar == null) {
        break missingId;
      }

      id = R.id.skill_icon;
      ImageView skillIcon = ViewBindings.findChildViewById(rootView, id);
      if (skillIcon == null) {
        break missingId;
      }

      // skillInfo needs no lookup because it is the root, so it never triggers the missing-view
      // path. A root that is not a LinearLayout fails this cast with ClassCastException.
      LinearLayout skillInfo = (LinearLayout) rootView;

      id = R.id.skill_state_icon;
      ImageView skillStateIcon = ViewBindings.findChildViewById(rootView, id);
      if (skillStateIcon == null) {
        break missingId;
      }

      id = R.id.tv_skill_content;
      TextView tvSkillContent = ViewBindings.findChildViewById(rootView, id);
      if (tvSkillContent == null) {
        break missingId;
      }

      return new ItemAvChatGroupContentMarqueeBinding((LinearLayout) rootView, avatar, frame,
          opAvatar, skillIcon, skillInfo, skillStateIcon, tvSkillContent);
    }
    // The numeric id is turned into its resource name so the NullPointerException names the view
    // that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
