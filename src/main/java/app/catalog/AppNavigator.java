/*
 * Static entry points that open app screens, each independent and sharing no state. Most start an
 * activity directly or through that activity's static launcher, passing fixed intent extras. The
 * invitation entry first asks the server for the inviter condition and then opens either a native
 * screen or a web page, depending on the answer. The customer-service entries open an IM chat or a
 * room with a fixed account id.
 */
package app.catalog;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.dorvarex.base.net.exception.ResponseThrowable;
import com.lorvofen.liaoba.api.H5constant;
import com.lorvofen.liaoba.api.UserApi;
import com.lorvofen.liaoba.bean.mine.InviterConditionBean;
import com.lorvofen.liaoba.common.base.BaseApplication;
import com.lorvofen.liaoba.model.RequestParamsBuilder;
import com.lorvofen.liaoba.rxjava2.CallbackObserver;
import com.lorvofen.liaoba.rxjava2.SchedulerTransformer;
import com.lorvofen.liaoba.tencentIM.TencentImManager;
import com.lorvofen.liaoba.view.common.activity.PhotoViewActivity;
import com.lorvofen.liaoba.view.common.activity.VideoPlayerActivity;
import com.lorvofen.liaoba.view.common.activity.WebViewActivity;
import com.lorvofen.liaoba.view.main.activity.FamilyDetailsActivity;
import com.lorvofen.liaoba.view.main.activity.TotalRankingActivity;
import com.lorvofen.liaoba.view.mine.activity.AccountDetailActivity;
import com.lorvofen.liaoba.view.mine.activity.BeInvitedActivity;
import com.lorvofen.liaoba.view.mine.activity.UserLevelActivity;
import com.lorvofen.starvoice.R;

import app.base.LoadingDelegate;
import sb.ActivityTracker;
import toast.ToastUtils;
import network.ApiClient;
import app.notification.ChatRoomNavigator;
import app.util.RoomBadgeUtils;
import analytics.AnalyticsTracker;

import java.util.List;

public class AppNavigator {

    /**
     * 我的-邀请
     */
    public static void openInvitation(Context context, io.reactivex.disposables.CompositeDisposable disposable) {
        // The current activity is captured before the request, so both callbacks dismiss the
        // loading indicator on the same activity that showed it. Only an activity that implements
        // LoadingDelegate gets an indicator; for any other activity, all three checks are skipped.
        final Activity current = ActivityTracker.getInstance().getCurrentActivity();
        if (current instanceof LoadingDelegate)
            ((LoadingDelegate) current).onLoading(R.string.loading);
        // The request carries op "inviter_condition" built under "invite". The caller's disposable
        // is handed to CallbackObserver, which ties the subscription to the caller's lifetime.
        ApiClient.getInstance().getServiceFactory().create(UserApi.class)
                .getInviterCondition(
                        new RequestParamsBuilder().add("op", "inviter_condition").build("invite"))
                .compose(new SchedulerTransformer<>())
                .subscribe(new CallbackObserver<InviterConditionBean>(disposable) {
                    @Override
                    public void onSuccess(InviterConditionBean inviterConditionBean) {
                        if (current instanceof LoadingDelegate)
                            ((LoadingDelegate) current).onLoadingDismiss();
                        // When isJump is true, the native BeInvitedActivity opens with the user
                        // level as the "new_user_level" extra. Otherwise the invitation web page
                        // opens with a title, and the analytics event is logged only on that
                        // branch.
                        if (inviterConditionBean.isJump()) {
                            Intent intent = new Intent(context, BeInvitedActivity.class);
                            intent.putExtra("new_user_level", inviterConditionBean.getUserLevel());
                            context.startActivity(intent);
                        } else {
                            WebViewActivity.startWithTitle(context,
                                    H5constant.INSTANCE.getURL_INVITATION_NEW(), context.getString(R.string.invitation));
                            AnalyticsTracker.getInstance().logEventBundle("SC_APP_Invitation", null);
                        }
                    }

                    @Override
                    protected void onError(ResponseThrowable e) {
                        if (current instanceof LoadingDelegate)
                            ((LoadingDelegate) current).onLoadingDismiss();
                        // The error toast uses the application context rather than the context the
                        // caller passed.
                        ToastUtils.showToast(BaseApplication.appContext, e.getMsg());
                    }
                });
    }

