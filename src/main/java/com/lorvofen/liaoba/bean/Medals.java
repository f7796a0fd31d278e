/*
 * Holds one medal entry parsed by Gson and turns its numeric glory_type into display text: a name
 * through getProp_name, a requirement text through getConditionDes, and requirement rows through
 * getConditionList. isCanReceive decides whether the medal can be claimed now, and addMdeal lets
 * one Medals act as a group that holds child medals and counts how many of them are claimable.
 * Price and reward stay as strings, and their getters substitute "0" for null before formatting.
 * Types 7 to 12 take their requirement rows from Catalogs tiers, while other types build a single
 * row comparing reward to price. Negative glory_type values mark entries that always count as
 * received and whose shop image path gets a host prefix.
 */
package com.lorvofen.liaoba.bean;

import com.google.gson.annotations.SerializedName;
import com.lorvofen.starvoice.R;

import app.catalog.Catalogs;
import app.catalog.NumberFormatter;

import app.util.AppHelper;
import app.util.StringFormats;

import java.util.ArrayList;
import java.util.List;

import config.ChatRoomConfig;

public class Medals {
    public static final int ACHIEVEMENT = 1;

    public static final int HONOR = 2;

    public static final int ROOM = 3;

    private String id = "";

    private int medal;

    /**
     * Filled from the server key prize_list; each entry becomes a MedalReward.
     */
    @SerializedName("prize_list")
    private List<MedalReward> rewardList;

    /**
     * Replaced on every getConditionList call for non-tier types; for types 7 to 12 the catalog
     * list is returned instead and this field is left as it was.
     */
    private List<MedalCondition> conditionList;

    /**
     * Target amount as a decimal string; getPrice reads null as "0", and text that does not parse
     * makes isCanReceive return false.
     */
    private String price;

    private String shop_show = "";

    private String prop_name = "";

    /**
     * Amount reached so far, compared against price in getConditionList and isCanReceive.
     */
    private String reward;

    private String svga = "";

    private String grey_scale = "";

    /**
     * 1 means already claimed; setReceived stores true as 1 and false as 0, and isCanReceive and
     * isReceived compare against 1.
     */
    private int received;

    /**
     * Selects the branch in every switch below; negative values skip the claim checks in
     * isReceived and change getShop_show.
     */
    private int glory_type;

    private String country_name;

    /**
     * Number of children that were claimable at the moment addMdeal added them; it is not
     * recomputed if a child's state changes later.
     */
    private int availableCount = 0;

    /**
     * Stays null until the first addMdeal call or setMedalsList.
     */
    private List<Medals> medalsList;

    private byte level_type;

    /**
     * Appends a child medal and counts it when claimable, e.g. adding three children of which two
     * pass isCanReceive leaves availableCount at 2. The count is reset only when the list is first
     * created, so a list supplied through setMedalsList keeps the current count. A null argument
     * fails at the isCanReceive call.
     */
    public void addMdeal(Medals medals) {
        if (medalsList == null) {
            availableCount = 0;
            medalsList = new ArrayList<>();
        }
        // Evaluated once at insertion, so the count reflects the child's price, reward and
        // received values at that time.
        if (medals.isCanReceive()) {
            availableCount += 1;
        }
        medalsList.add(medals);
    }

    public int getAvailableCount() {
        return availableCount;
    }

