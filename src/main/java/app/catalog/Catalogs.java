/*
 * Supplies the app's fixed lookup data through static methods: tag ids, localized option lists for
 * bans, feedback, FAQ and regions, chat-room emoji, privilege and sound-effect entries, medal
 * requirement rows and a hard-coded subscription catalogue. Each list method builds new objects on
 * every call, so a caller can modify what it receives without affecting other callers. Country
 * lookup is the one multi-step path. resolveCountry tries a server country id in an id-keyed
 * table, then falls back to detectCountry, which uses the SIM or network ISO code, or else a code
 * chosen from the app language by getDefaultCountryCode. Level and region checks read the current
 * user's state through AppHelper and RoomBadgeUtils rather than taking it as arguments.
 */
package app.catalog;

import android.content.Context;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.lorvofen.liaoba.bean.BannedType;
import com.lorvofen.liaoba.bean.CountryBean;
import com.lorvofen.liaoba.bean.Medals;
import com.lorvofen.liaoba.bean.SubProductDetail;
import com.lorvofen.liaoba.bean.chatRoom.DynamicEmoji;
import com.lorvofen.liaoba.bean.chatRoom.RoomCertPrivilegeBean;
import com.lorvofen.liaoba.bean.chatRoom.SoundEffectBean;
import com.lorvofen.liaoba.bean.mine.FAQTypeBean;
import com.lorvofen.liaoba.bean.mine.FeedBackType;
import com.lorvofen.starvoice.R;

import app.util.AppHelper;
import app.util.RoomBadgeUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 各种常量信息
 */
public class Catalogs
{
    //各种标签
    public static int[] secondaryTagIds = new int[]{2, 3, 7, 9, 12, 13, 14, 15, 16, 17, 18, 19, 20, 23};
    /**
     * The primary and secondary id sets do not overlap, and ids 4, 11 and 22 appear in neither.
     * Both are public static arrays shared by every caller, so writing into an element changes it
     * for the whole app.
     */
    public static int[] primaryTagIds = new int[]{1, 5, 6, 8, 10, 21, 24, 25, 26};

    /**
     * Labels are resolved through AppHelper.getStringById at call time, so the list follows the
     * current locale each time it is built. The string ids "1" to "6" follow the order of their
     * banned_type resources.
     */
    public static List<BannedType> getBannedTypes()
    {
        List<BannedType> list = new ArrayList<>();
        list.add(new BannedType("1", AppHelper.getStringById(R.string.banned_type1)));
        list.add(new BannedType("2", AppHelper.getStringById(R.string.banned_type2)));
        list.add(new BannedType("3", AppHelper.getStringById(R.string.banned_type3)));
        list.add(new BannedType("4", AppHelper.getStringById(R.string.banned_type4)));
        list.add(new BannedType("5", AppHelper.getStringById(R.string.banned_type5)));
        list.add(new BannedType("6", AppHelper.getStringById(R.string.banned_type6)));
        return list;
    }

    /**
     * Maps a chat-room tag type to its string resource id. Only types 1–7, 12 and 14–19 have their
     * own string. Any other value, such as 0, 13, or primary tag 8, falls through the switch.
     */
    public static int getChatRoomTagRes(int type)
    {
        switch (type)
        {
            case 1:
                return R.string.chat_room_tag_type1;
            case 2:
                return R.string.chat_room_tag_type2;
            case 3:
                return R.string.chat_room_tag_type3;
            case 4:
                return R.string.chat_room_tag_type4;
            case 5:
                return R.string.chat_room_tag_type5;
            case 6:
                return R.string.chat_room_tag_type6;
            case 7:
                return R.string.chat_room_tag_type7;
            case 12:
                return R.string.chat_room_tag_type12;
            case 14:
                return R.string.chat_room_tag_type14;
            case 15:
                return R.string.chat_room_tag_type15;
            case 16:
                return R.string.chat_room_tag_type16;
            case 17:
                return R.string.chat_room_tag_type17;
            case 18:
                return R.string.chat_room_tag_type18;
            case 19:
                return R.string.chat_room_tag_type19;
        }
        // Reached for every unmatched type, so the result is always a usable resource id. Changing
        // this default also changes the label shown for every unlisted type, while an explicit 18
        // keeps its own case.
        return R.string.chat_room_tag_type18;
    }

