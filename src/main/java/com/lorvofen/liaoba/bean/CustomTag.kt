/*
 * Holds a tag's color, size and icon resource, all defaulting to zero.
 */
package com.lorvofen.liaoba.bean

data class CustomTag(var color:Int = 0,
                     var size:Int = 0,
                     var iconSrc:Int =   0)
