/*
 * Adapter for a list of CashProportion options, each showing a price and a diamond count, with the
 * selected option drawn in a highlighted style. BaseListAdapter supplies the items and calls
 * bindItem with the typed holder and bean, and onCreateViewHolder inflates item_cash_proportion.
 * Selection lives on each bean and is read through isSelected only when a row is bound. Whoever
 * changes the selection must update the beans and refresh the rows for the style to switch.
 */
package com.lorvofen.liaoba.view.mine.adapter;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gartarex.ksbk.baseprojectlib.Base.BaseListAdapter;
import com.lorvofen.liaoba.R;
import com.lorvofen.liaoba.bean.CashProportion;
import com.lorvofen.liaoba.common.utils.ColorUtils;
import com.lorvofen.liaoba.common.utils.StringUtils;

public class CashProportionAdapter extends BaseListAdapter<CashProportion, CashProportionAdapter.CashProportionHolder> {

    /**
     * Own reference to the context, used for inflation and for resolving colors and drawables.
     */
    private Context context;

    public CashProportionAdapter(Context mContext) {
        super(mContext);
        this.context = mContext;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_cash_proportion, parent, false);
        return new CashProportionHolder(view);
    }

    @Override
    protected void bindItem(CashProportionHolder holder, int position, CashProportion bean) {
        // Money is shown with rmbFormat and the diamond count with proportionFormat.
        holder.tvMoney.setText(StringUtils.format(R.string.rmbFormat, bean.getMoney()));
        holder.tvProportion.setText(StringUtils.format(R.string.proportionFormat, bean.getDiamonds()));

        // Both branches set all four properties: the container background, both text colors and
        // the proportion background. A recycled holder keeps whatever the previous row set, so
        // leaving one out of either branch would carry the old style over.
        if (bean.isSelected()) {
            holder.llProportion.setBackground(ColorUtils.getDrawable(context, R.drawable.bg_proportion_selected1));
            holder.tvMoney.setTextColor(ColorUtils.getColor(context, R.color.text_menu));
            holder.tvProportion.setTextColor(ColorUtils.getColor(context, R.color.white));
            holder.tvProportion.setBackground(ColorUtils.getDrawable(context, R.drawable.bg_proportion_selected2));

        } else {
            holder.llProportion.setBackground(ColorUtils.getDrawable(context, R.drawable.bg_proportion_normal1));
            holder.tvMoney.setTextColor(ColorUtils.getColor(context, R.color.text_normal));
            holder.tvProportion.setTextColor(ColorUtils.getColor(context, R.color.text_normal2));
            holder.tvProportion.setBackground(ColorUtils.getDrawable(context, R.drawable.bg_proportion_normal2));


        }
    }

    /**
     * Holder whose three views are bound by id from item_cash_proportion.
     */
    class CashProportionHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_money)
        TextView tvMoney;
        @BindView(R.id.tv_proportion)
        TextView tvProportion;
        @BindView(R.id.ll_proportion)
        LinearLayout llProportion;

        public CashProportionHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
