/*
 * Loads the three lists once from the level type during init, then redraws the user header every
 * time the shared view model publishes a user. The lists and the header both read levelType, so
 * onInit must set it before anything loads or the observer fires.
 */
package app.mine

import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.viewmodel2.MineViewModel
import com.bumptech.glide.Glide
import com.lorvofen.liaoba.bean.User
import com.lorvofen.liaoba.databinding.FragmentUserLevelBinding
import com.lorvofen.liaoba.view.mine.adapter.UserLevelIconAdapter
import com.lorvofen.liaoba.view.mine.adapter.UserLevelPrivilegeAdapter
import com.lorvofen.liaoba.view.mine.adapter.UserLevelRuleAdapter
import com.lorvofen.lib.common.uiframe.root.mvvm.base.BaseMvvmFragment
import com.lorvofen.starvoice.R

/**
 * One page of UserLevelActivity. The "level_type" argument picks the level shown: 0 wealth,
 * 1 charm, 2 active. The user comes from the activity's shared MineViewModel.
 */
class UserLevelFragment : BaseMvvmFragment<FragmentUserLevelBinding, MineViewModel>() {

    private var levelType = 0

    override fun getLayout(): Int = R.layout.fragment_user_level

    override fun getViewModelOwner(): ViewModelStoreOwner = requireActivity()

    override fun getViewModelKey(): String = MineViewModel::class.java.simpleName

    override fun onInit() {
        // A missing arguments bundle or a missing key both give 0, so this page falls back to
        // wealth.
        levelType = arguments?.getInt("level_type", 0) ?: 0
        binding.privilege.layoutManager = LinearLayoutManager(context)
        binding.privilege.adapter = UserLevelPrivilegeAdapter().apply { loadPrivileges(levelType) }
        binding.rule.layoutManager = LinearLayoutManager(context)
        binding.rule.adapter = UserLevelRuleAdapter().apply { loadRules(levelType) }
        // The level icons are laid out four per row.
        binding.levelIcon.layoutManager = GridLayoutManager(context, 4)
        binding.levelIcon.adapter = UserLevelIconAdapter().apply { loadLevelRanges(levelType) }
    }

    override fun createObserver() {
        // Observing with the view lifecycle stops updates once the view is destroyed, so the
        // binding is not touched after that.
        viewModel.user.observe(viewLifecycleOwner) { showUser(it) }
    }

    private fun showUser(user: User?) {
        // While the user is not yet loaded, the header stays as the layout draws it.
        user ?: return
        Glide.with(this).load(user.getAvatar()).placeholder(R.drawable.default_avatar).into(binding.imageUserAvatar)
        // Any type other than 1 or 2 takes the wealth pair, which uses costValue as its points.
        // For example, type 1 with charmLevel 5 shows "LV 5".
        val (level, value) = when (levelType) {
            1 -> user.charmLevel to user.charmValue
            2 -> user.activeLevel to user.activeValue
            else -> user.wealthLevel to user.costValue
        }
        binding.textLevel.text = "LV $level"
        binding.textCurrentLevel.text = "LV $level"
        // The next level is just level + 1, so LV 5 shows LV 6. No top-level cap is applied here.
        binding.textNextLevel.text = "LV ${level + 1}"
        binding.textCurrentPoint.text = value.toLong().toString()
    }
}
