/*
 * Attaches a CountryAdapter.CountryHolder's title and area TextViews, found by id under the row
 * view, when ButterKnife.bind runs in the holder. unbind nulls both fields and the target, and
 * throws if called again.
 */
package com.lorvofen.liaoba.view.mine.adapter;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvofen.liaoba.R;

public class CountryAdapter$CountryHolder_ViewBinding implements Unbinder {
  private CountryAdapter.CountryHolder target;

  @UiThread
  public CountryAdapter$CountryHolder_ViewBinding(CountryAdapter.CountryHolder target, View source) {
    this.target = target;

    // Throws when the row lacks title or area, or when either is not a TextView.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.area = Utils.findRequiredViewAsType(source, R.id.area, "field 'area'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CountryAdapter.CountryHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.area = null;
  }
}
