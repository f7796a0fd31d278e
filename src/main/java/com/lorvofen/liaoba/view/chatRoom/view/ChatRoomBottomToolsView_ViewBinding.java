/*
 * Wires six tool views in the inflated layout to ChatRoomBottomToolsView. Four are cast to
 * TextView and stored in the dialog's fields; the send-picture and PK views only get a click
 * listener. Every listener forwards to the dialog's onViewClicked. The views are kept here so
 * unbind can detach their listeners, and unbind fails if called a second time.
 */
package com.lorvofen.liaoba.view.chatRoom.view;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvofen.liaoba.R;

public class ChatRoomBottomToolsView_ViewBinding implements Unbinder {
	private ChatRoomBottomToolsView target;

	/**
	 * Held only so unbind can remove the click listeners from these views.
	 */
	private View fingerGameClick;
	private View diceClick;
	private View shareClick;
	private View turntableClick;
	private View sendPicClick;
	private View pkClick;

	@UiThread
	public ChatRoomBottomToolsView_ViewBinding(ChatRoomBottomToolsView target, View source) {
		this.target = target;

		View view;
		// findRequiredView fails with an exception if the id is missing from source; the text
		// names the field and method for that error.
		view = Utils.findRequiredView(source, R.id.tools_finger_game, "field 'toolsFingerGame' and method 'onViewClicked'");
		target.toolsFingerGame = Utils.castView(view, R.id.tools_finger_game, "field 'toolsFingerGame'", TextView.class);
		fingerGameClick = view;
		// ButterKnife's debouncing listener drops a second click that arrives before the first has
		// been handled, so a double tap runs onViewClicked once. The one-second dice throttle in
		// the dialog is separate and longer.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.tools_dice, "field 'toolsDice' and method 'onViewClicked'");
		target.toolsDice = Utils.castView(view, R.id.tools_dice, "field 'toolsDice'", TextView.class);
		diceClick = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.tools_share, "field 'toolsShare' and method 'onViewClicked'");
		target.toolsShare = Utils.castView(view, R.id.tools_share, "field 'toolsShare'", TextView.class);
		shareClick = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.tools_turntable, "field 'toolsTurntable' and method 'onViewClicked'");
		target.toolsTurntable = Utils.castView(view, R.id.tools_turntable, "field 'toolsTurntable'", TextView.class);
		turntableClick = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		// Send-picture and PK have no field in the dialog, so only their click handler is wired.
		view = Utils.findRequiredView(source, R.id.tools_send_pic, "method 'onViewClicked'");
		sendPicClick = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.tools_pk, "method 'onViewClicked'");
		pkClick = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
	}

	@Override
	@CallSuper
	public void unbind() {
		ChatRoomBottomToolsView target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		// Cleared first so a repeated unbind reaches the exception above.
		this.target = null;

		target.toolsFingerGame = null;
		target.toolsDice = null;
		target.toolsShare = null;
		target.toolsTurntable = null;

		// Removing the listeners stops these views from keeping the dialog reachable through the
		// anonymous listener classes.
		fingerGameClick.setOnClickListener(null);
		fingerGameClick = null;
		diceClick.setOnClickListener(null);
		diceClick = null;
		shareClick.setOnClickListener(null);
		shareClick = null;
		turntableClick.setOnClickListener(null);
		turntableClick = null;
		sendPicClick.setOnClickListener(null);
		sendPicClick = null;
		pkClick.setOnClickListener(null);
		pkClick = null;
	}
}
