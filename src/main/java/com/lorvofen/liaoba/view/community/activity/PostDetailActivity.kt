package com.lorvofen.liaoba.view.community.activity

import androidx.lifecycle.Observer
import app.community.adapter.EmojiAdapter
import com.lorvofen.liaoba.databinding.ActivityPostDetailBinding
import kotlin.jvm.internal.FunctionAdapter
import kotlinx.coroutines.CoroutineScope

class PostDetailActivity {

    private class EmojiInputListener(
        private val binding: ActivityPostDetailBinding,
    ) : EmojiAdapter.OnEmojiClickListener {

        override fun onEmojiSelected(emoji: String) {
            // 当用户点击表情时，插入到 EditText
            binding.editComment.setText("${binding.editComment.editableText}$emoji")
            binding.editComment.setSelection(binding.editComment.editableText.length) // 光标移至末尾
        }
    }

    private class FinishOnMatchingUid(
        private val activity: PostDetailActivity,
        private val uid: String,
    ) : suspend (CoroutineScope) -> Unit {

        override suspend fun invoke(scope: CoroutineScope) {
            val post = activity.getPost()
            // A missing or cached post cannot be checked against the uid, so the screen stays
            // open.
            if (post == null || post.isCache) return

            // The post's uid is compared as a string. The screen closes only when it equals the
            // given uid.
            if (post.postUid.toString() != uid) return

            activity.finish()
        }
    }

    /**
     * 将函数适配为 Observer 的包装类
     */
    private class FunctionObserver<T>(
        private val function: (T?) -> Unit,
    ) : Observer<T?>, FunctionAdapter {

        override fun onChanged(value: T?) {
            function(value)
        }

        override fun getFunctionDelegate(): Function<*> {
            return function
        }

        /**
         * Two wrappers count as equal when they wrap the same function, and hashCode uses the same
         * delegate so the equals/hashCode contract holds.
         */
        override fun equals(other: Any?): Boolean {
            if (!(other is Observer<*> && other is FunctionAdapter)) return false
            return getFunctionDelegate() == other.getFunctionDelegate()
        }

        override fun hashCode(): Int {
            return getFunctionDelegate().hashCode()
        }
    }

}
