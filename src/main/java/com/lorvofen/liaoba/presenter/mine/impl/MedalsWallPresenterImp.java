/*
 * Loads the medal catalogue and turns the entries of one medal category into a wall with one tile
 * per glory type, and activates a chosen medal on request. getMedalsList caches the raw response
 * and walks it once, keeping a seen-set of glory types. It groups every entry of a type under the
 * tile that stands for it, then hands the wall, sorted by glory type, to the view. activeMedal
 * calls the model and, on success, passes the same model and position back so the view can update
 * that tile.
 */
package com.lorvofen.liaoba.presenter.mine.impl;

import android.util.SparseIntArray;

import cache.CacheManager;
import com.dorvarex.base.net.exception.ResponseThrowable;
import com.lorvofen.liaoba.bean.Medals;
import com.lorvofen.liaoba.common.base.BaseApplication;
import com.lorvofen.liaoba.presenter.mine.interfaces.MedalsWallContract;
import com.lorvofen.liaoba.rxjava2.CallbackObserver;
import com.lorvofen.starvoice.R;
import toast.ToastUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MedalsWallPresenterImp extends MedalsWallContract.Presenter {

    @Override
    public void activeMedal(Medals model, int position) {
        // Errors are toasted with the application context; success uses mContext and also tells
        // the view.
        mModel.activeMedal(model.getId()).subscribe(new CallbackObserver<String>(getDisposable()) {
            @Override
            protected void onError(ResponseThrowable t) {
                ToastUtils.showText(BaseApplication.getInstance(), t.message);
            }

            @Override
            public void onSuccess(String s) {
                mView.activeMedal(model, position);
                ToastUtils.showTextRes(mContext, R.string.medal_active_hint);
            }
        });
    }

    @Override
    public void getMedalsList(int medal) {
        mModel.getMedalsList().subscribe(new CallbackObserver<List<Medals>>(getDisposable()) {
            @Override
            protected void onError(ResponseThrowable t) {

            }

            @Override
            public void onSuccess(List<Medals> list) {
                // A null response leaves the view uncalled; otherwise the raw list is cached under
                // "medal_" plus the category before any grouping.
                if (list != null) {
                    CacheManager.getInstance().put("medal_" + medal, list);
                    // list1 is a copy of the whole response and is not filtered by category, so
                    // the grouping below gathers same-type entries from every category, and the
                    // tile itself is among them.
                    List<Medals> list1 = new ArrayList<>(list);
                    SparseIntArray array = new SparseIntArray();
                    List<Medals> medalsWall = new ArrayList<>();

                    for (final Medals medals : list) {
                        if (medals.getMedal() == medal) {
                            int gloryType = medals.getGlory_type();
                            // The sparse array acts as a seen-set of glory types: a type met
                            // before is a key, for any type value.
                            if (array.indexOfKey(gloryType) < 0) {
                                // first medal of this glory type: collect all medals of the same type under it
                                medalsWall.add(medals);
                                array.put(medals.getGlory_type(), medals.getGlory_type());
                                for (Medals medals1 : list1) {
                                    if (medals.getGlory_type() == medals1.getGlory_type()) {
                                        medals.addMdeal(medals1);
                                    }
                                }
                                if (medals.getMedalsList() != null && medals.getMedalsList().size() > 1) {
                                    // Grouped entries end up in ascending price order.
                                    Collections.sort(medals.getMedalsList(), (Medals m1, Medals m2) -> Double.compare(m1.getPriceDouble(), m2.getPriceDouble()));
                                }
                            } else {
                                // replace the shown medal with a received one of higher price
                                int pos = -1;
                                for (int i = 0; i < medalsWall.size(); i++) {
                                    if (medalsWall.get(i).getGlory_type() == medals.getGlory_type()) {
                                        // A later entry of the same type takes the tile only if it
                                        // is received and the tile is either unreceived or
                                        // cheaper. For example, an unreceived tile priced 10 gives
                                        // way to a received entry priced 20, while a received tile
                                        // priced 10 keeps its place against a received entry
                                        // priced 5. The loop stops at the first tile of that type,
                                        // since each type has one tile.
                                        if (medals.isReceived() && (medalsWall.get(i).getPriceDouble() < medals.getPriceDouble() || !medalsWall.get(i).isReceived())) {
                                            pos = i;
                                        }
                                        break;
                                    }
                                }
                                if (pos >= 0) {
                                    // The new tile inherits the grouped list and the available
                                    // count and is appended at the end; the sort below fixes the
                                    // final order.
                                    medals.setMedalsList(medalsWall.get(pos).getMedalsList());
                                    medals.setAvailableCount(medalsWall.get(pos).getAvailableCount());
                                    medalsWall.remove(pos);
                                    medalsWall.add(medals);
                                }
                            }
                        }
                    }

                    // The wall is sorted by descending glory type, so types 1, 3, 2 come out as 3,
                    // 2, 1.
                    Collections.sort(medalsWall, (Medals m1, Medals m2) -> m2.getGlory_type() - m1.getGlory_type());

                    mView.getMedalsWall(medalsWall, medal);
                }
            }
        });
    }
}
