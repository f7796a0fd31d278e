package com.lorvofen.starvoice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import com.lorvofen.liaoba.bean.CountryBean;
import com.lorvofen.liaoba.databinding.FragmentRecyclerViewBinding;
import com.lorvofen.liaoba.databinding.FragmentRecyclerViewBindingImpl;
import com.lorvofen.liaoba.view.chatRoom.view.ChatRoomTipsDialog;
import com.lorvofen.liaoba.view.mine.adapter.CountryAdapter;
import java.lang.reflect.Field;
import java.util.Collections;
import org.junit.Assume;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The resources and the binding layer: a data-binding layout inflated through DataBindingUtil and bound by its
 * binding class, ButterKnife-bound layouts of an adapter row and a dialog, and resource ids the code names by number.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // the layer under test needs none of the app's start-up
public class ResourcesBindingTest {

    private final Context context = ApplicationProvider.getApplicationContext();

    /**
     * DataBindingUtil finds the binding class through the mappers, by the root's layout tag. Skipped while the app's
     * mapper (com.lorvofen.liaoba.DataBinderMapperImpl, which names every binding class) is out of the build.
     */
    @Test
    public void dataBindingLayoutInflatesThroughDataBindingUtil() {
        Assume.assumeTrue("the app's DataBinderMapperImpl is not in the build yet", classExists("com.lorvofen.liaoba.DataBinderMapperImpl"));
        FragmentRecyclerViewBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(context), R.layout.fragment_recycler_view, null, false);
        assertNotNull(binding);
        assertSame(binding.getRoot().findViewById(R.id.recycler_fragment), binding.recyclerFragment);
        assertSame(binding.getRoot().findViewById(R.id.refresh_layout), binding.refreshLayout);
        assertSame(binding, DataBindingUtil.getBinding(binding.getRoot()));

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FragmentRecyclerViewBinding content = DataBindingUtil.setContentView(activity, R.layout.fragment_recycler_view);
        ViewGroup contentView = activity.findViewById(android.R.id.content);
        assertSame(contentView.getChildAt(0), content.getRoot());
        assertSame(activity.findViewById(R.id.recycler_fragment), content.recyclerFragment);
    }

    /** The data-binding class the mapper would build for the layout's tag finds the views by id and tag. */
    @Test
    public void dataBindingClassBindsTheViewsOfItsLayout() {
        View root = LayoutInflater.from(context).inflate(R.layout.fragment_recycler_view, null, false);
        assertEquals("layout/fragment_recycler_view_0", root.getTag());
        FragmentRecyclerViewBinding binding = new FragmentRecyclerViewBindingImpl(null, root);
        assertSame(root, binding.getRoot());
        assertSame(root.findViewById(R.id.recycler_fragment), binding.recyclerFragment);
        assertSame(root.findViewById(R.id.refresh_layout), binding.refreshLayout);
        assertSame(binding, DataBindingUtil.getBinding(root));
    }

    /** An adapter row: CountryHolder's constructor runs ButterKnife.bind, which finds CountryAdapter$CountryHolder_ViewBinding. */
    @Test
    public void butterKnifeBindsTheViewsOfAnAdapterRow() throws Exception {
        CountryAdapter adapter = new CountryAdapter(context);
        RecyclerView parent = new RecyclerView(context);
        parent.setLayoutManager(new LinearLayoutManager(context));
        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(parent, 0);
        assertSame(holder.itemView.findViewById(R.id.title), field(holder, "title"));
        assertSame(holder.itemView.findViewById(R.id.area), field(holder, "area"));

        CountryBean bean = new CountryBean();
        bean.setName("Ghana");
        bean.setArea_code("233");
        adapter.setShowAreaCode(true);
        adapter.setData(Collections.singletonList(bean));
        adapter.onBindViewHolder(holder, 0);
        assertEquals("Ghana", ((TextView) holder.itemView.findViewById(R.id.title)).getText().toString());
        assertEquals("+233", ((TextView) holder.itemView.findViewById(R.id.area)).getText().toString());
    }

    /** A dialog of an activity: ChatRoomTipsDialog inflates view_chat_room_tips and ButterKnife binds its fields. */
    @Test
    public void butterKnifeBindsTheViewsOfADialogLayout() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ChatRoomTipsDialog dialog = new ChatRoomTipsDialog(activity);
        TextView tips = (TextView) field(dialog, "tips");
        assertNotNull(tips);
        assertEquals(R.id.tips, tips.getId());
        assertEquals(R.id.cancel, ((View) field(dialog, "cancel")).getId());
        assertEquals(R.id.submit, ((View) field(dialog, "submit")).getId());
        dialog.setTips("hello", null);
        assertEquals("hello", tips.getText().toString());
    }

    private static Object field(Object target, String name) throws Exception {
        for (Class<?> c = target.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return f.get(target);
            } catch (NoSuchFieldException ignored) {
                // look in the superclass
            }
        }
        throw new NoSuchFieldException(name);
    }

    private static boolean classExists(String name) {
        try {
            Class.forName(name);
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }

    /** Literal ids in the code and the hand R$ values are the ids the generated R carries. */
    @Test
    public void idsReadInCodeEqualThePinnedValues() {
        // ChoseLoginActivity plays android.resource://<package>/2131886091
        assertEquals("raw", context.getResources().getResourceTypeName(2131886091));
        // C2CChatFragment compares a clicked input-more icon with 2131233031
        assertEquals(2131233031, R.drawable.ic_input_video_call);
        // values of the hand R$id, R$drawable, R$string files
        assertEquals(0x7f0a0ecb, R.id.special_couple_heart_level);
        assertEquals(0x7f0a0efc, R.id.state_rotate);
        assertEquals(0x7f08002c, R.drawable.a_nice_number_icon);
        assertEquals(0x7f130107, R.string.TUIKitErrorSerializeReqFaild);
        assertEquals(R.id.recycler, com.lorvofen.liaoba.R.id.recycler);
    }
}
