/*
 * Wraps the mFooterLayout field of one BaseQuickAdapter as a bound, mutable property reference:
 * the adapter passed in is held as the receiver, and get and set cast it back to reach the footer
 * layout.
 */
package com.chad.library.adapter.base

import android.widget.LinearLayout
import kotlin.reflect.KDeclarationContainer
import kotlin.jvm.internal.Reflection
import kotlin.jvm.internal.MutablePropertyReference0

internal class FooterLayoutReference(adapter: BaseQuickAdapter<*, *>)
    : MutablePropertyReference0(adapter) {
    override fun get(): Any? {
        return (receiver as BaseQuickAdapter<*, *>).mFooterLayout
    }

    /**
     * The non-null LinearLayout cast rejects null and other types by throwing, so only a real
     * layout is ever written here.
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
     * Descriptor of the footer getter: no parameters and a LinearLayout return type.
     */
    override fun getSignature(): String {
        return "getMFooterLayout()Landroid/widget/LinearLayout;"
    }

}
