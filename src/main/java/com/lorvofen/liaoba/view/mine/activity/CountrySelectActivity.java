/*
 * Activity that shows a full country list and a hot-country list loaded by the presenter, and lets
 * the user pick one country. Intent extras read in onInitView and setToolbar choose the mode. Area
 * and change-area modes hand the tapped CountryBean straight back to the caller. The default and
 * backpack modes first show a confirmation dialog built from the cached user, premium state,
 * restricted ids and region medals, then return the id and name. The presenter callbacks read the
 * mode flags to split countries by region before filling the two adapters.
 */
package com.lorvofen.liaoba.view.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvofen.base.base.BaseView;
import com.lorvofen.base.widget.CommonToolbar;
import com.lorvofen.liaoba.bean.CountryBean;
import com.lorvofen.liaoba.bean.User;
import com.lorvofen.liaoba.bean.mine.OfficialUserBean;
import com.lorvofen.liaoba.common.widget.LineItemDecoration;
import com.lorvofen.liaoba.databinding.ActivityCountryListBinding;
import com.lorvofen.liaoba.model.mine.CountrySelectLogic;
import com.lorvofen.liaoba.presenter.mine.impl.CountrySelectPresenterImp;
import com.lorvofen.liaoba.presenter.mine.interfaces.CountrySelectContract;
import com.lorvofen.liaoba.tencentIM.TencentImManager;
import com.lorvofen.liaoba.view.common.activity.ModelVBActivity;
import com.lorvofen.liaoba.view.mine.adapter.BackPackMedalAdapter;
import com.lorvofen.starvoice.R;

import com.lorvofen.liaoba.view.mine.adapter.CountryAdapter;
import cache.CacheManager;
import app.dialog2.ConfirmDialog;
import glide.ext.GlideHelper;
import app.util.AppHelper;
import app.util.DialogUtils;
import app.util.DisplayUtils;
import app.util.MmkvStore;
import app.util.RoomBadgeUtils;
import app.util.StringFormats;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择国家
 */
public class CountrySelectActivity extends ModelVBActivity<ActivityCountryListBinding, CountrySelectLogic, CountrySelectPresenterImp> implements CountrySelectContract.View {

    /**
     * Adapter for the full list; its data is replaced wholesale on each getCountryList callback.
     */
    private CountryAdapter countryAdapter;
    private CountryAdapter hotCountryAdapter;
    /**
     * Country ids for which the change dialog adds an extra warning; filled with three ids in
     * onInitView and ignored entirely when the user's region is "3" (see isRestrictedCountry).
     */
    private List<String> restrictedCountryIds = new ArrayList();

    /**
     * 改变地区
     */
    private boolean areaMode = false;
    /**
     * 是否为从背包跳进来改国家/地区的
     */
    private boolean backpackMode = false;

    /**
     * Set from the "isChangeArea" extra. Like areaMode, it makes a tap return the CountryBean
     * directly. It also makes the list callbacks keep only countries outside the user's region
     * group, and drop region "10" once 30 days have passed since registration.
     */
    private boolean changeAreaMode = false;

    /**
     * Set from the "isPrivateArea" extra; makes the list callbacks keep only countries inside the
     * user's region group. If both this and changeAreaMode are set, the private group is the one
     * shown.
     */
    private boolean privateAreaMode = false;



