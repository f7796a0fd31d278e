/*
 * Shows one of three panels in a single dialog, picked by the integer type in its arguments: 1 for
 * the reward rules, 2 for the intro text and 3 for the player's record list, while any other value
 * dismisses it at once. Each panel sets the title and inflates its own layout into flContent. The
 * hosting activity and a fixed key are returned as the view model's owner and key.
 */
package foodie

import android.os.Bundle
import android.view.LayoutInflater
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import app.util.parseIntSafe
import app.util.AppHelper
import com.lorvofen.liaoba.databinding.ViewFoodieBigRewardRuleBinding
import com.lorvofen.liaoba.databinding.ViewFoodieDialogContentBinding
import com.lorvofen.liaoba.databinding.ViewFoodieMyRecordBinding
import com.lorvofen.liaoba.databinding.ViewFoodieRuleBinding
import com.lorvofen.liaoba.mvvm.BaseDialogFragment
import com.lorvofen.liaoba.view.chatRoom.games.foodie.FoodieRecordAdapter
import com.lorvofen.starvoice.R
import glide.ext.GlideHelper

class FoodieDialogFragment : BaseDialogFragment<ViewFoodieDialogContentBinding, FoodieViewModel>() {

    companion object {
        /**
         * content is an optional nested bundle with panel-specific values: an int "type" for the
         * rules panel and a string "game_id" for the record panel.
         */
        fun newInstance(type: Int, content: Bundle? = null): FoodieDialogFragment {
            val fragment = FoodieDialogFragment()
            val bundle = Bundle()
            bundle.putInt("type", type)
            bundle.putBundle("content", content)
            fragment.arguments = bundle
            return fragment
        }
    }

    private fun showRules() {
        binding.tvTitle.text = getString(R.string.rules)
        // A missing content bundle gives null here, which never equals the MEAT ordinal, so the
        // vegetable rules are shown.
        val type = arguments?.getBundle("content")?.getInt("type", 0)
        // The local binding shadows the fragment's binding only after this declaration, so the
        // title above and binding.flContent in this initializer still refer to the dialog's own
        // layout; attachToRoot true adds the panel to flContent.
        val binding = ViewFoodieBigRewardRuleBinding
            .inflate(LayoutInflater.from(context), binding.flContent, true)
        if (type == FoodType.MEAT.ordinal) {
            binding.tvRule.text = getString(R.string.foodie_draw_intro_tips_meat)
            // The meat rules show food images 5 to 8, and the other branch shows images 1 to 4.
            GlideHelper.withContext(requireContext()).load(FoodieFormatter.getFoodImageUrl(5)).into(binding.iv1)
            GlideHelper.withContext(requireContext())
                .load(FoodieFormatter.getFoodImageUrl(6))
                .into(binding.iv2)
            GlideHelper.withContext(requireContext())
                .load(FoodieFormatter.getFoodImageUrl(7))
                .into(binding.iv3)
            GlideHelper.withContext(requireContext())
                .load(FoodieFormatter.getFoodImageUrl(8))
                .into(binding.iv4)
        } else {
            binding.tvRule.text = getString(R.string.foodie_draw_intro_tips_vegetable)
            GlideHelper.withContext(requireContext()).load(FoodieFormatter.getFoodImageUrl(1)).into(binding.iv1)
            GlideHelper.withContext(requireContext())
                .load(FoodieFormatter.getFoodImageUrl(2))
                .into(binding.iv2)
            GlideHelper.withContext(requireContext())
                .load(FoodieFormatter.getFoodImageUrl(3))
                .into(binding.iv3)
            GlideHelper.withContext(requireContext())
                .load(FoodieFormatter.getFoodImageUrl(4))
                .into(binding.iv4)
        }
    }

    private fun showHistory() {
        binding.tvTitle.text = getString(R.string.my_history)
        val gameId = arguments?.getBundle("content")?.getString("game_id")
        // The game id string is parsed to an int and passed as the date argument of every record
        // request.
        val date = gameId.parseIntSafe()
        val binding = ViewFoodieMyRecordBinding
            .inflate(LayoutInflater.from(context), binding.flContent, true)
        val adapter = FoodieRecordAdapter(requireContext())
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.itemAnimator = DefaultItemAnimator()
        // Later pages use the adapter's own page counter, and the first page is requested
        // explicitly below.
        adapter.loadMoreModule.setOnLoadMoreListener {
            viewModel.requestRecord(adapter.page, date)
        }
        // The fragment is the lifecycle owner here, and each emitted page is appended to the list.
        viewModel.recordPage.observe(this) {
            adapter.addPageData(it)
        }
        viewModel.requestRecord(1, date)
    }

    private fun showIntroText() {
        binding.tvTitle.text = getString(R.string.rules)
        val binding = ViewFoodieRuleBinding
            .inflate(LayoutInflater.from(context), binding.flContent, true)
        val content = StringBuilder()
            .append(AppHelper.getStringById(R.string.foodie_intro_content_1)).append("\n")
            .append(AppHelper.getStringById(R.string.foodie_intro_content_2)).append("\n")
            .append(AppHelper.getStringById(R.string.foodie_intro_content_3)).append("\n")
            .append(AppHelper.getStringById(R.string.foodie_intro_content_4)).append("\n")
            .append(AppHelper.getStringById(R.string.foodie_intro_content_5))
        binding.tvContent.text = content
    }

    override fun getViewModelOwner(): FragmentActivity {
        return requireActivity()
    }

    override fun getViewModelKey(): String {
        return "FoodieGameDialog"
    }

    /**
     * Full width, and taps outside the dialog don't close it, so the cross button wired below is
     * the on-screen way out.
     */
    override fun createConfig(): BaseDialogFragment.DialogConfig {
        val config = super.createConfig()
        config.fullWidth = true
        config.canceledOnTouchOutside = false
        return config
    }

    override fun observeErrors() {
        super.observeErrors()
        binding.ivCross.setOnClickListener { dismiss() }
    }

    override fun initView(savedInstanceState: Bundle?) {
        when (arguments?.getInt("type")) {
            1 -> showRules()
            2 -> showIntroText()
            3 -> showHistory()
            else -> dismiss()
        }
    }

}
