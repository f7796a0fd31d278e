/*
 * Exposes one BaseQuickAdapter's mFooterLayout as a bound, mutable property reference: the adapter
 * given to the constructor becomes the receiver, so get and set read and write that adapter's
 * footer layout directly.
 */
package com.chad.library.adapter.base

import android.widget.LinearLayout
import kotlin.reflect.KDeclarationContainer
import kotlin.jvm.internal.Reflection
import kotlin.jvm.internal.MutablePropertyReference0

internal class AddFooterViewReference(adapter: BaseQuickAdapter<*, *>)
    : MutablePropertyReference0(adapter) {
    override fun get(): Any? {
        return (receiver as BaseQuickAdapter<*, *>).mFooterLayout
    }

    /**
     * The value is cast to a non-null LinearLayout, so callers must pass a real LinearLayout; null
     * or any other type throws instead of being stored.
     */
    override fun set(value: Any?) {
        (receiver as BaseQuickAdapter<*, *>).mFooterLayout = (value as LinearLayout)
    }

    override fun getOwner(): KDeclarationContainer {
       return Reflection.getOrCreateKotlinClass(BaseQuickAdapter::class.java)
    }

    override val name: String get() {
        return "mFooterLayout"
    }

    /**
     * JVM descriptor of the property getter: it takes no arguments and returns
     * android.widget.LinearLayout, matching the value get returns.
     */
    override fun getSignature(): String {
        return "getMFooterLayout()Landroid/widget/LinearLayout;"
    }
}
