/*
 * Shows a titled list of users inside a hosted UserListFragment. The list is either for browsing
 * or for picking a user whose choice is returned to the caller. The static starters pack the list
 * type, an optional target user, a count and the mode flags into Intent extras. onInitView reads
 * them back, sets the toolbar title and, in pick mode, an optional "all" button, then adds the
 * fragment once. Every picking starter uses request code 0x1111, so the caller's onActivityResult
 * must check for that code.
 */
package com.lorvofen.liaoba.view.mine.activity;

import app.mine.UserListFragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.base.widget.CommonToolbar;
import com.lorvofen.liaoba.bean.User;
import com.lorvofen.liaoba.databinding.ActivityUserListCommonBinding;
import com.lorvofen.liaoba.view.common.activity.ModelVBActivity;
import com.lorvofen.starvoice.R;

public class UserListCommonActivity extends ModelVBActivity<ActivityUserListCommonBinding, BaseModel, BasePresenter> {

    private boolean selectEmpty = false;//可选中全部
    private boolean searchAll = false;//可搜索全部用户
    private boolean resultMode = false;//是否用于选择用户

    @Override
    protected BaseView getView() {
        return null;
    }

    @Override
    protected CommonToolbar setToolbar() {
        return new CommonToolbar.Builder().build(this);
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        // The extra keys read here must match the ones the static start methods below write. A
        // missing boolean extra falls back to false, and a missing count falls back to 0.
        String fragmentType = getIntent().getStringExtra("user_list_type");
        String targetUser = getIntent().getStringExtra("user_list_target");
        resultMode = getIntent().getBooleanExtra("user_data_result", false);
        searchAll = getIntent().getBooleanExtra("user_search_all", false);
        selectEmpty = getIntent().getBooleanExtra("user_select_empty", false);
        int count = getIntent().getIntExtra("counts", 0);
        // Without a list type there is nothing to show, so the screen closes and returns before
        // any fragment is added.
        if (fragmentType == null || fragmentType.isEmpty()) {
            finish();
            return;
        }
        // Zero means no title. An unknown list type keeps it at zero and skips the whole title
        // block, but the fragment is still loaded with that type.
        int titleRes = 0;

        switch (fragmentType) {
            case "followlist":
                titleRes = R.string.user_data_follow;
                break;
            case "fanslist":
                titleRes = R.string.fans;
                break;
            case "visitme":
                titleRes = R.string.user_had_look_me;
                break;
            case "buddy_list":
                titleRes = R.string.fragment_message_tab_friend;
                break;
            case "cp_zone_visitors":
                titleRes = R.string.couple_house_user_had_look_me;
                break;
            default:
                break;
        }

        if (titleRes != 0) {
            if (!resultMode) {
                // A count of 0 hides the suffix. For example, a count of 12 makes the title the
                // resolved string followed by "(12)".
                if (count == 0) {
                    commonToolbar.setToolbarTitle(getString(titleRes));
                } else {
                    commonToolbar.setToolbarTitle(getString(titleRes) + "(" + count + ")");
                }
            } else {
                commonToolbar.setToolbarTitle(getString(titleRes));
                // The "all" button appears only when the caller asked for it, and
                // startUserListForResultEmpty is the only starter that sets user_select_empty.
                if (selectEmpty) {
                    commonToolbar.showTextRight(R.string.all,
                            TitleTextRight -> {
                                //选中全部
                                returnSelectedUser(TitleTextRight);
                            });
                }
            }


        }

        loadUserList(fragmentType, targetUser);

    }

    private void loadUserList(String fragmentType, String targetUser) {
        // After a configuration change the fragment manager restores the fragment tagged
        // "fragment" by itself, so adding it again would stack a second copy over it.
        if (getSupportFragmentManager().findFragmentByTag("fragment") != null) return;
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        {
            transaction.add(
                    R.id.user_list_fragment,
                    UserListFragment
                            .newInstance(fragmentType, targetUser, resultMode, searchAll),
                    "fragment");
        }
        transaction.commit();
    }

    /**
     * Choosing "all" returns a freshly constructed User under the user_data_result extra with
     * RESULT_OK and closes the screen. The clicked view is not read.
     */
    private void returnSelectedUser(View TitleTextRight) {
        Intent intent = new Intent();
        User user = new User();
        intent.putExtra("user_data_result", user);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    protected void onEvent() {

    }

    /**
     * Browsing entry point with an empty target user. It never sets the mode flags, so onInitView
     * reads them all as false.
     */
    public static void startUserList(Context context, String fragmentType, int count) {
        startUserListWithTarget(context, fragmentType, "", count);
    }

    public static void startUserListWithTarget(Context context, String fragmentType, String targetUser, int count) {
        Intent intent = new Intent(context, UserListCommonActivity.class);
        intent.putExtra("user_list_type", fragmentType);
        intent.putExtra("user_list_target", targetUser);
        intent.putExtra("counts", count);
        context.startActivity(intent);
    }

    /**
     * Opens in pick mode, and the chosen result comes back to this activity's onActivityResult
     * with request code 0x1111.
     */
    public static void startUserListForResult(Activity activity, String fragmentType, boolean searchAll) {
        Intent intent = new Intent(activity, UserListCommonActivity.class);
        intent.putExtra("user_list_type", fragmentType);
        intent.putExtra("user_list_target", "");
        intent.putExtra("user_data_result", true);
        intent.putExtra("user_search_all", searchAll);
        activity.startActivityForResult(intent, 0x1111);
    }

    /**
     * Same as startUserListForResult, plus the user_select_empty flag that shows the "all" toolbar
     * button.
     */
    public static void startUserListForResultEmpty(Activity activity, String fragmentType, boolean searchAll, boolean selectEmpty) {
        Intent intent = new Intent(activity, UserListCommonActivity.class);
        intent.putExtra("user_list_type", fragmentType);
        intent.putExtra("user_list_target", "");
        intent.putExtra("user_data_result", true);
        intent.putExtra("user_search_all", searchAll);
        intent.putExtra("user_select_empty", selectEmpty);
        activity.startActivityForResult(intent, 0x1111);
    }

    /**
     * Starts from the fragment, so the result goes to that fragment's onActivityResult rather than
     * its host activity. requireContext throws if the fragment is not attached.
     */
    public static void startUserListFromFragment(Fragment fragment, String fragmentType, boolean searchAll) {
        Intent intent = new Intent(fragment.requireContext(), UserListCommonActivity.class);
        intent.putExtra("user_list_type", fragmentType);
        intent.putExtra("user_list_target", "");
        intent.putExtra("user_data_result", true);
        intent.putExtra("user_search_all", searchAll);
        fragment.startActivityForResult(intent, 0x1111);
    }
}
