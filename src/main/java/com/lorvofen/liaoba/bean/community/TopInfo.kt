package com.lorvofen.liaoba.bean.community

import com.google.gson.annotations.SerializedName
import com.lorvofen.starvoice.R
import util.getStringById

data class TopInfo(@SerializedName("post_id") var postId:Int = 0,
                   @SerializedName("top_content") private val _topContent:String? = null){

    // Falls back to the default label when no content was sent
    fun getTopContent():String{
        // The !! cannot throw here, since isNullOrEmpty has already ruled out null.
        return if (_topContent.isNullOrEmpty()) getStringById(R.string.important) else  _topContent!!
    }
}
