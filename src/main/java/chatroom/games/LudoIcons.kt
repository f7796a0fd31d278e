package chatroom.games

import app.util.AppHelper
import com.lorvofen.starvoice.R

/**
 * Name and icons of a room game by its client type (the codes GamesControllerCompat starts games
 * by): 1 ludo, 2 domino, 3 okey, 4 drum, 7 uno, 8 magic ludo, 11 duck, 12 crush, 13 baloot,
 * 14 carrom, 16 jackaroo, 19 backgammon.
 */
object LudoIcons {
    private fun nameRes(type: Int): Int = when (type) {
        1 -> R.string.ludo
        2 -> R.string.domino
        3 -> R.string.game_okey
        7 -> R.string.game_uno
        8 -> R.string.game_magic_ludo
        11 -> R.string.game_duck
        12 -> R.string.game_crush
        13 -> R.string.game_baloot
        14 -> R.string.game_carrom
        16 -> R.string.game_jackaroo
        19 -> R.string.game_backgammon
        else -> 0
    }

    /** The game's name; empty for an unknown type. */
    @JvmStatic
    fun getGameName(type: Int): String = nameRes(type).let { if (it == 0) "" else AppHelper.getStringById(it) }

    /** The icon of the game's floating window. */
    @JvmStatic
    fun getIconRes(type: Int): Int = when (type) {
        1 -> R.drawable.chat_room_ludo_icon
        2 -> R.drawable.domino_logo
        3 -> R.drawable.okey_logo
        4 -> R.drawable.drum_logo
        7 -> R.drawable.uno_logo
        8 -> R.drawable.magic_ludo_logo
        11 -> R.drawable.duck_logo
        12 -> R.drawable.crush_logo
        13 -> R.drawable.baloot_logo
        14 -> R.drawable.carrom_logo
        16 -> R.drawable.jackaroo_logo
        19 -> R.drawable.backgammon_logo
        else -> R.drawable.chat_room_ludo_icon
    }

    /** The second icon the floating window alternates with (ludo has its own; others repeat the icon). */
    @JvmStatic
    fun getAltIconRes(type: Int): Int = if (type == 1) R.drawable.chat_room_ludo_icon2 else getIconRes(type)
}
