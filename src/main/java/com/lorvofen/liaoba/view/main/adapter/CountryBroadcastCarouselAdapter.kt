/*
 * Shows a three-row carousel of broadcasts. setList keeps the full list and displays only its
 * first three items. When there are more than three, an Rx interval on the main thread drops the
 * bottom row and inserts the next broadcast at the top. When the context is a LifecycleOwner, the
 * timer starts on ON_START and stops on ON_STOP.
 */
package com.lorvofen.liaoba.view.main.adapter

import android.content.Context
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.util.ImageUrls
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.discovery.BroadcastBean
import com.lorvofen.liaoba.databinding.ItemCountryCarouselBroadcastListBinding
import com.lorvofen.starvoice.R
import glide.ext.GlideHelper
import glide.ext.GlideRequestManager
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

class CountryBroadcastCarouselAdapter constructor(context: Context) :
    BaseQuickAdapter<BroadcastBean, BaseViewHolder>(R.layout.item_country_carousel_broadcast_list),
    LifecycleEventObserver {

    /**
     * Holds the running interval. setAutoScrolling disposes it before it starts another one, so
     * two timers never run at once.
     */
    private var carouselTimer: Disposable? = null

    private val requestManager: GlideRequestManager = GlideHelper.with(context)

    /**
     * The full broadcast list. The adapter's own data only ever holds the three visible rows.
     */
    private val broadcasts = ArrayList<BroadcastBean>()

    /**
     * The index of the newest broadcast shown. It starts at 2 because setList shows indices 0 to
     * 2.
     */
    private var currentIndex = 2


    init {
        (context as? LifecycleOwner)?.lifecycle?.addObserver(this)
    }

    private fun scrollToNext() {
        // With three or fewer broadcasts every item is already visible, so nothing rotates.
        if (broadcasts.size <= 3) {
            return
        }

        // With 5 broadcasts the rows go from [0,1,2] to [3,0,1], then [4,3,0], then wrap to
        // [0,4,3].
        currentIndex++
        if (currentIndex >= broadcasts.size) {
            currentIndex = 0
        }

        removeAt(data.size - 1)
        addData(0, broadcasts[currentIndex])

    }

    /**
     * Every call first stops the current timer. Passing false only stops, and passing true
     * restarts only when more than three broadcasts exist.
     */
    fun setAutoScrolling(auto: Boolean) {

        carouselTimer?.let {
            if (it.isDisposed.not()) {
                it.dispose()
                carouselTimer = null
            }
        }

        if (auto && broadcasts.size > 3) {
            // The first tick comes 3 s after the start and each later tick comes 4 s apart.
            carouselTimer = Observable.interval(3000, 4000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    scrollToNext()
                }
        }
    }

    override fun convert(holder: BaseViewHolder, item: BroadcastBean) {
        // The binding comes from onItemViewHolderCreated. A view without one is left unbound.
        DataBindingUtil.getBinding<ItemCountryCarouselBroadcastListBinding>(holder.itemView)?.apply {
            requestManager.load(ImageUrls.thumbnail(item.user_avatar))
                .placeholder(R.drawable.default_avatar)
                .error(R.drawable.default_avatar)
                .into(avatar)

            content.text = item.content

            // INVISIBLE keeps the premium icon's space, so non-premium rows line up with premium
            // ones.
            if (item.isPremium) {
                imagePremium.visibility = View.VISIBLE
            } else {
                imagePremium.visibility = View.INVISIBLE
            }

            if (item.isTop) {
                content.setBackgroundResource(R.drawable.bg_item_country_broadcast_premium)
            } else {
                content.setBackgroundResource(R.drawable.bg_item_country_broadcast)
            }
        }

    }

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        // Attaches the data binding once per holder so that convert can fetch it with getBinding.
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_START -> {
                setAutoScrolling(true)
            }

            Lifecycle.Event.ON_STOP -> {
                setAutoScrolling(false)
            }

            else -> {}
        }
    }

    /**
     * A null list leaves broadcasts and rows unchanged, but auto scrolling is still requested.
     */
    override fun setList(listInfo: Collection<BroadcastBean>?) {
        listInfo?.let {
            broadcasts.clear()
            broadcasts.addAll(ArrayList(it))
            currentIndex = 2
            // The first three items are copied into a new list, so the displayed data does not
            // share the subList view.
            val newList = if (listInfo.size > 3) {
                // 使用 subList 方法来取前三个元素
                ArrayList(listInfo).subList(0, 3).toList()
            } else {
                listInfo
            }

            super.setList(newList)
        }

        setAutoScrolling(true)
    }

}