    /**
     * ISO 3166-1 alpha-2 小写国家码 → 国家信息（根据 SIM/网络国家码识别用户所在地）
     */
    private static Map<String, CountryBean> buildCountriesByIso()
    {
        // Built fresh on each call. Keys are lowercase two-letter ISO codes, the form that
        // getSimCountryIso and getNetworkCountryIso return, so detectCountry can look them up
        // directly. Each bean carries the same server id as its entry in buildCountriesById.
        // Canada and USA share dial code "1", so the dial code alone does not identify a country.
        Map<String, CountryBean> map = new HashMap<>();
        map.put("af", new CountryBean("42", "Afghanistan", "93", "http://assets.example/country/Afghanistan.png"));
        map.put("dz", new CountryBean("1", "Algeria", "213", "http://assets.example/country/Algeria.png"));
        map.put("au", new CountryBean("2", "Australia", "61", "http://assets.example/country/Australia.png"));
        map.put("at", new CountryBean("3", "Austria", "43", "http://assets.example/country/Austria.png"));
        map.put("az", new CountryBean("44", "Azerbaijan", "994", "http://assets.example/country/Azerbaijan.png"));
        map.put("bh", new CountryBean("4", "Bahrain", "973", "http://assets.example/country/Bahrain.png"));
        map.put("bd", new CountryBean("5", "Bangladesh", "880", "http://assets.example/country/Bangladesh.png"));
        map.put("ca", new CountryBean("6", "Canada", "1", "http://assets.example/country/Canada.png"));
        map.put("cy", new CountryBean("45", "Cyprus", "357", "http://assets.example/country/Cyprus.png"));
        map.put("eg", new CountryBean("8", "Egypt", "20", "http://assets.example/country/Egypt.png"));
        map.put("et", new CountryBean("9", "Ethiopia", "251", "http://assets.example/country/Ethiopia.png"));
        map.put("fr", new CountryBean("10", "France", "33", "http://assets.example/country/France.png"));
        map.put("de", new CountryBean("11", "Germany", "49", "http://assets.example/country/Germany.png"));
        map.put("in", new CountryBean("12", "India", "91", "http://assets.example/country/India.png"));
        map.put("id", new CountryBean("13", "Indonesia", "62", "http://assets.example/country/Indonesia.png"));
        map.put("ir", new CountryBean("41", "Iran", "98", "http://assets.example/country/Iran.png"));
        map.put("iq", new CountryBean("14", "Iraq", "964", "http://assets.example/country/Iraq.png"));
        map.put("it", new CountryBean("15", "Italy", "39", "http://assets.example/country/Italy.png"));
        map.put("jp", new CountryBean("16", "Japan", "81", "http://assets.example/country/Japan.png"));
        map.put("jo", new CountryBean("17", "Jordan", "962", "http://assets.example/country/Jordan.png"));
        map.put("sa", new CountryBean("18", "KSA", "966", "http://assets.example/country/KSA.png"));
        map.put("kw", new CountryBean("19", "Kuwait", "965", "http://assets.example/country/Kuwait.png"));
        map.put("lb", new CountryBean("20", "Lebanon", "961", "http://assets.example/country/Lebanon.png"));
        map.put("ly", new CountryBean("21", "Libya", "218", "http://assets.example/country/Libya.png"));
        map.put("my", new CountryBean("22", "Malaysia", "60", "http://assets.example/country/Malaysia.png"));
        map.put("ma", new CountryBean("23", "Morocco", "212", "http://assets.example/country/Morocco.png"));
        map.put("nl", new CountryBean("24", "Netherlands", "31", "http://assets.example/country/Netherlands.png"));
        map.put("om", new CountryBean("25", "Oman", "968", "http://assets.example/country/Oman.png"));
        map.put("pk", new CountryBean("26", "Pakistan", "92", "http://assets.example/country/Pakistan.png"));
        map.put("ps", new CountryBean("27", "Palestine", "970", "http://assets.example/country/Palestine.png"));
        map.put("ph", new CountryBean("28", "Philippines", "63", "http://assets.example/country/Philippines.png"));
        map.put("qa", new CountryBean("29", "Qatar", "974", "http://assets.example/country/Qatar.png"));
        map.put("ru", new CountryBean("30", "Russia", "7", "http://assets.example/country/Russia.png"));
        map.put("es", new CountryBean("31", "Spain", "34", "http://assets.example/country/Spain.png"));
        map.put("sd", new CountryBean("32", "Sudan", "249", "http://assets.example/country/Sudan.png"));
        map.put("ch", new CountryBean("43", "Switzerland", "41", "http://assets.example/country/Swiss.png"));
        map.put("sy", new CountryBean("40", "Syria", "963", "http://assets.example/country/Syria.png"));
        map.put("tn", new CountryBean("33", "Tunisia", "216", "http://assets.example/country/Tunisia.png"));
        map.put("tr", new CountryBean("34", "Turkey", "90", "http://assets.example/country/Turkey.png"));
        map.put("ae", new CountryBean("35", "UAE", "971", "http://assets.example/country/UAE.png"));
        map.put("gb", new CountryBean("36", "UK", "44", "http://assets.example/country/UK.png"));
        map.put("ua", new CountryBean("37", "Ukraine", "380", "http://assets.example/country/Ukraine.png"));
        map.put("us", new CountryBean("38", "USA", "1", "http://assets.example/country/USA.png"));
        map.put("ye", new CountryBean("39", "Yemen", "967", "http://assets.example/country/Yemen.png"));
        return map;
    }

