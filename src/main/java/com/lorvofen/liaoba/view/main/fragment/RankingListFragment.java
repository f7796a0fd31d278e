/*
 * Shows a ranking screen: a header with the top three entries, and a paged RecyclerView for the
 * entries after them. onInitView runs init, which reads the ranking_type and time_ranking_type
 * arguments, derives listType and wires the adapter, header and listeners. It then runs
 * loadCachedRankings, which fills the header and list from the cache entry keyed by listType.
 * lazyFetchData either requests the current page and shows the loading state, or, if the cache was
 * shown, starts a pull-to-refresh. getTop3 and getRankingList implement the contract's view
 * callbacks, and every tap on a row or a top-three avatar ends in onRankingClicked.
 */
package com.lorvofen.liaoba.view.main.fragment;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;

import noble.privilege.SvipPrivileges;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.Rankings;
import com.lorvofen.liaoba.common.base.BaseApplication;
import com.lorvofen.liaoba.common.widget.LineItemDecoration;
import com.lorvofen.liaoba.databinding.FragmentRankingListBinding;
import com.lorvofen.liaoba.model.home.RankingListLogic;
import com.lorvofen.liaoba.presenter.home.impl.RankingListPresenterImp;
import com.lorvofen.liaoba.presenter.home.interfaces.RankingListContract;
import com.lorvofen.liaoba.view.common.wedget.TextViewUserName;
import com.lorvofen.liaoba.view.common.wedget.TextViewUserNo;
import com.lorvofen.liaoba.view.main.adapter.RankingListAdapter;
import com.lorvofen.liaoba.view.mine.activity.UserDetailActivity;
import com.lorvofen.lib.common.uiframe.root.mvp.base.BaseVBFragment;
import com.lorvofen.starvoice.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import app.notification.ChatRoomNavigator;

import cache.CacheManager;
import app.util.ImageLoader2;
import app.util.ImageUrls;
import app.util.SpannableUtils;
import app.util.AppHelper;
import app.util.RoomBadgeUtils;
import app.util.DisplayUtils;

import toast.ToastUtils;

import java.util.List;

public class RankingListFragment extends BaseVBFragment<FragmentRankingListBinding, RankingListLogic, RankingListPresenterImp> implements RankingListContract.View {

    /**
     * Created in init. It holds the entries below the top three, carries the header view, and
     * tracks the page that loadNextPage and lazyFetchData request.
     */
    private RankingListAdapter adapter;

    //头像
    ImageView avatarNo2;
    /**
     * Header views for ranks one to three, found in initHeaderViews. The digit in each name
     * matches the index plus one of the entry that getTop3 binds to it.
     */
    ImageView avatarNo1;
    ImageView avatarNo3;

    //名字
    TextViewUserName nameNo2;
    TextViewUserName nameNo1;
    TextViewUserName nameNo3;

    //总价
    TextView grossValueNo2;
    TextView grossValueNo1;
    TextView grossValueNo3;

    TextViewUserNo tvIdNo2;
    TextViewUserNo tvIdNo1;
    TextViewUserNo tvIdNo3;

    //排名主播的背景
    LinearLayout llNo2;
    LinearLayout llNo1;
    LinearLayout llNo3;


    ImageView vipMedal1;
    ImageView vipMedal2;
    ImageView vipMedal3;

    ImageView iconSvip1;
    ImageView iconSvip2;
    ImageView iconSvip3;

    //通用排行榜规则
    int rankingType = 0;

    //时间排行榜规则
    int timeRankingType = 0;

    TextView crystalLevel1;
    TextView crystalLevel2;
    TextView crystalLevel3;

    AppCompatTextView roomUrlMedal1;
    AppCompatTextView roomUrlMedal2;
    AppCompatTextView tvRoomUrlMedal3;

    /**
     * Single key for both the presenter request and the cache entry name, derived in init from the
     * two argument values.
     */
    private int listType;

    /**
     * Set only when the cache held at least one entry. It switches lazyFetchData from showing the
     * loading state to starting an auto-refresh over the cached content.
     */
    private boolean cacheLoaded = false;

