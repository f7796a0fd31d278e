/*
 * Shows level rules as text rows. Each item is a string resource id that loadRules chooses per
 * level kind.
 */
package com.lorvofen.liaoba.view.mine.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.starvoice.R

class UserLevelRuleAdapter : BaseQuickAdapter<Int, BaseViewHolder>(R.layout.item_user_level_rule) {

    override fun convert(holder: BaseViewHolder, item: Int) {
        bindRuleText(holder, item)
    }

    protected fun bindRuleText(holder: BaseViewHolder, rule: Int) {
        // The Int overload of setText resolves the value as a string resource, so items must be
        // valid string ids and not numbers to print.
        holder.setText(R.id.text_rule, rule)
    }

    fun loadRules(type: Int) {
        // Type 1 and any unknown type each get one rule, and type 2 gets five.
        val rules: List<Int> = when (type) {
            1 -> listOf(R.string.user_level_rule_2)
            2 -> listOf(
                R.string.user_level_rule_3,
                R.string.user_level_rule_4,
                R.string.user_level_rule_5,
                R.string.user_level_rule_6,
                R.string.user_level_rule_7
            )
            else -> listOf(R.string.user_level_rule_1)
        }
        setList(rules)
    }
}
