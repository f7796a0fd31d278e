/*
 * Fetches a user's special relations from the model and reshapes them into one list of
 * SpecialRelationBean, which the view receives through getSpecialRelationInfo. The reshaping runs
 * in a flatMap after switching to the IO scheduler. Results then move back to the main thread
 * before the CallbackObserver hands them on or shows the error message. An optional couple entry
 * is placed first, followed by the list entries in their original order, each rewritten so the
 * requested user sits on the self side.
 */
package com.lorvofen.liaoba.presenter.mine.impl

import schedulers.IoScheduler
import mainthread.MainThreadScheduler
import app.util.AppHelper
import com.dorvarex.base.net.exception.ResponseThrowable
import com.lorvofen.liaoba.bean.mine.SpecialRelationBean
import com.lorvofen.liaoba.presenter.mine.interfaces.UserDetailsPageContract
import com.lorvofen.liaoba.rxjava2.CallbackObserver
import io.reactivex.Observable

class SpecialRelationPresenterImp : UserDetailsPageContract.SpecialPresenter() {

    override fun getSpecialRelationList(userId: String?) {
        mModel?.getSpecialRelationList(userId)
                ?.observeOn(IoScheduler.io())
                ?.flatMap {
                    Observable.create<List<SpecialRelationBean>> { e ->
                        val beans = ArrayList<SpecialRelationBean>()
                        //添加情侣信息
                        it.cpInfo?.let { cp ->
                            val cpBean = SpecialRelationBean()
                            // The couple entry's self side is filled from the signed-in user held
                            // by AppHelper, not from the userId argument, while the other side
                            // takes the accepting party's fields with null replaced by an empty
                            // string; type -1 sets this entry apart from the list entries, whose
                            // type is copied from the server.
                            cpBean.userId = AppHelper.getUserId()
                            cpBean.avatar = AppHelper.getAvatar()
                            cpBean.sex = AppHelper.getUserSex().toString()
                            cpBean.nickname = AppHelper.getUserName()
                            cpBean.userNo = AppHelper.getUserNo()
                            cpBean.country = AppHelper.getCountryId()
                            cpBean.otherId = cp.acceptId ?: ""
                            cpBean.otherAvatar = cp.acceptAvatar ?: ""
                            cpBean.otherSex = cp.acceptSex ?: ""
                            cpBean.otherNickname = cp.acceptNickname ?: ""
                            cpBean.otherUserNo = cp.acceptNo ?: ""
                            cpBean.otherCountry = cp.acceptCountry ?: ""
                            cpBean.createtime = cp.createTime ?: ""
                            cpBean.cp_level = cp.cpLevel.toString()
                            cpBean.type = -1
                            beans.add(cpBean)
                        }
                        //对反向亲密关系处理
                        it.list?.let {
                            if (!it.isNullOrEmpty()){
                                for (item in it){
                                    // Entries whose userId already equals the requested userId are
                                    // kept as they are; any other entry is rebuilt with every
                                    // paired field swapped, so an entry with userId B and otherId
                                    // A becomes userId A and otherId B, with avatars, sexes,
                                    // nicknames, VIP data, countries and user numbers following
                                    // the same swap.
                                    if (userId == item.userId){
                                        beans.add(item)
                                    }else{
                                        val bean = SpecialRelationBean()
                                        bean.userId = item.otherId
                                        bean.avatar = item.otherAvatar
                                        bean.sex = item.otherSex
                                        bean.nickname = item.otherNickname
                                        bean.vip = item.otherVip
                                        bean.vipTime = item.otherVipTime
                                        bean.otherId = item.userId
                                        bean.otherAvatar = item.avatar
                                        bean.otherSex = item.sex
                                        bean.otherNickname = item.nickname
                                        bean.otherVip = item.vip
                                        bean.otherVipTime = item.vipTime
                                        bean.createtime = item.createtime
                                        bean.value = item.value
                                        bean.type = item.type
                                        bean.otherCountry = item.country
                                        bean.country = item.otherCountry
                                        bean.userNo = item.otherUserNo
                                        bean.otherUserNo = item.userNo
                                        // remarkName, shopShow and cp_level, like createtime,
                                        // value and type above, are not paired and are copied
                                        // across unchanged.
                                        bean.remarkName = item.remarkName
                                        bean.shopShow = item.shopShow
                                        bean.cp_level = item.cp_level
                                        beans.add(bean)
                                    }
                                }
                            }
                        }

                        // The list is emitted only while the downstream is still subscribed, so a
                        // disposed subscription receives nothing.
                        if(!e.isDisposed) {
                            e.onNext(beans)
                        }
                    }
                }
                ?.observeOn(MainThreadScheduler.mainThread())
                ?.subscribe(object : CallbackObserver<List<SpecialRelationBean>>(disposable) {
                    override fun onSuccess(t: List<SpecialRelationBean>) {
                        mView?.getSpecialRelationInfo(t)
                    }

                    override fun onError(ex: ResponseThrowable) {
                        mView?.showErrorWithStatus(ex.msg)
                    }

                })
    }
}
