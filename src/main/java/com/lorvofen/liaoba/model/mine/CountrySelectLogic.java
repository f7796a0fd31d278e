/*
 * Provides country data: the full list fetched from the server and sorted by name, a "hot" subset
 * picked from a list the caller supplies, and an official contact user. getCountryList moves to
 * the IoScheduler.get() scheduler to sort, then hands results to MainThreadScheduler.get().
 * getHotCountryList filters on the IoScheduler and delivers on the main-thread scheduler. It takes
 * its input from the caller, such as the list getCountryList emits, instead of fetching one.
 */
package com.lorvofen.liaoba.model.mine;

import android.content.Context;

import com.lorvofen.liaoba.api.CommonApi;
import com.lorvofen.liaoba.bean.CountryBean;
import com.lorvofen.liaoba.bean.mine.OfficialUserBean;
import com.lorvofen.liaoba.model.CommonParamsMapUtils;
import com.lorvofen.liaoba.model.RequestParamsBuilder;
import com.lorvofen.liaoba.presenter.mine.interfaces.CountrySelectContract;
import com.lorvofen.liaoba.rxjava2.SchedulerTransformer;

import io.reactivex.Observable;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

import schedulers.IoScheduler;
import mainthread.MainThreadScheduler;
import network.ApiClient;

public class CountrySelectLogic implements CountrySelectContract.Model {

    @Override
    public Observable<List<CountryBean>> getCountryList(Context context) {
        return ApiClient.instance(context).showLoading(false)
                .build()
                .create(CommonApi.class)
                .getCountryList(CommonParamsMapUtils.getCountryListParams())
                .compose(new SchedulerTransformer<>())
                .observeOn(IoScheduler.get())
                // Sorts the countries by name in English collation order
                .<List<CountryBean>>flatMap(baseDataList -> emitter -> {
                    try {
                        // A Collator for Locale.ENGLISH compares names by language rules rather
                        // than raw char codes, so "apple" sorts before "Banana", which plain
                        // String.compareTo would reverse.
                        Comparator<Object> comparator = Collator.getInstance(Locale.ENGLISH);
                        // Sorts the server's list in place and emits that same list object.
                        Collections.sort(baseDataList, (t1, t2) -> comparator.compare(t1.getName(), t2.getName()));
                        emitter.onNext(baseDataList);
                    } catch (Exception e) {
                        // Any exception from sorting, for example a null name reaching the
                        // Collator, goes to the subscriber through onError instead of being
                        // thrown.
                        emitter.onError(e);
                    }
                })
                .observeOn(MainThreadScheduler.get());
    }

    @Override
    public Observable<List<CountryBean>> getHotCountryList(List<CountryBean> list) {
        // Keeps the countries with a positive sort value, highest first
        return Observable.<List<CountryBean>>create(emitter -> {
                    try {
                        // Works on a fresh list, so the list passed in keeps its order and
                        // members; an empty input emits an empty list.
                        List<CountryBean> areaList = new ArrayList<>();
                        for (int i = 0; i < list.size(); i++){
                            if (list.get(i).getSort() > 0){
                                areaList.add(list.get(i));
                            }
                        }

                        // Subtracting the first sort value from the second gives descending order:
                        // sort values 3, 8, 5 become 8, 5, 3.
                        Comparator<CountryBean> comparator = (t1, t2) -> t2.getSort() - t1.getSort();
                        Collections.sort(areaList, comparator);
                        emitter.onNext(areaList);
                    }catch (Exception e){
                        // A null list or a null entry makes list access throw, and that exception
                        // is sent through onError.
                        emitter.onError(e);
                    }
                })
                .subscribeOn(IoScheduler.get())
                .observeOn(MainThreadScheduler.get());

    }

    @Override
    public Observable<OfficialUserBean> getOfficeProxyUser() {
        // Takes no input; op "contact_admin" under the "change" group fetches the official contact
        // as an OfficialUserBean.
        return ApiClient.instance().showLoading(false)
                .build()
                .create(CommonApi.class)
                .getOfficialProxyUser(new RequestParamsBuilder().add("op", "contact_admin")
                        .build("change"))
                .compose(new SchedulerTransformer<>());
    }
}
