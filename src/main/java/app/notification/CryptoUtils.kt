package app.notification

import android.util.Base64
import java.nio.charset.StandardCharsets

/**
 * The transport encoding of the credentials the server hands out (RTC channel tokens, the IM
 * user signature) and of the external account id the app sends back.
 *
 * The values travel Base64-encoded (UTF-8). No key is part of this encoding: decryptFixedKey and
 * decryptDefault undo the Base64 layer, encryptDefault applies it. A value that is not valid
 * Base64 (for instance a token that was sent in the clear) is returned unchanged, and null or
 * empty input gives "".
 */
object CryptoUtils {

    /** RTC (Agora) tokens: agoratoken_new, agoraToken, channel tokens. */
    @JvmStatic
    fun decryptFixedKey(value: String?): String = decode(value)

    /** The IM user signature (userSign). */
    @JvmStatic
    fun decryptDefault(value: String?): String = decode(value)

    /** The external account id sent when binding or signing in with another account. */
    @JvmStatic
    fun encryptDefault(value: String?): String {
        if (value.isNullOrEmpty()) return ""
        return Base64.encodeToString(value.toByteArray(StandardCharsets.UTF_8), Base64.NO_WRAP)
    }

    private fun decode(value: String?): String {
        if (value.isNullOrEmpty()) return ""
        val trimmed = value.trim()
        if (!BASE64.matches(trimmed) || trimmed.length % 4 == 1) return value
        return try {
            val bytes = Base64.decode(trimmed, Base64.DEFAULT)
            val text = String(bytes, StandardCharsets.UTF_8)
            // Binary garbage means the value was not an encoded text token: keep it as sent.
            if (text.any { it.isISOControl() || it == '\uFFFD' }) value else text
        } catch (e: IllegalArgumentException) {
            value
        }
    }

    private val BASE64 = Regex("^[A-Za-z0-9+/_-]+={0,2}$")
}
