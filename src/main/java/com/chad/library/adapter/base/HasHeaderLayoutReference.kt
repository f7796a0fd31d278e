/*
 * Binds one BaseQuickAdapter's mHeaderLayout as a mutable property reference; get may return null,
 * and set writes into the same adapter held as the receiver.
 */
package com.chad.library.adapter.base

import android.widget.LinearLayout
import kotlin.reflect.KDeclarationContainer
import kotlin.jvm.internal.Reflection
import kotlin.jvm.internal.MutablePropertyReference0

internal class HasHeaderLayoutReference(adapter: BaseQuickAdapter<*, *>)
    : MutablePropertyReference0(adapter) {
    override fun get(): Any? {
        return (receiver as BaseQuickAdapter<*, *>).mHeaderLayout
    }

    /**
     * Casting to LinearLayout? lets null through, so the header layout can be cleared; a value of
     * any other type throws instead.
     */
    override fun set(value: Any?) {
        (receiver as BaseQuickAdapter<*, *>).mHeaderLayout = value as LinearLayout?
    }

    override fun getOwner(): KDeclarationContainer {
        return Reflection.getOrCreateKotlinClass(BaseQuickAdapter::class.java)
    }

    override val name: String get() {
        return "mHeaderLayout"
    }

    /**
     * Descriptor of the header getter: no parameters, returning android.widget.LinearLayout.
     */
    override fun getSignature(): String {
        return "getMHeaderLayout()Landroid/widget/LinearLayout;"
    }
}
