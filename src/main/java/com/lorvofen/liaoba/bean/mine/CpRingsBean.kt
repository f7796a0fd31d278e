/*
 * One ring image entry; itemType lets a multi-type list adapter choose its layout.
 */
package com.lorvofen.liaoba.bean.mine

import com.chad.library.adapter.base.entity.MultiItemEntity

data class CpRingsBean (
    val ringUrl:String?,
    override val itemType: Int
) : MultiItemEntity
