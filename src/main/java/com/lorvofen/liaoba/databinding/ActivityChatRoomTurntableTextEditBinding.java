/*
 * Binds the turntable text edit layout, whose ConstraintLayout root must hold three TextViews, a
 * RecyclerView and an AppCompatEditText. Callers get it from one of the inflate overloads, which
 * inflate R.layout.activity_chat_room_turntable_text_edit and then call bind, or from bind on an
 * existing tree. bind resolves the five ids in order and throws NullPointerException with the
 * resource name of the first one it cannot find.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.lorvofen.starvoice.R;

public final class ActivityChatRoomTurntableTextEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * confirm is typed as TextView here, while the custom theme binding types its confirm view as
   * AppCompatButton; each binding casts to the class its own layout declares.
   */
  @NonNull
  public final TextView confirm;

  @NonNull
  public final TextView optionTitle;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final AppCompatEditText titleEdit;

  @NonNull
  public final TextView view1;

  private ActivityChatRoomTurntableTextEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView confirm, @NonNull TextView optionTitle, @NonNull RecyclerView recycler,
      @NonNull AppCompatEditText titleEdit, @NonNull TextView view1) {
    this.rootView = rootView;
    this.confirm = confirm;
    this.optionTitle = optionTitle;
    this.recycler = recycler;
    this.titleEdit = titleEdit;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatRoomTurntableTextEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatRoomTurntableTextEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's own root, which bind casts to
    // ConstraintLayout; passing true would return parent instead.
    View root = inflater.inflate(R.layout.activity_chat_room_turntable_text_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatRoomTurntableTextEditBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.confirm;
      TextView confirm = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.option_title;
      TextView optionTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (optionTitle == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // titleEdit must be an AppCompatEditText or a subclass of it; any other view under
      // title_edit throws ClassCastException on this cast.
      id = R.id.title_edit;
      AppCompatEditText titleEdit = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (titleEdit == null) {
        break missingId;
      }

      id = R.id.view1;
      TextView view1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      return new ActivityChatRoomTurntableTextEditBinding((ConstraintLayout) rootView, confirm,
          optionTitle, recycler, titleEdit, view1);
    }
    // Resolves the id recorded before the failed lookup, for example the title_edit entry when
    // confirm, option_title and recycler were found and title_edit was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
