/*
 * Drives the agent transfer screen: it loads the agent's account info and the transfer options,
 * invites a user to recharge, and recharges on a user's behalf. Some requests are built inline
 * through ApiClient as a "transfer" parameter set with an "op" value and run through
 * SchedulerTransformer; others go through mModel, and their observables are subscribed as
 * returned. Every subscription is tied to getDisposable() and hands its result to mView. An invite
 * first posts to the server, and only after that succeeds is the invite link sent to the user as a
 * chat message.
 */
package com.lorvofen.liaoba.presenter.mine.impl;

import app.util.AppHelper;
import com.dorvarex.base.net.exception.ResponseThrowable;
import com.lorvofen.liaoba.api.CommonApi;
import com.lorvofen.liaoba.api.H5constant;
import com.lorvofen.liaoba.bean.Recharge;
import com.lorvofen.liaoba.bean.mine.TransferAccountsAgentInfo;
import com.lorvofen.liaoba.model.RequestParamsBuilder;
import com.lorvofen.liaoba.presenter.mine.interfaces.TransferAccountsContract;
import com.lorvofen.liaoba.rxjava2.CallbackObserver;
import com.lorvofen.liaoba.rxjava2.SchedulerTransformer;
import com.lorvofen.liaoba.tencentIM.ChatManager;
import com.lorvofen.liaoba.tencentIM.custom.message.CustomLinkMessage;
import com.lorvofen.starvoice.R;

import java.util.List;

public class TransferAccountsPresenterImp extends TransferAccountsContract.Presenter {
    @Override
    public void getAgentAccountInfo() {
        // The request carries op "transfer_info" inside the "transfer" parameter group. Errors are
        // swallowed, so on failure the view simply receives nothing.
        network.ApiClient.getInstance().createService(CommonApi.class).getAgentAccountInfo(new RequestParamsBuilder()
                .put("op", "transfer_info")
                .buildParam("transfer"))
                .compose(new SchedulerTransformer<>())
                .subscribe(new CallbackObserver<TransferAccountsAgentInfo>(getDisposable()) {
                    @Override
                    public void onSuccess(TransferAccountsAgentInfo agentInfo) {
                        // The response arrives asynchronously, so the view reference is checked
                        // before it is used.
                        if (mView != null) {
                            mView.agentAccountInfo(agentInfo);
                        }
                    }

                    @Override
                    protected void onError(ResponseThrowable ex) {

                    }
                });
    }

    @Override
    public void getTransferList() {
        // No SchedulerTransformer is applied here, unlike the inline requests; the model's
        // observable is subscribed exactly as it is returned.
        mModel.getTransferList()
                .subscribe(new CallbackObserver<List<Recharge>>(getDisposable()) {
                    @Override
                    public void onSuccess(List<Recharge> rechargeList) {
                        mView.getTransferList(rechargeList);
                    }

                    @Override
                    protected void onError(ResponseThrowable ex) {
                    }
                });
    }

    /**
     * Posts op "get_agent_recharge" with the target as "other_id". On success it tells the view
     * and then sends the chat link. On failure it shows the server's message.
     */
    public void inviteUserToRecharge(String userId) {
        network.ApiClient.getInstance().createService(CommonApi.class).postResult(new RequestParamsBuilder()
                .put("op", "get_agent_recharge")
                .put("other_id", userId)
                .buildParam("transfer"))
                .compose(new SchedulerTransformer<>())
                .subscribe(new CallbackObserver<String>(getDisposable()) {
                    @Override
                    public void onSuccess(String data) {
                        if(mView!=null){
                            mView.inviteSuccess();
                        }
                        // The chat message goes out only after the server accepts the invite, and
                        // it is sent even if the view has already been detached.
                        toSendMessage(userId);
                    }
                    @Override
                    protected void onError(ResponseThrowable ex) {
                        if(mView!=null){
                            mView.showErrorWithStatus(ex.getMsg());
                        }
                    }
                });
    }

    // Sends the agent's recharge invite link to the user as a chat message.
    private void toSendMessage(String userId){
        // The invite URL gets the current user's id appended as "agent_id", so the page the
        // recipient opens names the inviting agent. For example, user id 123 yields the query
        // "agent_id=123".
        String link = AppHelper.buildUrlWithParams(H5constant.INSTANCE.getURL_RECHARGE_AGENT_INVITE(),"agent_id="+AppHelper.getUserId());
        String content = AppHelper.getStringById(R.string.agent_invite_recharge_hint);
        CustomLinkMessage customLinkMessage = new CustomLinkMessage();
        customLinkMessage.setLink(link);
        customLinkMessage.setContent(content);
        customLinkMessage.setImgUrl("https://image.example/recharge/agent_invite_recharge.png");
        // The link message is sent directly to userId through the ChatManager singleton. Nothing
        // here observes whether delivery succeeds.
        ChatManager.Companion.getInstance().sendCustomToUser(customLinkMessage,userId);
    }

    @Override
    public void rechargeByAgent(String userId, Recharge recharge) {
        // On success the view gets back the same Recharge the caller passed in; the server's
        // string result is ignored. The error text comes from ex.message, not getMsg().
        mModel.rechargeByAgent(userId, recharge)
                .subscribe(new CallbackObserver<String>(getDisposable()) {
                    @Override
                    public void onSuccess(String data) {
                        mView.rechargeSuccess(recharge);
                    }

                    @Override
                    protected void onError(ResponseThrowable ex) {
                        mView.showErrorWithStatus(ex.message);
                    }
                });
    }
}
