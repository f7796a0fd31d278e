package com.lorvofen.liaoba.view.mine.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import app.util.AppHelper;

import com.google.gson.Gson;
import com.lorvofen.liaoba.api.NetWorkApi;
import com.lorvofen.liaoba.bean.User;
import com.lorvofen.liaoba.view.login.activity.ChoseLoginActivity;
import com.lorvofen.starvoice.R;
import com.sun.net.httpserver.HttpServer;
import com.tencent.imsdk.v2.V2TIMManager;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Collections;

import network.ApiClient;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import util.SettingsStore;

/**
 * A signed-in user taps log out in the settings and confirms the question: the stored login and
 * token are gone, the IM session is closed, and the login choice screen opens in a fresh task
 * while the settings screen closes.
 */
@RunWith(RobolectricTestRunner.class)
public class SignOutTest {

    private HttpServer http;
    private ActivityController<SetActivity> controller;

    @After
    public void tearDown() {
        if (controller != null) controller.pause().stop().destroy();
        if (http != null) http.stop(0);
        AppHelper.logout();
    }

    @Test
    public void confirmedLogoutClearsTheLoginAndOpensLoginChoice() throws Exception {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        http.createContext("/", exchange -> {
            exchange.getRequestBody().readAllBytes();
            byte[] out = "{\"status\":500,\"info\":\"busy\",\"data\":\"\"}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, out.length);
            exchange.getResponseBody().write(out);
            exchange.close();
        });
        http.start();
        SettingsStore.getInstance().putList("base_api",
                Collections.singletonList("http://127.0.0.1:" + http.getAddress().getPort()));
        NetWorkApi.initServer();
        ApiClient.reset();
        AppHelper.saveUser(new Gson().fromJson("{\"user_id\":\"1001\",\"token\":\"tk-1\",\"nickname\":\"Mia\"}", User.class));
        AppHelper.putBoolean("isLogin", true);
        V2TIMManager.getInstance().login("1001", "sig", null);
        idle();
        assertEquals("tk-1", AppHelper.getToken());

        controller = Robolectric.buildActivity(SetActivity.class).setup();
        SetActivity screen = controller.get();
        idle();

        assertTrue(screen.findViewById(R.id.set_exit).performClick());
        idle();
        Dialog ask = ShadowDialog.getLatestDialog();
        assertNotNull("no confirm dialog", ask);
        assertTrue(ask.isShowing());
        TextView tips = ask.findViewById(R.id.tips);
        assertEquals(screen.getString(R.string.set_exit_hint), tips.getText().toString());
        assertTrue(AppHelper.isLogin());

        assertTrue(ask.findViewById(R.id.confirm).performClick());
        idle();

        assertFalse(AppHelper.isLogin());
        assertEquals("", AppHelper.getToken());
        assertNull(AppHelper.getCachedUser());
        assertEquals(V2TIMManager.V2TIM_STATUS_LOGOUT, V2TIMManager.getInstance().getLoginStatus());
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertNotNull("nothing started", next);
        assertEquals(ChoseLoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertTrue(screen.isFinishing());
    }

    private static void idle() throws InterruptedException {
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
    }
}
