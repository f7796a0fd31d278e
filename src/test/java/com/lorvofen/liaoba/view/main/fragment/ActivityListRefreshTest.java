package com.lorvofen.liaoba.view.main.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.lorvofen.base.widget.progressactivity.ProgressLinearLayout;
import com.lorvofen.liaoba.api.NetWorkApi;
import com.lorvofen.starvoice.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import network.ApiClient;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import util.SettingsStore;

/**
 * The refresh layout of a real screen (the activity list) delivers pull-to-refresh and load-more to
 * the screen's own callback, which asks the server for the first and the next page.
 */
@RunWith(RobolectricTestRunner.class)
public class ActivityListRefreshTest {

    private HttpServer http;
    private final List<String> pages = new CopyOnWriteArrayList<>();

    @After
    public void tearDown() {
        if (http != null) http.stop(0);
    }

    @Test
    public void refreshAndLoadMoreReachTheScreensCallback() throws Exception {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        http.createContext("/", exchange -> {
            String form = new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8);
            for (String pair : form.split("&")) {
                String[] kv = pair.split("=", 2);
                if (kv.length == 2 && kv[0].equals("Api_data")) {
                    try {
                        JSONObject data = new JSONObject(URLDecoder.decode(kv[1], "UTF-8"));
                        if ("new_active_list".equals(data.optString("op"))) pages.add(data.optString("page"));
                    } catch (Exception ignored) {
                    }
                }
            }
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

        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ActivityListFragment2 screen = new ActivityListFragment2();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, screen).commitNow();
        SmartRefreshLayout refresh = screen.requireView().findViewById(R.id.refreshLayout);
        ProgressLinearLayout progress = screen.requireView().findViewById(R.id.progress_layout);
        // The first page's answer (a server error) has reached the screen, which shows its error view.
        waitFor(() -> pages.size() == 1 && progress.isErrorCurrentState());

        assertTrue(refresh.autoRefresh());
        waitFor(() -> pages.size() == 2);
        assertEquals("1", pages.get(1));

        waitFor(() -> refresh.getState() == RefreshState.None);
        assertTrue(refresh.autoLoadMore());
        waitFor(() -> pages.size() == 3);
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
        assertTrue("timed out", condition.getAsBoolean());
    }

    private static byte[] readAll(InputStream in) throws java.io.IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }
}
