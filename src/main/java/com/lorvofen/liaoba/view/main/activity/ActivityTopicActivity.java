/*
 * Shows a topic page: a list of chat rooms under a header that holds the topic image, title and an
 * apply button, with a toolbar that fades in as the list scrolls. The launch helpers pass the
 * topic id and title, and launchForResult also passes a flag that makes finish report RESULT_OK.
 * onInitView reads the extras and builds the adapter and header, whose height and the toolbar's
 * are captured after the first layout. onEvent wires the click and scroll listeners and requests
 * page 1, and getActivityTopicDetail fills the header on page 1 and hands each page of rooms to
 * the adapter. An empty topic id stops setup in both onInitView and onEvent.
 */
package com.lorvofen.liaoba.view.main.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.base.widget.CommonToolbar;
import com.lorvofen.liaoba.bean.home.ActivityTopicDetailBean;
import com.lorvofen.liaoba.databinding.ActivityActivityTopicBinding;
import com.lorvofen.liaoba.model.home.ActivityTopicDetailLogic;
import com.lorvofen.liaoba.presenter.home.impl.ActivityTopicDetailPresenterImp;
import com.lorvofen.liaoba.presenter.home.interfaces.ActivityTopicDetailContract;
import com.lorvofen.liaoba.view.common.activity.ModelVBActivity;
import com.lorvofen.liaoba.view.common.activity.WebViewActivity;
import com.lorvofen.liaoba.view.community.activity.PostDetailActivity;
import com.lorvofen.liaoba.view.community.activity.TopicDetailActivity;
import com.lorvofen.liaoba.view.main.adapter.ChatRoomListNewAdapter;
import com.lorvofen.lib.widget.ratioview.RatioImageView;
import com.lorvofen.starvoice.R;

import app.notification.ChatRoomNavigator;
import app.util.DensityUtils;
import app.util.ImageLoader2;
import glide.ext.GlideHelper;

public class ActivityTopicActivity extends ModelVBActivity<ActivityActivityTopicBinding, ActivityTopicDetailLogic, ActivityTopicDetailPresenterImp> implements ActivityTopicDetailContract.View {

    RatioImageView topicImage;
    TextView titleView;
    TextView applyView;
    private ChatRoomListNewAdapter roomAdapter;
    private String topicTitle;
    private String topicId = "";
    /**
     * Set only by launchForResult; when true, finish returns RESULT_OK to the caller.
     */
    private boolean showDistribution = false;

    /**
     * Both stay 0 until their layout listeners fire, and the scroll fade is skipped while either
     * is 0.
     */
    private int headerHeight = 0;
    private int toolbarHeight = 0;

    /**
     * Running sum of scroll deltas, used as the distance scrolled from the top.
     */
    int scrollOffset = 0;

    public static void launchForResult(Activity activity, String id, String title, boolean showDistribution) {
        Intent intent = new Intent(activity, ActivityTopicActivity.class);
        intent.putExtra("topic_id", id);
        intent.putExtra("topic_title", title);
        intent.putExtra("show_dis", showDistribution);
        // Request code 4113 identifies this screen's result in the caller's onActivityResult.
        activity.startActivityForResult(intent, 4113);
    }

    public static void launch(Context context, String id, String title) {
        Intent intent = new Intent(context, ActivityTopicActivity.class);
        intent.putExtra("topic_id", id);
        intent.putExtra("topic_title", title);
        // Without the "show_dis" extra, showDistribution stays false and finish sets no result.
        context.startActivity(intent);
    }

    @Override
    protected BaseView getView() {
        return this;
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        // The toolbar comes from the layout, which is why setToolbar returns null.
        setSupportActionBar(viewBinding.toolbar);
        viewBinding.toolbar.setBackButton(R.drawable.icon_arrow_left);

        topicId = getIntent().getStringExtra("topic_id");
        topicTitle = getIntent().getStringExtra("topic_title");
        showDistribution = getIntent().getBooleanExtra("show_dis", false);
        // With no topic id the adapter and header are never created, so onEvent must also return
        // early before using them.
        if (TextUtils.isEmpty(topicId)) {
            return;
        }

        if (!TextUtils.isEmpty(topicTitle)) {
            viewBinding.toolbar.setToolbarTitle(topicTitle);
        }

        viewBinding.recycler.setLayoutManager(new LinearLayoutManager(this));
        roomAdapter = new ChatRoomListNewAdapter(this);
        viewBinding.recycler.setAdapter(roomAdapter);
        addTopicHeader();
    }

    private void addTopicHeader() {
        // Inflated with the list's parent only for layout params; the adapter attaches it as a
        // header.
        View header = LayoutInflater.from(this).inflate(R.layout.layout_activity_topic_header, (ViewGroup) viewBinding.recycler.getParent(), false);
        roomAdapter.addHeaderView(header);
        topicImage = header.findViewById(R.id.topic_img);
        titleView = header.findViewById(com.taobao.accs.R.id.title);
        applyView = header.findViewById(R.id.apply);

        // Corner radii come in x/y pairs for top-left, top-right, bottom-right and bottom-left, so
        // this rounds only the left side by 12dp; the color is half-transparent black.
        GradientDrawable gradientDrawable = new GradientDrawable();
        float corner = DensityUtils.dpToPx(12.0F);
        float[] radii = new float[]{corner, corner, 0, 0, 0, 0, corner, corner};
        gradientDrawable.setColor(0x80000000);
        gradientDrawable.setCornerRadii(radii);
        applyView.setBackground(gradientDrawable);


        header.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                headerHeight = header.getMeasuredHeight();
                // Removed after the first callback so the height is read only once.
                header.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
        viewBinding.toolbar.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                toolbarHeight = viewBinding.toolbar.getMeasuredHeight();
                viewBinding.toolbar.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }


