/*
 * Finds the six views of FeedBackActivity in the given root view: two text boxes, the type list,
 * an image and two buttons. It assigns them to the activity's fields without attaching any click
 * handlers, so clicks, if any, must be wired by the activity itself. unbind nulls every field
 * once, and a second call throws.
 */
package com.lorvofen.liaoba.view.mine.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvofen.liaoba.R;

public class FeedBackActivity_ViewBinding implements Unbinder {
  private FeedBackActivity target;

  @UiThread
  public FeedBackActivity_ViewBinding(FeedBackActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or holds another view type, so the layout must
    // contain all six views.
    target.feedBackContent = Utils.findRequiredViewAsType(source, R.id.feed_back_content, "field 'feedBackContent'", AppCompatEditText.class);
    target.feedBackContact = Utils.findRequiredViewAsType(source, R.id.feed_back_contact, "field 'feedBackContact'", AppCompatEditText.class);
    target.typeList = Utils.findRequiredViewAsType(source, R.id.feed_back_type_list, "field 'typeList'", RecyclerView.class);
    target.feedBackImg = Utils.findRequiredViewAsType(source, R.id.feed_back_img, "field 'feedBackImg'", ImageView.class);
    target.confirm = Utils.findRequiredViewAsType(source, R.id.confirm, "field 'confirm'", AppCompatButton.class);
    target.enterServiceRoom = Utils.findRequiredViewAsType(source, R.id.enter_service_room, "field 'enterServiceRoom'", AppCompatButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the fields can still be cleared after this.target is nulled.
    FeedBackActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears each reference so the activity no longer holds the views after unbind.
    target.feedBackContent = null;
    target.feedBackContact = null;
    target.typeList = null;
    target.feedBackImg = null;
    target.confirm = null;
    target.enterServiceRoom = null;
  }
}