    @Override
    protected BaseView getView() {
        return this;
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {

        // 初始化默认限制名单
        restrictedCountryIds.add("34");
        restrictedCountryIds.add("44");
        restrictedCountryIds.add("45");


        // Both lists get the same vertical layout and divider, so the hot and full sections look
        // alike.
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

        // The "area" extra turns on selectable styling in both adapters as well as the
        // direct-return behaviour of areaMode; a missing intent leaves all of this off.
        if (getIntent() != null && getIntent().getBooleanExtra("area", false)) {
            hotCountryAdapter.setSelectable(true);
            countryAdapter.setSelectable(true);
            areaMode = true;
        }

        // The HUD stays up until getCountryList, showErrorWithStatus or getOfficeProxyUser calls
        // dismiss; getHotCountryList does not close it.
        showHUD(getString(R.string.loading));
        mPresenter.getCountryList();

        //启动限制选择超过一定区域
        setupChangeMoreButton();
    }

    /**
     * 配置超过区域选择按钮
     */
    private void setupChangeMoreButton() {
        // The change-more button stays hidden unless the caller passes "canChangeArea" as true.
        boolean canChangeArea = getIntent().getBooleanExtra("canChangeArea", false);
        if (!canChangeArea) return;

        viewBinding.changeMore.setVisibility(View.VISIBLE);
        viewBinding.changeMore.setOnClickListener(v -> {
            // Three outcomes. Non-subscribers get a prompt leading to the subscription page.
            // Subscribers with wealth level 15 or more are offered a chat with an admin. Other
            // subscribers open ChangeMoreCountryActivity.
            if (!RoomBadgeUtils.isSubPremium()) {
                DialogUtils.showSimpleConfirm(v.getContext(), getString(R.string.premium_sayhi_hint), it -> {
                    SubsPremiumDetailsActivity.start(v.getContext());
                });
            } else {
                int wealthLevel = AppHelper.getWealthLevel();
                if (wealthLevel >= 15) {
                    // 联系管理员
                    DialogUtils.showCancelableConfirm(this,
                            getString(R.string.contact_admin),
                            getString(R.string.my_info_change_area_hint1),
                            true,
                            it -> {
                                // The admin id is read from the key-value store under
                                // "contact_admin_id", defaulting to an empty string when the key
                                // is absent.
                                String adminUserId = MmkvStore.getInstance().getString("contact_admin_id", "");
                                TencentImManager.getInstance().startC2CChat(v.getContext(), adminUserId, "");
                            });
                } else {
                    startActivity(new Intent(this, ChangeMoreCountryActivity.class));
                }
            }

        });
    }

    /**
     * Returns true only for ids in restrictedCountryIds, and false for every id when the user's
     * region is "3".
     */
    private boolean isRestrictedCountry(String id) {
        if ("3".equals(AppHelper.getUserRegion())) {
            return false;
        }
        return restrictedCountryIds.contains(id);
    }

    /**
     * Backpack mode takes precedence: a backpack tap always goes through the dialog, even if
     * "area" was also passed. Area and change-area taps return the whole CountryBean under
     * "country" and finish without confirmation.
     */
    private void onCountryItemClick(RecyclerView.Adapter adapter, View view, int i, CountryBean country) {
        if (backpackMode) {
            showChangeDialog(country, true);
        } else {
            if (areaMode || changeAreaMode) {
                Intent intent = new Intent();
                intent.putExtra("country", country);
                setResult(RESULT_OK, intent);
                finish();
            } else {
                showChangeDialog(country, false);
            }
        }
    }

    /**
     * Same routing as onCountryItemClick, for taps in the hot list.
     */
    private void onHotCountryItemClick(RecyclerView.Adapter adapter, View view, int i, CountryBean country) {
        if (backpackMode) {
            showChangeDialog(country, true);
        } else {
            if (areaMode || changeAreaMode) {
                Intent intent = new Intent();
                intent.putExtra("country", country);
                setResult(RESULT_OK, intent);
                finish();
            } else {
                showChangeDialog(country, false);
            }
        }
    }

    /**
     * The confirm button is registered with setConfirmNoDismissRes, so the dialog is dismissed
     * explicitly here after the result is set.
     */
    private void onConfirmChange(CountryBean country, ConfirmDialog dialog, View view) {
        returnCountryResult(country);
        dialog.dismiss();
    }

    /**
     * This result shape differs from the area modes. "content" holds the country id, "country"
     * holds the name string rather than the bean, and "tag" is fixed to "country". A null country
     * leaves the activity open with no result.
     */
    private void returnCountryResult(CountryBean country) {
        if (country == null) return;
        Intent intent = new Intent();
        intent.putExtra("tag", "country");
        intent.putExtra("content", country.getId());
        intent.putExtra("country", country.getName());
        setResult(RESULT_OK, intent);
        finish();
    }

    private void showChangeDialog(CountryBean country, boolean fromBackpack) {
        // Tapping the user's current country does nothing: no dialog and no result.
        if (!AppHelper.getCountryId().equals(country.getId())) {
            View root = View.inflate(this, R.layout.dialog_country_change_view, null);
            ConfirmDialog dialog = new ConfirmDialog
                    .Builder()
                    .setCustomView(root)
                    .setCancelVisible(true)
                    .setWidth(DisplayUtils.dpToPx(300.0F))
                    .build(this);

            TextView tvHint = root.findViewById(R.id.tv_hint);
            TextView tvCurCountry = root.findViewById(R.id.tv_country_cur);
            TextView tvChangeCountry = root.findViewById(R.id.tv_country_change);
            ImageView imgCurCountry = root.findViewById(R.id.img_country_cur);
            ImageView imgChangeCountry = root.findViewById(R.id.img_country_change);
            RecyclerView medalRecycler = root.findViewById(R.id.medal_recycler);

            // The current-country row comes from the cached user; without one it stays empty while
            // the target row is still filled.
            User user = AppHelper.getCachedUser();
            if (user != null) {
                tvCurCountry.setText(user.getCountry());
                GlideHelper.withFragmentActivity(this).load(user.getCountryUrl()).into(imgCurCountry);
            }
            tvChangeCountry.setText(country.getName());
            GlideHelper.withFragmentActivity(this).load(country.getCountryFlag()).into(imgChangeCountry);

            // The hint is built from up to three sections joined by blank lines. Example: a
            // subscriber picking a restricted id in another region gets hint4 with the name, then
            // "\n\n" plus hint2, then "\n\n" plus hint3 with the medal count. From the backpack
            // the first section is empty, so the text starts at the next present section with no
            // leading blank lines.
            String hintString = "";
            if (fromBackpack) {
                hintString = "";
            } else {
                if (RoomBadgeUtils.isSubPremium()) {
                    hintString = StringFormats.formatResource(R.string.country_change_hint4, country.getName());
                } else {
                    hintString = String.format("%s %s", getString(R.string.country_change_hint), getString(R.string.premium_country_change_privilege));
                }
            }
            //如果切换到被限制的国家
            if (isRestrictedCountry(country.getId())) {
                if (!TextUtils.isEmpty(hintString)) {
                    hintString = hintString + "\n\n";
                }
                hintString = hintString + getString(R.string.country_change_hint2);

            }
            //如果当前Region和新选国家的Region不一致时，提示并展示对应的勋章
            String userRegion = AppHelper.getUserRegion();
            // Medals are looked up in CacheManager under the user's current region key. The medal
            // row is only set up when that list is non-empty; otherwise the recycler is left
            // without an adapter.
            if (userRegion != null && !userRegion.equals(country.getCountry_region())) {
                List availableMedals = CacheManager.getInstance().getList(userRegion);
                if (availableMedals != null && availableMedals.size() > 0) {
                    if (!TextUtils.isEmpty(hintString)) {
                        hintString = hintString + "\n\n";
                    }
                    hintString = hintString + StringFormats.formatResource(R.string.country_change_hint3, availableMedals.size());
                    medalRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
                    medalRecycler.addItemDecoration(new LineItemDecoration(this, R.color.transparent, DisplayUtils.dpToPx(this, 15.0F), DisplayUtils.dpToPx(this, 15.0F)));
                    medalRecycler.setAdapter(new BackPackMedalAdapter(availableMedals, DisplayUtils.dpToPx(50.0F)));
                }
            }
            // With no sections at all, the hint view is hidden rather than left blank.
            if (TextUtils.isEmpty(hintString)) {
                tvHint.setVisibility(View.GONE);
            } else {
                tvHint.setText(hintString);
            }
            dialog
                    .setConfirmNoDismissRes(R.string.sure, it -> {
                        onConfirmChange(country, dialog, it);
                    });
            dialog.show();
        }
    }

    @Override
    protected CommonToolbar setToolbar() {
        // The mode flags are read here from the launching intent, alongside the toolbar setup.
        setIsShowBroadcast(false);

        backpackMode = getIntent().getBooleanExtra("isBackpack", false);
        privateAreaMode = getIntent().getBooleanExtra("isPrivateArea", false);
        changeAreaMode = getIntent().getBooleanExtra("isChangeArea", false);

        return new CommonToolbar.Builder()
                .setTitle(R.string.user_country)
                .build(this);
    }

    @Override
    protected void onEvent() {
    }

    @Override
    public void showErrorWithStatus(String msg) {
        dismiss();
    }

    @Override
    public void getCountryList(List<CountryBean> list) {
        dismiss();

        String userRegion = AppHelper.getUserRegion();
        boolean victnamUser = userRegion.equals("0");
        boolean mergeUser = userRegion.equals("1");
        // Users in region "0" or "1" share one group, so a country with region "0" or "1" counts
        // as private for either; other users match only their exact region. Example: user "1" with
        // country "0" goes to privateArea, while user "2" with country "0" goes to otherArea.
        boolean mergePage = victnamUser || mergeUser;

        if ((privateAreaMode || changeAreaMode) && !TextUtils.isEmpty(userRegion)) {
            List<CountryBean> privateArea = new ArrayList<>();
            List<CountryBean> otherArea = new ArrayList<>();
            // 注册超过30天后更换地区时，跳过region为10的国家
            boolean changeTimeout = changeAreaMode && (RoomBadgeUtils.getServerTime() - AppHelper.getLong("user_register_time", 0L)) > (60 * 60 * 24 * 30);
            for (CountryBean country : list) {
                if (changeTimeout && TextUtils.equals(country.getCountry_region(), "10")) {
                    continue;
                }
                if (mergePage) {
                    if (country.getCountry_region().equals("0") || country.getCountry_region().equals("1")) {
                        privateArea.add(country);
                    } else {
                        otherArea.add(country);
                    }
                } else {
                    if (userRegion.equals(country.getCountry_region())) {
                        privateArea.add(country);
                    } else {
                        otherArea.add(country);
                    }
                }
            }
            // Only one of the two buckets is shown and the other is discarded. Without either
            // mode, or with an empty region, the list is shown unfiltered.
            if (privateAreaMode) {
                countryAdapter.setData(privateArea);
            } else {
                countryAdapter.setData(otherArea);
            }
        } else {
            countryAdapter.setData(list);
        }
        countryAdapter.notifyDataSetChanged();
    }

    @Override
    public void getHotCountryList(List<CountryBean> list) {
        String userRegion = AppHelper.getUserRegion();
        boolean victnamUser = userRegion.equals("0");
        boolean mergeUser = userRegion.equals("1");
        // Same region grouping and 30-day rule as getCountryList, applied to the hot list.
        boolean mergePage = victnamUser || mergeUser;

        if ((privateAreaMode || changeAreaMode) && !TextUtils.isEmpty(userRegion)) {
            List<CountryBean> privateArea = new ArrayList<>();
            List<CountryBean> otherArea = new ArrayList<>();
            // 注册超过30天后更换地区时，跳过region为10的国家
            boolean changeTimeout = changeAreaMode && (RoomBadgeUtils.getServerTime() - AppHelper.getLong("user_register_time", 0L)) > (60 * 60 * 24 * 30);
            for (CountryBean country : list) {
                if (changeTimeout && TextUtils.equals(country.getCountry_region(), "10")) {
                    continue;
                }
                if (mergePage) {
                    if (country.getCountry_region().equals("0") || country.getCountry_region().equals("1")) {
                        privateArea.add(country);
                    } else {
                        otherArea.add(country);
                    }
                } else {
                    if (userRegion.equals(country.getCountry_region())) {
                        privateArea.add(country);
                    } else {
                        otherArea.add(country);
                    }
                }
            }
            // An empty result hides both the hot title and the hot list instead of showing an
            // empty section. No branch here makes them visible again.
            if (privateAreaMode) {
                if (privateArea.size() > 0) {
                    hotCountryAdapter.setData(privateArea);
                    hotCountryAdapter.notifyDataSetChanged();
                } else {
                    viewBinding.hotTitle.setVisibility(View.GONE);
                    viewBinding.hotCountry.setVisibility(View.GONE);
                }
            } else {
                if (otherArea.size() > 0) {
                    hotCountryAdapter.setData(otherArea);
                    hotCountryAdapter.notifyDataSetChanged();
                } else {
                    viewBinding.hotTitle.setVisibility(View.GONE);
                    viewBinding.hotCountry.setVisibility(View.GONE);
                }
            }
        } else {
            if (list.size() > 0) {
                hotCountryAdapter.setData(list);
                hotCountryAdapter.notifyDataSetChanged();
            } else {
                viewBinding.hotTitle.setVisibility(View.GONE);
                viewBinding.hotCountry.setVisibility(View.GONE);
            }
        }

    }

    @Override
    public void getOfficeProxyUser(OfficialUserBean officialUserBean) {
        dismiss();
        // A chat opens only for a non-empty official id that differs from the signed-in user's id,
        // so users never start a chat with themselves.
        if (null != officialUserBean && !TextUtils.isEmpty(officialUserBean.getUserId())) {
            String myUserId = AppHelper.getUserId();
            if (!TextUtils.equals(myUserId, officialUserBean.getUserId())) {
                TencentImManager.Companion.getInstance().startC2CChat(this, officialUserBean.getUserId(), "");
            }
        }
    }

}
