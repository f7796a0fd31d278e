/*
 * Shows and edits the settings of the chat room the user is currently in. The room comes from
 * ChatRoomManager when the screen opens, and the screen closes at once if there is none. Rows,
 * switches, dialogs and child screens turn the user's choices into presenter calls, mostly
 * editInfo with a numeric type code and a string value. The presenter answers through the
 * ChatRoomInfoEditContract.View callbacks, chiefly editSuccess. These write the confirmed value
 * back into the shared room info and the local room reference, refresh the row, re-enable the
 * switch involved and, for some types, push a socket message to the room.
 */
package com.lorvofen.liaoba.view.chatRoom.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import app.chatroom.dialog.ChatRoomSeatNumberDialog;
import app.chatroom.dialog.DiceCountDialog;
import app.chatroom.dialog.PasswordSetDialog;
import app.chatroom.dialog.TouristPermissionDialog;
import app.dialog2.ConfirmDialog;
import app.notification.ChatRoomMessages;
import app.notification.ChatRoomNavigator;
import app.util.DateUtils;
import app.util.DialogUtils;
import app.util.ImageLoader2;
import app.util.ResourceUtils;
import app.util.RoomBadgeUtils;
import app.util.StringFormats;
import chatroom2.ChatRoomManager;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.base.widget.CommonToolbar;
import com.lorvofen.base.widget.ShapeImageView;
import com.lorvofen.base.widget.SwitchButton;
import com.lorvofen.liaoba.bean.ChatRoom;
import com.lorvofen.liaoba.bean.chatRoom.RoomRewardBean;
import com.lorvofen.liaoba.bean.chatRoom.TreasureBean;
import com.lorvofen.liaoba.common.base.BaseApplication;
import com.lorvofen.liaoba.common.widget.TextLay;
import com.lorvofen.liaoba.databinding.ActivityChatRoomSettingBinding;
import com.lorvofen.liaoba.model.chatRoom.ChatRoomInfoEditLogic;
import com.lorvofen.liaoba.presenter.chatRoom.impl.ChatRoomInfoEditPresenterImp;
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.ChatRoomInfoEditContract;
import com.lorvofen.liaoba.view.chatRoom.view.live.LiveRecordActivity;
import com.lorvofen.liaoba.view.common.activity.ModelVBPictureSelectorActivity;
import com.lorvofen.starvoice.R;
import com.tencent.qcloud.tuicore.util.ToastUtil;

import picture.PictureSelector2;
import galdeto.GaldeToManager;
import util.DateUtil;
import toast.ToastUtils;

import java.util.List;

/**
 * Binds the activity layout, the room-edit logic and the presenter through the picture-selector
 * base class, so avatar picks arrive in onPictureSelectorImageResult.
 */
