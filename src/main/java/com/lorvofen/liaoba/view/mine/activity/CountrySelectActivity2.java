/*
 * Plain country picker without the mode handling of CountrySelectActivity. It loads the full and
 * hot lists through the same presenter, and a tap in either list returns the tapped CountryBean.
 * launch starts it for a result with request code 4353, so the caller's onActivityResult must
 * check that code and read the bean from the "country" extra.
 */
package com.lorvofen.liaoba.view.mine.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvofen.base.base.BaseView;
import com.lorvofen.base.widget.CommonToolbar;
import com.lorvofen.liaoba.bean.CountryBean;
import com.lorvofen.liaoba.bean.mine.OfficialUserBean;
import com.lorvofen.liaoba.common.widget.LineItemDecoration;
import com.lorvofen.liaoba.databinding.ActivityCountryListBinding;
import com.lorvofen.liaoba.model.mine.CountrySelectLogic;
import com.lorvofen.liaoba.presenter.mine.impl.CountrySelectPresenterImp;
import com.lorvofen.liaoba.presenter.mine.interfaces.CountrySelectContract;
import com.lorvofen.liaoba.view.common.activity.ModelVBActivity;
import com.lorvofen.starvoice.R;

import com.lorvofen.liaoba.view.mine.adapter.CountryAdapter;

import java.util.List;

/**
 * 选择国家
 */
public class CountrySelectActivity2 extends ModelVBActivity<ActivityCountryListBinding, CountrySelectLogic, CountrySelectPresenterImp> implements CountrySelectContract.View {

    private CountryAdapter countryAdapter;

    private CountryAdapter hotCountryAdapter;

    /**
     * The result goes back to the passed activity, so that activity must handle request code 4353.
     */
    public static void launch(Activity activity) {
        Intent intent = new Intent(activity, CountrySelectActivity2.class);
        activity.startActivityForResult(intent, 4353);
    }

    @Override
    protected BaseView getView() {
        return this;
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        viewBinding.recycler.setLayoutManager(new LinearLayoutManager(this));
        viewBinding.recycler.addItemDecoration(new LineItemDecoration(this, R.color.view_line_normal, 2, 5));
        countryAdapter = new CountryAdapter(this);
        viewBinding.recycler.setAdapter(countryAdapter);
        countryAdapter.setOnItemClickListener(this::onCountryItemClick);

        viewBinding.hotCountry.setLayoutManager(new LinearLayoutManager(this));
        viewBinding.hotCountry.addItemDecoration(new LineItemDecoration(this, R.color.view_line_normal, 2, 5));
        hotCountryAdapter = new CountryAdapter(this);
        viewBinding.hotCountry.setAdapter(hotCountryAdapter);
        hotCountryAdapter.setOnItemClickListener(this::onHotCountryItemClick);

        // The HUD is closed by getCountryList or showErrorWithStatus; getHotCountryList does not
        // close it.
        showHUD(getString(R.string.loading));
        mPresenter.getCountryList();
    }

    /**
     * Returns the bean with RESULT_OK and finishes at once, with no confirmation dialog.
     */
    private void onCountryItemClick(RecyclerView.Adapter adapter, View view, int i, CountryBean country) {
        Intent intent = new Intent();
        intent.putExtra("country", country);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Same as onCountryItemClick, so taps in the hot and full lists produce the same result.
     */
    private void onHotCountryItemClick(RecyclerView.Adapter adapter, View view, int i, CountryBean country) {
        Intent intent = new Intent();
        intent.putExtra("country", country);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    protected CommonToolbar setToolbar() {
        return new CommonToolbar.Builder()
                .setTitle(R.string.user_country)
                .build(this);
    }

    @Override
    protected void onEvent() {
    }

    /**
     * Errors close the HUD and show the message as a short toast; the lists keep whatever data
     * they had.
     */
    @Override
    public void showErrorWithStatus(String msg) {
        dismiss();
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void getCountryList(List<CountryBean> list) {
        dismiss();
        countryAdapter.setData(list);
        countryAdapter.notifyDataSetChanged();
    }

    @Override
    public void getHotCountryList(List<CountryBean> list) {
        // An empty hot list hides both the hot title and the hot list instead of leaving an empty
        // section.
        if (list.size() > 0) {
            hotCountryAdapter.setData(list);
            hotCountryAdapter.notifyDataSetChanged();
        } else {
            viewBinding.hotTitle.setVisibility(View.GONE);
            viewBinding.hotCountry.setVisibility(View.GONE);
        }
    }

    @Override
    public void getOfficeProxyUser(OfficialUserBean officialUserBean) {

    }
}