    private void init() {
        // Without arguments, init returns before any other step, so rankingType, timeRankingType
        // and listType all stay 0.
        if (getArguments() == null) {
            return;
        }
        rankingType = getArguments().getInt("ranking_type", 0);
        timeRankingType = getArguments().getInt("time_ranking_type", 0);
        // Without a time type, integer division groups ranking types three at a time. For example,
        // ranking_type 6 gives 6 / 3 + 13 = 15, and types 3, 4 and 5 all give 14. With a time type
        // the two values are added, so 6 and 3 give 9.
        if (timeRankingType == 0) {
            listType = rankingType / 3 + 13;
        } else {
            listType =  rankingType + timeRankingType;
        }

        viewBinding.recyclerRankingList.setHasFixedSize(true);
        viewBinding.recyclerRankingList.setLayoutManager(new LinearLayoutManager(getContext()));
        // Adds a divider between rows using the normal line color, with a 15 dp value converted to
        // pixels for the current screen.
        viewBinding.recyclerRankingList.addItemDecoration(new LineItemDecoration(getContext(), R.color.view_line_normal, 2, 1, DisplayUtils.dpToPx(getContext(), 15.0F)));
        // The adapter gets both type values, so row rendering can follow the same room or user and
        // time distinctions as the header.
        adapter = new RankingListAdapter(getContext(), timeRankingType, rankingType);
        viewBinding.recyclerRankingList.setAdapter(adapter);
        // Must run after the adapter exists, because initHeaderViews adds the header to it.
        initHeaderViews();

        // Load-more asks for the adapter's own page counter, while pull-to-refresh in onRefresh
        // always asks for page 1.
        adapter.getLoadMoreModule().setOnLoadMoreListener(this::loadNextPage);
        viewBinding.refreshLayout.setOnRefreshListener(this::onRefresh);
        adapter.setOnItemClickListener(this::onItemClicked);
    }

    /**
     * 初始化 RecyclerView 头部视图中前三名的控件
     */
    private void initHeaderViews() {
        // Inflated against the RecyclerView's parent with attachToRoot false, so its layout params
        // resolve without attaching it; the adapter then hosts it as a header.
        View headerView = LayoutInflater.from(getContext()).inflate(R.layout.layout_ranking_list_header, (ViewGroup) viewBinding.recyclerRankingList.getParent(), false);
        adapter.addHeaderView(headerView);

        avatarNo2 = headerView.findViewById(R.id.avatar_no2);
        avatarNo1 = headerView.findViewById(R.id.avatar_no1);
        avatarNo3 = headerView.findViewById(R.id.avatar_no3);

        vipMedal2 = headerView.findViewById(R.id.vip_medal2);
        vipMedal1 = headerView.findViewById(R.id.vip_medal1);
        vipMedal3 = headerView.findViewById(R.id.vip_medal3);

        iconSvip1 = headerView.findViewById(R.id.icon_svip1);
        iconSvip2 = headerView.findViewById(R.id.icon_svip2);
        iconSvip3 = headerView.findViewById(R.id.icon_svip3);


        nameNo2 = headerView.findViewById(R.id.name_no2);
        nameNo1 = headerView.findViewById(R.id.name_no1);
        nameNo3 = headerView.findViewById(R.id.name_no3);

        grossValueNo2 = headerView.findViewById(R.id.gross_value_no2);
        grossValueNo1 = headerView.findViewById(R.id.gross_value_no1);
        grossValueNo3 = headerView.findViewById(R.id.gross_value_no3);

        tvIdNo2 = headerView.findViewById(R.id.tv_id_no2);
        tvIdNo1 = headerView.findViewById(R.id.tv_id_no1);
        tvIdNo3 = headerView.findViewById(R.id.tv_id_no3);


        llNo2 = headerView.findViewById(R.id.ll_no2);
        llNo1 = headerView.findViewById(R.id.ll_no1);
        llNo3 = headerView.findViewById(R.id.ll_no3);

        crystalLevel1 = headerView.findViewById(R.id.crystal_level1);
        crystalLevel2 = headerView.findViewById(R.id.crystal_level2);
        crystalLevel3 = headerView.findViewById(R.id.crystal_level3);

        roomUrlMedal1 = headerView.findViewById(R.id.room_url_medal1);
        roomUrlMedal2 = headerView.findViewById(R.id.room_url_medal2);
        tvRoomUrlMedal3 = headerView.findViewById(R.id.room_url_medal3);
    }


    /**
     * The three top-slot handlers ignore the clicked view and forward the entry captured when
     * getTop3 bound that slot.
     */
    private void onTop1Clicked(Rankings rankings, View view) {
        onRankingClicked(rankings);
    }

    private void onTop2Clicked(Rankings rankings, View view) {
        onRankingClicked(rankings);
    }

    private void onTop3Clicked(Rankings rankings, View view) {
        onRankingClicked(rankings);
    }

    private void loadNextPage() {
        // Does nothing while no presenter is attached, so no request is sent.
        if (mPresenter == null) {
            return;
        }
        mPresenter.getRankingList(adapter.getPage(), listType);
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        if (mPresenter != null) {
            mPresenter.getRankingList(1, listType);
        }
        // Schedules the indicator to close after 10000 ms, passing false as the success flag and
        // false as the no-more-data flag. getTop3 and showErrorWithStatus close it earlier when a
        // result or an error arrives.
        refreshLayout.finishRefresh(10000, false, false);
    }

