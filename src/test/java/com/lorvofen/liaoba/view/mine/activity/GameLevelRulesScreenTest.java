package com.lorvofen.liaoba.view.mine.activity;

import static org.junit.Assert.assertTrue;

import android.view.View;

import com.lorvofen.lib.common.uiframe.BaseActivity;
import com.lorvofen.starvoice.R;
import com.lorvofen.starvoice.StartApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * A real screen built on the app's BaseActivity and a view binding (the game level rules page):
 * created, it shows its binding's views under the toolbar with the screen's title.
 */
@RunWith(RobolectricTestRunner.class)
public class GameLevelRulesScreenTest {

    @Test
    public void screenShowsItsBindingUnderItsToolbar() {
        GameLevelRulesActivity screen = Robolectric.buildActivity(GameLevelRulesActivity.class).setup().get();

        assertTrue(screen instanceof BaseActivity);
        View content = screen.findViewById(R.id.content1_1);
        assertTrue("binding not in the window", content != null && content.isShown());
        String title = screen.getString(R.string.rules);
        assertTrue("title not shown", StartApp.visibleTexts(screen.getWindow().getDecorView()).contains(title));
    }
}
