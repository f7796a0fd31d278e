package app.util

import java.lang.ref.WeakReference
import kotlin.reflect.KProperty

/**
 * Property delegate that computes its value once at construction and holds it
 * in a [WeakReference].
 */
class WeakReferenceDelegate<out T>(initializer: () -> T) {

    /** Weak holder of the initializer's value. */
    private val reference = WeakReference(initializer())

    /**
     * Returns null once the value has been collected. The initializer never runs again, so the
     * value cannot come back.
     */
    operator fun getValue(thisRef: Any?, property: KProperty<*>): T? {
        return reference.get()
    }
}
