/*
 * Shows help and feedback as a fragment: a three-column grid of FAQ types from Catalogs sits above
 * one child FaqListFragment per type, and only the selected one is visible at a time. onInitView
 * builds the grid and the child fragments and shows the starting type. onEvent then wires the grid
 * clicks and the feedback button. The index in faqType must stay in step with the shown child,
 * because switchFragment hides whatever faqType points at. The presenter's getOfficialInfo
 * callback wires the chat button once the official user id is known.
 */
package app.mine

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.lorvofen.base.base.BaseView
import com.lorvofen.liaoba.bean.mine.CustomerFeedbackBean
import com.lorvofen.liaoba.bean.mine.FAQBean
import com.lorvofen.liaoba.bean.mine.CustomerFeedbackBean.FeedbackBean
import com.lorvofen.liaoba.databinding.ActivityFaqBinding
import com.lorvofen.liaoba.model.mine.FAQListLogic
import com.lorvofen.liaoba.presenter.mine.impl.FAQListPresenterImp
import com.lorvofen.liaoba.presenter.mine.interfaces.FAQListContract
import com.lorvofen.liaoba.tencentIM.TencentImManager
import com.lorvofen.liaoba.view.mine.activity.FeedbackCreateActivity
import com.lorvofen.liaoba.view.mine.adapter.FAQTypeAdapter
import com.lorvofen.lib.common.uiframe.root.mvp.base.BaseVBFragment
import com.lorvofen.starvoice.R
import app.catalog.Catalogs
import app.util.RoomBadgeUtils

/**
 * 帮助与反馈
 */
class FaqActivity : BaseVBFragment<ActivityFaqBinding, FAQListLogic, FAQListPresenterImp>(), FAQListContract.View {
    /**
     * Index of the shown type, taken from the "faqType" argument. It must be a valid index into
     * the type list, because it is used directly on fragments and fragmentTags.
     */
    private var faqType = 0
    private var typeAdapter: FAQTypeAdapter? = null
    /**
     * fragments and fragmentTags run in parallel with the type list: the same index gives a type's
     * fragment and its tag, which is its typeId as a string.
     */
    private val fragments = ArrayList<FaqListFragment>()
    private val fragmentTags = ArrayList<String>()

    override fun getFAQList(
        t: Int,
        mList: List<FAQBean>,
    ) {
    }

    override fun getOfficialInfo(
        roomId: String,
        userId: String,
    ) {
        // With an empty userId the chat button gets no listener, so tapping it does nothing.
        if (userId.isNotEmpty() && viewBinding?.btnIm != null) {
            viewBinding.btnIm.setOnClickListener {
                TencentImManager.getInstance().startC2CChat(it.context, userId, "")
            }
        }
    }

    override fun getMyFeedbackList(
        t: Int,
        mList: List<FeedbackBean>,
    ) {
    }

    override fun getFeedbackListByType(
        t: Int,
        mData: CustomerFeedbackBean,
    ) {
    }

    override fun getSearchData(
        t: Int,
        mData: CustomerFeedbackBean,
    ) {
    }

    /**
     * Loads only the official info; the FAQ entries themselves come from the child fragments.
     */
    override fun lazyFetchData() {
        if (null != mPresenter) {
            mPresenter.getOfficialInfo()
        }
    }

    override fun getViewImp(): BaseView<*> = this

    override fun showErrorWithStatus(msg: String) {
    }

    override fun onEvent() {
        typeAdapter?.selectedPosition = faqType
        // switchFragment runs before faqType is updated because it hides fragments[faqType], the
        // old page. Updating first would leave the previous page visible under the new one.
        typeAdapter?.setOnItemClickListener { _, _, position ->
            typeAdapter?.selectedPosition = position
            switchFragment(position)
            faqType = position
        }
        if (null != viewBinding?.btnRoom) {
            viewBinding.btnRoom.setOnClickListener {
                // Started from the host activity, so request code 4097 returns to the activity's
                // onActivityResult, not this fragment's.
                activity?.startActivityForResult(Intent(context, FeedbackCreateActivity::class.java), 4097)
            }
        }
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        faqType = arguments?.getInt("faqType", 0) ?: 0
        val transaction = childFragmentManager.beginTransaction()
        val types = Catalogs.getFaqTypes()
        typeAdapter = FAQTypeAdapter().apply {
            setNewInstance(types)
        }
        viewBinding?.recyclerFaqType?.layoutManager = GridLayoutManager(context, 3)
        viewBinding?.recyclerFaqType?.adapter = typeAdapter
        fragments.clear()
        fragmentTags.clear()
        // A fragment already found under its tag, for example after the fragment manager restores
        // state, is reused instead of being created again. This stops duplicate pages from
        // stacking in fragment_view.
        types.forEach {
            val fragmentTag = it.typeId.toString()
            fragmentTags.add(fragmentTag)
            fragments.add(
                childFragmentManager.findFragmentByTag(fragmentTag) as? FaqListFragment
                    ?: FaqListFragment.newInstance(it.typeId),
            )
        }
        // Restored pages other than the selected one may still be showing, so they are hidden in
        // the same transaction.
        fragments.forEachIndexed { index, fragment ->
            if (index != faqType && fragment.isAdded) {
                transaction.hide(fragment)
            }
        }
        if (fragments[faqType].isAdded) {
            transaction.show(fragments[faqType])
        } else {
            // Added with its tag so the lookup above finds it on the next onInitView.
            transaction.add(R.id.fragment_view, fragments[faqType], fragmentTags[faqType])
        }
        transaction.commit()

        // Either check can reveal rlFeedback. Each one shows only its own button: chat here,
        // feedback creation in the svip branch.
        if (RoomBadgeUtils.getNobleLevelEffective() > 0 && RoomBadgeUtils.checkPrivilege(14, 4)) {
            viewBinding?.rlFeedback?.visibility = View.VISIBLE
            viewBinding?.btnIm?.visibility = View.VISIBLE
        }

        if (RoomBadgeUtils.getSvipLevel() > 0) {
            viewBinding?.rlFeedback?.visibility = View.VISIBLE
            viewBinding?.btnRoom?.visibility = View.VISIBLE
        }
    }

    private fun switchFragment(position: Int) {
        val transaction = childFragmentManager.beginTransaction()
        val fragment = fragments[position]
        if (!fragment.isAdded) {
            // A page is added only the first time it is chosen; after that it is just shown and
            // hidden.
            transaction.add(R.id.fragment_view, fragment, fragmentTags[position])
        }
        transaction.hide(fragments[faqType])
        transaction.show(fragments[position])
        transaction.commit()
    }
}
