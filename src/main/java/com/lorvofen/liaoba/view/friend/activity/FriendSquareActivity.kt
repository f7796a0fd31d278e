package com.lorvofen.liaoba.view.friend.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.friend.FriendSquareFragment
import com.lorvofen.liaoba.databinding.ActivityFriendSquareBinding

/**
 * The friend square on its own screen (opened from search): a back toolbar over the square's
 * list.
 */
class FriendSquareActivity : AppCompatActivity() {

    private lateinit var binding: ActivityFriendSquareBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFriendSquareBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbar.setNavigationOnClickListener { finish() }
        binding.textTitle.text = title
        // After a configuration change the fragment manager restores the list by itself.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(binding.frame.id, FriendSquareFragment())
                .commit()
        }
    }
}
