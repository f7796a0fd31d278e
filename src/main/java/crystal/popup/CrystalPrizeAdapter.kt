package crystal.popup

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.adapter.BaseRecyclerAdapter
import com.lorvofen.liaoba.databinding.ItemChatRoomCrystalGiftBinding
import com.lorvofen.liaoba.databinding.ItemChatRoomCrystalGiftSBinding
import glide.ext.GlideHelper

/**
 * Prize images of one crystal tier. The first prize uses the large cell (it spans both grid
 * rows), the others the small one.
 */
class CrystalPrizeAdapter(context: Context) :
    BaseRecyclerAdapter<String, CrystalPrizeAdapter.PrizeViewHolder>(context) {

    override fun getItemViewType(position: Int): Int = if (position == 0) 0 else 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(context)
        return if (viewType == 0) {
            val binding = ItemChatRoomCrystalGiftBinding.inflate(inflater, parent, false)
            PrizeViewHolder(binding.root, binding.image)
        } else {
            val binding = ItemChatRoomCrystalGiftSBinding.inflate(inflater, parent, false)
            PrizeViewHolder(binding.root, binding.image)
        }
    }

    override fun bindItem(holder: PrizeViewHolder?, position: Int, item: String?) {
        holder ?: return
        GlideHelper.withContext(context).load(item).into(holder.imageView)
    }

    class PrizeViewHolder(itemView: android.view.View, val imageView: ImageView) :
        RecyclerView.ViewHolder(itemView)
}
