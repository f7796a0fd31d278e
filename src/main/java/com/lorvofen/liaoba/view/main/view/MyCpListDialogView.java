/*
 * A dialog listing the current user's CP pairs, where tapping an avatar opens that person's
 * profile and a delete button removes the pair. initView inflates the list into the dialog's
 * content layout, binds views, and adds a footer arrow that closes the dialog. initListener uses
 * the adapter, which initView creates. setCpList stores the list that both the adapter and the
 * deletion callback use. A delete tap asks for confirmation and then sends a request to the
 * presenter, and the presenter's delCpRelation callback removes the matching row from that stored
 * list.
 */
package com.lorvofen.liaoba.view.main.view;

import android.content.Context;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import toast.ToastUtils;
import com.lorvofen.liaoba.R;
import com.lorvofen.liaoba.bean.RankingCPBean;
import com.lorvofen.liaoba.common.utils.ColorUtils;
import app.util.DensityUtils;
import com.lorvofen.liaoba.common.utils.DialogUtils;
import com.lorvofen.liaoba.common.utils.UserUtils;
import com.lorvofen.liaoba.common.widget.ColorDividerDecoration;
import com.lorvofen.liaoba.model.home.RankingListCPLogic;
import com.lorvofen.liaoba.presenter.home.impl.RankingListCPPresenterImp2;
import com.lorvofen.liaoba.presenter.home.interfaces.RankingListCPContract;
import callback.ResultCallback;
import com.lorvofen.liaoba.view.common.wedget.dialog.BaseDialog;
import com.lorvofen.liaoba.view.main.adapter.RankingListOfMyCpAdapter;
import com.lorvofen.liaoba.view.mine.activity.UserDetailActivity;
import com.lorvofen.base.base.BaseView;

import java.util.List;

public class MyCpListDialogView extends BaseDialog<RankingListCPLogic, RankingListCPPresenterImp2> implements RankingListCPContract.View2 {
    @BindView(R.id.recycler)
    RecyclerView recycler;

    private RankingListOfMyCpAdapter adapter;

    private List<RankingCPBean> cpList;

    public MyCpListDialogView(Context context) {
        super(context);
    }

    @Override
    protected BaseView getViewImp() {
        return this;
    }

    @Override
    protected void initView() {
        // Inflating with contentLayout as parent attaches the list to the dialog body, so binding
        // runs on the returned root.
        View contentView = LayoutInflater.from(context).inflate(R.layout.view_home_my_cp_list, contentLayout);
        ButterKnife.bind(this, contentView);
        recycler.setLayoutManager(new LinearLayoutManager(context));
        recycler.addItemDecoration(new ColorDividerDecoration(context, R.color.view_line_normal, 2, 2, DensityUtils.dpToPx(context, 14.0F)));
        adapter = new RankingListOfMyCpAdapter(context);
        recycler.setAdapter(adapter);

        // 添加 footer
        ImageView imageView = new ImageView(context);
        imageView.setImageResource(R.drawable.home_icon_down);
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        int padding = DensityUtils.dpToPx(context, 14.0F);
        imageView.setPaddingRelative(padding, padding, padding, padding);
        // The footer is a full-width arrow with 14dp padding on every side, and tapping it closes
        // the dialog.
        adapter.addFooterView(imageView);
        imageView.setOnClickListener(this::onFooterClick);

    }

    @Override
    protected void initListener() {
        adapter.setOnItemChildClickListener(this::onItemChildClick);
    }

    private void onFooterClick(View view){
        if (isShowing()) {
            dismiss();
        }
    }

    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position){
        RankingCPBean item;
        // Any exception from the item lookup or the cast, for example at a position with no bean,
        // just ignores the tap.
        try {
            item = (RankingCPBean) adapter.getItem(position);
            if (item == null) {
                return;
            }
        } catch (Exception e) {
            return;
        }


        if (view.getId() == R.id.user_avatar1) {
            UserDetailActivity.start(context, item.getUser_id());
        } else if (view.getId() == R.id.user_avatar2) {
            UserDetailActivity.start(context, item.getAccepter_id());
        } else if (view.getId() == R.id.del_cp) {
            // This is true when the current user is on the user_id side of the pair. In that case
            // the hint names the accepter's nickname; otherwise it names the pair's nickname.
            final boolean isCpAccepter = item.getUser_id().equals(UserUtils.getUserId());
            DialogUtils.showConfirmDialog(context,
                    context.getString(R.string.ranking_cp_del_hint, isCpAccepter ? item.getAccepter_nickname() : item.getNickname()),
                    (DialogUtils.ConfirmCallback) o -> onDelCpConfirmed(isCpAccepter, item, o));


        }
    }


    private void onDelCpConfirmed(boolean isCpAccepter, RankingCPBean rankingCPBean, String s){
        if (presenter != null) {
            // Sends the partner's id, which is the accepter when the current user started the pair
            // and the user_id otherwise.
            String cp_accepter_id = isCpAccepter ? rankingCPBean.getAccepter_id() : rankingCPBean.getUser_id();
            presenter.delCpRelation(cp_accepter_id);
        }
    }


    /**
     * When the adapter does not exist yet, the list is only kept, and the rows are not filled from
     * this call.
     */
    public void setCpList(List<RankingCPBean> list) {
        cpList = list;
        if (cpList != null && adapter != null) {
            adapter.setNewData(cpList);
        }
    }

    @Override
    protected void initWindow() {
        // Sets the window background to transparent.
        config.backgroundColor = ColorUtils.getColor(context, R.color.transparent);
    }


    @Override
    public void showErrorWithStatus(String msg) {
        ToastUtils.show(context, msg);
    }

    @Override
    public void delCpRelation(String cpAccepterId) {
        ToastUtils.show(context, R.string.ranking_cp_del_success);
        if (cpList != null) {
            int index = -1;
            for (int i = 0; i < cpList.size(); i++) {
                // A row matches in either direction. With current user A and cpAccepterId B, both
                // (user A, accepter B) and (user B, accepter A) match, and only the first match is
                // removed.
                if ((cpAccepterId.equals(cpList.get(i).getAccepter_id()) &&
                        UserUtils.getUserId().equals(cpList.get(i).getUser_id())) ||
                        (cpAccepterId.equals(cpList.get(i).getUser_id()) &&
                                UserUtils.getUserId().equals(cpList.get(i).getAccepter_id()))) {
                    index = i;
                    break;
                }
            }
            if (index >= 0) {
                // If removing from the stored list or refreshing the adapter throws, the exception
                // is swallowed and the row stays shown.
                try {
                    cpList.remove(index);
                    adapter.setNewData(cpList);
                } catch (Exception ignored) {
                }

            }

        }
    }
}
