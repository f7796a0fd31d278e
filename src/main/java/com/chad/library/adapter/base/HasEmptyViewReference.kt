/*
 * Wraps one BaseQuickAdapter's mEmptyLayout as a bound, mutable property reference, so get reports
 * the adapter's current empty-view FrameLayout and set replaces it; the remaining members name the
 * property and its owner class.
 */
package com.chad.library.adapter.base

import android.widget.FrameLayout
import kotlin.reflect.KDeclarationContainer
import kotlin.jvm.internal.Reflection
import kotlin.jvm.internal.MutablePropertyReference0

internal class HasEmptyViewReference(adapter: BaseQuickAdapter<*, *>)
    : MutablePropertyReference0(adapter) {
    override fun get(): Any? {
        return (receiver as BaseQuickAdapter<*, *>).mEmptyLayout
    }

    /**
     * The value must be a non-null FrameLayout; the cast throws on null or on another type, so the
     * field cannot be cleared through this reference.
     */
    override fun set(value: Any?) {
        (receiver as BaseQuickAdapter<*, *>).mEmptyLayout = (value as FrameLayout)
    }

    override fun getOwner(): KDeclarationContainer {
        return Reflection.getOrCreateKotlinClass(BaseQuickAdapter::class.java)
    }

    override val name: String get() {
        return "mEmptyLayout"
    }

    /**
     * Getter descriptor: no arguments, returning android.widget.FrameLayout.
     */
    override fun getSignature(): String {
        return "getMEmptyLayout()Landroid/widget/FrameLayout;"
    }
}
