/*
 * Binds the activity_bill layout, a LinearLayout root with five required TextLay children. inflate
 * creates the tree from R.layout.activity_bill and passes it to bind. bind finds each TextLay by
 * id in the order the fields are declared and throws on the first one that is missing; otherwise
 * it builds the binding through the private constructor.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvofen.liaoba.common.widget.TextLay;
import com.lorvofen.starvoice.R;

public final class ActivityBillBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextLay beansRecord;

  @NonNull
  public final TextLay giftExpandRecord;

  @NonNull
  public final TextLay giftIncomeRecord;

  @NonNull
  public final TextLay putForwardRecord;

  @NonNull
  public final TextLay rechargeRecord;

  /**
   * Reached only through bind, so all five TextLay references are non-null and fixed for the life
   * of the binding.
   */
  private ActivityBillBinding(@NonNull LinearLayout rootView, @NonNull TextLay beansRecord,
      @NonNull TextLay giftExpandRecord, @NonNull TextLay giftIncomeRecord,
      @NonNull TextLay putForwardRecord, @NonNull TextLay rechargeRecord) {
    this.rootView = rootView;
    this.beansRecord = beansRecord;
    this.giftExpandRecord = giftExpandRecord;
    this.giftIncomeRecord = giftIncomeRecord;
    this.putForwardRecord = putForwardRecord;
    this.rechargeRecord = rechargeRecord;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout passed to the constructor; this is the same view that bind
    // received.
    return rootView;
  }

  @NonNull
  public static ActivityBillBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment, so the caller must place
    // getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent, when given, only shapes the root's layout params; attaching is done separately so
    // the view handed to bind is the layout root rather than the parent.
    View root = inflater.inflate(R.layout.activity_bill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBillBinding bind(@NonNull View rootView) {
    // Holds whichever id is being looked up, so the error path can name it.
    int id;
    // Any null lookup breaks out of this labeled block straight to the throw, and construction is
    // skipped.
    missingId: {
      id = R.id.beans_record;
      // All five lookups expect a TextLay; a view with the id but a different class fails at the
      // assignment with ClassCastException rather than at the null check.
      TextLay beansRecord = ViewBindings.findChildViewById(rootView, id);
      if (beansRecord == null) {
        break missingId;
      }

      id = R.id.gift_expand_record;
      TextLay giftExpandRecord = ViewBindings.findChildViewById(rootView, id);
      if (giftExpandRecord == null) {
        break missingId;
      }

      id = R.id.gift_income_record;
      TextLay giftIncomeRecord = ViewBindings.findChildViewById(rootView, id);
      if (giftIncomeRecord == null) {
        break missingId;
      }

      id = R.id.put_forward_record;
      TextLay putForwardRecord = ViewBindings.findChildViewById(rootView, id);
      if (putForwardRecord == null) {
        break missingId;
      }

      id = R.id.recharge_record;
      TextLay rechargeRecord = ViewBindings.findChildViewById(rootView, id);
      if (rechargeRecord == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityBillBinding((LinearLayout) rootView, beansRecord, giftExpandRecord,
          giftIncomeRecord, putForwardRecord, rechargeRecord);
    }
    // Example: if gift_income_record is absent, beans_record and gift_expand_record pass, the
    // break leaves id at R.id.gift_income_record, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
