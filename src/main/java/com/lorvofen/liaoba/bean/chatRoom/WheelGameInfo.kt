/*
 * Holds the state of one 大转盘 (big wheel) game in a room. The options and the outcome arrive as
 * JSON strings, content and result, and are parsed only when asked for. getOptionList parses
 * content into a list of TurnTextBean and stores it in list. getResultList turns result into the
 * ids of the winning options. The companion object holds the option-type constants and maps mic
 * seat numbers to drawables.
 */
package com.lorvofen.liaoba.bean.chatRoom

import android.graphics.drawable.Drawable
import android.text.TextUtils
import app.util.GsonUtils
import app.util.ResourceUtils
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import com.lorvofen.starvoice.R

/**
 * 大转盘数据
 */
class WheelGameInfo {
    @SerializedName("game_id")
    var gameId: String? = ""
    var title: String? = ""
    var content: String? = null
    @SerializedName("room_id")
    var roomId: String? = ""
    var creater: String? = ""
    var status: Int = 0
    var result: String? = null
    var type : Int = 0
    var list: List<TurnTextBean>? = null


    fun getOptionList(): List<TurnTextBean> {
        try {
            // Every call parses again and replaces list. A null content makes Gson return null, so
            // an empty list comes back. A parse failure is caught, list keeps its earlier value,
            // and that value is returned.
            list = GsonUtils.createGson().fromJson(content, object : TypeToken<List<TurnTextBean>>() {

            }.type)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return list ?: ArrayList()
    }

    fun getResultList():List<String>{
        val resultList = ArrayList<String>()
        try {
            // If result is null or malformed, the exception raised while parsing or looping is
            // caught and the list comes back empty.
            val resultListData = GsonUtils.createGson().fromJson<List<TurnTextBean>>(result, object : TypeToken<List<TurnTextBean>>() {

            }.type)
            for(item in resultListData){
                // Options with a null or empty option_id are skipped, so only real ids are added.
                if(!TextUtils.isEmpty(item.mId)){
                    resultList.add(item.getId())
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return resultList
    }



    companion object {

        /**
         * 礼物
         */
        const val gift = 1
        /**
         * 将麦
         */
        const val mic = 2

        /**
         * 文字
         */
        const val text = 3

        const val award = 101

        /**
         * Maps seats 1 to 10 onto their own drawables. For example, 3 gives
         * chat_room_wheels_game_mic3. Any other index, such as 0 or 11, leaves res at 0, and the
         * method returns null.
         */
        fun getMicDrawable(index: Int): Drawable? {
            var res = 0;
            when(index){
                1 -> res = R.drawable.chat_room_wheels_game_mic1
                2 -> res = R.drawable.chat_room_wheels_game_mic2
                3 -> res = R.drawable.chat_room_wheels_game_mic3
                4 -> res = R.drawable.chat_room_wheels_game_mic4
                5 -> res = R.drawable.chat_room_wheels_game_mic5
                6 -> res = R.drawable.chat_room_wheels_game_mic6
                7 -> res = R.drawable.chat_room_wheels_game_mic7
                8 -> res = R.drawable.chat_room_wheels_game_mic8
                9 -> res = R.drawable.chat_room_wheels_game_mic9
                10 -> res = R.drawable.chat_room_wheels_game_mic10
            }
            return if (res!=0) ResourceUtils.getDrawable(res) else null
        }
    }

}
