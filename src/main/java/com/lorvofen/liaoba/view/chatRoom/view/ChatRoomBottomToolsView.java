/*
 * Bottom dialog with chat-room tools. initView inflates and binds the layout and lets the room's
 * setting hide the game tools. Each click is routed to the tool listener held by the
 * ChatRoomManager singleton, except PK, which is posted on the default EventBus. The dialog then
 * closes, except after a dice click, which is throttled and keeps it open.
 */
package com.lorvofen.liaoba.view.chatRoom.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lorvofen.liaoba.R;
import com.lorvofen.liaoba.common.utils.ColorUtils;
import com.lorvofen.liaoba.view.chatRoom.event.ChatRoomToolEvent;
import chatroom2.ChatRoomManager;
import com.lorvofen.liaoba.view.chatRoom.manager.type.ChatRoomEvent;
import com.lorvofen.liaoba.view.common.wedget.dialog.BaseDialog;
import com.lorvofen.base.base.BaseView;

import org.greenrobot.eventbus.EventBus;

public class ChatRoomBottomToolsView extends BaseDialog {
	/**
	 * Time in milliseconds of the last dice roll that went through; starting at 0 lets the first
	 * click pass.
	 */
	private long lastClickTime = 0;
	@BindView(R.id.tools_finger_game)
	TextView toolsFingerGame;
	@BindView(R.id.tools_dice)
	TextView toolsDice;
	@BindView(R.id.tools_share)
	TextView toolsShare;
	@BindView(R.id.tools_turntable)
	TextView toolsTurntable;

	public ChatRoomBottomToolsView(Context context) {
		super(context);
	}

	@Override
	protected void setDialogStyle() {
		windowParams.backgroundColor = ColorUtils.getColor(context, R.color.transparent);
	}

	@Override
	protected void initView() {

		ButterKnife.bind(this, LayoutInflater.from(context).inflate(R.layout.view_chat_room_bottom_tools, container));
		// Only when the tools flag is set do the finger game, dice and turntable follow the room
		// switch; otherwise their visibility stays as the layout sets it, and share is never
		// touched here.
		if (ChatRoomManager.getInstance().isToolsVisible()) {
			//房间配置开关
			int visibility = ChatRoomManager.getInstance().getRoom().isShowFingerAndFist() ? View.VISIBLE : View.GONE;
			toolsFingerGame.setVisibility(visibility);
			toolsDice.setVisibility(visibility);
			toolsTurntable.setVisibility(visibility);
		}
	}

	@Override
	protected void loadData() {

	}

	@OnClick({R.id.tools_finger_game, R.id.tools_dice, R.id.tools_share, R.id.tools_turntable, R.id.tools_send_pic, R.id.tools_pk})
	public void onViewClicked(View view) {
		// With no tool listener every click, PK included, does nothing and the dialog stays open.
		if (ChatRoomManager.getInstance() != null && ChatRoomManager.getInstance().getToolListener() != null) {
			switch (view.getId()) {
				case R.id.tools_finger_game:
					ChatRoomManager.getInstance().getToolListener().guessFingerGame();
					break;
				case R.id.tools_dice:
					// Ignore repeated dice rolls within one second; the dialog stays open
					if (System.currentTimeMillis() - lastClickTime > 1000) {
						ChatRoomManager.getInstance().getToolListener().rollDice();
						// Updated only for an accepted roll. Example: after a roll at 10000 ms, a
						// click at 10800 is dropped and one at 11001 goes through.
						lastClickTime = System.currentTimeMillis();
					}
					return;
				case R.id.tools_share:
					ChatRoomManager.getInstance().getToolListener().share();
					break;
				case R.id.tools_turntable:
					ChatRoomManager.getInstance().getToolListener().turntable();
					break;
				case R.id.tools_send_pic:
					ChatRoomManager.getInstance().getToolListener().sendPic();
					break;
				case R.id.tools_pk:
					// PK bypasses the tool listener but still needs it present because of the
					// outer check.
					EventBus.getDefault().post(new ChatRoomToolEvent(ChatRoomEvent.PK));
					break;
				default:
					break;
			}
			// Reached by every case except dice, which returns above.
			dismiss();
		}
	}

	@Override
	protected BaseView getBaseView() {
		return null;
	}
}
