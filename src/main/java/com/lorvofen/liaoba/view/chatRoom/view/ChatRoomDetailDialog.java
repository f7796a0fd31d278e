/*
 * Centred dialog showing the current chat room's details and actions. initView reads the role and
 * room from ChatRoomManager and decides whether the member, follow and settings controls are
 * shown. loadData fills the views from that room. refresh re-reads both and asks the presenter for
 * fresh room info. That info arrives in getChatRoomInfo, which rebinds the views and wires the
 * stick button. Follow, member and stick actions go to the presenter, whose callbacks (attention,
 * toMember, giveUpRole, toStickRoom) update the views and, where relevant, the shared state in
 * ChatRoomManager.
 */
package com.lorvofen.liaoba.view.chatRoom.view;

import android.content.Context;
import androidx.appcompat.widget.AppCompatTextView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gartarex.ksbk.baseprojectlib.UI.ShapeImageView;
import toast.ToastUtils;
import com.lorvofen.liaoba.R;
import com.lorvofen.liaoba.bean.ChatRoom;
import com.lorvofen.liaoba.common.networks.traditional.ImageLoader;
import com.lorvofen.liaoba.common.utils.ColorUtils;
import com.lorvofen.liaoba.common.utils.DateUtils;
import com.lorvofen.liaoba.common.utils.DialogUtils;
import com.lorvofen.liaoba.common.utils.GiftTextUtils;
import com.lorvofen.liaoba.common.utils.StringUtils;
import com.lorvofen.liaoba.common.utils.UserUtils;
import com.lorvofen.liaoba.model.chatRoom.ChatRoomDetailDialogLogic;
import com.lorvofen.liaoba.presenter.chatRoom.impl.ChatRoomDetailDialogPresenterImp;
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.ChatRoomDetailDialogContract;
import com.lorvofen.liaoba.view.chatRoom.activity.ChatRoomSettingActivity;
import chatroom2.ChatRoomManager;
import com.lorvofen.liaoba.view.chatRoom.core.ChatRoomRole;
import com.lorvofen.liaoba.view.common.router.AppRouter;
import com.lorvofen.liaoba.view.common.wedget.dialog.BaseDialog;
import com.lorvofen.liaoba.view.mine.activity.FeedBackActivity;
import com.lorvofen.base.base.BaseView;

