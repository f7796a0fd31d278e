/*
 * Binds one BaseQuickAdapter's mFooterLayout as a mutable property reference; the adapter given to
 * the constructor is the receiver that get and set cast back to reach the footer layout.
 */
package com.chad.library.adapter.base

import android.widget.LinearLayout
import kotlin.reflect.KDeclarationContainer
import kotlin.jvm.internal.Reflection
import kotlin.jvm.internal.MutablePropertyReference0

internal class SetFooterViewReference(adapter: BaseQuickAdapter<*, *>)
    : MutablePropertyReference0(adapter) {
    override fun get(): Any? {
        return (receiver as BaseQuickAdapter<*, *>).mFooterLayout
    }

    /**
     * Only a non-null LinearLayout passes this cast; null or any other type throws before the
     * field is written.
     */
    override fun set(value: Any?) {
        (receiver as BaseQuickAdapter<*, *>).mFooterLayout =  (value as LinearLayout)
    }

    override fun getOwner(): KDeclarationContainer {
        return Reflection.getOrCreateKotlinClass(BaseQuickAdapter::class.java)
    }

    override val name: String get() {
        return "mFooterLayout"
    }

    /**
     * Descriptor of the footer getter: no arguments, returning android.widget.LinearLayout.
     */
    override fun getSignature(): String {
        return "getMFooterLayout()Landroid/widget/LinearLayout;"
    }

}
