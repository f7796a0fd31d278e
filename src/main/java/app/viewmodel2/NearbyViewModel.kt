/*
 * Loads pages of nearby users for a sex filter around the stored coordinates and drops users
 * already delivered for that filter. It fills display strings for distance and age, and on the
 * first page with sex 0 it adds group and room entries. Results and failures are posted to
 * pageLiveData, paired with the sex they were requested for. updateLocation stores new
 * coordinates, reloads page 1 and reports the position to the server.
 */
package app.viewmodel2

import android.location.Location
import app.math.MathUtils
import com.lorvofen.liaoba.api.CommonApi
import com.lorvofen.liaoba.api.UserApi
import com.lorvofen.liaoba.bean.PageData
import com.lorvofen.liaoba.bean.friend.FriendSquareBean
import com.lorvofen.liaoba.model.RequestParamsBuilder
import com.lorvofen.lib.common.uiframe.root.mvvm.base.BaseViewModel
import app.livedata.VersionedMutableLiveData
import app.util.DateUtils
import util.DateUtil
import network.ApiClient
import schedulers.IoScheduler
import mainthread.MainThreadScheduler
import core.network.utils.addTo
import core.network.utils.observeHttpData
import core.network.utils.subscribeHttp
import core.network.utils.subscribeWithCallbacks

class NearbyViewModel :BaseViewModel(){
    /**
     * Both coordinates stay 0.0 until updateLocation receives a non-null location, and any request
     * sent before then uses those zeros.
     */
    private var longitude: Double = 0.0
    private var latitude: Double = 0.0
    private val pageLiveData = VersionedMutableLiveData<Pair<Int, PageData<FriendSquareBean>>>()
    /**
     * Used as sets of user ids, with the id as both key and value.
     */
    private val defaultDataMap = HashMap<String,String>()
    private val sex1DataMap = HashMap<String,String>()
    private val sex2DataMap = HashMap<String,String>()
    var isRefreshing = false
    fun getPageData() = pageLiveData

    // Each sex filter keeps its own record of user ids already shown
    private fun getDataMap(sex: Int): HashMap<String, String> {
        return when (sex) {
            1 -> sex1DataMap
            2 -> sex2DataMap
            else -> defaultDataMap
        }
    }

    fun loadNearbyPage(page: Int, sex: Int) {
        val dataMap = getDataMap(sex)
        // Page 1 starts a new listing, so its seen-id record is cleared; later pages keep the
        // record and drop users an earlier page already returned.
        if (page == 1) {
            synchronized(dataMap) { dataMap.clear() }
        }
        val params = RequestParamsBuilder()
            .put("sex", sex)
            .put("op", "geo_near_find")
            .put("page", page)
            .put("lon", longitude)
            .put("lat", latitude)
            .buildParam("change")
        addTo(ApiClient.getInstance().create(UserApi::class.java).getNearbyListData(params)
            .observeHttpData()
            .observeOn(IoScheduler.io())
            .map {
                if (it.list != null) {
                    // Locked because the map is cleared on the calling thread but filled here on
                    // the io scheduler.
                    synchronized(dataMap) {
                    val iterator = it.list!!.iterator()
                    while (iterator.hasNext()) {
                        val item = iterator.next()
                        if (item.userId.isNullOrEmpty()) {
                            continue
                        }
                        if (dataMap.containsKey(item.userId)) {
                            //重复数据去掉
                            iterator.remove()
                        } else {
                            dataMap[item.userId]=item.userId
                        }
                    }
                    }
                    // map is used only for its side effects: the items are updated in place and
                    // the returned list is discarded.
                    it.list!!.map { bean ->
                        bean.run {
                            mDistanceShow = formatDistance(distance)
                        }
                        val ageOfYear = DateUtils.getAgeInYears(bean.birthYear, "yyyy-MM-dd")
                        // Known ages are raised to at least 17, so 15 shows as "17"; an age of 0
                        // or less shows "--".
                        bean.mAgeShow = if (ageOfYear > 0){
                            MathUtils.coerceAtLeast(ageOfYear, 17).toString()
                        }else {
                            "--"
                        }
                    }
                    // Groups and rooms are added only on the first page with sex 0.
                    if (page == 1 && sex == 0) {
                        if (!it.groupList.isNullOrEmpty()) {
                            it.groupList!!.map { bean ->
                                bean.mDistance = formatDistance(bean.distance)
                            }
                            val groupItemBean = FriendSquareBean()
                            groupItemBean.itemType = 1
                            groupItemBean.mNearbyGroupList = it.groupList
                            // With more than four users the group entry goes at index 4, otherwise
                            // at the end. A room entry added next at index 0 shifts it, so with
                            // ten users it ends at index 5.
                            if (it.list!!.size > 4) {
                                it.list!!.add(4, groupItemBean)
                            } else {
                                it.list!!.add(groupItemBean)
                            }

                        }
                        if (!it.roomList.isNullOrEmpty()) {
                            it.roomList!!.map { bean ->
                                bean.mDistance = formatDistance(bean.distance)
                            }
                            val groupItemBean = FriendSquareBean()
                            groupItemBean.itemType = 2
                            groupItemBean.mNearbyRoomList = it.roomList
                            it.list!!.add(0,groupItemBean)
                        }
                    }
                }
                it.list ?: ArrayList()
            }
            .observeOn(MainThreadScheduler.mainThread())
            .subscribeWithCallbacks({
                pageLiveData.postValue(Pair(sex, PageData(page, it)))
            }, {
                // On failure an empty list is posted for the same page and sex, so the observer
                // still gets a result for that request.
                pageLiveData.postValue(Pair(sex, PageData(page, arrayListOf())))
            }), compositeDisposable)
    }



    /**
     * Meters are truncated to whole kilometers: 850 gives "<1km", 1500 gives "1km", 2500000 gives
     * ">2000km".
     */
    private fun formatDistance(distance: String?): String {
        if (distance.isNullOrEmpty()) {
            return "--"
        } else {
            val m = DateUtil.parseDouble(distance)  // 距离单位是米
            val km = (m / 1000).toInt()

            return when {
                km < 1 -> "<1km" // 小于1公里
                km <= 2000 -> "${km}km" // 1~2000公里
                else -> ">2000km" // 大于2000公里
            }
        }
    }
    /**
     * A null location keeps the previous coordinates, but the reload and the report still run.
     */
    fun updateLocation(location: Location?,sex: Int) {
        location?.let {
            latitude = it.latitude
            longitude = it.longitude
        }
        loadNearbyPage(1,sex)
        //重新上报位置
        reportLocation()
    }

    /**
     * Sends the stored coordinates, whether or not they were just updated. The response goes to an
     * empty handler, and only the subscription is kept in compositeDisposable.
     */
    private fun reportLocation() {
        val params = RequestParamsBuilder()
                .put("op", "geo_add")
                .put("lat", latitude)
                .put("lon", longitude)
                .buildParam("change")
        //上报经纬度
        addTo(ApiClient.getInstance().create(CommonApi::class.java).postResult(params)
            .subscribeHttp({ o -> ignoreResult(o) }), compositeDisposable)

    }

    private fun ignoreResult(o: String) {

    }

}
