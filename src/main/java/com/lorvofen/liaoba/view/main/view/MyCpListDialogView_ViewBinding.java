/*
 * Connects a MyCpListDialogView to its recycler, which is looked up by id under the inflated
 * content view, and nulls that field on unbind. A second unbind finds the target already cleared
 * and throws.
 */
package com.lorvofen.liaoba.view.main.view;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvofen.liaoba.R;

public class MyCpListDialogView_ViewBinding implements Unbinder {
  private MyCpListDialogView target;

  @UiThread
  public MyCpListDialogView_ViewBinding(MyCpListDialogView target, View source) {
    this.target = target;

    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCpListDialogView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
  }
}
