/*
 * Holds one chat-room message as deserialized data: a numeric type, a version name, a timestamp
 * and a sender id, plus one slot for each kind of payload (chat text, general operation, seat
 * operation, room info change, PK, crystal, activity UI, turntable and the "ext" charm data).
 * Nothing in this class reads the type to choose a payload. A caller checks the type and then the
 * matching getter, which returns null if that payload was never filled.
 */
package com.lorvofen.liaoba.bean.chatRoom;

import com.google.gson.annotations.SerializedName;
import com.lorvofen.liaoba.socket.bean.struct.CrystalMessageStructBean;

public class Message {
    /**
     * Primitive int, so it reads 0 when the incoming data omits it or no setter has run.
     */
    private int type;
    private String version_name;
    private String timestamp;
    private String sender_id;
    private ChatRoomOperationMessage operation_message;
    private ChatRoomMessage message_content;//聊天消息
    private ChatRoomSeatOperationMessage seat_operation;//麦位操作
    private ChatRoomInfoChangeMessage info_change_message;//更改了房间的信息
    private PkOperationMessage pk_operation;//pk信息
    private CrystalMessageStructBean crystal_info;
    /**
     * Gson fills this from the "activity_info" key, so renaming the Java field does not change the
     * wire name.
     */
    @SerializedName("activity_info")
    private H5ActivityBean activityInfo;//活动UI
    private ChatRoomTurntableOperationMessage turner_operation;
    /**
     * The "ext" object is mapped here by Gson. The class has a getter but no setter for it, so
     * only deserialization fills it.
     */
    @SerializedName("ext")
    private CharmCalculationBean charmCalculationBean;
    public H5ActivityBean getActivityInfo() {
        return activityInfo;
    }

    public CharmCalculationBean getCharmCalculationBean() {
        return charmCalculationBean;
    }

    public CrystalMessageStructBean getCrystal_info() {
        return crystal_info;
    }

    public ChatRoomInfoChangeMessage getInfo_change_message() {
        return info_change_message;
    }

    public ChatRoomMessage getMessage_content() {
        return message_content;
    }

    public ChatRoomOperationMessage getOperation_message() {
        return operation_message;
    }

    public PkOperationMessage getPk_operation() {
        return pk_operation;
    }

    public ChatRoomSeatOperationMessage getSeat_operation() {
        return seat_operation;
    }

    public String getSender_id() {
        return sender_id;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public ChatRoomTurntableOperationMessage getTurner_operation() {
        return turner_operation;
    }

    public int getType() {
        return type;
    }

    public String getVersion_name() {
        return version_name;
    }

    public void setActivityInfo(H5ActivityBean activityInfo) {
        this.activityInfo = activityInfo;
    }

    public void setCrystal_info(CrystalMessageStructBean crystal_info) {
        this.crystal_info = crystal_info;
    }

    public void setInfo_change_message(ChatRoomInfoChangeMessage info_change_message) {
        this.info_change_message = info_change_message;
    }

    public void setMessage_content(ChatRoomMessage message_content) {
        this.message_content = message_content;
    }

    public void setOperation_message(ChatRoomOperationMessage operation_message) {
        this.operation_message = operation_message;
    }

    public void setPk_operation(PkOperationMessage pk_operation) {
        this.pk_operation = pk_operation;
    }

    public void setSeat_operation(ChatRoomSeatOperationMessage seat_operation) {
        this.seat_operation = seat_operation;
    }

    public void setSender_id(String sender_id) {
        this.sender_id = sender_id;
    }

    public void setTurner_operation(ChatRoomTurntableOperationMessage turner_operation) {
        this.turner_operation = turner_operation;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setVersion_name(String version_name) {
        this.version_name = version_name;
    }
}
