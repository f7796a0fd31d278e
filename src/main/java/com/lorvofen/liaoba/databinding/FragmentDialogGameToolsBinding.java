/*
 * Connects the game-tools dialog layout to typed references: a close `ImageView`, a
 * `RecyclerView`, and two `TextView`s, all under an `RConstraintLayout` root. `inflate` always
 * creates the view detached, optionally attaches it by hand, and then calls `bind`. `bind`
 * resolves the four children in order and stops with a `NullPointerException` at the first missing
 * ID, so a returned holder always has every field set.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.lorvofen.starvoice.R;
import com.ruffian.library.widget.RConstraintLayout;

/**
 * Gives typed access only. It keeps no state beyond the view references set at construction.
 */
public final class FragmentDialogGameToolsBinding implements ViewBinding {
  @NonNull
  private final RConstraintLayout rootView;

  /**
   * The close control, typed as an `ImageView`.
   */
  @NonNull
  public final ImageView close;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tips;

  @NonNull
  public final TextView titleGame;

  /**
   * Private. Only `bind` creates instances, after every child has been found and cast.
   */
  private FragmentDialogGameToolsBinding(@NonNull RConstraintLayout rootView,
      @NonNull ImageView close, @NonNull RecyclerView recyclerView, @NonNull TextView tips,
      @NonNull TextView titleGame) {
    this.rootView = rootView;
    this.close = close;
    this.recyclerView = recyclerView;
    this.tips = tips;
    this.titleGame = titleGame;
  }

  @Override
  @NonNull
  public RConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogGameToolsBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation, with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogGameToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes `inflate` return the layout root. Attaching inside `inflate` would
    // return `parent`, and `bind` would then search the wrong view.
    View root = inflater.inflate(R.layout.fragment_dialog_game_tools, parent, false);
    if (attachToParent) {
      // Calling with `attachToParent` true and a null `parent` throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogGameToolsBinding bind(@NonNull View rootView) {
    // The first of four lookups. A missing close view is reported before any of the others.
    View close = ViewBindings.findChildViewById(rootView, R.id.close);
    if (close == null) {
      String missingId = rootView.getResources().getResourceName(R.id.close);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    ImageView closeBinding = (ImageView) close;

    // The list must exist under `recycler_view` and be a `RecyclerView`.
    View recycler_view = ViewBindings.findChildViewById(rootView, R.id.recycler_view);
    if (recycler_view == null) {
      String missingId = rootView.getResources().getResourceName(R.id.recycler_view);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    RecyclerView recyclerViewBinding = (RecyclerView) recycler_view;

    View tips = ViewBindings.findChildViewById(rootView, R.id.tips);
    if (tips == null) {
      String missingId = rootView.getResources().getResourceName(R.id.tips);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    TextView tipsBinding = (TextView) tips;

    // Last lookup. It runs only after `close`, `recycler_view` and `tips` have all been found.
    View title_game = ViewBindings.findChildViewById(rootView, R.id.title_game);
    if (title_game == null) {
      String missingId = rootView.getResources().getResourceName(R.id.title_game);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    TextView titleGameBinding = (TextView) title_game;

    // The root cast to `RConstraintLayout` fails if the layout's top element is of another type.
    return new FragmentDialogGameToolsBinding((RConstraintLayout) rootView, closeBinding,
        recyclerViewBinding, tipsBinding, titleGameBinding);
  }
}
