/*
 * Runs the gold side of an agent's transfer screen. It shows the gold balance and transfer totals,
 * a grid of gold packages and a chosen user, with buttons to transfer, recharge, send a recharge
 * link or invite a friend. Work goes through the activity-scoped RechargeTransferViewModel: the
 * fragment asks it to load packages and account info, to transfer or to check an invite, and it
 * observes its live data for lists, results and picked users. Screen results come back through
 * three launchers registered in onAttach. Transfer, invite and picked-user outputs carry a type,
 * and only type 1 is acted on here.
 */
package app.mine;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvofen.liaoba.api.H5constant;
import com.lorvofen.liaoba.bean.Recharge;
import com.lorvofen.liaoba.bean.User;
import com.lorvofen.liaoba.bean.mine.TransferAccountsAgentInfo;
import com.lorvofen.liaoba.bean.mine.TransferAuto;
import com.lorvofen.liaoba.common.widget.GridSpacingItemDecoration2;
import com.lorvofen.liaoba.databinding.FragmentTransferBinding;
import com.lorvofen.liaoba.view.common.activity.WebViewActivity;
import com.lorvofen.liaoba.view.main.activity.ChoseUserActivity;
import com.lorvofen.liaoba.view.mine.activity.TransferAnalyticActivity;
import com.lorvofen.liaoba.view.mine.activity.TransferBranchActivity;
import com.lorvofen.liaoba.view.mine.activity.TransferBranchListActivity;
import com.lorvofen.liaoba.view.mine.activity.TransferUserSearchActivity;
import com.lorvofen.liaoba.view.mine.adapter.TransferAccountsAmountAdapter;
import com.lorvofen.lib.common.uiframe.root.mvvm.base.BaseMvvmFragment;
import com.lorvofen.starvoice.R;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import app.catalog.NumberFormatter;
import app.couple.RechargeTransferViewModel;
import app.dialog2.UserTipsDialog;
import app.util.DensityUtils;
import app.util.DialogUtils;
import app.util.ImageUrls;
import app.util.ResourceUtils;
import app.util.StringFormats;
import glide.ext.GlideHelper;
import kotlin.Pair;
import kotlin.Unit;

/**
 * Gold tab of the transfer screen: an agent picks a user and a gold package and transfers it, or
 * sends the user an invite link. The bean tab (TransferAgentFragment) works the same way with the
 * bean packages; this tab uses get_type 1 and the view model's gold list and results.
 */
public class TransferFragment extends BaseMvvmFragment<FragmentTransferBinding, RechargeTransferViewModel> {

    /** get_type / change type of the gold tab (the bean tab uses 2). */
    private static final int GOLD = 1;

    /**
     * Set only by onAmountItemClick. While it is null the transfer button stays disabled and the
     * confirmation is never shown.
     */
    private Recharge selectedRecharge;
    /**
     * Assigned only in applyUserFromIntent, and only from a gold-tagged intent.
     */
    private User selectedUser;
    /**
     * The copy from the arguments. Its available gold is the local balance that fresh account
     * info, transfers and branch results overwrite.
     */
    private TransferAccountsAgentInfo agentInfo;
    /**
     * Stays null when onInit returns early without agent info, which onAmountListChanged checks
     * for.
     */
    private TransferAccountsAmountAdapter amountAdapter;

    /**
     * This one launcher serves both the user search and the sale analytics screen, so an OK result
     * from either is read as a picked user.
     */
    private ActivityResultLauncher<Intent> userResultLauncher;
    private ActivityResultLauncher<Intent> chooseUserLauncher;
    /**
     * Shared by both branch screens, whose results all end in onBranchResult.
     */
    private ActivityResultLauncher<Intent> branchResultLauncher;

