/*
 * Declares the contract for recharging through an agent: list the recharge options, recharge a
 * given user, and show the agent's account info. The Model covers only the list and recharge
 * calls. getAgentAccountInfo and the View's inviteSuccess have no Model method in this contract.
 */
package com.lorvofen.liaoba.presenter.mine.interfaces;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.Recharge;
import com.lorvofen.liaoba.bean.mine.TransferAccountsAgentInfo;

import io.reactivex.Observable;

import java.util.List;

public interface TransferAccountsContract {

    abstract class Presenter extends BasePresenter<View, Model>{
       public abstract void getTransferList();
       /**
        * The same Recharge object is returned to View.rechargeSuccess, so the View knows which
        * option went through.
        */
       public abstract void rechargeByAgent(String userId,Recharge recharge);
       public abstract void getAgentAccountInfo();
    }

    interface Model extends BaseModel{
        Observable<List<Recharge>> getTransferList();
        Observable<String> rechargeByAgent(String userId,Recharge recharge);
    }

    interface View extends BaseView{
        void getTransferList(List<Recharge> rechargeList);
        void rechargeSuccess(Recharge recharge);
        void agentAccountInfo(TransferAccountsAgentInfo transferInfo);
        void inviteSuccess();
    }
}