public class ChatRoomDetailDialog extends BaseDialog<ChatRoomDetailDialogLogic, ChatRoomDetailDialogPresenterImp>
		implements ChatRoomDetailDialogContract.View {
	@BindView(R.id.chat_room_avatar)
	ShapeImageView chatRoomAvatar;
	@BindView(R.id.chat_room_name)
	TextView chatRoomName;
	@BindView(R.id.chat_room_follow)
	TextView chatRoomFollow;
	@BindView(R.id.chat_room_lv)
	AppCompatTextView chatRoomLv;
	@BindView(R.id.room_number)
	TextView roomNumber;
	@BindView(R.id.progressbar)
	ProgressBar progressbar;
	@BindView(R.id.room_exp)
	TextView roomExp;
	@BindView(R.id.room_exp_help)
	TextView roomExpHelp;
	@BindView(R.id.room_member_number)
	TextView roomMemberNumber;
	@BindView(R.id.room_today_hot)
	TextView roomTodayHot;
	@BindView(R.id.chat_room_report)
	ImageView chatRoomReport;
	@BindView(R.id.chat_room_set)
	TextView chatRoomSet;
	@BindView(R.id.chat_room_to_member)
	TextView chatRoomToMember;
	@BindView(R.id.room_tick)
	TextView roomTick;
	private ChatRoom room;
	/**
	 * Stays TOURIST until initView or refresh reads the real role from the manager.
	 */
	private ChatRoomRole role = ChatRoomRole.TOURIST;

	public ChatRoomDetailDialog(Context context) {
		super(context);
		// Tapping outside the dialog closes it.
		this.canceledOnTouchOutside = true;
	}

	/**
	 * Uses the room field, so it opens whichever room was bound last; it is wired to the
	 * experience help text.
	 */
	private void onRoomClick(View view) {
		AppRouter.openChatRoom(context, room.getRoom_id());
	}

	/**
	 * A null room leaves every view unchanged; the click lambdas capture the room passed in, not
	 * the field.
	 */
	private void bindRoom(ChatRoom room) {
		if (room == null) return;
		ImageLoader.with(context).load(room.getRoom_avatar()).into(chatRoomAvatar);
		chatRoomName.setText(room.getRoom_name());
		roomNumber.setText(StringUtils.format(R.string.chat_room_id, room.getRoom_number()));
		chatRoomLv.setText(StringUtils.format(R.string.chat_room_level, room.getRoom_level()));
		chatRoomFollow.setOnClickListener(v -> onFollowClick(room, v));
		chatRoomToMember.setOnClickListener(v -> onMemberClick(room, v));
		roomNumber.setText(StringUtils.format(R.string.chat_room_id, room.getRoom_number()));
		chatRoomLv.setText(StringUtils.format(R.string.chat_room_level, room.getRoom_level()));
		chatRoomToMember.setText(StringUtils.format(R.string.chat_room_to_be_member, room.getMember_gold()));
		// The fill is ontime over max as a whole percent, truncated by the cast. For example, 30
		// of 120 gives 25, and 1 of 3 gives 33.
		int percent = (int) (Double.valueOf(room.getOntime()) / Double.valueOf(room.getMax()) * 100);
		progressbar.setProgress(percent);
		roomExp.setText(StringUtils.format(R.string.chat_room_exp_up_level, room.getOntime(), room.getMax()));
		roomMemberNumber.setText(StringUtils.format(R.string.chat_room_member_number, room.getMember_number()));
		roomTodayHot.setText(StringUtils.format(R.string.chat_room_today_hot, room.getToday_hot()));
		chatRoomReport.setOnClickListener(v -> onReportClick(room, v));
	}

	private void onReportClick(ChatRoom room, View v) {
		// Opens the report screen for this room id.
		FeedBackActivity.startForReport(context, "2", "2", "", room.getRoom_id());
	}

	/**
	 * Asks the presenter to stick this room with type 2; the result comes back through
	 * toStickRoom.
	 */
	private void onStickRoomConfirmed(ChatRoom room, String s) {
		if (presenter != null) {
			presenter.toStickRoom(room.getRoom_id(), 2);
		}
	}

	private void onSettingClick(View v) {
		ChatRoomSettingActivity.start(context);
	}

	private void onMemberClick(ChatRoom room, View v) {
		if (presenter != null) {
			presenter.toMember(room.getRoom_id());
		}
	}

	private void onStickRoomSucceeded(ChatRoom room, String s) {
		if (presenter != null) {
			presenter.toStickRoom(room.getRoom_id(), 2);
		}
	}

	private void onFollowClick(ChatRoom room, View v) {
		if (presenter != null) {
			// is_follow 1 means followed, so the request sends 2 to unfollow; otherwise it sends 1
			// to follow. attention later receives the new value.
			presenter.roomAttention(room.getRoom_id(), room.getIs_follow() == 1 ? 2 : 1);
		}
	}

	/**
	 * Times are compared in seconds: now in milliseconds divided by 1000 against end_time. If the
	 * room has expired, the hint shows now plus 7200 s (two hours); for example, now 1000000 shows
	 * 1007200. Otherwise it shows the current end time.
	 */
	private void onTickClick(ChatRoom room, View v) {
		//已经过期
		if (DateUtils.now() / 1000 > Long.valueOf(room.getEnd_time())) {
			String time = DateUtils.formatTime(String.valueOf(DateUtils.now() / 1000 + 7200), "yyyy/MM/dd HH:mm");
			DialogUtils.showConfirm(context, context.getString(R.string.sure), context.getString(R.string.chat_room_tick_hint, time), true, s -> onStickRoomSucceeded(room, s));
		} else {
			String time = DateUtils.formatTime(room.getEnd_time(), "yyyy/MM/dd HH:mm");
			DialogUtils.showConfirm(context, context.getString(R.string.chat_room_tick_add_time), context.getString(R.string.chat_room_tick_add_time_hint, time), false, s -> onStickRoomConfirmed(room, s));
		}
		// The detail dialog closes straight after the confirm dialog opens, without waiting for
		// the user's answer.
		if (isShowing()) {
			dismiss();
		}
	}

	@Override
	protected void setDialogStyle() {
		windowParams.backgroundColor = ColorUtils.getColor(context, R.color.transparent);
		windowParams.gravity = Gravity.CENTER;
		contentGravity = Gravity.CENTER;
	}

	@Override
	public void attention(int type) {
		// Both the local copy and the manager's shared room are updated, so others reading the
		// manager see the new follow state.
		room.setIs_follow(type);
		ChatRoomManager.getInstance().getRoom().setIs_follow(type);
		if (type == 1) {
			chatRoomFollow.setText(R.string.user_data_cancel_follow);
			chatRoomFollow.setCompoundDrawablesRelativeWithIntrinsicBounds(ColorUtils.getDrawable(context, R.drawable.chat_room_follow), null, null, null);
		} else {
			chatRoomFollow.setText(R.string.follow);
			chatRoomFollow.setCompoundDrawablesRelativeWithIntrinsicBounds(ColorUtils.getDrawable(context, R.drawable.chat_room_detail_icon_unfollow), null, null, null);
		}
	}

	@Override
	protected void initView() {
		ButterKnife.bind(this, LayoutInflater.from(context).inflate(R.layout.view_chat_roon_detail, container));
		// Returning here leaves room null, so loadData later binds nothing.
		if (ChatRoomManager.getInstance() == null || ChatRoomManager.getInstance().getRoleInfo() == null)
			return;
		role = ChatRoomManager.getInstance().getRoleInfo().getRole();
		room = ChatRoomManager.getInstance().getRoom();
		if (room == null) return;
		if (role == ChatRoomRole.TOURIST) {
			chatRoomToMember.setVisibility(View.VISIBLE);
		} else {
			chatRoomToMember.setVisibility(View.GONE);
		}
		// Settings replace the follow button if the role is CREATOR or the creator id matches the
		// current user, either one being enough.
		if (role == ChatRoomRole.CREATOR || room.getCreater().equals(UserUtils.getUserId())) {
			chatRoomFollow.setVisibility(View.GONE);
			chatRoomSet.setVisibility(View.VISIBLE);
			chatRoomSet.setOnClickListener(v -> onSettingClick(v));
		} else {
			chatRoomSet.setVisibility(View.GONE);
			chatRoomFollow.setVisibility(View.VISIBLE);
			if (room.getIs_follow() != 1) {
				chatRoomFollow.setText(R.string.follow);
				chatRoomFollow.setCompoundDrawablesRelativeWithIntrinsicBounds(ColorUtils.getDrawable(context, R.drawable.chat_room_detail_icon_unfollow), null, null, null);
			} else {
				chatRoomFollow.setText(R.string.user_data_cancel_follow);
				chatRoomFollow.setCompoundDrawablesRelativeWithIntrinsicBounds(ColorUtils.getDrawable(context, R.drawable.chat_room_follow), null, null, null);
			}
		}
		// The experience help text is styled, and tapping it opens the room.
		GiftTextUtils.applyStyle(roomExpHelp);
		roomExpHelp.setOnClickListener(this::onRoomClick);
	}

	@Override
	protected void loadData() {
		bindRoom(room);
	}

	@Override
	protected BaseView getBaseView() {
		return this;
	}

	@Override
	public void refresh() {
		super.refresh();
		// Unlike initView, the views are not rebound here; they are rebound only when the
		// presenter replies through getChatRoomInfo.
		role = ChatRoomManager.getInstance().getRoleInfo().getRole();
		room = ChatRoomManager.getInstance().getRoom();
		if (room == null) return;
		chatRoomToMember.setVisibility(role == ChatRoomRole.TOURIST ? View.VISIBLE : View.GONE);
		presenter.getChatRoomInfo(room.getRoom_id());
	}

	@Override
	public void getChatRoomInfo(ChatRoom room) {
		this.room = room;
		bindRoom(room);
		// In this class the stick button gets its click handler only here, so it responds only
		// after a room-info reply has arrived.
		roomTick.setOnClickListener(v -> onTickClick(room, v));
	}

	@Override
	public void showErrorWithStatus(String error) {
		ToastUtils.show(context, error);
	}

	@Override
	public void toMember() {
		chatRoomToMember.setVisibility(View.GONE);
		if (ChatRoomManager.getInstance() != null) {
			// The role is set on both the role info and the manager so both stay in step.
			ChatRoomManager.getInstance().getRoleInfo().setRole(ChatRoomRole.MEMBER);
			ChatRoomManager.getInstance().setRole(ChatRoomRole.MEMBER);
		}
		ToastUtils.show(context, R.string.action_success_tips);
	}

	/**
	 * The role was given up: the user is a tourist again, so joining as member is offered anew and
	 * the dialog closes.
	 */
	@Override
	public void giveUpRole() {
		chatRoomToMember.setVisibility(View.VISIBLE);
		role = ChatRoomRole.TOURIST;
		if (ChatRoomManager.getInstance() != null) {
			ChatRoomManager.getInstance().getRoleInfo().setRole(ChatRoomRole.TOURIST);
			ChatRoomManager.getInstance().setRole(ChatRoomRole.TOURIST);
		}
		ToastUtils.show(context, R.string.action_success_tips);
		if (isShowing()) {
			dismiss();
		}
	}

	@Override
	public void toStickRoom(int type) {
		if (room != null) {
			// end_time is a string of seconds since the epoch.
			long finishTime = Long.valueOf(room.getEnd_time());
			// An end time of 0, or one already past, is treated as now, so the added time counts
			// from the current moment.
			if (finishTime == 0 || finishTime < DateUtils.now() / 1000) {
				finishTime = DateUtils.now() / 1000;
			}
			// type counts hours: each adds 3600 s. For example, type 2 from an end of 1000000
			// gives 1007200.
			long endTime = finishTime + (type * 60 * 60);
			String time = DateUtils.formatTime(String.valueOf(endTime), "yyyy/MM/dd HH:mm");
			DialogUtils.showConfirm(context, context.getString(R.string.sure), context.getString(R.string.chat_room_tick_add_time_success_hint, time), false, null);
		}
	}
}
