package com.lorvofen.starvoice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import butterknife.ButterKnife;
import butterknife.Unbinder;
import com.lorvofen.liaoba.databinding.FragmentRecyclerViewBinding;
import com.lorvofen.liaoba.view.mine.fragment.NoblePrivilegeListFragment;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The resources and the binding layer: a data-binding layout inflated through DataBindingUtil, a
 * ButterKnife-bound layout, and resource ids the code names by number.
 */
@RunWith(RobolectricTestRunner.class)
public class ResourcesBindingTest {

    private final Context context = ApplicationProvider.getApplicationContext();

    /** DataBindingUtil finds the binding class through the mappers, by the root's layout tag. */
    @Test
    public void dataBindingLayoutInflatesAndExposesItsViews() {
        FragmentRecyclerViewBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(context), R.layout.fragment_recycler_view, null, false);
        assertNotNull(binding);
        assertEquals("layout/fragment_recycler_view_0", binding.getRoot().getTag());
        assertSame(binding.getRoot().findViewById(R.id.recycler_fragment), binding.recyclerFragment);
        assertSame(binding.getRoot().findViewById(R.id.refresh_layout), binding.refreshLayout);
        assertSame(binding, DataBindingUtil.getBinding(binding.getRoot()));

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FragmentRecyclerViewBinding content = DataBindingUtil.setContentView(activity, R.layout.fragment_recycler_view);
        ViewGroup contentView = activity.findViewById(android.R.id.content);
        assertSame(contentView.getChildAt(0), content.getRoot());
        assertSame(activity.findViewById(R.id.recycler_fragment), content.recyclerFragment);
    }

    /** ButterKnife finds the app's NoblePrivilegeListFragment_ViewBinding and fills the @BindView field. */
    @Test
    public void butterKnifeBindsTheViewsOfALayout() throws Exception {
        View view = LayoutInflater.from(context).inflate(R.layout.fragment_noble_privilege_list, null, false);
        NoblePrivilegeListFragment target = new NoblePrivilegeListFragment();
        Unbinder unbinder = ButterKnife.bind(target, view);

        Field recycler = NoblePrivilegeListFragment.class.getDeclaredField("recycler");
        recycler.setAccessible(true);
        RecyclerView bound = (RecyclerView) recycler.get(target);
        assertNotNull(bound);
        assertSame(view.findViewById(R.id.recycler), bound);
        unbinder.unbind();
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
