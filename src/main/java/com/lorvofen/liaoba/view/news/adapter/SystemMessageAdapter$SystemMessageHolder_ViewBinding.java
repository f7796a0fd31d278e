/*
 * Binds the six views of one system-message row to a SystemMessageAdapter.SystemMessageHolder and
 * releases them on unbind. The holder's constructor reaches this through ButterKnife.bind, so it
 * runs once for each row view the RecyclerView inflates. Each lookup is required and throws when
 * an id is missing or has another view type.
 */
package com.lorvofen.liaoba.view.news.adapter;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvofen.liaoba.R;

/**
 * 系统消息
 */
public class SystemMessageAdapter$SystemMessageHolder_ViewBinding implements Unbinder {
  private SystemMessageAdapter.SystemMessageHolder target;

  @UiThread
  public SystemMessageAdapter$SystemMessageHolder_ViewBinding(
      SystemMessageAdapter.SystemMessageHolder target, View source) {
    this.target = target;

    // Searching from the row's own root view keeps the lookups inside this row, so common ids such
    // as time and title resolve to this row's views.
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    target.link = Utils.findRequiredViewAsType(source, R.id.link, "field 'link'", TextView.class);
    target.llLink = Utils.findRequiredViewAsType(source, R.id.ll_link, "field 'llLink'", LinearLayout.class);
    target.contentImg = Utils.findRequiredViewAsType(source, R.id.content_img, "field 'contentImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SystemMessageAdapter.SystemMessageHolder target = this.target;
    // Unbinding twice throws, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.time = null;
    target.title = null;
    target.content = null;
    target.link = null;
    target.llLink = null;
    target.contentImg = null;
  }
}
