/*
 * Lets the user pick one topic category from a list passed in through the intent and returns the
 * choice to the caller. onInit marks the entry matching the incoming id as selected and shows the
 * list. Tapping a row finishes the screen with RESULT_OK, the category's id and its name.
 */
package com.lorvofen.liaoba.view.community.activity

import android.app.Activity
import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.bean.community.TopicCateBean
import com.lorvofen.liaoba.databinding.LayoutBaseRecyclerBinding
import com.lorvofen.liaoba.mvvm.ModelMVVMActivity
import com.lorvofen.lib.common.uiframe.root.mvvm.base.BaseViewModel
import com.lorvofen.starvoice.R

class TopicCateSelectActivity: ModelMVVMActivity<LayoutBaseRecyclerBinding, BaseViewModel>() {

    private fun returnSelectedTopicCate(cateId: Int, nick: String) {
        val intent = Intent()
        // The id goes back under the same key that onInit reads.
        intent.putExtra("topicCateId", cateId)
        intent.putExtra("topicCateName", nick)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    override fun onInit() {
        // A missing list becomes empty, and a missing id defaults to 0, so nothing is preselected
        // unless an entry has id 0.
        val list = intent.getParcelableArrayListExtra<TopicCateBean>("topicCateData") ?: arrayListOf()
        val id = intent.getIntExtra("topicCateId", 0)
        list.forEach {
            // For example, with an incoming id of 3, only the entry with id 3 gets selected=true
            // and every other entry is cleared.
            it.selected = it.id == id
        }
        binding.recycler.layoutManager = LinearLayoutManager(this)
        binding.recycler.adapter = TopicCateAdapter2(list).apply {
            setOnItemClickListener { adapter, _, position ->
                val item = getItem(position)
                returnSelectedTopicCate(item.id, item.getCateName())
            }
        }
    }

    override fun setToolbar(): CommonToolbar {
        return CommonToolbar.Builder().setTitle(R.string.topic_cate).build(this)
    }

}
