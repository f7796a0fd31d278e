/*
 * Adapter listing Recharge options, each row showing a gold amount and its price. BaseListAdapter
 * owns the items and calls bindItem, and onCreateViewHolder inflates item_recharge_list. The price
 * uses dollarFormat or rmbFormat depending on showDollar, which is read on each bind, so a change
 * only affects rows bound after it.
 */
package com.lorvofen.liaoba.view.mine.adapter;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gartarex.ksbk.baseprojectlib.Base.BaseListAdapter;
import com.lorvofen.liaoba.R;
import com.lorvofen.liaoba.bean.Recharge;
import com.lorvofen.liaoba.common.utils.StringUtils;

public class RechargeListAdapter extends BaseListAdapter<Recharge, RechargeListAdapter.RechargeListHolder> {

    /**
     * False by default, so prices use rmbFormat until a caller sets it.
     */
    private boolean showDollar = false;

    public RechargeListAdapter(Context context) {
        super(context);
    }

    public void setShowDollar(boolean showDollar) {
        this.showDollar = showDollar;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_recharge_list, parent, false);
        return new RechargeListHolder(view);
    }

    @Override
    protected void bindItem(RechargeListHolder holder, int position, Recharge bean) {
        holder.gold.setText(bean.getGold());
        // Both branches format the same getMoney value; only the string resource differs.
        if (showDollar) {
            holder.money.setText(StringUtils.format(R.string.dollarFormat, bean.getMoney()));
        } else {
            holder.money.setText(StringUtils.format(R.string.rmbFormat, bean.getMoney()));
        }
    }

    class RechargeListHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.gold)
        TextView gold;
        @BindView(R.id.money)
        TextView money;

        public RechargeListHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
