/*
 * Adapter for a looping list of ElreRexRecord rows. Each row shows an avatar loaded through Glide
 * with a default-avatar placeholder, and a formatted line containing the record's prop name.
 * getItemCount reports Int.MAX_VALUE, while getItem and getItemViewType wrap the position by the
 * list size. As a result, scrolling cycles through the same records.
 */
package chatroom.elrerex

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.adapter.BaseRecyclerAdapter
import com.bumptech.glide.request.RequestOptions
import app.util.ImageLoader
import app.util.ImageLoader2
import app.util.ImageUrls
import app.util.StringFormats
import com.bumptech.glide.RequestManager
import com.lorvofen.liaoba.bean.chatRoom.elrerex.ElreRexRecord
import com.lorvofen.starvoice.R
import kotlin.math.max
import com.taobao.accs.R.id as ViewIds

/**
 * 惊喜宝箱出奖信息
 */
class ElreRexRoundAdapter(context: Context, list: MutableList<ElreRexRecord>) :
    BaseRecyclerAdapter<ElreRexRecord, ElreRexRoundAdapter.RoundViewHolder>(context, list) {
    /**
     * Obtained once for the construction context and reused for every bound row.
     */
    private var requestManager: RequestManager?
    private var avatarOptions: RequestOptions

    init {
        avatarOptions = ImageLoader2.placeholderOptions(R.drawable.default_avatar)
        requestManager = ImageLoader.getInstance().getRequestManager(context)
    }

    override fun getItemCount(): Int {
        return Int.MAX_VALUE
    }

    override fun getItemViewType(position: Int): Int {
        // Clamping the size to at least 1 keeps the modulo from dividing by zero. For example,
        // with 3 items, position 7 maps to 7 % 3 = 1, the second record.
        val listSize: Int = max(items.size.toDouble(), 1.0).toInt()
        return super.getItemViewType(position % listSize)
    }

    override fun getItem(position: Int): ElreRexRecord {
        val listSize: Int = max(items.size.toDouble(), 1.0).toInt()
        // Uses the same wrapping as getItemViewType, so position 7 of a 3-item list returns
        // items[1].
        return items[position % listSize]
    }

    override fun bindItem(holder: RoundViewHolder?, position: Int, item: ElreRexRecord?) {
        // Binding is skipped entirely when the holder or item is missing, leaving the row's
        // previous content.
        if (holder == null || item == null) {
            return
        }
        // Loads the thumbnail variant of the avatar URL built by ImageUrls.
        requestManager?.load(ImageUrls.appendThumbnail150Webp(item.avatar))
            ?.apply(avatarOptions)?.into(holder.avatarView)
        holder.contentView.text = StringFormats.formatResource(R.string.lucky_round_info, item.propName)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_elrerex_round, parent, false)
        return RoundViewHolder(view)
    }


    class RoundViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val avatarView: ImageView = itemView.findViewById(R.id.avatar)
        /**
         * This id is taken from the aliased ViewIds resource class, not from the app's own R like
         * the avatar id.
         */
        val contentView: TextView = itemView.findViewById(ViewIds.content)
    }
}