    @Override
    protected void onEvent() {
        if (TextUtils.isEmpty(topicId)) {
            return;
        }
        roomAdapter.setOnItemClickListener(this::onRoomItemClick);

        applyView.setOnClickListener(this::openCreateActivity);

        viewBinding.recycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                scrollOffset += dy;
                if (headerHeight > 0 && toolbarHeight > 0) {
                    // Fade ratio is offset over the header height minus the toolbar height. For
                    // example, a 600px header, a 150px toolbar and 225px scrolled give 0.5, so the
                    // status bar background alpha becomes 127 and the title alpha 0.5; larger
                    // ratios are clamped to 1.
                    float alpha = scrollOffset * 1.0f / (headerHeight - toolbarHeight);
                    if (alpha >= 1.f) {
                        alpha = 1f;
                    }
                    if (alpha <= 1.f) {
                        viewBinding.toolbar.getStatusBar().getBackground().setAlpha((int) (alpha * 255));
                        viewBinding.toolbar.getToolbarTitle().setAlpha(alpha);
                    }
                }
            }
        });
        // Only page 1 is requested here; the result arrives in getActivityTopicDetail.
        mPresenter.getActivityTopicDetail(topicId, 1);
    }

    private void onRoomItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Ignores positions that return no item, so a null bean never reaches the navigator.
        if (roomAdapter.getItem(position) == null) {
            return;
        }
        ChatRoomNavigator.enterRoomFromBean(this, roomAdapter.getItem(position));
    }

    private void openCreateActivity(View view) {
        Intent intent = new Intent(this, ActivityCreateActivity.class);
        intent.putExtra("topic_id", topicId);
        intent.putExtra("topic_name", topicTitle);
        this.startActivity(intent);
    }

    @Override
    public void showErrorWithStatus(String msg) {

    }

    @Override
    protected CommonToolbar setToolbar() {
        return null;
    }


    @Override
    public void finish() {
        // Only callers using launchForResult receive RESULT_OK, and they receive it on every
        // close.
        if (showDistribution) {
            setResult(RESULT_OK);
        }
        super.finish();
    }

    @Override
    public void getActivityTopicDetail(ActivityTopicDetailBean bean, int page) {
        // Page 1 resets the toolbar to fully transparent so the scroll fade starts from zero, then
        // fills the header; later pages only append rooms.
        if (page == 1) {
            viewBinding.toolbar.getStatusBar().getBackground().setAlpha(0);
            viewBinding.toolbar.getToolbarTitle().setAlpha(0);
            if (!TextUtils.isEmpty(bean.getUrl())) {
                // The more icon appears only when the topic has a URL, and it opens that URL in a
                // web view.
                viewBinding.toolbar.showImageRight(R.drawable.icon_activity_topic_more, v -> this.openTopicUrl(bean, v));
            }
            viewBinding.toolbar.setToolbarTitle(topicTitle);
            titleView.setText(topicTitle);
            // The apply button is shown only when the bean allows applying; otherwise it is
            // removed from the layout.
            applyView.setVisibility(bean.isApply() ? View.VISIBLE : View.GONE);

            GlideHelper.withFragmentActivity(this)
                    .load(bean.getAvatarInner())
                    .apply(ImageLoader2.placeholder(R.drawable.preload_topic2))
                    .override(DensityUtils.dpToPx(500))
                    .into(topicImage);
            topicImage.setOnClickListener(v -> this.handleTopicJump(bean, v));
        }

        roomAdapter.addDataWithPage(page, bean.getRoomList());
    }

    private void openTopicUrl(ActivityTopicDetailBean bean, View v) {
        WebViewActivity.startWithTitle(this, bean.getUrl(), "");
    }

    /**
     * Jump types 1 to 4 open a link, a room, a post or a topic; any other type joins the topic's
     * own room. An empty id or "0" means no target, and nothing happens.
     */
    private void handleTopicJump(ActivityTopicDetailBean bean, View v) {
        switch (bean.getJumpType()) {
            case 1: // 链接
                if (!TextUtils.isEmpty(bean.getJumpUrl())) {
                    WebViewActivity.startWithTitle(this, bean.getJumpUrl(), "");
                }
                break;
            case 2: // 房间
                if (!TextUtils.isEmpty(bean.getJumpId()) && !"0".equals(bean.getJumpId())) {
                    ChatRoomNavigator.joinRoom(this, bean.getJumpId());
                }
                break;
            case 3: // 动态
                if (!TextUtils.isEmpty(bean.getJumpId()) && !"0".equals(bean.getJumpId())) {
                    PostDetailActivity.Companion.start(this, bean.getJumpId(), true);
                }
                break;
            case 4: // 话题
                if (!TextUtils.isEmpty(bean.getJumpId()) && !"0".equals(bean.getJumpId())) {
                    TopicDetailActivity.Companion.startById(this, bean.getJumpId());
                }
                break;
            default:
                if (!TextUtils.isEmpty(bean.getRoomId()) && !"0".equals(bean.getRoomId())) {
                    ChatRoomNavigator.joinRoom(this, bean.getRoomId());
                }
                break;
        }
    }
}