    private void onItemClicked(BaseQuickAdapter adapter, View view, int position) {
        // The listener's adapter parameter shadows the field; the entry is read from the data list
        // the listener receives, and a null entry ends the click with no action.
        Rankings rankings = (Rankings) adapter.getData().get(position);
        if (rankings == null) {
            return;
        }
        onRankingClicked(rankings);
    }

    private void loadCachedRankings() {
        // The key is "ranking_cache" followed by listType, so listType 15 reads "ranking_cache15".
        List<Rankings> rankings = CacheManager.getInstance(BaseApplication.getInstance()).getList(("ranking_cache" + listType), Rankings.class);
        if (rankings == null || rankings.isEmpty()) {
            return;
        }

        cacheLoaded = true;
        // The cached list is split the way live results are shown. With 10 entries, indexes 0 to 2
        // go to the header and the other 7 go to the list as page 1. With three or fewer, only the
        // header is filled.
        if (rankings.size() > 3) {
            getTop3(rankings.subList(0, 3));
            getRankingList(1, rankings.subList(3, rankings.size()));
        } else {
            getTop3(rankings);
        }
    }
    
    private void onRankingClicked(Rankings rankings) {
        if (getContext() == null) {
            return;
        }
        // The privilege check runs first; when it returns true, the click stops here and neither
        // navigation below runs.
        if (SvipPrivileges.tryUsePrivilegeWithText(getContext(), 16, rankings.getSVIP(), rankings.rank_hint, rankings.getUser_id())) {
            return;
        }

        // Ranking type 6 lists rooms, so its entries open a voice room using the entry's user id,
        // text room and password. Every other type opens the user detail screen.
        if (rankingType == 6) {
            ChatRoomNavigator.openVoiceRoom(getContext(), rankings.getUser_id(), rankings.getText_room(), rankings.getPassword());
            return;
        }
        UserDetailActivity.start(getContext(), rankings.getUser_id());
    }

    private void bindHonourTags(List<String> roomHonour, Drawable costIcon, Drawable rankIcon, AppCompatTextView target) {
        // Medal spans are built at size 22 only when the honour list is non-empty; a null or empty
        // list leaves builder null.
        SpannableStringBuilder builder = (roomHonour == null || roomHonour.size() <= 0)
                ? null
                : RoomBadgeUtils.buildMedalSpansWithSize(target, roomHonour, 22);

        // With no medals and neither icon, the tag view is hidden so it takes no space.
        if (costIcon == null && rankIcon == null && builder == null) {
            target.setVisibility(View.GONE);
            return;
        }

        target.setVisibility(View.VISIBLE);
        // Honour medals come first and the cost and rank icons are appended after them.
        if (builder == null) {
            builder = new SpannableStringBuilder();
        } else {
            int originalLength = roomHonour.size();
        }

        // Icons are appended after any medals, cost icon before rank icon. For example, an empty
        // honour list with only a cost icon gives a fresh builder holding one image span.
        if (costIcon != null) {
            builder.append(SpannableUtils.createDrawableImageSpan(costIcon));
        }

        if (rankIcon != null) {
            builder.append(SpannableUtils.createDrawableImageSpan(rankIcon));
        }

        target.setText(builder);
    }

