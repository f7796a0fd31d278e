// Stand-in for Google Identity's Sign in with Google types (sign-in through Google Play services,
// not available here): the option the app requests and the token credential it would read back.
// None is ever returned, since the stand-in CredentialManager answers signed out.
package com.google.android.libraries.identity.googleid

import android.os.Bundle
import androidx.credentials.CredentialOption
import androidx.credentials.CustomCredential

class GetSignInWithGoogleOption private constructor(val serverClientId: String) :
    CredentialOption(
        "com.google.android.libraries.identity.googleid.TYPE_GOOGLE_ID_TOKEN_SIWG_CREDENTIAL",
        Bundle().apply { putString("serverClientId", serverClientId) }
    ) {
    class Builder(private val serverClientId: String) {
        fun build(): GetSignInWithGoogleOption = GetSignInWithGoogleOption(serverClientId)
    }
}

class GoogleIdTokenCredential private constructor(val id: String, val idToken: String, data: Bundle) :
    CustomCredential(TYPE_GOOGLE_ID_TOKEN_CREDENTIAL, data) {
    companion object {
        const val TYPE_GOOGLE_ID_TOKEN_CREDENTIAL = "com.google.android.libraries.identity.googleid.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL"

        /** Reads "id" and "idToken" from the credential data. */
        @JvmStatic
        fun createFrom(data: Bundle): GoogleIdTokenCredential {
            val id = data.getString("id") ?: throw IllegalArgumentException("no id in credential data")
            val idToken = data.getString("idToken") ?: throw IllegalArgumentException("no idToken in credential data")
            return GoogleIdTokenCredential(id, idToken, data)
        }
    }
}
