/*
 * Transfer screen with a tab for coins, a tab for beans, or both, built from account info that the
 * view model loads. createObserver wires the observers and starts the load, and setupPager builds
 * the pager only once from the transferAuto flags. Each tab gets the agent info that start put in
 * the launching intent and that onInit read back. The view model's selected tab decides whether
 * the agent image is shown, and new intents are passed on to the view model.
 */
package com.lorvofen.liaoba.view.mine.activity;

import app.mine.TransferAgentFragment;
import app.mine.TransferFragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.lorvofen.liaoba.bean.mine.TransferAccountsAgentInfo;
import com.lorvofen.liaoba.databinding.ActivityTransferAccountsBinding;
import com.lorvofen.liaoba.databinding.ItemTabLayoutAccountDetailBinding;
import com.lorvofen.liaoba.mvvm.ModelMVVMActivity;
import com.lorvofen.liaoba.view.common.adapter.MultiFragmentStateAdapter;
import com.lorvofen.starvoice.R;

import java.util.ArrayList;
import java.util.List;

import app.couple.RechargeTransferViewModel;

/**
 * 转账
 */
public class TransferAccountsActivity extends ModelMVVMActivity<ActivityTransferAccountsBinding, RechargeTransferViewModel> {

    /**
     * A non-null mediator means the pager has already been built, and onDestroy detaches it.
     */
    private TabLayoutMediator tabLayoutMediator;
    private TransferAccountsAgentInfo agentInfo;
    /**
     * Only index 0 is read. It holds whether the account has lower agents and controls the agent
     * image.
     */
    private boolean[] lowerAgentFlags = new boolean[]{false, false};

    @Override
    protected void createObserver() {
        viewModel.getAccountInfo().observe(this, this::setupPager);
        viewModel.getSelectedTab().observe(this, this::updateAgentImage);
        binding.imageAgent.setOnClickListener(this::onAgentImageClick);
        viewModel.loadAccountInfo();
    }

    private void setupPager(TransferAccountsAgentInfo info) {
        // The lower-agent flag is refreshed on every load, including reloads that do not rebuild
        // the tabs.
        lowerAgentFlags[0] = info.getHaveAgentLower() == 1;
        // The tabs are built once: a reload (after a sale) refreshes them through their own
        // account-info observers and keeps the user and package picked in them.
        if (tabLayoutMediator != null) return;

        List<Class<? extends Fragment>> classList = new ArrayList<>();
        List<Bundle> bundleList = new ArrayList<>();
        List<String> titles = new ArrayList<>();

        // Both tabs share one bundle holding the agent info read in onInit. That value must
        // therefore be set before the first account info arrives.
        final Bundle bundle = new Bundle();
        bundle.putParcelable("TransferAccountsAgentInfo", agentInfo);

        // A tab is added only when its flag equals 1. For example, isCoin = 1 and isBean = 0 gives
        // a single coin tab, and 0 and 0 give an empty pager.
        if (info.transferAuto.isCoin == 1) {
            classList.add(TransferFragment.class);
            titles.add(getString(R.string.golds));
            bundleList.add(bundle);
        }

        if (info.transferAuto.isBean == 1) {
            classList.add(TransferAgentFragment.class);
            titles.add(getString(R.string.beans));
            bundleList.add(bundle);
        }

        final MultiFragmentStateAdapter adapter = new MultiFragmentStateAdapter(classList, getSupportFragmentManager(), getLifecycle(), bundleList, titles);
        binding.viewPager.setAdapter(adapter);
        tabLayoutMediator = new TabLayoutMediator(binding.tabLayout, binding.viewPager, (tab, position) -> bindTabView(adapter, tab, position));
        tabLayoutMediator.attach();
    }

    private void bindTabView(MultiFragmentStateAdapter adapter, TabLayout.Tab tab, int position) {
        // Each tab gets its own inflated custom view, titled from the adapter at the same
        // position.
        ItemTabLayoutAccountDetailBinding itemTabLayoutBinding = ItemTabLayoutAccountDetailBinding.inflate(getLayoutInflater());
        itemTabLayoutBinding.homeCustomTabText.setText(adapter.getTitle(position));
        tab.setCustomView(itemTabLayoutBinding.getRoot());
    }

    private void updateAgentImage(Integer selectedId) {
        // The agent image shows only while tab id 1 is selected and the account has lower agents;
        // every other tab hides it.
        if (selectedId == 1) {
            binding.imageAgent.setVisibility(lowerAgentFlags[0] ? View.VISIBLE : View.GONE);
        } else {
            binding.imageAgent.setVisibility(View.GONE);
        }
    }

    private void onAgentImageClick(View view) {
        // A click only sets the view model's loading state to true; whatever observes that state
        // reacts to it.
        viewModel.getLoadingState().setValue(true);
    }

    public static void start(Context context, TransferAccountsAgentInfo agentInfo) {
        Intent intent = new Intent(context, TransferAccountsActivity.class);
        intent.putExtra("TransferAccountsAgentInfo", agentInfo);
        context.startActivity(intent);
    }

    @Override
    public void onInit() {
        setShowBroadcast(false);
        agentInfo = getIntent().getParcelableExtra("TransferAccountsAgentInfo");
        initCustomToolbar(binding.toolbar);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A new intent delivered to this running activity is handed to the view model rather than
        // read here.
        viewModel.getIntent().setValue(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (tabLayoutMediator != null) {
            tabLayoutMediator.detach();
        }
    }

    @Override
    protected String getViewModelKey() {
        // The view model is keyed by this class's simple name.
        return TransferAccountsActivity.class.getSimpleName();
    }
}
