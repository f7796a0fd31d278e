/*
 * Shows a bottom sheet over the chat room screen with the current room's header (avatar, name,
 * follow and member counts), a share button, an overflow menu and three tabbed pages: profile,
 * members and activity. Each show() reads the role and room from ChatRoomManager, rebinds the
 * header, refreshes the profile page and asks the presenter to check the block state and refetch
 * the room. Presenter callbacks such as attention, getChatRoomInfo, toMember and giveUpRole write
 * their results back into this dialog, into the room shared through ChatRoomManager and into the
 * host activity. A DragLayout lets the user drag the sheet down to dismiss it, and each page
 * selection points it at that page's scrolling view.
 */
package app.chatroom.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.ChatRoom;
import com.lorvofen.liaoba.common.base.BaseApplication;
import com.lorvofen.liaoba.common.widget.DragLayout;
import com.lorvofen.liaoba.databinding.ViewChatRoonDetailBinding;
import com.lorvofen.liaoba.model.chatRoom.ChatRoomDetailDialogLogic;
import com.lorvofen.liaoba.presenter.chatRoom.impl.ChatRoomDetailDialogPresenterImp;
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.ChatRoomDetailDialogContract;
import com.lorvofen.liaoba.view.chatRoom.activity.ChatRoomActivity;
import com.lorvofen.liaoba.view.common.wedget.PickerView.MvpPickerDialog;
import com.lorvofen.liaoba.view.mine.activity.FeedBackActivity;
import com.lorvofen.starvoice.R;

import analytics.AnalyticsTracker;
import chatroom2.ChatRoomManager;
import chatroom2.RoomRole;
import chatroom.event.ChatRoomEntry;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import glide.ext.GlideHelper;
import dialog.menu.UserActionMenu;
import app.chatroom2.ChatRoomOperation;
import app.chatroom.fragment.ChatRoomActivityFragment;
import app.chatroom.fragment.ChatRoomDetailMemberFragment;
import app.chatroom.fragment.ChatRoomDetailProfileView;
import toast.ToastUtils;
import app.util.AppHelper;
import app.util.DialogUtils;
import app.util.DisplayUtils;
import app.util.ImageLoader2;
import app.util.ImageUrls;
import app.util.StringFormats;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the presenter's view and as the drag listener of its own DragLayout, so drag callbacks
 * and presenter results both arrive here.
 */
public class ChatRoomDetailDialog extends MvpPickerDialog<ChatRoomDetailDialogLogic, ChatRoomDetailDialogPresenterImp> implements ChatRoomDetailDialogContract.View, DragLayout.DragDistanceListener {

    private ViewChatRoonDetailBinding binding;
    /**
     * The room as last read from ChatRoomManager or returned by the presenter; it stays null when
     * initContentView returned early.
     */
    private ChatRoom chatRoom;

    private UserActionMenu menuDialog;
    /**
     * Stays TOURIST until initContentView or show() reads the real role; only SUPER_ADMIN changes
     * the menu.
     */
    private RoomRole userRole = RoomRole.TOURIST;

    private FragmentPagerItemAdapter pagerAdapter;
    private boolean isRtl = AppHelper.isRtlLayout();
    /**
     * Converted to pixels once and applied with COMPLEX_UNIT_PX, so the scaled sp size is not
     * scaled a second time.
     */
    private final float selectedTabTextSize = DisplayUtils.spToPx(16f);
    private final float unselectedTabTextSize = DisplayUtils.spToPx(14f);

    @Override
    protected BaseView getBaseView() {
        return this;
    }

    public ChatRoomDetailDialog(Context wrapperContext) {
        super(wrapperContext);
        this.keepPresenter = true;
    }

    @Override
    protected void initOptions() {
        mPickerOptions.gravity = Gravity.BOTTOM;
        this.animGravity = Gravity.BOTTOM;
        // over the room's own window: the pages are fragments of the room screen, their pager must be in its views
        mPickerOptions.container = ((Activity) context).findViewById(android.R.id.content);
    }

