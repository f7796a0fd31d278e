/*
 * Computes request signatures. sign(verify, data) double-hashes a key joined with the two strings
 * using MD5, and sign(params) hashes the key-sorted query string of a map with SHA-1. Both hashes
 * come out as lower-case hex. Each hashing method returns an empty string if the digest cannot be
 * made.
 */
package app.signing

import java.io.UnsupportedEncodingException
import java.nio.charset.Charset
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.TreeSet

/**
 * 签名加密算法工具类
 */
class SignatureUtils private constructor() {

    companion object {
        private val lazyInstance = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { SignatureUtils() }

        fun getInstance(): SignatureUtils {
            return lazyInstance.value
        }

        /** Kotlin callers: SignatureUtils.instance. */
        @get:JvmName("instanceProperty")
        val instance: SignatureUtils
            get() = lazyInstance.value
    }

    /**
     * 将map中的元素转换为key1=value1&key2=value2的形式并返回
     */
    private fun buildQueryString(params: Map<String, String>): String {
        val stringBuilder = StringBuilder()
        // A TreeSet orders keys by String natural order, so {b=2, a=1} becomes &a=1&b=2. The
        // delete below then drops the leading ampersand, giving a=1&b=2.
        val keys: Set<String> = TreeSet(params.keys)
        for (key in keys) {
            stringBuilder.append("&$key=${params[key]}")
        }
        stringBuilder.delete(0, 1)
        return stringBuilder.toString()
    }

    fun sign(verify: String, data: String): String {
        val key = "YOUR_SIGN_KEY"
        val s = "${key}${verify}${data}"
        val md5 = this.md5(s)
        // The 32-character hex MD5 is reversed and hashed again, so the result is also 32 hex
        // characters.
        val m2 = this.md5(StringBuilder(md5).reverse().toString())
        return m2
    }

    /**
     * The sign of a header set (CommunityParamsMapUtils.getVerification): the SHA-1 of its
     * key=value pairs in key order.
     */
    fun sign(params: Map<String, String>): String = sha1(params)

    /**
     * 计算字符串的md5值并返回
     */
    fun md5(info: String): String {
        try {
            val md = MessageDigest.getInstance("MD5")
            md.update(info.toByteArray(Charset.forName("UTF-8")))
            val encryption = md.digest()
            val sb = StringBuffer()
            for (element in encryption) {
                // Pads single-digit hex values, so a byte of 0x0A adds 0a and every byte adds
                // exactly two characters.
                if (Integer.toHexString(0xFF and element.toInt()).length == 1) {
                    sb.append("0").append(Integer.toHexString(0xFF and element.toInt()))
                } else {
                    sb.append(Integer.toHexString(0xFF and element.toInt()))
                }
            }
            return sb.toString()
        } catch (ex: NoSuchAlgorithmException) {
            return ""
        } catch (ex: UnsupportedEncodingException) {
            return ""
        }
    }

    /**
     * sha1加密
     */
    fun sha1(map: Map<String, String>): String {
        val normalizedQueryStr: String = buildQueryString(map)
        val hexDigits = charArrayOf('0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f')
        try {
            val messageDigest = MessageDigest.getInstance("SHA1")
            messageDigest.update(normalizedQueryStr.toByteArray(Charsets.UTF_8))
            val digest = messageDigest.digest()
            val len = digest.size
            val hexStringBuilder = StringBuilder(len * 2)
            for (i in 0 until len) {
                // Appends the high nibble, then the low nibble. The mask after the shift discards
                // sign extension, so a byte of 0xA5 (read as -91) gives a then 5. The 20-byte
                // digest yields 40 characters.
                hexStringBuilder.append(hexDigits[digest[i].toInt() shr 4 and 0xf])
                hexStringBuilder.append(hexDigits[digest[i].toInt() and 0xf])
            }
            return hexStringBuilder.toString()
        } catch (e: Exception) {
            return ""
        }
    }
}
