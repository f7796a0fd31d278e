/*
 * Carries only the game_type integer, with the property named exactly as its JSON key.
 */
package com.lorvofen.liaoba.bean.chatRoom.ludo

data class GameTypeBean(val game_type: Int)
