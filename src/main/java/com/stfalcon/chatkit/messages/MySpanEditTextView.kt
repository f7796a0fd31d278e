/*
 * Edit text that turns picked users into "@name " mention spans and tracks them by key. Typing a
 * lone "@" or "＠" fires onAtListener through an input filter, and addUsers then swaps that typed
 * sign for "@name " at the cursor and rebuilds every span. The atUsers map is rebuilt from the
 * spans in the text by resetSpan before it is read or extended, so it follows later edits.
 */
package com.stfalcon.chatkit.messages

import android.content.Context
import android.text.InputFilter
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import com.stfalcon.chatkit.commons.models.AtUser

open class MySpanEditTextView : AppCompatEditText {
    private var maxAtLength = 10

    private val atUsers =linkedMapOf<String, AtUser>()
    var onAtListener: (() -> Unit)?=null

    constructor(context: Context):super(context){
        filters= arrayOf(AtTriggerFilter(),InputFilter.LengthFilter(300))
    }

    constructor(context: Context, attrs: AttributeSet?):super(context, attrs){
        filters= arrayOf(AtTriggerFilter(),InputFilter.LengthFilter(300))
    }
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :super(context, attrs, defStyleAttr){
        filters= arrayOf(AtTriggerFilter(),InputFilter.LengthFilter(300))
    }


    /**
     * Only an inserted chunk that is exactly one half-width or full-width at sign fires
     * onAtListener; the text always passes through unchanged, with null becoming empty.
     */
    private inner class AtTriggerFilter():InputFilter{

        override fun filter(
            source: CharSequence?,
            start: Int,
            end: Int,
            dest: Spanned?,
            dstart: Int,
            dend: Int
        ): CharSequence {
           if (source?.toString() == "@"||source?.toString()=="＠"){
               onAtListener?.invoke()
           }
            return source?:""
        }
    }

    /**
     * A mention adds userName.length + 2 characters, so the 299 check keeps the text within the
     * 300 limit. A key already in the map is retried with "1" appended, e.g. "7" then "71", and
     * the retry runs the checks above again.
     */
    private fun addAtUser(key:String, userId:String, userName:String) {
        val editable = text
        if (editable != null){
            if (userName.length + editable.length >= 299) {
                    return
            }
            val index = selectionStart
            if (index>=1&&(editable[index-1].toString()=="@"||editable[index-1].toString()=="＠")){
                editable.replace(index-1,index,"")
            }

        }
        if (atUsers.containsKey(key)) {
            addAtUser("${key}1",userId, userName)
            return
        }
        setAtSpan(key,userId, userName)
    }

    private fun resetSpan() {

        val editable = editableText ?: return
        val spans = editable.getSpans(0, editable.length, AtUserSpan::class.java)
        atUsers.clear()
        spans.forEach {
            val key = it.user().key
            val atUser = it.user()
            atUser.startIndex = editable.getSpanStart(it)
            atUser.endIndex = editable.getSpanEnd(it)-1
            atUsers[key] = atUser
        }
    }
    private fun setAtSpan(key: String,userId: String,userName: String){
        val start = selectionStart
        val end = selectionEnd+userName.length+1
        val atUser = AtUser()
        atUser.key = key
        atUser.userId = userId
        atUser.userName ="@${userName} "
        atUser.startIndex= start
        atUser.endIndex = end
        atUsers[key] = atUser
        val text = text
        text ?: return
        text.insert(start,"@${userName} ")
        // Existing spans have moved with the edits, so the other mentions take their indices from them.
        resetSpan()
        // resetSpan cleared the map and the new text has no span yet, so the new mention is put
        // back by hand.
        atUsers[key] = atUser
        val content = text.toString()
        val spannable = SpannableString(content)
        atUsers.values.forEach { user ->
            val span = AtUserSpan(context,user,textSize)
            // A mention whose indices fall outside the text is left without a span.
            if (user.startIndex >= 0 && user.endIndex >= 0) {
                if (user.startIndex < spannable.length && user.endIndex <= spannable.length ) {
                    spannable.setSpan(span, user.startIndex, user.endIndex + 1,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
        }
        setTextKeepState(spannable)
    }

    /**
     * Each map key is used as both key and user id; values are display names.
     */
    fun addUsers(users: Map<String, String>) {
        resetSpan()
        users.forEach {
            addAtUser(it.key, it.key, it.value)
        }
    }
    fun getAtUserList(): List<AtUser> {
        resetSpan()
        atUsers.values.forEach {
            // A name such as "@Ann " yields userName "Ann".
            if (it.name.contains("@")){
                it.userName=it.name.replace("@","",true).trim()
            }
        }
        return atUsers.values.toList()
    }
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        try {
            super.onLayout(changed, left, top, right, bottom)
        } catch (e: Exception) {
        }

    }
}
