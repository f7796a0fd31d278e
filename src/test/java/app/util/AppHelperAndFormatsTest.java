package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.google.gson.Gson;
import com.lorvofen.liaoba.bean.User;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import util.DateUtil;

/**
 * The helper rules the screens rest on: the login state kept in the app's own store (AppHelper over
 * MmkvStore), the lenient number rules for server values (util.DateUtil) and the format fallbacks of
 * StringFormats.
 */
@RunWith(RobolectricTestRunner.class)
public class AppHelperAndFormatsTest {

    @Test
    public void loginStateRoundTripsThroughTheStore() {
        assertFalse(AppHelper.isLogin());
        User fromLogin = new Gson().fromJson("{\"user_id\":\"1001\",\"token\":\"tk-1\",\"nickname\":\"Mia\"}", User.class);

        AppHelper.saveUser(fromLogin);
        AppHelper.putBoolean("isLogin", true);

        assertTrue(AppHelper.isLogin());
        assertEquals("1001", AppHelper.getUserId());
        assertEquals("tk-1", AppHelper.getToken());
        assertEquals("tk-1", MmkvStore.getInstance().getString("token", ""));

        // A later profile refresh without a token keeps the stored one.
        AppHelper.saveUser(new Gson().fromJson("{\"user_id\":\"1001\",\"nickname\":\"Mia2\"}", User.class));
        assertEquals("tk-1", AppHelper.getToken());

        AppHelper.logout();
        assertFalse(AppHelper.isLogin());
        assertEquals("", AppHelper.getUserId());
        assertEquals("", AppHelper.getToken());
    }

    /** A list saved empty over a kept one reads back empty, not as the old items. */
    @Test
    public void anEmptiedListIsSavedEmpty() {
        StarChatStore.getInstance().putList("kept_list", java.util.List.of("a", "b"), 0);
        StarChatStore.getInstance().putList("kept_list", java.util.List.of(), 0);
        assertTrue(StarChatStore.getInstance().getList("kept_list", String.class).isEmpty());
    }

    @Test
    public void serverNumbersAreLenientButSecondsAreStrict() {
        assertEquals(1234.5, DateUtil.parseAmount("1,234.50"), 0.0);
        assertEquals(0, DateUtil.toInt(null));
        assertEquals(0, DateUtil.toInt("  "));
        assertEquals(12, DateUtil.toInt("12.9"));
        assertEquals(7, DateUtil.parseLevel(7L));
        try {
            DateUtil.toSeconds("12s");
            fail("a malformed time must throw so the caller shows the server's message");
        } catch (NumberFormatException expected) {
        }
    }

    @Test
    public void formatsFallBackToTheirInputOnBadPatterns() {
        assertEquals("3", StringFormats.toIntString("3.9"));
        assertEquals("-2", StringFormats.toIntString("-2.7"));
        assertEquals("0", StringFormats.toIntString("abc"));
        assertEquals("%d coins", StringFormats.formatStringWithLocale("%d coins", java.util.Locale.US, "many"));
        assertEquals("{0 broken", StringFormats.formatMessage("{0 broken", 1));
    }
}
