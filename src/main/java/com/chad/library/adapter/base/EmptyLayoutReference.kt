/*
 * Exposes one BaseQuickAdapter's mEmptyLayout as a bound, mutable property reference, so reading
 * or writing through it touches that adapter's empty-view FrameLayout, while getOwner, name and
 * getSignature describe the property for reflection.
 */
package com.chad.library.adapter.base

import android.widget.FrameLayout
import kotlin.reflect.KDeclarationContainer
import kotlin.jvm.internal.Reflection
import kotlin.jvm.internal.MutablePropertyReference0

internal class EmptyLayoutReference(adapter: BaseQuickAdapter<*, *>)
    : MutablePropertyReference0(adapter) {
    override fun get(): Any? {
        return (receiver as BaseQuickAdapter<*, *>).mEmptyLayout
    }

    /**
     * The value must be a non-null FrameLayout; the cast throws on null or on any other view type,
     * leaving the field unchanged.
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
     * Getter descriptor with no arguments and a FrameLayout result, matching the property's
     * declared type.
     */
    override fun getSignature(): String {
        return "getMEmptyLayout()Landroid/widget/FrameLayout;"
    }
}
