/*
 * Keeps the selected ranking and loads it in pages. selectCategory turns a category and a subtype
 * into rankId, and loadRankingList sends that id with the page. On the first page the top three
 * entries are split off into firstRank, secondRank and thirdRank, and the rest go to rankPage.
 * Later pages go to rankPage unchanged. selectCategory has to run before loading; otherwise rankId
 * stays 0.
 */
package app.viewmodel2

import app.livedata.VersionedMutableLiveData
import com.lorvofen.liaoba.api.HomeApi
import com.lorvofen.liaoba.bean.PageData
import com.lorvofen.liaoba.bean.Rankings
import com.lorvofen.liaoba.model.HomeParamsMapUtils
import com.lorvofen.lib.common.uiframe.root.mvvm.base.BaseViewModel
import network.ApiClient
import core.network.utils.addTo
import core.network.utils.subscribeHttp

class RankingListViewModel : BaseViewModel() {
    /**
     * Id sent to the server; it is 0 whenever the category and subtype pair is not in the table in
     * selectCategory.
     */
    private var rankId: Int = 0
    private var rankCategory: Int = 0
    private var rankSubtype: Int = 0

    /**
     * Read-only view of the category last passed to selectCategory.
     */
    val category: Int
        get() = rankCategory

    /**
     * Negative page numbers act as status codes: -1 means the request failed, -2 means the whole
     * first page fits on the podium, and -3 means the first page is empty.
     */
    val rankPage = VersionedMutableLiveData<PageData<Rankings?>?>()

    val firstRank = VersionedMutableLiveData<Rankings?>()
    val secondRank = VersionedMutableLiveData<Rankings?>()
    val thirdRank = VersionedMutableLiveData<Rankings?>()

    fun selectCategory(category: Int, subtype: Int) {
        rankCategory = category
        rankSubtype = subtype

        // 根据分类和子类型确定榜单id，未匹配时为0

        when (category) {
            0 -> {
                when (subtype) {
                    0 -> {
                        rankId = 13
                    }

                    1 -> {
                        rankId = 1
                    }

                    2 -> {
                        rankId = 2
                    }

                    3 -> {
                        rankId = 3
                    }

                    else -> {
                        rankId = 0;
                    }
                }
            }

            1 -> {
                when (subtype) {
                    0 -> {
                        rankId = 14
                    }

                    1 -> {
                        rankId = 4
                    }

                    2 -> {
                        rankId = 5
                    }

                    3 -> {
                        rankId = 6
                    }

                    else -> {
                        rankId = 0;
                    }
                }
            }

            2 -> {
                when (subtype) {
                    0 -> {
                        rankId = 0;
                    }

                    else -> {
                        rankId = 0;
                    }
                }
            }

            3 -> {
                when (subtype) {
                    0 -> {
                        rankId = 15
                    }

                    1 -> {
                        rankId = 7
                    }

                    2 -> {
                        rankId = 8
                    }

                    3 -> {
                        rankId = 9
                    }

                    else -> {
                        rankId = 0;
                    }
                }
            }

            else -> {
                rankId = 0;
            }
        }
    }

    fun loadRankingList(page: Int) {
        ApiClient.defaultClient().create(HomeApi::class.java).getRankingList(
            HomeParamsMapUtils.getRankingListParams(page, rankId)
        )
            .subscribeHttp({
                if (page == 1) {
                    // With more than three entries, for example 10, entries 0 to 2 go to the
                    // podium, and a view of entries 3 to 9 is posted as page 1.
                    if (it.size > 3) {
                        val subList = it.subList(3, it.size)
                        rankPage.postValue(PageData(page, subList))
                        firstRank.postValue(it[0])
                        secondRank.postValue(it[1])
                        thirdRank.postValue(it[2])
                    } else if (it.isNotEmpty()) {
                        if (it.size > 0) firstRank.postValue(it[0])
                        if (it.size > 1) secondRank.postValue(it[1])
                        if (it.size > 2) thirdRank.postValue(it[2])
                        rankPage.postValue(PageData(-2, ArrayList()))
                    } else {
                        rankPage.postValue(PageData(-3, ArrayList()))
                    }
                } else {
                    // Pages after the first are posted whole, with no podium split.
                    rankPage.postValue(PageData(page, it))
                }
            }, {
                // Failure is reported as page -1 with an empty list rather than as null.
                rankPage.postValue(PageData(-1, ArrayList<Rankings?>()))
            }).addTo(compositeDisposable)
    }
}
