/*
 * Shows one prop-shop list, chosen by the "mall_type" argument: mounts (1), headwear (3) or nice
 * numbers (4). lazyFetchData picks a setup method, which fills the single recycler with its
 * layout, divider, adapter and click and load-more listeners. It then shows the loading state and
 * asks the presenter for the adapter's first page. The presenter answers through getMounts,
 * getHeadwear or getNiceNumber, which page the data into the adapter. Scrolling to the end
 * requests the page number that adapter stored. Clicks select an item and post a PropEvent on
 * EventBus; mount and headwear clicks first require the item to be paid for.
 */
package com.lorvofen.liaoba.view.mine.fragment;

import android.os.Bundle;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import toast.ToastUtils;
import com.lorvofen.liaoba.R;
import com.lorvofen.liaoba.bean.mine.PropItemBean;
import app.util.DensityUtils;
import com.lorvofen.liaoba.common.widget.ColorDividerDecoration;
import com.lorvofen.liaoba.model.mine.PropMallLogic;
import com.lorvofen.liaoba.presenter.mine.impl.PropMallPresenterImp;
import com.lorvofen.liaoba.presenter.mine.interfaces.PropMallContract;
import com.lorvofen.liaoba.view.common.event.PropEvent;
import com.lorvofen.liaoba.view.common.fragment.ModelFragment;
import com.lorvofen.liaoba.view.mine.adapter.PropMallHeadwearAdapter;
import com.lorvofen.liaoba.view.mine.adapter.PropMallMountsAdapter;
import com.lorvofen.liaoba.view.mine.adapter.PropMallNiceNumberAdapter;
import com.lorvofen.base.base.BaseView;
import com.dorvarex.base.widget.progressactivity.ProgressLinearLayout;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

/**
 * Description：道具商城
 */