    /**
     * 后台返回的 countryId → 国家信息
     */
    private static Map<String, CountryBean> buildCountriesById()
    {
        // Holds the same countries and bean values as buildCountriesByIso, keyed by server id
        // instead. An id added to one table needs a matching entry here, or resolveCountry falls
        // back to device detection for that id. The ids are not contiguous (there is no "7"), so
        // membership must be tested with containsKey, not a range check.
        Map<String, CountryBean> map = new HashMap<>();
        map.put("42", new CountryBean("42", "Afghanistan", "93", "http://assets.example/country/Afghanistan.png"));
        map.put("1", new CountryBean("1", "Algeria", "213", "http://assets.example/country/Algeria.png"));
        map.put("2", new CountryBean("2", "Australia", "61", "http://assets.example/country/Australia.png"));
        map.put("3", new CountryBean("3", "Austria", "43", "http://assets.example/country/Austria.png"));
        map.put("44", new CountryBean("44", "Azerbaijan", "994", "http://assets.example/country/Azerbaijan.png"));
        map.put("4", new CountryBean("4", "Bahrain", "973", "http://assets.example/country/Bahrain.png"));
        map.put("5", new CountryBean("5", "Bangladesh", "880", "http://assets.example/country/Bangladesh.png"));
        map.put("6", new CountryBean("6", "Canada", "1", "http://assets.example/country/Canada.png"));
        map.put("45", new CountryBean("45", "Cyprus", "357", "http://assets.example/country/Cyprus.png"));
        map.put("8", new CountryBean("8", "Egypt", "20", "http://assets.example/country/Egypt.png"));
        map.put("9", new CountryBean("9", "Ethiopia", "251", "http://assets.example/country/Ethiopia.png"));
        map.put("10", new CountryBean("10", "France", "33", "http://assets.example/country/France.png"));
        map.put("11", new CountryBean("11", "Germany", "49", "http://assets.example/country/Germany.png"));
        map.put("12", new CountryBean("12", "India", "91", "http://assets.example/country/India.png"));
        map.put("13", new CountryBean("13", "Indonesia", "62", "http://assets.example/country/Indonesia.png"));
        map.put("41", new CountryBean("41", "Iran", "98", "http://assets.example/country/Iran.png"));
        map.put("14", new CountryBean("14", "Iraq", "964", "http://assets.example/country/Iraq.png"));
        map.put("15", new CountryBean("15", "Italy", "39", "http://assets.example/country/Italy.png"));
        map.put("16", new CountryBean("16", "Japan", "81", "http://assets.example/country/Japan.png"));
        map.put("17", new CountryBean("17", "Jordan", "962", "http://assets.example/country/Jordan.png"));
        map.put("18", new CountryBean("18", "KSA", "966", "http://assets.example/country/KSA.png"));
        map.put("19", new CountryBean("19", "Kuwait", "965", "http://assets.example/country/Kuwait.png"));
        map.put("20", new CountryBean("20", "Lebanon", "961", "http://assets.example/country/Lebanon.png"));
        map.put("21", new CountryBean("21", "Libya", "218", "http://assets.example/country/Libya.png"));
        map.put("22", new CountryBean("22", "Malaysia", "60", "http://assets.example/country/Malaysia.png"));
        map.put("23", new CountryBean("23", "Morocco", "212", "http://assets.example/country/Morocco.png"));
        map.put("24", new CountryBean("24", "Netherlands", "31", "http://assets.example/country/Netherlands.png"));
        map.put("25", new CountryBean("25", "Oman", "968", "http://assets.example/country/Oman.png"));
        map.put("26", new CountryBean("26", "Pakistan", "92", "http://assets.example/country/Pakistan.png"));
        map.put("27", new CountryBean("27", "Palestine", "970", "http://assets.example/country/Palestine.png"));
        map.put("28", new CountryBean("28", "Philippines", "63", "http://assets.example/country/Philippines.png"));
        map.put("29", new CountryBean("29", "Qatar", "974", "http://assets.example/country/Qatar.png"));
        map.put("30", new CountryBean("30", "Russia", "7", "http://assets.example/country/Russia.png"));
        map.put("31", new CountryBean("31", "Spain", "34", "http://assets.example/country/Spain.png"));
        map.put("32", new CountryBean("32", "Sudan", "249", "http://assets.example/country/Sudan.png"));
        map.put("43", new CountryBean("43", "Switzerland", "41", "http://assets.example/country/Swiss.png"));
        map.put("40", new CountryBean("40", "Syria", "963", "http://assets.example/country/Syria.png"));
        map.put("33", new CountryBean("33", "Tunisia", "216", "http://assets.example/country/Tunisia.png"));
        map.put("34", new CountryBean("34", "Turkey", "90", "http://assets.example/country/Turkey.png"));
        map.put("35", new CountryBean("35", "UAE", "971", "http://assets.example/country/UAE.png"));
        map.put("36", new CountryBean("36", "UK", "44", "http://assets.example/country/UK.png"));
        map.put("37", new CountryBean("37", "Ukraine", "380", "http://assets.example/country/Ukraine.png"));
        map.put("38", new CountryBean("38", "USA", "1", "http://assets.example/country/USA.png"));
        map.put("39", new CountryBean("39", "Yemen", "967", "http://assets.example/country/Yemen.png"));
        return map;
    }

