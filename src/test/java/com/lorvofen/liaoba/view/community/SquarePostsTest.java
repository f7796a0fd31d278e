package com.lorvofen.liaoba.view.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvofen.base.BaseModuleApp;
import com.lorvofen.liaoba.api.NetWorkApi;
import com.lorvofen.liaoba.bean.community.PostListBean;
import com.lorvofen.liaoba.view.community.activity.PostDetailActivity;
import com.lorvofen.liaoba.view.community.fragment.HomeNewSquareFragment;
import com.lorvofen.starvoice.R;
import com.sun.net.httpserver.HttpServer;

import java.net.InetAddress;
import java.net.InetSocketAddress;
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

import util.Hasher;
import util.SettingsStore;

/**
 * The square's newest-posts list: the real fragment asks the app's server for the post list,
 * shows each post's text in its list, and a tap on a post opens that post's detail screen.
 */
@RunWith(RobolectricTestRunner.class)
public class SquarePostsTest {

    private static final String POSTS = "{\"status\":200,\"info\":\"ok\",\"timestamp\":1700000000,\"data\":["
            + "{\"id\":101,\"post_uid\":7,\"post_nichname\":\"Ann\",\"content\":\"First square post\",\"voice\":\"\",\"status\":1},"
            + "{\"id\":102,\"post_uid\":8,\"post_nichname\":\"Bob\",\"content\":\"Second square post\",\"voice\":\"\",\"status\":1}]}";

    private HttpServer http;
    private final List<String> paths = new CopyOnWriteArrayList<>();

    @After
    public void tearDown() {
        if (http != null) http.stop(0);
    }

    @Test
    public void postsFromTheServerAreListedAndOpenTheirDetail() throws Exception {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        http.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            paths.add(path);
            exchange.getRequestBody().readAllBytes();
            String inner = path.endsWith("/api/Post/postNewList") ? POSTS
                    : "{\"status\":500,\"info\":\"busy\",\"data\":\"\"}";
            String data = Base64.encodeToString(inner.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
            byte[] out;
            try {
                JSONObject envelope = new JSONObject();
                envelope.put("data", data);
                envelope.put("sign", Hasher.hash(data + BaseModuleApp.getToken() + "YOUR_SIGN_SALT"));
                out = envelope.toString().getBytes(StandardCharsets.UTF_8);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            exchange.getResponseHeaders().add("Content-Type", "application/json");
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
        HomeNewSquareFragment screen = new HomeNewSquareFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, screen).commitNow();
        RecyclerView list = screen.requireView().findViewById(R.id.recycler_view);

        waitFor(() -> rowShowing(list, "First square post") != null && rowShowing(list, "Second square post") != null);
        assertTrue(paths.contains("/api/Post/postNewList"));

        rowShowing(list, "Second square post").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(host).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(PostDetailActivity.class.getName(), started.getComponent().getClassName());
        Bundle bundle = started.getBundleExtra("bundle");
        bundle.setClassLoader(PostListBean.class.getClassLoader());
        PostListBean post = bundle.getParcelable("postData");
        assertEquals(102, post.getId());
    }

    /** The list row (a direct child of the list) showing the text, or null. */
    private static View rowShowing(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (shows(row, text)) return row;
        }
        return null;
    }

    private static boolean shows(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return false;
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return true;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (shows(group.getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
        assertTrue("timed out", condition.getAsBoolean());
    }
}
