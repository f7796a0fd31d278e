/*
 * Parcelable reply to a channel message, named BroadcastRet, carrying a message id, error code,
 * data, time and sign as public fields. The no-argument constructor fills every field with an
 * empty string or 0. getTimeToLong reads the time string as a number.
 */
package com.lorvofen.liaoba.socket.bean.receive;

import android.os.Parcel;
import android.os.Parcelable;

public class MessageBean implements Parcelable {

    // 频道消息反馈
    public static String MessageName = "BroadcastRet";

    public String message_id;
    public Integer error_code;
    public String data;
    public String time;
    public String sign;

    public MessageBean(Parcel in) {
        message_id = in.readString();
        error_code = in.readInt();
        data = in.readString();
        time = in.readString();
        sign = in.readString();
    }

    public MessageBean(){
        message_id = "";
        error_code = 0;
        data = "";
        time = "";
        sign = "";
    }

    public static final Creator<MessageBean> CREATOR = new Creator<MessageBean>() {
        @Override
        public MessageBean createFromParcel(Parcel in) {
            return new MessageBean(in);
        }

        @Override
        public MessageBean[] newArray(int size) {
            return new MessageBean[size];
        }
    };

    public String getData() {
        return data;
    }

    public Integer getError_code() {
        return error_code;
    }

    public String getMessage_id() {
        return message_id;
    }

    public String getSign() {
        return sign;
    }

    public String getTime() {
        return time;
    }

    /**
     * Falls back to 0 for text that isn't a base-10 long. "1500" gives 1500, while "", "12.5" or
     * null give 0, because Long.parseLong throws NumberFormatException for each.
     */
    public long getTimeToLong() {
        try {
            return Long.parseLong(time);
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setError_code(Integer error_code) {
        this.error_code = error_code;
    }

    public void setMessage_id(String message_id) {
        this.message_id = message_id;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setTime(String time) {
        this.time = time;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(message_id);
        // error_code is unboxed here, so it must be non-null when the bean is parcelled; the order
        // of writes matches the Parcel constructor.
        dest.writeInt(error_code);
        dest.writeString(data);
        dest.writeString(time);
        dest.writeString(sign);
    }
}
