/*
 * Shows either system messages (type 1) or activity messages (type 2) in a paged list. setToolbar
 * reads the type from the launch intent and picks the title. onInitView wires the adapter's page
 * listener to the presenter, and the presenter answers through getSystemMessageList. On the first
 * page that callback stores the first message's time under a per-user key, clears the matching
 * unread count, posts a NewsEventSystem summary over EventBus and switches the progress view.
 * Later pages only append rows.
 */
package com.lorvofen.liaoba.view.news.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lorvofen.base.base.BaseView;
import com.lorvofen.base.widget.CommonToolbar;
import com.lorvofen.liaoba.bean.news.SystemMessage;
import com.lorvofen.liaoba.databinding.ActivitySystemMessageBinding;
import com.lorvofen.liaoba.model.news.SystemMessageLogic;
import com.lorvofen.liaoba.presenter.news.impl.SystemMessagePresenterImp;
import com.lorvofen.liaoba.presenter.news.interfaces.SystemMessageContract;
import com.lorvofen.liaoba.view.common.activity.ModelVBActivity;
import com.lorvofen.starvoice.R;

import util.ResourceStrings;
import app.util.MmkvStore;
import app.message.SystemMessageAdapter;
import paging.PageRequestListener;
import org.greenrobot.eventbus.EventBus;
import news.model.NewsEventSystem;
import cache.CacheManager;

import java.util.List;

public class SystemMessageActivity extends
        ModelVBActivity<ActivitySystemMessageBinding, SystemMessageLogic, SystemMessagePresenterImp>
        implements SystemMessageContract.View {

    /**
     * The type given here is read back in setToolbar. Any value other than 2 is treated as system
     * messages.
     */
    public static void start(Context context, int type) {
        Intent intent = new Intent(context, SystemMessageActivity.class);
        intent.putExtra("message_type", type);
        context.startActivity(intent);
    }

    //类型：1系统消息 2活动消息
    private int messageType = 1;

    private SystemMessageAdapter messageAdapter;

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        viewBinding.recycler.setLayoutManager(new LinearLayoutManager(this));
        messageAdapter = new SystemMessageAdapter(this, viewBinding.recycler);
        viewBinding.recycler.setAdapter(messageAdapter);

        // Both callbacks send the current messageType to the presenter with a page number taken
        // from the adapter. The result comes back through getSystemMessageList.
        messageAdapter.setPageRequestListener(new PageRequestListener() {
            @Override
            public void onRefresh() {
                //下拉刷新
                mPresenter.getMessageList(messageType, messageAdapter.getTotalPages());
            }

            @Override
            public void onLoadMore( ) {
                //上拉加载更多
                mPresenter.getMessageList(messageType, messageAdapter.getPage());
            }
        });

        //第一次加载数据
        messageAdapter.refresh();
        // The loading view stays up until the first-page callback switches it to content or to the
        // empty state.
        viewBinding.progressActivity.showLoading();
    }

    @Override
    protected void onEvent( ) {

    }

    @Override
    protected CommonToolbar setToolbar( ) {
        Intent intent = getIntent();
        if (intent != null) {
            // A missing extra keeps type 1, and so does a null intent, which skips this line.
            messageType = intent.getIntExtra("message_type", 1);
        }

        String title;
        if (messageType == 2) {
            title = getString(R.string.activity_message);
        } else {
            title = getString(R.string.news_system);
        }

        return new CommonToolbar.Builder().setTitle(title).build(this);
    }

    @Override
    protected BaseView getView( ) {
        return this;
    }

    @Override
    public void getSystemMessageList(int page, List<SystemMessage> rooms) {

        //第一次加载
        if (page == 1) {
            if (messageType == 2) {
                String title = ResourceStrings.getStringById(R.string.activity);
                String content = ResourceStrings.getStringById(R.string.news_system_empty);
                // These defaults stand in when the first page is empty. The summary event is still
                // posted, with createTime "0", so listeners get a placeholder preview.
                String createTime = "0";

                if (rooms != null && !rooms.isEmpty()) {

                    // The key is the prefix joined to the user id, so each account keeps its own
                    // value. It stores the first row's getCreateTime() long.
                    MmkvStore.Companion.getInstance().putUserLong("activity_message_broadcast" + ResourceStrings.getUserId(),
                            rooms.get(0).getCreateTime());

                    viewBinding.progressActivity.showContent();
                    title = rooms.get(0).getTitle();
                    content = rooms.get(0).getContent();
                    createTime = rooms.get(0).getCreatetime();
                } else {
                    viewBinding.progressActivity.showEmpty(R.drawable.default_empty,
                            getString(R.string.empty_activity_message_list), "");
                }

                // The unread count is reset and the event is posted with unread 0 and type 2
                // whether or not rows came back.
                CacheManager.getInstance().setActivityUnread(0);
                EventBus.getDefault().post(new NewsEventSystem(title, content, createTime, 0, 2));
            } else {
                // The system default title is the app name string, used when there are no rows.
                String title = ResourceStrings.getStringById(io.agora.rtc.R.string.app_name);
                String content = ResourceStrings.getStringById(R.string.news_system_empty);
                String createTime = "0";

                if (rooms != null && !rooms.isEmpty()) {
                    MmkvStore.Companion.getInstance().putUserLong("system_message_broadcast" + ResourceStrings.getUserId(),
                            rooms.get(0).getCreateTime());

                    viewBinding.progressActivity.showContent();
                    title = rooms.get(0).getTitle();
                    content = rooms.get(0).getContent();
                    createTime = rooms.get(0).getCreatetime();
                } else {
                    viewBinding.progressActivity.showEmpty(R.drawable.default_empty,
                            getString(R.string.empty_system_message_list), "");
                }

                CacheManager.getInstance().setSystemUnread(0);
                EventBus.getDefault().post(new NewsEventSystem(title, content, createTime, 0, 1));
            }
        }

        // Rows are added with page + 1 as the next page to request. For example, with
        // getTotalPages() 3, a page-3 reply calls addLastPage(4, rows), while a page-2 reply calls
        // addPage(3, rows).
        if (rooms != null && !rooms.isEmpty()) {
            //最后一页数据
            if (page == messageAdapter.getTotalPages()) {
                messageAdapter.addLastPage(page + 1, rooms);
                return;
            }

            messageAdapter.addPage(page + 1, rooms);
            return;
        }

        // A null or empty reply on any page ends in loadEmpty().
        messageAdapter.loadEmpty();
    }


    @Override
    public void showErrorWithStatus(String msg) {

    }


}
