/*
 * Holds typed references to the three text views of the premium record item. inflate creates the
 * layout and passes its root to bind. bind looks up text_gold, text_record_time and
 * text_record_type in that order and, when all three are found, builds the binding around the
 * ConstraintLayout root. A missing view stops the lookups and raises a NullPointerException naming
 * it.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.lorvofen.starvoice.R;

/**
 * A view binding for {@code item_transfer_premium_record.xml}.
 */
@SuppressWarnings("unused")
public final class ItemTransferPremiumRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textGold;

  @NonNull
  public final TextView textRecordTime;

  @NonNull
  public final TextView textRecordType;

  private ItemTransferPremiumRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textGold, @NonNull TextView textRecordTime,
      @NonNull TextView textRecordType) {
    this.rootView = rootView;
    this.textGold = textGold;
    this.textRecordTime = textRecordTime;
    this.textRecordType = textRecordType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTransferPremiumRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTransferPremiumRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then adding by hand lets the parent supply layout params
    // while the returned root stays the item view itself. The parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_transfer_premium_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTransferPremiumRecordBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report its id.
    int id;
    // If text_record_time is absent, id holds that value at the break, so the message names it and
    // text_record_type is never looked up.
    missingId: {
      id = R.id.text_gold;
      TextView textGold = ViewBindings.findChildViewById(rootView, id);
      if (textGold == null) {
        break missingId;
      }

      id = R.id.text_record_time;
      TextView textRecordTime = ViewBindings.findChildViewById(rootView, id);
      if (textRecordTime == null) {
        break missingId;
      }

      id = R.id.text_record_type;
      TextView textRecordType = ViewBindings.findChildViewById(rootView, id);
      if (textRecordType == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other type fails this cast even after all three
      // lookups succeed.
      return new ItemTransferPremiumRecordBinding((ConstraintLayout) rootView, textGold,
          textRecordTime, textRecordType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name built from id, so it identifies the exact view
    // the layout lacked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
