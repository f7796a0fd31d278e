/*
 * Shows a passed-in error's message followed by a "content" string on a plain debug screen.
 */
package com.lorvofen.liaoba.view.common.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.lorvofen.starvoice.R;

/**
 * 调试
 */
public class DebugActivity extends AppCompatActivity{
    TextView messageView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_debug);

        messageView = findViewById(com.taobao.accs.R.id.text);

        String tag = getIntent().getStringExtra("content");
        // The intent must carry a Throwable under "e"; its message is read without a null check.
        Throwable e = (Throwable)  getIntent().getSerializableExtra("e");
        // A null message or missing tag prints as the text "null".
        messageView.setText(e.getMessage() + "  \n " + tag);

    }
}
