/*
 * Groups drawable resource ids for a game screen's logo, control icons and betting backgrounds.
 * Each one has a default and can be overridden per instance.
 */
package com.lorvofen.game.bean

import app.callback.DrawableRes

data class GameIconRes(
    val iconLogo: Int = DrawableRes.ic_logo,
    val iconExit: Int = DrawableRes.ic_exit ,
    val iconRule: Int = DrawableRes.ic_rule,
    val iconSound: Int = DrawableRes.ic_sound,
    val iconSmall: Int = DrawableRes.ic_small,
    val iconFight:Int = DrawableRes.ic_fight,
    val bgBetting:Int = DrawableRes.bg_betting,
    val bgPrepareGold:Int = DrawableRes.bg_prepare_gold
)
