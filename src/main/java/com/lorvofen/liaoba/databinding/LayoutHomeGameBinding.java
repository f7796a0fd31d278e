/*
 * Binds the layout_home_game layout to typed fields, so callers reach its eleven child views
 * without repeated lookups. A caller gets an instance from one of the inflate overloads, which
 * inflate the layout and pass the resulting tree to bind. A caller can also call bind directly on
 * a tree that already exists. bind resolves every required child by id and either returns a
 * binding with all fields set or throws, so no field of a returned instance is null. The root
 * ConstraintLayout is reachable both through getRoot and through the public parent field.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvofen.lib.widget.ratioview.RatioImageView;
import com.lorvofen.starvoice.R;

public final class LayoutHomeGameBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; it is the same ConstraintLayout that is stored in the
   * parent field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llGame;

  /**
   * Not a child view: bind fills it by casting the root view, so it is the same object that
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final FrameLayout tagCreate;

  @NonNull
  public final RatioImageView tagDomino;

  @NonNull
  public final RatioImageView tagDrum;

  @NonNull
  public final RatioImageView tagLudo;

  @NonNull
  public final RatioImageView tagMagicLudo;

  @NonNull
  public final RatioImageView tagOkey;

  @NonNull
  public final FrameLayout tagQuick;

  @NonNull
  public final RatioImageView tagTable;

  @NonNull
  public final RatioImageView tagUno;

  @NonNull
  public final TextView textTagCreate;

  private LayoutHomeGameBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout llGame,
      @NonNull ConstraintLayout parent, @NonNull FrameLayout tagCreate,
      @NonNull RatioImageView tagDomino, @NonNull RatioImageView tagDrum,
      @NonNull RatioImageView tagLudo, @NonNull RatioImageView tagMagicLudo,
      @NonNull RatioImageView tagOkey, @NonNull FrameLayout tagQuick,
      @NonNull RatioImageView tagTable, @NonNull RatioImageView tagUno,
      @NonNull TextView textTagCreate) {
    this.rootView = rootView;
    this.llGame = llGame;
    this.parent = parent;
    this.tagCreate = tagCreate;
    this.tagDomino = tagDomino;
    this.tagDrum = tagDrum;
    this.tagLudo = tagLudo;
    this.tagMagicLudo = tagMagicLudo;
    this.tagOkey = tagOkey;
    this.tagQuick = tagQuick;
    this.tagTable = tagTable;
    this.tagUno = tagUno;
    this.textTagCreate = textTagCreate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeGameBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the root gets no layout params from a parent until a caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params are built for that container. Attaching is
    // always done by the explicit addView below, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_home_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeGameBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // A labeled block: each failed lookup breaks out of it with id still holding the id just
    // tried, and only a complete set of views reaches the return inside it. For example, if
    // tag_drum and tag_uno are both absent, the checks stop at tag_drum and the message names
    // tag_drum.
    missingId: {
      id = R.id.ll_game;
      LinearLayout llGame = ViewBindings.findChildViewById(rootView, id);
      if (llGame == null) {
        break missingId;
      }

      // The root is taken by cast rather than by id lookup. A root that is not a ConstraintLayout
      // fails here with ClassCastException instead of the missing-view error.
      ConstraintLayout parent = (ConstraintLayout) rootView;

      id = R.id.tag_create;
      FrameLayout tagCreate = ViewBindings.findChildViewById(rootView, id);
      if (tagCreate == null) {
        break missingId;
      }

      id = R.id.tag_domino;
      RatioImageView tagDomino = ViewBindings.findChildViewById(rootView, id);
      if (tagDomino == null) {
        break missingId;
      }

      id = R.id.tag_drum;
      RatioImageView tagDrum = ViewBindings.findChildViewById(rootView, id);
      if (tagDrum == null) {
        break missingId;
      }

      id = R.id.tag_ludo;
      RatioImageView tagLudo = ViewBindings.findChildViewById(rootView, id);
      if (tagLudo == null) {
        break missingId;
      }

      id = R.id.tag_magic_ludo;
      RatioImageView tagMagicLudo = ViewBindings.findChildViewById(rootView, id);
      if (tagMagicLudo == null) {
        break missingId;
      }

      id = R.id.tag_okey;
      RatioImageView tagOkey = ViewBindings.findChildViewById(rootView, id);
      if (tagOkey == null) {
        break missingId;
      }

      id = R.id.tag_quick;
      FrameLayout tagQuick = ViewBindings.findChildViewById(rootView, id);
      if (tagQuick == null) {
        break missingId;
      }

      id = R.id.tag_table;
      RatioImageView tagTable = ViewBindings.findChildViewById(rootView, id);
      if (tagTable == null) {
        break missingId;
      }

      id = R.id.tag_uno;
      RatioImageView tagUno = ViewBindings.findChildViewById(rootView, id);
      if (tagUno == null) {
        break missingId;
      }

      id = R.id.text_tag_create;
      TextView textTagCreate = ViewBindings.findChildViewById(rootView, id);
      if (textTagCreate == null) {
        break missingId;
      }

      return new LayoutHomeGameBinding((ConstraintLayout) rootView, llGame, parent, tagCreate,
          tagDomino, tagDrum, tagLudo, tagMagicLudo, tagOkey, tagQuick, tagTable, tagUno,
          textTagCreate);
    }
    // getResourceName turns the numeric id into its package, type and entry name, so the message
    // names the view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
