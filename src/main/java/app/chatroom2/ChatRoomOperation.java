/*
 * Enumerates the room actions, each with a display label resolved from string resources. The
 * constants act as operation tags in ChatRoomEntry and TaggedItem events, as options handed to
 * action dialogs, and as values switched on by the operation menus. Labels are read once, when the
 * enum is initialised through AppHelper, so they keep the language active at that moment and
 * AppHelper must be able to read resources before any constant is first used.
 */
package app.chatroom2;

import com.lorvofen.starvoice.R;

import app.util.AppHelper;

/**
 * 房间操作的类型
 */
public enum ChatRoomOperation {
    SMALL(AppHelper.getStringById(R.string.chat_room_small)),
    EXIT(AppHelper.getStringById(R.string.chat_room_exit)),
    /**
     * SUPER_ROOM_FIRST, SUPER_ROOM_LOCK and ROOM_CLOSURE are the operations
     * SuperAdminOperationMenu confirms with a text dialog before posting.
     */
    SUPER_ROOM_MANAGER(AppHelper.getStringById(R.string.chat_room_operation_super_admin_manager)),
    SUPER_ROOM_FIRST(AppHelper.getStringById(R.string.chat_room_operation_put_the_room_first)),
    SUPER_ROOM_LOCK(AppHelper.getStringById(R.string.chat_room_operation_super_lock_the_room)),
    ROOM_CLOSURE(AppHelper.getStringById(R.string.chat_room_operation_closure_room)),
    ROOM_MUTE_OPEN(AppHelper.getStringById(R.string.chat_room_operation_room_mute_open)),
    ROOM_MUTE_CLOSE(AppHelper.getStringById(R.string.chat_room_operation_room_mute_close)),

    THEME(AppHelper.getStringById(R.string.chat_room_operation_theme)),
    MEMBER(AppHelper.getStringById(R.string.chat_room_operation_member)),
    PASSWORD(AppHelper.getStringById(R.string.chat_room_operation_password)),
    REPORT(AppHelper.getStringById(R.string.chat_room_operation_report)),
    SHARE(AppHelper.getStringById(R.string.share)),
    SETTING(AppHelper.getStringById(R.string.chat_room_operation_setting)),
    /**
     * Literal label rather than a resource, so it reads the same in every language.
     */
    CHANNEL_MANAGER("Channel Manager"),
    MEMBER_CONTROL(AppHelper.getStringById(R.string.chat_room_operation_member_control)),
    /**
     * The three AUTH constants after this one are the cases dispatchAuthAction handles;
     * MEMBER_CONTROL_AUTH_CANCEL_MINE is not among them.
     */
    MEMBER_CONTROL_AUTH_ADMIN(AppHelper.getStringById(R.string.chat_room_operation_member_auth_admin)),
    MEMBER_CONTROL_AUTH_MEMBER(AppHelper.getStringById(R.string.chat_room_operation_member_auth_member)),
    MEMBER_CONTROL_AUTH_CANCEL(AppHelper.getStringById(R.string.chat_room_operation_member_auth_cancel)),
    MEMBER_CONTROL_AUTH_CANCEL_MINE(AppHelper.getStringById(R.string.chat_room_operation_member_auth_cancel_mine)),
    MEMBER_CONTROL_DETAIL(AppHelper.getStringById(R.string.chat_room_operation_member_detail)),

    /**
     * Seat and microphone actions, used as options in seat action dialogs and as tags on seat
     * events.
     */
    CLOSE_MIC(AppHelper.getStringById(R.string.chat_room_operation_close_mic)),
    OPEN_MIC(AppHelper.getStringById(R.string.chat_room_operation_open_mic)),
    UP_SEAT(AppHelper.getStringById(R.string.chat_room_operation_up_seat)),
    SWITCH_SEAT(AppHelper.getStringById(R.string.switch_mic)),
    DOWN_SEAT(AppHelper.getStringById(R.string.chat_room_operation_down_seat)),
    OPEN_SEAT(AppHelper.getStringById(R.string.chat_room_operation_open_seat)),
    CLOSE_SEAT(AppHelper.getStringById(R.string.chat_room_operation_close_seat)),
    MIC_LOCK(AppHelper.getStringById(R.string.chat_room_operation_mic_lock)),
    MIC_UNLOCK(AppHelper.getStringById(R.string.chat_room_operation_mic_un_lock)),
    INVITE_TO_UP_SEAT(AppHelper.getStringById(R.string.chat_room_operation_invite_to_seat)),
    KILL_OUT_OF_SEAT(AppHelper.getStringById(R.string.chat_room_operation_kill_out_of_seat)),
    KILL_OUT_OF_ROOM(AppHelper.getStringById(R.string.chat_room_operation_kill_out_of_room)),

    GIFT_GIVE(AppHelper.getStringById(R.string.chat_room_gifts_giving)),

    /**
     * PHOTO_GRAPH and PHOTO_TAKE are offered together by onPhotoGraph, while PHOTO_FLASH is posted
     * directly.
     */
    PHOTO_GRAPH(AppHelper.getStringById(R.string.chat_room_operation_photo_graph)),
    PHOTO_TAKE(AppHelper.getStringById(R.string.chat_room_operation_photo_take)),
    PHOTO_FLASH(AppHelper.getStringById(R.string.chat_room_operation_flash_photo_take)),
    // 转盘
    TURNTABLE(AppHelper.getStringById(R.string.turntable)),
    // PK
    PK(AppHelper.getStringById(R.string.pk)),
    /**
     * Shares the PK label, so code must tell the two apart by constant, not by label.
     */
    PK_ACCEPT(AppHelper.getStringById(R.string.pk)),
    // 掷骰子
    DICE(AppHelper.getStringById(R.string.chat_room_operation_dice)),
    // 猜拳
    FINGER_GUESSING(AppHelper.getStringById(R.string.finger_guessing_game)),
    // 投票
    VOTE(AppHelper.getStringById(R.string.vote)),
    // 寻宝
    TREASURE(AppHelper.getStringById(R.string.chat_room_icon_treasure)),
    //清屏
    SCREEN_CLEAN(AppHelper.getStringById(R.string.clean)),
    /**
     * The lone semicolon ends the constant list before the fields.
     */
    ;

    /**
     * Set once by the constructor and read through getLabel.
     */
    String label;

    ChatRoomOperation(String word) {
        this.label = word;
    }

    public String getLabel() {
        return label;
    }
}
