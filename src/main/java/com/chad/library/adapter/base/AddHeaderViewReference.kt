/*
 * Exposes one BaseQuickAdapter's mHeaderLayout as a bound, mutable property reference: the
 * constructor's adapter is kept as the receiver, and get and set go straight to that adapter's
 * header layout field.
 */
package com.chad.library.adapter.base

import android.widget.LinearLayout
import kotlin.reflect.KDeclarationContainer
import kotlin.jvm.internal.Reflection
import kotlin.jvm.internal.MutablePropertyReference0

internal class AddHeaderViewReference(adapter: BaseQuickAdapter<*, *>)
    : MutablePropertyReference0(adapter) {
    override fun get(): Any? {
        return (receiver as BaseQuickAdapter<*, *>).mHeaderLayout
    }

    /**
     * The non-null LinearLayout cast means only a real LinearLayout can be stored; null or another
     * type throws before the field changes.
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
     * Getter descriptor: no arguments, returning android.widget.LinearLayout, consistent with name
     * and getOwner.
     */
    override fun getSignature(): String {
        return "getMHeaderLayout()Landroid/widget/LinearLayout;"
    }

}
