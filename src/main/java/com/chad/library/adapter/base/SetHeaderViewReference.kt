/*
 * Binds one BaseQuickAdapter's mHeaderLayout as a mutable property reference, so get returns that
 * adapter's header layout and set replaces it, with getOwner reporting BaseQuickAdapter as the
 * declaring class.
 */
package com.chad.library.adapter.base

import android.widget.LinearLayout
import kotlin.reflect.KDeclarationContainer
import kotlin.jvm.internal.Reflection
import kotlin.jvm.internal.MutablePropertyReference0

internal class SetHeaderViewReference(adapter: BaseQuickAdapter<*, *>)
    : MutablePropertyReference0(adapter) {
    override fun get(): Any? {
        return (receiver as BaseQuickAdapter<*, *>).mHeaderLayout
    }

    /**
     * The non-null LinearLayout cast means null or another type throws, so this reference can
     * replace the header layout but never clear it.
     */
    override fun set(value: Any?) {
        (receiver as BaseQuickAdapter<*, *>).mHeaderLayout = (value as LinearLayout)
    }

    override fun getOwner(): KDeclarationContainer {
        return Reflection.getOrCreateKotlinClass(BaseQuickAdapter::class.java)
    }

    override val name: String get() {
        return "mHeaderLayout"
    }

    /**
     * Getter descriptor: no parameters and a LinearLayout return type, matching name.
     */
    override fun getSignature(): String {
        return "getMHeaderLayout()Landroid/widget/LinearLayout;"
    }

}
