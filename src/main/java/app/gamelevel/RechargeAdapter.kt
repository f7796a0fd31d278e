/*
 * Binds its own list of recharge options to item rows and forwards row taps to one lambda listener
 * with the adapter, view, position and item. setItems fills the list without notifying, so the
 * caller must refresh before new rows appear.
 */
package app.gamelevel

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.lorvofen.liaoba.bean.mine.RechargeBean
import com.lorvofen.liaoba.databinding.ItemRechargeListBinding

/**
 * Recharge options of the recharge page: gold amount, price and, when the item carries one, its
 * promotion text (expand). Clicks reach the listener only while [clickEnabled] is true.
 */
class RechargeAdapter(context: Context?) : RecyclerView.Adapter<RechargeAdapter.RechargeHolder>() {

    private val items = ArrayList<RechargeBean>()

    private var onItemClick: ((RecyclerView.Adapter<*>, View, Int, RechargeBean) -> Unit)? = null

    /**
     * Starts false, so taps are ignored until the screen turns it on.
     */
    var clickEnabled = false

    /**
     * Replaces the items; the caller refreshes the list.
     */
    fun setItems(list: List<RechargeBean>) {
        items.clear()
        // The elements are copied in, so later changes to the caller's list do not alter what is
        // shown.
        items.addAll(list)
    }

    /**
     * Returns null for an out-of-range position instead of throwing.
     */
    fun getItem(position: Int): RechargeBean? = items.getOrNull(position)

    fun setOnItemClickListener(listener: (adapter: RecyclerView.Adapter<*>, view: View, position: Int, item: RechargeBean) -> Unit) {
        onItemClick = listener
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RechargeHolder {
        val binding = ItemRechargeListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return RechargeHolder(binding)
    }

    override fun onBindViewHolder(holder: RechargeHolder, position: Int) {
        val item = items[position]
        val binding = holder.binding
        binding.gold.text = item.resultGold
        binding.money.text = item.formattedPrice
        // A null or empty expand hides the promotion label.
        binding.promotion.isVisible = !item.expand.isNullOrEmpty()
        binding.promotion.text = item.expand
        binding.root.setOnClickListener { view ->
            if (!clickEnabled) return@setOnClickListener
            // Read at tap time rather than captured at bind, so it stays right after inserts or
            // removals; NO_POSITION (-1) makes getItem return null and the tap is dropped.
            val pos = holder.bindingAdapterPosition
            val clicked = getItem(pos) ?: return@setOnClickListener
            onItemClick?.invoke(this, view, pos, clicked)
        }
    }

    class RechargeHolder(val binding: ItemRechargeListBinding) : RecyclerView.ViewHolder(binding.root)
}
