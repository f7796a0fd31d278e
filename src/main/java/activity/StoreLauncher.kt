package activity

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri

/** Opens the app's page in an app store (the update prompt of ResponseErrorObserver). */
object StoreLauncher {
    /**
     * storePackage picks the store app (e.g. "com.android.vending"); when it is not installed the
     * page opens in whatever handles the market link, else in the browser.
     */
    @JvmStatic
    fun openStore(context: Context, storePackage: String?) {
        val appId = context.packageName
        val market = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$appId"))
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        if (!storePackage.isNullOrEmpty()) market.setPackage(storePackage)
        try {
            context.startActivity(market)
        } catch (e: ActivityNotFoundException) {
            try {
                context.startActivity(market.setPackage(null))
            } catch (e2: ActivityNotFoundException) {
                context.startActivity(
                    Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$appId"))
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                )
            }
        }
    }
}
