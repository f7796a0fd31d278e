package app.util

import android.text.InputFilter
import android.text.Spanned

/**
 * Input filter for short texts (labels, wheel options): drops emoji and other symbols, control
 * characters and line breaks; letters, digits, punctuation and spaces stay.
 */
class CharacterFilter : InputFilter {
    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        val out = StringBuilder()
        var changed = false
        var i = start
        while (i < end) {
            val cp = Character.codePointAt(source, i)
            val n = Character.charCount(cp)
            if (allowed(cp)) out.appendCodePoint(cp) else changed = true
            i += n
        }
        return if (changed) out.toString() else null
    }

    private fun allowed(cp: Int): Boolean {
        if (cp == '\n'.code || cp == '\r'.code || Character.isISOControl(cp)) return false
        if (Character.isSupplementaryCodePoint(cp)) return Character.isLetterOrDigit(cp)
        return when (Character.getType(cp)) {
            Character.OTHER_SYMBOL.toInt(), Character.SURROGATE.toInt(), Character.PRIVATE_USE.toInt(),
            Character.UNASSIGNED.toInt(), Character.FORMAT.toInt() -> false
            else -> true
        }
    }
}
