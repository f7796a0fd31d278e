/*
 * Shows a bottom sheet with a grid of game entries and reports which one the user picks.
 * newInstance stores the list in the fragment arguments, and onCreateDialog shapes the window.
 * onCreateView binds the layout and fetches the activity-scoped view model. onViewCreated wires
 * the adapter, reads the list back and fills the grid. Tapping an entry calls click and then
 * closes the dialog.
 */
package com.welnotec.live.view

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import app.util.DisplayUtils
import app.util.StringFormats
import com.lorvofen.liaoba.bean.chatRoom.games.H5GamesBean
import com.lorvofen.liaoba.databinding.FragmentDialogGameToolsBinding
import com.lorvofen.liaoba.view.chatRoom.adapter.ChatRoomGamesEntranceAdapter
import com.lorvofen.starvoice.R
import com.welnotec.live.viewmodel.ChatLiveViewModel

class LiveGameToolsDialog : DialogFragment() {

    private var binding: FragmentDialogGameToolsBinding? = null

    companion object {
        /**
         * The list is copied into an ArrayList because putParcelableArrayList takes that type;
         * onViewCreated reads it back under the same "hot_game_list" key.
         */
        fun newInstance(data: List<H5GamesBean>) = LiveGameToolsDialog().apply {
            arguments = Bundle().also {
                it.putParcelableArrayList("hot_game_list", ArrayList(data))
            }
        }
    }

    /**
     * The caller sets this after construction. If it is never assigned, tapping an entry only
     * dismisses the dialog.
     */
    var click: ((H5GamesBean)->Unit)? = null
    private lateinit var viewModel: ChatLiveViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.DialogFragmentTheme)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setCanceledOnTouchOutside(false)
        // The window is pinned to the bottom at full width and 326dp tall, with a transparent
        // background, no padding and no dimming behind it.
        dialog.window?.let {
            it.setBackgroundDrawableResource(R.color.transparent)
            it.decorView.setPadding(0, 0, 0, 0)
            val params = it.attributes
            params.windowAnimations = R.style.custom_dialog_fragment_anim_style_bottom
            params.gravity = Gravity.BOTTOM
            params.width = ViewGroup.LayoutParams.MATCH_PARENT
            params.height = DisplayUtils.dpToPx(326f)
            params.dimAmount = 0f
            it.attributes = params
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = FragmentDialogGameToolsBinding.inflate(inflater, container, false)
        // The view model is scoped to the activity under the key "LiveViewModel", so this is the
        // same instance other code in that activity gets with that key, not a fresh one.
        viewModel = ViewModelProvider(requireActivity()).get(
            "LiveViewModel",
            ChatLiveViewModel::class.java
        )
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val adapter = ChatRoomGamesEntranceAdapter(requireContext())
        // The callback runs before dismiss, so the caller receives the game while the dialog is
        // still attached.
        adapter.setOnItemClickListener { _, _, position ->
            val game = adapter.getItem(position)
            click?.invoke(game)
            dismiss()
        }
        binding?.close?.setOnClickListener {
            dismiss()
        }
        binding?.recyclerView?.apply {
            layoutManager = GridLayoutManager(context, 4)
            this.adapter = adapter
        }
        // The reward tip appears only when getLiveRole() returns 2, with "0.2%" filled into the
        // string resource; otherwise the tip takes no space.
        if (viewModel?.getLiveRole() == 2) {
            binding?.tips?.text = StringFormats.formatResource(R.string.room_live_game_reward_tips, "0.2%")
            binding?.tips?.visibility = View.VISIBLE
        } else {
            binding?.tips?.visibility = View.GONE
        }
        // If the argument is missing, the adapter receives null as is.
        adapter.setNewInstance(this.arguments?.getParcelableArrayList("hot_game_list"))
    }

}