    /**
     * Maps glory_type to a localized requirement text. Several types share one resource and differ
     * only in the inserted name, e.g. 24 and 45 both use medal_condition24 with different names.
     * Types 7 to 12 and any unlisted type yield an empty string, because those tiers take their
     * rows from Catalogs in getConditionList.
     */
    public String getConditionDes() {

        switch (glory_type) {
            case 20:
                return AppHelper.getStringById(R.string.medal_condition20);
            case 21:
                return AppHelper.getStringById(R.string.medal_condition21);
            case 22:
                return AppHelper.getStringById(R.string.medal_condition22);
            case 23:
                return AppHelper.getStringById(R.string.medal_condition23);
            case 24:
                return StringFormats.formatResource(R.string.medal_condition24, "LoveForAll");
            case 45:
                return StringFormats.formatResource(R.string.medal_condition24, "Sweet for all");
            case 47:
                return StringFormats.formatResource(R.string.medal_condition24, "Dream for all");
            case 49:
                return StringFormats.formatResource(R.string.medal_condition24, "Cupid for all");
            case 51:
                return StringFormats.formatResource(R.string.medal_condition24, "Dream Wedding");
            case 25:
                return StringFormats.formatResource(R.string.medal_condition24, "StarForAll");
            case 28:
                return StringFormats.formatResource(R.string.medal_condition24, "Moon for all");
            case 58:
                return StringFormats.formatResource(R.string.medal_condition24, "Dream Space");
            case 26:
                return AppHelper.getStringById(R.string.medal_condition26);
            case 27:
                return AppHelper.getStringById(R.string.medal_condition27);
            case 40:
                return AppHelper.getStringById(R.string.medal_condition40);
            case 30:
                return AppHelper.getStringById(R.string.medal_condition30);
            case 31:
                return AppHelper.getStringById(R.string.medal_condition31);
            case 17:
                return AppHelper.getStringById(R.string.medal_condition17);
            case 18:
                return AppHelper.getStringById(R.string.medal_condition18);
            case 19:
                return AppHelper.getStringById(R.string.medal_condition19);
            case 1:
                return AppHelper.getStringById(R.string.medal_condition1);
            case 2:
                return AppHelper.getStringById(R.string.medal_condition2);
            case 3:
                return AppHelper.getStringById(R.string.medal_condition3);
            case 4:
                return AppHelper.getStringById(R.string.medal_condition4);
            case 5:
                return AppHelper.getStringById(R.string.medal_condition6);
            case 6:
                return AppHelper.getStringById(R.string.medal_condition5);
            case 15:
                return AppHelper.getStringById(R.string.medal_condition15);
            case 16:
                return AppHelper.getStringById(R.string.medal_condition16);
            // Gift medal requirements share medal_name_gift, with the gift name inserted into it.
            case 13:
                return StringFormats.formatResourceWithArg(R.string.medal_name_gift, "StarsForAll");
            case 14:
                return StringFormats.formatResourceWithArg(R.string.medal_name_gift, "LoveForAll");
            case 29:
                return StringFormats.formatResource(R.string.medal_name_gift, "Moon for all");
            case 46:
                return StringFormats.formatResource(R.string.medal_name_gift, "Sweet for all");
            case 48:
                return StringFormats.formatResource(R.string.medal_name_gift, "Dream for all");
            case 50:
                return StringFormats.formatResource(R.string.medal_name_gift, "Cupid for all");
            case 52:
                return StringFormats.formatResource(R.string.medal_name_gift, "Dream Wedding");
            case 57:
                return StringFormats.formatResource(R.string.medal_name_gift, "Dream Space");
            case 33:
                return AppHelper.getStringById(R.string.medal_condition33);
            case 34:
                return AppHelper.getStringById(R.string.medal_condition34);
            // Game reward requirements share medal_game_rewards; 32 inserts a literal name, while
            // 55, 56 and 59 insert a localized game name.
            case 32:
                return StringFormats.formatResource(R.string.medal_game_rewards, "Greedy");
            case 55:
                return StringFormats.formatResource(R.string.medal_game_rewards, AppHelper.getStringById(R.string.game_foodie));
            case 56:
                return StringFormats.formatResource(R.string.medal_game_rewards, AppHelper.getStringById(R.string.game_sphinx_magic));
            // 水晶炸弹
            case 42:
            case 43:
            case 44:
            case 53:
            case 54:
                return AppHelper.getStringById(R.string.medal_condition_crystal_boom);
            case 59:
                return StringFormats.formatResource(R.string.medal_game_rewards, AppHelper.getStringById(R.string.game_pyramid));
            // PK medals 35, 36 and 37 read their required count from ChatRoomConfig for levels 1,
            // 2 and 3; the first line states that count, and the second is valid_time_format
            // filled with "30", joined by formatMessage.
            case 35:
                return StringFormats.formatMessage("{0}\n({1})", StringFormats.formatResourceWithArg(R.string.av_chat_room_user_pk_record2, ChatRoomConfig.INSTANCE.getPkRecordCount(1)), StringFormats.formatResource(R.string.valid_time_format, "30"));
            case 36:
                return StringFormats.formatMessage("{0}\n({1})", StringFormats.formatResource(R.string.av_chat_room_user_pk_record2, ChatRoomConfig.INSTANCE.getPkRecordCount(2)), StringFormats.formatResource(R.string.valid_time_format, "30"));
            case 37:
                return StringFormats.formatMessage("{0}\n({1})", StringFormats.formatResourceWithArg(R.string.av_chat_room_user_pk_record2, ChatRoomConfig.INSTANCE.getPkRecordCount(3)), StringFormats.formatResource(R.string.valid_time_format, "30"));
            case 38:
                return StringFormats.formatMessage("{0}\n({1})", AppHelper.getStringById(R.string.medal_condition38), StringFormats.formatResource(R.string.valid_time_format, "30"));
            case 39:
                return AppHelper.getStringById(R.string.medal_condition39);
            case 41:
                // Main text and its supplement are joined with a newline into one string.
                return AppHelper.getStringById(R.string.medal_condition41) + "\n" + AppHelper.getStringById(R.string.medal_condition41_supplement);
            // The tier types have no single text here; their rows come from Catalogs.
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            default:
                return "";
        }
    }