    @Override
    public void getRankingList(int page, List<Rankings> rankingsList) {
        // The loading state is replaced only for page 1, and only while it is still showing:
        // content if rows arrived, the empty view otherwise. Later pages just append.
        if (page == 1 && viewBinding.progressLayout.isLoadingCurrentState()) {
            if (rankingsList.size() > 0) {
                viewBinding.progressLayout.showContent();
            } else {
                viewBinding.progressLayout.showEmpty(R.drawable.default_empty, getString(R.string.empty_hint), "");
            }
        }
        adapter.addDataWithPage(page, rankingsList);
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void getTop3(List<Rankings> top3) {
        // Returns before touching any view when the fragment has no context.
        if (getContext() == null) {
            return;
        }

        // The overall state follows the top-three list alone; any entries make the content
        // visible.
        if (top3.size() > 0) {
            viewBinding.progressLayout.showContent();
        } else {
            viewBinding.progressLayout.showEmpty(R.drawable.default_empty, getString(R.string.empty_hint), "");
        }

        // An open refresh is closed here, and a toast tells the user the ranking updates every 10
        // minutes.
        if (viewBinding.refreshLayout.getState().isOpening) {
            viewBinding.refreshLayout.finishRefresh();
            ToastUtils.showStringRes(BaseApplication.getInstance(), R.string.update_every_10_min);
        }

        // Time rankings hide all three totals. This method never makes them visible again,
        // although it still sets their text below.
        if (timeRankingType >= 1) {
            grossValueNo1.setVisibility(View.GONE);
            grossValueNo2.setVisibility(View.GONE);
            grossValueNo3.setVisibility(View.GONE);
        }

        if (top3.size() > 0) {
            llNo1.setVisibility(View.VISIBLE);
            Rankings rankings = top3.get(0);
            // Rank one uses a 70 dp avatar, while ranks two and three use 49 dp.
            int avatarSize = DisplayUtils.dpToPx(70.0F);
            int vip = rankings.getRealVip();
            nameNo1.applyVipLevel(vip, rankings.isRankHint());
            nameNo1.setText(rankings.getNickname());
            // Any type other than 6 shows user-style data: number with VIP styling, avatar, sex
            // icon, timed medal and SVIP badge. Type 6 shows room-style data with a plain "ID:"
            // prefix, a placeholder avatar and honour tags.
            if (rankingType != 6) {
                tvIdNo1.setUserNo(rankings.getUser_no(),rankings.getRealVip());
                ImageLoader2.loadAvatar(getContext(), ImageUrls.appendThumbnail150Webp(rankings.getAvatar()), avatarSize, avatarNo1);
                // The medal is hidden first and shown again only when a timed medal drawable
                // exists, so a reused slot keeps no stale medal.
                vipMedal1.setVisibility(View.GONE);
                // For entries flagged with a rank hint, the sex icon is cleared and the medal
                // stays hidden.
                if (!rankings.isRankHint()) {
                    nameNo1.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, AppHelper.getSexIcon(rankings.getSex()), null);
                    Drawable m1 = RoomBadgeUtils.getTimedMedalDrawable(rankings.getVip(), rankings.getVip_time());
                    if (m1 != null) {
                        vipMedal1.setVisibility(View.VISIBLE);
                        vipMedal1.setImageDrawable(m1);
                    }
                } else {
                    nameNo1.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);
                }
                RoomBadgeUtils.setSvipBadgeIcon(iconSvip1, rankings.getSVIP());
            } else {
                tvIdNo1.setText("ID:" + rankings.getUser_no());
                ImageLoader2.loadAvatarWithPlaceholder(getContext(), ImageUrls.appendThumbnail150Webp(rankings.getAvatar()), avatarSize, avatarNo1, R.drawable.default_empty);
                Drawable luxDrawable = RoomBadgeUtils.getMealDrawable(rankings.getCost_money());
                // Month rankings (time type 3) use the fixed drawable for position 1; other time
                // types look up a drawable by the entry's user id.
                Drawable killDrawable = timeRankingType == 3
                        ? RoomBadgeUtils.getRoomMonthRankDrawable(1)
                        : RoomBadgeUtils.getRoomRankDrawable(rankings.getUser_id());
                bindHonourTags(rankings.getRoom_honour(), luxDrawable, killDrawable, roomUrlMedal1);
            }
            grossValueNo1.setText(rankings.getSummy());

            // The listener captures this entry, so a tap acts on the entry bound here, not on
            // later data.
            avatarNo1.setOnClickListener(view -> onTop1Clicked(rankings, view));
        } else {
            // INVISIBLE, not GONE, so the empty slot keeps its space in the header layout.
            llNo1.setVisibility(View.INVISIBLE);
        }

