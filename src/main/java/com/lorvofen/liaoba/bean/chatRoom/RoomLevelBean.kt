/*
 * Holds room experience figures that arrive as strings under Gson keys. Each string getter maps
 * null or empty to "0". Each Long accessor parses its string and returns 0 on any parse failure,
 * so callers get numbers without handling bad input. roomExp is private and can be read only
 * through getRoomExp2.
 */
package com.lorvofen.liaoba.bean.chatRoom

import com.google.gson.annotations.SerializedName

class RoomLevelBean {
    /**
     * 根据日常活跃经验获取的
     */

    @SerializedName("daily_con")
    var dailyExp: String = ""
        get() {
            // Gson can put null into this non-null String field by reflection, hence isNullOrEmpty
            // rather than isEmpty; null or "" both yield "0".
            return if (field.isNullOrEmpty()) {
                "0"
            } else {
                field
            }
        }

    @SerializedName("total_con")
    var myExp: String = ""
        get() {
            return if (field.isNullOrEmpty()) {
                "0"
            } else {
                field
            }
        }

    /**
     * 根据房间礼物数获取的
     */
    @SerializedName("room_gift_con")
    var giftExp: String = ""
        get() {
            return if (field.isNullOrEmpty()) {
                "0"
            } else {
                field
            }
        }

    @SerializedName("room_seat_con")
    var micExp: String = ""
        get() {
            return if (field.isNullOrEmpty()) {
                "0"
            } else {
                field
            }
        }

    /**
     * 房间内经验
     */
    @SerializedName("ontime")
    private var roomExp: String = ""
        get() {
            return if (field.isNullOrEmpty()) {
                "0"
            } else {
                field
            }
        }

    /**
     * 房间创建时间
     */
    @SerializedName("createtime")
    var roomCreateTime: String? = ""

    /**
     * Since the getter already turns empty into "0", only non-numeric or out-of-range text reaches
     * the catch; for example "12.5" gives 0.
     */
    fun getMyExpValue(): Long {
        return try {
            myExp.toLong()
        } catch (e: Exception) {
            0L
        }
    }

    fun getDailyExp2(): Long {
        return try {
            dailyExp.toLong()
        } catch (e: Exception) {
            0L
        }
    }

    fun getGiftExp2(): Long {
        return try {
            giftExp.toLong()
        } catch (e: Exception) {
            0L
        }
    }

    fun getMicExp2(): Long {
        return try {
            micExp.toLong()
        } catch (e: Exception) {
            0L
        }
    }

    fun getRoomExp2(): Long {
        return try {
            roomExp.toLong()
        } catch (e: Exception) {
            0L
        }
    }

}
