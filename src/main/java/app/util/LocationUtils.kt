/*
 * isGpsEnabled answers true when either the GPS or the network provider is on.
 * getLastKnownLocation checks the location permission itself, so callers may call it without
 * checking first, then returns the newest fix among the enabled providers.
 */
package app.util

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import androidx.core.content.ContextCompat

/** Device location: whether GPS is on, and the last known position (needs a location permission). */
object LocationUtils {
    @JvmStatic
    fun isGpsEnabled(context: Context?): Boolean {
        // A null context, or a service that is not a LocationManager, gives false, because as?
        // yields null instead of throwing.
        val lm = context?.getSystemService(Context.LOCATION_SERVICE) as? LocationManager ?: return false
        return try {
            // The network provider counts too, so a device with only network location on returns
            // true.
            lm.isProviderEnabled(LocationManager.GPS_PROVIDER) || lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
        } catch (e: Exception) {
            false
        }
    }

    /** The freshest last-known fix of any provider; null without permission or fix. */
    @SuppressLint("MissingPermission")
    @JvmStatic
    fun getLastKnownLocation(context: Context): Location? {
        val fine = ContextCompat.checkSelfPermission(context, android.Manifest.permission.ACCESS_FINE_LOCATION)
        val coarse = ContextCompat.checkSelfPermission(context, android.Manifest.permission.ACCESS_COARSE_LOCATION)
        // Either the fine or the coarse permission is enough to go on.
        if (fine != PackageManager.PERMISSION_GRANTED && coarse != PackageManager.PERMISSION_GRANTED) return null
        val lm = context.getSystemService(Context.LOCATION_SERVICE) as? LocationManager ?: return null
        // getProviders(true) lists only enabled providers. A provider that throws or has no fix is
        // dropped, and the newest by time wins, so fixes at times 1000 and 5000 give the one at
        // 5000. No providers, or no fixes, give null.
        return lm.getProviders(true).mapNotNull {
            try {
                lm.getLastKnownLocation(it)
            } catch (e: Exception) {
                null
            }
        }.maxByOrNull { it.time }
    }
}
