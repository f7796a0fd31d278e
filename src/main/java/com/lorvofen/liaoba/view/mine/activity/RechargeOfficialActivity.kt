/*
 * Shows the official recharge agents and lets the user reach them. onInitView paints the header
 * gradient, attaches the list adapter and asks the presenter for the agents. getOfficialProxyUsers
 * then fills the list and stores the agent contact id that the Apply button uses. Taps on a row's
 * avatar, contact button or contact-info text are told apart by view id.
 */
package com.lorvofen.liaoba.view.mine.activity

import android.content.ClipData
import android.content.ClipboardManager
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.TextUtils
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorvofen.base.base.BaseView
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.bean.mine.OfficialProxyBean
import com.lorvofen.liaoba.bean.mine.OfficialUserBean
import com.lorvofen.liaoba.common.base.BaseApplication
import com.lorvofen.liaoba.common.widget.LineItemDecoration
import com.lorvofen.liaoba.databinding.ActivityRechargeAgentBinding
import com.lorvofen.liaoba.model.mine.RechargeNewLogic
import com.lorvofen.liaoba.presenter.mine.impl.RechargePresenterNewImp
import com.lorvofen.liaoba.presenter.mine.interfaces.RechargeNewContract
import com.lorvofen.liaoba.tencentIM.TencentImManager
import com.lorvofen.liaoba.view.mine.adapter.OfficialProxyAdapter
import com.lorvofen.lib.common.uiframe.root.mvp.base.BaseVBActivity
import com.lorvofen.starvoice.R
import toast.ToastUtils
import app.util.AppHelper
import app.util.DisplayUtils
import app.util.ResourceUtils

class RechargeOfficialActivity : BaseVBActivity<ActivityRechargeAgentBinding, RechargeNewLogic, RechargePresenterNewImp>(), RechargeNewContract.View {

    /**
     * Created in onInitView; onEvent and getOfficialProxyUsers reach it through ?. so they do
     * nothing while it is null.
     */
    private var adapter: OfficialProxyAdapter? = null
    /**
     * Empty until the presenter's response arrives; the Apply handler reads it on each click
     * rather than capturing it once.
     */
    private var agentOfficial: String = ""

    override fun showErrorWithStatus(msg: String?) {
    }

    override fun getView(): BaseView<*> {
        return this
    }

    override fun onEvent() {
        adapter?.setOnItemChildClickListener { _, view, position ->
            val bean = adapter?.getItem(position) as OfficialUserBean?
            if (bean != null) {
                when (view.id) {
                    R.id.proxy_avatar ->
                        UserDetailActivity.start(this, bean.userId)

                    R.id.proxy_contact ->
                        if (bean.userId != AppHelper.getUserId()) {
                            TencentImManager.getInstance().startC2CChat(this, bean.userId, bean.nickname)
                        }

                    R.id.proxy_contact_info ->
                        if (!TextUtils.isEmpty(bean.getContactInfo())) {
                            val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                            val clip = ClipData.newPlainText("Label", bean.getContactInfo())
                            clipboard.setPrimaryClip(clip)
                            ToastUtils.show(BaseApplication.appContext, R.string.copied)
                        }

                    else -> {}
                }
            }
        }
        // Apply opens a chat with the agent contact from the server, or this fixed id until one
        // arrives, with an empty nickname, whatever rows the list holds.
        viewBinding.apply.setOnClickListener { v -> TencentImManager.getInstance().startC2CChat(v.context, if (agentOfficial.isNotEmpty()) agentOfficial else "100180", "" ) }
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        val constraint = viewBinding.constraint
        val c = ResourceUtils.getColor2(R.color.bg_country_head_start)
        val c1 = ResourceUtils.getColor(constraint.context, R.color.bg_recharge_head_end)
        val c2 = ResourceUtils.getColor2(R.color.bg_recharge_head_end)
        val drawable = GradientDrawable()
        // The top color uses the same resource as the toolbar background, so the header continues
        // the toolbar color downward.
        drawable.colors = intArrayOf(c, c1, c2)
        drawable.orientation = GradientDrawable.Orientation.TOP_BOTTOM
        constraint.background = drawable
        val recyclerView = viewBinding.recyclerView
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        recyclerView.addItemDecoration(LineItemDecoration(recyclerView.context, R.color.transparent, DisplayUtils.dpToPx(10f), 0))
        adapter = OfficialProxyAdapter(recyclerView.context)
        recyclerView.adapter = adapter
        // Requested last, after the adapter is attached to the list, so the response has an
        // adapter to fill.
        mPresenter?.getOfficialProxyUsers()
    }

    override fun setToolbar(): CommonToolbar {
        return CommonToolbar.Builder()
            .setTitle(R.string.mine_recharge_agency_title)
            .setBackgroundColor(R.color.bg_country_head_start)
            .build(this)
    }

    override fun getOfficialProxyUsers(bean: OfficialProxyBean) {
        // setNewInstance replaces the rows rather than appending, so a repeated response does not
        // duplicate agents.
        adapter?.setNewInstance(bean.list)
        agentOfficial = bean.getAgentOfficial()
    }

}
