/*
 * Copies the views of the activity-creation layout into fields of ActivityCreateActivity and sends
 * clicks on the two time rows to its onViewClicked. unbind then reverses all of it. The
 * constructor must run on the UI thread after the layout is inflated. Each lookup fails with an
 * exception naming the field if the id is missing or the view has the wrong type.
 */
package com.lorvofen.liaoba.view.main.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvofen.liaoba.R;
import com.lorvofen.liaoba.common.widget.TextLay;

public class ActivityCreateActivity_ViewBinding implements Unbinder {
  private ActivityCreateActivity target;

  /**
   * Kept here, not only on the target, so unbind can still reach the view to detach its listener
   * after the target's fields are nulled.
   */
  private View timeStartView;

  private View timeDurationView;

  @UiThread
  public ActivityCreateActivity_ViewBinding(final ActivityCreateActivity target, View source) {
    this.target = target;

    View view;
    target.etTitle = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'etTitle'", AppCompatEditText.class);
    target.etExplain = Utils.findRequiredViewAsType(source, R.id.et_explain, "field 'etExplain'", AppCompatEditText.class);
    view = Utils.findRequiredView(source, R.id.time_start, "field 'timeStart' and method 'onViewClicked'");
    target.timeStart = Utils.castView(view, R.id.time_start, "field 'timeStart'", TextLay.class);
    timeStartView = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap does not run
    // onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Both time rows call the same method, so any difference in handling has to come from v's
        // id.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.time_duration, "field 'timeDuration' and method 'onViewClicked'");
    target.timeDuration = Utils.castView(view, R.id.time_duration, "field 'timeDuration'", TextLay.class);
    timeDurationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.activityRelease = Utils.findRequiredViewAsType(source, R.id.activity_release, "field 'activityRelease'", AppCompatButton.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityCreateActivity target = this.target;
    // Only one unbind is allowed. The first call clears target, so a second call throws instead of
    // silently nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etTitle = null;
    target.etExplain = null;
    target.timeStart = null;
    target.timeDuration = null;
    target.activityRelease = null;
    target.tvCount = null;

    // Listeners are removed first so these views stop holding the anonymous listener, which
    // references the unbound activity.
    timeStartView.setOnClickListener(null);
    timeStartView = null;
    timeDurationView.setOnClickListener(null);
    timeDurationView = null;
  }
}
