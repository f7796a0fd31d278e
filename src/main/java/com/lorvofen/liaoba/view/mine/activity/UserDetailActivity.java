/*
 * Shows one user's profile screen. It has a header with an avatar banner, levels, rank badges,
 * medals and headwear, three tabs of fragments, and a bottom bar with follow, message, greet and
 * room actions, plus a staff menu for warnings, bans and resets. init reads the target id from the
 * launching intent. The presenter's getUserData callback then binds the header and decides which
 * actions appear, while onBackPacket drives the medals, the headwear and the effect animations.
 * Fields such as user, currentTab, pendingPacket, svgaUrl and the upload fields are shared between
 * these callbacks, the click handlers and the picture selector results. Staff flows run from a
 * dialog to a media pick, then to a presenter upload, then to uploadSuccess or resetAvatar, and
 * end in actionSuccess.
 */
package com.lorvofen.liaoba.view.mine.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.URLUtil;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.material.appbar.AppBarLayout;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.opensource.svgaplayer.SVGADynamicEntity;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.base.widget.CommonToolbar;
import com.lorvofen.liaoba.bean.GiftWall;
import com.lorvofen.liaoba.bean.LikeStarInfo;
import com.lorvofen.liaoba.bean.MediaBean;
import com.lorvofen.liaoba.bean.MenuItem;
import com.lorvofen.liaoba.bean.SuperLikeInfo;
import com.lorvofen.liaoba.bean.User;
import com.lorvofen.liaoba.bean.chatRoom.BigEffect;
import com.lorvofen.liaoba.bean.friend.FriendSquareBean;
import com.lorvofen.liaoba.bean.mine.BackPacket;
import com.lorvofen.liaoba.bean.mine.NameplateLoadData;
import com.lorvofen.liaoba.bean.mine.SpecialRelationBean;
import com.lorvofen.liaoba.bean.mine.UserAlbumBean;
import com.lorvofen.liaoba.common.base.BaseApplication;
import com.lorvofen.liaoba.databinding.ActivityUserDetailsBinding;
import com.lorvofen.liaoba.model.mine.UserDetailsPageLogic;
import com.lorvofen.liaoba.presenter.mine.impl.UserDetailsPagePresenterImp;
import com.lorvofen.liaoba.presenter.mine.interfaces.UserDetailsPageContract;
import com.lorvofen.liaoba.tencentIM.TencentImManager;
import com.lorvofen.liaoba.view.chatRoom.adapter.BannedTypeSelectAdapter;
import com.lorvofen.liaoba.view.common.activity.ModelVBPictureSelectorActivity;
import com.lorvofen.liaoba.view.common.activity.PhotoViewActivity;
import com.lorvofen.liaoba.view.common.activity.WebViewActivity;
import com.lorvofen.liaoba.view.common.wedget.InputLayoutView;
import com.lorvofen.liaoba.view.common.wedget.anim.BigEffectAnimManager;
import com.lorvofen.liaoba.view.community.fragment.UserPostListFragment;
import com.lorvofen.liaoba.view.main.wedget.CustomMedalView;
import com.lorvofen.liaoba.view.mine.eventBus.RemarkNameEvent;
import com.lorvofen.starvoice.R;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;

import access.RoomAccessChecker;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import app.couple.dialog.MedalShowDialog;
import app.couple.dialog.SuperLikeDialog;
import app.couple.UserDetailViewModel;
import app.friend.greet.GreetDialogFragment;
import app.mine.UserDetailFragment;
import app.mine.UserDetailFragment2;
import app.catalog.AppNavigator;
import app.catalog.Catalogs;
import app.catalog.LiveRoomLauncher;
import app.catalog.NumberFormatter;
import app.dialog2.ConfirmDialog;
import app.dialog2.MenuPickerDialog;
import app.livedata2.UserIdLiveData;
import app.notification.KeyboardUtils;
import app.util.AppHelper;
import app.util.DateUtils;
import app.util.DialogUtils;
import app.util.DisplayUtils;
import app.util.ImageLoader2;
import app.util.ImageUrls;
import app.util.ResourceUtils;
import app.util.RoomBadgeUtils;
import app.util.StringFormats;
import analytics.AnalyticsTracker;
import cache.CacheManager;
import svga.SvgaDrawable;
import glide.ext.GlideHelper;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.disposables.Disposable;
import kotlin.Unit;
import picture.PictureSelector2;
import toast.ToastUtils;

import java.lang.ref.WeakReference;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Serves as the presenter's view, as the single click listener for the bottom-bar and rank views,
 * and as a lifecycle observer so that a deferred finish can run on the next resume.
 */