    /**
     * Returns the requirement rows to display. Tier types map to fixed catalog lists, not in
     * numeric order (10 gives Tier1, 7 Tier2, 11 Tier3, 9 Tier4, 8 Tier5, 12 Tier6). Every other
     * type gets a one-row list built from this medal's own description, reward and price.
     */
    public List<MedalCondition> getConditionList() {

        switch (glory_type) {

            case 7:
                return Catalogs.getMedalConditionsTier2();
            case 8:
                return Catalogs.getMedalConditionsTier5();
            case 9:
                return Catalogs.getMedalConditionsTier4();
            case 10:
                return Catalogs.getMedalConditionsTier1();
            case 11:
                return Catalogs.getMedalConditionsTier3();
            case 12:
                return Catalogs.getMedalConditionsTier6();
            default:
                // A fresh list is built on each call, so a list passed to setConditionList is
                // overwritten for these types.
                conditionList = new ArrayList<>();
                // The row takes the formatted reward as current and the formatted price as
                // expected; reward "1500" with price "1000" gives 1500 >= 1000, so the row is
                // marked satisfied.
                conditionList.add(new MedalCondition(getConditionDes(), getRewardFormat(), getPriceFormat(), StringFormats.parseDoubleSafe(getReward()) >= StringFormats.parseDoubleSafe(getPrice())));
                return conditionList;
        }
    }

    /**
     * Null becomes empty so the tier name formats in getProp_name always receive a string.
     */
    public String getCountry() {
        return country_name == null ? "" : country_name;
    }

    public int getGlory_type() {
        return glory_type;
    }

    public String getGrey_scale() {
        return grey_scale;
    }

    public String getId() {
        return id == null ? "" : id;
    }

    public byte getLevel_type() {
        return level_type;
    }

    public int getMedal() {
        return medal;
    }

    public List<Medals> getMedalsList() {
        return medalsList;
    }

    /**
     * Null reads as "0", so formatting and the comparison in getConditionList see zero.
     */
    public String getPrice() {
        return price == null ? "0" : price;
    }

    /**
     * Parses the raw field rather than getPrice, so the null substitution above is not applied
     * here.
     */
    public double getPriceDouble() {
        return StringFormats.parseDoubleSafe(price);
    }

    /**
     * Grouped formatting of getPrice, used as the expected value in built condition rows.
     */
    public String getPriceFormat() {
        return NumberFormatter.formatGrouped(getPrice(), null);
    }

