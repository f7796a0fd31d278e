/*
 * Combines two exceptions by adding the second to the cause as a suppressed exception when the SDK
 * level is KitKat or newer, or when it is unknown. Otherwise it falls back to the base strategy.
 */
package app.util.compat

import android.os.Build
import app.util.platform.ExceptionStrategy

internal open class SuppressedExceptionStrategy : ExceptionStrategy() {
    // SDK level read reflectively; null when not running on Android or when unreadable
    private object BuildVersion {
        @JvmField
        val SDK_INT: Int? = runCatching {
            // The value is looked up by reflection, so any failure, a non-Int result or a value
            // that is not positive leaves SDK_INT null.
            Class.forName("android.os.Build\$VERSION")
                .getField("SDK_INT")
                .get(null)
        }
            .getOrNull()
            .let { it as? Int }
            ?.takeIf { it > 0 }
    }

    /**
     * A null SDK level counts as supported, so runs that are not on Android always take the
     * addSuppressed path.
     */
    private fun isSdkAtLeast(minimalSupportedSdk: Int) = with(BuildVersion) { SDK_INT == null || SDK_INT >= minimalSupportedSdk }

    override fun handle(cause: Throwable, exception: Throwable) = when {
        isSdkAtLeast(Build.VERSION_CODES.KITKAT) -> cause.addSuppressed(exception)
        else -> super.handle(cause, exception)
    }
}