        // Same binding as rank one, with index 1, a 49 dp avatar and month-rank position 2.
        if (top3.size() > 1) {
            llNo2.setVisibility(View.VISIBLE);
            Rankings rankings = top3.get(1);
            int avatarSize = DisplayUtils.dpToPx(49.0F);
            int vip = rankings.getRealVip();
            nameNo2.applyVipLevel(vip, rankings.isRankHint());
            nameNo2.setText(rankings.getNickname());
            if (rankingType != 6) {
                tvIdNo2.setUserNo(rankings.getUser_no(),rankings.getRealVip());
                ImageLoader2.loadAvatar(getContext(), ImageUrls.appendThumbnail150Webp(rankings.getAvatar()), avatarSize, avatarNo2);
                vipMedal2.setVisibility(View.GONE);
                if (!rankings.isRankHint()) {
                    nameNo2.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, AppHelper.getSexIcon(rankings.getSex()), null);
                    Drawable m2 = RoomBadgeUtils.getTimedMedalDrawable(rankings.getVip(), rankings.getVip_time());
                    if (m2 != null) {
                        vipMedal2.setVisibility(View.VISIBLE);
                        vipMedal2.setImageDrawable(m2);
                    }
                } else {
                    nameNo2.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);
                }
                RoomBadgeUtils.setSvipBadgeIcon(iconSvip2, rankings.getSVIP());
            } else {
                tvIdNo2.setText("ID:" + rankings.getUser_no());
                ImageLoader2.loadAvatarWithPlaceholder(getContext(), ImageUrls.appendThumbnail150Webp(rankings.getAvatar()), avatarSize, avatarNo2, R.drawable.default_empty);
                Drawable luxDrawable = RoomBadgeUtils.getMealDrawable(rankings.getCost_money());
                Drawable killDrawable = timeRankingType == 3
                        ? RoomBadgeUtils.getRoomMonthRankDrawable(2)
                        : RoomBadgeUtils.getRoomRankDrawable(rankings.getUser_id());
                bindHonourTags(rankings.getRoom_honour(), luxDrawable, killDrawable, roomUrlMedal2);
            }
            grossValueNo2.setText(rankings.getSummy());


            avatarNo2.setOnClickListener(view -> onTop2Clicked(rankings, view));
        } else {
            llNo2.setVisibility(View.INVISIBLE);
        }

        // Same binding as rank two, with index 2 and month-rank position 3.
        if (top3.size() > 2) {
            llNo3.setVisibility(View.VISIBLE);
            Rankings rankings = top3.get(2);
            int avatarSize = DisplayUtils.dpToPx(49.0F);
            int vip = rankings.getRealVip();
            nameNo3.applyVipLevel(vip, rankings.isRankHint());

            nameNo3.setText(rankings.getNickname());
            if (rankingType != 6) {
                tvIdNo3.setUserNo(rankings.getUser_no(),rankings.getRealVip());
                ImageLoader2.loadAvatar(getContext(), ImageUrls.appendThumbnail150Webp(rankings.getAvatar()), avatarSize, avatarNo3);
                vipMedal3.setVisibility(View.GONE);
                if (!rankings.isRankHint()) {
                    nameNo3.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, AppHelper.getSexIcon(rankings.getSex()), null);
                    Drawable m3 = RoomBadgeUtils.getTimedMedalDrawable(rankings.getVip(), rankings.getVip_time());
                    if (m3 != null) {
                        vipMedal3.setVisibility(View.VISIBLE);
                        vipMedal3.setImageDrawable(m3);
                    }
                } else {
                    nameNo3.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);
                }
                RoomBadgeUtils.setSvipBadgeIcon(iconSvip3, rankings.getSVIP());
            } else {
                tvIdNo3.setText("ID:" + rankings.getUser_no());
                ImageLoader2.loadAvatarWithPlaceholder(getContext(), ImageUrls.appendThumbnail150Webp(rankings.getAvatar()), avatarSize, avatarNo3, R.drawable.default_empty);
                Drawable luxDrawable = RoomBadgeUtils.getMealDrawable(rankings.getCost_money());
                Drawable killDrawable = timeRankingType == 3
                        ? RoomBadgeUtils.getRoomMonthRankDrawable(3)
                        : RoomBadgeUtils.getRoomRankDrawable(rankings.getUser_id());
                bindHonourTags(rankings.getRoom_honour(), luxDrawable, killDrawable, tvRoomUrlMedal3);
            }
            grossValueNo3.setText(rankings.getSummy());


            avatarNo3.setOnClickListener(view -> onTop3Clicked(rankings, view));
        } else {
            llNo3.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    protected BaseView getViewImp() {
        return this;
    }

    @Override
    protected void lazyFetchData() {
        // Without cached data, the presenter is asked for the adapter's current page and the
        // loading state is shown until getRankingList or getTop3 replaces it.
        if (!cacheLoaded) {
            if (mPresenter != null) {
                mPresenter.getRankingList(adapter.getPage(), listType);
            }
            viewBinding.progressLayout.showLoading();
        } else {
            // With cached data already on screen, an auto-refresh runs onRefresh, which requests
            // page 1 over the cached content.
            viewBinding.refreshLayout.autoRefresh();
        }
    }

    @Override
    protected void onEvent() {

    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        // Order matters: init sets listType and creates the adapter, and loadCachedRankings needs
        // both.
        init();
        loadCachedRankings();
    }

    @Override
    public void showErrorWithStatus(String msg) {
        // The refresh indicator is closed only while the view binding exists, but the message
        // toast is shown either way.
        if (viewBinding != null) {
            viewBinding.refreshLayout.finishRefresh();
        }
        ToastUtils.showText(getContext(), msg);
    }
}
