/*
 * Wallet screen with three pages in a ViewPager2: gold recharge, diamonds wallet and beans. The
 * pages share a RechargeViewModel that this activity owns. The "recharge_type" extra sets both the
 * view model position and the opening page: 0 opens the first page, any other value opens the
 * third. Page changes feed the position back to the view model. A toolbar icon opens
 * WalletBillActivity. setBackBlocked can make the back key do nothing.
 */
package com.lorvofen.liaoba.view.mine.activity;

import app.mine.AccountRechargeFragment;
import app.mine.RechargeBeansFragment;
import app.mine.WalletFragment;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.lorvofen.base.widget.CommonToolbar;
import com.lorvofen.liaoba.databinding.ActivityAccountDetailBinding;
import com.lorvofen.liaoba.databinding.ItemTabLayoutAccountDetailBinding;
import com.lorvofen.liaoba.mvvm.ModelMVVMActivity;
import com.lorvofen.liaoba.view.common.adapter.MultiFragmentStateAdapter;
import com.lorvofen.starvoice.R;

import java.util.ArrayList;
import java.util.List;

import app.couple.RechargeViewModel;

public class AccountDetailActivity extends ModelMVVMActivity<ActivityAccountDetailBinding, RechargeViewModel> {

    /**
     * 禁用返回键
     */
    public boolean backBlocked = false;


    /**
     * Kept so onDestroy can unregister it from the pager.
     */
    private ViewPager2.OnPageChangeCallback pageCallback;


    /**
     * Created and attached in onInit, and detached in onDestroy if still attached.
     */
    private TabLayoutMediator tabMediator;

    /**
     * Called by the mediator for each tab: it inflates a custom tab layout and sets its text to
     * the adapter's title at that position.
     */
    private void addTab(MultiFragmentStateAdapter adapter, TabLayout.Tab tab, int position) {
        ItemTabLayoutAccountDetailBinding binding = ItemTabLayoutAccountDetailBinding.inflate(getLayoutInflater());
        binding.homeCustomTabText.setText(adapter.getTitle(position));
        tab.setCustomView(binding.getRoot());
    }

    /**
     * While true, onBackPressed returns early and onKeyDown does not pass the back key on.
     */
    public void setBackBlocked(boolean backBlocked) {
        this.backBlocked = backBlocked;
    }


    @Override
    protected void createObserver() {
        super.createObserver();
        // The config request is made after super.createObserver, so the observers set up there are
        // in place when the result arrives.
        viewModel.getRechargeConfig();
    }

    @Override
    protected String getViewModelKey() {
        // Storage key for the view model; with getViewModelOwner returning this, the instance
        // lives in this activity's store.
        return AccountDetailActivity.class.getSimpleName();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        /*禁用返回键*/
        if(backBlocked){
            return;
        }
        super.onBackPressed();
    }


    @Override
    protected void onDestroy() {
        if (tabMediator != null && tabMediator.isAttached()) {
            tabMediator.detach();
        }
        if (pageCallback != null) {
            binding.viewPager.unregisterOnPageChangeCallback(pageCallback);
            pageCallback = null;
        }
        super.onDestroy();
    }

    @Override
    public void onInit() {
        initCustomToolbar(binding.toolbar);
        // Defaults to 0, which opens the gold page.
        int position = getIntent().getIntExtra("recharge_type", 0);
        viewModel.setPosition(position);
        List<Class<? extends Fragment>> fragmentList = new ArrayList<>();
        fragmentList.add(AccountRechargeFragment.class);
        fragmentList.add(WalletFragment.class);
        fragmentList.add(RechargeBeansFragment.class);
        List<String> tabNames = new ArrayList<>();
        tabNames.add(getString(R.string.golds));
        tabNames.add(getString(R.string.my_diamonds));
        tabNames.add(getString(R.string.beans));
        MultiFragmentStateAdapter multiFragmentAdapter = new MultiFragmentStateAdapter(
                fragmentList,
                getSupportFragmentManager(),
                getLifecycle(),
                new ArrayList<>(),
                tabNames);
        binding.viewPager.setAdapter(multiFragmentAdapter);
        // Maps the extra to a page: 0 opens page 0 and any other value opens page 2, so the
        // diamonds page is never the opening page. Passing false skips the scroll animation.
        binding.viewPager.setCurrentItem(position == 0 ? 0 : 2, false);
        tabMediator = new TabLayoutMediator(binding.tabLayout, binding.viewPager, (TabLayoutMediator.TabConfigurationStrategy) (tab, i) -> addTab(multiFragmentAdapter, tab, i));
        pageCallback = new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Page 0 sets position 0 and page 2 sets position 1. Page 1 sets nothing, so the
                // view model keeps the last position.
                switch (position) {
                    case 0:
                        viewModel.setPosition(0);
                        break;
                    case 2:
                        viewModel.setPosition(1);
                        break;
                }
            }
        };
        binding.viewPager.registerOnPageChangeCallback(pageCallback);
        // Attached last, after the adapter and page callback are set, so the tabs are built from
        // the finished adapter.
        tabMediator.attach();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if(keyCode == KeyEvent.KEYCODE_BACK && backBlocked){
            /*禁用返回键*/
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        switch (itemId) {
            // Id 1 is the bill icon added in onPrepareOptionsMenu.
            case 1: {
                startActivity(new Intent(this, WalletBillActivity.class));
                break;
            }
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Removes item 1 before adding it again so repeated menu preparation does not stack
        // duplicate icons.
        menu.removeItem(1);
        MenuItem viewTaskList = menu.add(Menu.NONE, 1, Menu.NONE, "");
        viewTaskList.setIcon(R.drawable.icon_wallet_bill_list);
        viewTaskList.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        return true;
    }

    @Override
    protected CommonToolbar setToolbar() {
        setShowBroadcast(false);
        // No CommonToolbar is built here; the layout's own toolbar is installed by
        // initCustomToolbar in onInit.
        return null;
    }

    @Override
    protected ViewModelStoreOwner getViewModelOwner() {
        return this;
    }

}