    @Override
    protected void initContentView() {
        this.binding = ViewChatRoonDetailBinding.inflate(LayoutInflater.from(context), contentContainer, true);
        View baseContent = binding.baseContent;
        // Posted so the layout params exist after attachment; the sheet takes 88.5% of the
        // display, e.g. a 2000 px display gives 1770 px.
        baseContent.post(() -> {
            int displayHeight = DisplayUtils.getDisplayHeight(BaseApplication.getInstance());
            ViewGroup.LayoutParams layoutParams = baseContent.getLayoutParams();
            layoutParams.height = (int) (displayHeight * 0.885);
            baseContent.setLayoutParams(layoutParams);
        });
        // Without a manager, role or room the method returns before the pager is built, which
        // leaves pagerAdapter and menuDialog null; show() and showMoreMenu check for that.
        if (ChatRoomManager.getInstance() == null || ChatRoomManager.getInstance().getRoleManagerValue() == null) return;
        this.userRole = ChatRoomManager.getInstance().getRoleManagerValue().getRole();
        this.chatRoom = ChatRoomManager.getInstance().getRoomInfo();
        if (this.chatRoom == null || userRole == null) return;

        this.menuDialog = new UserActionMenu(context);

        com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems pages = com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems.with(context)
                .add(R.string.profile, ChatRoomDetailProfileView.class)
                .add(R.string.chat_room_operation_auth_member_auth, ChatRoomDetailMemberFragment.class)
                .add(R.string.activity, ChatRoomActivityFragment.class)
                .create();
        // The pages are added to the host activity's fragment manager, so the context must be an
        // AppCompatActivity.
        this.pagerAdapter = new FragmentPagerItemAdapter(((AppCompatActivity) context).getSupportFragmentManager(), pages);
        binding.detailViewPager.setAdapter(pagerAdapter);
        binding.tabLayout.setViewPager(binding.detailViewPager);
        // Under RTL the profile page sits at position 2, so that position is opened first.
        if (AppHelper.isRtlLayout()) {
            binding.detailViewPager.setCurrentItem(2);
        }
    }

