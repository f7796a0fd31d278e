package com.lorvofen.liaoba.view.mine.activity;

import app.mine.CustomerFeedbackFragment;
import app.mine.FaqListFragment;
import app.catalog.Catalogs;
import app.livedata2.UnreadCountLiveData;
import app.util.AppHelper;
import dialog.menu.UserActionMenu;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.base.widget.CommonToolbar;
import com.lorvofen.liaoba.bean.MenuItem;
import com.lorvofen.liaoba.bean.mine.FAQTypeBean;
import com.lorvofen.liaoba.databinding.ActivityFaqBinding;
import com.lorvofen.liaoba.view.common.activity.ModelVBActivity;
import com.lorvofen.liaoba.view.common.wedget.PickerView.MenuPickerDialog;
import com.lorvofen.liaoba.view.common.wedget.PickerView.OnPickedListener;
import com.lorvofen.liaoba.view.mine.adapter.FAQTypeAdapter;
import com.lorvofen.starvoice.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Two modes chosen by the "type" extra: 1 shows the customer service feedback fragment with a
 * filter menu, any other value shows the FAQ type grid with one list fragment per type.
 */
public class FAQActivity extends ModelVBActivity<ActivityFaqBinding, BaseModel, BasePresenter>
        implements OnPickedListener<Integer> {

    private int feedbackType;   // 1进入客服中心
    private FragmentManager fragmentManager;
    private FAQTypeAdapter typeAdapter;
    private CustomerFeedbackFragment feedbackFragment;
    private int position = 0; // 当前选中的位置
    // faq列表
    private List<FaqListFragment> fragments = new ArrayList<>();
    // 筛选'类型'弹窗
    private List<MenuItem> questionTypeItems = new ArrayList<>();
    // 筛选'反馈'弹框
    private List<MenuItem> feedbackTypeItems = new ArrayList<>();

    /**
     * Only "type" is put here, so "position" falls back to 0 unless a caller adds it to the
     * intent.
     */
    public static void start(Context context, int type) {
        Intent intent = new Intent(context, FAQActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    /**
     * Reads the extras here because onEvent and onInitView branch on feedbackType and index with
     * position, so both must be set before those run.
     */
    @Override
    protected CommonToolbar setToolbar() {
        setIsShowBroadcast(false);
        if (getIntent() != null) {
            feedbackType = getIntent().getIntExtra("type", 0);
            position = getIntent().getIntExtra("position", 0);
        }
        if (feedbackType == 1) {
            return new CommonToolbar.Builder()
                    .setTitle(R.string.customer_service)
                    .showImageRight(
                            R.drawable.icon_feedback_filter,
                            this::onFilterClick
                    ).build(this);
        } else {
            return new CommonToolbar.Builder()
                    .setTitle(R.string.faq)
                    .build(this);
        }
    }

    @Override
    protected void onEvent() {
        if (feedbackType == 1) {
            // The unread badge sits on the second right icon, which only the customer service
            // toolbar uses.
            UnreadCountLiveData.get().observe(this, this::updateUnreadBadge);
        }
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        // 初始化数据
        fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        if (feedbackType == 1) {
            feedbackFragment = CustomerFeedbackFragment.newInstance();
            // The type grid and rlFeedback are hidden in customer service mode; only the feedback
            // fragment fills fragment_view.
            viewBinding.recyclerFaqType.setVisibility(View.GONE);
            viewBinding.rlFeedback.setVisibility(View.GONE);
            fragmentTransaction.add(R.id.fragment_view, feedbackFragment);
        } else {
            // 展示Tag列表
            List<FAQTypeBean> faqTypes = Catalogs.getFaqTypes();
            viewBinding.recyclerFaqType.setLayoutManager(new GridLayoutManager(this, 2));
            typeAdapter = new FAQTypeAdapter();
            viewBinding.recyclerFaqType.setAdapter(typeAdapter);
            typeAdapter.setNewData(faqTypes);
            // fragments is built in the same order as faqTypes, so adapter position i always maps
            // to fragments.get(i).
            for (int i = 0; i < faqTypes.size(); i++) {
                fragments.add(FaqListFragment.newInstance(faqTypes.get(i).getTypeId()));
            }
            // 添加初始的fragment
            fragmentTransaction.add(R.id.fragment_view, fragments.get(position));
            typeAdapter.setSelectedPosition(position);
            typeAdapter.setOnItemClickListener(this::onFaqTypeClick);
        }
        fragmentTransaction.commit();
    }

    @Override
    protected BaseView getView() {
        return null;
    }

    //region 处理UI事件

    private void onFilterClick(View v) {
        showQuestionTypeMenu();
    }

    /**
     * 处理点击问句TAG
     */
    private void onFaqTypeClick(BaseQuickAdapter adapter, View view, int position) {
        typeAdapter.setSelectedPosition(position);
        // switchFragment reads this.position as the fragment being left, so the field must be
        // updated only after the switch.
        switchFragment(position);
        this.position = position;
    }

    private void updateUnreadBadge(Integer count) {
        if (commonToolbar == null) return;
        // count is unboxed here, so a null value would throw.
        if (count > 0) {
            commonToolbar.showImageRight2(
                    R.drawable.icon_feedback_unread,
                    this::onUnreadClick
            );
        } else {
            commonToolbar.hideImageRight2();
        }
    }

    private void onUnreadClick(View v) {
        // Passes the feedback type 6 directly, not a picker menu id.
        feedbackFragment.switchFeedbackType(
                6, UserActionMenu.UserAction.FEEDBACK_MY_ANSWER_QUESTION.getLabel()
        );
    }

    private void showQuestionTypeMenu() {
        // Built once and reused; id 0 opens the second-level feedback menu in
        // onPickerItemSelected, and ids 9 to 12 pick question filters.
        if (questionTypeItems == null || questionTypeItems.isEmpty()) {
            questionTypeItems = new ArrayList<>();
            questionTypeItems.add(new MenuItem(0, R.string.feedback_question_type));
            questionTypeItems.add(new MenuItem(9, R.string.feedback_all_question));
            questionTypeItems.add(new MenuItem(10, R.string.feedback_answer_the_question));
            questionTypeItems.add(new MenuItem(11, R.string.feedback_my_answer_the_question_closed));
            questionTypeItems.add(new MenuItem(12, R.string.feedback_my_answer_the_question_not_closed));
        }
        MenuPickerDialog.showPickerForIds(this, this, questionTypeItems);
    }

    /**
     * 点击切换"反馈"事件
     */
    @Override
    public void onPicked(int pickedIndex, Integer itemId) {
        // Both menus share this listener, so their ids must stay distinct: 0 and 9 to 12 come from
        // the question menu, 1 to 8 from the feedback menu. Unknown ids do nothing.
        switch (itemId) {
            case 0:
                if (feedbackTypeItems == null || feedbackTypeItems.isEmpty()) {
                    feedbackTypeItems = new ArrayList<>();
                    // List order is the display order; each id maps to a different feedback type
                    // below, e.g. id 7 sends type 11 and id 5 sends type 10.
                    feedbackTypeItems.add(new MenuItem(7, R.string.feed_back_type11));
                    feedbackTypeItems.add(new MenuItem(5, R.string.feed_back_type10));
                    feedbackTypeItems.add(new MenuItem(6, R.string.feed_back_type12));
                    feedbackTypeItems.add(new MenuItem(8, R.string.feed_back_type13));
                    feedbackTypeItems.add(new MenuItem(1, R.string.feed_back_type3));
                    feedbackTypeItems.add(new MenuItem(2, R.string.feed_back_type1));
                    feedbackTypeItems.add(new MenuItem(3, R.string.feed_back_type2));
                    feedbackTypeItems.add(new MenuItem(4, R.string.feed_back_type8));
                }
                MenuPickerDialog.showPickerForIds(this, this, feedbackTypeItems);
                break;
            case 1:
                // Menu id and feedback type differ: id 1 sends type 3 with the label of
                // feed_back_type3.
                feedbackFragment.switchFeedbackType(3, AppHelper.getStringById(R.string.feed_back_type3));
                break;
            case 2:
                feedbackFragment.switchFeedbackType(1, AppHelper.getStringById(R.string.feed_back_type1));
                break;
            case 3:
                feedbackFragment.switchFeedbackType(2, AppHelper.getStringById(R.string.feed_back_type2));
                break;
            case 4:
                feedbackFragment.switchFeedbackType(4, AppHelper.getStringById(R.string.feed_back_type8));
                break;
            case 5:
                feedbackFragment.switchFeedbackType(10, AppHelper.getStringById(R.string.feed_back_type10));
                break;
            case 6:
                feedbackFragment.switchFeedbackType(12, AppHelper.getStringById(R.string.feed_back_type12));
                break;
            case 7:
                feedbackFragment.switchFeedbackType(11, AppHelper.getStringById(R.string.feed_back_type11));
                break;
            case 8:
                feedbackFragment.switchFeedbackType(13, AppHelper.getStringById(R.string.feed_back_type13));
                break;
            // Question menu ids map to types 5, 7, 9 and 8 for ids 9, 10, 11 and 12.
            case 9:
                feedbackFragment.switchFeedbackType(5, AppHelper.getStringById(R.string.feedback_all_question));
                break;
            case 10:
                feedbackFragment.switchFeedbackType(7, AppHelper.getStringById(R.string.feedback_answer_the_question));
                break;
            case 11:
                feedbackFragment.switchFeedbackType(9, AppHelper.getStringById(R.string.feedback_my_answer_the_question_closed));
                break;
            case 12:
                feedbackFragment.switchFeedbackType(8, AppHelper.getStringById(R.string.feedback_my_answer_the_question_not_closed));
                break;
        }
    }

    /**
     * The target fragment is added only the first time, so earlier selections stay in the manager
     * and keep their state; this.position still holds the previous selection here.
     */
    private void switchFragment(int curPosition) {
        FragmentTransaction ft = fragmentManager.beginTransaction();
        Fragment targetFragment = fragments.get(curPosition);
        if (!targetFragment.isAdded()) {
            ft.add(R.id.fragment_view, targetFragment);
        }
        ft.hide(fragments.get(this.position))
                .show(fragments.get(curPosition))
                .commitNow();
    }

    //endregion

}