    /**
     * Display name for the medal. Most types map to fixed or formatted resources, the tier types 7
     * to 12 insert the country, and any unlisted type falls back to the raw prop_name from the
     * server.
     */
    public String getProp_name() {

        switch (glory_type) {
            // Type -1 keeps the server name and appends the trophy label.
            case -1:
                return prop_name + " " + AppHelper.getStringById(R.string.room_trophy);
            case -2:
                // Type -2 reads prop_name as a star count from "1" to "5", e.g. "3" yields the
                // three_star text, a space and the authentication text; any other value yields an
                // empty string.
                if ("1".equals(prop_name)) {
                    return String.format("%s %s", AppHelper.getStringById(R.string.one_star), AppHelper.getStringById(R.string.authentication));
                } else if ("2".equals(prop_name)) {
                    return String.format("%s %s", AppHelper.getStringById(R.string.two_star), AppHelper.getStringById(R.string.authentication));
                } else if ("3".equals(prop_name)) {
                    return String.format("%s %s", AppHelper.getStringById(R.string.three_star), AppHelper.getStringById(R.string.authentication));
                } else if ("4".equals(prop_name)) {
                    return String.format("%s %s", AppHelper.getStringById(R.string.four_star), AppHelper.getStringById(R.string.authentication));
                } else if ("5".equals(prop_name)) {
                    return String.format("%s %s", AppHelper.getStringById(R.string.five_star), AppHelper.getStringById(R.string.authentication));
                }
                return "";
            case 20:
                return AppHelper.getStringById(R.string.medal_name_20);
            case 21:
                return AppHelper.getStringById(R.string.medal_name_21);
            case 22:
                return AppHelper.getStringById(R.string.medal_name_22);
            case 23:
                return AppHelper.getStringById(R.string.medal_name_23);
            case 24:
                return StringFormats.formatResourceWithArg(R.string.medal_name_king, "LoveForAll");
            case 45:
                return StringFormats.formatResourceWithArg(R.string.medal_name_king, "Sweet for all");
            case 47:
                return StringFormats.formatResourceWithArg(R.string.medal_name_king, "Dream for all");
            case 49:
                return StringFormats.formatResourceWithArg(R.string.medal_name_king, "Cupid for all");
            case 51:
                return StringFormats.formatResourceWithArg(R.string.medal_name_king, "Dream Wedding");
            case 25:
                return StringFormats.formatResourceWithArg(R.string.medal_name_king, "StarForAll");
            case 28:
                return StringFormats.formatResourceWithArg(R.string.medal_name_king, "Moon for all");
            case 58:
                return StringFormats.formatResourceWithArg(R.string.medal_name_king, "Dream Space");
            case 26:
                return AppHelper.getStringById(R.string.medal_name_26);
            case 27:
                return AppHelper.getStringById(R.string.medal_name_27);
            case 40:
                return AppHelper.getStringById(R.string.medal_name_40);
            case 30:
                return AppHelper.getStringById(R.string.medal_name_30);
            case 31:
                return AppHelper.getStringById(R.string.medal_name_31);
            case 32:
                return "Greedy";
            case 13:
                return StringFormats.formatResourceWithArg(R.string.medal_name_queen, "StarForAll");
            case 14:
                return StringFormats.formatResourceWithArg(R.string.medal_name_queen, "LoveForAll");
            case 29:
                return StringFormats.formatResourceWithArg(R.string.medal_name_queen, "Moon for all");
            case 46:
                return StringFormats.formatResourceWithArg(R.string.medal_name_queen, "Sweet for all");
            case 48:
                return StringFormats.formatResourceWithArg(R.string.medal_name_queen, "Dream for all");
            case 50:
                return StringFormats.formatResourceWithArg(R.string.medal_name_queen, "Cupid for all");
            case 52:
                return StringFormats.formatResourceWithArg(R.string.medal_name_queen, "Dream Wedding");
            case 57:
                return StringFormats.formatResourceWithArg(R.string.medal_name_queen, "Dream Space");
            case 59:
                return AppHelper.getStringById(R.string.game_pyramid);
            case 60:
                return AppHelper.getStringById(R.string.game_rich_slot);
            case 61:
                return AppHelper.getStringById(R.string.game_air_war);
            case 55:
                return AppHelper.getStringById(R.string.game_foodie);
            case 56:
                return AppHelper.getStringById(R.string.game_sphinx_magic);
            // Tier names insert getCountry, which is empty when country_name is null.
            case 7:
                return StringFormats.formatResourceWithArg(R.string.medal_name_honor, getCountry());
            case 8:
                return StringFormats.formatResourceWithArg(R.string.medal_name_special, getCountry());
            case 9:
                return StringFormats.formatResourceWithArg(R.string.medal_name_shine, getCountry());
            case 10:
                return StringFormats.formatResourceWithArg(R.string.medal_name_diamond, getCountry());
            case 11:
                return StringFormats.formatResourceWithArg(R.string.medal_name_level26, getCountry());
            case 12:
                return StringFormats.formatResourceWithArg(R.string.medal_name_level27, getCountry());
            case 1:
                return AppHelper.getStringById(R.string.medal_name_pk);
            case 35:
                return AppHelper.getStringById(R.string.medal_name_35);
            case 36:
                return AppHelper.getStringById(R.string.medal_name_36);
            case 37:
                return AppHelper.getStringById(R.string.medal_name_37);
            case 38:
                return AppHelper.getStringById(R.string.medal_name_38);
            case 41:
                return AppHelper.getStringById(R.string.medal_name_41);
            case 42:
                return AppHelper.getStringById(R.string.medal_name_42);
            case 43:
                return AppHelper.getStringById(R.string.medal_name_43);
            case 44:
                return AppHelper.getStringById(R.string.medal_name_44);
            case 53:
                return AppHelper.getStringById(R.string.medal_name_53);
            case 54:
                return AppHelper.getStringById(R.string.medal_name_54);
            case 2:
                return AppHelper.getStringById(R.string.medal_name_room_king);
            case 3:
                return AppHelper.getStringById(R.string.medal_name_couple_king);
            case 4:
                return AppHelper.getStringById(R.string.medal_name_couple_queen);
            case 5:
                return AppHelper.getStringById(R.string.medal_name_weekly_couple);
            case 6:
                return AppHelper.getStringById(R.string.medal_name_weekly_star);
            default:
                return prop_name;
        }
    }

