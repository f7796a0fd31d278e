/*
 * Shows an end-of-stream screen with the ended user's profile, a follow button and a two-column
 * grid of recommended rooms. It works through the activity-shared `LiveViewModel`. Each resume
 * reads the user id and room id from the arguments and requests that user's details. Each new view
 * requests recommendation page 1. Observers fill the profile, toggle the follow button and replace
 * the grid. Tapping a recommended room passes its `room_id` to `startNewLiveFragment`.
 */
package com.lorvofen.feature.live

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.lorvofen.feature.live.adapter.ChatLiveEndRecommendListAdapter
import com.lorvofen.feature.live.bean.LiveViewModel
import com.lorvofen.feature.live.databinding.FragmentDialogLiveEndRecommendBinding

class LiveEndRecommendFragment : Fragment() {
    lateinit var binding: FragmentDialogLiveEndRecommendBinding
    private lateinit var viewModel: LiveViewModel
    private var adapter: ChatLiveEndRecommendListAdapter? = null
    /**
     * Starts as "" and becomes whatever "UID" holds, possibly null, once `onResume` runs. Clicks
     * handled before that use "".
     */
    private var uid: String? = ""

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        viewModel = ViewModelProvider(requireActivity())["LiveViewModel", LiveViewModel::class.java]
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_dialog_live_end_recommend, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the user details are requested again each time the screen
        // returns to the foreground. Nothing happens without arguments.
        arguments?.let {
            uid = it.getString("UID")
            val room_id = it.getString("ROOMID")
            viewModel.getLiveUserDetailInfo(uid, room_id)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.mIvAvatar.setOnClickListener {
            // A null `uid` posts nothing.
            viewModel.roomClickUserDetailData.postValue(uid ?: return@setOnClickListener)
        }
        binding.mIvClose.setOnClickListener {
            activity?.finish()
        }
        binding.mIvFocus.setOnClickListener {
            viewModel.focusLiveUser(uid)
        }
        viewModel.roomLiveUserInfoData.observe(viewLifecycleOwner) {
            Glide.with(binding.mIvCountry).load(it.countryFlag)
                .placeholder(R.drawable.default_avatar).into(
                    binding.mIvCountry
                )
            Glide.with(binding.mIvAvatar).load(it.avatar).into(binding.mIvAvatar)
            binding.mTvName.text = it.nickname
            binding.mIvSex.setImageResource(
                if (it.sex == 1) R.drawable.icon_boy
                else R.drawable.icon_girl
            )
            binding.mTvID.text = "ID:${it.userNo}"
            binding.mIvFocus.visibility =
                if (it.isFollow != 1 && viewModel.mLiveInfo?.mUid != uid) View.VISIBLE else View.GONE
        }
        viewModel.roomLiveFocusData.observe(viewLifecycleOwner) {
            // The focus result is a user id and follow-state pair, so results for other user ids
            // are ignored here.
            if (uid == it.first) {
                binding.mIvFocus.visibility =
                    if (it.second != 1) View.VISIBLE else View.GONE
                if (it.second == 1) {
                    Toast.makeText(
                        requireContext(),
                        getString(R.string.follow_success),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
        adapter = ChatLiveEndRecommendListAdapter().apply {
            setOnItemClickListener { _, _, i ->
                val item = getItem(i)
                viewModel.startNewLiveFragment(item.room_id)
            }
        }
        binding.mRvRecommend.layoutManager = GridLayoutManager(requireContext(), 2)
        binding.mRvRecommend.adapter = adapter
        viewModel.liveEndRecommendStream.observe(viewLifecycleOwner) {
            // `setNewInstance` replaces the list rather than appending, and an empty result shows
            // the empty-state text instead.
            binding.mTvEmpty.visibility = if (it.second.isEmpty()) View.VISIBLE else View.GONE
            adapter?.setNewInstance(it.second)
        }
        // Always requests only page 1; this grid has no load-more listener.
        viewModel.getLiveEndRecommendStream(1)
    }

    companion object {
        /**
         * Tag string for identifying this fragment.
         */
        const val TAG = "LiveEndRecommendFragment"
    }
}
