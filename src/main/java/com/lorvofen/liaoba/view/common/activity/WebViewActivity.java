/*
 * Hosts a web page in a BridgeWebView and lets the page's JavaScript call native screens and
 * actions through named bridge handlers. The static start methods launch this activity only when
 * the URL's host is in a whitelist. That whitelist is built once from a string-array resource
 * merged with a stored preference set. onInitView trims the URL, appends language, client version
 * and the current room id, plus user id and token only for whitelisted hosts, then loads it and
 * registers the handlers. Handlers parse the page's JSON and open screens, start shares or pick
 * media. Results return through onActivityResult, the picture-selector callback and the
 * presenter's view callbacks, some of which call page JavaScript back through loadUrl. Game-screen
 * mode, read from the game_screen_state query parameter, drops the toolbar, covers the page until
 * it loads, and reacts to EventBus ItemInfo commands.
 */
package com.lorvofen.liaoba.view.common.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.collection.ArraySet;

import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.lorvofen.base.widget.CommonToolbar;
import com.lorvofen.liaoba.api.H5constant;
import com.lorvofen.liaoba.bean.Banner;
import com.lorvofen.liaoba.bean.ChatRoom;
import com.lorvofen.liaoba.bean.CommonShareBean;
import com.lorvofen.liaoba.bean.community.TopicBean;
import com.lorvofen.liaoba.bean.mine.TransferAccountsAgentInfo;
import com.lorvofen.liaoba.common.base.BaseApplication;
import com.lorvofen.liaoba.common.jsbridge.BridgeWebView;
import com.lorvofen.liaoba.databinding.ActivityWebViewBinding;
import com.lorvofen.liaoba.model.common.WebViewLogic;
import com.lorvofen.liaoba.presenter.common.impl.WebViewPresenterImp;
import com.lorvofen.liaoba.presenter.common.interfaces.WebViewContract;
import com.lorvofen.liaoba.tencentIM.TencentImManager;
import com.lorvofen.liaoba.view.chatRoom.view.live.LiveRoomController;
import com.lorvofen.liaoba.view.community.activity.PostCreateActivity;
import com.lorvofen.liaoba.view.community.activity.PostDetailActivity;
import com.lorvofen.liaoba.view.community.activity.TopicDetailActivity;
import com.lorvofen.liaoba.view.games.sheep.GameSheepMatchActivity;
import com.lorvofen.liaoba.view.group.activity.GroupInfoDetailsActivity;
import com.lorvofen.liaoba.view.main.activity.ChoseUserActivity;
import com.lorvofen.liaoba.view.main.activity.FamilyDetailsActivity;
import com.lorvofen.liaoba.view.main.activity.FamilySquareActivity;
import com.lorvofen.liaoba.view.main.activity.MainActivity;
import com.lorvofen.liaoba.view.main.activity.MatchActivity;
import com.lorvofen.liaoba.view.mine.activity.CoupleHouseActivity;
import com.lorvofen.liaoba.view.mine.activity.CoupleProposeActivity;
import com.lorvofen.liaoba.view.mine.activity.CpPrivilegeActivity;
import com.lorvofen.liaoba.view.mine.activity.GameLevelDetailActivity;
import com.lorvofen.liaoba.view.mine.activity.PropMallActivity;
import com.lorvofen.liaoba.view.mine.activity.SVIPDetailActivity;
import com.lorvofen.liaoba.view.mine.activity.SubsPremiumDetailsActivity;
import com.lorvofen.liaoba.view.mine.activity.TransferAccountsActivity;
import com.lorvofen.liaoba.view.mine.activity.UserDetailActivity;
import com.lorvofen.starvoice.R;

import analytics.AnalyticsTracker;

import ec.DefaultHandler;
import ec.JsCallback;

import chatroom2.ChatRoomManager;

import app.dialog.ShareDialog;

import app.bean.ItemInfo;

import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import media.MediaPathUtils;
import picture.PictureSelector2;

import app.catalog.AppNavigator;
import app.catalog.LiveRoomLauncher;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import permission.ChatContract;

import popup.ShareChannelDialog;

import app.notification.ChatRoomNavigator;
import app.notification.RoomUserApi;

import app.rtc.RtcChannelController;

import app.share.ShareHelper;
import app.share.ShareTarget;

import app.chatroom.dialog.TipsDialog;

import sb.NetworkUtils;
import toast.ToastUtils;

import app.util.AppHelper;
import app.util.DeviceHelper;
import app.util.FileHelper;
import util.PreferenceStore;
import app.util.ResourceUtils;
import app.util.RoomBadgeUtils;
import app.util.StringFormats;

/**
 * 通用WebView Activity
 */
