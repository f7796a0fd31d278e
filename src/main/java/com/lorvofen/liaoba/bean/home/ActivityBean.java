/*
 * Holds one activity as Gson reads it from JSON, and carries it between Android components as a
 * Parcelable. Getters derive display values: null-safe text, a fallback cover, a link with the
 * activity id appended, a time phase from start_time and end_time against the current seconds
 * clock, and creator levels computed on read. writeToParcel and the Parcel constructor must keep
 * the same field order, and CREATOR connects that constructor to the platform. The nested
 * SupportInfo holds one support entry whose price is parsed from text.
 */
package com.lorvofen.liaoba.bean.home;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;

import com.google.gson.annotations.SerializedName;
import com.lorvofen.liaoba.bean.Rankings;
import com.lorvofen.liaoba.bean.User;

import app.util.DateUtils;
import app.util.RoomBadgeUtils;
import app.util.StringFormats;

import java.util.List;

public class ActivityBean implements Parcelable {

    /**
     * Phase codes returned by getStatus; HAS_HOT_STARTED is what it returns when none of the other
     * phases applies, which covers any time before start_time.
     */
    public static final int HAS_HOT_STARTED = 1;    // Enter the activity as soon as possible
    public static final int PROCESSING = 2;         // During activity
    public static final int OVER = 3;               // After activity
    /**
     * Returned once more than 14 days (1,209,600 seconds) have passed since end_time; getStatus
     * tests for it before OVER, so it takes precedence.
     */
    public static final int OVER_TWO_WEEK = 4;


    private String id;

    /**
     * Gson fills this from the "add_time" key; fields without an annotation are matched by their
     * own field names.
     */
    @SerializedName("add_time")
    private String addTime; // Time added

    /**
     * getStatus and isShowActivityStatus compare these with DateUtils.currentSeconds(), so both
     * times are treated as seconds there.
     */
    private long start_time;            // Start time
    private long end_time;              // End Time

    private String url;                 // Activity cover
    private String title;               // the title of the activity
    private String room_number;         //Voice room number
    private String password;             // Voice room password
    private int number;
    private String content;             //  content of the activity
    private String room_id;             // Voice room id
    private String room_avatar;         // Voice room cover
    private String room_name;           // Voice room name
    private String online_num;          // Voice room online people
    private String creater;             // Promoter
    private String text_room;

    @SerializedName("con_list")
    private List<Rankings> conList;     // Competition ranking boss

    private int share_number;           // Number of shares
    /**
     * Public, so it can be read directly; Is_follow treats only the value 1 as subscribed.
     */
    public int is_follow;              // Is it subscribed?
    private int is_hide;                // Is it hidden?
    @SerializedName("total_gold")
    private String totalGold;
    private String description;
    private int count;


    /**
     * Required by the Parcelable contract; createFromParcel passes the Parcel to the protected
     * constructor, which reads fields in the order writeToParcel wrote them.
     */
    public static final Creator<ActivityBean> CREATOR = new Creator<ActivityBean>() {
        public ActivityBean createFromParcel(Parcel source) {
            return new ActivityBean(source);
        }

        public ActivityBean[] newArray(int size) {
            return new ActivityBean[size];
        }
    };

    /**
     * Only 1 counts as followed; 0 or any other value gives false.
     */
    public boolean Is_follow() {
        return is_follow == 1;
    }


    @SerializedName("column_title")
    private String column; // The name of the activity column

    @SerializedName("active_cost")
    private String activeCost; // Participation cost

    @SerializedName("active_number")
    private String activeNumber; // Number of participants

    @SerializedName("create_info")
    private User creatorInfo;    // Details of the activity initiator

    @SerializedName("country_flag")
    private String countryFlag;  // activity country image

    public String owner_nickname;

    @SerializedName("jump_url")
    private String jumpUrl;

    public int getIsHide() {
        return is_hide;
    }

    /**
     * Support the origin of activity
     */
    @SerializedName("is_support")
    private int isSupport = 0;

    @SerializedName("support_info")
    public List<SupportInfo> supportInfoList;

    public ActivityBean() {
    }

    public String getActiveCost() {
        return activeCost;
    }

    /**
     * Null and empty both become "0", so callers can display or parse the result without a check.
     */
    public String getActiveNumber() {
        if (TextUtils.isEmpty(activeNumber))
            return "0";
        return activeNumber;
    }

    public String getAddTime() {
        return addTime;
    }

    public String getColumn() {
        return column;
    }

    public List<Rankings> getConList() {
        return conList;
    }

