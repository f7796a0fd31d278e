/*
 * Shows the current user's special-relation list in a RecyclerView and turns taps into a returned
 * result or into navigation, based on intent flags. onInitView reads those flags, builds the
 * adapter, asks the presenter for the list and shows a loading state. The presenter answers
 * through getSpecialRelationInfo, which filters by country in recharge mode and switches between
 * the content and empty states. onEvent attaches its listeners through relationAdapter with safe
 * calls, so they are set only if the adapter already exists when onEvent runs.
 */
package com.lorvofen.liaoba.view.mine.activity

import android.content.Intent
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.lorvofen.base.base.BaseView
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.bean.User
import com.lorvofen.liaoba.bean.mine.SpecialRelationBean
import com.lorvofen.liaoba.common.widget.LineItemDecoration
import com.lorvofen.liaoba.databinding.FragmentUserListBinding
import com.lorvofen.liaoba.model.mine.UserDetailsPageLogic
import com.lorvofen.liaoba.presenter.mine.impl.SpecialRelationPresenterImp
import com.lorvofen.liaoba.presenter.mine.interfaces.UserDetailsPageContract
import com.lorvofen.liaoba.view.common.activity.ModelVBActivity
import com.lorvofen.liaoba.view.mine.adapter.SpecialRelationAdapter
import com.lorvofen.starvoice.R

import app.util.AppHelper
import app.util.DisplayUtils
import app.util.ResourceUtils

class SpecialRelationActivity :
    ModelVBActivity<FragmentUserListBinding, UserDetailsPageLogic, SpecialRelationPresenterImp>(),
    UserDetailsPageContract.SpecialView {


    private var relationAdapter: SpecialRelationAdapter? = null
    /**
     * When true, tapping an item returns that item to the caller. When false, tapping a child view
     * opens the other user's detail page instead.
     */
    private var isReturn = true
    /**
     * Recharge mode is checked before isReturn in the item click handler. It also filters the list
     * by country and adds a hint text.
     */
    private var isRechargeToUser = false
    override fun onEvent() {
        //刷新加载
        viewBinding.refreshLayout.setOnRefreshListener {
            // Pull-to-refresh fetches the whole list again. The reply arrives in
            // getSpecialRelationInfo, which stops the refresh indicator.
            mPresenter?.getSpecialRelationList(AppHelper.getUserId())
        }
        relationAdapter?.setOnItemClickListener { adapter, view, position ->
            //点击充值给好友的处理
            if (isRechargeToUser){
                if (adapter is SpecialRelationAdapter){
                    val item = adapter.getItem(position)
                    val intent = Intent()
                    val user :User
                    // A relation record holds both sides of the relation. If the current user is
                    // on the userId side, the friend is taken from the other* fields; otherwise it
                    // comes from the plain fields. For example, if the current user is 7 and
                    // item.userId is 7, the result carries item.otherId.
                    if (AppHelper.getUserId() == item.userId){
                        user = User(_userId= item.otherId,_userNo=item.otherUserNo,_nickname = item.otherNickname, avatar = item.otherAvatar)
                    }else{
                        user = User(_userId= item.userId,_userNo=item.userNo,_nickname = item.nickname, avatar = item.avatar)
                    }
                    // The caller reads this User from the "user_data_result" extra of the
                    // RESULT_OK intent.
                    intent.putExtra("user_data_result", user)
                    setResult(RESULT_OK, intent)
                    finish()
                }
            }else{
                // If both recharge mode and isReturn are off, item clicks do nothing; only child
                // clicks act.
                if (isReturn) {
                    if (adapter is SpecialRelationAdapter) {
                        val item = adapter.getItem(position)
                        val intent = Intent()
                        intent.putExtra("special_relation", item)
                        setResult(RESULT_OK, intent)
                        finish()
                    }
                }
            }

        }

        relationAdapter?.setOnItemChildClickListener { adapter, view, position ->
            if (!isReturn) {
                relationAdapter?.let {
                    // Always opens the detail page for otherId, without the side check used in
                    // recharge mode.
                    UserDetailActivity.start(this, it.getItem(position).otherId)
                }
            }
        }
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        // Without extras, the screen defaults to return mode and is not in recharge mode.
        isReturn = intent.getBooleanExtra("is_return",true);
        isRechargeToUser = intent.getBooleanExtra("is_recharge_to_user",false);
        viewBinding.recycler.layoutManager = LinearLayoutManager(this)
        viewBinding.recycler.addItemDecoration(
            LineItemDecoration(
                this,
                R.color.main_bg,
                2,
                1,
                DisplayUtils.dpToPx(this, 15f)
            )
        )
        relationAdapter = SpecialRelationAdapter(this)
        viewBinding.recycler.adapter = relationAdapter
        // The loading state is shown only when a request is actually sent.
        if (mPresenter != null && relationAdapter != null) {
            mPresenter?.getSpecialRelationList(AppHelper.getUserId())
            viewBinding.progressActivity.showLoading()
        }
        if (isRechargeToUser){
            rechargeHintText()
        }
    }

    /**充值给他类型下的提示语*/
    private fun rechargeHintText(){
        val hintText = TextView(this)
        val layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        // The same 14dp value is used for all four margins.
        val dpToPx = DisplayUtils.dpToPx(14f)
        layoutParams.setMargins(dpToPx,dpToPx,dpToPx,dpToPx)
        hintText.layoutParams = layoutParams
        hintText.setTextSize(TypedValue.COMPLEX_UNIT_PX, DisplayUtils.spToPx(14f).toFloat())
        hintText.setTextColor(ResourceUtils.getColor2(R.color.text_hint))
        hintText.gravity = Gravity.START
        hintText.setText(R.string.recharge_to_friend_hint)
        // baseView is nullable in the binding; when it is null, the hint is not added.
        viewBinding.baseView?.addView(hintText)
    }

    override fun setToolbar(): CommonToolbar {
        return CommonToolbar.Builder().setTitle(R.string.special_relation_Title).build(this)
    }


    override fun getSpecialRelationInfo(friends: MutableList<SpecialRelationBean>) {
        // combineList first refers to the presenter's list. Filtering builds a new list, so
        // friends itself is never changed.
        var combineList = friends
        //如果是充值给他的时候，需要在过滤一下国家
        if (isRechargeToUser){
            val filterCountry = mutableListOf<SpecialRelationBean>()
            combineList.forEach {
                // In recharge mode, only entries where isSameCountry() is true are kept.
                if (it.isSameCountry()){
                    filterCountry.add(it)
                }
            }
            combineList = filterCountry
        }
        // This check runs after the country filter, so in recharge mode a non-empty response can
        // still show the empty state. The early return skips setNewInstance.
        if (combineList.isEmpty()) {
            viewBinding.refreshLayout.finishRefresh()
            viewBinding.progressActivity.showEmpty(
                R.drawable.default_empty,
                getString(R.string.empty_hint),
                ""
            )
            return
        }
        // Both this path and the empty path end the refresh, so the indicator stops either way.
        viewBinding.refreshLayout.finishRefresh()
        viewBinding.progressActivity.showContent()
        // setNewInstance replaces the adapter's data. The empty path returns earlier and leaves
        // the previous data in the adapter behind the empty view.
        relationAdapter?.setNewInstance(combineList)
    }

    override fun getView(): BaseView<*> {
        return this
    }

    /**
     * Errors from the presenter cause no change to the UI here.
     */
    override fun showErrorWithStatus(error: String?) {
    }

}