public class UserDetailActivity extends ModelVBPictureSelectorActivity<ActivityUserDetailsBinding,
        UserDetailsPageLogic, UserDetailsPagePresenterImp> implements UserDetailsPageContract.View, View.OnClickListener, LifecycleEventObserver {
    /**
     * Intent extra keys. PARAM_FROM_LIVE is read only by isSuperLikeRequired, where it decides
     * whether a super like is needed before messaging.
     */
    private static final String PARAM_TARGET_ID = "target_id";
    private static final String PARAM_FROM_LIVE = "from_live";
    /**
     * Request codes that onActivityResult matches to route returned data to the remark,
     * profile-reload, album-replace or album-delete handling.
     */
    private static final int REQUEST_EDIT = 4353;
    private static final int REQUEST_EDIT_ALBUM = 4354;
    private static final int REQUEST_ALBUM = 4355;
    private static final int REQUEST_REMARK = 257;
    /**
     * Values stored in pickType before the picture selector opens. getMediaInfo switches on them
     * to decide whether a picked file belongs to the reset dialog or the ban dialog.
     */
    private static final int ALBUM_PICTURE = 1;
    private static final int ALBUM_VIDEO = 2;
    /**
     * Result codes compared in actionSuccess. ADD_BLACK_CODE and ALBUM_VIDEO share the value 2
     * without conflict because they are tested in different switches.
     */
    private static final int CANCEL_FOLLOW_CODE = 9;
    private static final int ADD_BLACK_CODE = 2;
    private static final int REMOVE_BLACK_CODE = 5;
    private static final int REMARK_USER_NAME = 11;
    private static final int DEL_ALBUM = 10;

    /**
     * Profile set by getUserData. It is null until the first load arrives, which is why most
     * handlers check it before reading it.
     */
    User user;
    /**
     * Evidence file picked in the ban dialog. showBanDialog resets it to null so that a file
     * picked for an earlier dialog cannot be submitted again.
     */
    private MediaBean selectedMedia;
    /**
     * Posts pendingPacket to playPacketEffect after a delay. The handler is static and holds the
     * activity only through a weak reference, so a queued message cannot keep a destroyed activity
     * reachable.
     */
    private final UserDetailHandler handler = new UserDetailHandler(this);
    private BigEffectAnimManager effectAnimator;
    private Disposable disposable;
    /**
     * Set and cleared by the slide animation listeners built in initAnimations.
     */
    private boolean isAnimating;
    private Animation slideInAnimation;
    private Animation slideOutAnimation;
    /**
     * Distance the app bar can collapse, measured once after the first layout in onEvent. It stays
     * 0 until then, and onOffsetChanged depends on it.
     */
    private int scrollRange = 0;

    /**
     * Tab title sizes, converted to pixels once and applied with COMPLEX_UNIT_PX in
     * updateTabTextSize.
     */
    private final float bigTitleSize = DisplayUtils.spToPx(17.0F);
    private final float smallTitleSize = DisplayUtils.spToPx(14.0F);

    /**
     * True when the target id equals the signed-in user's id; it unlocks the album and rooms
     * shortcuts and unmasks hidden counts.
     */
    private boolean isSelf = false;
    private int tabIndex = 0;
    private ImageView resetAvatarImage;
    private ImageView banImage;
    private EditText reasonEdit;
    private ConfirmDialog resetAvatarDialog;
    private ConfirmDialog banDialog;
    /**
     * Local path of the image picked in the reset dialog. showResetDialog clears it, and
     * onResetSubmit refuses to submit while it is empty.
     */
    private String uploadPath;
    private FragmentPagerItemAdapter tabAdapter;
    /**
     * Selected pager index. The code treats the info page as index 0 in LTR layouts and as index 2
     * in RTL layouts.
     */
    private int currentTab = 0;
    private String targetUserId = "";
    /**
     * Set to true each time showOptionsMenu opens the menu dialog.
     */
    public boolean menuVisible = true;
    /**
     * Blocks a second blacklist add or remove request while one is pending. Menu cases 9 and 10
     * and onAddBlackConfirmed set it, and actionSuccess clears it when the request succeeds.
     */
    public boolean isBlocked = false;
    private MedalShowDialog propPopup;
    /**
     * Makes the one-time view setup in playFloatingSvga run only on the first call.
     */
    private boolean svgaLoaded = false;
    /**
     * Set when a packet effect is scheduled. While it is true, scheduleFloatingEffect queues
     * nothing more and onBackPacket does not start the floating animation itself.
     */
    private boolean svgaPlaying;
    private int pickType = 0;
    /**
     * First in-use packet found by onBackPacket. It plays once the info tab is visible.
     */
    private BackPacket pendingPacket;
    /**
     * Set when the shown user's id is updated while the screen is not resumed; onStateChanged then
     * finishes on the next ON_RESUME.
     */
    private boolean shouldFinish = false;

    @Override
    protected CommonToolbar setToolbar() {
        return null;
    }

    @Override
    protected BaseView getView() {
        return this;
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        // Watches user-id updates; onUserUpdated closes this screen when the update concerns the
        // profile being shown.
        UserIdLiveData.get().observe(this, this::onUserUpdated);
        // Registering the activity lets onStateChanged see ON_RESUME for the deferred finish;
        // onDestroy removes it again.
        getLifecycle().addObserver(this);
        // Animations are loaded before init because init can return early when the target id is
        // missing.
        initAnimations();
        init();
    }

    /**
     * Delivers the delayed packet effect on the main looper that the activity created it on.
     */
    private static class UserDetailHandler extends Handler {
        WeakReference<UserDetailActivity> activityRef;

        UserDetailHandler(UserDetailActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            // The activity may already have been collected when a delayed message arrives, so the
            // message is dropped in that case.
            if (activityRef == null || activityRef.get() == null) {
                return;
            }

            // msg.what is not checked here. Only scheduleFloatingEffect posts to this handler,
            // always with a BackPacket as obj.
            BackPacket packet = (BackPacket) msg.obj;
            activityRef.get().playPacketEffect(packet);
        }
    }

    /**
     * Marks the launch as coming from a live room, so isSuperLikeRequired can replace the normal
     * actions with a super-like button.
     */
    public static void startFromLive(Context context, String targetUserId) {
        Intent intent = new Intent(context, UserDetailActivity.class);
        intent.putExtra(PARAM_TARGET_ID, targetUserId);
        intent.putExtra(PARAM_FROM_LIVE, true);
        context.startActivity(intent);
    }

    public static void start(Context context, String targetUserId) {
        Intent intent = new Intent(context, UserDetailActivity.class);
        intent.putExtra(PARAM_TARGET_ID, targetUserId);
        context.startActivity(intent);
    }

    /** Start with specified target; the fromLive flag is not passed on */
    public static void startWithTarget(Context context, String targetUserId, boolean fromLive) {
        Intent intent = new Intent(context, UserDetailActivity.class);
        intent.putExtra(PARAM_TARGET_ID, targetUserId);
        context.startActivity(intent);
    }

    private void init() {
        Intent intent = getIntent();
        targetUserId = intent.getStringExtra(PARAM_TARGET_ID);
        // With no target id there is nothing to load, so the screen closes without binding any
        // views.
        if (targetUserId == null || targetUserId.isEmpty()) {
            finish();
            return;
        }
        // Hands registerEffectCallback to the effect manager as its Kotlin function callback; that
        // callback attaches the effect container and a play listener.
        effectAnimator = new BigEffectAnimManager(this, this::registerEffectCallback);
        // Compares the signed-in id with the target id; the result later hides greeting, unmasks
        // counts and enables album and room shortcuts.
        isSelf = AppHelper.getUserId().equals(targetUserId);

        setSupportActionBar(viewBinding.toolbar);
        // The status bar background and the title start fully transparent; onOffsetChanged fades
        // them in as the header collapses.
        viewBinding.toolbar.getStatusBar().getBackground().setAlpha(0);
        viewBinding.toolbar.getToolbarTitle().setAlpha(0);

        initViewPager();
        bindClickListeners();

        // Set rank medal backgrounds
        var charmIcon = ResourceUtils.getDrawable(R.drawable.ic_charm_top_50);
        // Each rank badge background is set to auto-mirror, so it flips in RTL layouts.
        charmIcon.setAutoMirrored(AppHelper.isRtlLayout());
        viewBinding.header.topCharm.setBackground(charmIcon);

        var famousIcon = ResourceUtils.getDrawable(R.drawable.ic_famous_top_50);
        famousIcon.setAutoMirrored(AppHelper.isRtlLayout());
        viewBinding.header.topFamous.setBackground(famousIcon);

        var likeIcon = ResourceUtils.getDrawable(R.drawable.ic_like_star_activity);
        likeIcon.setAutoMirrored(AppHelper.isRtlLayout());
        viewBinding.header.likeStarActivity.setBackground(likeIcon);
    }

    private void initViewPager() {
        // Every page receives the target id under "user_id" in the same argument bundle.
        Bundle args = new Bundle();
        args.putString("user_id", targetUserId);
        com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems pages = com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems.with(UserDetailActivity.this)
                .add(R.string.user_info, UserDetailFragment2.class, args)
                .add(R.string.fragment_home_tab_discovery_props, UserDetailFragment.class, args)
                .add(R.string.fragment_home_tab_discovery_square, UserPostListFragment.class, args)
                .create();
        tabAdapter = new FragmentPagerItemAdapter(getSupportFragmentManager(), pages);
        viewBinding.viewPager.setAdapter(tabAdapter);
        // With three pages, an offscreen limit of 2 keeps every created page alive. getGiftList
        // and refreshPostList can then reach the info and post pages while another tab is shown.
        viewBinding.viewPager.setOffscreenPageLimit(2);
        viewBinding.tabLayout.setViewPager(viewBinding.viewPager);
        // The comment-page extra opens the posts tab (index 2 before RTL mirroring).
        if (getIntent() != null && getIntent().getBooleanExtra("is_comment_page", false)) {
            currentTab = 2;
        }

        // Mirrors the index for RTL layouts: 0 becomes 2, 2 becomes 0, and 1 stays 1. For example,
        // a comment-page launch in RTL turns 2 into |2 - 2| = 0.
        if (AppHelper.isRtlLayout()) {
            currentTab = Math.abs(currentTab - 2);
        }
        viewBinding.viewPager.setCurrentItem(currentTab);
        // Stops nested scrolling on the banner and turns on auto looping before any data is set.
        viewBinding.header.imagesBanner.stopNestedScroll();
        viewBinding.header.imagesBanner.isAutoLoop(true);
    }

    private void bindClickListeners() {
        viewBinding.viewBottom.userSendMsg.setOnClickListener(this);
        viewBinding.viewBottom.userFollow.setOnClickListener(this);
        viewBinding.header.topFamous.setOnClickListener(this);
        viewBinding.header.topCharm.setOnClickListener(this);
        viewBinding.viewBottom.superAdminSendMsg.setOnClickListener(this);
        viewBinding.viewMask3.setOnClickListener(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        viewBinding.floatingScreenSvga.setVisibility(View.GONE);
        viewBinding.floatingScreenSvga.clearAnimation();
    }

    /**
     * Returns true only for launches from a live room where the target is neither a friend nor a
     * super user, and only in two cases. The first case is that no super-like application exists
     * (apply time 0). The second is that no super-like chat has started and more than 86400
     * seconds (one day) have passed since applying. For example, an application made 90000 seconds
     * ago with chat time 0 gives 90000 > 86400, so the method returns true.
     */
    private boolean isSuperLikeRequired(User user) {
        if (getIntent().getBooleanExtra(PARAM_FROM_LIVE, false) && !user.isFriend() && !user.isSuper()) {
            SuperLikeInfo likeInfo = user.getSuperLikeInfo();
            if (likeInfo.getApplyTime() == 0) return true;
            else if (likeInfo.getSuperLikeChatTime() == 0 && RoomBadgeUtils.getServerTime() - likeInfo.getApplyTime() > 86400) {
                return true;
            }
        }
        return false;
    }

    /**
     * When a super like is required, only that button is shown and the early return skips follow,
     * message, greet and room setup.
     */
    private void bindUserActions(User user) {
        if (isSuperLikeRequired(user)) {
            viewBinding.viewBottom.userSuperLike.setVisibility(View.VISIBLE);
            viewBinding.viewBottom.userSuperLike.setOnClickListener(this);
            return;
        }

        setFollowIcon(user.isFollow());
        setSendMsgIcon(user.isFriend());
        bindSayHi(user.getWealthLevel(), user.getCharmLevel());
        // The room shortcut appears only when the room id is neither empty nor "0".
        if (!user.getRoomId().isEmpty() && !user.getRoomId().equals("0")) {
            viewBinding.viewBottom.currentUserChatRoom.setVisibility(View.VISIBLE);
            viewBinding.viewBottom.currentUserChatRoom.setOnClickListener(v -> onChatRoomClick(user, v));
        }
    }

    /**
     * Opens the selector for a single file of any media type. Setting pickType to ALBUM_VIDEO
     * routes the result to the ban dialog in getMediaInfo.
     */
    private void pickMediaForBan() {
        pickType = ALBUM_VIDEO;
        applyConfig(new PictureSelector2.PictureConfigBuilder.PictureConfigOptions()
                .setMimeType(SelectMimeType.ofAll())
                .setMultiple(false).build());
    }

    /**
     * Plays the pending packet effect only when a packet with an SVGA path exists, no effect is
     * already scheduled, and the info tab is selected (index 2 in RTL, 0 otherwise).
     */
    private void scheduleFloatingEffect() {
        if (pendingPacket == null || TextUtils.isEmpty(pendingPacket.getSvga()) || svgaPlaying) {
            return;
        }

        if (AppHelper.isRtlLayout()) {
            if (currentTab != 2) return;
        } else if (currentTab != 0) {
            return;
        }

        // The flag is raised before posting, so tab changes during the 1500 ms delay cannot queue
        // a second message.
        svgaPlaying = true;
        Message msg = new Message();
        // what = 1 matches the removeMessages(1) call in onDestroy, which drops the message if the
        // screen closes first.
        msg.what = 1;
        msg.obj = pendingPacket;
        handler.sendMessageDelayed(msg, 1500);
    }

    @Override
    public void getGiftList(List<GiftWall> giftList, int total) {
        // The gift wall is shown on the profile page (index 0, or 2 in RTL layouts).
        Fragment fragment = tabAdapter.getPage(AppHelper.isRtlLayout() ? 2 : 0);
        // The instanceof test also covers a page that has not been created yet, in which case the
        // gift list is not forwarded.
        if (fragment instanceof UserDetailFragment2) {
            ((UserDetailFragment2) fragment).getGiftList(giftList, total);
        }
    }

    /**
     * Hides the loading HUD, then updates the cached user and IM state for the finished action so
     * the screen reflects the change without a reload.
     */
    @Override
    public void actionSuccess(int type, String result) {
        dismiss();
        switch (type) {
            case REMARK_USER_NAME:
                if (user != null) {
                    user.setRemarkName(result);
                }
                postRemarkNameEvent(result);
                // The remark is stored locally, broadcast over the event bus, and mirrored to the
                // IM friend entry, so chat screens show the same name.
                TencentImManager.Companion.getInstance().setFriendRemark(targetUserId, result);
                break;
            case DEL_ALBUM:
                if (user != null && user.getAlbumList() != null) {
                    // Removes only the first album whose id equals result. Breaking right after
                    // remove() is required, because continuing the for-each over the list it just
                    // changed would throw ConcurrentModificationException.
                    for (UserAlbumBean bean : user.getAlbumList()) {
                        if (result.equals(bean.getId())) {
                            user.getAlbumList().remove(bean);
                            break;
                        }
                    }
                    // When the last album is removed, the shared cache flag is cleared as well.
                    if (user.getAlbumList().size() == 0) {
                        CacheManager.getInstance().hasAlbum = false;
                    }
                }
                // Rebuilds the banner even if user was null; refreshAlbumBanner returns early in
                // that case.
                refreshAlbumBanner();
                break;

            case CANCEL_FOLLOW_CODE:
                ToastUtils.show(this, R.string.cancel_success);
                if (user != null) {
                    // Friend status 0 switches the message button back to the add-friend icon.
                    user.setFriendStatus(0);
                    setSendMsgIcon(false);
                }
                TencentImManager.Companion.getInstance().deleteFriend(targetUserId);
                break;
            case ADD_BLACK_CODE:
                ToastUtils.show(this, R.string.add_black_list_success);
                TencentImManager.Companion.getInstance().deleteFriend(targetUserId);
                if (user != null) {
                    user.setBlack(true);
                }
                // Clears the pending-request guard so the opposite blacklist action can be
                // requested next.
                isBlocked = false;
                break;
            case REMOVE_BLACK_CODE:
                if (user != null) {
                    user.setBlack(false);
                }
                isBlocked = false;
                break;
        }
    }

    @Override
    public void showErrorWithStatus(String error) {
        dismiss();
        ToastUtils.showText(this, error);
    }

    /**
     * type 1 resets the avatar and type 2 resets the room info, matching the type that
     * showResetDialog passes through onResetSubmit. url is the uploaded evidence image.
     */
    @Override
    public void resetAvatar(String url, int type) {
        if (mPresenter == null) return;
        if (type == 1) {
            mPresenter.resetAvatar(targetUserId, url, "");
        } else if (type == 2) {
            mPresenter.resetRoomInfo(targetUserId, url, "");
        }
    }

    /**
     * The type matches the number given to the upload call: submitWarning passes 1 (warning) and
     * submitBan passes 2 (ban). Type 3 bans broadcasting and ignores the url and reason.
     */
    @Override
    public void uploadSuccess(int type, String url, String reasonId, String description) {
        if (mPresenter == null) return;
        if (type == 1) {
            mPresenter.warningUser(targetUserId, reasonId, url, description);
        } else if (type == 2) {
            mPresenter.bannedId(targetUserId, reasonId, url, description);
        } else if (type == 3) {
            mPresenter.bannedBroadcast(targetUserId);
        }
    }

    @Override
    public void vipSendMessageStatus(boolean canSend) {
        // Opens the chat when sending is allowed; otherwise only a hint toast is shown. user must
        // already be loaded here.
        if (canSend) {
            TencentImManager.Companion.getInstance().startC2CChat(this, targetUserId, user.getName());
            return;
        }
        ToastUtils.show(BaseApplication.getInstance(), R.string.vip_chat_with_unfollow_hint);
    }

    @Override
    public void deleteCloseFriendSeat() {
    }

    @Override
    public void onLoadNameplateSvga(int type, NameplateLoadData data) {
    }

    /**
     * Main binding path after the profile loads. Destroyed or banned accounts get a reduced header
     * and return early. Other accounts get levels, actions, counts, rank badges, posts and the
     * like-star entry.
     */
    @Override
    public void getUserData(User user) {

        this.user = user;
        // The avatar and banner are bound before the account check, so they show even for
        // destroyed or banned users. For those users the banner holds only the avatar.
        ImageLoader2.loadAvatar(this, ImageUrls.forAvatar(user.getAvatar()), viewBinding.header.userAvatar);
        refreshAlbumBanner();

        // A destroyed flag or a non-zero closure time selects the limited layout. The mask stays
        // visible and most header decorations are hidden.
        if (user.isDestroy() || user.getClosureTime() != 0) {
            // Destroyed or banned account, limit display
            viewBinding.viewMask4.setVisibility(View.VISIBLE);
            viewBinding.header.llAvatar.setVisibility(View.GONE);
            viewBinding.header.viewUserFriendsInfo.setVisibility(View.GONE);
            viewBinding.header.mRvMedal.setVisibility(View.GONE);
            viewBinding.header.llAvatar.setVisibility(View.GONE);
            viewBinding.header.topFamous.setVisibility(View.GONE);
            viewBinding.header.mSVipMedal.setVisibility(View.GONE);
            viewBinding.header.topCharm.setVisibility(View.GONE);
            viewBinding.header.likeStarActivity.setVisibility(View.GONE);
            viewBinding.header.mView.getHelper().setBackgroundColorNormalArray(new int[]{Color.parseColor("#1A000000"), Color.parseColor("#33000000")});
            if (user.isDestroy()) {
                // A destroyed account that is neither a friend nor followed gets no more button.
                // The menu for destroyed accounts offers only cancel-friend and unfollow, so it
                // would be empty.
                if (!user.isFriend() && !user.isFollow()) {
                    return;
                }
                viewBinding.toolbar.showImageRight(R.drawable.icon_more_h, this::onBlockedMoreClick);
            } else {
                viewBinding.toolbar.showImageRight(R.drawable.icon_more_h, this::onNormalMoreClick);
                viewBinding.banNickname.setVisibility(View.VISIBLE);
                viewBinding.banNickname.setText(user.getNickname());
                viewBinding.banNickname.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, AppHelper.getSexIcon(user.getSex()), null);
                // Whole days until the ban ends, using integer division by 86400 seconds. For
                // example, a closure 40 days ahead gives 40, and 40 > 30 shows the generic banned
                // text. A closure 10 days ahead shows the end date formatted as yyyy-MM-dd.
                long daysLeft = (user.getClosureTime() - RoomBadgeUtils.getServerTime()) / 86400;
                if (daysLeft > 30) {
                    viewBinding.viewMask4.setText(getString(R.string.banned_description));
                } else {
                    viewBinding.viewMask4.setText(StringFormats.formatResource(R.string.banned_time_des, DateUtils.formatTimestamp(user.getClosureTime(), "yyyy-MM-dd")));
                }
            }
            return;
        }

        // Only active accounts reach this point, so the mask hides here and not before.
        viewBinding.viewMask.setVisibility(View.GONE);

        // Your own profile hides the bottom action bar and shows an edit button that opens the
        // album, instead of the more menu.
        if (targetUserId.equals(AppHelper.getUserId())) {
            viewBinding.viewBottom.bottomLayout.setVisibility(View.GONE);
            viewBinding.toolbar.showImageRight(R.drawable.icon_edit, this::onEditClick);
        } else {
            viewBinding.viewBottom.bottomLayout.setVisibility(View.VISIBLE);
            viewBinding.toolbar.showImageRight(R.drawable.icon_more_h, this::onMoreClick);
        }

        // Calculate levels
        int wealthLevel = RoomBadgeUtils.getWealthLevel(user.getContributionValue());
        // Levels are derived from the raw values and written back into user before bindUserActions
        // runs. Menu case 5 later reads the same stored levels.
        int charmLevel = RoomBadgeUtils.getCharmLevel(user.getCharmValue());
        int richLevel = RoomBadgeUtils.getRichLevel(user.getActiveValue());
        user.setWealthLevel(wealthLevel);
        user.setCharmLevel(charmLevel);
        user.setActiveLevel(richLevel);

        viewBinding.toolbar.setToolbarTitle(user.getNickname());

        viewBinding.header.userAvatar.setOnClickListener(v -> onAvatarClick(user, v));

        bindUserActions(user);

        viewBinding.header.vipMedal.setImageDrawable(RoomBadgeUtils.getTimedMedalDrawable(user.getVip(), user.getVipTime()));
        loadSvipMedal(RoomBadgeUtils.getSvipMedalSvgaUrl(user.getSVip()));

        // Follow, fans, visitor and room counts
        if (user.getVipAuth() != null && user.getVipAuth().getHubHint() == 1 && !isSelf) {
            // User hides info
            viewBinding.header.tvFollow.setText("***");
            viewBinding.header.tvFans.setText("***");
            viewBinding.header.tvVisitor.setText("***");
            viewBinding.header.userRooms.setText("***");
        } else {
            // Locale.ENGLISH keeps the short-number format independent of the device locale.
            viewBinding.header.tvFollow.setText(NumberFormatter.formatShort(user.getFollowNumber(),
                    Locale.ENGLISH));
            viewBinding.header.tvFans.setText(NumberFormatter.formatShort(user.getFansNumber(), Locale.ENGLISH));
            viewBinding.header.tvVisitor.setText(NumberFormatter.formatShort(user.getSeeNumber(), Locale.ENGLISH));
            viewBinding.header.userRooms.setText(NumberFormatter.formatShort(user.getRoomNumber(), Locale.ENGLISH));
        }
        // The rooms label opens the room list only for the owner or a super admin, and only when
        // at least one room exists.
        if (isSelf || AppHelper.isSuperAdmin()) {
            View.OnClickListener listener = this::onRoomsClick;
            if (user.getRoomNumber() > 0) viewBinding.header.userRoomsLabel.setOnClickListener(listener);
        }
        if (user.getRoomNumber() > 0) {
            viewBinding.header.userRooms.setVisibility(View.VISIBLE);
        }
        // Shows a rank badge only for ranks 1 to 50 in a compatible region. For example, rank 7
        // becomes the text "Top7".
        if (user.getCharmRank() > 0 && user.getCharmRank() <= 50 && AppHelper.isRegionCompatible(user.getRegion())) {
            viewBinding.header.topCharm.setVisibility(View.VISIBLE);
            viewBinding.header.topCharm.setText("Top" + user.getCharmRank());
        }
        if (user.getConRank() > 0 && user.getConRank() <= 50 && AppHelper.isRegionCompatible(user.getRegion())) {
            viewBinding.header.topFamous.setVisibility(View.VISIBLE);
            viewBinding.header.topFamous.setText("Top" + user.getConRank());
        }
        // Posts and the like-star entry are refreshed last, after the header is filled.
        refreshPostList();
        bindLikeStar(user.getLikeInfo());
        return;
    }

    /**
     * Decodes the SVIP medal SVGA on an io thread and shows it on the main thread. The disposable
     * is kept so onDestroy can stop delivery.
     */
    @SuppressLint("CheckResult")
    private void loadSvipMedal(String path) {
        disposable = Observable.create(emitter -> loadSvgaAsync(path, emitter))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(medal -> showSvipMedal((SVGAVideoEntity) medal));
    }

    /**
     * Emits at most one decoded entity. A malformed URL is caught and printed, and onError emits
     * nothing, so in either case no medal appears.
     */
    private void loadSvgaAsync(String path, ObservableEmitter emitter) throws Exception {
        try {
            var svgaParser = SVGAParser.shareParser();
            var url = new URL(path);
            svgaParser.decodeFromURL(url, new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(SVGAVideoEntity videoEntity) {
                    // Stops a late decode from emitting after onDestroy disposed the subscription.
                    if (!emitter.isDisposed()) {
                        emitter.onNext(videoEntity);
                    }
                }

                @Override
                public void onError() {
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showSvipMedal(SVGAVideoEntity videoEntity) throws Exception {
        // Decoding finishes asynchronously, so the activity may already be closing when the result
        // arrives.
        if (isFinishing() || isDestroyed()) return;
        var drawable = new SvgaDrawable(videoEntity);
        viewBinding.header.mSVipMedal.setImageDrawable(drawable);
        viewBinding.header.mSVipMedal.startAnimation();
    }

    @Override
    public void getSpecialRelationInfo(SpecialRelationBean user, List<SpecialRelationBean> relations) {
    }

    /**
     * Keeps the cached follow flag in step with the icon, so the next follow click toggles
     * correctly.
     */
    @Override
    public void followResult(boolean isFollow) {
        setFollowIcon(isFollow);
        if (user != null) {
            user.setFollow(isFollow);
        }
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        // Every button reads the loaded profile, so clicks before getUserData are ignored.
        if (user == null) return;
        switch (v.getId()) {
            case R.id.user_follow:
                // Sends the inverse of the current follow state; followResult later updates the
                // icon and the flag.
                mPresenter.follow(user.getUserId(), !user.isFollow());
                break;
            case R.id.user_send_msg:
                // Friends open a chat directly, while others go through the level check and the
                // friend-request dialog in sendMessage.
                sendMessage(user.isFriend());
                break;
            case R.id.super_admin_send_msg:
                // The staff button skips the friend check by passing true.
                sendMessage(true);
                break;
            case R.id.top_charm:
                AppNavigator.openRankingByTypeAndRange(this, 0, 2);
                break;
            case R.id.top_famous:
                AppNavigator.openRankingByTypeAndRange(this, 1, 2);
                break;
            case R.id.user_super_like:
                if (user == null) break;
                SuperLikeDialog dialog = SuperLikeDialog.newInstance(user);
                dialog.show(getSupportFragmentManager(), SuperLikeDialog.class.getSimpleName());
                break;
            default:

                break;
        }
    }

    @Override
    protected void onEvent() {
        // The ViewModel is keyed by this class's simple name. Its loading flag drives the HUD and
        // its error text is shown as a toast.
        UserDetailViewModel viewModel = new ViewModelProvider(this).get(UserDetailActivity.class.getSimpleName(), UserDetailViewModel.class);
        viewModel.getLoadingAction().observe(this, this::onLoadingChanged);
        viewModel.getOnErrorAction().observe(this, this::onErrorShown);

        // Measures the collapsible height once after layout. For example, an app bar of 900 px
        // minus a 150 px toolbar and a 120 px tab strip gives 630. The listener then removes
        // itself so it runs only once.
        viewBinding.appbar.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                scrollRange = viewBinding.appbar.getMeasuredHeight()
                        - viewBinding.toolbar.getMeasuredHeight()
                        - viewBinding.tabLayout.getMeasuredHeight();
                viewBinding.appbar.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });

        // offsetListener is a field, so onDestroy can remove the same instance.
        viewBinding.appbar.addOnOffsetChangedListener(offsetListener);

        viewBinding.tabLayout.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Updating currentTab before scheduling lets a pending packet effect start when
                // the user switches to the info tab.
                currentTab = position;
                scheduleFloatingEffect();
                // Update tab title sizes
                try {
                    // The count of 3 matches the three pages built in initViewPager. Exceptions
                    // from the tab lookup are caught so resizing cannot crash page selection.
                    for (int i = 0; i < 3; i++) {
                        updateTabTextSize(viewBinding.tabLayout.getTabAt(i));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Applies the selected and unselected sizes once at start-up, before any page change has
        // happened.
        try {
            // First update tab title sizes after load
            for (int i = 0; i < 3; i++) {
                updateTabTextSize(viewBinding.tabLayout.getTabAt(i));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private AppBarLayout.OnOffsetChangedListener offsetListener = (appBarLayout, verticalOffset) -> onOffsetChanged(appBarLayout, verticalOffset);

    /**
     * verticalOffset is 0 when the header is expanded and negative while it collapses, so alpha
     * works out to -offset / scrollRange. For example, with scrollRange 600 and offset -300, alpha
     * is 0.5, the background gets 127, and the title gets 0.5.
     */
    private void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // Fade in the toolbar background and title as the header collapses
        float offsetAlpha = 1.0f - (float) (verticalOffset + scrollRange) / scrollRange;
        // If scrollRange is still 0, the division yields NaN or infinity, the comparison fails,
        // and nothing is applied.
        if (offsetAlpha <= 1.0f) {
            viewBinding.toolbar.getStatusBar().getBackground().setAlpha((int) (offsetAlpha * 255));
            viewBinding.toolbar.getToolbarTitle().setAlpha(offsetAlpha);
        }
    }

    private void onLoadingChanged(Boolean s) {
        if (s) {
            showHUD(R.string.loading);
        } else dismiss();
    }

    private void onErrorShown(String s) {
        ToastUtils.showText(this, s);
    }

    /**
     * Reacts only when the updated id is the profile's own user. It finishes immediately if
     * resumed; otherwise it defers the finish until the next resume.
     */
    private void onUserUpdated(String id) {
        if (user == null || !id.equals(user.getUserId())) return;
        if (getLifecycle().getCurrentState() == Lifecycle.State.RESUMED) {
            finish();
            return;
        }
        shouldFinish = true;
    }

    /**
     * Runs the finish that onUserUpdated deferred, on the first ON_RESUME after shouldFinish was
     * set.
     */
    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (event != Lifecycle.Event.ON_RESUME || !shouldFinish) {
            return;
        }
        finish();
    }

    /**
     * Tabs whose view is not a TextView are left unchanged. The selected tab gets 17sp and the
     * others get 14sp, both already converted to pixels.
     */
    private void updateTabTextSize(View customView) {
        if (!(customView instanceof TextView)) return;
        TextView tv = (TextView) customView;
        if (customView.isSelected()) tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, bigTitleSize);
        else tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, smallTitleSize);
    }

    /**
     * Releases the banner, the listeners, the queued effect message, the animations and the SVIP
     * decode subscription before the base class tears the activity down.
     */
    @Override
    protected void onDestroy() {
        // Unregister lifecycle observer
        getLifecycle().removeObserver(this);
        if (viewBinding != null) {
            // Cleanup resources
            viewBinding.header.imagesBanner.destroy();
            viewBinding.appbar.removeOnOffsetChangedListener(offsetListener);
        }
        offsetListener = null;

        // Drops a packet effect still waiting in its 1500 ms delay.
        handler.removeMessages(1);
        floatingSvgaCallback = null;

        // Clean up SVGA resources
        if (viewBinding != null) {
            viewBinding.floatingScreenSvga.setCallback(null);
            viewBinding.floatingScreenSvga.clearAnimation();
        }

        if (viewBinding != null) {
            viewBinding.header.headwearSvga.clearAnimation();
        }

        if (slideInAnimation != null) {
            slideInAnimation.cancel();
            slideInAnimation = null;
        }
        if (slideOutAnimation != null) {
            slideOutAnimation.cancel();
            slideOutAnimation = null;
        }

        // Disposing stops a pending SVIP decode from reaching showSvipMedal.
        if (disposable != null) {
            disposable.dispose();
            disposable = null;
        }

        super.onDestroy();
    }

    /**
     * Shows the follow button and picks the followed or unfollowed icon.
     */
    private void setFollowIcon(boolean isFollow) {
        viewBinding.viewBottom.userFollow.setVisibility(View.VISIBLE);
        if (isFollow) {
            viewBinding.viewBottom.userFollow.setImageResource(R.drawable.icon_date_follow_pre);
        } else {
            viewBinding.viewBottom.userFollow.setImageResource(R.drawable.icon_date_follow);
        }
    }

    /**
     * Friends get the message icon. Non-friends get the add-friend icon, and the staff message
     * button appears when a role check passes.
     */
    private void setSendMsgIcon(boolean isFriend) {
        viewBinding.viewBottom.userSendMsg.setVisibility(View.VISIBLE);
        if (isFriend) {
            viewBinding.viewBottom.userSendMsg.setImageResource(R.drawable.icon_date_news);
        } else {
            viewBinding.viewBottom.userSendMsg.setImageResource(R.drawable.ic_add_friend);
            if (user != null) {
                // Family-agent and area-admin roles count only when the viewer and the target
                // share a family id or a country id.
                boolean isFamily = AppHelper.isFamilyAgent() || user.isGuildAgent();
                boolean isArea = AppHelper.isAreaAdmin() || user.isAdmin();
                boolean sameFamily = TextUtils.equals(AppHelper.getFamilyId(), user.getFamilyId());
                boolean sameArea = TextUtils.equals(AppHelper.getCountryId(), user.getCountryId());
                isFamily = isFamily && sameFamily;
                isArea = isArea && sameArea;

                // Any one of the listed roles, on either side, reveals the staff message button
                // that bypasses the friend check.
                if (AppHelper.isSuperAdmin() || AppHelper.isAgent() || isFamily || isArea || user.isSuper() || user.isAgent()) {
                    viewBinding.viewBottom.superAdminSendMsg.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    private void sendMessage(boolean isFriend) {
        // A target who has blocked the viewer stops both paths with a toast.
        if (user.getMeIsBlack()) {
            ToastUtils.show(this, R.string.chat_black_hint);
            return;
        }
        if (isFriend) {
            // Launch C2C chat directly
            TencentImManager.Companion.getInstance().startC2CChat(this, user.getUserId(), user.getNickname());
        } else {
            // An unparsable or missing level limit leaves 0 as the requirement.
            int levelLimit = 0;
            try {
                levelLimit = Integer.parseInt(user.getLevelLimit());
            } catch (Exception ignored) {
            }
            // For example, a limit of "20" that the viewer does not exceed shows the auth_level
            // hint with 20 and no dialog.
            if (!RoomBadgeUtils.isAboveAnyLevel(levelLimit)) {
                // User level is below required, show level hint
                ToastUtils.showText(this, StringFormats.formatResource(R.string.auth_level, "" + levelLimit));
            } else {
                showFriendRequestDialog();
            }
        }
    }

    /**
     * Builds the friend-request dialog with template text holding the viewer's name, focuses the
     * input, and shows the keyboard.
     */
    private void showFriendRequestDialog() {
        View dialogView = LayoutInflater.from(this).inflate(R.layout.view_dialog_friend_request, null);
        InputLayoutView inputView = dialogView.findViewById(R.id.input_view);
        inputView.setText(StringFormats.formatResource(R.string.friend_request_content,
                AppHelper.getUserName()));

        var dialog = new ConfirmDialog.Builder()
                .setCustomView(dialogView)
                .setCancelVisible(true)
                .build(this);
        if (inputView.getEditText() != null) {
            dialog.setResetFocusView(inputView.getEditText());
            // The request text is prefilled from a template and can be edited.
            inputView.getEditText().setEnabled(true);
        }
        // The confirm button does not auto-dismiss, so an empty message keeps the dialog open;
        // onFriendRequestSubmit dismisses it only when text exists.
        dialog.setConfirmNoDismissRes(R.string.submit, v -> onFriendRequestSubmit(inputView, dialog, v));
        // Whenever the dialog closes, the keyboard is hidden.
        dialog.setOnDismissListener(this::hideKeyboard);
        dialog.show();

        KeyboardUtils.showKeyboard(inputView.getEditText());

        if (inputView.getEditText() != null) {
            // Places the cursor at the start of the prefilled text.
            inputView.getEditText().setSelection(0);
        }
    }

    private void onFriendRequestSubmit(InputLayoutView inputView, ConfirmDialog dialog, View v) {
        // Empty text does nothing, leaving the dialog open for editing.
        String requestMessage = inputView.getText();
        if (!TextUtils.isEmpty(requestMessage)) {
            dialog.dismiss();
            showHUD(getString(R.string.loading));
            if (mPresenter != null) mPresenter.addFriendRequest(targetUserId, requestMessage);

            // Sex values 1 and 2 log different event-name pairs; logEventByMode picks one name
            // from each pair.
            if (user.getSex() == 1) {
                AnalyticsTracker.getInstance().logEventByMode("SC_Profile_SayHi_Male_Send_Male", "SC_Profile_SayHi_Female_Send_Male");
            } else if (user.getSex() == 2) {
                AnalyticsTracker.getInstance().logEventByMode("SC_Profile_SayHi_Male_Send_Female", "SC_Profile_SayHi_Female_Send_Female");
            }
        }
    }

    private void hideKeyboard(Object dialog) {
        KeyboardUtils.hideKeyboard(this);
    }

    /**
     * Routes a processed pick by pickType. Pictures feed the reset dialog preview and uploadPath,
     * and any media feeds the ban dialog preview and selectedMedia.
     */
    @Override
    public void getMediaInfo(int type, MediaBean media) {
        switch (type) {
            case ALBUM_PICTURE:
                uploadPath = media.getPath();
                // The preview is updated only while the reset dialog is showing, but uploadPath is
                // stored regardless.
                if (resetAvatarImage != null && resetAvatarDialog != null && resetAvatarDialog.isShowing()) {
                    GlideHelper.withFragmentActivity(this).load(uploadPath).into(resetAvatarImage);
                }
                break;
            case ALBUM_VIDEO:
                if (banImage != null && banDialog != null && banDialog.isShowing()) {
                    // A video longer than 30 is rejected with a toast and selectedMedia keeps its
                    // earlier value.
                    if (media.isVideo() && media.getVideoDuration() > 30) {
                        ToastUtils.show(this, R.string.video_limit);
                        return;
                    }
                    selectedMedia = media;
                    GlideHelper.withFragmentActivity(this).load(media.getPath()).into(banImage);
                }
                break;
        }
    }

    /**
     * Only the first selected item is used. It is passed with pickType so the processed media can
     * be routed by getMediaInfo.
     */
    @Override
    public void onPictureSelectorImagesResult(List<LocalMedia> list) {
        if (list.isEmpty()) return;
        LocalMedia media = list.get(0);
        if (mPresenter != null) mPresenter.getMediaInfo(pickType, media);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results and results without data are ignored for every request code.
        if (resultCode != RESULT_OK || data == null) return;
        switch (requestCode) {
            case REQUEST_REMARK:
                String content = data.getStringExtra("content");
                if (content != null) {
                    showHUD(R.string.loading);
                    // Non-empty remarks are sanitized first; an empty string is still sent to the
                    // presenter.
                    if (!TextUtils.isEmpty(content)) {
                        content = AppHelper.sanitizeText(content);
                    }
                    if (mPresenter != null) mPresenter.remarkUserName(targetUserId, content);
                }
                break;
            case REQUEST_EDIT:
                // After editing, both the profile and the backpack are reloaded, so the header and
                // effects reflect the changes.
                mPresenter.getUserData(targetUserId);
                mPresenter.getBackPacket(targetUserId);
                break;
            case REQUEST_EDIT_ALBUM:
                try {
                    // A null list means nothing is applied. An empty list clears the cached
                    // has-album flag and replaces the profile's albums.
                    ArrayList albums = data.getParcelableArrayListExtra("user_album");
                    if (albums != null) {
                        if (albums.size() == 0) {
                            CacheManager.getInstance().hasAlbum = false;
                        }
                        if (user != null) {
                            user.setAlbumList(albums);
                        }
                        refreshAlbumBanner();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case REQUEST_ALBUM:
                // A deletion index of -1 is the default when the extra is absent. The id is read
                // from the current album list and must be in range and non-empty before the delete
                // request is sent.
                int position = data.getIntExtra("position_del", -1);
                if (position > -1 && user != null && user.getAlbumList() != null && position < user.getAlbumList().size()) {
                    String id = user.getAlbumList().get(position).getId();
                    if (TextUtils.isEmpty(id)) break;
                    showHUD(R.string.loading);
                    if (mPresenter != null) mPresenter.delAlbum(id, targetUserId);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Applies backpack data. Destroyed or banned profiles ignore it, the first in-use packet
     * becomes the pending effect, medals and headwear are shown, and the current packet's SVGA
     * becomes the floating animation.
     */
    @Override
    public void onBackPacket(List<BackPacket> packetList, List<BackPacket> usedPackets, BackPacket headwear, BackPacket currentPacket) {
        if (user != null && (user.isDestroy() || user.getClosureTime() != 0)) {
            return;
        }
        // Find active prop/effect
        if (usedPackets != null) {
            // Only the first non-null used packet is taken; the loop breaks after scheduling it.
            for (BackPacket item : usedPackets) {
                if (item == null || !item.isUsed()) continue;
                pendingPacket = item;
                scheduleFloatingEffect();
                break;
            }
        }
        // Display medals
        showMedals(packetList);

        // Show headwear
        if (headwear != null && (!headwear.getProp_show().isEmpty() || !headwear.getSvga().isEmpty())) {
            if (!headwear.getSvga().isEmpty()) {
                viewBinding.header.headwearSvga.setLoops(0);
                var svgaParser = SVGAParser.shareParser();
                try {
                    var rightAvatar = "";
                    // For couple info of type 1 at level 3 or higher, the accepter's avatar is
                    // injected into the headwear animation.
                    if (user != null && user.getCpInfo() != null && user.getCpInfo().getType() == 1 && user.getCpInfo().getCpLevel() >= 3) {
                        // Use accepter avatar for CP users
                        rightAvatar = ImageUrls.forDynamicImage(user.getCpInfo().getAccepter_avatar());
                    }
                    svgaParser.decodeFromURL(new URL(headwear.getSvga()), new HeadwearCallback(this, rightAvatar));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                GlideHelper.withFragmentActivity(this).load(headwear.getProp_show())
                        .apply(ImageLoader2.defaultOptions()).into(viewBinding.header.headwear);
            }
        }
        // Only the URL is stored here; playFloatingSvga decodes it.
        if (currentPacket != null) {
            svgaUrl = currentPacket.getSvga();
        }

        // While a packet effect is scheduled, the floating animation is not started from here.
        if (!svgaPlaying) {
            playFloatingSvga();
        }
    }

    public User getProfileUser() {
        return user;
    }

    /**
     * Restarts the floating animation that onPause hid and cleared.
     */
    @Override
    protected void onResume() {
        super.onResume();
        playFloatingSvga();
    }

    private void openAlbum() {
        // Copies the field to a local before the null check and reads only the local afterwards.
        User user = this.user;
        if (user == null) {
            return;
        }
        MyAlbumActivity.Companion.start(this, user.getAlbumList());
    }

    private void postRemarkNameEvent(String remarkName) {
        // Broadcasts the new remark on the default event bus for other screens that display this
        // user's name.
        org.greenrobot.eventbus.EventBus.getDefault().post(new RemarkNameEvent(remarkName));
    }

    private void onEditClick(View r) {
        openAlbum();
    }

    /**
     * All three more-button variants open the same menu; showOptionsMenu picks the items from the
     * account state.
     */
    private void onMoreClick(View r) {
        showOptionsMenu();
    }

    private void onNormalMoreClick(View r) {
        showOptionsMenu();
    }

    private void onBlockedMoreClick(View r) {
        showOptionsMenu();
    }

    private void followUser(String content) {
        // The confirm text argument is ignored; it follows the target whatever the dialog
        // returned.
        if (mPresenter != null) mPresenter.follow(targetUserId, true);
    }

    private void onCancelFriendConfirmed(String s) {
        showHUD(R.string.loading);
        if (mPresenter != null) mPresenter.cancelFriend(targetUserId);
    }

    private void onBanBroadcastConfirmed(String s) {
        mPresenter.bannedBroadcast(targetUserId);
        showHUD(getString(R.string.loading));
    }

    /**
     * Sending the blacklist request raises the pending guard, so menu case 10 is skipped until
     * actionSuccess clears it.
     */
    private void onAddBlackConfirmed(String s) {
        if (mPresenter != null) mPresenter.addToBlack(targetUserId);
        isBlocked = true;
    }

    private void onActivateGameConfirmed(Boolean isConfirm) {
        // Activate game privileges
        if (mPresenter != null) mPresenter.activateGame(user.getUserId());
    }

    /**
     * Checks run in this order: premium subscription, the viewer's own say-hi setting, whether the
     * target has blocked the viewer, and whether the target accepts greetings. Each failed check
     * shows its own prompt or toast.
     */
    private void onSayHiClick(View v) {
        if (!RoomBadgeUtils.isSubPremium()) {
            DialogUtils.showCancelableConfirm(this, getString(R.string.sure), getString(R.string.premium_sayhi_hint), true, this::onSubsPremiumResult);
            return;
        }
        if (!AppHelper.getBoolean("user_say_hi_status", true)) {
            DialogUtils.showCancelableConfirm(this, getString(R.string.sure), getString(R.string.open_say_hi_status_tips), true, this::openSettings);
            return;
        }
        if (user.getMeIsBlack()) {
            ToastUtils.show(BaseApplication.getInstance(), R.string.blocked_hint);
            return;
        }
        if (user.isOpenSayHiStatus()) {
            // Copies the profile fields the greeting dialog needs into a FriendSquareBean.
            FriendSquareBean bean = new FriendSquareBean();
            bean.setUserId(user.getUserId());
            bean.setAvatar(user.getAvatar());
            bean.setCountryName(user.getCountry());
            bean.setSex(user.getSex());
            bean.setNickname(user.getNickname());
            bean.setUrl(user.getCountryUrl());
            // Only album entries with a non-empty image URL are added.
            if (user.getAlbumList() != null && user.getAlbumList().size() > 0) {
                List<String> imageList = new ArrayList<>();
                for (UserAlbumBean albumBean : user.getAlbumList()) {
                    if (!TextUtils.isEmpty(albumBean.getImageUrl())) {
                        imageList.add(albumBean.getImageUrl());
                    }
                }
                bean.setImages(imageList);
            }
            GreetDialogFragment.newInstance(bean).show(getSupportFragmentManager(), GreetDialogFragment.class.getSimpleName());
        } else {
            ToastUtils.show(BaseApplication.getInstance(), R.string.say_hi_close_hint);
        }
    }

    private void onSubsPremiumResult(String s) {
        SubsPremiumDetailsActivity.start(this);
    }

    private void openSettings(String s) {
        Intent intent = new Intent(this, SetActivity.class);
        startActivity(intent);
    }

    private void onAvatarClick(User user, View r) {
        PhotoViewActivity.startWithImage(this, user.getAvatar(), true);
    }

    private void onRoomsClick(View r) {
        RoomListCommonActivity.Companion.start(this, targetUserId, 0, 2, 1);
    }

    /**
     * Hides greeting for missing profiles, for your own profile, for friends, for users already
     * greeted (per the cache), for super targets, and for super-admin viewers. The level
     * parameters are not read.
     */
    private void bindSayHi(int wealthLevel, int charmLevel) {
        if (user == null || isSelf || user.isFriend() || CacheManager.getInstance().isGreeted(targetUserId) || user.isSuper() || AppHelper.isSuperAdmin()) {
            return;
        }
        viewBinding.viewBottom.userSayHi.setVisibility(View.VISIBLE);
        viewBinding.viewBottom.userSayHi.setOnClickListener(this::onSayHiClick);
    }

    /**
     * Checks run in order: the room access check, whether the target has blocked the viewer, and
     * whether the viewer follows the target (a confirm offers to follow). If the target's go-after
     * setting is on, the target must also follow back. Only then is the room entered.
     */
    private void onChatRoomClick(User user, View view) {
        if (RoomAccessChecker.isLimited(this, 11, user.getSVip(), user.getGoAfterForbid(), user.getRoomId())) {
            return;
        }
        if (user.getMeIsBlack()) {
            ToastUtils.show(BaseApplication.getInstance(), R.string.blocked_hint);
            return;
        }

        if (!user.isFollow()) {
            DialogUtils.showCancelableConfirm(this, getString(R.string.user_data_follow), getString(R.string.user_data_go_after_with_follow_hint), true, this::followUser);
            return;
        }
        if (user.isOpenGoAfterStatus()) {
            if (!user.isOtherFollow()) {
                ToastUtils.show(this, R.string.set_go_after_status_hint);
                return;
            }
        }

        LiveRoomLauncher.INSTANCE.enterRoom(this, user.getRoomId(), false);
    }

    /**
     * A null or empty list hides the medal row. Otherwise at most 8 medals are shown, through a
     * subList view of the passed list.
     */
    private void showMedals(List<BackPacket> medalList) {
        if (medalList == null || medalList.isEmpty()) {
            viewBinding.header.mRvMedal.setVisibility(View.GONE);
            return;
        }

        viewBinding.header.mRvMedal.setVisibility(View.VISIBLE);
        medalList = medalList.subList(0, Math.min(medalList.size(), 8));

        viewBinding.header.mRvMedal.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        var adapter = createMedalAdapter(medalList);
        viewBinding.header.mRvMedal.setAdapter(adapter);
    }

    /**
     * Loads the bottom-bar slide animations. Their listeners track isAnimating and set the bar's
     * final visibility when each animation ends.
     */
    private void initAnimations() {
        slideInAnimation = AnimationUtils.loadAnimation(this, R.anim.pickerview_slide_in_bottom);
        slideOutAnimation = AnimationUtils.loadAnimation(this, R.anim.pickerview_slide_out_bottom);

        // 设置动画监听器
        slideInAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                isAnimating = true;
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                isAnimating = false;
                if (viewBinding != null) {
                    viewBinding.viewBottom.bottomLayout.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });

        slideOutAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                isAnimating = true;
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                isAnimating = false;
                if (viewBinding != null) {
                    viewBinding.viewBottom.bottomLayout.setVisibility(View.GONE);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    /**
     * Binds each medal's shop image and custom image. A missing medal view in the item layout is
     * skipped rather than failing.
     */
    private BaseQuickAdapter<BackPacket, BaseViewHolder> createMedalAdapter(List<BackPacket> list) {
        var adapter = new BaseQuickAdapter<BackPacket, BaseViewHolder>(R.layout.item_user_detail_medal, list) {
            @Override
            protected void convert(BaseViewHolder holder, BackPacket packet) {
                CustomMedalView medalView = holder.getViewOrNull(R.id.mItemIvMedal);
                if (medalView == null) return;
                medalView.setMedalImages(packet.getShop_show(), packet.getCustomImage());
            }
        };
        // Item clicks open the prop popup for that medal.
        adapter.setOnItemClickListener((clickedAdapter, view, position) -> onMedalClick(adapter, clickedAdapter, view, position));
        return adapter;
    }

    private void onMedalClick(BaseQuickAdapter medalAdapter, BaseQuickAdapter clickedAdapter, View r, int pos) {
        // getItemOrNull yields null for a position out of range, and showPropPopup returns on
        // null.
        var packet = (BackPacket) medalAdapter.getItemOrNull(pos);
        showPropPopup(packet);

    }

    public void showPacketDetail(BackPacket packet) {
        // A missing packet, or one with no prop URL, opens the prop mall when a profile is loaded.
        // A minimal User with only the id and avatar is passed to it.
        if ((packet == null || TextUtils.isEmpty(packet.getProp_url())) && user != null) {
            var user = new User();
            user.setUserId(this.user.getUserId());
            user.setAvatar(this.user.getAvatar());
            PropMallActivity.start(this, 0, user);
            return;
        }

        // Expired packets do not play; valid ones go through the same effect path as the delayed
        // handler.
        if (packet == null || packet.isExpired()) return;
        playPacketEffect(packet);
    }

    /**
     * Binds the decoded headwear animation to the header. The activity is held weakly so a slow
     * decode cannot keep it alive.
     */
    private static class HeadwearCallback implements SVGAParser.ParseCompletion {
        WeakReference<UserDetailActivity> activityRef;
        private String senderAvatar;

        public HeadwearCallback(UserDetailActivity activity, String senderAvatar) {
            activityRef = new WeakReference<>(activity);
            this.senderAvatar = senderAvatar;
        }

        @Override
        public void onComplete(SVGAVideoEntity videoItem) {
            if (activityRef == null || activityRef.get() == null || activityRef.get().viewBinding == null) {
                return;
            }

            SVGADynamicEntity dynamicEntity = new SVGADynamicEntity();
            // The avatar is bound to the "sender_avatar" image key only when it is a non-empty
            // network URL; otherwise the animation plays unchanged.
            if (!TextUtils.isEmpty(senderAvatar) && URLUtil.isNetworkUrl(senderAvatar)) {
                dynamicEntity.setDynamicImage(senderAvatar, "sender_avatar");
            }

            var drawable = new SvgaDrawable(videoItem, dynamicEntity);
            activityRef.get().viewBinding.header.headwearSvga.setImageDrawable(drawable);
            activityRef.get().viewBinding.header.headwearSvga.startAnimation();
        }

        @Override
        public void onError() {

        }
    }

    private void onLikeStarClick(LikeStarInfo info, View r) {
        // Adds the target id as a query parameter to the activity URL before opening it in the web
        // view with an empty title.
        String url = AppHelper.buildUrlWithParams(info.getActiveUrl(), "target_id=" + targetUserId);
        WebViewActivity.startWithTitle(this, url, "");
    }

    private void bindLikeStar(LikeStarInfo info) {
        // Nothing is shown without an activity URL. The counter shows the viewer's like count when
        // it is positive, otherwise the text "Like".
        if (info == null || TextUtils.isEmpty(info.getActiveUrl())) return;
        viewBinding.header.likeStarActivity.setVisibility(View.VISIBLE);
        viewBinding.header.likeStarActivity.setOnClickListener(v -> onLikeStarClick(info, v));
        int like = info.getMyLike();
        if (like > 0) viewBinding.header.textLikeNum.setText(String.valueOf(like));
        else viewBinding.header.textLikeNum.setText("Like");
    }

    /**
     * The banner always starts with the avatar. Album images follow only for active accounts,
     * skipping entries with empty URLs. For example, an active user with two albums, one missing
     * its URL, gets [avatar, album1].
     */
    private void refreshAlbumBanner() {
        if (user == null) return;
        List<String> list = new ArrayList<>();
        list.add(user.getAvatar());
        if (!user.isDestroy() && user.getClosureTime() == 0
                && user.getAlbumList() != null && user.getAlbumList().size() > 0) {
            for (UserAlbumBean bean : user.getAlbumList()) {
                if (!TextUtils.isEmpty(bean.getImageUrl())) list.add(bean.getImageUrl());
            }
        }

        // The adapter is created only on the first call; later calls replace its data.
        if (viewBinding.header.imagesBanner.getAdapter() == null) {
            viewBinding.header.imagesBanner.setAdapter(new BannerImageAdapter<String>(list) {
                @Override
                public void onBindView(BannerImageHolder holder, String data, int position, int size) {
                    // Glide loads are skipped once the activity is finishing or destroyed, since
                    // the banner can bind pages after close.
                    if (isFinishing() || isDestroyed()) return;
                    holder.imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    GlideHelper.withView(holder.itemView).load(data)
                            .apply(new com.bumptech.glide.request.RequestOptions()
                                    .placeholder(R.color.image_preload_color_user_album)
                                    .error(R.color.image_preload_color_user_album)
                                    .skipMemoryCache(false))
                            .into(holder.imageView);
                }
            });
        } else {
            viewBinding.header.imagesBanner.setDatas(list);
        }

        // The listener is replaced on every refresh so clicks index into the list just built.
        viewBinding.header.imagesBanner.setOnBannerListener((data, position) -> onBannerClick(list, data, position));
    }

    private void onBannerClick(List finalList, Object data, int position) {
        // && binds tighter than ||, so the editable album viewer opens for the owner, or for a
        // super admin viewing a non-super user; everyone else gets the read-only viewer.
        if (isSelf || AppHelper.isSuperAdmin() && !user.isSuper()) {
            PhotoViewActivity.startUserAlbumForResult(this, finalList, position);
        } else {
            PhotoViewActivity.startWithImages(this, finalList, position, true);
        }
    }

    public void showPropPopup(BackPacket packet) {
        if (packet == null) return;
        // The popup dialog is created once and reused for later medal clicks.
        if (propPopup == null) {
            propPopup = new MedalShowDialog(this);
        }

        // SVGA medals animate with the owner's nickname (empty if not loaded); others show the
        // static shop image.
        if (!TextUtils.isEmpty(packet.getSvga())) {
            propPopup.showSvgaMedal(packet.getSvga(), packet.getCustomImage(),
                    user == null ? "" : user.getNickname(), 0);
        } else {
            propPopup.showStaticMedal(packet.getShop_show(), packet.getCustomImage());
        }
    }

    public void updateMedals(ArrayList<BackPacket> medals) {
        showMedals(medals);
    }

    private void reportUser() {
        FeedBackActivity.startForReport(this, "2", "4", targetUserId, "");
    }

    @Override
    public void getRoomUserType(int type) {
    }

    /**
     * Attaches the effect container and a play listener to the manager. The container shows when
     * an effect starts. It hides when an effect is skipped, and the floating animation resumes
     * then. The Kotlin Unit result is returned as null.
     */
    private Unit registerEffectCallback() {
        var container = viewBinding.mEffectContainer;
        var listener = new BigEffectAnimManager.AnimPlayListener() {
            @Override
            public void onStarted(BigEffect effect) {
                viewBinding.mEffectContainer.setVisibility(View.VISIBLE);
            }

            @Override
            public void onSkipped() {
                viewBinding.mEffectContainer.setVisibility(View.GONE);
                playFloatingSvga();
            }
        };
        effectAnimator.play(container, listener);
        return null;
    }

    /**
     * URL of the current packet's floating SVGA, set by onBackPacket and read by playFloatingSvga.
     */
    private String svgaUrl;
    /**
     * Shows and starts each decoded floating animation unless the binding is gone. Decode errors
     * are ignored.
     */
    private SVGAParser.ParseCompletion floatingSvgaCallback = new SVGAParser.ParseCompletion() {
        @Override
        public void onComplete(SVGAVideoEntity videoItem) {
            if (viewBinding == null) return;

            var drawable = new SvgaDrawable(videoItem);
            viewBinding.floatingScreenSvga.setImageDrawable(drawable);
            viewBinding.floatingScreenSvga.startAnimation();
        }

        @Override
        public void onError() {

        }
    };

    /**
     * Builds a full-screen effect from the packet SVGA. Paired packets with both avatars fill the
     * sender and receiver slots; otherwise the profile avatar is the sender. The floating
     * animation is hidden so the two do not overlap.
     */
    public void playPacketEffect(BackPacket packet) {
        if (packet == null || TextUtils.isEmpty(packet.getSvga())) return;
        BigEffect effect = new BigEffect();
        effect.setEffectPath(packet.getSvga());
        if (packet.getBindInfo() == null || TextUtils.isEmpty(packet.getBindInfo().getLeft_avatar())
                || TextUtils.isEmpty(packet.getBindInfo().getRight_avatar())) {
            if (user != null) effect.setDynamicSender(user.getAvatar());
        } else {
            effect.setDynamicSender(packet.getBindInfo().getLeft_avatar());
            effect.setDynamicReceiver(packet.getBindInfo().getRight_avatar());
        }
        effectAnimator.enqueue(effect, true);
        if (viewBinding != null) {
            viewBinding.floatingScreenSvga.setVisibility(View.GONE);
            viewBinding.floatingScreenSvga.clearAnimation();
        }
    }

    /**
     * Sizes the floating view from the screen width. For example, a 1080 px width gives (int)(1080
     * × 1.7787) = 1920 px.
     */
    private void adjustSvgaHeight() {
        var layoutParams = viewBinding.floatingScreenSvga.getLayoutParams();
        layoutParams.height = (int) (DisplayUtils.getScreenWidth() * 1.7787F);
        viewBinding.floatingScreenSvga.setLayoutParams(layoutParams);
    }

    private void refreshPostList() {
        // The posts page sits at index 2 in LTR layouts and at index 0 in RTL layouts, the mirror
        // of the info page.
        int postIndex;
        if (AppHelper.isRtlLayout()) {
            postIndex = 0;
        } else {
            postIndex = 2;
        }
        Fragment fragment = tabAdapter.getPage(postIndex);
        if (fragment instanceof UserPostListFragment) {
            ((UserPostListFragment) fragment).refreshCommunityInfo();
        }
    }

    /**
     * Shows and decodes the floating SVGA when a URL exists and the screen is not paused. The view
     * setup runs only once.
     */
    private void playFloatingSvga() {
        if (TextUtils.isEmpty(svgaUrl)) return;
        if (isPaused) return;
        viewBinding.floatingScreenSvga.setVisibility(View.VISIBLE);

        if (!svgaLoaded) {
            svgaLoaded = true;
            // The height change is posted to the view's queue instead of being applied
            // immediately.
            viewBinding.floatingScreenSvga.post(this::adjustSvgaHeight);
            viewBinding.floatingScreenSvga.setLoops(0);
            viewBinding.floatingScreenSvga.setClearsAfterDetached(true);
            viewBinding.floatingScreenSvga.setClearsAfterStop(true);
        }

        try {
            var svgaParser = SVGAParser.shareParser();
            // A malformed URL is caught and printed, leaving the view visible but empty.
            var url = new URL(svgaUrl);
            svgaParser.decodeFromURL(url, floatingSvgaCallback);
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
    }

    private void onPickAvatar(View view) {
        // ALBUM_PICTURE routes the chosen image to the reset dialog's preview and to uploadPath.
        pickType = ALBUM_PICTURE;
        applyConfig(new PictureSelector2.PictureConfigBuilder.PictureConfigOptions().setMultiple(false).build());
    }

    private void onResetSubmit(int type, View view) {
        // An image is required before anything is sent. On submit, the dialog closes, the HUD
        // shows, and the upload carries the reset type on to resetAvatar.
        if (TextUtils.isEmpty(uploadPath)) {
            ToastUtils.show(this, R.string.evidence_of_violation);
            return;
        }
        if (resetAvatarDialog != null) resetAvatarDialog.dismiss();
        showHUD(getString(R.string.loading));
        if (mPresenter != null) mPresenter.uploadPhoto(uploadPath, type);
    }

    private void showResetDialog(int type) {
        // Clears any earlier pick so an old image cannot be submitted. The confirm label depends
        // on the type: 1 for user info, otherwise room info.
        uploadPath = "";
        View v = View.inflate(this, R.layout.dialog_super_admin_reset_avatar, null);
        resetAvatarImage = v.findViewById(R.id.select_img);
        resetAvatarDialog = new ConfirmDialog.Builder()
                .setCustomView(v)
                .setCancelVisible(true)
                .build(this);
        resetAvatarImage.setOnClickListener(this::onPickAvatar);
        resetAvatarDialog.setConfirmNoDismissRes(type == 1 ? R.string.reset_info : R.string.reset_room_info,
                v1 -> onResetSubmit(type, v1));
        resetAvatarDialog.show();
    }

    private void onBanAvatarClick(View v) {
        pickMediaForBan();
    }

    /**
     * Validates in order that a reason is selected, the description is not blank, and evidence is
     * attached. It then uploads the video or photo with type 1, which uploadSuccess turns into a
     * warning.
     */
    private void submitWarning(BannedTypeSelectAdapter adapter, View v) {
        String id = adapter.getSelectedId();
        String content = reasonEdit.getEditableText().toString();
        if (id.isEmpty()) {
            ToastUtils.show(this, R.string.super_admin_operation_reason_hint);
            return;
        }
        if (content.trim().isEmpty()) {
            ToastUtils.show(this, R.string.super_admin_operation_reason_description_hint);
            return;
        }
        if (selectedMedia == null) {
            ToastUtils.show(this, R.string.evidence_of_violation);
            return;
        }
        if (banDialog != null) banDialog.dismiss();
        showHUD(getString(R.string.loading));
        if (selectedMedia.isVideo()) {
            if (mPresenter != null) mPresenter.uploadVideo(1, selectedMedia.getPath(), id, content);
        } else {
            if (mPresenter != null) mPresenter.uploadPhoto(1, selectedMedia.getPath(), id, content);
        }
    }

    private void showBanDialog() {
        selectedMedia = null;
        // Operation times are refreshed before the dialog opens; submitBan reads them to check the
        // one-hour window.
        CacheManager.getInstance().refreshOperateTimes();
        View v = View.inflate(this, R.layout.dialog_super_admin_confirm_edit2, null);
        RecyclerView recycler = v.findViewById(R.id.recycler);
        banImage = v.findViewById(R.id.select_img);
        reasonEdit = v.findViewById(R.id.reason_description);
        BannedTypeSelectAdapter adapter = new BannedTypeSelectAdapter(false);
        adapter.setNewInstance(Catalogs.getBannedTypes());
        recycler.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter2, view, position) -> {
            // Selection is kept as a single id in the adapter, and a full refresh redraws the
            // highlight.
            adapter.setSelectedId(adapter.getData().get(position).getId());
            adapter.notifyDataSetChanged();
        });
        banImage.setOnClickListener(this::onBanAvatarClick);
        banDialog = new ConfirmDialog.Builder()
                .setCustomView(v)
                .setCancelVisible(true)
                .build(this);
        // The dialog offers two actions that share validation: warning (type 1) and ban (type 2).
        banDialog.setConfirmNoDismissRes(R.string.warning, v1 -> submitWarning(adapter, v1));
        banDialog.setConfirmCenterNoDismiss(R.string.super_admin_operation_banned_id, v1 -> submitBan(adapter, v1));
        banDialog.show();
    }

    private void submitBan(BannedTypeSelectAdapter adapter, View v) {
        String id = adapter.getSelectedId();
        String content = reasonEdit.getEditableText().toString();
        boolean firstMissed = true;
        Map<String, Long> operateTime = CacheManager.getInstance().getOperateTimes();
        // firstMissed stays true only when the map exists, holds this user, and the last recorded
        // time is at most 3600 seconds ago. For example, a record from 1000 seconds ago keeps it
        // true, while one from 4000 seconds ago clears it.
        if (operateTime == null || !operateTime.containsKey(user.getUserId())
                || DateUtils.currentSeconds() - operateTime.get(user.getUserId()) > 3600) {
            firstMissed = false;
        }
        if (user == null) return;
        // For targets with an SVIP level above 0, a ban is refused with the warning_first toast
        // unless firstMissed is true.
        if (user.getSVip() > 0 && !firstMissed) {
            ToastUtils.show(this, R.string.warning_first);
            return;
        }
        // Uses the same validation order as submitWarning, then uploads with type 2 so
        // uploadSuccess issues the ban.
        if (id.isEmpty()) {
            ToastUtils.show(this, R.string.super_admin_operation_reason_hint);
            return;
        }
        if (content.trim().isEmpty()) {
            ToastUtils.show(this, R.string.super_admin_operation_reason_description_hint);
            return;
        }
        if (selectedMedia == null) {
            ToastUtils.show(this, R.string.evidence_of_violation);
            return;
        }
        if (banDialog != null) banDialog.dismiss();
        showHUD(getString(R.string.loading));
        if (selectedMedia.isVideo()) {
            if (mPresenter != null) mPresenter.uploadVideo(2, selectedMedia.getPath(), id, content);
        } else {
            if (mPresenter != null) mPresenter.uploadPhoto(2, selectedMedia.getPath(), id, content);
        }

    }

    /**
     * Dispatches a menu choice by the item ids assigned in showOptionsMenu. It returns null as the
     * Kotlin Unit the dialog listener expects.
     */
    private Unit onMenuItemClicked(MenuItem menuItem) {
        switch (menuItem.getId()) {
            case 1:
                DialogUtils.showSimpleConfirm(this, getString(R.string.friend_cancel_hint), this::onCancelFriendConfirmed);
                break;
            case 2:
                if (mPresenter != null) mPresenter.follow(user.getUserId(), false);
                break;
            case 3:
                TextInfoEditActivity.Companion.startFromActivity(this, getString(R.string.remark),
                        TextUtils.isEmpty(user.getRemarkName()) ? user.getNickname() : user.getRemarkName(), "", 25);
                // Opens the remark editor prefilled with the current remark, or with the nickname
                // when there is none, and adds the target as an IM friend.
                TencentImManager.Companion.getInstance().addFriend(targetUserId);
                break;
            case 4:
                showResetDialog(1);
                break;
            case 5:
                // The ban dialog opens when the flag ends up false. For super admins, or when user
                // is null, it opens directly. Viewers above SVIP level 9 can ban targets whose
                // SVIP level is 3 or below; others get a toast. Remaining viewers can ban only
                // targets whose wealth, charm and active levels are all 5 or below; others get a
                // toast.
                boolean canAddToBlacklist = true;
                if (!AppHelper.isSuperAdmin() && user != null) {
                    if (RoomBadgeUtils.getSvipLevel() > 9) {
                        if (user.getSVip() > 3)
                            ToastUtils.show(this, R.string.server_error_code467);
                        else
                            canAddToBlacklist = false;
                    } else {
                        boolean otherLevel = user.getWealthLevel() > 5 || user.getCharmLevel() > 5 || user.getActiveLevel() > 5;
                        if (otherLevel)
                            ToastUtils.show(this, R.string.other_user_level_limit_operation);
                        else
                            canAddToBlacklist = false;
                    }
                } else {
                    canAddToBlacklist = false;
                }
                if (canAddToBlacklist) break;
                showBanDialog();
                break;
            case 6:
                DialogUtils.showSimpleConfirm(this, getString(R.string.broadcast_banned_tips), this::onBanBroadcastConfirmed);
                break;
            case 7:
                showResetDialog(2);
                break;
            case 8:
                reportUser();
                break;
            case 9:
                // The guard skips the request while one is already pending; the flag is raised
                // right after sending.
                if (isBlocked) break;
                mPresenter.removeFromBlack(targetUserId);
                isBlocked = true;
                break;
            case 10:
                if (isBlocked) break;
                // Joins the five block hint strings with newlines into one confirmation message.
                SpannableStringBuilder builder = new SpannableStringBuilder();
                builder.append(getString(R.string.block_user_detail_hint)).append("\n")
                        .append(getString(R.string.block_user_detail_hint1)).append("\n")
                        .append(getString(R.string.block_user_detail_hint2)).append("\n")
                        .append(getString(R.string.block_user_detail_hint3)).append("\n")
                        .append(getString(R.string.block_user_detail_hint4));
                DialogUtils.showSimpleConfirm(this, builder.toString(), this::onAddBlackConfirmed);
                break;
            case 11:
                // The second part of the confirmation message is formatted with "10".
                String msg = getString(R.string.activate_game_privileges_tips1)
                        + StringFormats.formatResource(R.string.activate_game_privileges_tips2, "10");
                DialogUtils.showConfirmFragment(false, true, msg, getSupportFragmentManager(), this::onActivateGameConfirmed);
                break;
            case 12:
                if (mPresenter != null) mPresenter.banSquare(targetUserId);
                break;
            default:
                break;
        }
        return null;
    }

    /**
     * Destroyed accounts offer only cancel-friend and unfollow. Other accounts get role-dependent
     * staff actions, friend actions, report, and a blacklist add or remove toggle.
     */
    private void showOptionsMenu() {
        if (user == null) return;
        List<MenuItem> items = new ArrayList<>();

        if (user.isDestroy()) {
            if (user.isFriend())
                items.add(new MenuItem(1, R.string.friend_cancel));
            if (user.isFollow())
                items.add(new MenuItem(2, R.string.user_data_cancel_follow));
        } else {
            boolean isSuperAdmin = AppHelper.isSuperAdmin();
            boolean isAreaAdmin = AppHelper.isAreaAdmin();
            // && binds tighter than ||, so game activation appears for agents when the target's
            // gamePower is 1, or for any super admin.
            if (AppHelper.isAgent() && user.isGamePower() == 1 || isSuperAdmin)
                items.add(new MenuItem(11, R.string.activate_game_privileges));
            if (user.isFriend()) {
                items.add(new MenuItem(3, R.string.remark));
                items.add(new MenuItem(1, R.string.friend_cancel));
            }
            if (!user.isSuper() && (isSuperAdmin || isAreaAdmin))
                items.add(new MenuItem(4, R.string.reset_info));
            if (!user.isSuper() && (isSuperAdmin || RoomBadgeUtils.getSvipLevel() > 8))
                items.add(new MenuItem(5, R.string.super_admin_operation_banned_id));
            if (isSuperAdmin) {
                items.add(new MenuItem(6, R.string.broadcast_banned));
                items.add(new MenuItem(12, R.string.ban_square));
            }
            if (!user.isSuper() && (isSuperAdmin || isAreaAdmin))
                items.add(new MenuItem(7, R.string.reset_room_info));
            items.add(new MenuItem(8, R.string.report));
            // Non-super targets get remove-from-blacklist when already blocked, otherwise
            // add-to-blacklist.
            if (!user.isSuper())
                items.add(user.isBlack() ? new MenuItem(9, R.string.remove_from_black_list)
                        : new MenuItem(10, R.string.add_black_list));
        }

        // No dialog is shown when no item applies.
        if (items.isEmpty()) return;
        MenuPickerDialog dialog = MenuPickerDialog.create(items);
        dialog.setItemListener(this::onMenuItemClicked);

        dialog.show(getSupportFragmentManager(), "menu");

        menuVisible = true;
    }
}
