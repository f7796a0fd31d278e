/*
 * Binds the fragment's recycler field to the view with id recycler inside the given root, and
 * clears it again in unbind. unbind may run only once; a second call throws.
 */
package com.lorvofen.liaoba.view.chatRoom.fragment;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvofen.liaoba.R;

public class ChatRoomRankingListFragment_ViewBinding implements Unbinder {
	private ChatRoomRankingListFragment target;

	@UiThread
	public ChatRoomRankingListFragment_ViewBinding(ChatRoomRankingListFragment target, View source) {
		this.target = target;

		target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		ChatRoomRankingListFragment target = this.target;
		// The target is nulled before clearing the field, so calling unbind twice fails loudly
		// instead of silently.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.recycler = null;
	}
}
