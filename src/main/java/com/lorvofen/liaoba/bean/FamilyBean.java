/*
 * Holds one family's profile as filled from JSON by Gson (annotated keys plus raw snake_case field
 * names) and passes it between Android components as a Parcelable. Display helpers turn raw values
 * into UI values. total_golds picks a star tier shared by the star count, member cap, rebate text
 * and both star icons, and family_score is mapped to a level string. writeToParcel and the Parcel
 * constructor must handle the same fields in the same order, and the nested RewardIncome follows
 * the same pattern for its per-level income rows.
 */
package com.lorvofen.liaoba.bean;

import android.graphics.drawable.Drawable;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.lorvofen.liaoba.bean.home.User;
import com.lorvofen.liaoba.common.base.BaseApplication;
import com.lorvofen.starvoice.R;

import app.catalog.NumberFormatter;

import app.util.ResourceUtils;
import app.util.AppHelper;
import app.util.RoomBadgeUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class FamilyBean implements Parcelable {

    private String id;
    private String family_id;
    private String core_id;
    private double value;
    private String family_name;
    private String family_avatar;
    private double family_score;
    private int is_start;
    private int is_recommend;
    private String member_number;
    private String family_report;
    private String credit;
    private String creater;
    private String wealth_strength;
    private String charm_strength;
    private String income_bate;
    private String today_income;
    private String month_income;
    private String last_income;
    public String total_income;
    private double total_golds;
    @SerializedName("country_flag")
    private String countryFlag;
    @SerializedName("room_id")
    private String creatorRoomId;
    private String get_reward_limit;
    public String have_get_reward;
    /**
     * Each entry's income is shown through RewardIncome.getIncome, which overrides the text for
     * high levels.
     */
    public List<RewardIncome> income_list;
    @SerializedName("sup_list")//家族联合的
    private List<User> supList;

    @SerializedName("rank")
    public String monthlyRank = "";//家族月榜排行

    /**
     * identity and role are plain public ints defaulting to 0; isCreator treats the value 3 in
     * either one as the creator.
     */
    public int identity = 0;

    public int role = 0;

    public int is_apply = 0;

    @SerializedName("group_id")
    private String groupId;

    @SerializedName("is_auto")
    private int isAuto;

    @SerializedName("join_level")
    private String levelLimit;


    /**
     * Only the value 1 counts as on; 0, 2 or any other value reads as false.
     */
    public boolean isAuto() {
        return isAuto == 1 ? true : false;
    }

    public void setAuto(int auto) {
        isAuto = auto;
    }


    public String getCharm_strength() {
        return charm_strength;
    }

    /**
     * Returns core_id despite the different spelling in the method name.
     */
    public String getCord_id() {
        return core_id;
    }

    public String getCountryFlag() {
        return countryFlag;
    }

    public String getCreater() {
        return creater;
    }

    public String getCreatorRoomId() {
        return creatorRoomId;
    }

    public String getCredit() {
        // An absent or empty credit is shown as "0" instead of null or a blank.
        if (TextUtils.isEmpty(credit)) {
            return "0";
        }
        return credit;
    }

    public String getFamily_avatar() {
        return family_avatar;
    }

    public String getFamily_id() {
        // Some responses fill only id; when family_id is null or "" the id value is used, so
        // callers get one identifier either way.
        if (TextUtils.isEmpty(family_id)) {
            return id;
        }
        return family_id;
    }

    public String getFamily_name() {
        // Null is turned into "" so callers can set text or concatenate without checking.
        return family_name == null ? "" : family_name;
    }

    public String getFamily_report() {
        return family_report == null ? "" : family_report;
    }

    public void setFamily_report(String family_report) {
        this.family_report = family_report;
    }

    public void setFamily_avatar(String family_avatar) {
        this.family_avatar = family_avatar;
    }

    public void setFamily_name(String family_name) {
        this.family_name = family_name;
    }

    public double getFamily_score() {
        return family_score;
    }

    public String getGet_reward_limit() {
        return get_reward_limit;
    }

    public String getIncome_bate() {
        return income_bate;
    }

    public String getLast_income() {
        return last_income;
    }

    public String getLevel() {
        // The level is derived from family_score through RoomBadgeUtils.getCharmLevel, not read
        // from the response, and is returned as a string.
        return String.valueOf(RoomBadgeUtils.getCharmLevel(family_score));
    }

    public String getLevelLimit() {
        return levelLimit;
    }

    public void setLevelLimit(String levelLimit) {
        this.levelLimit = levelLimit;
    }

    /**
     * Tiers by total_golds, inclusive at each bound: 20,000,000 and up is 2, 50,000,000 and up is
     * 3, 150,000,000 and up is 4. For example 60,000,000 gives 3 stars. getRebate and both star
     * drawable methods repeat these bounds, so change them together.
     */
    public int getStartNum() {
        if (total_golds >= 150000000.00) {
            return 4;
        } else if (total_golds >= 50000000.00) {
            return 3;
        } else if (total_golds >= 20000000.00) {
            return 2;
        } else {
            return 1;
        }
    }

    public int getMaxMemNum() {
        // Maps the star tier to a member cap. With 60,000,000 golds the tier is 3, giving 600;
        // tier 4 falls to the default and gives 1000.
        int startNum = getStartNum();
        switch (startNum) {
            case 1:
                return 200;
            case 2:
                return 400;
            case 3:
                return 600;
            default:
                return 1000;
        }
    }

    public String getMember_number() {
        // A missing member count is shown as "0".
        return member_number == null ? "0" : member_number;
    }

    public String getMonth_income() {
        return month_income;
    }


    public String getRankingValue() {
        // Uses a fixed English locale, so the short form of value does not depend on the device
        // language.
        return NumberFormatter.formatShort(value, Locale.ENGLISH);
    }

    /**
     * Gives the rebate text for the same tiers as getStartNum: 25,000,000 golds is tier 2 and
     * yields "2%".
     */
    public String getRebate() {
        if (total_golds >= 150000000.00) {
            return "4%";
        } else if (total_golds >= 50000000.00) {
            return "3%";
        } else if (total_golds >= 20000000.00) {
            return "2%";
        } else {
            return "1%";
        }
    }

    public boolean is_recommend() {
        return is_recommend == 1;
    }

    /**
     * Stores the flag in the same 1/0 form the server uses, so is_recommend() reads it back.
     */
    public void setRecommend(boolean is_recommend) {
        this.is_recommend = is_recommend ? 1 : 0;
    }

    public boolean is_start() {
        return is_start == 1;
    }

    /**
     * Loads the icon from the application instance, so it needs no Activity context; the tiers
     * match getStartNum.
     */
    public Drawable getStarNumDrawable() {
        if (total_golds >= 150000000.00) {
            return ResourceUtils.getDrawableFor(BaseApplication.getInstance(), R.drawable.icon_family_star4);
        } else if (total_golds >= 50000000.00) {
            return ResourceUtils.getDrawableFor(BaseApplication.getInstance(), R.drawable.icon_family_star3);
        } else if (total_golds >= 20000000.00) {
            return ResourceUtils.getDrawableFor(BaseApplication.getInstance(), R.drawable.icon_family_star2);
        } else {
            return ResourceUtils.getDrawableFor(BaseApplication.getInstance(), R.drawable.icon_family_star1);
        }
    }

    /**
     * The same tiers as getStarNumDrawable, but with the chat room detail icon set.
     */
    public Drawable getStarNumDrawable2() {
        if (total_golds >= 150000000.00) {
            return ResourceUtils.getDrawableFor(BaseApplication.getInstance(), R.drawable.icon_chat_room_detail_family_star4);
        } else if (total_golds >= 50000000.00) {
            return ResourceUtils.getDrawableFor(BaseApplication.getInstance(), R.drawable.icon_chat_room_detail_family_star3);
        } else if (total_golds >= 20000000.00) {
            return ResourceUtils.getDrawableFor(BaseApplication.getInstance(), R.drawable.icon_chat_room_detail_family_star2);
        } else {
            return ResourceUtils.getDrawableFor(BaseApplication.getInstance(), R.drawable.icon_chat_room_detail_family_star1);
        }
    }

    public String getToday_income() {
        return today_income;
    }

    public double getTotalGolds() {
        return total_golds;
    }

    public double getValue() {
        return value;
    }

    public String getWealth_strength() {
        return wealth_strength;
    }

    /**
     * Builds a new list on each call with one avatar per supporting user, in list order. It is
     * empty, not null, when supList is absent.
     */
    public List<String> getSupListAvatar() {
        List<String> supListAvatar = new ArrayList<>();
        if (supList != null) {
            for (User user : supList) {
                supListAvatar.add(user.getAvatar());
            }
        }
        return supListAvatar;
    }

    public List<User> getSupList() {
        return supList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public boolean isBindGroup() {
        // A group counts as bound only when groupId is non-empty and not the string "0"; null, ""
        // and "0" all mean no group.
        return !TextUtils.isEmpty(groupId) && !TextUtils.equals("0", groupId);
    }

    public boolean isCreator() {
        return identity == 3 || role == 3;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.family_id);
        dest.writeString(this.core_id);
        dest.writeDouble(this.value);
        dest.writeString(this.family_name);
        dest.writeString(this.family_avatar);
        dest.writeDouble(this.family_score);
        dest.writeInt(this.is_start);
        dest.writeInt(this.is_recommend);
        dest.writeString(this.member_number);
        dest.writeString(this.family_report);
        dest.writeString(this.credit);
        dest.writeString(this.creater);
        dest.writeString(this.wealth_strength);
        dest.writeString(this.charm_strength);
        dest.writeString(this.income_bate);
        dest.writeString(this.today_income);
        dest.writeString(this.month_income);
        dest.writeString(this.last_income);
        dest.writeString(this.total_income);
        dest.writeDouble(this.total_golds);
        dest.writeString(this.countryFlag);
        dest.writeString(this.creatorRoomId);
        dest.writeString(this.get_reward_limit);
        dest.writeString(this.have_get_reward);
        dest.writeTypedList(this.income_list);
        dest.writeString(this.monthlyRank);
        dest.writeInt(this.identity);
        dest.writeInt(this.role);
        dest.writeInt(this.is_apply);
        dest.writeString(this.groupId);
        dest.writeInt(this.isAuto);
        dest.writeString(this.levelLimit);
        dest.writeList(this.supList);
    }

    public FamilyBean() {
    }

    /**
     * Reads fields in the same sequence writeToParcel wrote them.
     */
    protected FamilyBean(Parcel in) {
        this.id = in.readString();
        this.family_id = in.readString();
        this.core_id = in.readString();
        this.value = in.readDouble();
        this.family_name = in.readString();
        this.family_avatar = in.readString();
        this.family_score = in.readDouble();
        this.is_start = in.readInt();
        this.is_recommend = in.readInt();
        this.member_number = in.readString();
        this.family_report = in.readString();
        this.credit = in.readString();
        this.creater = in.readString();
        this.wealth_strength = in.readString();
        this.charm_strength = in.readString();
        this.income_bate = in.readString();
        this.today_income = in.readString();
        this.month_income = in.readString();
        this.last_income = in.readString();
        this.total_income = in.readString();
        this.total_golds = in.readDouble();
        this.countryFlag = in.readString();
        this.creatorRoomId = in.readString();
        this.get_reward_limit = in.readString();
        this.have_get_reward = in.readString();
        // Rebuilds the income list through RewardIncome.CREATOR, matching the writeTypedList call
        // on the write side.
        this.income_list = in.createTypedArrayList(RewardIncome.CREATOR);
        this.monthlyRank = in.readString();
        this.identity = in.readInt();
        this.role = in.readInt();
        this.is_apply = in.readInt();
        this.groupId = in.readString();
        this.isAuto = in.readInt();
        this.levelLimit = in.readString();
        // supList was written with writeList, so it is read back with the User class loader to
        // restore the User elements.
        this.supList = in.readArrayList(User.class.getClassLoader());
    }

    public static final Creator<FamilyBean> CREATOR = new Creator<FamilyBean>() {
        @Override
        public FamilyBean createFromParcel(Parcel source) {
            return new FamilyBean(source);
        }

        @Override
        public FamilyBean[] newArray(int size) {
            return new FamilyBean[size];
        }
    };


    /**
     * One income row per level. Its parcel layout is level, then income, kept in step between
     * writeToParcel and the Parcel constructor.
     */
    public static class RewardIncome implements Parcelable {
        public int level;
        private String income;

        public String getIncome() {
            // Example: level 8 or 9 returns the localized unlimited string whatever income holds;
            // level 7 returns income unchanged.
            if (level >= 8) {//8级及以上是无限
                return AppHelper.getStringById(R.string.unlimited);
            }
            return income;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.level);
            dest.writeString(this.income);
        }

        protected RewardIncome(Parcel in) {
            this.level = in.readInt();
            this.income = in.readString();
        }

        public static final Creator<RewardIncome> CREATOR = new Creator<RewardIncome>() {
            @Override
            public RewardIncome createFromParcel(Parcel source) {
                return new RewardIncome(source);
            }

            @Override
            public RewardIncome[] newArray(int size) {
                return new RewardIncome[size];
            }
        };
    }
}
