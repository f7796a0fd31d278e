/*
 * Describes one image by local path, remote URL, optional file and a compression flag; @Parcelize
 * generates its Parcelable code.
 */
package com.lorvofen.liaoba.bean.community

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.io.File

@Parcelize
data class ImageInfoBean(
    var imagePath: String = "",
    var imageUrl: String = "",
    var imageFile: File? = null,
    var isCompress: Boolean = false
) : Parcelable