    @Override
    protected void initDataBinding() {
        binding.dragLayout.setOnDragDistanceChangeListener(this);
        // Alpha, scale, sideways and upward movement are switched off, so a drag only moves the
        // sheet down; a drag past 200 dp dismisses it.
        binding.dragLayout.setAlphaVariable(false);
        binding.dragLayout.setScaleVariable(false);
        binding.dragLayout.setTranslationXVariable(false);
        binding.dragLayout.setTranslationYTopVariable(false);
        binding.dragLayout.setMDismissSlop(DisplayUtils.dpToPx(BaseApplication.getInstance(), 200f));
        // Sharing is not done here: a ChatRoomEntry with SHARE is posted on the default EventBus
        // for whichever subscriber handles it.
        binding.chatRoomShare.setOnClickListener(v -> org.greenrobot.eventbus.EventBus.getDefault().post(new ChatRoomEntry(ChatRoomOperation.SHARE)));
        binding.tabLayout.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int position) {
                refreshTabTextSizes();
                // Maps the pager position to the logical page: under RTL 0 becomes 2, 1 stays 1
                // and 2 becomes 0; under LTR the position is used as is.
                int actualIndex = AppHelper.isRtlLayout() ? Math.abs(position - 2) : position;
                // The fragment is looked up by the raw position, and each case checks its type, so
                // a mismatch leaves the drag target unchanged.
                Fragment fragment = pagerAdapter.getPage(position);
                switch (actualIndex) {
                    case 0:
                        // The drag layout is given the page's scrolling view so that inner
                        // scrolling and dragging the sheet can be told apart.
                        if (fragment instanceof ChatRoomDetailProfileView) {
                            ChatRoomDetailProfileView profileView = (ChatRoomDetailProfileView) fragment;
                            binding.dragLayout.setInnerView(profileView.getScrollView());
                        }
                        break;
                    case 1:
                        if (fragment instanceof ChatRoomDetailMemberFragment) {
                            ChatRoomDetailMemberFragment detailMemberFragment = (ChatRoomDetailMemberFragment) fragment;
                            binding.dragLayout.setInnerView(detailMemberFragment.getRecyclerView());
                        }
                        break;
                    case 2:
                        if (fragment instanceof ChatRoomActivityFragment) {
                            ChatRoomActivityFragment activityFragment = (ChatRoomActivityFragment) fragment;
                            binding.dragLayout.setInnerView(activityFragment.getListView());
                        }
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // Posted so the tab views exist before their sizes are set the first time.
        binding.tabLayout.post(this::refreshTabTextSizes);
    }

    @Override
    public void onDragDistanceChanged(int moveToLeft, int moveToTop) {
        // Moves the sheet as the finger drags, using the offsets the DragLayout reports.
        binding.dragLayout.applyDragDistance(moveToLeft, moveToTop);
    }

    @Override
    public void onDragDismiss(int moveToLeft, int moveToTop) {
        this.dismiss();
    }

    @Override
    public void show() {
        super.show();
        // Resets the drag offset so a sheet that was dismissed by dragging comes back in place.
        binding.dragLayout.applyDragDistance(0, 0);
        if (ChatRoomManager.getInstance() != null && ChatRoomManager.getInstance().getRoleManagerValue() != null) {
            this.userRole = ChatRoomManager.getInstance().getRoleManagerValue().getRole();
            this.chatRoom = ChatRoomManager.getInstance().getRoomInfo();
            if (this.chatRoom != null) {
                bindRoomInfo(chatRoom);
                // Same RTL mapping as the page listener: the profile page is at position 2 under
                // RTL and at 0 otherwise.
                int tabIndex = AppHelper.isRtlLayout() ? 2 : 0;
                Fragment fragment = pagerAdapter == null ? null : pagerAdapter.getPage(tabIndex);
                if (fragment instanceof ChatRoomDetailProfileView) {
                    ChatRoomDetailProfileView profileView = (ChatRoomDetailProfileView) fragment;
                    profileView.refreshData();
                }
                if (this.presenter != null && this.chatRoom != null) {
                    // The block state read here decides whether the menu offers block or unblock.
                    this.presenter.checkBlockRoom(this.chatRoom.getRoom_id());
                    // the room's info as it is now (its member count changes after entry): getChatRoomInfo(ChatRoom) takes it
                    this.presenter.getChatRoomInfo(this.chatRoom.getRoom_id());
                }
            }
        }
    }

    @SuppressLint("NonConstantResourceId")
    private void bindRoomInfo(ChatRoom room) {
        if (room == null) return;
        RequestOptions options = ImageLoader2.cornerOptions(DisplayUtils.dpToPx(context, 10f));
        GlideHelper.withContext(context)
                .load(ImageUrls.appendFillSquareWebp(room.getRoom_avatar(), 150))
                .apply(options)
                .into(binding.chatRoomAvatar);
        binding.chatRoomName.setText(room.getRoom_name());
        binding.roomNumber.setText(StringFormats.formatResource(R.string.chat_room_follow_number, room.getFollow_number()));
        binding.roomMemberNumber.setText(StringFormats.formatResource(R.string.chat_room_member_number, room.getMember_number()));
        if (ChatRoomManager.getInstance().isRoomOwner()) {
            binding.chatRoomMore.setVisibility(View.GONE);
        } else {
            binding.chatRoomMore.setVisibility(View.VISIBLE);
            binding.chatRoomMore.setOnClickListener(v -> showMoreMenu(room, v));
        }
    }

    /**
     * The menu items are string resource ids, which serve both as labels and as keys for the
     * switch in the click callback, so adding an item needs a matching case.
     */
    private void showMoreMenu(ChatRoom room, android.view.View anchor) {
        List<Integer> list = new ArrayList<>();
        // An is_follow of 1 means followed, so the menu offers unfollow; any other value offers
        // follow.
        if (room.getIs_follow() != 1) {
            list.add(R.string.follow);
        } else {
            list.add(R.string.user_data_cancel_follow);
        }
        // The block item appears only with a presenter, and its label follows the block state from
        // checkBlockRoom.
        if (this.presenter != null)
            list.add(presenter.isMBlockRoom ? R.string.un_block_room : R.string.block_room);
        list.add(R.string.report);

        // Only super admins get closing and the recommend toggle, and the toggle reads the flag
        // from the room kept by ChatRoomManager.
        if (RoomRole.SUPER_ADMIN == userRole) {
            list.add(R.string.chat_room_operation_closure_room);
            if (ChatRoomManager.getInstance().getRoomInfo().isRecommend()) {
                list.add(R.string.no_recommended);
            } else {
                list.add(R.string.recommend);
            }
        }

        if (menuDialog == null) menuDialog = new UserActionMenu(context);
        menuDialog.showSingleChoice((dialog, item) -> {
            // With no presenter every choice, including report, does nothing.
            if (presenter != null) {
                switch (item) {
                    case R.string.follow:
                        // The second argument is 1 to follow and 2 to unfollow; attention() later
                        // receives the resulting state.
                        presenter.roomAttention(room.getRoom_id(), 1);
                        break;
                    case R.string.user_data_cancel_follow:
                        presenter.roomAttention(room.getRoom_id(), 2);
                        break;
                    case R.string.report:
                        FeedBackActivity.startFromRoom(context, "2", room);
                        break;
                    case R.string.recommend:
                        presenter.recommendRoom(room.getRoom_id(), true);
                        break;
                    case R.string.no_recommended:
                        presenter.recommendRoom(room.getRoom_id(), false);
                        break;
                    case R.string.chat_room_operation_closure_room:
                        if (ChatRoomManager.getInstance().getPermissionHelper() != null) {
                            ChatRoomManager.getInstance().getPermissionHelper().closeRoom();
                        }
                        break;
                    case R.string.block_room:
                        showBlockRoomDialog();
                        break;
                    case R.string.un_block_room:
                        // Unblocking needs no confirmation, whereas blocking goes through the hint
                        // dialog first.
                        setRoomBlocked(false);
                        break;
                }
            }
        }, list);
    }

    /**
     * Called on each page change and once after layout; exceptions from a missing tab are printed
     * rather than thrown.
     */
    private void refreshTabTextSizes() {
        try {
            applyTabTextSize(binding.tabLayout.getTabAt(0));
            applyTabTextSize(binding.tabLayout.getTabAt(1));
            applyTabTextSize(binding.tabLayout.getTabAt(2));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void applyTabTextSize(View tabView) {
        // Tabs that are not TextViews are left as they are; the selected tab gets 16 sp and the
        // others 14 sp.
        if (!(tabView instanceof TextView)) return;
        if (tabView.isSelected()) ((TextView) tabView).setTextSize(TypedValue.COMPLEX_UNIT_PX, selectedTabTextSize);
        else ((TextView) tabView).setTextSize(TypedValue.COMPLEX_UNIT_PX, unselectedTabTextSize);
    }

    @Override
    public void attention(int isFollow) {
        if (this.chatRoom == null) return;
        this.chatRoom.setIs_follow(isFollow);
        if (ChatRoomManager.getInstance().getRoomInfo() != null) {
            ChatRoomManager.getInstance().getRoomInfo().setIs_follow(isFollow);
        }

        if (isFollow == 1) {
            // The Follow_Room event is logged only for a follow, while the status-change event
            // below is logged for both directions.
            AnalyticsTracker.getInstance().logSdkEvent("Follow_Room", null);
        }
        if (context instanceof ChatRoomActivity) {
            ChatRoomActivity activity = (ChatRoomActivity) context;
            // The room screen's follow button is hidden once followed and shown again after
            // unfollowing.
            activity.getFollowView().setVisibility(isFollow == 1 ? View.GONE : View.VISIBLE);
        }
        AnalyticsTracker.getInstance().logEventBundle("SC_Room_Follow_Status_Change", AnalyticsTracker.getInstance().createParams()
                .putString("is_follow", String.valueOf(isFollow))
                .build());
        AppHelper.promptNotificationEnable(context, "room_follow");
    }

    @Override
    public void getChatRoomInfo(ChatRoom chatRoom) {
        this.chatRoom = chatRoom;
        bindRoomInfo(chatRoom);
        // the members tab counts the room's members from the room kept for the room screen
        ChatRoom kept = ChatRoomManager.getInstance().getRoomInfo();
        if (kept != null && chatRoom != null && TextUtils.equals(kept.getRoom_id(), chatRoom.getRoom_id())) kept.setMember_number(chatRoom.getMember_number());
    }

    @Override
    public void showErrorWithStatus(String str) {
        ToastUtils.showTextToast(context, str);
    }

    @Override
    public void toMember() {
        if (ChatRoomManager.getInstance().getRoleManagerValue() != null) {
            ChatRoomManager.getInstance().getRoleManagerValue().setRole(RoomRole.MEMBER);
            ChatRoomManager.getInstance().changeRole(RoomRole.MEMBER, (Activity) context);
        }
        AppHelper.promptNotificationEnable(context, "to_member");
        ToastUtils.showResToast(context, R.string.action_success_tips);
    }

    @Override
    public void toStickRoom(int stickRoom) {
        ToastUtils.showResToast(context, R.string.action_success_tips);
    }

    @Override
    public void giveUpRole() {
        if (ChatRoomManager.getInstance().getRoleManagerValue() != null) {
            if (ChatRoomManager.getInstance().getRoleManagerValue() != null) {
                ChatRoomManager.getInstance().getRoleManagerValue().setRole(RoomRole.TOURIST);
            }
            ChatRoomManager.getInstance().changeRole(RoomRole.TOURIST, (Activity) context);
        }
        ToastUtils.showResToast(context, R.string.action_success_tips);
        if (this.isShowing()) {
            this.dismiss();
        }
    }

    private void showBlockRoomDialog() {
        // The five hints are joined with a blank line between each, and the block happens only
        // after the user confirms.
        String msg = context.getString(R.string.block_room_hint1) + "\n\n" +
                context.getString(R.string.block_room_hint2) + "\n\n" +
                context.getString(R.string.block_room_hint3) + "\n\n" +
                context.getString(R.string.block_room_hint4) + "\n\n" +
                context.getString(R.string.block_room_hint5);
        DialogUtils.showStyledConfirmTips(context, context.getString(R.string.block_room), msg, this::onBlockRoomConfirmed);
    }

    private void onBlockRoomConfirmed(String tips) {
        // The confirm text passed in is not used.
        setRoomBlocked(true);
    }

    /**
     * Returns silently without a presenter or room. A block also sends whether the room is
     * followed and whether the role level is MEMBER or ADMIN; an unblock sends false for both.
     */
    private void setRoomBlocked(boolean isBlocked) {
        if (this.presenter == null) return;
        if (this.chatRoom == null) return;
        if (isBlocked) {
            this.presenter.userBlockRoom(this.chatRoom.getRoom_id(),
                    true, this.chatRoom.isFollow(), ChatRoomManager.getInstance().getRoleLevel() == RoomRole.MEMBER.getLevel() || ChatRoomManager.getInstance().getRoleLevel() == RoomRole.ADMIN.getLevel());
        } else {
            this.presenter.userBlockRoom(this.chatRoom.getRoom_id(), false, false, false);
        }
    }
}
