/*
 * Binds the record list and progress layout of the transfer record activity by id, filling the
 * fields its onInitView and getRecordList use, and nulls both on unbind.
 */
package com.lorvofen.liaoba.view.mine.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvofen.liaoba.R;
import com.dorvarex.base.widget.progressactivity.ProgressLinearLayout;

public class TransferAccountsRecordActivity_ViewBinding implements Unbinder {
  private TransferAccountsRecordActivity target;

  @UiThread
  public TransferAccountsRecordActivity_ViewBinding(TransferAccountsRecordActivity target,
      View source) {
    this.target = target;

    target.recordList = Utils.findRequiredViewAsType(source, R.id.record_list, "field 'recordList'", RecyclerView.class);
    target.progressActivity = Utils.findRequiredViewAsType(source, R.id.progress_activity, "field 'progressActivity'", ProgressLinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TransferAccountsRecordActivity target = this.target;
    // Throws if unbind already ran, since the first call cleared target before nulling the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recordList = null;
    target.progressActivity = null;
  }
}
