/*
 * Maps the home party games JSON onto one nullable string per game, read from keys ending in
 * _number, plus a task jump URL and a billiard URL.
 */
package com.lorvofen.liaoba.bean.home

import com.google.gson.annotations.SerializedName

/**
 * Only taskJumpUrl has a default, so there is no no-arg constructor; Gson then builds instances
 * without running Kotlin defaults, leaving a missing key null.
 */
data class HomePartyGamesBean(
    @SerializedName("ludo_number") var ludoNum: String?,
    @SerializedName("domino_number") var dominoNum: String?,
    @SerializedName("drum_number") var drumNum: String?,
    @SerializedName("uno_number") var unoNum: String?,
    @SerializedName("fruit_number") var fruitNum: String?,
    @SerializedName("crush_number") var crushNum: String?,
    @SerializedName("baloot_number") var balootNum: String?,
    @SerializedName("backgammon_number") var backgammonNumber: String?,
    @SerializedName("slot_number") var slotNum: String?,
    @SerializedName("carrom_number") var carromNum: String?,
    @SerializedName("jackaroo_number") var jackarooNum: String?,
    @SerializedName("sheep_number") var sheepNum: String?,
    @SerializedName("snake_number") var snakeNum: String?,
    @SerializedName("task_jump_url") var taskJumpUrl: String? = "",
    @SerializedName("billiard_url") var billiardUrl: String?
)
