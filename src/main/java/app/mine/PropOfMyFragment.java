/*
 * Shows the user's owned props of one category, chosen by the "type" argument, in a three-column
 * grid and lets each be used or deleted through a menu and a confirm dialog. lazyFetchData puts
 * the page into the loading state and asks the presenter for the backpack. getMyProp then appends
 * a locally built VIP entry for bubbles or avatar frames and shows the list. Use, cancel and
 * delete go to the presenter behind a loading HUD. The callbacks propInUse, cancelUser and
 * deleteSuccess dismiss it, update the stored usage in RoomBadgeUtils and the in-use flags in the
 * adapter.
 */
package app.mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import app.util.AppHelper;
import app.util.DensityUtils;
import app.util.DialogUtils;
import app.util.RoomBadgeUtils;
import app.util.StringFormats;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.lib.common.uiframe.root.mvp.base.BaseVBFragment;
import com.lorvofen.liaoba.bean.MenuItem;
import com.lorvofen.liaoba.bean.chatRoom.EnterProp;
import com.lorvofen.liaoba.bean.mine.BackPacket;
import com.lorvofen.liaoba.common.base.BaseApplication;
import com.lorvofen.liaoba.common.widget.LineItemDecoration;
import com.lorvofen.liaoba.databinding.FragmentPropOfMyBinding;
import com.lorvofen.liaoba.model.mine.PropOfMyLogic;
import com.lorvofen.liaoba.presenter.mine.impl.PropOfMyPresenterImp;
import com.lorvofen.liaoba.presenter.mine.interfaces.PropOfMyContract;
import com.lorvofen.liaoba.view.common.wedget.PickerView.MenuPickerDialog;
import com.lorvofen.liaoba.view.mine.adapter.PropInUseAdapter;
import com.lorvofen.starvoice.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的道具
 * 1:座驾
 * 3:头饰
 * 9:飘屏
 * 10:气泡
 * 13:vip头像框
 */
