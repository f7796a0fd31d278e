/*
 * Binds one BaseQuickAdapter's mFooterLayout as a mutable property reference; get returns the
 * current footer layout, which may be null, and set writes through to the same adapter.
 */
package com.chad.library.adapter.base

import android.widget.LinearLayout
import kotlin.reflect.KDeclarationContainer
import kotlin.jvm.internal.Reflection
import kotlin.jvm.internal.MutablePropertyReference0

internal class HasFooterLayoutReference(adapter: BaseQuickAdapter<*, *>)
    : MutablePropertyReference0(adapter) {
    override fun get(): Any? {
        return (receiver as BaseQuickAdapter<*, *>).mFooterLayout
    }

    /**
     * The cast is to LinearLayout?, so null is accepted and stored, while a non-null value of
     * another type throws ClassCastException.
     */
    override fun set(value: Any?) {
        (receiver as BaseQuickAdapter<*, *>).mFooterLayout = value as LinearLayout?
    }

    override fun getOwner(): KDeclarationContainer {
        return Reflection.getOrCreateKotlinClass(BaseQuickAdapter::class.java)
    }

    override val name: String get() {
        return "mFooterLayout"
    }

    /**
     * Getter descriptor with no arguments and a LinearLayout result, the same one that name refers
     * to.
     */
    override fun getSignature(): String {
        return "getMFooterLayout()Landroid/widget/LinearLayout;"
    }

}
