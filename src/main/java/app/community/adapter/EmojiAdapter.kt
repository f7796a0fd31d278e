/*
 * Shows emoji code points in a RecyclerView, turning each int into its string form only when a row
 * is bound and sending taps to an optional listener. Callers hand in the array and the listener
 * through the two setters, which only store the references. The item count is zero until an array
 * is set.
 */
package app.community.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lorvofen.starvoice.R

internal class EmojiAdapter(
    private val context: Context
) : RecyclerView.Adapter<EmojiAdapter.EmojiViewHolder>() {

    private var emojis: IntArray? = null

    private var listener: OnEmojiClickListener? = null

    override fun onBindViewHolder(holder: EmojiViewHolder, position: Int) {
        emojis?.let {
            holder.text.apply {
                // Character.toChars returns one char for code points up to 0xFFFF and a two-char
                // surrogate pair above it, so the string may be longer than one char.
                val emoji = String(Character.toChars(it[position]))
                text = emoji
                // The listener field is read at click time, so a listener set after binding still
                // receives clicks from rows already on screen.
                setOnClickListener { listener?.onEmojiClick(emoji) }
            }
        }
    }


    override fun getItemCount(): Int = emojis?.size ?: 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EmojiViewHolder = EmojiViewHolder(LayoutInflater.from(context).inflate(R.layout.item_community_emoji, parent, false))

    class EmojiViewHolder(private val view: View) : RecyclerView.ViewHolder(view) {

        val text: TextView = view.findViewById(R.id.text_emoji)

    }

    fun setEmojis(emojis: IntArray) {
        this.emojis = emojis
    }

    fun setListener(listener: OnEmojiClickListener) {
        this.listener = listener
    }


    internal interface OnEmojiClickListener {

        fun onEmojiClick(emoji: String)
    }
}
