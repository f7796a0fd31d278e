/*
 * Lists the user's own props of one type, headwear (1) or mounts (2), taken from the "type"
 * argument, in a two-column grid. onInitView builds the adapter with the row layout for that type,
 * and lazyFetchData shows loading and asks the presenter for the backpack. Lists arrive through
 * getMyProp, getHeadwear or getMounts, and each drops a list that is not for this tab. A tap opens
 * a confirm dialog, and confirming asks the presenter to put the prop in use. propInUse then
 * stores that prop through VipUtils and flags only it as in use.
 */
package com.lorvofen.liaoba.view.mine.fragment;

import android.os.Bundle;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvofen.liaoba.R;
import com.lorvofen.liaoba.bean.chatRoom.EnterProp;
import com.lorvofen.liaoba.bean.mine.BackPacket;
import com.lorvofen.liaoba.common.base.BaseApplication;
import com.lorvofen.liaoba.common.utils.DialogUtils;
import com.lorvofen.liaoba.common.utils.VipUtils;
import app.util.DensityUtils;
import com.lorvofen.liaoba.common.widget.ColorDividerDecoration;
import com.lorvofen.liaoba.model.mine.PropOfMyLogic;
import com.lorvofen.liaoba.presenter.mine.impl.PropOfMyPresenterImp;
import com.lorvofen.liaoba.presenter.mine.interfaces.PropOfMyContract;
import com.lorvofen.liaoba.view.common.fragment.ModelFragment;
import com.lorvofen.liaoba.view.mine.adapter.PropInUseAdapter;
import com.lorvofen.base.base.BaseView;
import com.dorvarex.base.widget.progressactivity.ProgressLinearLayout;

import java.util.List;

/**
 * Description：我的道具列表
 */
public class PropOfMyFragment extends ModelFragment<PropOfMyLogic, PropOfMyPresenterImp> implements PropOfMyContract.View {

    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.progress_activity)
    ProgressLinearLayout progressActivity;

    private PropInUseAdapter inUseAdapter;
    /**
     * A missing argument reads as 0. That picks the mount row layout, yet both getHeadwear and
     * getMounts reject the list, so loading never turns into content.
     */
    private int type = 1; // 1=头饰 2=坐骑

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_prop_of_my;
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        if (getArguments() != null) type = getArguments().getInt("type");

        // Every type other than 1 uses the mount row layout.
        inUseAdapter = (type == 1) ? new PropInUseAdapter(getContext(), R.layout.item_prop_headwear_in_use, type)
                : new PropInUseAdapter(getContext(), R.layout.item_prop_mount_in_use, type);
        recycler.setLayoutManager(new GridLayoutManager(getContext(), 2));
        // Sets 14 dp and 12 dp of transparent spacing between grid cells.
        recycler.addItemDecoration(new ColorDividerDecoration(getContext(), R.color.transparent, DensityUtils.dpToPx(BaseApplication.getInstance(), 14), DensityUtils.dpToPx(BaseApplication.getInstance(), 12)));
        recycler.setAdapter(inUseAdapter);
        inUseAdapter.setOnItemClickListener(this::onItemClick);
    }

    @Override
    protected void lazyFetchData() {
        progressActivity.showLoading();
        mPresenter.getBackPacket(type);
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

    }

    @Override
    public void getMounts(List<BackPacket> body) {
        // A mount list is ignored unless this tab shows mounts.
        if (type != 2) return;
        if (progressActivity.isLoadingCurrentState()) progressActivity.showContent();
        inUseAdapter.setNewData(body);
    }

    @Override
    public void getHeadwear(List<BackPacket> body) {
        if (type != 1) return;
        if (progressActivity.isLoadingCurrentState()) progressActivity.showContent();
        inUseAdapter.setNewData(body);
    }

    @Override
    public void propInUse(BackPacket body) {
        // The prop is stored as headwear or as the entry animation. A packet that is neither only
        // changes the in-use flags below.
        if (body.isHeadwear()) VipUtils.setHeadwear(body);
        else if (body.isMounts()) VipUtils.setEnterProp(new EnterProp(body.getProp_name(), body.getSvga()));

        // Items are matched by id. For example, with ids A, B and C and body B, only B ends up in
        // use. Every id must be non-null.
        for (BackPacket packet : inUseAdapter.getData()) {
            packet.setIs_use(packet.getId().equals(body.getId()));
        }
        inUseAdapter.notifyDataSetChanged();
    }

    /**
     * The presenter has already kept only this tab's type, so the list goes to the matching
     * headwear or mount callback.
     */
    @Override
    public void getMyProp(List<BackPacket> backPackets, int type) {
        if (type == 1) getHeadwear(backPackets);
        else if (type == 2) getMounts(backPackets);
    }

    @Override
    public void deleteSuccess(int position) {
        // An out-of-range position is ignored so that a stale index cannot remove the wrong row.
        if (position < 0 || position >= inUseAdapter.getData().size()) return;
        inUseAdapter.removeAt(position);
    }

    @Override
    public void cancelUser(BackPacket backPacket, int position) {
        // The flag is cleared on the given object even when its position is out of range. Only the
        // redraw depends on the range.
        backPacket.setIs_use(false);
        if (position >= 0 && position < inUseAdapter.getData().size()) {
            inUseAdapter.notifyItemChanged(position);
        }
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, final int position) {
        BackPacket packet = (BackPacket) adapter.getItem(position);
        if (packet == null) return;
        // The dialog passes a string to the callback, and confirmPacketInUse does not use it.
        DialogUtils.showConfirmDialog(getContext(), getString(R.string.sure), getString(type == 1 ? R.string.prop_of_my_headwear_use_hint : R.string.prop_of_my_mount_use_hint), true, s -> confirmPacketInUse(packet, s));
    }

    /**
     * 使用道具
     */
    private void confirmPacketInUse(BackPacket body, String s) {
        // The presenter may be null. In that case the confirmation does nothing.
        if (mPresenter != null) mPresenter.backPacketInUse(body);
    }

}