    /**
     * 根据当前语言给出默认国家码（无法识别 SIM/网络国家码时使用）。
     * 其他语言默认 KSA。
     */
    private static String getDefaultCountryCode()
    {
        // Every code returned here is a key of buildCountriesByIso, which keeps detectCountry's
        // final lookup from returning null; any new case must keep that true. Both "in" and "id"
        // map to Indonesia because Java has reported Indonesian as "in". A switch on a String
        // throws NullPointerException if getLanguageCode returns null. Example: "en" gives "us",
        // "fr" gives "sa".
        String lang = AppHelper.getLanguageCode();
        switch (lang)
        {
            case "tr":
                return "tr";
            case "in":
            case "id":
                return "id";
            case "en":
                return "us";
            default:
                return "sa";
        }
    }

    /**
     * Unlike getDefaultCountryCode, this always gives KSA whatever the language, with the same
     * values as the "sa" and "18" table entries. A new bean is built on each call.
     */
    public static CountryBean getDefaultCountry()
    {
        return new CountryBean("18", "KSA",
                "966", "http://assets.example/country/KSA.png");
    }

    public static CountryBean detectCountry(final Context context)
    {
        String code = "";
        try
        {
            // The try covers a null context, a null TelephonyManager and any exception from the
            // telephony calls; all of them end in the language-based default in the catch.
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            // The SIM country wins. The network country is read only when the SIM value is null or
            // empty, since TextUtils.isEmpty treats both alike. Example: with no SIM and network
            // "eg" the result is Egypt.
            if (TextUtils.isEmpty(telephonyManager.getSimCountryIso()))
            {
                code = telephonyManager.getNetworkCountryIso();
            } else
            {
                code = telephonyManager.getSimCountryIso();
            }
        } catch (Exception e)
        {
            code = getDefaultCountryCode();
        }
        Map<String, CountryBean> map = buildCountriesByIso();
        // A code that is not in the table falls to the language default. That covers an empty
        // string, null (HashMap.containsKey accepts null and returns false) and an unlisted
        // country such as "br". For example, "br" with language "en" yields USA.
        if (map.containsKey(code))
        {
            return map.get(code);
        } else
        {
            return map.get(getDefaultCountryCode());
        }
    }

