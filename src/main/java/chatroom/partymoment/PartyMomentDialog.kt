/*
 * Dialog that shows party moments for the current chat room in one three-column staggered list and
 * swaps between two lazily built adapters, one per tab. selectTab creates each adapter on first
 * visit and asks the view model to load its list. Results arrive through partyMomentsData tagged 1
 * or 2, and each tag is routed to the matching adapter. When ChatRoomManager's mediaState is 1,
 * the dialog is forced onto the second tab and that tab reloads, and the flag is reset to 0 once
 * the tab is handled. show starts an SVGA light animation that dismiss clears.
 */
package chatroom.partymoment

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.chatroom.viewmodel.PartyMomentViewModel
import app.util.DensityUtils
import app.util.ResourceUtils
import chatroom2.ChatRoomManager
import com.google.android.material.tabs.TabLayout
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.lorvofen.liaoba.databinding.DialogChatRoomPartyMomentBinding
import com.lorvofen.liaoba.mvvm.BaseMvvmDialog
import com.lorvofen.liaoba.view.chatRoom.view.partymoment.PartyMomentListAdapter
import com.lorvofen.starvoice.R
import svga.SvgaDrawable

class PartyMomentDialog(activity: FragmentActivity) :
    BaseMvvmDialog<DialogChatRoomPartyMomentBinding, PartyMomentViewModel>(activity),
    TabLayout.OnTabSelectedListener {
    /**
     * Each adapter is created the first time its tab is selected and then kept, so switching back
     * only reattaches it to the recycler without reloading.
     */
    private var firstAdapter: PartyMomentListAdapter? = null
    private var secondAdapter: PartyMomentListAdapter? = null
    /**
     * Last selected tab index, which show checks to decide whether selecting tab 1 through the
     * TabLayout would actually fire onTabSelected.
     */
    private var currentTab = 0

    override fun onTabReselected(tab: TabLayout.Tab?) {

    }

    override fun getLayout(): Int {
        return R.layout.dialog_chat_room_party_moment
    }

    override fun initOptions() {
        mPickerOptions.textColor = ResourceUtils.getColorForContext(context, R.color.transparent)
    }

    override fun initView() {
        binding.recycler.setScrollOrientation(LinearLayout.VERTICAL);
        binding.recycler.setTouchEvent(true)
        binding.recycler.layoutManager =
            StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL)
        // In each pair, first is the tag that was passed to loadPartyMoments and second is the
        // moment list, while isShowing forwards whether the dialog is currently visible.
        viewModel.partyMomentsData.observe(this) {
            // Tag 1 removes the loading view even when the list is empty, and only tag 2 swaps in
            // the dedicated empty hint.
            if (it.first == 1) {
                firstAdapter?.removeEmptyView()
                firstAdapter?.setMomentsWithScroll(it.second, isShowing)
            } else {
                if (it.second.isEmpty()) {
                    secondAdapter?.setEmptyView(R.layout.view_party_moment_empty_hint)
                } else {
                    secondAdapter?.removeEmptyView()
                    secondAdapter?.setMomentsWithScroll(it.second, isShowing)
                }
            }
        }
        binding.close.setOnClickListener { v: View? -> dismiss() }
        binding.tabLayout.addOnTabSelectedListener(this)
        // Tab 0 is normally already selected when the listener is attached, so it is loaded by
        // calling selectTab directly, whereas selecting tab 1 fires onTabSelected.
        if (ChatRoomManager.getInstance().mediaState == 1) {
            binding.tabLayout.getTabAt(1)?.select()
        } else {
            selectTab(0)
        }
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        if (tab != null) {
            selectTab(tab.position)
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {

    }

    /**
     * Both branches follow the same steps with tag 1 or 2: build the adapter, attach it, show a
     * loading empty view, add a blank screen-wide header 60dp tall, then request the room's
     * moments with a final argument of 1.
     */
    private fun selectTab(index: Int) {
        currentTab = index
        if (index == 0) {
            if (null == firstAdapter) {
                val adapter = PartyMomentListAdapter(context, 1, this)
                binding.recycler.setAdapter(adapter)
                adapter.setEmptyView(R.layout.sc_empty_view_loading_white)
                val view = View(context)
                val layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
                );
                layoutParams.width = DensityUtils.getScreenWidth();
                layoutParams.height = DensityUtils.dpToPx(60f);
                view.setLayoutParams(layoutParams);
                adapter.addHeaderView(view);
                firstAdapter = adapter
                viewModel.loadPartyMoments(
                    ChatRoomManager.getInstance().roomId, 1, 1
                )
            } else {
                binding.recycler.setAdapter(firstAdapter)
            }
        } else {
            if (null == secondAdapter) {
                val adapter = PartyMomentListAdapter(context, 2, this)
                binding.recycler.setAdapter(adapter)
                adapter.setEmptyView(R.layout.sc_empty_view_loading_white)
                val view = View(context)
                val layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
                );
                layoutParams.width = DensityUtils.getScreenWidth();
                layoutParams.height = DensityUtils.dpToPx(60f);
                view.setLayoutParams(layoutParams);
                adapter.addHeaderView(view);
                secondAdapter = adapter
                viewModel.loadPartyMoments(
                    ChatRoomManager.getInstance().roomId, 2, 1
                );
            } else {
                binding.recycler.setAdapter(secondAdapter)
                // When mediaState is 1 on a revisit, the cached list is cleared, its scrolling is
                // stopped and tag 2 is reloaded with the loading view shown.
                if (ChatRoomManager.getInstance().mediaState == 1) {
                    secondAdapter!!.stopScroll()
                    secondAdapter!!.setMomentsWithScroll(ArrayList(), false)
                    secondAdapter!!.setEmptyView(R.layout.sc_empty_view_loading_white)
                    viewModel.loadPartyMoments(
                        ChatRoomManager.getInstance().roomId, 2, 1
                    );
                }
            }
            // This reset runs on every selection of tab 1, so the forced reload happens once per
            // raised flag, and the room listener is then told onMusicIndexChanged(0).
            ChatRoomManager.getInstance().mediaState = 0
            ChatRoomManager.getInstance().getRoomListenerValue()?.onMusicIndexChanged(0);
        }
    }

    override fun dismiss() {
        super.dismiss()
        // Undoes the animation that show installed on the SVGA view.
        binding.svgaImage.clear()
    }

    override fun show() {
        super.show()
        // Decoding reports back through the callback: on success the drawable is installed and
        // started, and on error nothing happens, which leaves the view blank.
        SVGAParser.shareParser().decodeFromAssets(
            "svga_source/chat_room_party_moment_light.svga",
            object : SVGAParser.ParseCompletion {
                override fun onComplete(videoItem: SVGAVideoEntity) {
                    binding.svgaImage.setImageDrawable(SvgaDrawable(videoItem))
                    binding.svgaImage.startAnimation()
                }

                override fun onError() {}
            }
        );
        // If mediaState became 1 while the dialog was hidden, it reroutes to tab 1. When tab 1 is
        // already current, select() would only reach the empty onTabReselected, so selectTab is
        // called directly.
        if (ChatRoomManager.getInstance().mediaState == 1) {
            if (currentTab == 1) {
                selectTab(1)
            } else {
                binding.tabLayout.getTabAt(1)?.select();
            }
        }
    }
}
