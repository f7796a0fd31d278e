package com.lorvofen.liaoba.view.mine.activity;

import static com.lorvofen.starvoice.StartApp.click;
import static com.lorvofen.starvoice.StartApp.waitFor;
import static com.lorvofen.starvoice.StartApp.waitForView;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.util.AppHelper;
import backend.StandInBackend;

import com.google.gson.Gson;
import com.lorvofen.liaoba.bean.mine.SpecialRelationBean;
import com.lorvofen.starvoice.R;
import com.lorvofen.starvoice.StartApp;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** The prop mall: a special relation picked with the mall's cancel card is cancelled through the server. */
@RunWith(RobolectricTestRunner.class)
public class PropMallTest {

    private StandInBackend backend;
    private ActivityController<PropMallActivity> controller;

    @After
    public void tearDown() {
        if (controller != null) controller.pause().stop().destroy();
        if (backend != null) backend.stop();
        AppHelper.logout();
    }

    @Test
    public void cancellingASpecialRelationAsksTheServerToCancelIt() throws Exception {
        backend = StartApp.startBackend();
        String bob = backend.signUp("bob@example.com", "pw", "Bob").getString("user_id");
        String mia = StartApp.signIn(backend, "mia@example.com", "Mia").getString("user_id");
        controller = Robolectric.buildActivity(PropMallActivity.class, new Intent().putExtra("current_page", 4)).setup();
        PropMallActivity mall = controller.get();

        // Pick the relation cancel card, then the relation to cancel from the relation list.
        RecyclerView props = (RecyclerView) waitForView(() -> specialRelationList(mall));
        waitFor(() -> props.getChildCount() > 0 && props.getChildAt(0).isClickable());
        click(props.getChildAt(0));
        click(mall.findViewById(R.id.buy));
        ShadowActivity.IntentForResult pick = shadowOf(mall).getNextStartedActivityForResult();
        assertEquals(SpecialRelationActivity.class.getName(), pick.intent.getComponent().getClassName());
        SpecialRelationBean relation = new Gson().fromJson(new JSONObject().put("type", 2).put("user_id", mia)
                .put("other_id", bob).put("createtime", "1699990000").toString(), SpecialRelationBean.class);
        shadowOf(mall).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().putExtra("special_relation", relation));

        // The cancel dialog's confirm button names the price; confirming asks the server to cancel.
        TextView confirm = (TextView) waitForView(() -> {
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                View found = d.isShowing() ? textStarting(d.getWindow().getDecorView(), "Special relation cancel confirm") : null;
                if (found != null) return found;
            }
            return null;
        });
        assertTrue(confirm.getText().toString().contains("300"));
        click(confirm);
        waitFor(() -> !backend.received("special", "cancel_special").isEmpty());
        JSONObject cancel = backend.received("special", "cancel_special").get(0);
        assertEquals("207", cancel.getString("id"));
        assertEquals(bob, cancel.getString("other_id"));
        assertEquals("2", cancel.getString("type"));
        assertTrue(backend.received("shop", "buy").isEmpty());
    }

    private static RecyclerView specialRelationList(PropMallActivity mall) {
        for (Fragment f : mall.getSupportFragmentManager().getFragments()) {
            if (f.getArguments() != null && f.getArguments().getInt("mall_type") == 7 && f.getView() != null) {
                return f.getView().findViewById(R.id.recycler);
            }
        }
        return null;
    }

    private static View textStarting(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().startsWith(text) && view.isShown()) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = textStarting(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }
}
