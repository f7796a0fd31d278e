/*
 * Exposes the views of the layout_together_game layout as final fields, including RecyclerViews,
 * SVGAImageViews, a CardView, a Group and a BridgeWebView. inflate always inflates without
 * attaching, optionally calls addView, and then hands the root to bind. bind casts the root for
 * groupContent and then resolves sixteen children by ID in a fixed order. The first ID it cannot
 * find stops the lookups and is reported by resource name in a NullPointerException. A returned
 * binding therefore has every field non-null, and groupContent and the private rootView are the
 * same ConstraintLayout.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.opensource.svgaplayer.SVGAImageView;
import com.lorvofen.liaoba.common.jsbridge.BridgeWebView;
import com.lorvofen.starvoice.R;
import com.ruffian.library.widget.RTextView;

public final class LayoutTogetherGameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not a child: bind fills this with the root view itself, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout groupContent;

  @NonNull
  public final ConstraintLayout groupGame;

  /**
   * A ConstraintLayout Group is a helper that holds no views of its own; its visibility is applied
   * to the views it references in the layout.
   */
  @NonNull
  public final Group groupLoading;

  @NonNull
  public final LinearLayout groupOnline;

  @NonNull
  public final ConstraintLayout groupValuePanel;

  @NonNull
  public final CardView groupWeb;

  @NonNull
  public final LinearLayout layoutOnline;

  @NonNull
  public final RecyclerView recyclerSeat;

  @NonNull
  public final RecyclerView recyclerValuePanel;

  @NonNull
  public final SVGAImageView svgaLoad;

  @NonNull
  public final SVGAImageView svgaValuePanel;

  @NonNull
  public final RTextView textGameOnline;

  @NonNull
  public final TextView textLoad;

  @NonNull
  public final TextView textValuePanel;

  @NonNull
  public final TextView textValuePanelTitle;

  /**
   * Typed as a plain View, so bind does no cast for it and any view class in the layout with that
   * ID is accepted.
   */
  @NonNull
  public final View viewWebMask;

  /**
   * Project WebView subclass from the jsbridge package; bind only checks that it exists and has
   * this type.
   */
  @NonNull
  public final BridgeWebView webView;

  private LayoutTogetherGameBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout groupContent, @NonNull ConstraintLayout groupGame,
      @NonNull Group groupLoading, @NonNull LinearLayout groupOnline,
      @NonNull ConstraintLayout groupValuePanel, @NonNull CardView groupWeb,
      @NonNull LinearLayout layoutOnline, @NonNull RecyclerView recyclerSeat,
      @NonNull RecyclerView recyclerValuePanel, @NonNull SVGAImageView svgaLoad,
      @NonNull SVGAImageView svgaValuePanel, @NonNull RTextView textGameOnline,
      @NonNull TextView textLoad, @NonNull TextView textValuePanel,
      @NonNull TextView textValuePanelTitle, @NonNull View viewWebMask,
      @NonNull BridgeWebView webView) {
    this.rootView = rootView;
    this.groupContent = groupContent;
    this.groupGame = groupGame;
    this.groupLoading = groupLoading;
    this.groupOnline = groupOnline;
    this.groupValuePanel = groupValuePanel;
    this.groupWeb = groupWeb;
    this.layoutOnline = layoutOnline;
    this.recyclerSeat = recyclerSeat;
    this.recyclerValuePanel = recyclerValuePanel;
    this.svgaLoad = svgaLoad;
    this.svgaValuePanel = svgaValuePanel;
    this.textGameOnline = textGameOnline;
    this.textLoad = textLoad;
    this.textValuePanel = textValuePanel;
    this.textValuePanelTitle = textValuePanelTitle;
    this.viewWebMask = viewWebMask;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTogetherGameBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the root's layout attributes produce no
    // parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTogetherGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given the parent only to build LayoutParams and never attaches; addView does
    // that, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_together_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTogetherGameBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported below.
    int id;
    // Each failed lookup breaks out of this labelled block with id still set to the missing ID,
    // skipping every later lookup and the constructor call.
    missingId: {
      // Runs before any lookup, so a root that is not a ConstraintLayout throws ClassCastException
      // before any missing-child check is made.
      ConstraintLayout groupContent = (ConstraintLayout) rootView;
      id = R.id.group_game;
      ConstraintLayout groupGame = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (groupGame == null) {
        break missingId;
      }

      id = R.id.group_loading;
      Group groupLoading = (Group) ViewBindings.findChildViewById(rootView, id);
      if (groupLoading == null) {
        break missingId;
      }

      id = R.id.group_online;
      LinearLayout groupOnline = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (groupOnline == null) {
        break missingId;
      }

      id = R.id.group_value_panel;
      ConstraintLayout groupValuePanel = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (groupValuePanel == null) {
        break missingId;
      }

      id = R.id.group_web;
      CardView groupWeb = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (groupWeb == null) {
        break missingId;
      }

      id = R.id.layout_online;
      LinearLayout layoutOnline = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutOnline == null) {
        break missingId;
      }

      id = R.id.recycler_seat;
      RecyclerView recyclerSeat = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerSeat == null) {
        break missingId;
      }

      id = R.id.recycler_value_panel;
      RecyclerView recyclerValuePanel = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerValuePanel == null) {
        break missingId;
      }

      id = R.id.svga_load;
      SVGAImageView svgaLoad = (SVGAImageView) ViewBindings.findChildViewById(rootView, id);
      if (svgaLoad == null) {
        break missingId;
      }

      id = R.id.svga_value_panel;
      SVGAImageView svgaValuePanel = (SVGAImageView) ViewBindings.findChildViewById(rootView, id);
      if (svgaValuePanel == null) {
        break missingId;
      }

      id = R.id.text_game_online;
      RTextView textGameOnline = (RTextView) ViewBindings.findChildViewById(rootView, id);
      if (textGameOnline == null) {
        break missingId;
      }

      id = R.id.text_load;
      TextView textLoad = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textLoad == null) {
        break missingId;
      }

      id = R.id.text_value_panel;
      TextView textValuePanel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textValuePanel == null) {
        break missingId;
      }

      id = R.id.text_value_panel_title;
      TextView textValuePanelTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textValuePanelTitle == null) {
        break missingId;
      }

      id = R.id.view_web_mask;
      // No cast is applied here, unlike the other lookups, because the field type is View.
      View viewWebMask = ViewBindings.findChildViewById(rootView, id);
      if (viewWebMask == null) {
        break missingId;
      }

      id = R.id.web_view;
      BridgeWebView webView = (BridgeWebView) ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // rootView is cast a second time for the private root field; it is the same object as
      // groupContent.
      return new LayoutTogetherGameBinding((ConstraintLayout) rootView, groupContent, groupGame,
          groupLoading, groupOnline, groupValuePanel, groupWeb, layoutOnline, recyclerSeat,
          recyclerValuePanel, svgaLoad, svgaValuePanel, textGameOnline, textLoad, textValuePanel,
          textValuePanelTitle, viewWebMask, webView);
    }
    // Example: if group_game through svga_value_panel are all found but text_game_online is
    // missing, the eleventh lookup breaks out with id equal to R.id.text_game_online.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix plus the resource name, so the exception names a layout ID
    // rather than a field name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