public class ChatRoomSettingActivity extends ModelVBPictureSelectorActivity<ActivityChatRoomSettingBinding,
        ChatRoomInfoEditLogic, ChatRoomInfoEditPresenterImp> implements ChatRoomInfoEditContract.View {

    /**
     * Row and switch views, looked up by id in bindViews and written by fillRoomInfo and the
     * presenter callbacks.
     */
    private ShapeImageView avatarView;
    private TextLay nameView;
    private TextLay noticeView;
    private TextLay typeView;
    private TextLay seatNumberView;
    private TextLay diceCountView;
    private TextLay membershipFeeView;
    private TextLay touristSendTextView;
    private SwitchButton touristUpSeatSwitch;
    private SwitchButton emojiSyncSwitch;
    private SwitchButton touristSendImgSwitch;
    private SwitchButton fingerGameSwitch;
    private TextLay blackListView;
    private TextLay rewardView;
    private TextLay supportView;
    private SwitchButton enterMemberSwitch;

    /**
     * Room info taken from ChatRoomManager in onInitView; onInitView finishes the screen while it
     * is null, so later handlers rely on it being set.
     */
    private ChatRoom room;
    /**
     * Dialogs are created lazily on first use and reused; finish clears their callbacks and
     * dismisses them.
     */
    private DiceCountDialog diceDialog;
    /**
     * Reward detail loaded by getRoomRewardDetail; passed to the rewards screen only once it has
     * arrived.
     */
    private RoomRewardBean roomReward;
    private ChatRoomSeatNumberDialog liveModeDialog;
    private TouristPermissionDialog textAuthDialog;
    private PasswordSetDialog passwordDialog;

    /**
     * Second step of dismissing: after the warning dialog is confirmed, the final confirm dialog
     * naming the room number opens.
     */
    private void onDismissTipsConfirmed(View view) {
        showDismissRoomConfirm();
    }

    /**
     * Paid password path from showEncryptDialog. The input is trimmed, so "  ab " is sent as "ab",
     * and blank input only shows a hint. On success the presenter calls encryptWithCost, which
     * stores the password and its expiry.
     */
    private void submitPasswordWithCost(AppCompatEditText cpt, View v) {
        String pwd = cpt.getText().toString().trim();
        if (pwd.isEmpty()) {
            ToastUtils.showRes(this, R.string.chat_room_enter_pwd_hint);
            return;
        }

        if (mPresenter != null) {
            mPresenter.encryptWithCost(room.getRoom_id(), 11, pwd);
        }
    }

    /**
     * Maps a text permission mode to the row label: 1 is allow, 2 is not allow, 3 is level 5
     * required, 4 is level 10 required. Any other value leaves the current label as it is.
     */
    private void updateTextAuthLabel(int textAuthMode) {
        switch (textAuthMode) {
            case 1:
                touristSendTextView.setContent(R.string.allow);
                break;
            case 2:
                touristSendTextView.setContent(R.string.not_allow);
                break;
            case 3:
                touristSendTextView.setContent(StringFormats.format(R.string.need_level_limit, "5"));
                break;
            case 4:
                touristSendTextView.setContent(StringFormats.format(R.string.need_level_limit, "10"));
                break;
            default:
                break;
        }
    }


    /**
     * Used while a paid password period is still running. The buttons depend on whether the room
     * already has a password.
     */
    private void showPasswordDialog() {
        View contentView = View.inflate(this, R.layout.dialog_confirm_tips, null);
        final TextView tipsTv = contentView.findViewById(R.id.tips);
        ConfirmDialog.Builder builder = new ConfirmDialog.Builder().setCustomView(contentView)
                .setBackgroundRes(R.drawable.bg_chat_room_dialog_center);
        // With no password, the input field is shown and confirming sends the typed text through
        // submitPassword.
        if (TextUtils.isEmpty(room.getPassword())) {
            //设置密码
            tipsTv.setText(R.string.set_room_password_tip);
            contentView.findViewById(R.id.input_linear).setVisibility(View.VISIBLE);
            builder.setConfirmText(getString(R.string.set_pwd), v -> submitPassword(contentView, v))
                    .setCancelButton(R.string.cancel, v -> {});
        } else {
            //修改密码/取消加密
            tipsTv.setText(R.string.change_room_password_tip);
            // With a password, confirm opens PasswordSetDialog to change it, and the cancel button
            // asks before clearing it.
            builder.setConfirmText(getString(R.string.set_modifyPwd), v -> onChangePasswordClicked(v))
                    .setCancelButton(R.string.chat_room_encrypt_cancel, v -> confirmCancelPassword(v));
        }
        ConfirmDialog dialog = builder.build(this);
        dialog.setResetFocusView(contentView.findViewById(R.id.input_edit));
        tipsTv.setTextColor(ResourceUtils.getColor(this, R.color.white));
        dialog.show();
    }

    /**
     * Reassigns the callback on every call, so a reused dialog always reports to editPassword.
     */
    private void showPasswordInput() {
        if (passwordDialog == null) passwordDialog = new PasswordSetDialog(this);
        passwordDialog.setResultCallback(this::editPassword);
        passwordDialog.show();
    }

    /**
     * Confirm sends the dismiss request. The withdraw button calls cancelRequest on the presenter
     * for the same room id, and its reply shows a success toast.
     */
    private void showDismissRoomConfirm() {
        View contentView = LayoutInflater.from(this).inflate(R.layout.view_dialog_card_tips, null);
        final TextView titleTv = contentView.findViewById(R.id.text_title);
        TextView tipsTv = contentView.findViewById(R.id.text_tips);
        titleTv.setText("");
        tipsTv.setText(StringFormats.format(R.string.dismiss_room_confirm_tip, room.getRoom_number()));
        new ConfirmDialog.Builder().setCustomView(contentView).setCancelable(true)
                .setBackgroundRes(R.drawable.bg_chat_room_dialog_center)
                .setConfirm(R.string.sure, v -> confirmDismissRoom(v))
                .setCancelButton(R.string.withdraw, v -> cancelDismissRequest(v))
                .build(this).show();
    }

    /**
     * First warning before dismissing; its dismiss button leads to showDismissRoomConfirm.
     */
    private void showDismissTips() {
        View contentView = LayoutInflater.from(this).inflate(R.layout.view_dialog_card_tips, null);
        final TextView titleTv = contentView.findViewById(R.id.text_title);
        TextView tipsTv = contentView.findViewById(R.id.text_tips);
        titleTv.setText(R.string.chat_room_dismiss);
        tipsTv.setText(R.string.chat_room_dismiss_tips);
        new ConfirmDialog.Builder().setCustomView(contentView).setCancelable(true)
                .setBackgroundRes(R.drawable.bg_chat_room_dialog_center)
                .setConfirm(R.string.dismiss, v -> onDismissTipsConfirmed(v))
                .build(this).show();
    }

    /**
     * Used once the password period has run out; the confirm button sends the typed password
     * through submitPasswordWithCost.
     */
    private void showEncryptDialog() {
        View contentView = View.inflate(this, R.layout.view_chat_room_encrypt, null);
        AppCompatEditText cpt = contentView.findViewById(R.id.input_edit);
        new ConfirmDialog.Builder().setCustomView(contentView).setBackgroundRes(R.drawable.bg_chat_room_dialog_center)
                .setConfirmText(getString(R.string.chat_room_encrypt_confirm2), v -> submitPasswordWithCost(cpt, v))
                .build(this).show();
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, ChatRoomSettingActivity.class));
    }

    /**
     * Fields are looked up by id, while click handlers are set through viewBinding and all go to
     * onViewClicked. The live mode and tourist text rows get their own handlers in onEvent.
     */
    private void bindViews(View view) {
        avatarView = view.findViewById(R.id.chat_room_avatar);
        nameView = view.findViewById(R.id.chat_room_name);
        noticeView = view.findViewById(R.id.chat_room_notice);
        typeView = view.findViewById(R.id.chat_room_type);
        seatNumberView = view.findViewById(R.id.chat_room_seat_number);
        diceCountView = view.findViewById(R.id.chat_room_dice_count);
        membershipFeeView = view.findViewById(R.id.chat_room_membership_fee);
        touristUpSeatSwitch = view.findViewById(R.id.chat_room_tourist_up_seat);
        touristSendTextView = view.findViewById(R.id.chat_room_tourist_send_text);
        touristSendImgSwitch = view.findViewById(R.id.chat_room_tourist_send_img);
        emojiSyncSwitch = view.findViewById(R.id.chat_room_emoji_sync);
        fingerGameSwitch = view.findViewById(R.id.chat_room_finger_game_only_on_seat);
        blackListView = view.findViewById(R.id.chat_room_black_list);
        rewardView = view.findViewById(R.id.chat_room_reward);
        supportView = view.findViewById(R.id.chat_room_support);
        enterMemberSwitch = view.findViewById(R.id.chat_room_enter_member_set);

        viewBinding.chatRoomMembershipFee.setOnClickListener(this::onViewClicked);
        viewBinding.chatRoomAvatar.setOnClickListener(this::onViewClicked);
        viewBinding.chatRoomName.setOnClickListener(this::onViewClicked);
        viewBinding.chatRoomNotice.setOnClickListener(this::onViewClicked);
        viewBinding.chatRoomBlackList.setOnClickListener(this::onViewClicked);
        viewBinding.chatRoomType.setOnClickListener(this::onViewClicked);
        viewBinding.chatRoomDiceCount.setOnClickListener(this::onViewClicked);
        viewBinding.chatRoomSeatNumber.setOnClickListener(this::onViewClicked);
        viewBinding.chatRoomTheme.setOnClickListener(this::onViewClicked);
        viewBinding.chatRoomPwd.setOnClickListener(this::onViewClicked);
        viewBinding.chatRoomReward.setOnClickListener(this::onViewClicked);
        viewBinding.chatRoomSupport.setOnClickListener(this::onViewClicked);
        viewBinding.chatRoomBannerApply.setOnClickListener(this::onViewClicked);
        viewBinding.chatRoomDismiss.setOnClickListener(this::onViewClicked);
        viewBinding.chatRoomOperateRecord.setOnClickListener(this::onViewClicked);
    }

    /**
     * Copies the room values into the rows and switches. The first three switches are only ever
     * set to checked here, so an off value keeps whatever state the layout gives.
     */
    private void fillRoomInfo(ChatRoom roomInfo) {
        ImageLoader2.loadImage(this, roomInfo.getRoom_avatar(), avatarView);
        nameView.setContent(roomInfo.getRoom_name());
        if (roomInfo.getSeat_auth() == 1) {
            touristUpSeatSwitch.setChecked(true);
        }
        if (roomInfo.isEmojiOn()) {
            emojiSyncSwitch.setChecked(true);
        }
        if (roomInfo.getPicture_auth() == 1) touristSendImgSwitch.setChecked(true);
        // A certified room hides the support row; a missing cert info leaves it visible.
        if (ChatRoomManager.getInstance().getRoomInfo().getRoomCertInfo() != null) {
            if (ChatRoomManager.getInstance().getRoomInfo().getRoomCertInfo().isCertification()) {
                supportView.setVisibility(View.GONE);
            }
        }
        updateTextAuthLabel(roomInfo.getTextAuth());
        noticeView.setContent(roomInfo.getRoom_report());
        fingerGameSwitch.setChecked(roomInfo.fingerGameOnSeat());
        typeView.setContent(roomInfo.getTag_name());
        diceCountView.setContent(String.valueOf(roomInfo.getDiceCount()));
        seatNumberView.setContent(String.valueOf(roomInfo.getSeatNumber()));
        membershipFeeView.setContent(roomInfo.getMember_gold());
        enterMemberSwitch.setChecked(roomInfo.isMemberOn());

        viewBinding.chatRoomLiveMode.setVisibility(View.VISIBLE);
        // Live mode 0 shows "off"; any other value shows the number, for example 4 shows "4".
        if (roomInfo.getLiveMode() == 0) {
            viewBinding.chatRoomLiveMode.setContent(getString(R.string.off));
        } else {
            viewBinding.chatRoomLiveMode.setContent(String.valueOf(roomInfo.getLiveMode()));
        }

        viewBinding.chatRoomLiveRecord.setVisibility(View.VISIBLE);
        viewBinding.chatRoomLiveRecord.setOnClickListener(v -> openLiveRecord(roomInfo, v));
    }

    private void openLiveRecord(ChatRoom roomInfo, View v) {
        LiveRecordActivity.launch(this, roomInfo.getRoom_id());
    }

    /**
     * Sends type 5 with "1" for on and "2" for off.
     */
    private void onTouristUpSeatChanged(CompoundButton buttonView, boolean isChecked) {
        // The switch stays disabled until editSuccess handles code 5 or showErrorWithStatus runs,
        // and either enables it again, so repeated toggles cannot queue overlapping requests.
        touristUpSeatSwitch.setEnabled(false);
        mPresenter.editInfo(room.getRoom_id(), 5, isChecked ? "1" : "2");
    }

    /**
     * Emoji sync uses type 16 with "1" or "0". The switch stays disabled until editSuccess handles
     * type 16.
     */
    private void onEmojiSyncChanged(CompoundButton buttonView, boolean isChecked) {
        emojiSyncSwitch.setEnabled(false);
        if (mPresenter != null) {
            mPresenter.editInfo(room.getRoom_id(), 16, isChecked ? "1" : "0");
        }
    }

    /**
     * Sends type 7 with "1" or "2"; editSuccess re-enables the switch for type 7.
     */
    private void onTouristSendImgChanged(CompoundButton buttonView, boolean isChecked) {
        touristSendImgSwitch.setEnabled(false);
        mPresenter.editInfo(room.getRoom_id(), 7, isChecked ? "1" : "2");
    }

    /**
     * Sends type 8 with "1" or "2"; editSuccess re-enables the switch for type 8.
     */
    private void onFingerGameChanged(CompoundButton buttonView, boolean isChecked) {
        fingerGameSwitch.setEnabled(false);
        mPresenter.editInfo(room.getRoom_id(), 8, isChecked ? "1" : "2");
    }

    /**
     * Sends type 14 with "1" or "0"; editSuccess re-enables the switch for type 14.
     */
    private void onEnterMemberChanged(CompoundButton buttonView, boolean isChecked) {
        enterMemberSwitch.setEnabled(false);
        if (mPresenter != null && room != null) {
            mPresenter.editInfo(room.getRoom_id(), 14,
                    isChecked ? "1" : "0");
        }
    }

    /**
     * Callback for the level-rule dialog. The string argument is ignored, and the room id comes
     * from ChatRoomManager.
     */
    private void openLevelDetail(String s) {
        Intent intent = new Intent(this, ChatRoomLevelDetailActivity.class);
        intent.putExtra("room_id", ChatRoomManager.getInstance().getRoomId());
        startActivity(intent);
    }

    /**
     * Checks run in order: a blocked mode first, then room level, then whether anything changed.
     * Only a change that passes all three shows the loading HUD and sends type 15.
     */
    private void onLiveModeSelected(Integer value) {
        if (mPresenter == null || room == null) return;

        try {
            int featureFlag = ChatRoomManager.getInstance().getRoomFeatureFlag();
            // While the room feature flag is 3 or 5, or a PK is active, only 0 (off) may be
            // chosen; any other value only shows a toast.
            if ((featureFlag == 3 || featureFlag == 5
                    || GaldeToManager.Companion.getInstance().isPkActive()) && value != 0) {
                ToastUtil.toastShortMessage(getString(R.string.room_youtube_close_other_mode));
                return;
            }

            // A non-zero mode needs room level 10. For example, level "8" with mode 4 opens the
            // rules dialog instead of sending. A level that is not numeric throws, and the catch
            // below drops the selection silently.
            if (value != 0 && Integer.parseInt(room.getRoom_level()) < 10) {
                DialogUtils.showCustomConfirm(this,
                        getString(R.string.rules),
                        StringFormats.format(R.string.auth_room_level, "10"),
                        true, this::openLevelDetail);
                return;
            }

            // Picking the current mode again sends nothing and shows no HUD.
            if (room.getLiveMode() != value) {
                showHUD(R.string.loading);
                mPresenter.editInfo(room.getRoom_id(),
                        15, String.valueOf(value));
            }
        } catch (NumberFormatException e) {
        }
    }

    /**
     * The callback is set only when the dialog is created; each click preselects the room's
     * current live mode.
     */
    private void showLiveModeDialog(View v) {
        if (liveModeDialog == null) {
            liveModeDialog = new ChatRoomSeatNumberDialog(this);
            liveModeDialog.setResultCallback(this::onLiveModeSelected);
        }
        liveModeDialog.selectSeatCount(room.getLiveMode());
    }

    /**
     * Each click is ignored while the user is not in a room.
     */
    private void onViewClicked(View view) {
        if (ChatRoomManager.getInstance().isInRoom()) {
            switch (view.getId()) {
                case R.id.chat_room_avatar:
                    // Single image, no camera, cropped to 600 by 600; the chosen path comes back
                    // through onPictureSelectorImageResult.
                    applyConfig(new PictureSelector2.PictureConfigBuilder.PictureConfigOptions()
                            .setCropSize(600, 600)
                            .setOutputDir(RoomBadgeUtils.getImageDir()).setMultiSelect(false)
                            .setShowCamera(false)
                            .build());
                    break;
                case R.id.chat_room_name:
                    // The result comes back with request code 4097, and onActivityResult turns it
                    // into an edit of type 2.
                    ChatRoomInfoEditActivity.start(this, 1,
                            room.getRoom_name(), 4097);
                    break;
                case R.id.chat_room_notice:
                    ChatRoomInfoEditActivity.start(this, 2,
                            room.getRoom_report(), 4098);
                    break;
                case R.id.chat_room_membership_fee:
                    // The fee screen returns its text under request code 4100, where
                    // onActivityResult checks the range.
                    ChatRoomMembershipFreeEditActivity.Companion.start(this,
                            3,
                            room.getMember_gold(),
                            4100);
                    break;
                case R.id.chat_room_dice_count:
                    if (room == null) {
                        break;
                    }
                    if (diceDialog == null) {
                        diceDialog = new DiceCountDialog(this);
                    }
                    // The callback is reassigned on every click, and the dialog opens with the
                    // room's current dice count selected.
                    diceDialog.setResultCallback(this::onDiceCountSelected);
                    diceDialog.showWithDiceCount(room.getDiceCount());
                    break;
                case R.id.chat_room_type:
                    startActivityForResult(new Intent(this, ChatRoomTagSetActivity.class),
                            4099);
                    break;
                case R.id.chat_room_black_list:
                    startActivity(new Intent(this, ChatRoomBlackListActivity.class));
                    break;
                case R.id.chat_room_reward:
                    Intent intent = new Intent(this, ChatRoomRewardsDetailActivity.class);
                    // Without loaded reward data the rewards screen opens with no extras. Code
                    // 4101 reloads the reward detail on a successful return.
                    if (roomReward != null) {
                        intent.putExtra("room_reward", roomReward);
                        intent.putExtra("room_id", ChatRoomManager.getInstance().getRoomId());
                    }
                    startActivityForResult(intent, 4101);
                    break;
                case R.id.chat_room_operate_record:
                    startActivity(new Intent(this, ChatRoomOperateActivity.class));
                    break;
                case R.id.chat_room_support:
                    NewRoomSupportActivity.Companion.start(this, ChatRoomManager.getInstance().getRoomId());
                    break;
                case R.id.chat_room_seat_number:
                    // On a successful return (4102), the seat count shown is reread from
                    // ChatRoomManager's room info.
                    startActivityForResult(new Intent(this, ChatRoomSeatStylesActivity.class),
                            4102);
                    break;
                case R.id.chat_room_dismiss:
                    showDismissTips();
                    break;
                case R.id.chat_room_pwd:
                    // Compares the current time in epoch seconds with password_time. For example,
                    // now 2000 and stored 1000 opens the paid encrypt dialog; a stored 3000 opens
                    // the password dialog.
                    if (DateUtils.currentMillis() / 1000L > room.getPassword_time()) {
                        showEncryptDialog();
                    } else {
                        showPasswordDialog();
                    }
                    break;
                case R.id.chat_room_theme:
                    if (ChatRoomManager.getInstance().getPermissionHelper() != null)
                        ChatRoomManager.getInstance().getPermissionHelper().showThemeDialog();
                    break;
                case R.id.chat_room_banner_apply:
                    // The level stays 0 when there is no room info; otherwise the room level
                    // string is converted with DateUtil.toInt.
                    int level = 0;
                    if (ChatRoomManager.getInstance().getRoomInfo() != null) {
                        level = DateUtil.toInt(ChatRoomManager.getInstance()
                                .getRoomInfo().getRoom_level());
                    }

                    // Level 5 or higher opens the banner screen. Level 3, for example, shows the
                    // limit message with "5" required and "3" current, and confirming opens the
                    // level details.
                    if (level >= 5) {
                        Intent intent1 = new Intent(this, BannerApplyActivity.class);
                        intent1.putExtra("room_id", ChatRoomManager.getInstance().getRoomId());
                        startActivity(intent1);
                    } else {
                        DialogUtils.showConfirmFragment(true, true,
                                StringFormats.formatResourceMessage(R.string.room_level_limit_current_format, "5",
                                        level + ""),
                                this.getSupportFragmentManager(),
                                this::openLevelDetailAfterConfirm);
                    }

                    break;
                default:
                    break;
            }
        }
    }

    /**
     * The label updates before the server replies. A repeat of the current mode sends nothing.
     */
    private void onTextAuthSelected(Integer value) {
        if (mPresenter == null || room == null) return;
        if (room.getTextAuth() != value) {
            showHUD(R.string.loading);
            updateTextAuthLabel(value);
            mPresenter.editInfo(room.getRoom_id(), 6, String.valueOf(value));
        }
    }

    /**
     * The callback is set once when the dialog is created; the dialog opens at the room's current
     * text mode.
     */
    private void showTextAuthDialog(View v) {
        if (textAuthDialog == null) {
            textAuthDialog = new TouristPermissionDialog(this);
            textAuthDialog.setResultCallback(this::onTextAuthSelected);
        }
        textAuthDialog.showWithLevel(room.getTextAuth());
    }

    /**
     * Sends type 9. editSuccess stores the count in both the shared and local room so the next
     * dialog preselects it.
     */
    private void onDiceCountSelected(Integer value) {
        if (mPresenter != null) {
            mPresenter.editInfo(room.getRoom_id(), 9, String.valueOf(value));
        }
    }

    /**
     * The Boolean from the confirm fragment is ignored; the level details open for the current
     * room id.
     */
    private void openLevelDetailAfterConfirm(Boolean aBoolean) {
        Intent intent = new Intent(ChatRoomSettingActivity.this,
                ChatRoomLevelDetailActivity.class);
        intent.putExtra("room_id", ChatRoomManager.getInstance().getRoomId());
        startActivity(intent);
    }

    /**
     * Checks that the room has no type 2 treasure in ChatRoomManager's list. An active PK is
     * reported first, even when a treasure also blocks.
     */
    private void submitPassword(View contentView, View v) {
        boolean hasTreasure = false;
        List<TreasureBean> treasureList =
                ChatRoomManager.getInstance().getTreasureList();
        for (TreasureBean bean : treasureList) {
            if (bean.getType() == 2) {
                hasTreasure = true;
                break;
            }
        }

        if (GaldeToManager.Companion.getInstance().isPkActive()) {
            ToastUtils.showRes(this, R.string.room_pk_password_set_tips);
            return;
        }

        if (hasTreasure) {
            ToastUtils.showRes(BaseApplication.getInstance(), R.string.treasure_open_room_tips);
            return;
        }

        // The raw, untrimmed input is sent as type 11.
        String password = ((AppCompatEditText) contentView.
                findViewById(R.id.input_edit)).getText().toString();
        if (mPresenter != null) {
            mPresenter.editInfo(room.getRoom_id(), 11, password);
        }
    }

    private void onChangePasswordClicked(View v) {
        showPasswordInput();
    }

    /**
     * Callback from the confirm dialog; the string argument is unused. With no password stored it
     * only shows the success toast; otherwise it sends type 12 with an empty value.
     */
    private void clearPassword(String s) {
        if (TextUtils.isEmpty(room.getPassword())) {
            ToastUtils.showRes(this, R.string.user_info_edit_success);
            return;
        }
        if (mPresenter != null) {
            mPresenter.editInfo(room.getRoom_id(), 12, "");
        }
    }

    private void confirmCancelPassword(View v) {
        DialogUtils.showCustomConfirm(this,
                getString(R.string.sure),
                getString(R.string.chat_room_encrypt_cancel_hint),
                true, this::clearPassword);
    }

    /**
     * Called by PasswordSetDialog with the new password, sent as type 11.
     */
    private void editPassword(String value) {
        if (mPresenter != null) {
            mPresenter.editInfo(room.getRoom_id(), 11, value);
        }
    }

    private void confirmDismissRoom(View v) {
        if (mPresenter != null) {
            mPresenter.dismissRoom(ChatRoomManager.getInstance().getRoomId());
        }
    }

    private void cancelDismissRequest(View v) {
        if (mPresenter != null) {
            mPresenter.cancelRequest(ChatRoomManager.getInstance().getRoomId());
        }
    }

    /**
     * Switch and row listeners are attached here, and the reward total is requested once on
     * opening.
     */
    @Override
    protected void onEvent() {
        touristUpSeatSwitch.setOnCheckedChangeListener(this::onTouristUpSeatChanged);
        emojiSyncSwitch.setOnCheckedChangeListener(this::onEmojiSyncChanged);
        touristSendImgSwitch.setOnCheckedChangeListener(this::onTouristSendImgChanged);
        fingerGameSwitch.setOnCheckedChangeListener(this::onFingerGameChanged);
        enterMemberSwitch.setOnCheckedChangeListener(this::onEnterMemberChanged);
        viewBinding.chatRoomLiveMode.setOnClickListener(this::showLiveModeDialog);
        viewBinding.chatRoomTouristSendText.setOnClickListener(this::showTextAuthDialog);

        if (mPresenter != null) {
            mPresenter.getRoomRewardDetail(ChatRoomManager.getInstance().getRoomId());
        }

    }

    @Override
    protected BaseView getView() {
        return this;
    }

    /**
     * Views are bound before the room check, and the room is read only while the user is in a
     * room. Otherwise room stays null and the screen finishes without filling any rows.
     */
    @Override
    protected void onInitView(Bundle savedInstanceState) {
        bindViews(rootView);
        if (ChatRoomManager.getInstance().isInRoom()) {
            room = ChatRoomManager.getInstance().getRoomInfo();
        }

        if (room == null) {
            finish();
            return;
        }
        fillRoomInfo(room);
    }

    /**
     * Only RESULT_OK results are handled. The text returned by child screens is read from the
     * "chat_room_info_edit_content" extra, which stays null when there is no data.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        String content = null;
        if (resultCode == Activity.RESULT_OK) {
            if (data != null)
                content = data.getStringExtra("chat_room_info_edit_content");
            switch (requestCode) {
                case 4097:
                    if (content == null) {
                        return;
                    }
                    mPresenter.editInfo(room.getRoom_id(), 2, content);
                    break;
                case 4098:
                    if (content == null) {
                        return;
                    }
                    mPresenter.editInfo(room.getRoom_id(), 3, content);
                    break;
                case 4099:
                    // The tag screen sends no content back, so the tag name is reread from
                    // ChatRoomManager's room info.
                    typeView.setContent(ChatRoomManager.getInstance().getRoomInfo().getTag_name());
                    break;
                case 4100:
                    if (content == null) {
                        break;
                    }
                    // The fee is sent only when it parses to a value from 0 to 1,000,000. For
                    // example, "500" is sent as type 13 and "2000000" is dropped.
                    long fee = StringFormats.parseLongSafe(content);
                    if (fee >= 0 && fee <= 1000_000) {
                        mPresenter.editInfo(room.getRoom_id(), 13, content);
                    }
                    break;
                case 4101:
                    if (mPresenter != null) {
                        mPresenter.getRoomRewardDetail(ChatRoomManager.getInstance().getRoomId());
                    }
                    break;
                case 4102:
                    if (ChatRoomManager.getInstance().getRoomInfo() != null) {
                        seatNumberView.setContent(String.valueOf(ChatRoomManager.getInstance().getRoomInfo().getSeatNumber()));
                    }
                    break;
            }
        }
    }

    @Override
    protected CommonToolbar setToolbar() {
        // These base-class flags are set as the toolbar is built: no float view, no broadcast, and
        // the screen tied to the chat room.
        setShowFloatView(false);
        setIsShowBroadcast(false);
        setBindWithChatRoom(true);

        return new CommonToolbar.Builder()
                .setTitleTextColor(R.color.white)
                .setBackgroundColor(R.color.chat_room_dark_theme_color)
                .setBackButton(R.drawable.icon_arrow_left)
                .isDarkTheme(true)
                .setTitle(R.string.chat_room_set)
                .build(this);
    }

    /**
     * Closes the HUD and re-enables the tourist seat, image and finger game switches after a
     * failed request.
     */
    @Override
    public void showErrorWithStatus(String msg) {
        ToastUtils.showText(this, msg);
        dismiss();
        touristUpSeatSwitch.setEnabled(true);
        touristSendImgSwitch.setEnabled(true);
        fingerGameSwitch.setEnabled(true);
    }

    @Override
    public void cancelRequest() {
        ToastUtils.showRes(this, R.string.withdraw_success);
    }

    /**
     * Runs only while room info exists. The room number is read for the toast before
     * exitCurrentRoom runs, and the screen finishes first.
     */
    @Override
    public void dismissRoom() {
        if (ChatRoomManager.getInstance().getRoomInfo() != null) {
            ToastUtils.showText(this, StringFormats.format(R.string.dismiss_room_hint,
                    ChatRoomManager.getInstance().getRoomInfo().getRoom_number()));
            finish();
            ChatRoomNavigator.exitCurrentRoom();
        }
    }

    /**
     * The type matches the code sent to editInfo. Each case writes content into ChatRoomManager's
     * room info when it exists, updates its row and re-enables the control that was waiting.
     */
    @Override
    public void editSuccess(int type, String content) {
        dismiss();
        ToastUtils.showRes(this, R.string.user_info_edit_success);
        switch (type) {
            case 1:
                dismiss();
                if (ChatRoomManager.getInstance().getRoomInfo() != null) {
                    ChatRoomManager.getInstance().getRoomInfo().setRoom_avatar(content);
                }
                ImageLoader2.loadImage(this, content, avatarView);
                break;
            case 2:
                if (ChatRoomManager.getInstance().getRoomInfo() != null) {
                    ChatRoomManager.getInstance().getRoomInfo().setRoom_name(content);
                }
                // Tells the room listener about the new name, if one is registered.
                if (ChatRoomManager.getInstance().getRoomListenerValue() != null) ChatRoomManager.getInstance().getRoomListenerValue().onRoomNameChanged(content);
                nameView.setContent(content);
                break;
            case 3:
                if (ChatRoomManager.getInstance().getRoomInfo() != null) {
                    ChatRoomManager.getInstance().getRoomInfo().setRoom_report(content);
                }
                noticeView.setContent(content);
                break;
            case 5:
                if (ChatRoomManager.getInstance().getRoomInfo() != null) {
                    ChatRoomManager.getInstance().getRoomInfo().setSeatAuth(StringFormats.parseIntSafe(content));
                    // Types 5, 6, 7 and 8 broadcast the new permission with categories 1, 2, 3 and
                    // 4, using the parsed integer value.
                    ChatRoomManager.getInstance().sendRawSocket(ChatRoomMessages.buildPermission(1,
                            StringFormats.parseIntSafe(content)));
                }
                touristUpSeatSwitch.setEnabled(true);
                break;
            case 6:
                if (ChatRoomManager.getInstance().getRoomInfo() != null) {
                    ChatRoomManager.getInstance().getRoomInfo().setTextAuth(StringFormats.parseIntSafe(content));
                    ChatRoomManager.getInstance().sendRawSocket(ChatRoomMessages.buildPermission(2,
                            StringFormats.parseIntSafe(content)));
                }
                touristSendTextView.setEnabled(true);
                break;
            case 7:
                if (ChatRoomManager.getInstance().getRoomInfo() != null) {
                    ChatRoomManager.getInstance().getRoomInfo().setPicture_auth(StringFormats.parseIntSafe(content));
                    ChatRoomManager.getInstance().sendRawSocket(ChatRoomMessages.buildPermission(3,
                            StringFormats.parseIntSafe(content)));
                }
                touristSendImgSwitch.setEnabled(true);
                break;
            case 8:
                if (ChatRoomManager.getInstance().getRoomInfo() != null) {
                    ChatRoomManager.getInstance().getRoomInfo().setFingerGameOnSeat(StringFormats.parseIntSafe(content));
                    ChatRoomManager.getInstance().sendRawSocket(ChatRoomMessages.buildPermission(4,
                            StringFormats.parseIntSafe(content)));
                }
                fingerGameSwitch.setEnabled(true);
                break;
            case 16:
                if (ChatRoomManager.getInstance().getRoomInfo() != null) {
                    ChatRoomManager.getInstance().getRoomInfo().setEmojiOn(StringFormats.parseIntSafe(content));
                }
                emojiSyncSwitch.setEnabled(true);
                break;
            case 14:
                enterMemberSwitch.setEnabled(true);
                if (ChatRoomManager.getInstance().getRoomInfo() != null) {
                    ChatRoomManager.getInstance().getRoomInfo().setMemEnterAuth(StringFormats.parseIntSafe(content));
                }
                break;
            case 11:
                if (ChatRoomManager.getInstance().isInRoom()) {
                    // Guarded by isInRoom rather than a null check. The local room copy is also
                    // updated, so showPasswordDialog later sees the new password.
                    ChatRoomManager.getInstance().getRoomInfo().setPassword(content);
                }
                room.setPassword(content);
                break;
            case 12:
                if (ChatRoomManager.getInstance().isInRoom()) {
                    ChatRoomManager.getInstance().getRoomInfo().setPassword("");
                }
                // After clearing, showPasswordDialog offers to set a password again.
                room.setPassword("");
                break;
            case 9:
                if (ChatRoomManager.getInstance().getRoomInfo() != null) {
                    ChatRoomManager.getInstance().getRoomInfo().setDiceCount(StringFormats.parseIntSafe(content));
                    ChatRoomManager.getInstance().sendRawSocket(ChatRoomMessages.buildDiceCount(StringFormats.parseIntSafe(content)));
                }
                diceCountView.setContent(content);
                // The local room copy is updated too, so the dice dialog preselects the new count.
                room.setDiceCount(StringFormats.parseIntSafe(content));
                break;
            case 13:
                if (ChatRoomManager.getInstance().isInRoom()) {
                    ChatRoomManager.getInstance().getRoomInfo().setMember_gold(content);
                    ChatRoomManager.getInstance().sendRawSocket(ChatRoomMessages.buildMemberGold(content));
                }
                membershipFeeView.setContent(content);
                break;
            case 15:
                int value = StringFormats.parseIntSafe(content);
                // Content "0" shows "off"; any other content is shown as sent.
                viewBinding.chatRoomLiveMode.setContent(value == 0 ? getString(R.string.off) : content);

                if (room != null) {
                    room.setLiveMode(value);
                }
                break;
        }
    }

    /**
     * Uploads the picked image as type 1 and shows the HUD; editSuccess closes it and loads the
     * new avatar.
     */
    @Override
    public void onPictureSelectorImageResult(String imagePath) {
        if (mPresenter != null) {
            mPresenter.editAvatar(room.getRoom_id(), 1, imagePath);
        }
        showHUD(getString(R.string.loading));
    }

    @Override
    public void encryptWithCost(String password) {
        ToastUtils.showRes(this, R.string.action_success_tips);
        // Password expires 30 days (in seconds) from now
        String passwordTime = String.valueOf(DateUtils.currentMillis() / 1000L + 2592000L);
        if (ChatRoomManager.getInstance().isInRoom()) {
            ChatRoomManager.getInstance().getRoomInfo().setPassword(password);
            ChatRoomManager.getInstance().getRoomInfo().setPassword_time(passwordTime);
        }
        room.setPassword(password);
        room.setPassword_time(passwordTime);
    }

    /**
     * Clearing the callbacks keeps an open dialog from sending edits after the screen closes.
     */
    @Override
    public void finish() {
        super.finish();
        if (diceDialog != null) {
            diceDialog.setResultCallback(null);
            diceDialog.dismiss();
        }

        if (liveModeDialog != null) {
            liveModeDialog.setResultCallback(null);
            liveModeDialog.dismiss();
        }

        if (passwordDialog != null) {
            passwordDialog.setResultCallback(null);
            passwordDialog.dismiss();
        }

        if (textAuthDialog != null) {
            textAuthDialog.setResultCallback(null);
            textAuthDialog.dismiss();
        }
    }


    /**
     * Keeps the bean for the rewards screen and shows its total rebate formatted as an integer
     * string.
     */
    @Override
    public void getRoomRewardDetail(RoomRewardBean rewardBean) {

        this.roomReward = rewardBean;
        rewardView.setContent(StringFormats.toIntString(rewardBean.getTotal_rebate()));
    }
}
