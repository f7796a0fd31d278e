/*
 * Checks that a purchase payload was signed by the private key matching a given base64 RSA public
 * key. verifyPurchase rejects empty input, builds a PublicKey through generatePublicKey and hands
 * it to verify. verify decodes the base64 signature and checks it with SHA1withRSA over the
 * payload bytes. Most failures end as false with a log line. A missing algorithm becomes a
 * RuntimeException, and an unparsable key becomes an IOException for the caller.
 */
package com.lorvofen.liaoba.pay.GooglePay

import android.text.TextUtils
import android.util.Log
import java.io.IOException
import java.security.InvalidKeyException
import java.security.KeyFactory
import java.security.NoSuchAlgorithmException
import java.security.PublicKey
import java.security.Signature
import java.security.SignatureException
import java.security.spec.InvalidKeySpecException
import java.security.spec.X509EncodedKeySpec

object Security {
    private val TAG = "IABUtil/Security"
    private val KEY_FACTORY_ALGORITHM = "RSA"
    private val SIGNATURE_ALGORITHM = "SHA1withRSA"
    val BASE_64_ENCODED_PUBLIC_KEY = "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAvn0CUAv4cFW/YPfPA9TSnfW6Nyy7GV9MO2Uq4+eOuZpZOww30yJRMgR4Lvh16rR2dWUoj1bupbNyKjPH1iOwGabTflUD6x4NMknClZLJOvFxCYsPn+a3KypMyHyAoN/hhqIFScN5mkYePz2Cl+ddIVS6ETyw7lHrXde6SZxCaSGajhdFmU7X9knMSV2+jzABRbfd9066jh3m98sL2dlStQ0lwnYu7ExnzmaU2dazpiFxEwT98ELmOQz8gUO4Q4EOOJs7H5gL2eO8KtJuKnz9JJhuC9bddABx5W567kW45Y+PoPICGIyKKqVpkna9efmBq982JKu/lF5Ud7kDSxNnmwIDAQAB"


    /**
     * Bad base64 in the key throws IllegalArgumentException out of this method, unlike in verify,
     * where it yields false. A malformed key structure is logged and rethrown as IOException.
     */
    @Throws(IOException::class)
    private fun generatePublicKey(encodedPublicKey: String): PublicKey {
        try {
            val decodedKey = android.util.Base64.decode(encodedPublicKey, android.util.Base64.DEFAULT)
            val keyFactory = KeyFactory.getInstance(KEY_FACTORY_ALGORITHM)
            return keyFactory.generatePublic(X509EncodedKeySpec(decodedKey))
        } catch (e: NoSuchAlgorithmException) {
            throw RuntimeException(e)
        } catch (e: InvalidKeySpecException) {
            val msg = "Invalid key specification: $e"
            Log.w(TAG, msg)
            throw IOException(msg)
        }

    }

    /**
     * Returns true only when the decoded signature verifies against signedData. Bad base64, an
     * unusable key or a signature error all end as false rather than as an exception.
     */
    private fun verify(publicKey: PublicKey, signedData: String, signature: String): Boolean {
        val signatureBytes: ByteArray
        try {
            signatureBytes = android.util.Base64.decode(signature, android.util.Base64.DEFAULT)
        } catch (e: IllegalArgumentException) {
            Log.w(TAG, "Base64 decoding failed.")
            return false
        }

        try {
            // This local shadows the signature parameter, which by now has already been decoded
            // into signatureBytes.
            val signature = Signature.getInstance(SIGNATURE_ALGORITHM)
            signature.initVerify(publicKey)
            // toByteArray encodes as UTF-8, so signedData must be exactly the text that was
            // signed; any change in whitespace or field order makes verification fail.
            signature.update(signedData.toByteArray())
            if (!signature.verify(signatureBytes)) {
                Log.w(TAG, "Signature verification failed...")
                return false
            }
            return true
        } catch (e: NoSuchAlgorithmException) {
            throw RuntimeException(e)
        } catch (e: InvalidKeyException) {
            Log.w(TAG, "Invalid key specification.")
        } catch (e: SignatureException) {
            Log.w(TAG, "Signature exception.")
        }

        // Reached only after an InvalidKeyException or a SignatureException has been logged.
        return false
    }

    /**
     * Verifies that the data was signed with the given signature.
     * @param base64PublicKey the base64-encoded public key to use for verifying.
     * @param signedData the signed string (signed, not encrypted)
     * @param signature the signature for the data, signed with the private key
     */
    @Throws(IOException::class)
    fun verifyPurchase(base64PublicKey: String, signedData: String, signature: String): Boolean {
        // TextUtils.isEmpty treats null and "" alike, so any missing argument returns false before
        // any key parsing happens.
        if (TextUtils.isEmpty(signedData) || TextUtils.isEmpty(base64PublicKey) || TextUtils.isEmpty(signature)) {
            Log.w(TAG, "Purchase verification failed: missing data.")
            return false
        }
        // This can throw IOException for a malformed key, which is why verifyPurchase declares it.
        val key = generatePublicKey(base64PublicKey)
        return verify(key, signedData, signature)
    }
}
