/*
 * Lists countries in a two-column grid topped by a header grid of hot countries, and both grids
 * use CountryListHotAdapter. onInitView sets up the main grid and asks the presenter for data. The
 * presenter answers through getCountryHotData, which fills the header and main lists, or through
 * showErrorWithStatus, whose retry repeats the request. Tapping a country in either grid opens
 * CountryChatRoomListNewActivity through its start method.
 */
package com.lorvofen.liaoba.view.main.activity

import android.os.Bundle
import android.view.LayoutInflater
import androidx.recyclerview.widget.GridLayoutManager
import com.lorvofen.base.base.BaseView
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.bean.CountryHotBean
import com.lorvofen.liaoba.common.widget.GridSpacingItemDecoration
import com.lorvofen.liaoba.databinding.ActivityHomeCountryListBinding
import com.lorvofen.liaoba.databinding.ViewHeadCountryHotListBinding
import com.lorvofen.liaoba.model.home.CountryHotLogic
import com.lorvofen.liaoba.presenter.home.impl.CountryHotPresenterImp
import com.lorvofen.liaoba.presenter.home.interfaces.CountryHotContract
import com.lorvofen.liaoba.view.common.activity.ModelVBActivity
import com.lorvofen.liaoba.view.main.adapter.CountryListHotAdapter
import com.lorvofen.starvoice.R
import app.util.DisplayUtils

class CountryListNewActivity : ModelVBActivity<ActivityHomeCountryListBinding, CountryHotLogic, CountryHotPresenterImp>(), CountryHotContract.View {
    override fun onInitView(p0: Bundle?) {
        // Both grids use two columns with 1dp spacing between cells.
        viewBinding.countryRecycler.layoutManager = GridLayoutManager(this, 2)
        viewBinding.countryRecycler.addItemDecoration(GridSpacingItemDecoration(DisplayUtils.dpToPx(1f), DisplayUtils.dpToPx(1f)))
        // countryAdapter is created here before any data arrives; the !! in the click handler
        // relies on this assignment having run.
        countryAdapter = CountryListHotAdapter(this)
        countryAdapter!!.setOnItemClickListener { adapter, view, position ->
            CountryChatRoomListNewActivity.start(
                this,
                countryAdapter!!.getItem(position)
            )
        }
        viewBinding.countryRecycler.adapter = countryAdapter
        viewBinding.progressActivity.showLoading()
        // When mPresenter is null, no request is made and the loading view stays up.
        mPresenter?.getCountryHotData()
    }

    override fun setToolbar(): CommonToolbar {
        return CommonToolbar.Builder()
            .setTitle(R.string.user_country)
            .build(this)
    }

    /**
     * src is shown as the error text, and the retry switches back to loading and requests the data
     * again.
     */
    override fun showErrorWithStatus(src: String?) {
        viewBinding.progressActivity.showError(R.drawable.default_no_netword, src, "", ""
        ) {
            it -> viewBinding.progressActivity.showLoading();
                mPresenter?.getCountryHotData()
        }
    }
    /**
     * Assigned in onInitView and read by getCountryHotData, so that callback must arrive after
     * onInitView has run.
     */
    private var countryAdapter: CountryListHotAdapter? = null

    override fun getView(): BaseView<*>? {
        return this
    }

    override fun onEvent() {
    }

    override fun getCountryHotData(data: CountryHotBean) {
        viewBinding.progressActivity.showContent()
        // The header is inflated without a parent and added to the main adapter, and only then is
        // its own grid configured.
        val headBinding = ViewHeadCountryHotListBinding.inflate(LayoutInflater.from(this), null, false)
        countryAdapter?.addHeaderView(headBinding.root)
        // hot country
        headBinding.hotCountry.layoutManager = GridLayoutManager(this, 2)
        headBinding.hotCountry.addItemDecoration(GridSpacingItemDecoration(DisplayUtils.dpToPx(1f), DisplayUtils.dpToPx(1f)))
        // The hot grid has its own adapter showing the hot icon and filled from data.hotList, and
        // its clicks read items from that adapter, not from countryAdapter.
        val hotAdapter = CountryListHotAdapter(this).apply {
            setShowHotIcon(true)
            setList(data.hotList)
            setOnItemClickListener { adapter, view, position ->
                CountryChatRoomListNewActivity.start(this@CountryListNewActivity, getItem(position))
            }
        }
        headBinding.hotCountry.adapter = hotAdapter

        // country list
        countryAdapter?.setList(data.countryList)
    }
}
