/*
 * Binds the family creation form layout, which is rooted at a NestedScrollView. inflate creates
 * the tree detached and attaches it to the parent only when asked. bind resolves seven child views
 * by id in a fixed order before building the binding. The first lookup that returns null stops the
 * chain and the error names that id, so the constructor only ever receives non-null views.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.lorvofen.base.widget.ShapeImageView;
import com.lorvofen.base.widget.SwitchButton;
import com.lorvofen.liaoba.common.widget.TextLay;
import com.lorvofen.starvoice.R;

public final class ActivityFamilyCreateBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final SwitchButton autoJoinGroupStatus;

  @NonNull
  public final ShapeImageView avatar;

  @NonNull
  public final AppCompatButton create;

  @NonNull
  public final EditText name;

  @NonNull
  public final EditText notice;

  @NonNull
  public final TextLay setGroupId;

  @NonNull
  public final TextLay setJoinGuildLimit;

  private ActivityFamilyCreateBinding(@NonNull NestedScrollView rootView,
      @NonNull SwitchButton autoJoinGroupStatus, @NonNull ShapeImageView avatar,
      @NonNull AppCompatButton create, @NonNull EditText name, @NonNull EditText notice,
      @NonNull TextLay setGroupId, @NonNull TextLay setJoinGuildLimit) {
    this.rootView = rootView;
    this.autoJoinGroupStatus = autoJoinGroupStatus;
    this.avatar = avatar;
    this.create = create;
    this.name = name;
    this.notice = notice;
    this.setGroupId = setGroupId;
    this.setJoinGuildLimit = setJoinGuildLimit;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFamilyCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFamilyCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that the parent only provides layout params. addView below does the
    // attaching when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_family_create, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFamilyCreateBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first missing view.
    int id;
    // The labelled block is left with break on the first missing view. id then still holds that
    // view's id, which the code after the block reports.
    missingId: {
      // Lookup order decides the reported id: if both name and notice are missing, the exception
      // names name.
      id = R.id.auto_join_group_status;
      SwitchButton autoJoinGroupStatus = (SwitchButton) ViewBindings.findChildViewById(rootView, id);
      if (autoJoinGroupStatus == null) {
        break missingId;
      }

      id = R.id.avatar;
      ShapeImageView avatar = (ShapeImageView) ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.create;
      AppCompatButton create = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (create == null) {
        break missingId;
      }

      id = R.id.name;
      EditText name = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.notice;
      EditText notice = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (notice == null) {
        break missingId;
      }

      id = R.id.set_group_id;
      TextLay setGroupId = (TextLay) ViewBindings.findChildViewById(rootView, id);
      if (setGroupId == null) {
        break missingId;
      }

      id = R.id.set_join_guild_limit;
      TextLay setJoinGuildLimit = (TextLay) ViewBindings.findChildViewById(rootView, id);
      if (setJoinGuildLimit == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed. The root is cast to NestedScrollView here, so
      // a different root type throws ClassCastException.
      return new ActivityFamilyCreateBinding((NestedScrollView) rootView, autoJoinGroupStatus,
          avatar, create, name, notice, setGroupId, setJoinGuildLimit);
    }
    // getResourceName turns the int id into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view always ends in a NullPointerException, never in a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
