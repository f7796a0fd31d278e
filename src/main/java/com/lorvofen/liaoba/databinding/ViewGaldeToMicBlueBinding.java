/*
 * View-binding holder (androidx ViewBinding, not data binding) for ten SeatViewPk seats in
 * R.layout.view_room_pk_mic_blue. The static inflate method adds the layout directly to the given
 * parent and then binds that parent. The static bind method therefore treats the parent itself as
 * the root and looks up each seat below it. bind looks up the ten ids in a fixed order and builds
 * the holder only when all are found; the first one missing ends the search with
 * NullPointerException. ViewGaldeToBindingImpl calls bind on its included slot 4 view.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.lorvofen.galdeto.view.SeatViewPk;
import com.lorvofen.starvoice.R;

public final class ViewGaldeToMicBlueBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final SeatViewPk seatView1;

  @NonNull
  public final SeatViewPk seatView10;

  @NonNull
  public final SeatViewPk seatView2;

  @NonNull
  public final SeatViewPk seatView3;

  @NonNull
  public final SeatViewPk seatView4;

  @NonNull
  public final SeatViewPk seatView5;

  @NonNull
  public final SeatViewPk seatView6;

  @NonNull
  public final SeatViewPk seatView7;

  @NonNull
  public final SeatViewPk seatView8;

  @NonNull
  public final SeatViewPk seatView9;

  /**
   * Private, so instances come only from bind, which has already checked that all ten seats are
   * present.
   */
  private ViewGaldeToMicBlueBinding(@NonNull View rootView, @NonNull SeatViewPk seatView1,
      @NonNull SeatViewPk seatView10, @NonNull SeatViewPk seatView2, @NonNull SeatViewPk seatView3,
      @NonNull SeatViewPk seatView4, @NonNull SeatViewPk seatView5, @NonNull SeatViewPk seatView6,
      @NonNull SeatViewPk seatView7, @NonNull SeatViewPk seatView8,
      @NonNull SeatViewPk seatView9) {
    this.rootView = rootView;
    this.seatView1 = seatView1;
    this.seatView10 = seatView10;
    this.seatView2 = seatView2;
    this.seatView3 = seatView3;
    this.seatView4 = seatView4;
    this.seatView5 = seatView5;
    this.seatView6 = seatView6;
    this.seatView7 = seatView7;
    this.seatView8 = seatView8;
    this.seatView9 = seatView9;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGaldeToMicBlueBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not enforced at runtime, so a null parent is rejected explicitly;
    // the message is the parameter name.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a parent given and no attach flag, inflate adds the new views to parent; bind(parent)
    // then searches under that parent.
    inflater.inflate(R.layout.view_room_pk_mic_blue, parent);
    return bind(parent);
  }

  /**
   * Fails fast: each SeatViewPk field must exist below rootView, in the order seat_view1,
   * seat_view10, then seat_view2 through seat_view9.
   */
  @NonNull
  public static ViewGaldeToMicBlueBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // break missingId skips the return and lands on the error path, with id still holding the
    // lookup that failed; for example, if seat_view3 is missing, id equals R.id.seat_view3 and
    // seats 4 to 9 are never searched.
    missingId: {
      id = R.id.seat_view1;
      // ViewBindings.findChildViewById searches the views below rootView, not rootView itself. A
      // view with this id that is not a SeatViewPk makes the cast throw ClassCastException.
      SeatViewPk seatView1 = (SeatViewPk) ViewBindings.findChildViewById(rootView, id);
      if (seatView1 == null) {
        break missingId;
      }

      id = R.id.seat_view10;
      SeatViewPk seatView10 = (SeatViewPk) ViewBindings.findChildViewById(rootView, id);
      if (seatView10 == null) {
        break missingId;
      }

      id = R.id.seat_view2;
      SeatViewPk seatView2 = (SeatViewPk) ViewBindings.findChildViewById(rootView, id);
      if (seatView2 == null) {
        break missingId;
      }

      id = R.id.seat_view3;
      SeatViewPk seatView3 = (SeatViewPk) ViewBindings.findChildViewById(rootView, id);
      if (seatView3 == null) {
        break missingId;
      }

      id = R.id.seat_view4;
      SeatViewPk seatView4 = (SeatViewPk) ViewBindings.findChildViewById(rootView, id);
      if (seatView4 == null) {
        break missingId;
      }

      id = R.id.seat_view5;
      SeatViewPk seatView5 = (SeatViewPk) ViewBindings.findChildViewById(rootView, id);
      if (seatView5 == null) {
        break missingId;
      }

      id = R.id.seat_view6;
      SeatViewPk seatView6 = (SeatViewPk) ViewBindings.findChildViewById(rootView, id);
      if (seatView6 == null) {
        break missingId;
      }

      id = R.id.seat_view7;
      SeatViewPk seatView7 = (SeatViewPk) ViewBindings.findChildViewById(rootView, id);
      if (seatView7 == null) {
        break missingId;
      }

      id = R.id.seat_view8;
      SeatViewPk seatView8 = (SeatViewPk) ViewBindings.findChildViewById(rootView, id);
      if (seatView8 == null) {
        break missingId;
      }

      id = R.id.seat_view9;
      SeatViewPk seatView9 = (SeatViewPk) ViewBindings.findChildViewById(rootView, id);
      if (seatView9 == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null views.
      return new ViewGaldeToMicBlueBinding(rootView, seatView1, seatView10, seatView2, seatView3,
          seatView4, seatView5, seatView6, seatView7, seatView8, seatView9);
    }
    // getResourceName returns the full resource name, with package, type and entry name, so the
    // message identifies the exact missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