    /**
     * 根据后台/服务端返回的 countryId 解析国家信息；若无法匹配则回退到 SIM/网络国家码识别（detectCountry）。
     */
    public static CountryBean resolveCountry(final Context context, String countryId)
    {
        // Null or empty ids skip the table entirely. Example: "18" returns KSA directly, while "0"
        // is not a key, so the result comes from detectCountry and depends on the device rather
        // than the server.
        if (!TextUtils.isEmpty(countryId))
        {
            Map<String, CountryBean> map = buildCountriesById();
            if (map.containsKey(countryId))
            {
                return map.get(countryId);
            }
        }
        return detectCountry(context);
    }

    public static List<FAQTypeBean> getFaqTypes()
    {
        // Entries come back in insertion order, which is not id order: "4" comes first. Two
        // entries reuse feedback strings as titles, so editing feed_back_type3 or feed_back_type8
        // also changes these.
        List<FAQTypeBean> types = new ArrayList<>();
        types.add(new FAQTypeBean("4", R.drawable.faq_type_hot, R.string.faq_type_hot));
        types.add(new FAQTypeBean("1", R.drawable.faq_type_room, R.string.faq_type_room));
        types.add(new FAQTypeBean("5", R.drawable.faq_type_friends, R.string.faq_type_friend));
        types.add(new FAQTypeBean("3", R.drawable.faq_type_account, R.string.account));
        types.add(new FAQTypeBean("6", R.drawable.faq_type_recharge, R.string.feed_back_type3));
        types.add(new FAQTypeBean("7", R.drawable.faq_type_others, R.string.feed_back_type8));
        return types;
    }

    public static List<FeedBackType> getFeedBackTypes()
    {
        // Ids are not in numeric order ("12" precedes "11") and are not tied to resource suffixes
        // ("4" uses feed_back_type8). Match entries by their id, not by position or resource name.
        List<FeedBackType> list = new ArrayList<>();
        list.add(new FeedBackType("1", R.string.feed_back_type1));
        list.add(new FeedBackType("2", R.string.feed_back_type2));
        list.add(new FeedBackType("3", R.string.feed_back_type3));
        list.add(new FeedBackType("4", R.string.feed_back_type8));
        list.add(new FeedBackType("10", R.string.feed_back_type10));
        list.add(new FeedBackType("12", R.string.feed_back_type12));
        list.add(new FeedBackType("11", R.string.feed_back_type11));
        list.add(new FeedBackType("13", R.string.feed_back_type13));
        return list;
    }

    public static List<FeedBackType> getAccountFeedBackTypes(boolean isSelf)
    {
        // Id "4" here labels feed_back_type4, while getFeedBackTypes uses "4" for feed_back_type8,
        // so the same id means different things in the two lists. When isSelf is false, entry "9"
        // is inserted before "10", giving six entries instead of five.
        List<FeedBackType> list = new ArrayList<>();
        list.add(new FeedBackType("4", R.string.feed_back_type4));
        list.add(new FeedBackType("5", R.string.feed_back_type5));
        list.add(new FeedBackType("6", R.string.feed_back_type6));
        list.add(new FeedBackType("7", R.string.feed_back_type7));
        if (!isSelf)
        {
            list.add(new FeedBackType("9", R.string.mine_recharge));
        }
        list.add(new FeedBackType("10", R.string.child_safety));
        return list;
    }

    public static List<DynamicEmoji> getDynamicEmojis()
    {
        // Integer ids 1 to 3, each paired with a drawable, in insertion order.
        List<DynamicEmoji> emojis = new ArrayList<>();
        emojis.add(new DynamicEmoji(1, R.drawable.chat_room_emoji_dice));
        emojis.add(new DynamicEmoji(2, R.drawable.chat_room_emoji_lucky));
        emojis.add(new DynamicEmoji(3, R.drawable.chat_room_emoji_truth));
        return emojis;
    }

