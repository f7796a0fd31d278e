/*
 * Binds NewsListFragment's badge, container, text views and system-message entry, and routes taps
 * on that entry to onViewClicked. The constructor finds each view in source, throwing when one is
 * missing or has another type. It keeps the entry view so unbind can remove its click listener.
 * unbind clears all six fields and the listener, and throws if it is called again.
 */
package com.lorvofen.liaoba.view.news.fragment;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvofen.liaoba.R;

public class NewsListFragment_ViewBinding implements Unbinder {
  private NewsListFragment target;

  /**
   * Kept apart from target.systemMessage because unbind clears the fragment's field first and
   * still needs the view to detach its listener.
   */
  private View systemMessageView;

  @UiThread
  public NewsListFragment_ViewBinding(final NewsListFragment target, View source) {
    this.target = target;

    View view;
    target.rcUnreadMessage = Utils.findRequiredViewAsType(source, R.id.rc_unread_message, "field 'rcUnreadMessage'", TextView.class);
    target.rcItem1 = Utils.findRequiredViewAsType(source, R.id.rc_item1, "field 'rcItem1'", FrameLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    // The entry is found once as a plain View and then cast, so a single lookup serves both the
    // field and the click listener.
    view = Utils.findRequiredView(source, R.id.system_message, "field 'systemMessage' and method 'onViewClicked'");
    target.systemMessage = Utils.castView(view, R.id.system_message, "field 'systemMessage'", RelativeLayout.class);
    systemMessageView = view;
    // DebouncingOnClickListener ignores taps that arrive before the previous one has been handled,
    // which keeps a fast double tap from opening SystemMessageActivity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcUnreadMessage = null;
    target.rcItem1 = null;
    target.title = null;
    target.content = null;
    target.time = null;
    target.systemMessage = null;

    // Removing the listener drops the anonymous listener's reference to the fragment, which
    // nulling the target field alone would not release.
    systemMessageView.setOnClickListener(null);
    systemMessageView = null;
  }
}
