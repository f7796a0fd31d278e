package com.lorvofen.liaoba.view.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import app.conversation.ChatConversationFragment;
import app.util.AppHelper;

import com.google.gson.Gson;
import com.lorvofen.liaoba.api.NetWorkApi;
import com.lorvofen.liaoba.bean.User;
import com.lorvofen.liaoba.databinding.ActivityGroupCreateBinding;
import com.lorvofen.liaoba.tencentIM.TencentImManager;
import com.lorvofen.liaoba.view.group.activity.GroupCreateActivity;
import com.lorvofen.liaoba.view.main.activity.MainActivity;
import com.lorvofen.starvoice.R;
import com.sun.net.httpserver.HttpServer;
import com.tencent.imsdk.v2.V2TIMManager;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Collections;
import java.util.concurrent.atomic.AtomicInteger;

import network.ApiClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import util.SettingsStore;

/**
 * The data-binding stand-in as the screens use it: a confirm dialog whose buttons come from a
 * merged include (three sibling roots), and a screen with two-way bound text fields.
 */
@RunWith(RobolectricTestRunner.class)
public class BindingScreensTest {

    private HttpServer http;
    private ActivityController<?> controller;

    @Before
    public void setUp() throws Exception {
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
    }

    @After
    public void tearDown() {
        if (controller != null) controller.pause().stop().destroy();
        http.stop(0);
        AppHelper.logout();
    }

    @Test
    public void deletingAConversationAsksFirstThenRemovesIt() throws Exception {
        TencentImManager im = TencentImManager.getInstance();
        im.login2("1001", "sig", null);
        String text = "to delete " + System.nanoTime();
        String bob = im.addServerPrefix("2003");
        V2TIMManager.getMessageManager().insertC2CMessageToLocalStorage(
                V2TIMManager.getMessageManager().createTextMessage(text), bob, bob, null);
        idle();
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        controller = main;
        idle();
        main.get().findViewById(R.id.main_msg_tab).performClick();
        idle();

        assertTrue(item(find(main.get().getWindow().getDecorView(), text)).performLongClick());
        idle();
        ChatConversationFragment list = null;
        for (Fragment f : all(main.get().getSupportFragmentManager())) {
            if (f instanceof ChatConversationFragment) list = (ChatConversationFragment) f;
        }
        assertNotNull(list);
        DialogFragment menu = (DialogFragment) list.getChildFragmentManager().findFragmentByTag("MenuSelectDialog");
        assertTrue(item(find(menu.getDialog().getWindow().getDecorView(), main.get().getString(R.string.delete))).performClick());
        idle();

        String hint = main.get().getString(R.string.delete_conversation_hint);
        DialogFragment ask = (DialogFragment) list.getChildFragmentManager().findFragmentByTag(hint);
        assertNotNull("no confirm dialog", ask);
        View askView = ask.getDialog().getWindow().getDecorView();
        assertTrue(find(askView, hint).isShown());
        assertNotNull("conversation deleted before confirming", find(main.get().getWindow().getDecorView(), text));
        assertTrue(askView.findViewById(R.id.confirm).performClick());
        idle();

        assertFalse(ask.isAdded());
        assertEquals(null, find(main.get().getWindow().getDecorView(), text));
    }

    @Test
    public void groupCreateScreenSettlesOnceOpenAndTyping() throws Exception {
        ActivityController<GroupCreateActivity> create = Robolectric.buildActivity(GroupCreateActivity.class)
                .create().start().postCreate(null).resume();
        controller = create;
        ActivityGroupCreateBinding binding = DataBindingUtil.findBinding(create.get().findViewById(R.id.img_group_avatar));
        AtomicInteger sets = new AtomicInteger();
        TextWatcher counter = new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (sets.incrementAndGet() > 20) throw new AssertionError("text set again and again");
            }
            @Override public void afterTextChanged(Editable s) {}
        };
        binding.editGroupName.addTextChangedListener(counter);
        binding.editGroupIntroduction.addTextChangedListener(counter);
        create.visible();
        idle();
        assertEquals(0, sets.get());

        EditText intro = binding.editGroupIntroduction;
        intro.getText().insert(intro.getSelectionStart(), "Tea ");
        idle();
        intro.getText().insert(intro.getSelectionStart(), "lovers");
        idle();
        assertEquals("Tea lovers", intro.getText().toString());
        assertEquals(2, sets.get());
    }

    private static java.util.List<Fragment> all(FragmentManager fm) {
        java.util.List<Fragment> out = new java.util.ArrayList<>();
        for (Fragment f : fm.getFragments()) {
            out.add(f);
            if (f.isAdded()) out.addAll(all(f.getChildFragmentManager()));
        }
        return out;
    }

    /** The list row holding v. */
    private static View item(View v) {
        while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        return v;
    }

    private static View find(View v, String text) {
        if (v instanceof TextView && ((TextView) v).getText().toString().equals(text) && v.isShown()) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static void idle() throws InterruptedException {
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
    }
}
