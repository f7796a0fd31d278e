/*
 * Presenter for FAQ and feedback lists that returns early when mModel is null and checks mView
 * before every callback, so it does nothing if detached. Failures all show an empty status message
 * except getOfficialInfo, which ignores errors. Page results carry the requested page back to the
 * View, the first non-empty FAQ page is written to CacheManager, and feedback results are split
 * between list and search callbacks by whether a keyword was given.
 */
package com.lorvofen.liaoba.presenter.mine.impl;

import android.text.TextUtils;

import com.dorvarex.base.net.exception.ResponseThrowable;
import com.lorvofen.liaoba.bean.mine.CustomerFeedbackBean;
import com.lorvofen.liaoba.bean.mine.FAQBean;
import com.lorvofen.liaoba.bean.mine.CustomerFeedbackBean.FeedbackBean;
import com.lorvofen.liaoba.presenter.mine.interfaces.FAQListContract;
import com.lorvofen.liaoba.rxjava2.CallbackObserver;

import java.util.List;
import java.util.Map;

import cache.CacheManager;

public class FAQListPresenterImp extends FAQListContract.Presenter {
  @Override
  public void getFAQList(String key, int page) {
    if (null == mModel) return;
    // The Model takes page before key, the reverse of this method's parameter order.
    mModel.getFAQList(page, key)
        .subscribe(new CallbackObserver<List<FAQBean>>(getDisposable()) {
          @Override
          protected void onError(ResponseThrowable e) {
            if (mView != null)
              mView.showErrorWithStatus("");
          }

          @Override
          public void onSuccess(List<FAQBean> result) {
            if (mView != null) mView.getFAQList(page, result);
            // Caching runs even when mView is null; only page 1 with at least one item is stored,
            // under "faq_list_" plus the key, so key "pay" is stored as "faq_list_pay".
            if (page == 1 && !result.isEmpty())
              CacheManager.getInstance().put("faq_list_" + key, result);
          }
        });
  }

  @Override
  public void getFeedbackListByType(int page, int type, boolean isOther, String keyword) {
    if (mModel == null) return;
    // The boolean becomes a string flag: isOther true sends "0", false sends "1".
    mModel.getFeedbackListByType(page, type, isOther ? "0" : "1", keyword)
        .subscribe(new CallbackObserver<CustomerFeedbackBean>(getDisposable()) {
          @Override
          protected void onError(ResponseThrowable e) {
            if (mView != null)
              mView.showErrorWithStatus("");
          }

          @Override
          public void onSuccess(CustomerFeedbackBean result) {
            if (mView == null) return;
            // An empty or null keyword means a plain list load; any other keyword routes the same
            // result to the search callback.
            if (TextUtils.isEmpty(keyword))
              mView.getFeedbackListByType(page, result);
            else mView.getSearchData(page, result);
          }
        });
  }

  @Override
  public void getMyFeedbackList(int page) {
    if (mModel == null) return;
    mModel.getMyFeedbackList(page)
        .subscribe(new CallbackObserver<List<FeedbackBean>>(getDisposable()) {
          @Override
          protected void onError(ResponseThrowable e) {
            if (mView != null)
              mView.showErrorWithStatus("");
          }

          @Override
          public void onSuccess(List<FeedbackBean> result) {
            if (mView != null)
              mView.getMyFeedbackList(page, result);
          }
        });
  }

  @Override
  public void getOfficialInfo() {
    if (mModel == null) return;
    mModel.getOfficialInfo()
        .subscribe(new CallbackObserver<Map<String, String>>(getDisposable()) {
          @Override
          protected void onError(ResponseThrowable e) {

          }

          @Override
          public void onSuccess(Map<String, String> result) {
            // Missing keys fall back to empty strings, so the View always gets two values even
            // when the map lacks them.
            String roomId = result.containsKey("room_id") ? result.get("room_id") : "";
            String userId = result.containsKey("user_id") ? result.get("user_id") : "";
            if (mView != null)
              mView.getOfficialInfo(roomId, userId);
          }
        });
  }
}
