/*
 * Binds the ten SeatViewPk seats of the view_room_pk_mic_red layout. inflate adds the layout's
 * content straight into the given parent and then runs bind on that parent, so the parent acts as
 * the binding's root and getRoot returns it. bind looks up each seat id in a fixed order and stops
 * at the first one that is absent, throwing a NullPointerException that names that resource. The
 * private constructor only stores views that bind has already found, so any instance it returns
 * holds all ten seats.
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

/**
 * Unlike the other bindings here, this one has only one inflate overload and it always needs a
 * parent.
 */
public final class ViewGaldeToMicRedBinding implements ViewBinding {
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

  private ViewGaldeToMicRedBinding(@NonNull View rootView, @NonNull SeatViewPk seatView1,
      @NonNull SeatViewPk seatView10, @NonNull SeatViewPk seatView2, @NonNull SeatViewPk seatView3,
      @NonNull SeatViewPk seatView4, @NonNull SeatViewPk seatView5, @NonNull SeatViewPk seatView6,
      @NonNull SeatViewPk seatView7, @NonNull SeatViewPk seatView8, @NonNull SeatViewPk seatView9) {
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
  public static ViewGaldeToMicRedBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is required because the inflated views are attached to it and it then serves as the
    // root. The annotation does not stop a null at runtime, so this explicit check fails fast with
    // the name "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, the two-argument inflate attaches the result to that root. The seats
    // therefore end up under parent, which is why the binding is made from parent and not from the
    // returned view.
    inflater.inflate(R.layout.view_room_pk_mic_red, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewGaldeToMicRedBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup in progress, so after a break out of the labelled block
    // it names the view that was not found.
    int id;
    missingId: {
      id = R.id.seat_view1;
      SeatViewPk seatView1 = (SeatViewPk) ViewBindings.findChildViewById(rootView, id);
      if (seatView1 == null) {
        break missingId;
      }

      // Lookups follow the field order, so seat_view10 is checked second. If both seat_view10 and
      // seat_view5 are missing, the error reports seat_view10.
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

      // Reached only when all ten lookups returned a view.
      return new ViewGaldeToMicRedBinding(rootView, seatView1, seatView10, seatView2, seatView3,
          seatView4, seatView5, seatView6, seatView7, seatView8, seatView9);
    }
    // getResourceName gives the full "package:type/entry" name, so the message points to the
    // layout id that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
