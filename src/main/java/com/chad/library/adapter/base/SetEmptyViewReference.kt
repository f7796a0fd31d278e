/*
 * Binds one BaseQuickAdapter's mEmptyLayout as a mutable property reference, so get and set read
 * and replace that adapter's empty-view FrameLayout while the other members identify the property.
 */
package com.chad.library.adapter.base

import android.widget.FrameLayout
import kotlin.reflect.KDeclarationContainer
import kotlin.jvm.internal.Reflection
import kotlin.jvm.internal.MutablePropertyReference0

internal class SetEmptyViewReference(adapter: BaseQuickAdapter<*, *>)
    : MutablePropertyReference0(adapter) {
    override fun get(): Any? {
        return (receiver as BaseQuickAdapter<*, *>).mEmptyLayout
    }

    /**
     * The cast is to a non-null FrameLayout, so null or another type throws and the current empty
     * layout stays in place.
     */
    override fun set(value: Any?) {
        (receiver as BaseQuickAdapter<*, *>).mEmptyLayout =  value as FrameLayout
    }

    override fun getOwner(): KDeclarationContainer {
        return Reflection.getOrCreateKotlinClass(BaseQuickAdapter::class.java)
    }

    override val name: String get() {
        return "mEmptyLayout"
    }

    /**
     * Getter descriptor with no parameters and a FrameLayout result.
     */
    override fun getSignature(): String {
        return "getMEmptyLayout()Landroid/widget/FrameLayout;"
    }
}
