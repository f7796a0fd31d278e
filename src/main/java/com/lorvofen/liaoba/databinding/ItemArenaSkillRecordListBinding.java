/*
 * Defines the data-binding type for the item_arena_skill_record_list layout, holding two circular
 * avatars, a skill icon, a skill-state icon and two content text views. Callers inflate or bind
 * through the static methods. Each one resolves through ViewDataBinding using either
 * DataBindingUtil's default component or an explicitly given one. A concrete subclass fills these
 * fields from its mapped views.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvofen.starvoice.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemArenaSkillRecordListBinding extends ViewDataBinding {
  public final CircleImageView avatar;

  public final ImageView iconSkillState;

  public final ImageView skillIcon;

  public final CircleImageView targetAvatar;

  public final TextView tvContent;

  public final TextView tvContent2;

  /**
   * The subclass supplies the views in this parameter order, which is not the order of their slots
   * in its id map. A new view must therefore be added in matching positions on both sides.
   */
  protected ItemArenaSkillRecordListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircleImageView avatar, ImageView iconSkillState, ImageView skillIcon,
      CircleImageView targetAvatar, TextView tvContent, TextView tvContent2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.iconSkillState = iconSkillState;
    this.skillIcon = skillIcon;
    this.targetAvatar = targetAvatar;
    this.tvContent = tvContent;
    this.tvContent2 = tvContent2;
  }

  public static ItemArenaSkillRecordListBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // The non-deprecated overloads differ from the deprecated ones only by supplying the default
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemArenaSkillRecordListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemArenaSkillRecordListBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemArenaSkillRecordListBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal inflates the layout with the given parent and attach flag and returns the
    // binding created for it.
    return (ItemArenaSkillRecordListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_arena_skill_record_list, root, attachToRoot, component);
  }

  @Deprecated
  public static ItemArenaSkillRecordListBinding inflate(LayoutInflater inflater,
      Object component) {
    return (ItemArenaSkillRecordListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_arena_skill_record_list, null, false, component);
  }

  @Deprecated
  public static ItemArenaSkillRecordListBinding bind(View view,
      Object component) {
    // Passing the layout id lets ViewDataBinding produce the binding for a view that was inflated
    // from this layout.
    return (ItemArenaSkillRecordListBinding)bind(component, view, R.layout.item_arena_skill_record_list);
  }
}