    public int getReceived() {
        return received;
    }

    /**
     * Null reads as "0" for the same reason as getPrice.
     */
    public String getReward() {
        return reward == null ? "0" : reward;
    }

    /**
     * Grouped formatting of getReward, used as the current value in built condition rows.
     */
    public String getRewardFormat() {
        return NumberFormatter.formatGrouped(getReward(), null);
    }

    public List<MedalReward> getRewardList() {
        return rewardList;
    }

    /**
     * Negative types store only a path, so a fixed image host is prepended; other types return the
     * stored value as is.
     */
    public String getShop_show() {
        if (glory_type < 0) {
            return "https://images.example/" + shop_show;
        }
        return shop_show;
    }

    /**
     * Null becomes empty so callers can test the animation path without a null check.
     */
    public String getSvga() {
        return svga == null ? "" : svga;
    }

    /**
     * Claimable means the requirement is met and the medal has not been received. Tier types check
     * the catalog rows; other types compare the raw price and reward strings directly.
     */
    public boolean isCanReceive() {

        switch (glory_type) {

            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
                // For tier types, isSatisfy comes from the Catalogs lists, not from this medal's
                // price or reward.
                List<MedalCondition> list = getConditionList();
                for (MedalCondition medalCondition : list) {
                    // received is the same for every row, so the loop returns true when any
                    // catalog row is satisfied and the medal is unclaimed.
                    if (medalCondition.isSatisfy && received != 1) {
                        return true;
                    }
                }
                return false;
            default:
                try {
                    // Both strings must be present and numeric, with price at most reward; e.g.
                    // price "500", reward "800" and received 0 give true, while price "abc" throws
                    // and the catch returns false.
                    return price != null && reward != null && Double.parseDouble(price) <= Double.parseDouble(reward) && received != 1;
                } catch (NumberFormatException e) {
                    return false;
                }
        }
    }

    public boolean isReceived() {
        // Negative types always report as received, whatever the received field holds.
        if (getGlory_type() < 0) {
            return true;
        }
        return received == 1;
    }

    public void setAvailableCount(int availableCount) {
        this.availableCount = availableCount;
    }

    public void setConditionList(List<MedalCondition> conditionList) {
        this.conditionList = conditionList;
    }

    public void setGlory_type(int glory_type) {
        this.glory_type = glory_type;
    }

    public void setGrey_scale(String grey_scale) {
        this.grey_scale = grey_scale;
    }

    public void setLevel_type(byte level_type) {
        this.level_type = level_type;
    }

    public void setMedal(int medal) {
        this.medal = medal;
    }

    public void setMedalsList(List<Medals> medalsList) {
        this.medalsList = medalsList;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setProp_name(String prop_name) {
        this.prop_name = prop_name;
    }

    /**
     * Stores the flag as 1 or 0 so it matches the integer form that comes from the server.
     */
    public void setReceived(boolean received) {
        this.received = received ? 1 : 0;
    }

    public void setReward(String reward) {
        this.reward = reward;
    }

    public void setShop_show(String shop_show) {
        this.shop_show = shop_show;
    }

    /**
     * One requirement row: what is required, the current progress text, the expected target text,
     * and whether it is met. The fields are public, and isCanReceive reads isSatisfy directly
     * because it has no getter.
     */
    public static class MedalCondition {

        public String current;

        public String description;

        /**
         * Target text; built rows put getPriceFormat here.
         */
        public String excepted;

        public boolean isSatisfy;

        public MedalCondition(String description, String current, String excepted, boolean isSatisfy) {
            this.description = description;
            this.current = current;
            this.excepted = excepted;
            this.isSatisfy = isSatisfy;
        }

        public String getCurrent() {
            return current;
        }

        public String getDescription() {
            return description;
        }

        public String getExcepted() {
            return excepted;
        }

        public void setCurrent(String current) {
            this.current = current;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setExcepted(String excepted) {
            this.excepted = excepted;
        }

    }

    /**
     * One prize entry parsed from prize_list; show_url and svip_level map to renamed fields. It
     * has no setters, so its values come only from parsing.
     */
    public static class MedalReward {

        private String effect_time;
        @SerializedName("show_url")
        private String giftUrl;
        @SerializedName("svip_level")
        private int svipLevel;
        private int type;
        private String value;

        public String getGiftUrl() {
            return giftUrl;
        }

        public int getSvipLevel() {
            return svipLevel;
        }

        public int getType() {
            return type;
        }

        public String getValue() {
            return value;
        }

    }
}