    public String getContent() {
        return content;
    }

    public int getCount() {
        return count;
    }

    public String getCountryFlag() {
        return countryFlag;
    }

    public String getCreater() {
        return creater == null ? "" : creater;
    }

    /**
     * Each call writes into the held User object. It copies this activity's add time and
     * recomputes the active, charm and wealth levels from the user's activity, charm and
     * contribution values through RoomBadgeUtils. The returned object is therefore changed in
     * place, and a null creator is returned as null.
     */
    public User getCreatorInfo() {
        if (creatorInfo != null) {
            creatorInfo.setAddTime(getAddTime());
            creatorInfo.setActiveLevel(RoomBadgeUtils.getRichLevel(creatorInfo.getActiveValue()));
            creatorInfo.setCharmLevel(RoomBadgeUtils.getCharmLevel(creatorInfo.getCharmValue()));
            creatorInfo.setWealthLevel(RoomBadgeUtils.getWealthLevel(creatorInfo.getContributionValue()));
        }
        return creatorInfo;
    }

    public String getDescription() {
        return description == null ? "" : description;
    }

    public long getEnd_time() {
        return end_time;
    }

    public String getId() {
        return id == null ? "" : id;
    }

    /**
     * Builds jumpUrl + "?activity_id=" + getId(). For id "42" that gives jumpUrl followed by
     * ?activity_id=42, and a null id leaves the parameter value empty.
     */
    public String getJumpUrl() {
        return jumpUrl + "?activity_id=" + getId();
    }

    public int getNumber() {
        return number;
    }

    public String getOnline_number() {
        return online_num;
    }

    public String getPassword() {
        return password != null ? password : "";
    }

    /**
     * Subtracts the server time from RoomBadgeUtils from start_time, narrows the difference to
     * int, and lets DateUtils.formatCompactDurationInt render it.
     */
    public String getRemainingTime() {
        long now = RoomBadgeUtils.getServerTime();
        int minis = (int) (start_time - now);
        return DateUtils.formatCompactDurationInt(minis);
    }

    public String getRoom_avatar() {
        return room_avatar;
    }

    public String getRoom_id() {
        return room_id == null ? "" : room_id;
    }

    public String getRoom_name() {
        return room_name;
    }

    public String getRoom_number() {
        return room_number == null ? "" : room_number;
    }

    public int getShare_number() {
        return share_number;
    }

    public long getStart_time() {
        return start_time;
    }

    /**
     * Checks run in order: a time inside [start_time, end_time] inclusive gives PROCESSING; more
     * than 1,209,600 seconds past the end gives OVER_TWO_WEEK; any other time past the end gives
     * OVER; what remains is before the start. Example with start 1000 and end 2000: now 1500 gives
     * PROCESSING, 2001 gives OVER, 1,211,601 gives OVER_TWO_WEEK, and 900 gives HAS_HOT_STARTED.
     */
    public int getStatus() {
        long now = DateUtils.currentSeconds();
        if (start_time <= now && now <= end_time) return PROCESSING;
        if (now - end_time > 60 * 60 * 24 * 14) return OVER_TWO_WEEK;
        if (now > end_time) return OVER;
        return HAS_HOT_STARTED;
    }