    @Override
    public void onAttach(@androidx.annotation.NonNull android.content.Context context) {
        super.onAttach(context);
        // Launchers must be registered before the fragment is created.
        userResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onUserActivityResult);
        chooseUserLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onChooseUsersResult);
        branchResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onBranchResult);
    }

    /** Shared with the host activity and the bean tab, keyed by the activity's class name. */
    @Override
    protected String getViewModelKey() {
        return requireActivity().getClass().getSimpleName();
    }

    @Override
    protected ViewModelStoreOwner getViewModelOwner() {
        return requireActivity();
    }

    @Override
    protected void onInit() {
        // A missing bundle and a missing "TransferAccountsAgentInfo" key both leave this null.
        agentInfo = getArguments() == null ? null : getArguments().getParcelable("TransferAccountsAgentInfo");
        // Without agent info there is no balance to work with, so nothing is wired.
        if (agentInfo == null) return;
        // Both amount labels get the gold icon at their start side.
        binding.tvAmount1.setCompoundDrawablesRelativeWithIntrinsicBounds(
                ResourceUtils.getDrawable(R.drawable.icon_transfer_item_gold), null, null, null);
        binding.tvSaleAmount.setCompoundDrawablesRelativeWithIntrinsicBounds(
                ResourceUtils.getDrawable(R.drawable.icon_transfer_item_gold), null, null, null);
        binding.transferType.setText(R.string.transfer_transfer_gold);
        // The balance is shown from the launch copy until fresh account info arrives.
        setAmountText(agentInfo.getAvailable_gold());
        showTransferredTotals(agentInfo);

        binding.amountRecycler.setNestedScrollingEnabled(false);
        // Three packages per row, with 14 dp gaps both ways converted to pixels for the
        // decoration.
        binding.amountRecycler.setLayoutManager(new GridLayoutManager(requireContext(), 3));
        int spacing = DensityUtils.dpToPx(requireContext(), 14);
        binding.amountRecycler.addItemDecoration(new GridSpacingItemDecoration2(spacing, spacing));
        amountAdapter = new TransferAccountsAmountAdapter();
        binding.amountRecycler.setAdapter(amountAdapter);

        binding.choseUser.setOnClickListener(this::onChoseUserClick);
        binding.transfer.setOnClickListener(this::onTransferClick);
        binding.recharge.setOnClickListener(this::onRechargeClick);
        binding.shareToUser.setOnClickListener(this::onShareToUserClick);
        binding.shareToFriends.setOnClickListener(this::onShareToFriendsClick);
        binding.btnSaleInfo.setOnClickListener(this::onSaleInfoClick);
        // Visibility is set from the launch copy here, and onAgentInfoChanged sets it again from
        // fresh info.
        binding.transferToAgent.setVisibility(agentInfo.getHaveAgentLower() == 1 ? View.VISIBLE : View.GONE);
        binding.transferToAgent.setOnClickListener(this::onTransferToAgentClick);
    }

    @Override
    protected void createObserver() {
        // The fragment, not its view, is the lifecycle owner, so these observers stay active until
        // the fragment is destroyed.
        viewModel.getRechargeList().observe(this, this::onAmountListChanged);
        viewModel.getAccountInfo().observe(this, this::onAgentInfoChanged);
        viewModel.getRechargeResult().observe(this, this::onTransferResult);
        viewModel.getAgentRechargeResult().observe(this, this::onInviteLinkResult);
        // The view model's intent live data delivers picked users along the same path as the
        // search result.
        viewModel.getIntent().observe(this, this::applyUserFromIntent);
        // The host's agent image (shown on this tab when lower agents exist) sets loadingState.
        viewModel.getLoadingState().observe(this, this::onAgentImageRequest);
        // A request over (a refused sale too): the transfer button follows the picks again.
        viewModel.getLoadingAction().observe(this, loading -> {
            // A null value counts as not loading.
            if (!Boolean.TRUE.equals(loading)) updateButtonStates();
        });
    }

    @Override
    protected void initData() {
        // Account info may already be loaded by the host; render it before the observer fires.
        TransferAccountsAgentInfo info = viewModel.getAccountInfo().getValue();
        if (info != null) onAgentInfoChanged(info);
        // Asks for the package list, which arrives in onAmountListChanged.
        viewModel.loadTransferList();
    }

    @Override
    protected void onVisible() {
        // Tells the shared view model that tab 1, the gold tab, is in front.
        viewModel.getSelectedTab().setValue(GOLD);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (userResultLauncher != null) userResultLauncher.unregister();
        if (chooseUserLauncher != null) chooseUserLauncher.unregister();
        if (branchResultLauncher != null) branchResultLauncher.unregister();
    }

    private void setAmountText(String amount) {
        // A null amount is formatted as an empty string.
        binding.tvAmount1.setText(NumberFormatter.formatGrouped(amount == null ? "" : amount, null));
    }

    private void showTransferredTotals(TransferAccountsAgentInfo info) {
        // The transferred gold is formatted with grouping, and the dollar value follows in
        // "(＄...)". The transfer count goes into tvTimes.
        binding.tvAmount2.setContent(StringFormats.formatResource(R.string.goldFormat,
                NumberFormatter.formatGrouped(info.getTransferred_available_gold(), null))
                + StringFormats.formatString("(＄%s)", info.getTransferred_available_money()));
        binding.tvTimes.setContent(String.valueOf(info.getTimes()));
    }

    private void onAmountListChanged(List<Recharge> list) {
        if (list == null || amountAdapter == null) return;
        // The adapter gets a new list of the same Recharge objects, so the selection flags set
        // later also land on the view model's items.
        amountAdapter.setList(new ArrayList<>(list));
        amountAdapter.setOnItemClickListener(this::onAmountItemClick);
    }

    /** Single selection: every package is cleared before the tapped one is marked. */
    private void onAmountItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        for (Recharge recharge : amountAdapter.getData()) {
            recharge.setSelected(false);
        }
        Recharge recharge = amountAdapter.getItem(position);
        recharge.setSelected(true);
        selectedRecharge = recharge;
        // The whole grid is redrawn because the previously selected package can be at any
        // position.
        amountAdapter.notifyDataSetChanged();
        // Button states are re-checked because a type-2 package hides the tagged share buttons.
        updateButtonStates();
    }

    private void onAgentInfoChanged(TransferAccountsAgentInfo info) {
        if (info == null) return;
        // The fresh balance replaces the launch copy, which transfers then count down.
        if (agentInfo != null) agentInfo.setAvailable_gold(info.getAvailable_gold());
        setAmountText(info.getAvailable_gold());
        showTransferredTotals(info);
        SpannableStringBuilder sb = new SpannableStringBuilder();
        sb.append(StringFormats.formatResource(R.string.goldFormat,
                NumberFormatter.formatGrouped(info.transfer_amount == null ? "0" : info.transfer_amount, null)));
        sb.append(StringFormats.formatString("(＄%s)", info.transfer_dollar));
        binding.tvSaleAmount.setText(sb);
        // The transfer to lower agents shows when the fresh info says the agent has a team.
        binding.transferToAgent.setVisibility(info.getHaveAgentLower() == 1 ? View.VISIBLE : View.GONE);
        TransferAuto auto = info.transferAuto;
        if (auto != null) {
            // Recharge uses INVISIBLE and keeps its space in the layout; the other buttons
            // collapse with GONE.
            binding.recharge.setVisibility(auto.isPurchase == 1 ? View.VISIBLE : View.INVISIBLE);
            binding.transfer.setVisibility(auto.isCurrency == 1 ? View.VISIBLE : View.GONE);
            binding.shareToUser.setVisibility(auto.sendRecharge == 1 ? View.VISIBLE : View.GONE);
            binding.shareToFriends.setVisibility(auto.inviteRecharge == 1 ? View.VISIBLE : View.GONE);
            // Tagged share buttons follow the selected package type (see updateButtonStates).
            if (auto.sendRecharge == 1) binding.shareToUser.setTag(1);
            if (auto.inviteRecharge == 1) binding.shareToFriends.setTag(1);
        }
    }

    /** A transferred gold package (first value 1) is taken off the shown balance; the account info is loaded again for the sale, totals and count. */
    private void onTransferResult(Pair<Integer, Recharge> pair) {
        // A null pair or first value, or a result for the bean tab, is dropped.
        if (pair == null || pair.getFirst() == null || pair.getFirst() != GOLD) return;
        Recharge recharge = pair.getSecond();
        if (recharge == null) return;
        updateButtonStates();
        if (agentInfo != null) {
            // BigDecimal keeps the subtraction exact on decimal strings: "1000" minus package gold
            // "300" leaves "700". A null package gold subtracts 0.
            BigDecimal left = new BigDecimal(agentInfo.getAvailable_gold())
                    .subtract(new BigDecimal(recharge.getGold() == null ? "0" : recharge.getGold()));
            agentInfo.setAvailable_gold(left.toString());
            setAmountText(agentInfo.getAvailable_gold());
        }
        viewModel.loadAccountInfo();
    }

    /** The other user's balance check for an invite (change type 1) passed: send the link. */
    private void onInviteLinkResult(Pair<Integer, String> pair) {
        if (pair == null || pair.getFirst() == null || pair.getFirst() != GOLD) return;
        if (getContext() != null) {
            // With a context, a confirm dialog with an empty callback shows the success tip.
            // Without one, the tip is posted through the view model's error action.
            DialogUtils.showCancelableConfirm(getContext(), getString(R.string.sure),
                    getString(R.string.agent_invite_send_link_success_tips), false, s -> {
                    });
        } else {
            viewModel.getOnErrorAction().postValue(getString(R.string.agent_invite_send_link_success_tips));
        }
        // The link is sent in both branches, with true as the second argument.
        viewModel.sendInviteLink(pair.getSecond(), true);
    }

    private void onUserActivityResult(ActivityResult result) {
        // Results other than RESULT_OK are dropped. applyUserFromIntent then checks for a user and
        // get_type 1.
        if (result.getResultCode() == Activity.RESULT_OK) applyUserFromIntent(result.getData());
    }

    private void onChooseUsersResult(ActivityResult result) {
        if (result.getResultCode() != Activity.RESULT_OK || result.getData() == null) return;
        // A null or empty "uids" list does nothing. Otherwise the first uid starts
        // loadAgentRecharge for gold.
        ArrayList<String> uids = result.getData().getStringArrayListExtra("uids");
        // The chooser is limited to one user.
        if (uids != null && !uids.isEmpty()) viewModel.loadAgentRecharge(GOLD, uids.get(0));
    }

    /** The branch screen returns the balance left after transfers to lower agents. */
    private void onBranchResult(ActivityResult result) {
        if (result.getResultCode() != Activity.RESULT_OK || result.getData() == null) return;
        // An empty or missing amount keeps the current balance. Otherwise the local copy and the
        // label both take the returned value.
        String amount = result.getData().getStringExtra("available_amount");
        if (TextUtils.isEmpty(amount)) return;
        if (agentInfo != null) agentInfo.setAvailable_gold(amount);
        setAmountText(amount);
    }

    private void applyUserFromIntent(Intent intent) {
        if (intent == null) return;
        // The user is read from the "user" extra, and get_type defaults to 0, so an untagged
        // intent is ignored.
        User user = intent.getParcelableExtra("user");
        // Only users picked for the gold tab are applied.
        if (user == null || intent.getIntExtra("get_type", 0) != GOLD) return;
        selectedUser = user;
        // The avatar loads as a circular webp URL tied to this fragment's lifecycle. The name
        // shows as the nickname followed by the user number in full-width brackets.
        GlideHelper.withFragment(this)
                .load(ImageUrls.appendCircleAvatarWebp(user.getAvatar()))
                .into(binding.userAvatar);
        binding.tvName.setText(StringFormats.formatString("%s（ID:%s）", user.getNickname(), user.getUserNo()));
        updateButtonStates();
    }

    private void onChoseUserClick(View view) {
        Intent intent = new Intent(view.getContext(), TransferUserSearchActivity.class);
        // agent_type 0 is sent when there is no agent info.
        intent.putExtra("agent_type", agentInfo == null ? 0 : agentInfo.agentType);
        intent.putExtra("get_type", GOLD);
        userResultLauncher.launch(intent);
    }

    private void onSaleInfoClick(View view) {
        Intent intent = new Intent(view.getContext(), TransferAnalyticActivity.class);
        intent.putExtra("get_type", GOLD);
        // This goes through the user launcher, so an OK result from the analytics screen is
        // applied as a picked user.
        userResultLauncher.launch(intent);
    }

    private void onShareToFriendsClick(View view) {
        Intent intent = new Intent(view.getContext(), ChoseUserActivity.class);
        intent.putExtra("max_num", 1);
        chooseUserLauncher.launch(intent);
    }

    private void onShareToUserClick(View view) {
        // Without a selected user the tap does nothing, and updateButtonStates also keeps the
        // button disabled then.
        if (selectedUser != null) viewModel.loadAgentRecharge(GOLD, selectedUser.getUserId());
    }

    private void onRechargeClick(View view) {
        // Opens the agent recharge page in a web view with an empty title.
        WebViewActivity.startWithTitle(view.getContext(), H5constant.INSTANCE.getURL_RECHARGE_AGENT(), "");
    }

    /** The host's team image opens the agent's team (this month's, last month's, the transfers to them), handing back the balance left. */
    private void onAgentImageRequest(Boolean open) {
        // Acts only on true, and only with a view and agent info. The branch screen gets the
        // current gold as available_amount.
        if (!Boolean.TRUE.equals(open) || getView() == null || agentInfo == null) return;
        Intent intent = new Intent(getView().getContext(), TransferBranchActivity.class);
        intent.putExtra("available_amount", agentInfo.getAvailable_gold());
        branchResultLauncher.launch(intent);
    }

    private void onTransferToAgentClick(View view) {
        // Passes the current gold and get_type 1. The balance handed back arrives in
        // onBranchResult.
        if (agentInfo == null) return;
        Intent intent = new Intent(view.getContext(), TransferBranchListActivity.class);
        intent.putExtra("available_amount", agentInfo.getAvailable_gold());
        intent.putExtra("get_type", GOLD);
        branchResultLauncher.launch(intent);
    }

    /** Asks for confirmation, with the amount highlighted, before the package is transferred. */
    private void onTransferClick(View view) {
        // The user and package are captured before the dialog opens, so picks made while it is
        // open do not change this request.
        User user = selectedUser;
        Recharge recharge = selectedRecharge;
        if (user == null || recharge == null) return;
        // A null money value becomes empty, so the highlight length below is always defined.
        String money = recharge.getMoney() == null ? "" : recharge.getMoney();
        SpannableStringBuilder sb = new SpannableStringBuilder(StringFormats.formatResourceMessage(
                R.string.transfer_hint, "$" + money, user.getUserNo()));
        // The highlight starts at the first '$' in the formatted text and covers it plus the money
        // text, clipped to the end. For money "9.99" with the '$' at index 10, it spans 10 to 15.
        int start = sb.toString().indexOf('$');
        if (start >= 0) {
            sb.setSpan(new ForegroundColorSpan(Color.parseColor("#ff9a41")), start,
                    Math.min(sb.length(), start + 1 + money.length()), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // Type-2 packages get an extra hint line in brackets.
        if (recharge.getType() == 2) {
            sb.append("\n(").append(getString(R.string.transfer_hint1)).append(")");
        }
        UserTipsDialog dialog = UserTipsDialog.Companion.newInstance(user.getAvatar(), user.getNickname(), user.getUserNo(), sb);
        // When no dialog is created, the transfer is not started.
        if (dialog == null) return;
        dialog.setListener(confirmed -> {
            if (confirmed) {
                // Blocks a second submit until the result re-enables the button.
                binding.transfer.setEnabled(false);
                viewModel.rechargeByAgent(user.getUserId(), recharge);
            }
            // The Kotlin listener is a function returning Unit, so the Java lambda must return
            // Unit.INSTANCE.
            return Unit.INSTANCE;
        });
        dialog.show(getChildFragmentManager(), "CommonTipsWithUserDialogFragment");
    }

    private void updateButtonStates() {
        // Transfer needs both a user and a package; share-to-user needs only a user.
        binding.transfer.setEnabled(selectedUser != null && selectedRecharge != null);
        binding.shareToUser.setEnabled(selectedUser != null);
        // Type 2 is the subscription case. Tagged share buttons go invisible for it and visible
        // otherwise, while untagged ones keep what onAgentInfoChanged set.
        boolean subscription = selectedRecharge != null && selectedRecharge.getType() == 2;
        if (binding.shareToUser.getTag() != null) {
            binding.shareToUser.setVisibility(subscription ? View.INVISIBLE : View.VISIBLE);
        }
        if (binding.shareToFriends.getTag() != null) {
            binding.shareToFriends.setVisibility(subscription ? View.INVISIBLE : View.VISIBLE);
        }
    }
}