    /**
     * Each row holds a label, the user's current level as "LV" plus the number, the required level
     * text, and whether it is met. The number in the required text and the >= threshold must
     * change together. Tier 1 needs wealth and charm 25 and active 72; for example, wealth 30
     * gives "LV30", "LV25", true.
     */
    public static List<Medals.MedalCondition> getMedalConditionsTier1()
    {
        List<Medals.MedalCondition> list = new ArrayList<>();
        list.add(new Medals.MedalCondition(AppHelper.getStringById(R.string.wealth_level), "LV" + AppHelper.getWealthLevel(), "LV25", AppHelper.getWealthLevel() >= 25));
        list.add(new Medals.MedalCondition(AppHelper.getStringById(R.string.charm_level), "LV" + AppHelper.getCharmLevel(), "LV25", AppHelper.getCharmLevel() >= 25));
        list.add(new Medals.MedalCondition(AppHelper.getStringById(R.string.active_level), "LV" + AppHelper.getActiveLevel(), "LV72", AppHelper.getActiveLevel() >= 72));
        return list;
    }

    /**
     * Tier 2 thresholds are 15/15/30. The comparison is inclusive, so a wealth level of exactly 15
     * already meets the first row.
     */
    public static List<Medals.MedalCondition> getMedalConditionsTier2()
    {
        List<Medals.MedalCondition> list = new ArrayList<>();
        list.add(new Medals.MedalCondition(AppHelper.getStringById(R.string.wealth_level), "LV" + AppHelper.getWealthLevel(), "LV15", AppHelper.getWealthLevel() >= 15));
        list.add(new Medals.MedalCondition(AppHelper.getStringById(R.string.charm_level), "LV" + AppHelper.getCharmLevel(), "LV15", AppHelper.getCharmLevel() >= 15));
        list.add(new Medals.MedalCondition(AppHelper.getStringById(R.string.active_level), "LV" + AppHelper.getActiveLevel(), "LV30", AppHelper.getActiveLevel() >= 30));
        return list;
    }

    /**
     * Tier 3 thresholds are 26/26/100, the highest active-level requirement of all the tiers.
     */
    public static List<Medals.MedalCondition> getMedalConditionsTier3()
    {
        List<Medals.MedalCondition> list = new ArrayList<>();
        list.add(new Medals.MedalCondition(AppHelper.getStringById(R.string.wealth_level), "LV" + AppHelper.getWealthLevel(), "LV26", AppHelper.getWealthLevel() >= 26));
        list.add(new Medals.MedalCondition(AppHelper.getStringById(R.string.charm_level), "LV" + AppHelper.getCharmLevel(), "LV26", AppHelper.getCharmLevel() >= 26));
        list.add(new Medals.MedalCondition(AppHelper.getStringById(R.string.active_level), "LV" + AppHelper.getActiveLevel(), "LV100", AppHelper.getActiveLevel() >= 100));
        return list;
    }

    /**
     * Tier 4 thresholds are 22/22/52; a charm level of 21 shows "LV21" against "LV22" with the
     * flag false.
     */
    public static List<Medals.MedalCondition> getMedalConditionsTier4()
    {
        List<Medals.MedalCondition> list = new ArrayList<>();
        list.add(new Medals.MedalCondition(AppHelper.getStringById(R.string.wealth_level), "LV" + AppHelper.getWealthLevel(), "LV22", AppHelper.getWealthLevel() >= 22));
        list.add(new Medals.MedalCondition(AppHelper.getStringById(R.string.charm_level), "LV" + AppHelper.getCharmLevel(), "LV22", AppHelper.getCharmLevel() >= 22));
        list.add(new Medals.MedalCondition(AppHelper.getStringById(R.string.active_level), "LV" + AppHelper.getActiveLevel(), "LV52", AppHelper.getActiveLevel() >= 52));
        return list;
    }

