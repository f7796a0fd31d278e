/*
 * Checks device state (SIM readiness and VPN transport) and gates audio, image and notification
 * access behind runtime permission requests made through ChatContract. Audio and image requests
 * branch on the TIRAMISU SDK check: newer versions ask for the matching media read permission,
 * while older ones ask for the two external-storage permissions and record success in
 * ChatRoomManager's speakerOn flag. Both paths read that flag, so one storage grant spares the
 * other prompt. Audio outcomes are also cached in the private granted field, and notification
 * prompts are throttled by an expiring flag in StarChatStore.
 */
package app.util

import android.Manifest
import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.telephony.TelephonyManager
import chatroom2.ChatRoomManager
import permission.ChatContract
import callback.ResultCallback

/**
 * Device capability checks and permission requests.
 */
object DeviceHelper {

    /**
     * In-memory audio grant cache, only ever set to true here, so once set every later
     * requestAudioPermission call answers true at once for the rest of the process.
     */
    private var granted: Boolean = false

    @JvmStatic
    fun isSimReady(context: Context): Boolean {
        val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
        val simState = telephonyManager?.simState
        // A missing telephony service leaves simState null, which never equals SIM_STATE_READY, so
        // the result is false.
        return simState == TelephonyManager.SIM_STATE_READY
    }

    /**
     * Returns true when a network with a VPN transport is found, or when the
     * connectivity service or its network list is unavailable.
     */
    @JvmStatic
    fun isNotUsingVpn(context: Context): Boolean {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        if (connectivityManager != null) {
            val allNetworks = connectivityManager.allNetworks
            if (allNetworks != null) {
                for (network in allNetworks) {
                    val networkCapabilities = connectivityManager.getNetworkCapabilities(network)
                    if (networkCapabilities != null &&
                        networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)) {
                        return true
                    }
                }
                return false
            }
        }
        return true
    }

    @JvmStatic
    fun requestAudioPermission(activity: Activity, callback: ResultCallback<Boolean>) {
        if (this.granted) {
            callback.onResult(true)
            return
        }

        if (BuildChecks.isSdkAtLeast(Build.VERSION_CODES.TIRAMISU)) {
            if (!ChatContract.isGranted(activity, Manifest.permission.READ_MEDIA_AUDIO)) {
                // The answer comes later through onAudioPermissionResult, so this call returns
                // without invoking the callback itself.
                ChatContract(activity, null).request(
                    { granted -> onAudioPermissionResult(callback, granted) },
                    Manifest.permission.READ_MEDIA_AUDIO
                )
                return
            }
        } else {
            val chatRoomManager = ChatRoomManager.getInstance()
            // Below TIRAMISU, speakerOn serves as the record of an earlier storage grant from
            // either storage result handler; when it is true no prompt is shown.
            if (!chatRoomManager.speakerOn) {
                ChatContract(activity, null).request(
                    { granted -> onStoragePermissionResult(callback, granted) },
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                )
                return
            }
        }

        // Reached when the permission is already held, so the grant is cached and answered
        // synchronously.
        this.granted = true
        callback.onResult(true)
    }

    /**
     * The parameter shadows the field, hence this.granted; a denial leaves the cache false, so the
     * next call asks again.
     */
    private fun onAudioPermissionResult(callback: ResultCallback<Boolean>, granted: Boolean) {
        if (granted) {
            this.granted = true
        }
        callback.onResult(granted)
    }

    private fun onStoragePermissionResult(callback: ResultCallback<Boolean>, granted: Boolean) {
        if (granted) {
            this.granted = true
            // Setting speakerOn lets later storage checks below TIRAMISU, image requests included,
            // skip the prompt.
            ChatRoomManager.getInstance().speakerOn = true
        }
        callback.onResult(granted)
    }

    @JvmStatic
    fun requestImagePermission(activity: Activity, callback: ResultCallback<Boolean>) {
        if (BuildChecks.isSdkAtLeast(Build.VERSION_CODES.TIRAMISU)) {
            if (!ChatContract.isGranted(activity, Manifest.permission.READ_MEDIA_IMAGES)) {
                ChatContract(activity, null).request(
                    { granted -> onImagePermissionResult(callback, granted) },
                    Manifest.permission.READ_MEDIA_IMAGES
                )
                return
            }
        } else {
            val chatRoomManager = ChatRoomManager.getInstance()
            if (!chatRoomManager.speakerOn) {
                ChatContract(activity, null).request(
                    { granted -> onImageStorageResult(callback, granted) },
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                )
                return
            }
        }

        // Image grants never touch the granted cache, so each call re-checks; only the storage
        // path records success, via speakerOn.
        callback.onResult(true)
    }

    private fun onImagePermissionResult(callback: ResultCallback<Boolean>, granted: Boolean) {
        callback.onResult(granted)
    }

    private fun onImageStorageResult(callback: ResultCallback<Boolean>, granted: Boolean) {
        if (granted) {
            ChatRoomManager.getInstance().speakerOn = true
        }
        callback.onResult(granted)
    }

    @JvmStatic
    fun requestNotificationPermission(activity: Activity) {
        val store = StarChatStore.getInstance()
        // The flag is stored before asking, so at most one prompt is attempted per expiry window
        // whatever the outcome; below TIRAMISU the flag is set even though nothing is requested.
        if (store.getBoolean("is_request_notification", false)) return

        // Remember the request for one week
        store.putBoolean("is_request_notification", true, 604800)

        if (BuildChecks.isSdkAtLeast(Build.VERSION_CODES.TIRAMISU)) {
            if (!ChatContract.isGranted(activity, Manifest.permission.POST_NOTIFICATIONS)) {
                ChatContract(activity, null).request(
                    { granted -> onNotificationResult(granted) },
                    Manifest.permission.POST_NOTIFICATIONS
                )
            }
        }
    }

    /**
     * The result is ignored, and a retry happens only after the stored flag expires.
     */
    private fun onNotificationResult(granted: Boolean) {
        // No-op
    }

    val isPermissionGranted: Boolean
        get() = granted
}
