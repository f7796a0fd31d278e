package com.lorvofen.liaoba.bean.chatRoom.games

/**
 * One bet option of a GalriVan round: in bet_info the gold the user placed on it this round, in
 * bet_rate the payout rate of the option.
 */
data class GalriVanBetBean(
    var type: String? = null,
    var gold: Double = 0.0,
    var rate: Double = 0.0
)
