/*
 * Carries the state of one PK match between two sides: the "user" side and the "attack" side, each
 * with id, number, nickname, avatar, room data, a score and a second count. It also holds start,
 * end and total times plus a gift id and a thumb value. Most string getters turn null into "", so
 * callers can compare or display them without null checks; the avatar, text-room, gift id and
 * thumb getters return the raw value. The bean travels between Android components as a Parcelable.
 * writeToParcel and the Parcel constructor must handle the fields in the same order.
 */
package com.lorvofen.liaoba.bean.chatRoom;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public class PkInfoBean implements Parcelable {
    private String pk_id;
    private String user_id;
    private String user_user_no;
    private String user_nickname;
    private String user_avatar;
    private String user_text_room;
    private String user_room_number;
    private String user_room_password;
    /**
     * Score of the user side. The separate user_number field is exposed through
     * getUser_score_number, not through this field.
     */
    private int user_score;
    private int user_number;
    private String user_room;
    private String attack_id;
    private String attack_user_no;
    private String attack_nickname;
    private String attack_avatar;
    private String attack_text_room;
    private String attack_room_number;
    private String attack_room_password;
    private int attack_score;
    private int attack_number;
    private String attack_room;
    private long start_time;
    private long end_time;
    private long total_time;
    private String gift_id;
    private String thumb;


    public PkInfoBean() {
    }

    /**
     * Reads the attack_room field despite the "Attach" spelling. Returns "" when it is null.
     */
    public String getAttach_room() {
        return attack_room==null?"":attack_room;
    }

    public String getAttack_avatar() {
        return attack_avatar;
    }

    public String getAttack_id() {
        return attack_id==null?"":attack_id;
    }

    public String getAttack_nickname() {
        return attack_nickname==null?"":attack_nickname;
    }

    public String getAttack_room_number() {
        return attack_room_number==null?"":attack_room_number;
    }

    public String getAttack_room_password() {
        return attack_room_password==null?"":attack_room_password;
    }

    public int getAttack_score() {
        return attack_score;
    }

    /**
     * Returns attack_number, not attack_score. The pair getAttack_score and getAttack_score_number
     * reads two separate ints.
     */
    public int getAttack_score_number() {
        return attack_number;
    }

    public String getAttack_text_room() {
        return attack_text_room;
    }

    public String getAttack_user_no() {
        return attack_user_no==null?"":attack_user_no;
    }

    public long getEnd_time() {
        return end_time;
    }




    public String getGift_id() {
        return gift_id;
    }

    public String getPk_id() {
        return pk_id==null?"":pk_id;
    }

    public long getStart_time() {
        return start_time;
    }

    public String getThumb() {
        return thumb;
    }

    public long getTotal_time() {
        return total_time;
    }

    public String getUser_avatar() {
        return user_avatar;
    }

    public String getUser_id() {
        return user_id==null?"":user_id;
    }

    public String getUser_nickname() {
        return user_nickname==null?"":user_nickname;
    }

    /**
     * Backed by the user_user_no field. It returns "" for null, the same way getAttack_user_no
     * does for the other side.
     */
    public String getUser_no() {
        return user_user_no==null?"":user_user_no;
    }

    public String getUser_room() {
        return user_room==null?"":user_room;
    }

    public String getUser_room_number() {
        return user_room_number==null?"":user_room_number;
    }

    public String getUser_room_password() {
        return user_room_password==null?"":user_room_password;
    }

    public int getUser_score() {
        return user_score;
    }

    /**
     * Returns user_number, the counterpart of getAttack_score_number for the user side.
     */
    public int getUser_score_number() {
        return user_number;
    }

    public String getUser_text_room() {
        return user_text_room;
    }

    /**
     * True when thumb is null, empty, or the literal text "false" or "null". For example, thumb
     * "null" gives true and thumb "abc.png" gives false. Only thumb is checked here; gift_id plays
     * no part.
     */
    public boolean isAllGift() {
        return TextUtils.isEmpty(thumb)||"false".equals(thumb) || "null".equals(thumb);
    }




    /**
     * Writes attack_room, the field that getAttach_room reads.
     */
    public void setAttach_room(String attach_room) {
        this.attack_room = attach_room;
    }

    public void setAttack_avatar(String attack_avatar) {
        this.attack_avatar = attack_avatar;
    }

    public void setAttack_id(String attack_id) {
        this.attack_id = attack_id;
    }

    public void setAttack_nickname(String attack_nickname) {
        this.attack_nickname = attack_nickname;
    }

    public void setAttack_room_number(String attack_room_number) {
        this.attack_room_number = attack_room_number;
    }

    public void setAttack_room_password(String attack_room_password) {
        this.attack_room_password = attack_room_password;
    }

    public void setAttack_score(int attack_score) {
        this.attack_score = attack_score;
    }

    /**
     * The parameter is named attack_score, but the value goes into attack_number and leaves
     * attack_score untouched.
     */
    public void setAttack_score_number(int attack_score) {
        this.attack_number = attack_score;
    }

    public void setAttack_text_room(String attack_text_room) {
        this.attack_text_room = attack_text_room;
    }

    public void setAttack_user_no(String attack_user_no) {
        this.attack_user_no = attack_user_no;
    }

    public void setEnd_time(long end_time) {
        this.end_time = end_time;
    }



    public void setGift_id(String gift_id) {
        this.gift_id = gift_id;
    }

    public void setPk_id(String pk_id) {
        this.pk_id = pk_id;
    }

    public void setStart_time(long start_time) {
        this.start_time = start_time;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public void setTotal_time(long total_time) {
        this.total_time = total_time;
    }

    public void setUser_avatar(String user_avatar) {
        this.user_avatar = user_avatar;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setUser_nickname(String user_nickname) {
        this.user_nickname = user_nickname;
    }

    /**
     * Stores into user_user_no, the field that getUser_no reads.
     */
    public void setUser_no(String user_no) {
        this.user_user_no = user_no;
    }

    public void setUser_room(String user_room) {
        this.user_room = user_room;
    }

    public void setUser_room_number(String user_room_number) {
        this.user_room_number = user_room_number;
    }

    public void setUser_room_password(String user_room_password) {
        this.user_room_password = user_room_password;
    }

    public void setUser_score(int user_score) {
        this.user_score = user_score;
    }

    /**
     * Fills user_number, not user_score, despite the parameter name.
     */
    public void setUser_score_number(int user_score) {
        this.user_number = user_score;
    }

    public void setUser_text_room(String user_text_room) {
        this.user_text_room = user_text_room;
    }


    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors, only strings, ints and longs.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is the wire format. Each write must line up, position by position, with the
        // read in PkInfoBean(Parcel), or every later field is read shifted. Parcel.writeString
        // accepts null, so null strings survive the round trip as null.
        dest.writeString(this.pk_id);
        dest.writeString(this.user_id);
        dest.writeString(this.user_user_no);
        dest.writeString(this.user_nickname);
        dest.writeString(this.user_avatar);
        dest.writeString(this.user_text_room);
        dest.writeString(this.user_room_number);
        dest.writeString(this.user_room_password);
        // Scores and counts are written as ints and the three times as longs. The matching reads
        // must use the same widths.
        dest.writeInt(this.user_score);
        dest.writeInt(this.user_number);
        dest.writeString(this.user_room);
        dest.writeString(this.attack_id);
        dest.writeString(this.attack_user_no);
        dest.writeString(this.attack_nickname);
        dest.writeString(this.attack_avatar);
        dest.writeString(this.attack_text_room);
        dest.writeString(this.attack_room_number);
        dest.writeString(this.attack_room_password);
        dest.writeInt(this.attack_score);
        dest.writeInt(this.attack_number);
        dest.writeString(this.attack_room);
        dest.writeLong(this.start_time);
        dest.writeLong(this.end_time);
        dest.writeLong(this.total_time);

        dest.writeString(this.gift_id);
        dest.writeString(this.thumb);

    }

    /**
     * Reads the fields in exactly the order writeToParcel wrote them. Adding a field means adding
     * it at the same position in both methods.
     */
    protected PkInfoBean(Parcel in) {
        this.pk_id = in.readString();
        this.user_id = in.readString();
        this.user_user_no = in.readString();
        this.user_nickname = in.readString();
        this.user_avatar = in.readString();
        this.user_text_room = in.readString();
        this.user_room_number = in.readString();
        this.user_room_password = in.readString();
        this.user_score = in.readInt();
        this.user_number = in.readInt();
        this.user_room = in.readString();
        this.attack_id = in.readString();
        this.attack_user_no = in.readString();
        this.attack_nickname = in.readString();
        this.attack_avatar = in.readString();
        this.attack_text_room = in.readString();
        this.attack_room_number = in.readString();
        this.attack_room_password = in.readString();
        this.attack_score = in.readInt();
        this.attack_number = in.readInt();
        this.attack_room = in.readString();
        this.start_time = in.readLong();
        this.end_time = in.readLong();
        this.total_time = in.readLong();

        this.gift_id = in.readString();
        this.thumb = in.readString();
    }

    /**
     * Android uses CREATOR to rebuild PkInfoBean instances, and arrays of them, from a Parcel. It
     * delegates to the protected Parcel constructor.
     */
    public static final Creator<PkInfoBean> CREATOR = new Creator<PkInfoBean>() {
        @Override
        public PkInfoBean createFromParcel(Parcel source) {
            return new PkInfoBean(source);
        }

        @Override
        public PkInfoBean[] newArray(int size) {
            return new PkInfoBean[size];
        }
    };

}
