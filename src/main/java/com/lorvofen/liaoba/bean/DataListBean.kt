package com.lorvofen.liaoba.bean

/**
 * One loaded page of a list: the page number it was requested for and its items
 * (null when the request returned nothing).
 */
data class DataListBean<T>(val page: Int, val data: List<T>?)
