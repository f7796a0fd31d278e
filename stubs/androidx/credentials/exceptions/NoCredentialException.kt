// Stand-in for androidx.credentials' NoCredentialException (Credential Manager, not available
// here): what getCredential throws on a signed-out device.
package androidx.credentials.exceptions

class NoCredentialException(errorMessage: CharSequence? = null) : Exception(errorMessage?.toString())
