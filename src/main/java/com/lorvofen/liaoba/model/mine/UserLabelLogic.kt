/*
 * Reads, deletes and saves the user's personal labels against the "change" service. The fetched
 * label list is regrouped into a sectioned list for display, with a header item inserted for each
 * sort type. Saving serializes the whole edited list into one JSON array. Each call builds its own
 * client, and nothing is held in the class.
 */
package com.lorvofen.liaoba.model.mine

import com.lorvofen.liaoba.api.CommonApi
import com.lorvofen.liaoba.api.UserApi
import com.lorvofen.liaoba.bean.mine.UserLabelBean
import network.ApiClient
import com.lorvofen.liaoba.model.RequestParamsBuilder
import com.lorvofen.liaoba.presenter.mine.interfaces.UserLabelContract
import com.lorvofen.liaoba.rxjava2.SchedulerTransformer
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import org.json.JSONArray
import org.json.JSONObject

class UserLabelLogic : UserLabelContract.Model {
    /**
     * 获取个人标签
     */
    override fun getLabelSortList(): Observable<MutableList<UserLabelBean>> {
        return ApiClient.getInstance().build().create(UserApi::class.java)
            .getLabelList(RequestParamsBuilder().add("op", "label_list").build("change"))
            .compose(SchedulerTransformer())
            .observeOn(Schedulers.io())
            .flatMap {
                // Types 1, 2 and 3 are handled in order, and each gets a header bean first,
                // followed by every server label of that type in its original order. For example,
                // labels with types [2, 1, 2] give header1, label, header2, label, label, header3.
                // A header is added even when its type has no labels, and labels whose type is
                // outside 1..3 are dropped.
                Observable.create<MutableList<UserLabelBean>> { emitter ->
                    val types = mutableListOf<UserLabelBean>()
                    //每次+类型，这里把类型描述也当作一个Item装进列表
                    for (type in 1..3) {
                        val labelBean = UserLabelBean()
                        labelBean.sortType = type
                        labelBean.itemType = 1//描述类型
                        // The header text comes from getSortName, which is called after sortType
                        // is set.
                        labelBean.labelName = labelBean.getSortName()
                        types.add(labelBean)
                        it.forEach {
                            if (it.sortType == type) {
                                types.add(it)
                            }
                        }
                    }
                    if (!emitter.isDisposed) {
                        emitter.onNext(types)
                        emitter.onComplete()
                    }
                }
            }
            .observeOn(AndroidSchedulers.mainThread())

    }

    /**
     * The label id is sent as given with op "delete_label".
     */
    override fun delLabel(id: String): Observable<String> {
        return ApiClient.getInstance().build().create(CommonApi::class.java)
            .postResult(RequestParamsBuilder().add("op", "delete_label").add("id", id).build("change"))
            .compose(SchedulerTransformer())
    }

    /**
     * 保存标签
     */
    override fun saveLabelChange(data: MutableList<UserLabelBean>): Observable<String> {
        // Each label becomes an object with label_id, type and label_name, and list order is kept.
        // An empty list posts an empty array.
        val array = JSONArray()
        data.forEach {
            val labelBean = JSONObject()
            labelBean.put("label_id", it.labelId)
            labelBean.put("type", it.sortType)
            labelBean.put("label_name", it.labelName)
            array.put(labelBean)
        }

        return ApiClient.getInstance().build().create(CommonApi::class.java)
            .postResult(
                RequestParamsBuilder()
                    .put("op", "add_label")
                    .put("label_arr", array)
                    .buildJsonObjectParam("change")
            )
            .compose(SchedulerTransformer())
    }
}
