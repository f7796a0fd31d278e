/*
 * Adapter listing CountryBean rows by name, optionally followed by the area code. BaseListAdapter
 * owns the items and calls bindItem, and onCreateViewHolder inflates item_country. showAreaCode is
 * read on each bind, so after changing it through setShowAreaCode or setSelectable the rows need a
 * refresh to match.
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
import com.lorvofen.liaoba.bean.CountryBean;

public class CountryAdapter extends BaseListAdapter<CountryBean, CountryAdapter.CountryHolder> {

    /**
     * Off by default, so rows show only the name until a caller turns it on.
     */
    private boolean showAreaCode = false;

    public CountryAdapter(Context context) {
        super(context);
    }

    public void setShowAreaCode(boolean showAreaCode) {
        this.showAreaCode = showAreaCode;
    }

    /**
     * Area mode: rows are picked for their area code, so the code is shown next to the name.
     */
    public void setSelectable(boolean selectable) {
        // Selectable mode and area-code display share this one flag; the adapter keeps no separate
        // selection state.
        setShowAreaCode(selectable);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_country, parent, false);
        return new CountryHolder(view);
    }

    @Override
    protected void bindItem(CountryHolder holder, int position, CountryBean bean) {
        holder.title.setText(bean.getName());
        // An area_code of 44 is shown as +44. The else branch clears the text so a recycled row
        // does not keep an earlier code.
        if (showAreaCode) {
            holder.area.setText("+" + bean.getArea_code());
        } else {
            holder.area.setText("");
        }
    }

    public class CountryHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.area)
        TextView area;

        public CountryHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