public class PropOfMyFragment extends BaseVBFragment<FragmentPropOfMyBinding, PropOfMyLogic, PropOfMyPresenterImp>
        implements PropOfMyContract.View {

    private PropInUseAdapter adapter;
    /**
     * Category code from the class comment; defaults to 3 when no arguments are given and picks
     * the adapter layout, the use hint and the VIP entry added in getMyProp.
     */
    private int type = 3;

    @Override
    protected BaseView getViewImp() {
        return this;
    }

    @Override
    protected void lazyFetchData() {
        // The fetch is skipped before the binding exists; showing the loading state first is
        // required, because getMyProp only fills the list while that state is current.
        if (viewBinding == null) {
            return;
        }
        viewBinding.progressActivity.showLoading();
        mPresenter.getBackPacket(type);
    }

    /**
     * Runs for the locally built VIP entry, which has vipBubbleRes set. If an ordinary prop is in
     * use, it is cancelled on the server first, and cancelUser then marks the VIP entry, which is
     * the last item, as used. Otherwise the stored bubble preferences are cleared and the entry is
     * marked in use locally, with no server call.
     */
    private void confirmBubbleUse(BackPacket item, int position) {
        int index = -1;
        for (int i = 0; i < adapter.getData().size(); i++) {
            //只提示互斥的
            BackPacket propBean = adapter.getData().get(i);
            // Entries with vipBubbleRes 0 are server props; only the first one found in use is
            // cancelled.
            if ((propBean.vipBubbleRes == 0) && propBean.isUsed()) {
                index = i;
                break;
            }
        }
        if (index != -1) {//已有在使用的气泡,先取消使用
            showHUD(R.string.loading);
            if (mPresenter != null) {
                mPresenter.cancelUse(adapter.getData().get(index), index);
            }
            return;
        }
        //一次只能一个壳子的气泡
        AppHelper.removePref("user_using_bubble");
        AppHelper.removePref("user_using_bubble_time");
        item.setIs_use(true);
        adapter.notifyItemChanged(position);
    }

    /**
     * Types 9, 10 and 13 share one hint format filled with the category name; unknown types fall
     * back to a generic confirm text.
     */
    private String getUseHint() {
        switch (type) {
            case 1:
                return getString(R.string.prop_of_my_mount_use_hint);
            case 3:
                return getString(R.string.prop_of_my_headwear_use_hint);
            case 9:
                return StringFormats.formatResource(R.string.mall_bubble_use_hint, getString(R.string.mall_floating_screen));
            case 10:
                return StringFormats.formatResource(R.string.mall_bubble_use_hint, getString(R.string.mall_bubble));
            case 13:
                return StringFormats.formatResource(R.string.mall_bubble_use_hint, getString(R.string.mall_frame));
            default:
                return getString(R.string.confirm_to_change);
        }
    }

    /**
     * The VIP entry is not a server prop, so it takes the local path in confirmBubbleUse instead
     * of backPacketInUse.
     */
    private void onUseConfirmed(BackPacket item, int pos, String text) {
        // VIP道具处理
        if (item.vipBubbleRes != 0) {
            confirmBubbleUse(item, pos);
            return;
        }

        showHUD(R.string.loading);
        if (mPresenter != null) {
            mPresenter.backPacketInUse(item);
        }
    }

    private void onDeleteConfirmed(BackPacket item, int pos, String text) {
        showHUD(R.string.loading);
        if (mPresenter != null) {
            // The position goes along to the presenter so deleteSuccess can remove the same row.
            mPresenter.deleteProp(item.getId(), pos);
        }
    }

    private void onMenuItemSelected(BackPacket item, int pos, int itemPos, MenuItem menu) {
        switch (menu.getId()) {
            case 1:/*使用*/
                DialogUtils.showCancelableConfirm(getContext(),
                        getString(R.string.sure), getUseHint(), true,
                        txt -> onUseConfirmed(item, pos, txt));
                break;
            case 2:/*删除*/
                DialogUtils.showCancelableConfirm(getContext(),
                        getString(R.string.sure), getString(R.string.my_prop_delete), true,
                        txt -> onDeleteConfirmed(item, pos, txt));
                break;
        }
    }

    /**
     * Expired props get no menu. "Use" is always offered; "Delete" is left out for the VIP bubble
     * in type 10 and for avatar frames in type 13 with SVIP level 2 or more.
     */
    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        BackPacket item = (BackPacket) adapter.getItem(position);
        if (item == null) {
            return;
        }
        if (item.isExpired()) {
            return;
        }
        List<MenuItem> items = new ArrayList<>();
        items.add(new MenuItem(1, R.string.backpack_prop_use));
        if (!(type == 10 && item.vipBubbleRes != 0) && !(type == 13 && item.getSVIPLevel() >= 2)) {
            //VIP气泡、VIP头像框不可删除
            items.add(new MenuItem(2, R.string.delete));
        }
        MenuPickerDialog.showPickerForMenuItems(getContext(), items,
                (pos, menu) -> onMenuItemSelected(item, position, pos, menu));
    }

    @Override
    protected void onEvent() {

    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        if (getArguments() != null) {
            type = getArguments().getInt("type");
        }
        // Headwear and the default (mounts, floating screen) pass 1 as the adapter's last
        // argument, while bubble and frame pass their own type.
        if (type == 3) {
            adapter = new PropInUseAdapter(getContext(), R.layout.item_prop_headwear_in_use, 1);
        } else if (type == 10) {
            adapter = new PropInUseAdapter(getContext(), R.layout.item_prop_bubble_in_use, 10);
        } else if (type == 13) {
            adapter = new PropInUseAdapter(getContext(), R.layout.item_prop_bubble_in_use, 13);
        } else {
            adapter = new PropInUseAdapter(getContext(), R.layout.item_prop_mount_in_use, 1);
        }
        if (viewBinding == null) {
            return;
        }
        viewBinding.recycler.setLayoutManager(new GridLayoutManager(getContext(), 3));
        viewBinding.recycler.addItemDecoration(new LineItemDecoration(getContext(), R.color.transparent,
                DensityUtils.dpToPx(BaseApplication.getInstance(), 8.0F), DensityUtils.dpToPx(BaseApplication.getInstance(), 8.0F)));
        viewBinding.recycler.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter1, view, position) ->
                onItemClick(adapter1, view, position));
    }

    @Override
    public void showErrorWithStatus(String msg) {
        dismiss();
    }

    @Override
    public void cancelUser(BackPacket propData, int postion) {
        dismiss();
        // The row may have changed while the request ran, so the flag is only cleared when the
        // position still holds the same prop id.
        if (postion < adapter.getData().size() && TextUtils.equals(propData.getId(), adapter.getItem(postion).getId())) {
            adapter.getItem(postion).setIs_use(false);
            adapter.notifyItemChanged(postion);

            //在取消气泡使用后恢复VIP道具的使用状态
            if (type == 10 || type == 13) {
                // The VIP entry is appended last in getMyProp, so the last row is checked to
                // restore it as the used one after an ordinary bubble or frame is cancelled.
                if (adapter.getItem(adapter.getData().size() - 1).vipBubbleRes != 0) {
                    adapter.getItem(adapter.getData().size() - 1).setIs_use(true);
                    adapter.notifyItemChanged(adapter.getData().size() - 1);

                    if (type == 10) {//清除缓存的气泡状态
                        AppHelper.removePref("user_using_bubble");
                        AppHelper.removePref("user_using_bubble_time");
                    }
                }
            }
        }
    }

    @Override
    public void deleteSuccess(int position) {
        dismiss();
        // A position past the end means the list changed meanwhile, and nothing is removed.
        if (position >= adapter.getData().size()) {
            return;
        }
        //删除的是正在使用的气泡时，清除保存的使用中气泡
        if (type == 10 && adapter.getItem(position).isUsed()) {
            // Saving an empty bubble with time 0 clears the stored bubble when the deleted prop
            // was the one in use.
            RoomBadgeUtils.saveUsingBubble("", 0L);

        }
        adapter.remove(position);
    }

    @Override
    public void getMyProp(List<BackPacket> list, int type) {

        // The parameter type here, not the field, decides which VIP entry is added. A bubble entry
        // is added for noble level above 0; it is marked in use only when no server prop is in
        // use.
        if (type == 10) {//添加气泡
            int level = RoomBadgeUtils.getNobleLevelEffective();
            if (level > 0) {
                BackPacket bean = new BackPacket();
                bean.vipBubbleRes = RoomBadgeUtils.getRoomBubbleRes(level, RoomBadgeUtils.getNobleLevelTime());
                // Remaining time is the level's end time minus server time, cast to int.
                bean.setEffective_new_time((int) (RoomBadgeUtils.getNobleLevelTime() - RoomBadgeUtils.getServerTime()));
                boolean isUse = false;
                for (BackPacket backPacket : list) {
                    if (backPacket.isUsed()) {//判断是否在使用
                        isUse = true;
                        break;
                    }
                }
                if (!isUse) {
                    bean.setIs_use(true);
                }
                list.add(bean);
            }
        }

        if (type == 13) {//VIP头像框
            int level = RoomBadgeUtils.getSvipLevel();
            // Avatar frames need SVIP level 2 or more; the entry uses a fixed drawable so
            // vipBubbleRes is non-zero and marks it as VIP.
            if (level > 1) {
                BackPacket bean = new BackPacket();
                bean.setSvip_level(level);
                bean.vipBubbleRes = R.drawable.s_vip_1;
                bean.setProp_url(RoomBadgeUtils.getRoomAvatarBorderUrl(level, ""));
                bean.setEffective_new_time((int) (RoomBadgeUtils.getSvipLevelTime() - RoomBadgeUtils.getServerTime()));
                boolean isUse = false;
                for (BackPacket backPacket : list) {
                    if (backPacket.isUsed()) {//判断是否在使用
                        isUse = true;
                        break;
                    }
                }
                if (!isUse) {
                    bean.setIs_use(true);
                }
                list.add(bean);
            }
        }

        // Results that arrive when the page is not in the loading state are dropped, so only the
        // fetch started by lazyFetchData fills the grid.
        if (viewBinding == null || !viewBinding.progressActivity.isLoadingCurrentState()) {
            return;
        }
        if (list.isEmpty()) {
            viewBinding.progressActivity.showEmpty(R.drawable.default_empty, getString(R.string.empty_hint), "");
        } else {
            viewBinding.progressActivity.showContent();
            adapter.setList(list);
        }
    }

    @Override
    public void propInUse(BackPacket item) {
        dismiss();
        // Records the new item as in use by its kind: headwear, a mount as an EnterProp of name
        // and svga, or a bubble with its display value and remaining time.
        if (item.isHeadwear()) {
            RoomBadgeUtils.saveHeadwear(item);
        } else if (item.isMounts()) {
            RoomBadgeUtils.setUsingMount(new EnterProp(item.getProp_name(), item.getSvga()));

        } else if (item.isBubble()) {
            RoomBadgeUtils.saveUsingBubble(item.getShop_show(), item.getEffective_new_time());
        }
        // Every row's flag is rewritten, so the row with the matching id is the only one marked
        // used afterwards.
        for (BackPacket out : adapter.getData()) {
            out.setIs_use(out.getId().equals(item.getId()));
        }
        adapter.notifyDataSetChanged();
    }
}
