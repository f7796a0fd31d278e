package app.util

/** Values of the signed-in user that screens read on the fly. */
object Variables {
    /** The signed-in user's nickname ("" when none is cached). */
    @JvmStatic
    fun currentNickname(): String = AppHelper.getNickname()
}
