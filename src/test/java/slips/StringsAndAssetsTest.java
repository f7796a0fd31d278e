package slips;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;


import androidx.test.core.app.ApplicationProvider;

import app.util.AppHelper;

import com.lorvofen.liaoba.view.main.activity.CountryListNewActivity;
import com.lorvofen.starvoice.R;
import com.welnotec.live.ChatLiveActivity;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * Strings show what their callers pass (a hint formatted with numbers shows them; a plain label
 * shows no placeholder), and the SMS-code check page ships with the app.
 */
@RunWith(RobolectricTestRunner.class)
public class StringsAndAssetsTest {

    private ActivityController<?> controller;

    @After
    public void tearDown() {
        if (controller != null) controller.pause().stop().destroy();
    }

    @Test
    public void theLivePreviewHintShowsTheGatherNumbers() throws Exception {
        AppHelper.putInt("room_live_to_gather_fan_num", 5);
        AppHelper.putInt("room_live_to_gather_fan_count", 2);
        ActivityController<ChatLiveActivity> live = Robolectric.buildActivity(ChatLiveActivity.class).setup();
        controller = live;
        idle();
        String hint = ((TextView) live.get().findViewById(R.id.mTvFans)).getText().toString();
        assertTrue(hint, hint.endsWith(" 3 5"));
    }

    @Test
    public void aPlainTitleShowsNoPlaceholder() throws Exception {
        ActivityController<CountryListNewActivity> countries = Robolectric.buildActivity(CountryListNewActivity.class).setup();
        controller = countries;
        idle();
        List<String> texts = new ArrayList<>();
        collect(countries.get().getWindow().getDecorView(), texts);
        assertTrue(texts.toString(), texts.contains("User country"));
        assertFalse(texts.toString(), texts.stream().anyMatch(t -> t.contains("%")));
    }

    /**
     * SmsVerifyDialog loads file:android_asset/sms_verify/captcha.html and registers the bridge
     * handler "getSlideData", which reads JSON with ret (0 = passed), ticket and randstr.
     */
    @Test
    public void theSmsCheckPageIsShippedAndAnswersTheDialogsHandler() throws Exception {
        String page;
        try (InputStream in = ApplicationProvider.getApplicationContext().getAssets().open("sms_verify/captcha.html")) {
            page = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        assertTrue(page.contains("WebViewJavascriptBridge.callHandler('getSlideData'"));
        assertTrue(page.contains("{ ret: 0, ticket: "));
        assertTrue(page.contains("randstr: "));
    }

    private static void collect(View v, List<String> texts) {
        if (v instanceof TextView && v.isShown()) texts.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), texts);
        }
    }

    private static void idle() throws InterruptedException {
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
    }
}
