/*
 * Loads paged ranking and record lists from the model and hands each page back to the view,
 * showing the error message when a load fails. Records first pass through a background step that
 * may drop the leading entry, then switch to the main thread before reaching the view.
 */
package com.lorvofen.liaoba.presenter.chatRoom.impl

import com.dorvarex.base.net.exception.ResponseThrowable
import com.lorvofen.liaoba.bean.chatRoom.games.GalriVanRecordBean
import com.lorvofen.liaoba.bean.home.User
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.GalriVanGameContract
import com.lorvofen.liaoba.rxjava2.CallbackObserver
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class GalriVanDetailPresenterImp : GalriVanGameContract.DetailPresenter() {
  /**
   * Passes the requested page along with the users, so the view knows which page it received.
   */
  override fun getGalriVanRanking(page: Int) {
    mModel?.getGalriVanRanking(page)?.subscribe(object :
      CallbackObserver<List<User>>(disposable) {
      override fun onError(ex: ResponseThrowable) {
        mView?.showErrorWithStatus(ex.msg)
      }

      override fun onSuccess(t: List<User>) {
        mView?.getGalriVanRanking(page, t)
      }

    })
  }

  override fun getGalriVanRecord(page: Int, round: String) {
    mModel?.getGalriVanRecord(page)
      ?.observeOn(Schedulers.io())
      ?.flatMap { list ->
        Observable.create<MutableList<GalriVanRecordBean>> { emitter ->
          // Drop the first record when it belongs to the round still in progress
          if (list.size > 0) {
            // For example, with round "12" and records for rounds 12, 11 and 10, only 11 and 10
            // reach the view; an empty list passes through unchanged.
            if (list[0].round == round) {
              list.removeAt(0)
            }
          }
          emitter.onNext(list as MutableList<GalriVanRecordBean>)
        }
      }
      ?.observeOn(AndroidSchedulers.mainThread())
      ?.subscribe(object : CallbackObserver<MutableList<GalriVanRecordBean>>(disposable) {
        override fun onError(ex: ResponseThrowable) {
          mView?.showErrorWithStatus(ex.msg)
        }

        override fun onSuccess(t: MutableList<GalriVanRecordBean>) {
          mView?.getGalriVanRecord(page, t)
        }
      })
  }
}
