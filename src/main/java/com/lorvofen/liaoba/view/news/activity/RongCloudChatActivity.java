/*
 * Hosts a one-to-one RongIM chat screen and gates outgoing messages on the peer's profile.
 * onInitView reads targetId and title from the launch intent's data URI. It then installs a
 * SendMessageListener on the shared RongIM instance and asks the presenter for the peer's user
 * data. The presenter's reply arrives in getUserData, which stores the User that the listener
 * reads on every send; onDestroy removes the listener again.
 */
package com.lorvofen.liaoba.view.news.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import toast.ToastUtils;
import com.lorvofen.liaoba.R;
import com.lorvofen.liaoba.bean.GiftWall;
import com.lorvofen.liaoba.bean.User;
import com.lorvofen.liaoba.bean.MediaBean;
import com.lorvofen.liaoba.bean.mine.NameplateLoadData;
import com.lorvofen.liaoba.bean.mine.SpecialRelationBean;
import com.lorvofen.liaoba.bean.mine.BackPacket;
import com.lorvofen.liaoba.common.base.BaseApplication;
import com.lorvofen.liaoba.common.utils.VipUtils;
import com.lorvofen.liaoba.model.mine.UserDetailsPageLogic;
import com.lorvofen.liaoba.presenter.mine.impl.UserDetailsPagePresenterImp;
import com.lorvofen.liaoba.presenter.mine.interfaces.UserDetailsPageContract;
import com.lorvofen.liaoba.rongcloud.RongCloudHelper;
import com.lorvofen.liaoba.view.common.activity.ModelActivity;
import com.lorvofen.liaoba.view.mine.activity.UserDetailActivity;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.base.widget.CommonToolbar;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Message;

import java.util.List;

public class RongCloudChatActivity extends ModelActivity<UserDetailsPageLogic, UserDetailsPagePresenterImp> implements UserDetailsPageContract.View {
    @BindView(R.id.toolbar_back)
    ImageView toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.intimacy)
    TextView intimacy;
    @BindView(R.id.user_detail)
    ImageView userDetail;

    /**
     * Peer profile from getUserData; null until that callback has run, and while it is null
     * SendMessageListener blocks every send with a hint toast.
     */
    private User user;
    private String targetId;
    private String chatTitle;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_rong_cloud_chat;
    }

    @Override
    protected CommonToolbar setToolbar() {
        return null;
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        // onInitView relies on the launch intent having a data URI with targetId and title query
        // parameters; a parameter that is absent comes back as null.
        this.targetId = getIntent().getData().getQueryParameter("targetId");
        this.chatTitle = getIntent().getData().getQueryParameter("title");
        // The listener is set on the RongIM singleton rather than on this screen, which is why
        // onDestroy has to clear it.
        RongIM.getInstance().setSendMessageListener(new SendMessageListener());
        // The presenter looks the peer up by the id RongCloudHelper derives from targetId, and its
        // answer comes back through getUserData.
        mPresenter.getUserData(RongCloudHelper.getUserId(this, this.targetId));

        toolbarBack.setOnClickListener(this::onBackClicked);
        userDetail.setOnClickListener(this::onFloatClick);
        // The title from the URI shows at once and is replaced by the peer's nickname once
        // getUserData runs.
        toolbarTitle.setText(chatTitle);
    }

    @Override
    protected void onEvent() {

    }

    @Override
    protected BaseView getView() {
        return this;
    }


    /**
     * Opens the peer's profile in UserDetailActivity, using the same derived id as the presenter
     * lookup.
     */
    private void checkAudioAndStoragePermissions() {
        UserDetailActivity.start(this, RongCloudHelper.getUserId(this, this.targetId));
    }

    private void onFloatClick(View v) {
        checkAudioAndStoragePermissions();
    }

    private void onBackClicked(View v) {
        finish();
    }


    @Override
    public void getUserData(User user) {
        this.user = user;
        // String.valueOf turns the peer's familiarity value into the text of the intimacy label.
        intimacy.setText(String.valueOf(user.getFamiliarity()));
        toolbarTitle.setText(user.getNickname());
    }

    @Override
    public void followResult(boolean likeOrUnlike) {

    }

    @Override
    public void onBackPacket(List<BackPacket> packetList, List<BackPacket> acInPack, BackPacket mChosePacket, BackPacket nameplatePacket) {

    }

    @Override
    public void getGiftList(List<GiftWall> list, int gIndex) {

    }

    @Override
    public void actionSuccess(int action, String msg) {

    }

    @Override
    public void showErrorWithStatus(String msg) {

    }

    // This chat screen asks the presenter only for the peer's user data (getUserData); the other
    // replies of the user page contract never come here.
    @Override
    public void getMediaInfo(int type, MediaBean mediaBean) {
    }

    @Override
    public void getSpecialRelationInfo(SpecialRelationBean info, List<SpecialRelationBean> list) {
    }

    @Override
    public void uploadSuccess(int type, String filePath, String avatarPath, String videoCoverUrl) {
    }

    @Override
    public void resetAvatar(String url, int flag) {
    }

    @Override
    public void getRoomUserType(int userType) {
    }

    @Override
    public void vipSendMessageStatus(boolean status) {
    }

    @Override
    public void deleteCloseFriendSeat() {
    }

    @Override
    public void onLoadNameplateSvga(int type, NameplateLoadData bean) {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the global send listener so that later sends no longer pass through this
        // activity's checks or keep a reference to it.
        if (RongIM.getInstance() != null) {
            RongIM.getInstance().setSendMessageListener(null);
        }
    }

    /**
     * An inner class, so it can read the activity's user field. Returning null from onSend stops
     * the message; returning the message lets it go out.
     */
    public class SendMessageListener implements RongIM.OnSendMessageListener {

        @Override
        public Message onSend(Message message) {
            // First gate: when getMeIsBlack() is true and the VIP level is below 4, the message is
            // dropped silently, with no toast.
            if (user != null && user.getMeIsBlack()) {
                if (VipUtils.getVipLevel() < 4) {
                    return null;
                }
            }
            // Second gate: with no user yet, or with VIP below 4 and isOtherFollow() false, a hint
            // toast is shown and the message is dropped. Example: VIP 3 and the peer follows back
            // passes, but VIP 3 with no follow gets the toast. VIP 4 or above passes both gates
            // once user is set.
            if (user == null || (VipUtils.getVipLevel() < 4 && !user.isOtherFollow())) {
                ToastUtils.show(BaseApplication.getInstance(), R.string.user_detail_send_message_hint);
                return null;
            }
            return message;
        }

        @Override
        public boolean onSent(Message message, RongIM.SentMessageErrorCode sentMessageErrorCode) {
            // Nothing is done after a send; false is returned for every outcome.
            return false;
        }
    }
}
