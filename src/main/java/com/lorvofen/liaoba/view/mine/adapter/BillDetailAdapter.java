/*
 * Adapter for a paged list of Record rows, showing each entry's type label, amount and time. The
 * base LoadManagerAdapter calls onCreateViewHolder and onBindViewHolder, which forward to
 * createHolder and bindItem after casting the holder and bean to their concrete types. The bill
 * type given at construction picks the string resource used to format the amount. For types 1 and
 * 2, bindItem picks it again for each record from that record's add and remove flags, while the
 * other types keep the constructor's choice for every row.
 */
package com.lorvofen.liaoba.view.mine.adapter;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorvofen.liaoba.R;
import com.lorvofen.liaoba.bean.Record;
import com.lorvofen.liaoba.common.controller.LoadManager.LoadManagerAdapter;
import com.lorvofen.liaoba.common.utils.DateUtils;
import com.lorvofen.liaoba.common.utils.StringUtils;

public class BillDetailAdapter extends LoadManagerAdapter {

    /**
     * String resource id passed to StringUtils.format together with the record's money; any bill
     * type outside 1 to 5 keeps this numFormat default.
     */
    private int moneyFormat = R.string.numFormat;
    /**
     * Read in bindItem to tell diamond rows (1) and gold rows (2) apart.
     */
    private int billType;

    public BillDetailAdapter(Context context, RecyclerView recyclerView, int billType) {
        super(context, recyclerView);
        this.billType = billType;
        switch (billType) {
            case 3:
                moneyFormat = R.string.add_numFormat;
                break;
            case 1:
                // 钻石记录显示加号
                moneyFormat = R.string.record_money_diamond_plus;
                break;
            case 5:
                //显示加号
                moneyFormat = R.string.record_money_format_plus;
                break;
            case 4:
                moneyFormat = R.string.rmbFormat;
                break;
            case 2:
                moneyFormat = R.string.record_money_format;
                break;
        }
    }

    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    @Override
    protected void onBindViewHolder(RecyclerView.ViewHolder holder, int position, Object bean) {
        bindItem((BillDetailHolder) holder, position, (Record) bean);
    }


    protected void bindItem(BillDetailHolder holder, final int position, final Record record) {

        // For diamond lists the format is chosen per row: plus when isDiamondAdd, reduce when
        // isDiamondDel, otherwise unknown. Because moneyFormat is a field, the value set here
        // stays until the next bound row overwrites it.
        if (billType == 1) {
            moneyFormat = record.isDiamondAdd() ? R.string.record_money_diamond_plus : record.isDiamondDel() ? R.string.record_money_diamond_reduce : R.string.record_money_diamond_un_know;//钻石
            // An empty type hides the label with GONE so it takes no space. The else branch must
            // set VISIBLE again, because a recycled holder may still be hidden from an earlier
            // row.
            if (record.getDiamondsType().isEmpty()) {
                holder.type.setVisibility(View.GONE);
            } else {
                holder.type.setVisibility(View.VISIBLE);
                holder.type.setText(record.getDiamondsType());
            }
        }

        if (billType == 2) { //金币
            holder.type.setVisibility(View.VISIBLE);
            // Same three-way choice for gold: the plus format for additions, plain
            // record_money_format for deductions, and the unknown format otherwise.
            moneyFormat = record.isGoldAdd() ? R.string.record_money_format_plus : record.isGoldDel() ? R.string.record_money_format : R.string.record_money_format_un_know;
            if (record.getBeansType().isEmpty()) {
                holder.type.setVisibility(View.GONE);
            } else {
                holder.type.setVisibility(View.VISIBLE);
                holder.type.setText(record.getBeansType());
            }

        }

        // Applies the format picked above to the record's money; for types 3, 4 and 5 this is
        // always the constructor's fixed resource.
        holder.money.setText(StringUtils.format(moneyFormat, record.getMoney()));

        // The time value is turned into a string before formatting, and the pattern puts two
        // spaces between date and time.
        holder.time.setText(DateUtils.formatTime(String.valueOf(record.getTime()), "yyyy-MM-dd  HH:mm"));

    }


    /**
     * attachToRoot is false because RecyclerView attaches the row itself.
     */
    protected BillDetailHolder createHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_bill_detail, parent, false);
        return new BillDetailHolder(view);
    }


    /**
     * Holder whose three fields ButterKnife.bind fills from ids in item_bill_detail.
     */
    class BillDetailHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.type)
        TextView type;
        @BindView(R.id.time)
        TextView time;
        @BindView(R.id.money)
        TextView money;

        public BillDetailHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }
}
