package helper

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri

/** Store pages of this app. */
object AppStoreUtils {
    /**
     * Opens this app's page in the store app [marketPackage] (e.g. "com.android.vending"); without
     * that store the page opens in the browser.
     */
    @JvmStatic
    fun openAppStore(context: Context, marketPackage: String?) {
        val appId = context.packageName
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$appId"))
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        if (!marketPackage.isNullOrEmpty()) intent.setPackage(marketPackage)
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            val web = Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$appId"))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            try {
                context.startActivity(web)
            } catch (ignored: ActivityNotFoundException) {
            }
        }
    }
}
