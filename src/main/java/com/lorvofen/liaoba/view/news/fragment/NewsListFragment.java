package com.lorvofen.liaoba.view.news.fragment;

import android.net.Uri;
import android.os.Bundle;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorvofen.liaoba.R;
import com.lorvofen.liaoba.bean.news.MessageNoRead;
import com.lorvofen.liaoba.bean.news.SystemMessage;
import com.lorvofen.liaoba.common.base.BaseApplication;
import com.lorvofen.liaoba.common.utils.DateUtils;
import com.lorvofen.liaoba.common.utils.SpUtils;
import com.lorvofen.liaoba.model.news.SystemMessageLogic;
import com.lorvofen.liaoba.presenter.news.impl.SystemMessagePresenterImp;
import com.lorvofen.liaoba.presenter.news.interfaces.SystemMessageContract;
import com.lorvofen.liaoba.view.common.fragment.ModelFragment;
import com.lorvofen.liaoba.view.news.event.SystemMessageEvent;
import com.lorvofen.liaoba.view.news.activity.SystemMessageActivity;
import com.lorvofen.base.base.BaseView;

import io.rong.imkit.fragment.ConversationListFragment;
import io.rong.imlib.model.Conversation;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NewsListFragment extends ModelFragment<SystemMessageLogic, SystemMessagePresenterImp> implements SystemMessageContract.View {

    /** Set when a conversation changed elsewhere, so the list reloads when next shown. */
    public static boolean isNeedRefresh;
    @BindView(R.id.rc_unread_message)
    TextView rcUnreadMessage;
    @BindView(R.id.rc_item1)
    FrameLayout rcItem1;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.content)
    TextView content;
    @BindView(R.id.time)
    TextView time;

    @BindView(R.id.system_message)
    RelativeLayout systemMessage;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_news_list;
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {

        ConversationListFragment conversationListFragment = new ConversationListFragment();
        // The RongIM list takes its configuration from this URI, whose authority is this app's
        // package name and whose path is conversationlist, with one query parameter per
        // conversation type.
        Uri uri = Uri.parse("rong://" + BaseApplication.getInstance().getApplicationInfo().packageName).buildUpon()
                .appendPath("conversationlist")
                .appendQueryParameter(Conversation.ConversationType.PRIVATE.getName(), "false") //设置私聊会话非聚合显示
                .appendQueryParameter(Conversation.ConversationType.GROUP.getName(), "false")//设置群组会话非聚合显示
                .appendQueryParameter(Conversation.ConversationType.DISCUSSION.getName(), "false")//设置讨论组会话非聚合显示
                .appendQueryParameter(Conversation.ConversationType.SYSTEM.getName(), "false")//设置系统会话非聚合显示
                .appendQueryParameter(Conversation.ConversationType.CUSTOMER_SERVICE.getName(), "false")//设置客服会话非聚合显示
                .build();
        conversationListFragment.setUri(uri);
        FragmentManager childFragmentManager = getFragmentManager();
        assert childFragmentManager != null;
        FragmentTransaction transaction = childFragmentManager.beginTransaction();
        transaction.add(R.id.rc_container, conversationListFragment);
        transaction.commit();

        // The first summary request happens here; later ones come through loadNoReadMessage.
        mPresenter.getNoReadMessage();
        // Pairs with the unregister in onDestroy; newSystemMessage receives events only between
        // the two.
        EventBus.getDefault().register(this);

    }

    @Override
    protected void onEvent() {

    }

    @Override
    protected void lazyFetchData() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread, so the badge views can be changed directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void newSystemMessage(SystemMessageEvent event) {
        loadNoReadMessage();
        // Each event counts as one new message: the stored counter goes up by one and the badge
        // shows "1".
        updateUnreadCount(1);
    }

    /**
     * 系统消息未读数量更新  0为已读
     */
    private void updateUnreadCount(int count) {

        // For a count above zero, the stored counter rises by one whatever count is, and the badge
        // text comes from count itself: 5 shows "5", 150 shows "99". Zero or less hides the badge
        // and resets the stored counter to 0.
        if (count > 0) {
            SpUtils.putInt("news_system_unread_count", SpUtils.getInt("news_system_unread_count", 0) + 1);
            rcUnreadMessage.setVisibility(View.VISIBLE);
            if (count > 99) {
                rcUnreadMessage.setText("99");
            } else {
                rcUnreadMessage.setText(String.valueOf(count));
            }
        } else {
            rcUnreadMessage.setVisibility(View.GONE);
            SpUtils.putInt("news_system_unread_count", 0);
        }
    }

    public void loadNoReadMessage() {
        // Public so that other code can ask for a fresh summary; the null check skips the request
        // when no presenter is attached.
        if (mPresenter != null) {
            mPresenter.getNoReadMessage();
        }
    }

    @Override
    public void getSystemMessageList(int pageIndex, List<SystemMessage> list) {

    }

    @Override
    public void getNoReadMessage(MessageNoRead messageNoRead) {
        // A null info leaves the entry's previous title, content and time unchanged.
        SystemMessage lastMessage = messageNoRead.getInfo();
        if (lastMessage != null) {
            title.setText(lastMessage.getTitle());
            content.setText(lastMessage.getContent());
            // Only the hour and minute of the latest message are shown.
            time.setText(DateUtils.format(lastMessage.getCreatetime(), "HH:mm"));
        }
    }

    @OnClick(R.id.system_message)
    public void onViewClicked() {
        // The badge is cleared before navigating, so returning to this tab shows no count.
        updateUnreadCount(0);
        SystemMessageActivity.start(getContext(), 1);
    }

    @Override
    public void showErrorWithStatus(String msg) {

    }

    @Override
    protected BaseView getViewImp() {
        return this;
    }


}