    public static void openFamilyDetails(Context context,String familyId){
        FamilyDetailsActivity.start(context, familyId);
    }

    /**
     * 用户等级说明
     */
    public static void openUserLevel(Context context){
        context.startActivity(new Intent(context, UserLevelActivity.class));
    }

    /**
     *打开相册列表
     * */
    public static void openPhotoGallery(Context context,int position,View view,List<String> imgList){
        PhotoViewActivity.startWithImageList(context,position,view,imgList);
    }

    public static void openPhoto(Context context,View view,String imgUrl){
        // A null or empty URL returns without opening anything.
        if (TextUtils.isEmpty(imgUrl)) return;
        PhotoViewActivity.startWithTransition(context, view, imgUrl);
    }

    /**
     * 播放媒体
     * */
    public static void openMedia(Context context, View view,
                                                       String imgUrl,boolean isVideo) {
        // Only the video branch returns early on a null or empty URL. The image branch passes the
        // URL straight to PhotoViewActivity.
        if (isVideo) {
            if (TextUtils.isEmpty(imgUrl)) return;
            VideoPlayerActivity.start(context, imgUrl, false);
        } else {
            PhotoViewActivity.startWithTransition(context, view, imgUrl);
        }
    }

    /**
     * 个人中心-收支明细
     */
    public static void openAccountDetail(Context context) {
        // Defaults to the non-recharge view, so the extra "recharge_type" is 0.
        openAccountDetailOfType(context, false);
    }

    public static void openAccountDetailOfType( Context context,
                                                boolean isRecharge) {
        Intent intent = new Intent(context, AccountDetailActivity.class);
        // The extra is 1 when isRecharge is true and 0 otherwise.
        intent.putExtra("recharge_type", isRecharge ? 1 : 0);
        // Android requires FLAG_ACTIVITY_NEW_TASK to start an activity from a non-activity context
        // such as the application. setFlags replaces any flags already on the intent.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * 我的-我的客服
     */
    public static void openSupportPage( Context context) {
        // Opens a room through ChatRoomNavigator with fixed ids and an empty final argument.
        ChatRoomNavigator.openVoiceRoom(context, "10266", "chinese10266", "");
    }

    /**
     * 排行榜
     */
    public static void openRanking(Context context) {
        // The overloads chain with defaults: openRanking uses type 0, and openRankingByType then
        // uses range 0, so every path ends in TotalRankingActivity.launch.
        openRankingByType(context, 0);
    }

    public static void openRankingByType( Context context,
                                          int rankingType) {
        openRankingByTypeAndRange(context, rankingType, 0);
    }

    public static void openRankingByTypeAndRange( Context context,
                                                  int rankingType, int rankingRange) {
        TotalRankingActivity.launch(context, rankingType, rankingRange);
    }

    /**
     * 客服
     */
    public static void contactCustomerService(  Context context) {
        // 等级 >= 5 与其他用户使用不同的客服账号
        int gradeId = RoomBadgeUtils.getNobleLevelEffective();
        // The effective noble level picks the account: a level of 5 or above chats with "100010",
        // while for example 4 chats with "100008". Both chats use the same title string.
        if (gradeId >= 5) {
            TencentImManager.Companion.getInstance().startC2CChat(
                    context, "100010",
                    context.getString(R.string.contact_customer_service));
        } else {
            TencentImManager.Companion.getInstance().startC2CChat(
                    context, "100008",
                    context.getString(R.string.contact_customer_service));

        }
    }
}
