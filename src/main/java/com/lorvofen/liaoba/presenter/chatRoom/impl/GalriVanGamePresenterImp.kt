/*
 * Drives the game screen: it fetches game details, rate info and result details, places bets and
 * shares the game, forwarding each non-null result to the view. Bet placement keeps state across
 * calls. It tracks the round of the last bet, to tell the model whether a new id is needed, and a
 * gold limit that, once the server reports it, blocks further bets locally. Errors from the
 * fetches and from sharing are ignored.
 */
package com.lorvofen.liaoba.presenter.chatRoom.impl

import android.text.TextUtils
import android.view.View
import com.dorvarex.base.net.exception.ResponseThrowable
import com.lorvofen.liaoba.bean.chatRoom.games.GalriVanGameInfo
import com.lorvofen.liaoba.bean.community.PostListBean
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.GalriVanGameContract
import com.lorvofen.liaoba.rxjava2.CallbackObserver

class GalriVanGamePresenterImp : GalriVanGameContract.Presenter() {


  /**
   * Round currently shown; nothing in this class assigns it, and placeBet only compares it.
   */
  var currentRound: Int = 0
  private var placeRound = 0
  /**
   * Set from the data of a 614 error; while it is non-empty, placeBet fails without calling the
   * model. No shown code clears it.
   */
  private var goldLimitCount:String = ""
  override fun getGameDetails() {
    mModel?.gameDetails?.subscribe(object : CallbackObserver<GalriVanGameInfo?>(disposable) {
      override fun onSuccess(t: GalriVanGameInfo?) {
        t?.let {
          mView?.getGameDetails(it)
        }

      }

      override fun onError(throwable: ResponseThrowable?) {

      }

    })
  }

  override fun getGameRateInfo() {
    mModel?.gameRateInfo?.subscribe(object : CallbackObserver<GalriVanGameInfo?>(disposable) {
      override fun onSuccess(t: GalriVanGameInfo?) {
        t?.let {
          view?.getGameRateInfo(it)
        }
      }

      override fun onError(throwable: ResponseThrowable?) {

      }

    })
  }

  override fun getResultDetail(gameId: String) {
    mModel?.getResultDetail(gameId)?.subscribe(object : CallbackObserver<GalriVanGameInfo?>(disposable) {
      override fun onSuccess(t: GalriVanGameInfo?) {
        t?.let {
          view?.getResultDetail(it)
        }
      }

      override fun onError(throwable: ResponseThrowable?) {

      }

    })
  }

  override fun placeBet(gameId: String, itemId: String, money: Int, position: Int) {
    if (!TextUtils.isEmpty(goldLimitCount)) {
      mView?.placeBetCountLimit(goldLimitCount)
      mView?.placeBetError(position, "")
      return
    }
    // A new round needs a fresh bet id
    val needUniqueId = if (currentRound != placeRound) {
      placeRound = currentRound
      true
    } else {
      false
    }

    mModel?.placeBet(gameId, itemId, money.toString(), needUniqueId)
      ?.subscribe(object : CallbackObserver<String?>(disposable) {
        override fun onSuccess(t: String?) {
          mView?.placeBet(gameId, itemId, money, t)
        }

        override fun onError(throwable: ResponseThrowable?) {
          throwable?.run {
            when (code) {
              // Only a non-empty data value is stored as the limit; otherwise the message is shown
              // like any other error.
              614 -> {
                if(!TextUtils.isEmpty(data)){
                  goldLimitCount = data
                  mView?.placeBetCountLimit(data)
                }else{
                  mView?.showErrorWithStatus(msg)
                }

              }
              479->{

              }
              else -> {
                mView?.showErrorWithStatus(msg)
              }
            }
            // Runs for every error code, including 479, so the view can undo the bet at that
            // position.
            mView?.placeBetError(position, msg)
          }

        }

      })
  }

  override fun shareGameToCommunity(view: View?, msg: String) {
    mModel?.shareGameToCommunity(view, msg)?.subscribe(object :
      CallbackObserver<PostListBean?>(disposable) {
      override fun onSuccess(bean: PostListBean?) {

      }

      override fun onError(throwable: ResponseThrowable?) {
      }

    })
  }

}
