/*
 * Wraps one page of results with its page number; error() builds a failed page.
 */
package com.lorvofen.liaoba.bean

/**
 * @Description:         分页数据封装类
 *
 * @File:        PageData
 */
data class PageData<T>(
    val page: Int,
    /**
     * 数据集合
     */
    val data: MutableList<T>
) {
    companion object {
        @JvmStatic
        fun <T> error(): PageData<T> {
            // A page of -1 with an empty list marks the failure, so callers check the page value.
            return PageData(-1, mutableListOf())
        }
    }
}
