/*
 * Tells DiffUtil how two vote user lists differ: rows match by user_id and count as unchanged when
 * number is equal. A null list is treated as empty.
 */
package app.vote

import androidx.recyclerview.widget.DiffUtil
import com.lorvofen.liaoba.bean.chatRoom.VoteUserBean

class VoteDiffCallback(private val oldList: List<VoteUserBean>?, private val newList: List<VoteUserBean>?) :
    DiffUtil.Callback() {
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldList?.get(oldItemPosition)?.number == newList?.get(newItemPosition)?.number
    }

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldList?.get(oldItemPosition)?.user_id == newList?.get(newItemPosition)?.user_id
    }

    override fun getNewListSize(): Int {
        return newList?.size ?: 0
    }

    override fun getOldListSize(): Int {
        return oldList?.size ?: 0
    }

}
