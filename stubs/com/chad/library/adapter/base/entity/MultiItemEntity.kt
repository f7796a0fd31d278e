// Stand-in for BaseRecyclerViewAdapterHelper's MultiItemEntity (library not served): an item that
// names its own view type for BaseMultiItemQuickAdapter. Kotlin property, as the Kotlin beans
// override it (`override val itemType`); Java beans implement getItemType().
package com.chad.library.adapter.base.entity

interface MultiItemEntity {
    val itemType: Int
}
