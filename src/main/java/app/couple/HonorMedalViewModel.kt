/*
 * Supplies pages of honor medals and loads their SVGA animations for display. loadPage posts a
 * PageData built from a fixed in-memory list to propPages, which the screen observes. To load an
 * animation, the screen first sets svgaCallback, then calls loadNameplateSvga with an id and an
 * SVGA address. The parsed result comes back through that callback as an SvgaDrawable tagged with
 * the same id. onCleared drops the callback, so results that arrive later go nowhere.
 */
package app.couple

import androidx.lifecycle.viewModelScope
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.lorvofen.liaoba.bean.PageData
import com.lorvofen.liaoba.bean.mine.PropItemBean
import com.lorvofen.lib.common.uiframe.root.mvvm.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.livedata.VersionedMutableLiveData
import svga.SvgaDrawable
import java.net.URL

class HonorMedalViewModel : BaseViewModel() {

    /**
     * Receives one PageData per loadPage call, posted so the caller's thread does not matter.
     */
    val propPages = VersionedMutableLiveData<PageData<PropItemBean>>()

    // Fixed list of medals shown on every page.
    private val props = arrayListOf(
        PropItemBean().apply {
            prop_name = "Monthly Recharge Star"
            svga = "https://cdn.example/attachment/2023/05/26/d40434eddad931c104f211c5f67c7537d5a734f6.svga"
        },
        PropItemBean().apply {
            prop_name = "Weekly Recharge Star"
            svga = "https://cdn.example/attachment/2023/05/26/e2dc654c55c730b4987f63bbb136f67f6403f5fd.svga"
        },
        PropItemBean().apply {
            prop_name = "Monthly Recharge Bonus TOP1"
            svga = "https://cdn.example/attachment/2023/05/25/40578bbde2ba89e0fdc6373f27fbec52ee41870e.svga"
        },
        PropItemBean().apply {
            prop_name = "Monthly Recharge Bonus TOP2"
            svga = "https://cdn.example/attachment/2023/05/25/30e6455f1c6bd050ed07925c02ff88b654e7096d.svga"
        },
        PropItemBean().apply {
            prop_name = "Monthly Recharge Bonus TOP3"
            svga = "https://cdn.example/attachment/2023/05/25/a6a8ce8bf031d887e75fa6285e960d08c9341972.svga"
        },
        PropItemBean().apply {
            prop_name = "Wealth TOP1"
            svga = "https://cdn.example/attachment/2023/05/24/3da397f9567a06d6ead589c90a07650aa8ac19af.svga"
        },
        PropItemBean().apply {
            prop_name = "Wealth TOP2"
            svga = "https://cdn.example/attachment/2023/05/24/967a5060a3c7003be9d3ebf6b8432b3eec02431c.svga"
        },
        PropItemBean().apply {
            prop_name = "Wealth TOP3"
            svga = "https://cdn.example/attachment/2023/05/24/a104d3cb156fd292c4e4e44183c21c0abb9eaea4.svga"
        },
        PropItemBean().apply {
            prop_name = "Charm TOP1"
            svga = "https://cdn.example/attachment/2023/05/24/75946c5dda3a5a28f11499d29ef7dea452729b8f.svga"
        },
        PropItemBean().apply {
            prop_name = "Charm TOP2"
            svga = "https://cdn.example/attachment/2023/05/24/20412098f0ffe9acb63da86c40d175599439ee7c.svga"
        },
        PropItemBean().apply {
            prop_name = "Charm TOP3"
            svga = "https://cdn.example/attachment/2023/05/24/12b638eca5d0268b8b8b8b9cdb7886de8def5e7e.svga"
        },
        PropItemBean().apply {
            prop_name = "Slot Weekly Events Reward"
            svga = "https://cdn.example/attachment/2023/02/24/de3ddfe2eaaf8561a39cb5e513f219fb313b7977.svga"
        },
        PropItemBean().apply {
            prop_name = "Candy Weekly Events Reward"
            svga = "https://cdn.example/attachment/2023/05/06/3bd3c07de3d827abddfb4571c29bc5a797ef5f94.svga"
        },
        PropItemBean().apply {
            prop_name = "Weekly CP Love TOP1"
            svga = "https://cdn.example/attachment/2023/03/10/925eaf061c51c9c975ba524d11f735639f02e3da.svga"
        },
        PropItemBean().apply {
            prop_name = "Weekly CP Love TOP2"
            svga = "https://cdn.example/attachment/2023/03/28/97e7a40cb6fcb4feb1907a2865021a9a1c3ec32a.svga"
        },
        PropItemBean().apply {
            prop_name = "Weekly CP Love TOP3"
            svga = "https://cdn.example/attachment/2023/03/28/91a14bf81e3ae5bb00584762667b5900ef8fdddb.svga"
        },
        PropItemBean().apply {
            prop_name = "Weekly CP Bless TOP1"
            svga = "https://cdn.example/attachment/2023/03/24/cbc43e4b4444a24f79f127aee5f9417b889170d6.svga"
        },
        PropItemBean().apply {
            prop_name = "Weekly CP Bless TOP2"
            svga = "https://cdn.example/attachment/2023/03/28/581adb93d9ac3565b5de93b06cd985b5804874e9.svga"
        },
        PropItemBean().apply {
            prop_name = "Weekly CP Bless TOP3"
            svga = "https://cdn.example/attachment/2023/03/28/679e18dbebd9612412e1cc11c001b29ebe46cb31.svga"
        },
        PropItemBean().apply {
            prop_name = "Gemini Star Weekly Events Reward"
            svga = "https://cdn.example/attachment/2023/05/22/c75fee5370792eda9703f4950c65de845771eccb.svga"
        },
        PropItemBean().apply {
            prop_name = "Gemini Star TOP1-3"
            svga = "https://cdn.example/attachment/2023/05/22/f563fa5c97e6b0664a71cad8cd397b143bd48fdc.svga"
        }
    )
    /**
     * Must be set before loadNameplateSvga results arrive. While it is null, each parsed drawable
     * is dropped.
     */
    var svgaCallback: ((Int, SvgaDrawable) -> Unit)? = null

    /**
     * The list is not sliced by page. Page 2 posts the same 21 items as page 1, differing only in
     * the page number carried by PageData.
     */
    fun loadPage(page: Int) {
        PageData(page, props).also {
            propPages.postValue(it)
        }
    }

    /**
     * Runs on Dispatchers.IO because parsing starts from a network URL. The id is not used in
     * parsing and only travels back to svgaCallback so the caller can match the drawable to its
     * item.
     */
    fun loadNameplateSvga(id: Int, svga: String) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // Uses the parser's shared instance rather than creating a new one per call.
                val parser = SVGAParser.shareParser()
                parser.parse(
                    URL(svga),
                    object : SVGAParser.ParseCompletion {
                        override fun onComplete(videoItem: SVGAVideoEntity) {
                            // Called on whatever thread the parser completes on. The callback must
                            // move to the main thread itself before touching views.
                            svgaCallback?.invoke(id, SvgaDrawable(videoItem))
                        }

                        override fun onError() {

                        }

                    })
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Drops the reference to the screen's lambda, so a parse finishing after the ViewModel is
     * cleared invokes nothing.
     */
    override fun onCleared() {
        super.onCleared()
        svgaCallback = null
    }

}
