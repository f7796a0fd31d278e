/*
 * A RongCloud message type tagged "Follow" that carries one text field, content. The field travels
 * as UTF-8 JSON of the form {"content": "..."} through encode and the byte-array constructor, and
 * through an Android Parcel via writeToParcel, CREATOR and the Parcel constructor.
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

@MessageTag(value = "Follow", flag = 3)
public class FollowMessage extends MessageContent {

    /**
     * Starts empty, so a decoded message without a content key, or one whose JSON fails to parse,
     * keeps the empty string.
     */
    String content = "";

    public FollowMessage() {
    }

    public FollowMessage(byte[] data){
        String jsonStr = null;
        try {
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        try {
            JSONObject jsonObj = new JSONObject(jsonStr);
            if (jsonObj.has("content")) {
                content = jsonObj.optString("content");
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads the single string that writeToParcel writes; the two must stay in step if fields are
     * added.
     */
    public FollowMessage(Parcel in) {
        content = ParcelUtils.readFromParcel(in);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public byte[] encode() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("content", content);
            return jsonObject.toString().getBytes("UTF-8");
        } catch (JSONException | UnsupportedEncodingException e) {
            ToastUtils.showError(e);
            // When building or encoding the JSON fails, an error toast is shown and an empty array
            // is returned instead of throwing.
            return new byte[0];
        }
    }

    public static final Parcelable.Creator<FollowMessage> CREATOR = new Parcelable.Creator<FollowMessage>() {
        @Override
        public FollowMessage createFromParcel(Parcel source) {
            return new FollowMessage(source);
        }

        @Override
        public FollowMessage[] newArray(int size) {
            return new FollowMessage[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest, content);
    }

    /**
     * Returns a new message with empty content, the same as the no-argument constructor.
     */
    public static FollowMessage obtain() {
        return new FollowMessage();
    }
}
