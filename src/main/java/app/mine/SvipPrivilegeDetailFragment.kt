/*
 * Shows the details of one noble privilege. The "type" argument selects both the list rows, from
 * getPrivilegesForLevel, and the header entry, matched by type in getPrivilegeListCompact. The
 * header is added only when a matching entry exists. For entries with a switch, the switch widget
 * itself is disabled and flipped through a separate click area. Every checked change is then sent
 * to NobleViewModel.changeVipPower.
 */
package app.mine

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.util.RoomBadgeUtils
import com.lorvofen.liaoba.databinding.FragmentSvipPrivilegeDetailBinding
import com.lorvofen.liaoba.databinding.HeadviewSvipPrivilegeDetailFragmentBinding
import com.lorvofen.liaoba.view.mine.adapter.SVIPPrivilegeDetailAdapter
import com.lorvofen.lib.common.uiframe.root.mvvm.base.BaseMvvmFragment
import com.lorvofen.starvoice.R
import noble.privilege.NoblePrivilegeHelper
import toast.ToastUtils
import app.viewmodel2.NobleViewModel

class SvipPrivilegeDetailFragment : BaseMvvmFragment<FragmentSvipPrivilegeDetailBinding, NobleViewModel>() {
    override fun onInit() {
        binding.run {
            // Missing arguments or a missing key both give type 0.
            val privilegeType = arguments?.getInt("type", 0) ?: 0
            recycler.layoutManager = LinearLayoutManager(context)
            val adapter = SVIPPrivilegeDetailAdapter().apply {
                setList(NoblePrivilegeHelper.instance.getPrivilegesForLevel(privilegeType))
            }
            recycler.adapter = adapter

            // The recycler's parent is passed only for layout params with attach set to false;
            // addHeaderView attaches the root later.
            HeadviewSvipPrivilegeDetailFragmentBinding.inflate(
                LayoutInflater.from(context),
                recycler.parent as? ViewGroup, false
            ).apply header@{
                // With no matching entry the apply block returns early, so no header is added but
                // the list still shows.
                val currentPrivilege =
                    NoblePrivilegeHelper.instance.getPrivilegeListCompact().firstOrNull { it.type == privilegeType } ?: return@header
                // For type 1, the switch state comes from the gift pack: it is on only when
                // hubHint equals 1, and off when the gift pack or vipAuth is null.
                if (currentPrivilege.type == 1) {
                    val isOn = NoblePrivilegeHelper.instance.getGiftPack()?.vipAuth?.hubHint == 1
                    currentPrivilege.isSwitchOn = isOn
                }

                tvTitle.setText(currentPrivilege.desRes)
                adapter.addHeaderView(root)

                if (currentPrivilege.isHaveSwitchBtn) {
                    viewSwitch.visibility = View.VISIBLE
                    switchTitle.text = currentPrivilege.switchDesc
                    // Disabling the switch blocks direct taps, so the only way to change it is the
                    // switchClick area.
                    switchBtn.isEnabled = false
                    // Shown as checked only if the user's SVIP level reaches the required level
                    // and the switch is on. For example, a user at level 3 with a requirement of 5
                    // sees it off even when isSwitchOn is true.
                    switchBtn.isChecked =
                        RoomBadgeUtils.getCurrentSvipLevel() >= currentPrivilege.sVIPLevel
                                && currentPrivilege.isSwitchOn

                    // The level is checked again at tap time; below the required level a toast is
                    // shown and the switch does not change.
                    switchClick.setOnClickListener { view ->
                        if (RoomBadgeUtils.getCurrentSvipLevel() >= currentPrivilege.sVIPLevel) {
                            switchBtn.isChecked = !switchBtn.isChecked
                        } else {
                            ToastUtils.showToast(view.context, R.string.vip_only)
                        }
                    }
                    // Registered after the initial isChecked is set, so the initial value does not
                    // call changeVipPower, while the toggle in switchClick does. On sends op 1 and
                    // off sends op 2.
                    switchBtn.setOnCheckedChangeListener { _, isChecked ->
                        val op = if (isChecked) 1 else 2
                        viewModel.changeVipPower(op)
                    }
                }
            }
        }
    }

    override fun createObserver() {
        super.createObserver()
    }
}