public class WebViewActivity
        extends ModelVBPictureSelectorActivity<ActivityWebViewBinding, WebViewLogic, WebViewPresenterImp>
        implements WebViewContract.View {

    /**
     * Assigned from the view binding in onInitView; configureWebSettings, setupWebClients and
     * bindJsHandlers all dereference it, so it must be set before any of them runs.
     */
    BridgeWebView webView;
    /**
     * Gates both the toolbar setup in onInitView and the title updates from onReceivedTitle;
     * nothing in this class assigns it after initialisation.
     */
    protected boolean showToolbar = true;
    /**
     * Read from the "resetTitle" extra and defaulting to true; startWithoutTitleReset passes false
     * so the title given by the caller is not replaced by the page's own title.
     */
    private boolean resetTitle = true;
    private final int pendingType = 0;
    /**
     * 安全性检测集
     */
    static private Set<String> hostWhitelist;
    /**
     * Holds the trimmed intent URL without the parameters appended in onInitView, so the
     * "user_id=" and "token=" checks in appendParamsAndChooseUser see only what the caller passed.
     * appendParamsAndChooseUser later rewrites it, and it is the link sent in share messages.
     */
    private String currentUrl;
    /**
     * Captured from currentUrl the first time appendParamsAndChooseUser gets past its checks, so
     * every later call rebuilds from the same base instead of stacking parameters onto an already
     * extended URL.
     */
    private String shareBaseUrl;
    /**
     * Set together with shareBanner by the activityToim handler; at least one of them must be
     * non-empty to open the user picker, and the title must be non-empty for the share to be sent.
     */
    private String shareTitle;
    private String shareBanner;
    ValueCallback<Uri> uploadMessage;
    /**
     * Holds the WebView's pending file-chooser callback from onShowFileChooser until
     * onActivityResult with request code 0 answers it; it is cleared after answering so the
     * callback is used exactly once.
     */
    ValueCallback<Uri[]> uploadMessageAboveL;
    /**
     * Invitation-code share helper, created lazily in getShareImage and then reused; once it has a
     * link, Facebook and Messenger shares start directly from it without asking the presenter for
     * an image again.
     */
    private ShareHelper shareHelper;
    /** The room invitation's share, apart from the invitation code's, built for each share with its text and link. */
    private ShareHelper roomShareHelper;
    /**
     * Low-balance dialog, created on the first noMoney call and reused afterwards; a later call
     * shows it again only if it is not already showing.
     */
    private TipsDialog pickerDialog = null;
    /**
     * Game voice-channel controller, created lazily by showGameDialog, muted, unmuted or left by
     * game events, and released and nulled in finish.
     */
    private RtcChannelController shareDialog;

    /**
     * Becomes true only through parseGameScreenState; it decides whether the toolbar is built,
     * whether the game overlay is shown and whether game events are handled.
     */
    private boolean isGameScreen = false;
    /**
     * Lower and upper video length limits in whole seconds, overwritten by every selectMedia call
     * and checked by checkAndUploadVideo.
     */
    private int minVideoSeconds = 5;
    private int maxVideoSeconds = 30;
    /**
     * Set after a room-invite share starts so the page reloads when the user comes back from the
     * share target; jsShare clears it whenever it opens the channel dialog.
     */
    private boolean needReloadOnResume = false;

    /**
     * Each name registered here is a function the page can call with a JSON string; onDestroy
     * removes the same names one by one, so a handler added here also needs a matching
     * removeHandler there. onInitView calls this right after issuing loadUrl.
     */
    private void bindJsHandlers() {
        // Optional service_id and service_name select a chat with a specific account; without
        // service_id the generic contact screen opens.
        webView.registerHandler("contactStarSecretary", this::jsContactCustomerService);
        //查看用户信息 需要传user_id
        webView.registerHandler("userDetails", this::jsUserDetails);
        //查看群组信息 需要传group_id
        webView.registerHandler("GroupDetails", this::jsGroupDetails);
        //加入房间 需要传room_id
        webView.registerHandler("joinRoom", this::jsJoinRoom);
        //进入直播间，需要传room_id
        webView.registerHandler("joinLiveRoom", this::jsJoinLiveRoom);
        // Optional index and share_content; the index is reported to the server as soon as the
        // dialog opens.
        webView.registerHandler("Share", this::jsShare);
        //关闭当前界面 无需传参
        webView.registerHandler("finish", this::jsFinish);
        // Takes no data and opens the account detail screen.
        webView.registerHandler("toCharge", this::jsToCharge);
        //余额不足提醒
        webView.registerHandler("noMoney", this::jsNoMoney);
        //邀请码分享
        webView.registerHandler("SelectShareMethod", this::jsSelectShareMethod);
        // Only logs an analytics event; no native screen or callback is involved.
        webView.registerHandler("InviteCodeFilledHandle", (data, callback) ->
                AnalyticsTracker.getInstance().logEventBundle("SC_APP_MyInvitor_Successed", null));
        //预约平台活动 需要携带活动id
        webView.registerHandler("ActivitySubscription", this::jsActivitySubscription);
        // Reads post_id, topic_id, topic_title, content and is_create to pick between creating a
        // post and opening a post or topic.
        webView.registerHandler("toCommunity", this::jsToCommunity);
        // Opens the prop mall with the fixed tab argument 7 and ignores the page's data.
        webView.registerHandler("toSpecialRelationship", this::jsToSpecialRelationship);
        //去家族首页
        webView.registerHandler("toGuild", this::jsToGuild);
        //查看家族详情 需要传guild_id
        webView.registerHandler("toGuildDetail", this::jsToGuildDetail);
        //邀请好友
        webView.registerHandler("toInvite", this::jsToInvite);
        // 选择图片或视频
        webView.registerHandler("selectMedia", this::jsSelectMedia);
        // Expects title, banner and param; it leads to picking users in ChoseUserActivity and then
        // sending them a share message.
        webView.registerHandler("activityToim", this::jsActivityToIm);
        //user_id 用户id
        webView.registerHandler("toCoupleHouse", this::jsToCoupleHouse);
        //user_id 用户id
        webView.registerHandler("toCouplePrivilege", this::jsToCouplePrivilege);
        //无参数 求婚
        webView.registerHandler("toCoupleProposal", this::jsToCoupleProposal);
        // Only game_type 1 or 2 opens the match screen; any other value is ignored.
        webView.registerHandler("gameMatch", this::jsGameMatch);
        // Any positive game_type opens the room match screen.
        webView.registerHandler("roomGameMatch", this::jsRoomGameMatch);
        //无参数
        webView.registerHandler("goToPopular", this::jsGoToPopular);
        //参数 channel_id
        webView.registerHandler("joinChannel", this::jsJoinChannel);
        //参数 credit4
        webView.registerHandler("toProxyTransfer", this::jsToProxyTransfer);
        //参数 game_type, h5_type
        webView.registerHandler("toRoomOpenGame", this::jsToRoomOpenGame);
        //参数 url, is_gold
        webView.registerHandler("toBaishunGame", this::jsToBaishunGame);
        // These three take no routing beyond their own JSON: a subscription page, a page chosen by
        // open_type, and a share dialog for a given url.
        webView.registerHandler("toSubscriptionPage", this::jsToSubscriptionPage);
        webView.registerHandler("toOpenPage", this::jsToOpenPage);
        webView.registerHandler("shareToWhatsApp", this::jsShareToWhatsApp);
        //获取设备信息
        webView.registerHandler("getDeviceInfo", this::jsGetDeviceInfo);


    }

    /**
     * Receives bridge messages that match no registered name; it ignores them and never calls the
     * callback.
     */
    class DefaultJsHandler extends DefaultHandler {

        @Override
        public void handle(String data, JsCallback jsCallback) {

        }

    }


    /**
     * Keeps the bridge client's behaviour for page events and only changes how non-web URLs are
     * routed.
     */
    class AppWebViewClient extends com.lorvofen.liaoba.common.jsbridge.BridgeWebViewClient {

        public AppWebViewClient(BridgeWebView webView) {
            super(webView);
        }

        @Override
        public void onPageFinished(WebView webView, String url) {
            super.onPageFinished(webView, url);
        }

        @Override
        public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
            super.onReceivedError(webView, errorCode, description, failingUrl);

        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {

            try {
                if (url.startsWith("intent://")) {
                    try {
                        Intent intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
                        intent.addCategory("android.intent.category.BROWSABLE");
                        intent.setComponent(null);
                        intent.setSelector(null);
                        if (getPackageManager().queryIntentActivities(intent, 0).size() > 0) {
                            startActivityIfNeeded(intent, -1);
                        }
                        return true;
                    } catch (URISyntaxException e) {
                        e.printStackTrace();
                    }
                }
                if (!url.startsWith("http") && !url.startsWith("yy://")) {
                    try {
                        Intent viewIntent = new Intent("android.intent.action.VIEW", Uri.parse(url));
                        viewIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(viewIntent);
                    } catch (Exception e2) {
                        e2.printStackTrace();
                    }
                    return true;
                }
            } catch (Exception e3) {
                e3.printStackTrace();
                Log.e("webview_error", "没有找到第三方应用");
            }
            return super.shouldOverrideUrlLoading(view, url);
        }
    }

    /**
     * Runs on the UI thread via onProgressChanged. Values from 0 to 99 show the bar, 100 hides it
     * and ends loading, and anything outside 0 to 100 is ignored.
     */
    private void updateProgress(int progress) {
        if (null != viewBinding) {
            if (progress >= 0 && progress < 100) {
                viewBinding.progressbarWebView.setProgress(progress);
                viewBinding.progressbarWebView.setVisibility(View.VISIBLE);
            } else if (progress == 100) {
                viewBinding.progressbarWebView.setProgress(100);
                viewBinding.progressbarWebView.setVisibility(View.GONE);

                // Brings back the toolbar's right view, the refresh icon, which onRefreshClick
                // hides until a load completes.
                if (commonToolbar != null)
                    commonToolbar.getRightView().setVisibility(View.VISIBLE);

                // The game overlay shown in onInitView covers the page only until the first load
                // reaches 100.
                if (isGameScreen && viewBinding.frGame.getVisibility() == View.VISIBLE)
                    viewBinding.frGame.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Reads the duration metadata in milliseconds and integer-divides it to whole seconds. Only
     * clips within [minVideoSeconds, maxVideoSeconds] are uploaded. A missing or unparsable
     * duration throws inside the try and produces the same limit toast as an out-of-range clip.
     */
    private void checkAndUploadVideo(Uri uri) {
        MediaMetadataRetriever mmr = new MediaMetadataRetriever();

        try {
            mmr.setDataSource(BaseApplication.appContext, uri);
            String duration = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);

            // With the default limits 5 and 30, 30999 ms becomes 30 s and passes, 31000 ms becomes
            // 31 s and fails, and 4999 ms becomes 4 s and fails.
            int videoTimeSecond = Integer.parseInt(duration) / 1000;

            if (videoTimeSecond > maxVideoSeconds || videoTimeSecond < minVideoSeconds) {
                ToastUtils.showToast(BaseApplication.appContext, StringFormats.formatResourceMessage(R.string.web_video_limit, minVideoSeconds, maxVideoSeconds));
                return;
            }

            // The HUD shown here is dismissed by uploadMediaSuccess at 100 percent or by
            // showErrorWithStatus.
            if (null != mPresenter) {
                showHUD(R.string.loading);
                mPresenter.uploadVideo(uri);

            }
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.showToast(BaseApplication.appContext, StringFormats.formatResourceMessage(R.string.web_video_limit, minVideoSeconds, maxVideoSeconds));
        } finally {
            try {
                mmr.release();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Sets isGameScreen only when the query parameter game_screen_state is exactly "1" and never
     * resets it. "?game_screen_state=true" passes getBooleanQueryParameter but fails the equality
     * check, so it stays false. Exceptions from parsing an unusual URI are swallowed and leave the
     * flag unchanged.
     */
    private void parseGameScreenState() {
        Intent intent = getIntent();
        String url = intent.getStringExtra("url");

        if (!TextUtils.isEmpty(url)) {
            try {
                Uri uri = Uri.parse(url);
                if (uri.getBooleanQueryParameter("game_screen_state", false)
                        && TextUtils.equals("1", uri.getQueryParameter("game_screen_state"))) {
                    isGameScreen = true;
                }
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * 跳转到WebViewActivity界面
     * 为确保安全有效,跳转之前需要检查白名单
     * @param context 上下文
     */
    public static void start(Context context, String url) {
        // A non-whitelisted or malformed URL returns silently; the caller gets no indication that
        // nothing was started.
        if(!isWhitelistedUrl(context,url))
            return ;
        Intent starter = new Intent(context, WebViewActivity.class);
        starter.putExtra("url", url);
        context.startActivity(starter);
    }

    /**
     * 跳转到WebViewActivity界面
     * 为确保安全有效,跳转之前需要检查白名单
     * @param context 上下文
     * @param title 标题
     */
    public static void startWithTitle(Context context,String url,String title){
        // Same whitelist gate as start, and additionally passes the toolbar title.
        if (!isWhitelistedUrl(context, url))
            return;
        Intent starter = new Intent(context, WebViewActivity.class);
        starter.putExtra("url", url);
        starter.putExtra("title", title);
        context.startActivity(starter);
    }


    /**
     * JavaScript and DOM storage are enabled because the bridge and the pages depend on them. File
     * and content access are on, but file URLs cannot reach other files or other origins. Mixed
     * HTTP and HTTPS content is loaded in compatibility mode, and media may autoplay without a
     * tap.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private void configureWebSettings() {
        WebSettings webSettings = webView.getSettings();
        webSettings.setDefaultTextEncodingName("utf-8");
        webSettings.setAllowFileAccess(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webSettings.setSupportZoom(false);
        webSettings.setUseWideViewPort(true);
        webSettings.setSupportMultipleWindows(false);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setGeolocationEnabled(true);
        webView.setDrawingCacheEnabled(true);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        // The geolocation database goes into an app-private directory named "geolocation", created
        // by getDir if absent.
        String dir = this.getDir("geolocation", Context.MODE_PRIVATE).getPath();
        webSettings.setGeolocationDatabasePath(dir);
        webSettings.setPluginState(WebSettings.PluginState.ON_DEMAND);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        // 设置支持内容访问
        webSettings.setAllowContentAccess(true);
        // 设置支持文件访问
        webSettings.setAllowFileAccessFromFileURLs(false);
        // 设置不阻止网络图像的加载
        webSettings.setBlockNetworkImage(false);

        // 设置混合内容模式，允许 HTTP 和 HTTPS 混合内容
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);

        // 媒体播放无需用户手势
        webSettings.setMediaPlaybackRequiresUserGesture(false);

        // Clients are installed here, before onInitView calls loadUrl, so progress, title and URL
        // routing apply from the first request.
        setupWebClients();

    }

    /**
     * 跳转并传参
     * 跳转到WebViewActivity界面,携带shareInfo分享的信息
     * 为确保安全有效,跳转之前需要检查白名单
     * @param context ,上下文 url链接,标题 title, shareInfo分享的信息
     */
    public static void startWithShareInfo(Context context, String url, String title, Banner.ShareInfo shareInfo) {
        // Same whitelist gate, and additionally carries a Banner.ShareInfo under "share_info".
        if(!isWhitelistedUrl(context,url))
            return ;
        Intent starter = new Intent(context, WebViewActivity.class);
        starter.putExtra("url", url);
        starter.putExtra("title", title);
        starter.putExtra("share_info", shareInfo);
        context.startActivity(starter);
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void setupWebClients() {
        // The bridge client routes URLs, the default handler absorbs unregistered messages, and
        // the chrome client drives progress, title and file selection.
        webView.setWebViewClient(new AppWebViewClient(webView));
        webView.setDefaultHandler(new DefaultJsHandler());
        webView.setWebChromeClient(new WebChromeClient() {

            private void reportProgress(int progress) {
                updateProgress(progress);
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
                                             WebChromeClient.FileChooserParams fileChooserParams) {
                // The WebView's callback is kept and the method returns true, which commits this
                // activity to calling it. openFileChooser always asks for images only, and the
                // chooser parameters from the page are not used.
                uploadMessageAboveL = filePathCallback;
                WebViewActivity.this.openFileChooser();
                return true;
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // Progress is posted to the UI thread before touching the progress bar and
                // toolbar.
                runOnUiThread(() -> reportProgress(newProgress));

            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // The page title replaces the toolbar title only when a toolbar exists,
                // showToolbar is true and the launcher did not turn off resetTitle.
                if (commonToolbar != null && showToolbar && resetTitle) {
                    commonToolbar.setToolbarTitle(title);
                }
            }
        });
    }

    /**
     * 判断当前URL是否在白名单范围
     * @param context
     * @param url
     */
    public static boolean isWhitelistedUrl(Context context,String url){
        //静态加载所有的白名单
        if(null == hostWhitelist||hostWhitelist.isEmpty()) {
            // The set is built lazily and cached in a static field shared by all instances; it is
            // rebuilt only while null or empty. It is the union of the R.array.host_whitelist
            // resource and the "host_whitelist" preference set, so later changes to the preference
            // are not seen once the set is filled.
            hostWhitelist = new ArraySet<>(java.util.Arrays.asList(ResourceUtils.getStringArray2(context,R.array.host_whitelist)));
            //合并Host表+默认表
            hostWhitelist.addAll(PreferenceStore.getInstance().getStringSet("host_whitelist"));
        }
        //转换url到Host
        URI  uri;
        try {
            // URI.create throws IllegalArgumentException for malformed input, which counts as not
            // whitelisted.
            uri = URI.create(url);
        } catch (IllegalArgumentException e) {
            return false;
        }
        //检查当前host是否存在
        return hostWhitelist.contains(uri.getHost());
    }

    /**
     * Same whitelist gate, and additionally stores the boolean under the "is_share" extra.
     */
    public static void startWithShare(Context context, String url, boolean isLogin) {
        if(!isWhitelistedUrl(context,url))
            return;
        Intent starter = new Intent(context, WebViewActivity.class);
        starter.putExtra("url", url);
        starter.putExtra("is_share", isLogin);
        context.startActivity(starter);
    }

    /**
     * Shows a toast and returns false when offline; it gates the first load, the refresh button
     * and the reload in onResume.
     */
    private boolean checkNetwork() {
        if (!NetworkUtils.isConnected(BaseApplication.getInstance())) {
            ToastUtils.showToast(this, R.string.check_network_hint);
            return false;
        }
        return true;
    }

    /**
     * Launches with a fixed title by setting resetTitle to false, so page titles do not overwrite
     * it.
     */
    public static void startWithoutTitleReset(Context context, String url, String title) {
        if(!isWhitelistedUrl(context,url))
            return;
        Intent starter = new Intent(context, WebViewActivity.class);
        starter.putExtra("url", url);
        starter.putExtra("title", title);
        starter.putExtra("resetTitle", false);
        context.startActivity(starter);
    }

    /**
     * Reuses one controller across joins so mute, unmute and leave events act on the same channel;
     * it is released in finish.
     */
    private void showGameDialog(String channelId, String params) {
        if (shareDialog == null) {
            shareDialog = new RtcChannelController(this);
        }
        shareDialog.joinChannel(channelId, params);
    }

    private void shareInviteCode(ShareTarget target, String code) {
        // The invite card is inflated without a parent and is never attached to a window.
        View shareView = View.inflate(this, R.layout.view_invite_code, null);
        TextView inviteView = shareView.findViewById(R.id.invite_code);
        ImageView bgImg = shareView.findViewById(R.id.bg_img);
        String lang = AppHelper.getLanguageCode();
        // Arabic and Turkish get their own backgrounds, and both "in" and "id", the legacy and
        // current codes for Indonesian, share one; every other language keeps the layout's default
        // image.
        switch (lang) {
            case "ar":
                bgImg.setImageDrawable(ResourceUtils.getDrawableFor(this, R.drawable.invite_ar));
                break;
            case "in":
            case "id":
                bgImg.setImageDrawable(ResourceUtils.getDrawableFor(this, R.drawable.invite_in));
                break;
            case "tr":
                bgImg.setImageDrawable(ResourceUtils.getDrawableFor(this, R.drawable.invite_tr));
                break;
        }
        inviteView.setText(code);
        // Measuring with UNSPECIFIED gives the card its natural size, and laying it out at that
        // size lets it be drawn into a bitmap for the presenter even though it is not on screen.
        shareView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        shareView.layout(0, 0, shareView.getMeasuredWidth(), shareView.getMeasuredHeight());
        shareView.setDrawingCacheEnabled(true);
        switch (target) {
            case WHATSAPP:
                // WhatsApp first needs image permission; on a grant shareToWhatsAppResult asks the
                // presenter for a saved image path.
                DeviceHelper.requestImagePermission(this, result -> shareToWhatsAppResult(shareView, code, result));
                break;
            case FACEBOOK:
                // With an existing helper that has a link, the share starts straight away.
                // Otherwise a HUD is shown and the presenter builds the image, and getShareImage
                // then creates or updates the helper.
                if (shareHelper != null && !TextUtils.isEmpty(shareHelper.getLink())) {
                    shareHelper.setTargetAndStart(target);
                } else {
                    showHUD(getString(R.string.loading));
                    if (null != mPresenter) {
                        mPresenter.getShareImgUrl(shareView, code, target);
                    }
                }
                // Logged even when no share actually starts, for example when the presenter is
                // null.
                AnalyticsTracker.getInstance().logEventBundle("SC_APP_Invitation_Shared_Facebook", null);
                break;
            // Handled like Facebook with its own analytics event; targets other than these three
            // do nothing.
            case FACEBOOK_MESSAGER:
                if (shareHelper != null && !TextUtils.isEmpty(shareHelper.getLink())) {
                    shareHelper.setTargetAndStart(target);
                } else {
                    showHUD(getString(R.string.loading));
                    if (null != mPresenter) {
                        mPresenter.getShareImgUrl(shareView, code, target);
                    }
                }
                AnalyticsTracker.getInstance().logEventBundle("SC_APP_Invitation_Shared_Messenger", null);
        }
    }

    /**
     * A denied microphone permission only shows a toast. A grant enables local audio and joins the
     * channel, using the event's url as the channel id and its label as parameters.
     */
    private void onRecordPermissionResult(ItemInfo data, boolean it) {
        if (!it) {
            ToastUtils.showToast(WebViewActivity.this, R.string.permission_apply_hint);
        } else {
            ChatRoomManager.getInstance().localAudioEnabled = true;
            showGameDialog(data.getUrl(), data.getLabel());
        }
    }

    /**
     * The toolbar back button walks the web history first and leaves the screen only when no
     * history remains.
     */
    private void onBackClick(View view) {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            onBackPressed();
        }
    }

    /**
     * The refresh icon hides itself and comes back when a reload reaches 100 in updateProgress; if
     * offline, only the network toast appears and the icon stays hidden.
     */
    private void onRefreshClick(View view) {
        view.setVisibility(View.GONE);
        if (checkNetwork() && webView != null) {
            webView.reload();
        }
    }

    /**
     * Opens right_url in a new WebViewActivity titled with the button text, subject to the same
     * whitelist gate.
     */
    private void onRightTextClick(String Url, String rText, View view) {
        startWithTitle(this, Url, rText);
    }

    private void jsFinish(String data, JsCallback jsCallback) {
        finish();
    }

    private void jsToCharge(String data, JsCallback jsCallback) {

        AppNavigator.openAccountDetail(this);

    }

    /**
     * Both listeners open the account detail screen; the first showing of the dialog uses
     * onCreditConfirm and every later showing uses onCreditCancel.
     */
    private void onCreditConfirm(String data) {
        AppNavigator.openAccountDetail(this);
    }

    private void onCreditCancel(String data) {
        AppNavigator.openAccountDetail(this);
    }

    private void jsNoMoney(String data, JsCallback jsCallback) {
        if (pickerDialog == null) {
            pickerDialog = new TipsDialog(this);
            pickerDialog.showResId(R.string.mine_credit_is_running_hint, this::onCreditConfirm);
        } else {
            if (!pickerDialog.isShowing()) {
                pickerDialog.showResId(R.string.mine_credit_is_running_hint, this::onCreditCancel);
            }
        }
    }

    private void onInviteCodeShareType(String data, ShareTarget share) {
        shareInviteCode(share, data);
    }

    /**
     * With a non-empty inviteCode, a type of 0 or less (also the default when the JSON is bad)
     * shows the channel picker, 1 shares to Facebook and 3 to WhatsApp; other values such as 2 do
     * nothing.
     */
    private void jsSelectShareMethod(String data, JsCallback jsCallback) {
        String code = "";
        int type = 0;
        try {
            JSONObject json = new JSONObject(data);
            code = json.optString("inviteCode", "");
            type = json.optInt("type", 0);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (!TextUtils.isEmpty(code)) {
            if (type <= 0) {
                ShareChannelDialog dialog = new ShareChannelDialog(this);
                // Copied into an effectively final local so the lambda can capture it.
                String finalCode = code;
                dialog.setShareListener(target -> onInviteCodeShareType(finalCode, target));
                dialog.showSimple();
            } else if (type == 1) {
                shareInviteCode(ShareTarget.FACEBOOK, code);
            } else if (type == 3) {
                shareInviteCode(ShareTarget.WHATSAPP, code);
            }
        }
    }

    /**
     * did_subscribe must be exactly "1" to mean subscribed; any other value, including a missing
     * one, passes false.
     */
    private void jsActivitySubscription(String data, JsCallback jsCallback) {
        try {
            JSONObject json = new JSONObject(data);
            String id = json.optString("activity_id", "");
            String isSub = json.optString("did_subscribe", "");
            mPresenter.subscribe(id, "1".equals(isSub));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void jsToCommunity(String data, JsCallback jsCallback) {
        try {
            JSONObject json = new JSONObject(data);
            String postId = json.optString("post_id", "");
            String topic_id = json.optString("topic_id", "");
            String topic_title = json.optString("topic_title", "");
            String topic_content = json.optString("content", "");

            boolean create = json.optBoolean("is_create", false);
            // When creating a post, the topic is prefilled only if both topic_id and topic_title
            // are non-empty; topic_id must then be numeric for parseInt.
            if (create) {
                //去到创建帖子页面
                TopicBean topicBean = null;
                if (!topic_id.isEmpty() && !topic_title.isEmpty()) { //有话题，就自动填入
                    topicBean = new TopicBean();
                    topicBean.setId(Integer.parseInt(topic_id));
                    topicBean.setTitle(topic_title);
                }
                PostCreateActivity.Companion.shareWithTopic(this, topic_content, viewBinding.frBase, topicBean, mPresenter.getDisposable(), 0);
            } else {
                // Otherwise post_id takes priority over topic_id, and if both are empty nothing
                // opens.
                if (!postId.isEmpty()) {
                    PostDetailActivity.Companion.start(this, postId, false);
                } else if (!topic_id.isEmpty()) {
                    TopicDetailActivity.Companion.startById(this, topic_id);
                }
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void jsToSpecialRelationship(String data, JsCallback jsCallback) {
        PropMallActivity.start(this, 7, null);
    }

    private void jsToGuild(String data, JsCallback jsCallback) {
        startActivity(new Intent(this, FamilySquareActivity.class));
    }

    private void jsToGuildDetail(String data, JsCallback jsCallback) {
        try {
            JSONObject json = new JSONObject(data);
            String guild_id = json.optString("guild_id", "");
            if (!guild_id.isEmpty()) {
                FamilyDetailsActivity.start(this, guild_id);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void jsToInvite(String data, JsCallback jsCallback) {
        AppNavigator.openInvitation(this, mPresenter.getDisposable());
    }

    /**
     * The time limits are stored before media_type is checked, so even an image request changes
     * the limits used for later video checks. Type 1 opens a video picker without camera, type 2
     * an image picker, and other values open nothing; results arrive in
     * onPictureSelectorImagesResult.
     */
    private void jsSelectMedia(String data, JsCallback jsCallback) {
        try {
            JSONObject json = new JSONObject(data);
            int mediaType = json.optInt("media_type", 0);
            minVideoSeconds = json.optInt("min_time", 5);
            maxVideoSeconds = json.optInt("max_time", 30);

            if (mediaType == 1) { // 视频
                applyConfig(new PictureSelector2.PictureConfigBuilder.PictureConfigOptions()
                        .selectMimeType(SelectMimeType.ofVideo())
                        .setCamera(false).setCompress(false)
                        .build());
            } else if (mediaType == 2) { //图片
                applyConfig(new PictureSelector2.PictureConfigBuilder.PictureConfigOptions()
                        .selectMimeType(SelectMimeType.ofImage())
                        .setCompress(false)
                        .build());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void jsActivityToIm(String data, JsCallback jsCallback) {
        try {
            JSONObject json = new JSONObject(data);
            shareTitle = json.optString("title");
            shareBanner = json.optString("banner");
            String param = json.optString("param");
            // A non-empty param is wrapped as "param=<value>"; an empty one stays empty so no
            // query is added.
            if (!TextUtils.isEmpty(param)) {
                param = "param=" + param;
            }
            appendParamsAndChooseUser(param);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Gives up when both title and banner are empty, there is no currentUrl, or currentUrl already
     * carries user_id= or token=. It then rebuilds currentUrl from shareBaseUrl plus params and
     * opens the user picker with request code 4097, which onActivityResult handles.
     */
    public void appendParamsAndChooseUser(String params) {
        if ((TextUtils.isEmpty(shareTitle) && TextUtils.isEmpty(shareBanner)) || TextUtils.isEmpty(currentUrl) || currentUrl.contains("user_id=") || currentUrl.contains("token=")) {
            return;
        }
        if (shareBaseUrl == null) {
            shareBaseUrl = currentUrl;
        }
        currentUrl = shareBaseUrl;
        // Joining: base "page?a=1" with "param=x" gives "page?a=1&param=x", base "page?" gives
        // "page?param=x", and base "page" gives "page?param=x".
        if (!TextUtils.isEmpty(params) && currentUrl.contains("?")) {
            if (currentUrl.endsWith("?")) {
                currentUrl += params;
            } else {
                currentUrl += "&" + params;
            }
        } else if (!TextUtils.isEmpty(params)) {
            currentUrl += "?" + params;
        }

        startActivityForResult(new Intent(this, ChoseUserActivity.class), 4097);
    }

    /**
     * The user_id is passed as read, even when empty; the partner-privilege handler below opens
     * only for a non-empty id.
     */
    private void jsToCoupleHouse(String data, JsCallback jsCallback) {
        try {
            JSONObject json = new JSONObject(data);
            String id = json.optString("user_id");
            CoupleHouseActivity.startCoupleHouse(this, id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void jsToCouplePrivilege(String data, JsCallback jsCallback) {
        try {
            JSONObject json = new JSONObject(data);
            String id = json.optString("user_id");
            if (!TextUtils.isEmpty(id)) {
                CpPrivilegeActivity.start(this, id);

            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void jsToCoupleProposal(String data, JsCallback jsCallback) {
        startActivity(new Intent(this, CoupleProposeActivity.class));
    }

    private void jsGameMatch(String data, JsCallback jsCallback) {
        try {
            JSONObject json = new JSONObject(data);
            int type = json.optInt("game_type", 0);
            if (type == 1 || type == 2) {
                GameSheepMatchActivity.start(this, type);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Catches any exception, not only JSON errors, so every failure falls back to the generic
     * customer-service screen.
     */
    private void jsContactCustomerService(String data, JsCallback jsCallback) {
        try {
            JSONObject json = new JSONObject(data);
            String service_id = json.optString("service_id", "");
            String service_name = json.optString("service_name", "");
            if (!service_id.isEmpty()) {
                // An empty service_name is replaced by the localized customer-service label.
                TencentImManager.Companion.get().startC2CChat(this, service_id,
                        service_name.isEmpty() ? getString(R.string.contact_customer_service) : service_name);
            } else {
                AppNavigator.contactCustomerService(this);
            }
        } catch (Exception e) {
            AppNavigator.contactCustomerService(this);
        }
    }

    private void jsRoomGameMatch(String data, JsCallback jsCallback) {
        try {
            JSONObject json = new JSONObject(data);
            int type = json.optInt("game_type", 0);
            if (type > 0) {
                MatchActivity.start(this, type);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * SINGLE_TOP with CLEAR_TOP brings an existing MainActivity forward and finishes the
     * activities above it, including this one; taskType -1 is handed to MainActivity.
     */
    private void jsGoToPopular(String data, JsCallback jsCallback) {
        Intent i = new Intent(this, MainActivity.class);
        i.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        i.putExtra("taskType", -1);
        startActivity(i);
    }

    /**
     * Joins the group chat only for a non-empty channel_id, with an empty extra argument and a
     * completion callback that does nothing.
     */
    private void jsJoinChannel(String data, JsCallback jsCallback) {
        try {
            JSONObject json = new JSONObject(data);
            String roomid = json.optString("channel_id", "");
            if (!TextUtils.isEmpty(roomid))
                TencentImManager.Companion.get().joinGroupChat(this, roomid, "", () -> null);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * credit4 defaults to "0" and is passed as the available gold, with agentType fixed at 3.
     */
    private void jsToProxyTransfer(String data, JsCallback jsCallback) {
        try {
            JSONObject json = new JSONObject(data);
            String got = json.optString("credit4", "0");
            TransferAccountsAgentInfo agentInfo = new TransferAccountsAgentInfo();
            agentInfo.setAvailable_gold(got);
            agentInfo.agentType = 3;
            TransferAccountsActivity.start(this, agentInfo);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * If the user owns the current room, the room id is read before exitCurrentRoom is called, and
     * the game is opened there through getMyRoom. Otherwise the presenter's getMyRoom receives the
     * same post type 1, game type and h5 type.
     */
    private void jsToRoomOpenGame(String data, JsCallback jsCallback) {
        try {
            JSONObject json = new JSONObject(data);
            int gameType = json.optInt("game_type", 0);
            int h5Type = json.optInt("h5_type", 0);
            String roomId = ChatRoomManager.getInstance().getRoomId();
            if (ChatRoomManager.getInstance().isRoomOwner()) {
                ChatRoomNavigator.exitCurrentRoom();
                getMyRoom(1, gameType, h5Type, roomId);
            } else {
                if (null != mPresenter)
                    mPresenter.getMyRoom(1, gameType, h5Type);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Launches only for a non-empty url; is_gold equal to 1 becomes true, and the last argument is
     * fixed at 1.
     */
    private void jsToBaishunGame(String data, JsCallback jsCallback) {
        try {
            JSONObject json = new JSONObject(data);
            String link = json.optString("url", "");
            int isGold = json.optInt("is_gold", 0);
            if (!TextUtils.isEmpty(link)) {
                BaiShunGameActivity.startGame(this, link, isGold == 1, 1);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void jsToSubscriptionPage(String data, JsCallback jsCallback) {
        SubsPremiumDetailsActivity.start(this);
    }

    /**
     * open_type 1 opens the SVIP detail screen, 2 the game level screen, and any other value does
     * nothing.
     */
    private void jsToOpenPage(String data, JsCallback jsCallback) {
        try {
            JSONObject json = new JSONObject(data);
            int open_type = json.optInt("open_type", 0);
            if (open_type == 1) {
                SVIPDetailActivity.start(this);
            } else if (open_type == 2) {
                GameLevelDetailActivity.start(this);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Resolves the chosen entry's string resource, its channel label, passes that text to the
     * page's named callback, and then starts the share for that entry's target.
     */
    private void sendShareCallback(ShareHelper share, String callback, CommonShareBean it) {
        if (share != null) {
            String shareUrl = getString(it.getString());
            invokeJsCallback(callback, shareUrl);
            share.setTargetAndStart(it.getType());
        }
    }

    private void jsUserDetails(String data, JsCallback jsCallback) {
        try {
            JSONObject json = new JSONObject(data);
            String uid = json.optString("user_id", "");
            if (!uid.isEmpty()) {
                UserDetailActivity.start(this, uid);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Requires a non-empty url. A new helper is built per call with the url as download and result
     * text, and the dialog offers WhatsApp, Facebook and Snapchat. The chosen entry is reported to
     * the page through the callback name sent with the request.
     */
    private void jsShareToWhatsApp(String data, JsCallback jsCallback) {
        try {
            JSONObject json = new JSONObject(data);
            String url = json.optString("url");
            String desc = json.optString("title");
            String callback = json.optString("callback");
            if (!TextUtils.isEmpty(url)) {
                ShareHelper helper = new ShareHelper.Builder()
                        .setSubject(getString(io.agora.rtc.R.string.app_name))
                        .setText(desc)
                        .setSubject(desc)
                        .setDownloadUrl(url)
                        .setResultText(url)
                        .build(WebViewActivity.this);
                List<CommonShareBean> shares = new ArrayList<>();
                shares.add(new CommonShareBean(ShareTarget.WHATSAPP, R.string.share_whatsapp, R.drawable.share_icon_whatsapp));
                shares.add(new CommonShareBean(ShareTarget.FACEBOOK, R.string.share_face_book, R.drawable.share_icon_facebook));
                shares.add(new CommonShareBean(ShareTarget.SNAPCHAT, R.string.SnapChat, R.drawable.share_icon_snapchat));
                ShareDialog share = new ShareDialog(this);
                share.setShareList(shares, 3);
                share.setShareCallback(it -> sendShareCallback(helper, callback, it));
                share.show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Replies to the page's named callback with a JSON string holding isVpn and hasSim, filled
     * from the two DeviceHelper checks.
     */
    private void jsGetDeviceInfo(String data, JsCallback jsCallback) {
        try {
            JSONObject json = new JSONObject(data);
            String callback = json.optString("callback");
            JSONObject result = new JSONObject();
            result.put("isVpn", DeviceHelper.isNotUsingVpn(this));
            result.put("hasSim", DeviceHelper.isSimReady(this));
            invokeJsCallback(callback, result.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * JSONObject.quote turns both the function name and the argument into quoted JavaScript string
     * literals, escaping quotes and backslashes inside them. For callback cb and argument {"a":1}
     * this loads javascript:window["cb"]("{\"a\":1}"), so the page receives a string it must parse
     * itself.
     */
    private void invokeJsCallback(String callback, String arg) {
        webView.loadUrl("javascript:window[" + JSONObject.quote(callback) + "](" + JSONObject.quote(arg) + ")");
    }

    /**
     * Decides in onInitView whether user_id and token are appended; IllegalArgumentException is
     * mapped to false here as well.
     */
    private static boolean isHostAllowed(Context context, String url) {
        try {
            return isWhitelistedUrl(context, url);
        } catch (IllegalArgumentException e) {
            return false;
        }
    }

    private void jsGroupDetails(String data, JsCallback jsCallback) {
        try {
            JSONObject json = new JSONObject(data);
            String guid = json.optString("group_id", "");
            if (!guid.isEmpty()) {
                GroupInfoDetailsActivity.start(this, guid, false);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    private void jsJoinRoom(String data, JsCallback jsCallback) {

        try {
            JSONObject json = new JSONObject(data);
            String rid = json.optString("room_id", "");
            if (!TextUtils.isEmpty(rid)) {
                ChatRoomNavigator.joinRoom(this, rid);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void jsJoinLiveRoom(String data, JsCallback jsCallback) {

        try {
            JSONObject json = new JSONObject(data);
            String rid = json.optString("room_id", "");
            if (!TextUtils.isEmpty(rid)) {
                LiveRoomLauncher.INSTANCE.enterRoom(this, rid, true);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Releases the previous room-share helper first so only one is live. The fallback link is
     * built from RoomBadgeUtils.getFirstRoom. Text fields go through String.valueOf, so a null
     * becomes "null", and are then URI-encoded; numeric fields are appended as they are.
     */
    private void shareRoomInvite(String shareContent, ShareTarget it) {
        if (roomShareHelper != null) {
            roomShareHelper.release();
        }
        ChatRoom room = RoomBadgeUtils.getFirstRoom();
        String shareUrlDefault = H5constant.INSTANCE.getURL_SHARE_FALLBACK_URL_ROOM() + "?room_id=" + room.getRoom_id() +
                "&text_room=" + Uri.encode(String.valueOf(room.getText_room())) + "&room_number=" + room.getRoom_number() +
                "&room_avatar=" + Uri.encode(String.valueOf(room.getRoom_avatar())) + "&room_name=" + Uri.encode(String.valueOf(room.getRoom_name())) +
                "&room_hot=" + room.getOnline_num() + "&language=" + AppHelper.getCurrentLocale().getLanguage();

        roomShareHelper = new ShareHelper.Builder()
                .setDownloadUrl(shareUrlDefault)
                .setResultText(shareUrlDefault)
                .setLink(room.getRoom_avatar())
                .setText(TextUtils.isEmpty(shareContent) ? StringFormats.formatResource(R.string.share_content, room.getRoom_number()) : shareContent)
                .setSubject("StarChat")
                .build(this);

        roomShareHelper.setTargetAndStart(it);
        // Set only after the share has started, so returning from the target app reloads the page
        // in onResume.
        needReloadOnResume = true;
    }

    /**
     * index defaults to 1, also when the JSON is bad, and is reported through RoomUserApi right
     * away, whether or not the user picks a channel.
     */
    private void jsShare(String data, JsCallback jsCallback) {
        int index = 1;
        String shareContent = "";
        try {
            JSONObject json = new JSONObject(data);
            index = json.optInt("index", 1);
            shareContent = json.optString("share_content", "");

        } catch (JSONException e) {
            e.printStackTrace();
        }
        String finalShareContent = shareContent;
        ShareChannelDialog dialog = new ShareChannelDialog(this);
        dialog.setShareListener(it -> shareRoomInvite(finalShareContent, it));
        dialog.showSimple();
        // Cleared when the dialog opens so that dismissing it without choosing causes no reload on
        // resume.
        needReloadOnResume = false;

        RoomUserApi.sendShareActivityIndex(index);
    }

    /**
     * Runs only when image permission is granted; a refusal does nothing and logs no event.
     */
    private void shareToWhatsAppResult(View shareView, String code, Boolean it) {
        if (it) {
            if (null != mPresenter) {
                mPresenter.getSharePath(shareView, code, ShareTarget.WHATSAPP);
            }
            AnalyticsTracker.getInstance().logEventBundle("SC_APP_Invitation_Shared_Whatsapp", null);
        }
    }

    /**
     * Answers onShowFileChooser; request code 0 is what onActivityResult uses to route the pick
     * back to the WebView.
     */
    public void openFileChooser() {
        Intent i = new Intent(Intent.ACTION_GET_CONTENT);
        i.setType("image/*");
        startActivityForResult(i, 0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 0 answers the pending chooser callback once. For the array callback, a cancel or
        // empty result still sends an empty array, because a WebView whose callback is never
        // answered will not open another chooser.
        if (requestCode == 0) {
            if (null == uploadMessage && null == uploadMessageAboveL) return;
            if (uploadMessage != null && uploadMessageAboveL == null) {
                Uri result = data == null || resultCode != RESULT_OK ? null : data.getData();
                if (result != null) {
                    uploadMessage.onReceiveValue(result);
                    uploadMessage = null;
                }
            }
            if (uploadMessage == null && uploadMessageAboveL != null) {
                Uri result = data == null || resultCode != RESULT_OK ? null : data.getData();
                if (result != null) {
                    uploadMessageAboveL.onReceiveValue(new Uri[]{result});
                } else {
                    uploadMessageAboveL.onReceiveValue(new Uri[]{});
                }
                uploadMessageAboveL = null;
            }
        } else if (requestCode != 4097) {
            return;
        }
        // The user picker returns the selected ids under "uids". A share message is sent only when
        // currentUrl and shareTitle are non-empty, and the HUD stays up until shareResult or
        // showErrorWithStatus.
        if (data != null) {
            List<String> ids = data.getStringArrayListExtra("uids");
            if (ids == null || ids.isEmpty())
                return;
            if (!TextUtils.isEmpty(currentUrl) && !TextUtils.isEmpty(shareTitle) && null != mPresenter) {
                showHUD(R.string.loading);
                mPresenter.sendShareMessage(ids, currentUrl, shareBanner, shareTitle);
            }
        }
    }

    @Override
    protected WebViewContract.View getView() {
        return this;
    }

    /**
     * Ends any HUD started for an upload or share and shows the presenter's message.
     */
    @Override
    public void showErrorWithStatus(String message) {
        dismiss();
        ToastUtils.showToast(this, message);
    }

    /**
     * The controller is released after super.finish and nulled; game events check for null, so any
     * later mute, unmute or leave commands are skipped.
     */
    @Override
    public void finish() {
        super.finish();
        if (shareDialog != null) {
            shareDialog.release();
            shareDialog = null;
        }
    }

    /**
     * Below 100 the HUD shows the percentage, for example 42 becomes "42%", and at 100 or more it
     * is dismissed. A non-empty path is passed to the page's global handleMedia function on every
     * call, not only at completion.
     */
    @Override
    public void uploadMediaSuccess(String path, int percent) {
        if (percent < 100) {
            updateHUD(percent + "%");
        } else {
            dismiss();
        }
        if (!path.isEmpty()) {
            webView.loadUrl("javascript:handleMedia('" + path + "')");
        }
    }

    /**
     * Always dismisses the HUD; only a successful share shows a toast.
     */
    @Override
    public void shareResult(boolean isOk) {
        dismiss();

        if (isOk) {
            ToastUtils.showToast(BaseApplication.appContext, R.string.share_success);
        }
    }

    /**
     * An empty roomId shows the no-room toast. Only postType 1 enters the room, and only when
     * object is an Integer game type, which the boxed int from jsToRoomOpenGame satisfies; type is
     * the h5 type.
     */
    @Override
    public void getMyRoom(int postType, Object object, int type, String roomId) {
        if (roomId.isEmpty()) {
            ToastUtils.showToast(this, R.string.no_room);
            return;
        }
        if (postType == 1) {
            if (!(object instanceof Integer)) return;
            LiveRoomLauncher.INSTANCE.enterRoomWithOptions(this, roomId, false, (Integer) object, type);
        }
    }

    /**
     * Builds the invitation fallback link from the invite code, user name, avatar, language and
     * the first room's online count. The helper is created only on the first call, so later calls
     * keep its first link and text and only replace the image, image path or result text when
     * those arguments are non-empty.
     */
    @Override
    public void getShareImage(Bitmap bp, String url, String fileName, ShareTarget target, String shareContent) {
        dismiss();
        ChatRoom room = RoomBadgeUtils.getFirstRoom();
        String shareUrlDefault = H5constant.INSTANCE.getURL_SHARE_FALLBACK_URL_INVITATION() + "?inviteCode=" + shareContent +
                "&user_name=" + AppHelper.getUserName() + "&user_avatar=" + AppHelper.getAvatar() +
                "&language=" + AppHelper.getLanguageCode() + "&room_hot=" + room.getOnline_num();

        if (shareHelper == null) {
            shareHelper = new ShareHelper.Builder()
                    .setSubject(getString(io.agora.rtc.R.string.app_name))
                    .setText(getString(R.string.invitation_share_desc))
                    .setDownloadUrl(shareUrlDefault)
                    .setResultText(shareUrlDefault)
                    .build(this);
        }

        if (bp != null) {
            shareHelper.setImage(bp);
        }

        if (!TextUtils.isEmpty(url)) {
            shareHelper.setImagePath(url);
        }

        if (!TextUtils.isEmpty(fileName)) {
            shareHelper.setResultText(fileName);
        }

        shareHelper.setTargetAndStart(target);
        AnalyticsTracker.getInstance().logEventBundle("SC_APP_Invitation_Shared", null);
    }

    /**
     * Parses the launching intent on every call; since parseGameScreenState only ever sets the
     * flag to true, repeated calls give the same answer.
     */
    @Override
    public boolean isFullScreen() {
        parseGameScreenState();
        return isGameScreen;
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        // Checks for an existing registration first, because EventBus rejects registering the same
        // subscriber twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        webView = viewBinding.webMain;
        Intent intent = getIntent();
        String urlBefore = intent.getStringExtra("url");
        String ttl = intent.getStringExtra("title");
        // toolbar_color and title_color use 0 to mean not given, so a fully transparent color
        // value cannot be requested.
        resetTitle = intent.getBooleanExtra("resetTitle", true);
        int toolbar_color = intent.getIntExtra("toolbar_color", 0);
        int title_color = intent.getIntExtra("title_color", 0);

        // Without a URL the activity finishes before any handler is bound or page loaded.
        if (urlBefore == null || urlBefore.isEmpty()) {
            finish();
            return;
        }

        String url = urlBefore.trim();
        // Keeps the trimmed URL before the parameters below are appended.
        currentUrl = url;

        //设置属性:
        configureWebSettings();

        if (null != commonToolbar && showToolbar) {
            commonToolbar.setBackButtonLisenter(this::onBackClick);
            commonToolbar.setToolbarTitle(ttl);

            if (toolbar_color != 0) {
                commonToolbar.setToolbarBackgroundColor(toolbar_color);
            }

            if (title_color != 0) {
                commonToolbar.setToolbarTitleColor(title_color);
            }
            commonToolbar.showImageRight(R.drawable.icon_refresh, this::onRefreshClick);
        }

        String rText = getIntent().getStringExtra("right_text");
        String rUrl = getIntent().getStringExtra("right_url");
        // The right-hand text button appears only when both right_text and right_url are non-empty
        // and a toolbar exists.
        if (rText != null && !rText.isEmpty() && rUrl != null && !rUrl.isEmpty()) {
            if (commonToolbar != null) {
                commonToolbar.showTextRight(rText, it -> {
                    onRightTextClick(rUrl, rText, it);
                });
            }
        }

        // Example: "page?x=1" for a host not in the whitelist becomes
        // "page?x=1&language=<code>&client_version=83805", plus "&current_room_id=<id>" while in a
        // room. For a whitelisted host, user_id and token come after the language.
        boolean hostAllowed = isHostAllowed(this, url);
        String urlParams = "language=" + AppHelper.getLanguageCode()
                + (hostAllowed ? "&user_id=" + AppHelper.getUserId() + "&token=" + AppHelper.getToken() : "")
                + "&client_version=83805";
        String rid = LiveRoomLauncher.INSTANCE.currentRoomId();
        if (!TextUtils.isEmpty(rid)) {
            urlParams += "&current_room_id=" + rid;
        }

        if (url.contains("?")) {
            if (url.endsWith("?")) {
                url += urlParams;
            } else {
                url += "&" + urlParams;
            }
        } else {
            url += "?" + urlParams;
        }

        // When offline, nothing loads and the page stays blank until the refresh button is used;
        // handlers are still bound.
        if (checkNetwork()) {
            webView.loadUrl(url);
        }
        bindJsHandlers();

        // Covers the page with the game overlay until updateProgress hides it at 100.
        if (isGameScreen) {
            viewBinding.frGame.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onEvent() {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hardware back key steps back through web history before falling back to the default
        // behaviour.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            webView.goBack();
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    /**
     * 选择了图片或视频
     *
     * @param localMediaList 媒体集合
     */
    @Override
    public void onPictureSelectorImagesResult(List<LocalMedia> localMediaList) {
        super.onPictureSelectorImagesResult(localMediaList);

        // Each selected item is resolved to a path, and empty paths are skipped. Videos go through
        // the duration check, and everything else is uploaded as a photo, each upload showing its
        // own HUD.
        for (LocalMedia media : localMediaList) {
            String path = MediaPathUtils.resolvePath(media);
            if (path == null || path.isEmpty()) {
                continue;
            }

            Uri uri = FileHelper.INSTANCE.toUri(path, AppHelper.isImageFile(path));
            if (uri != null && AppHelper.isVideoUrl(uri.getPath())) {
                checkAndUploadVideo(uri);
                continue;
            }

            if (null != mPresenter) {
                showHUD(R.string.loading);
                mPresenter.uploadPhoto(path);
            }
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Reloads only once per share, since the flag is cleared before reloading, and only when
        // online.
        if (needReloadOnResume && webView != null && checkNetwork()) {
            needReloadOnResume = false;
            webView.reload();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Paired with broadcastSeatChange(1) in onDestroy.
        LiveRoomController.broadcastSeatChange(-1);
    }

    /**
     * The floating view is always turned off. In game-screen mode the broadcast is hidden too and
     * no toolbar is returned, which is why toolbar uses elsewhere check for null.
     */
    @Override
    protected CommonToolbar setToolbar() {
        setShowFloatView(false);
        if (isGameScreen) {
            setIsShowBroadcast(false);
            return null;
        }
        return new CommonToolbar.Builder().build(this);
    }

    /**
     * Unregisters from EventBus and releases both share helpers before tearing down the WebView.
     */
    @Override
    protected void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        LiveRoomController.broadcastSeatChange(1);
        if (shareHelper != null) {
            shareHelper.release();
        }
        shareHelper = null;
        if (roomShareHelper != null) {
            roomShareHelper.release();
        }

        // The WebView is detached from its parent before its handlers are removed and it is
        // destroyed; destroy should only be called on a WebView no longer in the view hierarchy.
        if (this.webView != null) {
            //先删除自己
            ViewGroup viewGroup = (ViewGroup) webView.getParent();
            if (viewGroup != null) {
                viewGroup.removeView(webView);
            }
            // Removes the same handler names bindJsHandlers registered.
            webView.removeHandler("contactStarSecretary");
            webView.removeHandler("userDetails");
            webView.removeHandler("GroupDetails");
            webView.removeHandler("joinRoom");
            webView.removeHandler("Share");
            webView.removeHandler("finish");
            webView.removeHandler("toCharge");
            webView.removeHandler("noMoney");
            webView.removeHandler("SelectShareMethod");
            webView.removeHandler("InviteCodeFilledHandle");
            webView.removeHandler("ActivitySubscription");
            webView.removeHandler("toCommunity");
            webView.removeHandler("toSpecialRelationship");
            webView.removeHandler("toGuild");
            webView.removeHandler("toGuildDetail");
            webView.removeHandler("toInvite");
            webView.removeHandler("selectMedia");
            webView.removeHandler("activityToim");
            webView.removeHandler("toCoupleHouse");
            webView.removeHandler("gameMatch");
            webView.removeHandler("roomGameMatch");
            webView.removeHandler("toCouplePrivilege");
            webView.removeHandler("toCoupleProposal");
            webView.removeHandler("goToPopular");
            webView.removeHandler("joinLiveRoom");
            webView.removeHandler("joinChannel");
            webView.removeHandler("toProxyTransfer");
            webView.removeHandler("toRoomOpenGame");
            webView.removeHandler("toBaishunGame");
            webView.removeHandler("toSubscriptionPage");
            webView.removeHandler("toOpenPage");
            webView.removeHandler("shareToWhatsApp");
            webView.removeHandler("getDeviceInfo");

            // 停止加载
            webView.stopLoading();
            // 关闭 js 功能
            webView.getSettings().setJavaScriptEnabled(false);
            // Stops loading, turns off JavaScript and drops history, content, child views and the
            // chrome client before destroy, so no further page callbacks arrive in this activity.
            webView.clearHistory();
            webView.clearView();
            webView.removeAllViews();
            webView.setWebChromeClient(null);

            // 销毁
            webView.destroy();
        }

        // Releases the application's cache object if one is present.
        if (BaseApplication.getInstance().peekCache() != null) {
            BaseApplication.getInstance().peekCache().release();
        }

        super.onDestroy();
    }

    /**
     * Runs on the main thread and only in game-screen mode. Level 1 finishes, 2 opens account
     * details, 5 unmutes, and 7 leaves the channel. Level 6 asks for microphone permission only
     * when url and label are both set. Levels 4, 5 and 7 need an existing controller, and any
     * other level, such as 3, is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGameActionEvents(ItemInfo msg) {
        if (isGameScreen) {
            int command = msg.getLevel();
            if (command == 1) {

                finish();
            } else if (command == 2) {

                AppNavigator.openAccountDetail(this);

            } else if (command == 4) { //禁麦
                if (shareDialog != null) {
                    shareDialog.setMuted(true);
                }
            } else if (command == 5) {
                if (shareDialog != null) {
                    shareDialog.setMuted(false);
                }
            } else if (command == 6) {
                //开启麦克
                if (!TextUtils.isEmpty(msg.getUrl()) && !TextUtils.isEmpty(msg.getLabel())) {
                    new ChatContract(this, null).request(it -> onRecordPermissionResult(msg, it), "android.permission.RECORD_AUDIO");
                }
            } else if (command == 7) {
                if (shareDialog != null) {
                    shareDialog.leaveChannel();
                }
            }
        }
    }

}
