/*
 * Presenter for the prop store: it loads prop pages and routes each page to a view callback chosen
 * by prop type, loads SVGA animations for list rows, and places purchases. getSpecialRelationList
 * caches the user's relation info in relationInfo. A purchase refused with code 571 or 572 reads
 * that cache to pick a more specific message, so the cache must be loaded before the failure for
 * those messages to appear. Results reach the view only through Rx observers, each registered with
 * the presenter's disposable container.
 */
package com.lorvofen.liaoba.presenter.mine.impl;

import analytics.AnalyticsTracker;

import android.text.TextUtils;

import com.opensource.svgaplayer.SVGAVideoEntity;
import com.dorvarex.base.net.exception.ResponseThrowable;
import com.lorvofen.liaoba.bean.mine.PropItemBean;
import com.lorvofen.liaoba.bean.mine.SpecialRelationBean;
import com.lorvofen.liaoba.bean.mine.SpecialRelationInfo;
import com.lorvofen.liaoba.presenter.mine.interfaces.PropMallContract;
import com.lorvofen.liaoba.rxjava2.CallbackObserver;
import com.lorvofen.starvoice.R;

import svga.SvgaDrawable;
import app.util.AppHelper;
import app.util.StringFormats;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class PropMallPresenterImp extends PropMallContract.Presenter {

    /**
     * Holds the last result of getSpecialRelationList and stays null until that call succeeds;
     * while it is null, getSpecialErrorMsg returns "" and the caller falls back to the server's
     * message.
     */
    private SpecialRelationInfo relationInfo;
    /**
     * Picks the text for a purchase refused with code 571 or 572. It returns "" to let the caller
     * show the server text, or "0" to ask for the expand-card prompt. For 571 it counts the cached
     * entries whose type isn't 1. For the other code it looks for an existing relation that
     * involves otherId.
     */
    private String getSpecialErrorMsg(PropItemBean propItemBean, String otherId, String otherName, int errorCode) {

        if (relationInfo == null) return "";

        if (errorCode == 571) {
            int count = 0;
            if ((relationInfo.getList() != null) && (relationInfo.getList().size() > 0)) {
                for (int i = 0; i < relationInfo.getList().size(); i++) {
                    SpecialRelationBean bean = relationInfo.getList().get(i);
                    // Type-1 entries are left out of the count but still reach the first-entry
                    // check below.
                    if (bean.getType() != 1) count++;
                    // Only the first entry is tested: if it is type 1 and the prop's special type
                    // is also 1, the error4 text is returned at once, before counting finishes.
                    if ((i == 0) && (propItemBean.getSpecialType() == 1) && (bean.getType() == 1)) {
                        return AppHelper.getStringById(R.string.special_relation_error4);
                    }
                }
            }
            // The limit is seatNumber plus 3. With seatNumber 9 the limit is 12, so 12 non-type-1
            // entries give error4. With seatNumber 5 the limit is 8, so 8 such entries give "0".
            // Any other count falls through to error2.
            if (count == relationInfo.getSeatNumber() + 3) {
                if (count == 12) return AppHelper.getStringById(R.string.special_relation_error4);
                else return "0";
            }
            return AppHelper.getStringById(R.string.special_relation_error2);
        }

        // Reached for code 572. With no cached relations, only a prop of special type 1 gets a
        // message; any other prop gets "", so the server text is shown.
        if ((relationInfo.getList() == null) || (relationInfo.getList().size() == 0)) {
            if (propItemBean.getSpecialType() == 1) //申请CP关系
                return AppHelper.getStringById(R.string.special_relation_error2);
            else
                return "";
        }

        for (int i = 0; i < relationInfo.getList().size(); i++) {
            SpecialRelationBean bean = relationInfo.getList().get(i);

            // otherId may sit on either side of the stored pair. A match reports the existing
            // relation by its label from getSpecialName.
            if (otherId.equals(bean.getUserId()) || otherId.equals(bean.getOtherId())) {
                return StringFormats.formatResource(R.string.special_relation_error1, getSpecialName(bean.getType()));
            }

            // Same first-entry rule as in the 571 branch, but it is checked only after that entry
            // failed to match otherId.
            if ((i == 0) && (propItemBean.getSpecialType() == 1) && (bean.getType() == 1)) {
                return AppHelper.getStringById(R.string.special_relation_error4);
            }
        }

        if (propItemBean.getSpecialType() == 1) //申请CP关系
            return AppHelper.getStringById(R.string.special_relation_error2);
        else
            return "";
    }

    /**
     * Maps a relation type to its display label: types 1, 2 and 3 have their own strings, and any
     * other value gets the generic relation tag.
     */
    private String getSpecialName(int type) {
        String typeName;
        switch (type) {
            case 1:
                typeName = AppHelper.getStringById(R.string.ranking_cp);
                break;
            case 2:
                typeName = AppHelper.getStringById(R.string.special_friend_forever);
                break;
            case 3:
                typeName = AppHelper.getStringById(R.string.special_friend_close);
                break;
            default:
                typeName = AppHelper.getStringById(R.string.special_relation_tag);
                break;
        }
        return typeName;
    }

    @Override
    public void getProps(final int type, final int page) {
        if (mModel == null) return;
        // The requested type picks the view callback: types 1 and 9 share the mounts callback, and
        // any unlisted type goes to the general list along with the type.
        mModel.getProps(mContext, type, page).subscribe(new CallbackObserver<List<PropItemBean>>(getDisposable()) {
            @Override
            public void onSuccess(List<PropItemBean> propItemBeans) {
                // A null list or a detached view ends the callback without telling the view
                // anything.
                if ((propItemBeans == null) || (mView == null)) return;

                switch (type) {
                    case 3:
                        mView.getHeadwear(page, propItemBeans);
                        break;
                    case 7:
                        mView.getSpecial(page, propItemBeans);
                        break;
                    case 1:
                    case 9:
                        mView.getMounts(page, propItemBeans);
                        break;
                    case 4:
                        mView.getNiceNumber(page, propItemBeans);
                        break;
                    default:
                        mView.getPropMallList(page, propItemBeans, type);
                        break;
                }
            }

            @Override
            protected void onError(ResponseThrowable e) {
                e.printStackTrace();
                if (mView != null) mView.showErrorWithStatus(e.message);
            }
        });
    }

    @Override
    public void getSpecialRelationList(String userId) {
        if (mModel == null) return;
        // Failures are ignored, so relationInfo keeps its previous value, which is null if it has
        // never loaded.
        mModel.getSpecialRelationList(userId).subscribe(new CallbackObserver<SpecialRelationInfo>(getDisposable()) {
            @Override
            public void onSuccess(SpecialRelationInfo specialRelationInfo) {
                relationInfo = specialRelationInfo;
            }

            @Override
            protected void onError(ResponseThrowable e) { }
        });
    }

    @Override
    public void loadListSvga(final PropItemBean itemBean, final int position) {
        if (mModel == null) return;
        mModel.loadListSvga(itemBean, position).subscribe(new CallbackObserver<SVGAVideoEntity>(getDisposable()) {
            @Override
            public void onSuccess(SVGAVideoEntity item) {
                // The decoded animation is wrapped and stored on the bean before the view is
                // notified, so the view can redraw the row at position from the bean.
                itemBean.setSvgaDrawable(new SvgaDrawable(item));
                if (mView != null) mView.onLoadListSvga(itemBean, position);
            }

            @Override
            protected void onError(ResponseThrowable e) { }
        });
    }

    @Override
    public void purchaseProps(PropItemBean propItemBean, String otherId, int type, String otherNickName) {
        // Passes 0 as continueable, which for a type-7 purchase sends false as the model's flag.
        purchaseProps(propItemBean, otherId, type, otherNickName,0);
    }

    @Override
    public void purchaseProps(final PropItemBean propItemBean, final String otherId, final int type, final String otherNickName, final int continueable) {
        if (mModel == null) return;

        final String finalOtherId;
        // For type 7, an empty target falls back to the current user's id. finalOtherId is also
        // what the error lookup and the view callback receive.
        if ((type == 7) && TextUtils.isEmpty(otherId)) {
            finalOtherId = AppHelper.getUserId();
        } else {
            finalOtherId = otherId;
        }

        CallbackObserver<String> propsObserver = new CallbackObserver<String>(getDisposable()) {
            @Override
            public void onSuccess(String result) {
                mView.purchaseProps(type, propItemBean, finalOtherId);

                // Only types 3 and 1 log the analytics event.
                if ((type == 3) || (type == 1)) {
                    AnalyticsTracker.getInstance().logSdkEvent("Headwear_Mounts", null);
                }
            }

            @Override
            protected void onError(ResponseThrowable e) {
                if (mView == null) return;

                // Only these two codes try a custom text. An empty result falls through to the
                // server message, and "0" switches to the expand-card prompt.
                if ((e.code == 571) || (e.code == 572)) {
                    String msg = getSpecialErrorMsg(propItemBean, finalOtherId, otherNickName, e.code);
                    if (!TextUtils.isEmpty(msg)) {
                        if (TextUtils.equals("0", msg)) {
                            mView.showGetExpandCard();
                        } else {
                            mView.showErrorWithStatus(msg);
                        }
                        return;
                    }
                }

                mView.showErrorWithStatus(e.message);
            }
        };

        // Type 7 passes true only when continueable is -1, and its subscription starts 2000 ms
        // late. Other types pass false and start at once.
        if (type == 7) {
            mModel.purchaseProps(mContext, propItemBean.getId(), finalOtherId,(continueable == -1))
                    .delaySubscription(2000, TimeUnit.MILLISECONDS)
                    .subscribe(propsObserver);
        } else {
            mModel.purchaseProps(mContext, propItemBean.getId(), finalOtherId, false).subscribe(propsObserver);
        }
    }
}