public class PropMallFragment extends ModelFragment<PropMallLogic, PropMallPresenterImp> implements PropMallContract.View {

    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.progress_activity)
    ProgressLinearLayout progressActivity;

    /**
     * Defaults to headwear and is also the type sent to the presenter. Each load-more handler
     * checks it, so only the list being shown asks for more pages.
     */
    private int mallType = 3; // 1=坐骑 3=头饰 4=靓号
    private PropMallMountsAdapter mountsAdapter;
    private PropMallHeadwearAdapter headwearAdapter;
    private PropMallNiceNumberAdapter niceNumberAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mall_common;
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {

    }

    @Override
    protected void lazyFetchData() {
        // Bundle.getInt returns 0 for a missing key, and 0 matches no case below, so nothing is
        // set up and no request is sent.
        if (getArguments() != null) mallType = getArguments().getInt("mall_type");
        // Only the chosen case creates an adapter and the other two adapter fields stay null, so
        // the presenter must deliver only the callback that matches mallType.
        switch (mallType) {
            case 3: // 头饰
                setupHeadwearList();
                break;
            case 1: // 坐骑
                setupMountsList();
                break;
            case 4: // 靓号
                setupNiceNumberList();
                break;
        }
    }

    @Override
    protected void onEvent() {

    }

    @Override
    protected BaseView getViewImp() {
        return this;
    }

    @Override
    public void showErrorWithStatus(String message) {
        ToastUtils.showText(getContext(), message);
    }

    /**
     * The page argument is the page just loaded. An empty result ends load-more and returns before
     * the stored page moves. Page 1 replaces the list and turns load-more on, while a later page
     * is appended and its loading footer finished. For example, after page 2 arrives the adapter
     * stores 3, and the next scroll to the end requests page 3.
     */
    @Override
    public void getMounts(int page, List<PropItemBean> body) {
        if (progressActivity.isLoadingCurrentState()) {
            progressActivity.showContent();
        }
        if (body.size() == 0) {
            mountsAdapter.loadMoreEnd(true);
            return;
        }
        if (page == 1) {
            mountsAdapter.setNewData(body);
            mountsAdapter.setEnableLoadMore(true);
        } else {
            mountsAdapter.addData(body);
            mountsAdapter.loadMoreComplete();
        }
        mountsAdapter.setPage(page + 1);
    }

    /**
     * Same paging rules as getMounts, applied to the headwear adapter.
     */
    @Override
    public void getHeadwear(int page, List<PropItemBean> body) {
        if (progressActivity.isLoadingCurrentState()) {
            progressActivity.showContent();
        }
        if (body.size() == 0) {
            headwearAdapter.loadMoreEnd(true);
            return;
        }
        if (page == 1) {
            headwearAdapter.setNewData(body);
            headwearAdapter.setEnableLoadMore(true);
        } else {
            headwearAdapter.addData(body);
            headwearAdapter.loadMoreComplete();
        }
        headwearAdapter.setPage(page + 1);
    }

    /**
     * Same paging rules as getMounts, applied to the nice-number adapter.
     */
    @Override
    public void getNiceNumber(int page, List<PropItemBean> body) {
        if (progressActivity.isLoadingCurrentState()) {
            progressActivity.showContent();
        }
        if (body.size() == 0) {
            niceNumberAdapter.loadMoreEnd(true);
            return;
        }
        if (page == 1) {
            niceNumberAdapter.setNewData(body);
            niceNumberAdapter.setEnableLoadMore(true);
        } else {
            niceNumberAdapter.addData(body);
            niceNumberAdapter.loadMoreComplete();
        }
        niceNumberAdapter.setPage(page + 1);
    }

    @Override
    public void purchaseProps(int spend_diamond, PropItemBean item, String time) {

    }

    /**
     * This page only requests mounts (1), headwear (3) and nice numbers (4); the presenter sends
     * type 7 here and other types to getPropMallList, so neither list belongs to this page.
     */
    @Override
    public void getSpecial(int page, List<PropItemBean> list) {
    }

    @Override
    public void getPropMallList(int page, List<PropItemBean> list, int propType) {
    }

    /**
     * The item's SVGA drawable is set by the presenter; redraw its headwear row.
     */
    @Override
    public void onLoadListSvga(PropItemBean item, int position) {
        // The position must still fit the current headwear data, and the adapter is null when
        // another list type is shown.
        if (headwearAdapter != null && position >= 0 && position < headwearAdapter.getData().size()) {
            headwearAdapter.notifyItemChanged(position);
        }
    }

    /**
     * Comes only from a purchase, and this page buys nothing (purchaseProps above does nothing).
     */
    @Override
    public void showGetExpandCard() {
    }

    // -------------------头饰----------------------------

    /**
     * 设置头饰列表
     */
    private void setupHeadwearList() {
        // With no context the fragment is not attached, so no adapter is made and no request is
        // sent.
        if (getContext() == null) return;

        recycler.setLayoutManager(new GridLayoutManager(getContext(), 2));
        ColorDividerDecoration dividerDecoration = new ColorDividerDecoration(getContext(), R.color.transparent,
                DensityUtils.dpToPx(getContext(), 14), DensityUtils.dpToPx(getContext(), 14));
        ((SimpleItemAnimator) recycler.getItemAnimator()).setSupportsChangeAnimations(false);
        recycler.addItemDecoration(dividerDecoration);
        headwearAdapter = new PropMallHeadwearAdapter(getContext());
        // reloadHeadwear requests the page that getHeadwear stored, which is the last loaded page
        // plus one.
        headwearAdapter.setOnLoadMoreListener(this::reloadHeadwear, recycler);
        recycler.setAdapter(headwearAdapter);
        headwearAdapter.setOnItemClickListener(this::onHeadwearItemClick);

        // 获取头饰列表
        progressActivity.showLoading();
        // The result comes back through getHeadwear, which treats page 1 as a fresh list.
        mPresenter.getProps(mallType, headwearAdapter.getFirstPage());
    }

    /**
     * Unpaid items only show a toast, and tapping the item that is already selected does nothing.
     * The previous selection is redrawn before its flag is cleared, which works because the rebind
     * runs on the next layout pass. For example, with row 2 selected, tapping row 5 flags and
     * redraws row 5, redraws and unflags row 2, stores 5 and posts type 3. A selected position of
     * -1 means nothing was selected before.
     */
    private void onHeadwearItemClick(BaseQuickAdapter adapter, View view, final int position) {
        final PropItemBean prop = (PropItemBean) adapter.getItem(position);
        if (prop == null) return;

        if (!prop.isPay()) { // 未购买
            ToastUtils.showToast(getContext(), R.string.mall_purchase_latter);
            return;
        }

        if (prop.isSelected()) return;

        prop.setSelected(true);
        headwearAdapter.markSelected(prop);
        headwearAdapter.notifyItemChanged(position);
        if (headwearAdapter.getSelectedPosition() > -1 && headwearAdapter.getSelectedPosition() < headwearAdapter.getData().size()) {
            headwearAdapter.notifyItemChanged(headwearAdapter.getSelectedPosition());
            headwearAdapter.getData().get(headwearAdapter.getSelectedPosition()).setSelected(false);
        }
        headwearAdapter.setSelectedPosition(position);
        postPropEvent(3, prop);
    }

    private void reloadHeadwear() { // 加载更多
        if (mallType == 3 && mPresenter != null) mPresenter.getProps(mallType, headwearAdapter.getPage());
    }

    //    ---------------------通用-----------------------------

    /**
     * 发送使用道具事件
     */
    private void postPropEvent(int type, PropItemBean prop) {
        // The first PropEvent argument is 1 for using a prop, as opposed to 2 for the mount
        // animation preview. The second argument is the prop type, with the same values as
        // mallType.
        EventBus.getDefault().post(new PropEvent(1, type, prop));
    }

    //    ------------------------坐骑--------------------------

    private void setupMountsList() {
        if (getContext() == null) return;

        ColorDividerDecoration dividerDecoration = new ColorDividerDecoration(getContext(), R.color.transparent,
                DensityUtils.dpToPx(getContext(), 14), DensityUtils.dpToPx(getContext(), 14));
        // Unlike headwear, the mount list keeps change animations on because clicks refresh the
        // whole list.
        recycler.setLayoutManager(new GridLayoutManager(getContext(), 2));
        recycler.addItemDecoration(dividerDecoration);
        mountsAdapter = new PropMallMountsAdapter(getContext());
        mountsAdapter.setOnLoadMoreListener(this::reloadMounts, recycler);
        recycler.setAdapter(mountsAdapter);
        mountsAdapter.setOnItemClickListener(this::onMountItemClick);
        // Child clicks inside a row start the animation preview, while a tap on the row itself
        // uses the mount.
        mountsAdapter.setOnItemChildClickListener(this::onMountChildClick);

        // 获取坐骑列表
        progressActivity.showLoading();
        mPresenter.getProps(mallType, mountsAdapter.getFirstPage());
    }

    private void onMountChildClick(BaseQuickAdapter adapter, View view, final int position) {
        final PropItemBean prop = (PropItemBean) adapter.getItem(position);
        if (prop == null) return;
        // A mount with no animation string posts no preview.
        if (prop.getSvga().isEmpty()) return;

        postSvgaEvent(prop); // 坐骑有动画才发送预览事件
    }

    private void onMountItemClick(BaseQuickAdapter adapter, View view, final int position) {
        PropItemBean prop = (PropItemBean) adapter.getItem(position);
        if (prop == null) return;
        if (!prop.isPay()) { // 未购买
            ToastUtils.showToast(getContext(), R.string.mall_purchase_latter);
            return;
        }
        // There is no already-selected check here, so tapping the current mount posts the use
        // event again.
        mountsAdapter.markSelected(prop);
        mountsAdapter.notifyDataSetChanged();
        postPropEvent(1, prop);
    }

    /**
     * 发送坐骑动画事件
     */
    private void postSvgaEvent(PropItemBean prop) {
        // Action 2 (preview) with type 1 (mount).
        EventBus.getDefault().post(new PropEvent(2, 1, prop));
    }

    private void reloadMounts() { // 加载更多
        if (mallType == 1 && mPresenter != null) mPresenter.getProps(mallType, mountsAdapter.getPage());
    }

    //    ---------------------------靓号---------------------------

    private void setupNiceNumberList() {
        if (getContext() == null) return;

        ColorDividerDecoration dividerDecoration = new ColorDividerDecoration(getContext(), R.color.transparent,
                DensityUtils.dpToPx(getContext(), 14), DensityUtils.dpToPx(getContext(), 14));
        // Nice numbers use a one-column list, while the other two types use two-column grids.
        recycler.setLayoutManager(new LinearLayoutManager(getContext()));
        recycler.addItemDecoration(dividerDecoration);
        niceNumberAdapter = new PropMallNiceNumberAdapter();
        niceNumberAdapter.setOnLoadMoreListener(this::reloadNiceNumber, recycler);
        recycler.setAdapter(niceNumberAdapter);
        niceNumberAdapter.setOnItemClickListener(this::onNiceNumberItemClick);

        // 获取靓号列表
        progressActivity.showLoading();
        // The first page comes from getFirstPageIndex, and getNiceNumber still treats page 1 as a
        // fresh list.
        mPresenter.getProps(mallType, niceNumberAdapter.getFirstPageIndex());
    }

    /**
     * 加载更多
     */
    private void reloadNiceNumber() {
        if (mallType == 4 && mPresenter != null) mPresenter.getProps(mallType, niceNumberAdapter.getPage());
    }

    /**
     * Unlike the other two lists, this handler makes no ownership check, so any tapped number is
     * marked selected and posted with type 4.
     */
    private void onNiceNumberItemClick(BaseQuickAdapter adapter, View view, final int position) {
        PropItemBean prop = (PropItemBean) adapter.getItem(position);
        niceNumberAdapter.markSelected(prop);
        niceNumberAdapter.notifyDataSetChanged();
        postPropEvent(4, prop);
    }

}