    public String getText_room() {
        return text_room == null ? "" : text_room;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Only null becomes "0"; an empty string is returned as it is, unlike getActiveNumber.
     */
    public String getTotalGold() {
        return totalGold == null ? "0" : totalGold;
    }

    /**
     * A null or empty cover falls back to a fixed poster address, so image loading gets a
     * non-empty value.
     */
    public String getUrl() {
        if (TextUtils.isEmpty(url)) {
            return "https://image.example/activity/poster/13.png";
        }
        return url;
    }

    public boolean isHide() {
        return is_hide == 1;
    }

    /**
     * 是否显示活动入口
     */
    public boolean isShowActivityStatus() {
        // True while the activity runs and false after its end. Before the start it is true only
        // when start_time is less than 86,400 seconds away: with the start 3,600 s ahead it
        // returns true, and with 90,000 s ahead it returns false.
        long now = DateUtils.currentSeconds();
        if (start_time <= now && now <= end_time) return true;
        if (now > end_time) return false;
        return start_time - now < (24 * 60 * 60);
    }

    /**
     * Any non-zero is_support counts as supported. The field keeps its initializer value 0 when
     * the JSON omits the key, because the no-arg constructor is present.
     */
    public boolean isSupport() {
        return isSupport != 0;
    }


    public void setAddTime(String addTime) {
        this.addTime = addTime;
    }

    public void setColumn(String column) {
        this.column = column;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCountryFlag(String countryFlag) {
        this.countryFlag = countryFlag;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIs_follow(int is_follow) {
        this.is_follow = is_follow;
    }

    public void setIs_hide(int is_hide) {
        this.is_hide = is_hide;
    }

    public void setNumber(int count) {
        this.number = count;
    }

    public void setOnline_number(String count) {
        this.online_num = count;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setRoom_id(String room_id) {
        this.room_id = room_id;
    }

    public void setRoom_name(String room_name) {
        this.room_name = room_name;
    }

    public void setShare_number(int share_number) {
        this.share_number = share_number;
    }

    public void setText_room(String text_room) {
        this.text_room = text_room;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Show or hide
     * Return true to show, return false to hide
     */
    public boolean showColumn() {
        // True for any non-empty column title, which comes from the "column_title" key.
        return !TextUtils.isEmpty(column);
    }

    /**
     * Support the origin of the activity
     */
    public int showSupport() {
        // Returns View visibility constants for direct use with setVisibility; the result depends
        // on jumpUrl being present, not on isSupport.
        if (TextUtils.isEmpty(jumpUrl))
            return View.GONE;
        return View.VISIBLE;
    }


    /**
     * Nothing written here needs special handling such as file descriptors, so the result is 0.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order is the wire format. The Parcel constructor reads the same fields in the same
     * sequence, so a field added, removed or moved here must change there at the same position, or
     * every later value lands in the wrong field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.title);
        dest.writeString(this.content);
        dest.writeInt(this.is_follow);
        dest.writeString(this.room_id);
        dest.writeString(this.room_number);
        dest.writeString(this.text_room);
        dest.writeString(this.password);
        dest.writeString(this.room_name);
        dest.writeString(this.room_avatar);
        dest.writeInt(this.number);
        dest.writeString(this.online_num);
        dest.writeString(this.url);
        dest.writeString(this.addTime);
        dest.writeLong(this.start_time);
        dest.writeLong(this.end_time);
        dest.writeInt(this.share_number);
        dest.writeInt(this.is_hide);
        dest.writeString(this.creater);
        dest.writeString(this.totalGold);
        dest.writeString(this.description);
        dest.writeInt(this.count);
        dest.writeString(this.jumpUrl);
        dest.writeString(this.column);
        dest.writeString(this.activeCost);
        dest.writeString(this.activeNumber);
        // creatorInfo is written as a nested Parcelable with the same flags, and the constructor
        // reads it back with User's class loader.
        dest.writeParcelable(this.creatorInfo, flags);
        dest.writeString(this.countryFlag);
        dest.writeString(this.owner_nickname);
        dest.writeInt(this.isSupport);
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them. conList and supportInfoList are
     * not part of the parcel, so they stay null in a copy rebuilt from a Parcel.
     */
    protected ActivityBean(Parcel in) {
        this.id = in.readString();
        this.title = in.readString();
        this.content = in.readString();
        this.is_follow = in.readInt();
        this.room_id = in.readString();
        this.room_number = in.readString();
        this.text_room = in.readString();
        this.password = in.readString();
        this.room_name = in.readString();
        this.room_avatar = in.readString();
        this.number = in.readInt();
        this.online_num = in.readString();
        this.url = in.readString();
        this.addTime = in.readString();
        this.start_time = in.readLong();
        this.end_time = in.readLong();
        this.share_number = in.readInt();
        this.is_hide = in.readInt();
        this.creater = in.readString();
        this.totalGold = in.readString();
        this.description = in.readString();
        this.count = in.readInt();
        this.jumpUrl = in.readString();
        this.column = in.readString();
        this.activeCost = in.readString();
        this.activeNumber = in.readString();
        this.creatorInfo = in.readParcelable(User.class.getClassLoader());
        this.countryFlag = in.readString();
        this.owner_nickname = in.readString();
        this.isSupport = in.readInt();
    }

    /**
     * Gson-filled support entry whose fields are read directly, while gold_price stays
     * package-private behind getPrice.
     */
    public static class SupportInfo {
        public String show_url;
        public String effect_time;
        public String create_time;
        public int gift_num = 0;
        String gold_price = ""; // Number of coins consumed
        public int gift_type = 0;

        /**
         * Parses gold_price with StringFormats.parseDoubleSafe, and the int cast truncates toward
         * zero, so "12.9" gives 12.
         */
        public int getPrice() {
            return (int) StringFormats.parseDoubleSafe(gold_price);
        }
    }
}
