/*
 * Holds one entry of a coin or diamond bill, filled by Gson from the server's snake_case keys
 * through @SerializedName. The private type code drives two separate label getters: beansType for
 * the gold list and diamondsType for the diamond list. Both getters turn the code into localized
 * text through ResourceStrings, or through StringFormats when a value has to be inserted. The sign
 * flags use different fields: the diamond ones read type, while the gold ones read goldType.
 */
package com.lorvofen.liaoba.bean

import com.google.gson.annotations.SerializedName
import com.lorvofen.starvoice.R
import util.ResourceStrings
import app.util.StringFormats

/**
 * type is private and is read only through the getters below, and the same number means different
 * things in the gold and diamond labels.
 */
data class Record(
    val id: String? = null,
    val money: Double = 0.0,
    private val type: Int = 0,
    @SerializedName("createtime")
    val time: Long = 0, //timestamp
    @SerializedName("result_gold")
    val resultGold: Double = 0.0,
    @SerializedName("currency_type")
    val currencyType: Int = 0,
    @SerializedName("income_money")
    val incomeMoney: String = "",
    @SerializedName("income_time")
    val incomeTime: String = "",
    @SerializedName("user_no")
    val userNo: String? = null,
    @SerializedName("gold_type")
    val goldType: Int = 0,
    val content: String? = null
) {
    /**
     * Because it is declared in the class body and not in the constructor, goldStatus is left out
     * of the data class equals, hashCode, toString and copy.
     */
    var goldStatus = 0

    /**
     * The gold label runs in pairs from 9 to 30: each odd code formats record_gold_game_cost and
     * the next even code formats record_gold_game_reward, both with the same literal name. For
     * example, 11 and 12 both insert "FishingStar". Codes 0, 5, anything above 34 and negatives
     * all fall back to record_gold_type11.
     */
    val beansType: String
        get() {
            when (type) {
                2 -> return ResourceStrings.getStringById(R.string.record_gold_type1)
                1 -> return ResourceStrings.getStringById(R.string.record_gold_type2)
                8 -> return ResourceStrings.getStringById(R.string.record_gold_type5)
                // Codes 6 and 7 insert userNo into the text, so these two labels depend on the
                // record carrying user_no, which is nullable.
                6 -> return StringFormats.formatResource(R.string.credit_exchange_transfer, userNo)
                7 -> return StringFormats.formatResource(R.string.credit_exchange_receive, userNo)
                3, 4 -> return ResourceStrings.getStringById(R.string.record_gold_type6)
                9 -> return StringFormats.formatResource(R.string.record_gold_game_cost, "Crash")
                10 -> return StringFormats.formatResource(R.string.record_gold_game_reward, "Crash")
                11 -> return StringFormats.formatResource(R.string.record_gold_game_cost, "FishingStar")
                12 -> return StringFormats.formatResource(R.string.record_gold_game_reward, "FishingStar")
                13 -> return StringFormats.formatResource(R.string.record_gold_game_cost, "LavaSlot")
                14 -> return StringFormats.formatResource(R.string.record_gold_game_reward, "LavaSlot")
                15 -> return StringFormats.formatResource(R.string.record_gold_game_cost, "LotteryPro")
                16 -> return StringFormats.formatResource(R.string.record_gold_game_reward, "LotteryPro")
                17 -> return StringFormats.formatResource(R.string.record_gold_game_cost, "BountyFootball")
                18 -> return StringFormats.formatResource(R.string.record_gold_game_reward, "BountyFootball")
                19 -> return StringFormats.formatResource(R.string.record_gold_game_cost, "Lucky77Pro")
                20 -> return StringFormats.formatResource(R.string.record_gold_game_reward, "Lucky77Pro")
                21 -> return StringFormats.formatResource(R.string.record_gold_game_cost, "BlackJack")
                22 -> return StringFormats.formatResource(R.string.record_gold_game_reward, "BlackJack")
                23 -> return StringFormats.formatResource(R.string.record_gold_game_cost, "GreedyPro")
                24 -> return StringFormats.formatResource(R.string.record_gold_game_reward, "GreedyPro")
                25 -> return StringFormats.formatResource(R.string.record_gold_game_cost, "Roulette")
                26 -> return StringFormats.formatResource(R.string.record_gold_game_reward, "Roulette")
                27 -> return StringFormats.formatResource(R.string.record_gold_game_cost, "MagicSlot")
                28 -> return StringFormats.formatResource(R.string.record_gold_game_reward, "MagicSlot")
                29 -> return StringFormats.formatResource(R.string.record_gold_game_cost, "FootballLeague")
                30 -> return StringFormats.formatResource(R.string.record_gold_game_reward, "FootballLeague")
                // Codes 31 to 34 insert a localized name and not a literal one, and their second
                // code of each pair formats a refund instead of a reward.
                31 -> return StringFormats.formatResource(R.string.record_gold_game_cost, ResourceStrings.getStringById(R.string.super_like))
                32 -> return StringFormats.formatResource(R.string.record_gold_game_refund, ResourceStrings.getStringById(R.string.super_like))
                33 -> return StringFormats.formatResource(R.string.record_gold_game_cost, ResourceStrings.getStringById(R.string.video_chat))
                34 -> return StringFormats.formatResource(R.string.record_gold_game_refund, ResourceStrings.getStringById(R.string.video_chat))
                else -> return ResourceStrings.getStringById(R.string.record_gold_type11)
            }
        }

    /**
     * Diamond codes 2, 7 and 8 have no case of their own, so like 0 and any unlisted value they
     * show other_reward.
     */
    val diamondsType: String
        get() {
            when (type) {
                1 -> return ResourceStrings.getStringById(R.string.record_diamonds_type1)
                3 -> return ResourceStrings.getStringById(R.string.record_diamonds_type3)
                4 -> return ResourceStrings.getStringById(R.string.record_diamonds_type4)
                5 -> return ResourceStrings.getStringById(R.string.record_diamonds_type5)
                6 -> return ResourceStrings.getStringById(R.string.record_diamonds_type6)
                9 -> return ResourceStrings.getStringById(R.string.chat_room_reward)
                10 -> return ResourceStrings.getStringById(R.string.record_gold_type53)
                else -> return ResourceStrings.getStringById(R.string.other_reward)
            }
        }

    /**
     * && binds tighter than ||, so this is true for 1 and 2 and for 4 through 10; 3 is left out
     * because it is the deduction in isDiamondDel. For example, type 7 gives true and type 11
     * gives false.
     */
    val isDiamondAdd: Boolean
        get() = 1 <= type && type < 3 || 4 <= type && type < 11


    /**
     * Only code 3 counts as a deduction, so 0 and anything from 11 up is neither an addition nor a
     * deduction.
     */
    val isDiamondDel: Boolean
        get() = type == 3

    /**
     * goldType 2 is a gold addition and 1 a deduction (BillRecordAdapter signs them "+" and "-");
     * any other value is neither.
     */
    val isGoldAdd: Boolean
        get() = goldType == 2

    val isGoldDel: Boolean
        get() = goldType == 1

}
