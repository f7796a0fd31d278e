package app.util

/**
 * The push service's device id, kept in the app's store under "push_device_id", where
 * [AppHelper.getPushDeviceId] reads it.
 */
object DeviceIdHelper {
    private const val KEY_PUSH_DEVICE_ID = "push_device_id"

    /** Stores [deviceId]; a null or empty id leaves the stored one as it is. */
    @JvmStatic
    fun setDeviceId(deviceId: String?) {
        if (deviceId.isNullOrEmpty()) return
        AppHelper.putString(KEY_PUSH_DEVICE_ID, deviceId)
    }
}
