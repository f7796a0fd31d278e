/*
 * Gives reflective, read-write access to one BaseQuickAdapter's mHeaderLayout: the constructor's
 * adapter is the receiver, and get and set cast it back to reach that field.
 */
package com.chad.library.adapter.base

import android.widget.LinearLayout
import kotlin.reflect.KDeclarationContainer
import kotlin.jvm.internal.Reflection
import kotlin.jvm.internal.MutablePropertyReference0

internal class HeaderLayoutReference(adapter: BaseQuickAdapter<*, *>)
    : MutablePropertyReference0(adapter) {
    override fun get(): Any? {
        return (receiver as BaseQuickAdapter<*, *>).mHeaderLayout
    }

    /**
     * The nullable cast accepts null and stores it, so the header layout can be cleared, while any
     * non-LinearLayout value throws ClassCastException.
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
     * Getter descriptor: no arguments and a LinearLayout return type, matching the property named
     * above.
     */
    override fun getSignature(): String {
        return "getMHeaderLayout()Landroid/widget/LinearLayout;"
    }

}
