/*
 * Plays one finger-guessing round against another room user. It sends our gesture to the model; on
 * success it logs an analytics event, builds a result message for the room, pushes that message
 * over the chat room socket, and then hands the result to the view. The outcome branch is chosen
 * by comparing the server's winner with the loser, with the current user id from AppHelper and
 * with the opponent's id. Only the object returned by mClone receives the opponent and gift
 * details.
 */
package com.lorvofen.liaoba.presenter.chatRoom.impl;

import analytics.AnalyticsTracker;

import com.dorvarex.base.net.exception.ResponseThrowable;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomMessage;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomUser;
import com.lorvofen.liaoba.bean.chatRoom.FingerGuessingVsResult;
import com.lorvofen.liaoba.bean.chatRoom.GiftGiveResult;
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.FingerGuessingVsDialogContract;
import com.lorvofen.liaoba.rxjava2.CallbackObserver;
import com.lorvofen.starvoice.R;

import app.notification.ChatRoomMessages;

import app.util.AppHelper;
import app.util.StringFormats;

import chatroom2.ChatRoomManager;

public class FingerGuessingVsPresenterImp extends FingerGuessingVsDialogContract.Presenter {


    @Override
    public void toFingerPk(String roomId, int whatGesture, ChatRoomMessage.FingerGuessing fingerGuessingBase, ChatRoomUser otherUser) {
        // All later edits go to the object returned by mClone, not to fingerGuessingBase.
        final ChatRoomMessage.FingerGuessing fingerGuessing = fingerGuessingBase.mClone();
        if (mModel != null && fingerGuessing != null) {
            mModel.toFingerPk(mContext, roomId, fingerGuessing.getId(), whatGesture)
                  .subscribe(new CallbackObserver<FingerGuessingVsResult>(getDisposable()) {
                      @Override
                      protected void onError(ResponseThrowable errorInfo) {
                          mView.showErrorWithStatus(errorInfo.message);
                      }

                      @Override
                      public void onSuccess(FingerGuessingVsResult t) {
                          AnalyticsTracker.getInstance().logSdkEvent("Play_Mora", null);
                          // With no chat room manager or no role manager value, no message is
                          // sent, but the view still gets the result below.
                          if (ChatRoomManager.getInstance() != null && ChatRoomManager.getInstance().getRoleManagerValue() != null) {
                              // A winner equal to the loser is treated as a draw: win_result takes
                              // our gesture, and the message uses the chat_room_finger_result2
                              // text with the opponent's name.
                              if (t.getWinner().equals(t.getLoser())) {
                                  t.setWin_result(whatGesture + "");
                                  fingerGuessing.setOther_user(otherUser);
                                  String content  = ChatRoomMessages.fingerVsResultMessageJson(fingerGuessing, t, StringFormats.formatResource(R.string.chat_room_finger_result2, otherUser.getName()));
                                  ChatRoomManager.getInstance().sendRawSocket(content);
                              } else if (t.getWinner().equals(AppHelper.getUserId())) {
                                  t.setWin_result(whatGesture + "");

                                  // When we won, the GiftGiveResult lists the opponent's name and
                                  // avatar first and our name third, with the gift count,
                                  // thumbnail and big effect taken from the round.
                                  GiftGiveResult giftGiveResult = new GiftGiveResult(otherUser.getName(), otherUser.getAvatar(), AppHelper.getUserName(), fingerGuessing.getGift_number(), fingerGuessing.getGift_thumb(), fingerGuessing.getBig_effect());
                                  fingerGuessing.setGiftGiveResult(giftGiveResult);
                                  fingerGuessing.setOther_user(otherUser);
                                  String content  = ChatRoomMessages.fingerVsResultMessageJson(fingerGuessing, t, StringFormats.formatResource(R.string.chat_room_finger_result1, otherUser.getName()));
                                  ChatRoomManager.getInstance().sendRawSocket(content);
                              } else if (t.getWinner().equals(otherUser.getId())) {
                                  // When the opponent won, win_result is derived from our gesture
                                  // by the map 1→3, 2→1, 3→2; for example, playing 2 stores "1".
                                  // Any other gesture leaves the server's win_result untouched.
                                  switch (whatGesture) {
                                      case 1:
                                          t.setWin_result("3");
                                          break;
                                      case 2:
                                          t.setWin_result("1");
                                          break;
                                      case 3:
                                          t.setWin_result("2");
                                          break;
                                      default:
                                  }
                                  GiftGiveResult giftGiveResult = new GiftGiveResult(AppHelper.getUserName(), AppHelper.getAvatar(), otherUser.getName(), fingerGuessing.getGift_number(), fingerGuessing.getGift_thumb(), fingerGuessing.getBig_effect());
                                  fingerGuessing.setGiftGiveResult(giftGiveResult);
                                  // The round's other user becomes the current chat user, and the
                                  // opponent is passed separately to fingerVsResultJson, which
                                  // swaps the roles used in the winning branch.
                                  fingerGuessing.setOther_user(ChatRoomMessages.currentChatUser());
                                  String content  = ChatRoomMessages.fingerVsResultJson(fingerGuessing, t, StringFormats.formatResource(R.string.chat_room_finger_result1, AppHelper.getUserName()), otherUser);
                                  ChatRoomManager.getInstance().sendRawSocket(content);
                              }
                          }
                          // If the winner matches none of the three ids, no message is sent, yet
                          // the view is still updated.
                          mView.getFingerVsResult(t);
                      }
                  });
        }
    }
}
