/*
 * One Robolectric test, run under a plain Application, that puts ActivityTypeAdapter in a
 * RecyclerView hosted by a bare Activity. The list is measured and laid out at a fixed size so its
 * rows are created and bound. The test then checks the bound names and clicks a row and a
 * registered child view, recording what the two listeners report in order.
 */
package com.lorvofen.liaoba.view.main.adapter;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvofen.liaoba.bean.home.ActivityTypeBean;
import com.lorvofen.starvoice.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * An app adapter built on the list library's BaseQuickAdapter, in a real RecyclerView: it binds its
 * items into the rows, and a row tap and a tap on a registered child view reach the screen's
 * listeners with the position (as the activity-type picker registers them).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ActivityTypeAdapterTest {

    @Test
    public void bindsItemsAndDeliversItemAndChildClicks() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        ActivityTypeAdapter adapter = new ActivityTypeAdapter();
        // A child view id must be registered before the rows are bound for the child listener to
        // receive taps on it.
        adapter.addChildClickViewIds(R.id.text_column_name);
        List<String> clicks = new ArrayList<>();
        adapter.setOnItemClickListener((a, view, position) ->
                clicks.add("item:" + ((ActivityTypeBean) a.getData().get(position)).getId()));
        adapter.setOnItemChildClickListener((a, view, position) ->
                clicks.add("child:" + position + ":" + (view.getId() == R.id.text_column_name)));
        list.setAdapter(adapter);
        activity.setContentView(list);
        adapter.setList(Arrays.asList(new ActivityTypeBean("1", "Party"), new ActivityTypeBean("2", "Games")));
        // An exact 480 by 800 measure and layout makes the RecyclerView create view holders for
        // both rows; without it findViewHolderForAdapterPosition finds none.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);

        View second = list.findViewHolderForAdapterPosition(1).itemView;
        TextView name = second.findViewById(R.id.text_column_name);
        assertEquals("Games", name.getText().toString());
        assertEquals("Party", ((TextView) list.findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.text_column_name)).getText().toString());

        // The row tap reports the bean at position 1, whose id is "2", giving "item:2"; the name
        // tap reports position 1 and the registered id, giving "child:1:true".
        second.performClick();
        name.performClick();
        assertEquals(Arrays.asList("item:2", "child:1:true"), clicks);
    }
}