    /**
     * Tier 5 thresholds are 18/18/36.
     */
    public static List<Medals.MedalCondition> getMedalConditionsTier5()
    {
        List<Medals.MedalCondition> list = new ArrayList<>();
        list.add(new Medals.MedalCondition(AppHelper.getStringById(R.string.wealth_level), "LV" + AppHelper.getWealthLevel(), "LV18", AppHelper.getWealthLevel() >= 18));
        list.add(new Medals.MedalCondition(AppHelper.getStringById(R.string.charm_level), "LV" + AppHelper.getCharmLevel(), "LV18", AppHelper.getCharmLevel() >= 18));
        list.add(new Medals.MedalCondition(AppHelper.getStringById(R.string.active_level), "LV" + AppHelper.getActiveLevel(), "LV36", AppHelper.getActiveLevel() >= 36));
        return list;
    }

    /**
     * Tier 6 has only the wealth and charm rows, both at 27. There is no active-level condition,
     * so callers get two rows rather than three.
     */
    public static List<Medals.MedalCondition> getMedalConditionsTier6()
    {
        List<Medals.MedalCondition> list = new ArrayList<>();
        list.add(new Medals.MedalCondition(AppHelper.getStringById(R.string.wealth_level), "LV" + AppHelper.getWealthLevel(), "LV27", AppHelper.getWealthLevel() >= 27));
        list.add(new Medals.MedalCondition(AppHelper.getStringById(R.string.charm_level), "LV" + AppHelper.getCharmLevel(), "LV27", AppHelper.getCharmLevel() >= 27));
        return list;
    }

    /**
     * Prices, durations and discount labels are fixed display strings, not values queried at
     * runtime. The labels agree with the monthly price: 3 × 19.99 = 59.97 against 39.99 is about
     * 33% off, and 12 × 19.99 = 239.88 against 119.99 is about 50% off. The monthly plan passes an
     * empty discount label.
     */
    public static SubProductDetail getPremiumSubProduct()
    {
        SubProductDetail subProductDetail = new SubProductDetail();
        subProductDetail.setProductId("g_starchat_premium");

        List<SubProductDetail.PlanDetail> plans = new ArrayList<>();
        plans.add(new SubProductDetail.PlanDetail("1m-premium-star", "USD 19.99", "1 Month", ""));
        plans.add(new SubProductDetail.PlanDetail("3months-premium-star", "USD 39.99", "3 Months", "33% off"));
        plans.add(new SubProductDetail.PlanDetail("1year-premium-star", "USD 119.99", "1 Year", "50% off"));

        subProductDetail.setPlans(plans);
        return subProductDetail;
    }

    public static List<BannedType> getRegionBannedTypes()
    {
        // Ids 0, 1, 3, 4, 5, 6 and 9 are not contiguous, and each matches the suffix of its
        // region_N resource, so lookups must go by id rather than by index.
        List<BannedType> list = new ArrayList<>();
        list.add(new BannedType("0", AppHelper.getStringById(R.string.region_0)));
        list.add(new BannedType("1", AppHelper.getStringById(R.string.region_1)));
        list.add(new BannedType("3", AppHelper.getStringById(R.string.region_3)));
        list.add(new BannedType("4", AppHelper.getStringById(R.string.region_4)));
        list.add(new BannedType("5", AppHelper.getStringById(R.string.region_5)));
        list.add(new BannedType("6", AppHelper.getStringById(R.string.region_6)));
        list.add(new BannedType("9", AppHelper.getStringById(R.string.region_9)));
        return list;
    }

    public static List<RoomCertPrivilegeBean> getRoomCertPrivileges()
    {
        // Each entry pairs a string resource with a drawable in insertion order. Resources are
        // passed as ids, so nothing is resolved until the caller renders them.
        List<RoomCertPrivilegeBean> list = new ArrayList<>();
        list.add(new RoomCertPrivilegeBean(R.string.chat_room_cert_auth_privilege_mark, R.drawable.chat_room_cert_privilege_icon1));
        list.add(new RoomCertPrivilegeBean(R.string.chat_room_cert_auth_privilege_room_support, R.drawable.chat_room_cert_privilege_icon2));
        list.add(new RoomCertPrivilegeBean(R.string.chat_room_cert_auth_privilege_follow_support, R.drawable.chat_room_cert_privilege_icon3));
        list.add(new RoomCertPrivilegeBean(R.string.chat_room_cert_auth_privilege_recommend, R.drawable.chat_room_cert_privilege_icon4));
        list.add(new RoomCertPrivilegeBean(R.string.chat_room_cert_auth_privilege_official_help, R.drawable.chat_room_cert_privilege_offcial_help));
        list.add(new RoomCertPrivilegeBean(R.string.chat_room_cert_auth_privilege_more, R.drawable.chat_room_cert_privilege_more));
        return list;
    }

