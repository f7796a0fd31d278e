/*
 * Gives reflective, read-write access to one BaseQuickAdapter's mEmptyLayout, with that adapter
 * held as the receiver; get returns the current empty-view FrameLayout, which may be null.
 */
package com.chad.library.adapter.base

import android.widget.FrameLayout
import kotlin.reflect.KDeclarationContainer
import kotlin.jvm.internal.Reflection
import kotlin.jvm.internal.MutablePropertyReference0

internal class RemoveEmptyViewReference(adapter: BaseQuickAdapter<*, *>)
    : MutablePropertyReference0(adapter) {
    override fun get(): Any? {
        return (receiver as BaseQuickAdapter<*, *>).mEmptyLayout
    }

    /**
     * Casting to FrameLayout? lets null be stored, so the empty layout can be cleared; a value
     * that is not a FrameLayout throws.
     */
    override fun set(value: Any?) {
        (receiver as BaseQuickAdapter<*, *>).mEmptyLayout = (value as FrameLayout?)
    }

    override fun getOwner(): KDeclarationContainer {
        return Reflection.getOrCreateKotlinClass(BaseQuickAdapter::class.java)
    }

    override val name: String get() {
        return "mEmptyLayout"
    }

    /**
     * Getter descriptor: no arguments, returning android.widget.FrameLayout.
     */
    override fun getSignature(): String {
        return "getMEmptyLayout()Landroid/widget/FrameLayout;"
    }
}
