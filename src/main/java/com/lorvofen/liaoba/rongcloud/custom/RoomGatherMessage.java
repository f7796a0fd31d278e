/*
 * A RongCloud message type tagged "RoomGather" that carries five text fields describing a room:
 * its id, a text chat room id, a password, a name and an avatar. encode writes them as one UTF-8
 * JSON object and the byte-array constructor reads the same keys back. writeToParcel and the
 * Parcel constructor move them through an Android Parcel for CREATOR.
 */
package com.lorvofen.liaoba.rongcloud.custom;

import android.os.Parcel;
import android.os.Parcelable;

import toast.ToastUtils;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

@MessageTag(value = "RoomGather", flag = 3)
public class RoomGatherMessage extends MessageContent {


    /**
     * All five fields start empty, so any key absent from decoded JSON keeps the empty string, and
     * a JSON parse failure leaves all of them empty.
     */
    String room_id = "";    // 房间id
    String text_room = "";  // 文本聊天室ID
    String password = "";   // 房间密码
    String room_name = "";   // 房间名
    String room_avatar = "";   // 房间头像

    public RoomGatherMessage() {
    }

    public RoomGatherMessage(byte[] data){
        String jsonStr = null;
        try {
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        try {
            JSONObject jsonObj = new JSONObject(jsonStr);
            // Each key is checked on its own, so a payload with only room_id and room_name fills
            // those two and leaves the other three empty.
            if (jsonObj.has("room_id")) room_id = jsonObj.optString("room_id");
            if (jsonObj.has("text_room")) text_room = jsonObj.optString("text_room");
            if (jsonObj.has("password")) password = jsonObj.optString("password");
            if (jsonObj.has("room_name")) room_name = jsonObj.optString("room_name");
            if (jsonObj.has("room_avatar")) room_avatar = jsonObj.optString("room_avatar");

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads the five strings in the exact order writeToParcel writes them: room_id, text_room,
     * password, room_name, room_avatar; reordering either side shifts every value into the wrong
     * field.
     */
    public RoomGatherMessage(Parcel in) {
        room_id = ParcelUtils.readFromParcel(in);
        text_room = ParcelUtils.readFromParcel(in);
        password = ParcelUtils.readFromParcel(in);
        room_name = ParcelUtils.readFromParcel(in);
        room_avatar = ParcelUtils.readFromParcel(in);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public byte[] encode() {
        // Always writes all five keys, even empty ones, so a decoded copy gets every field from
        // the payload.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("room_id", room_id);
            jsonObject.put("text_room", text_room);
            jsonObject.put("password", password);
            jsonObject.put("room_name", room_name);
            jsonObject.put("room_avatar", room_avatar);
            return jsonObject.toString().getBytes("UTF-8");
        } catch (JSONException | UnsupportedEncodingException e) {
            ToastUtils.showError(e);
            return new byte[0];
        }
    }

    public static final Parcelable.Creator<RoomGatherMessage> CREATOR = new Parcelable.Creator<RoomGatherMessage>() {
        @Override
        public RoomGatherMessage createFromParcel(Parcel source) {
            return new RoomGatherMessage(source);
        }

        @Override
        public RoomGatherMessage[] newArray(int size) {
            return new RoomGatherMessage[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest, room_id);
        ParcelUtils.writeToParcel(dest, text_room);
        ParcelUtils.writeToParcel(dest, password);
        ParcelUtils.writeToParcel(dest, room_name);
        ParcelUtils.writeToParcel(dest, room_avatar);
    }
}