    public static List<SoundEffectBean> getSoundEffects()
    {
        // Ids run 1 to 12 in order. Each name is resolved at call time through getStringById,
        // while each path is a fixed string under /assets/sound_effect/ that is passed through
        // unchanged.
        List<SoundEffectBean> effects = new ArrayList<>();
        effects.add(new SoundEffectBean(1, AppHelper.getStringById(R.string.chat_room_sound_effect_clap), "/assets/sound_effect/clap.mp3"));
        effects.add(new SoundEffectBean(2, AppHelper.getStringById(R.string.chat_room_sound_effect_cheer), "/assets/sound_effect/cheer.mp3"));
        effects.add(new SoundEffectBean(3, AppHelper.getStringById(R.string.chat_room_sound_effect_whistle), "/assets/sound_effect/whistle.mp3"));
        effects.add(new SoundEffectBean(4, AppHelper.getStringById(R.string.chat_room_sound_effect_laugh), "/assets/sound_effect/laugh.mp3"));
        effects.add(new SoundEffectBean(5, AppHelper.getStringById(R.string.chat_room_sound_effect_kiss), "/assets/sound_effect/kiss.mp3"));
        effects.add(new SoundEffectBean(6, AppHelper.getStringById(R.string.chat_room_sound_effect_hit), "/assets/sound_effect/hit.mp3"));
        effects.add(new SoundEffectBean(7, AppHelper.getStringById(R.string.chat_room_sound_effect_win), "/assets/sound_effect/win.mp3"));
        effects.add(new SoundEffectBean(8, AppHelper.getStringById(R.string.chat_room_sound_effect_fail), "/assets/sound_effect/fail.mp3"));
        effects.add(new SoundEffectBean(9, AppHelper.getStringById(R.string.chat_room_sound_effect_award), "/assets/sound_effect/award.mp3"));
        effects.add(new SoundEffectBean(10, AppHelper.getStringById(R.string.chat_room_sound_effect_romantic), "/assets/sound_effect/romantic.mp3"));
        effects.add(new SoundEffectBean(11, AppHelper.getStringById(R.string.chat_room_sound_effect_awkward), "/assets/sound_effect/awkward.mp3"));
        effects.add(new SoundEffectBean(12, AppHelper.getStringById(R.string.chat_room_sound_effect_crafty), "/assets/sound_effect/crafty.mp3"));
        return effects;
    }

    public static List<SubProductDetail> getSubProductDetails()
    {
        // A single-element list wrapping a fresh getPremiumSubProduct result; another product
        // appears only if it is added here.
        List<SubProductDetail> list = new ArrayList<>();
        list.add(getPremiumSubProduct());
        return list;
    }


    /**
     * Returns true when the user's wealth level is strictly below level, or when less than
     * registerDuration has passed since registration; either condition alone is enough.
     * registerDuration must use the same unit as the server time and the stored register time.
     * Example: level 10, wealth 12, registered 100 units ago, duration 500 gives true, because 100
     * < 500 even though wealth passes.
     */
    public static boolean isBelowLevelOrNewlyRegistered(int level, long registerDuration)
    {
        long serverTime = RoomBadgeUtils.getServerTime();
        // A missing stored register time defaults to 0, which makes diff equal to the whole server
        // time. The newly-registered half is then true only if registerDuration exceeds that
        // value.
        long userRegisterTime = AppHelper.getLong("user_register_time", 0L);
        long diff = serverTime - userRegisterTime;

        return AppHelper.getWealthLevel() < level || diff < registerDuration;
    }

    /**
     * Compares getUserRegion exactly and case-sensitively against each argument, returning at the
     * first match. With no arguments the result is false, null arguments never match, and a null
     * region throws NullPointerException on equals. Codes must be in the same form as the stored
     * region.
     */
    public static boolean isCurrentCountryOneOf(String... countryCodes)
    {
        String currentCountryCode = AppHelper.getUserRegion();
        for (String countryCode : countryCodes)
        {
            if (currentCountryCode.equals(countryCode))
            {
                return true;
            }
        }
        return false;
    }
}
