/*
 * Shows a tabbed emoji picker: a ViewPager2 fed by TabPagerAdapter with one page per tab type,
 * linked to a TabLayout whose tabs get custom icons. The last selected page is saved to
 * StarChatStore under CHAT_ROOM_EMOJI_DIALOG_ITEM and read back when the content is built, so the
 * picker reopens on the same tab. The page callback that saves it is registered in show and
 * removed in dismiss, so positions are recorded only while the dialog is showing.
 */
package app.chatroom.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.databinding.ItemTabChatRoomEmojiFragmetTabBinding;
import com.lorvofen.liaoba.databinding.ViewChatroomEmojiBinding;
import com.lorvofen.liaoba.view.common.wedget.PickerView.MvpPickerDialog;
import com.lorvofen.starvoice.R;

import app.chatroom.adapter.TabPagerAdapter;
import app.util.ResourceUtils;
import app.util.RoomBadgeUtils;
import app.util.StarChatStore;

public class EmojiDialog extends MvpPickerDialog<BaseModel, BasePresenter> {
    private ViewChatroomEmojiBinding binding;

    /**
     * Saves each newly selected page index; initContentView reads the same key to restore it.
     */
    private ViewPager2.OnPageChangeCallback pageChangeCallback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageSelected(int position) {
            super.onPageSelected(position);
            StarChatStore.getInstance()
                    .putInt("CHAT_ROOM_EMOJI_DIALOG_ITEM", position, 0);
        }
    };

    public EmojiDialog(Context context) {
        super(context);
    }


    @Override
    protected void initContentView() {
        binding = ViewChatroomEmojiBinding.inflate(LayoutInflater.from(context), contentContainer, true);

        // One entry per page; the array length also bounds the restored tab index.
        int[] tabTypes = new int[]{0, 1, 20};

        // Pages and tabs are set up only when the context is an AppCompatActivity, because the
        // adapter needs its fragment manager and lifecycle; otherwise the pager gets no adapter.
        if (context instanceof AppCompatActivity) {
            TabPagerAdapter tabPagerAdapter = new TabPagerAdapter(
                    ((AppCompatActivity) context).getSupportFragmentManager(),
                    ((AppCompatActivity) context).getLifecycle(),
                    tabTypes
            );

            int defaultSelectedTab = StarChatStore.getInstance()
                    .getInt("CHAT_ROOM_EMOJI_DIALOG_ITEM", 0);
            // A stored index that no longer fits falls back to the first tab; for example, a saved
            // 5 with three tab types becomes 0.
            if (defaultSelectedTab < 0 || defaultSelectedTab >= tabTypes.length) {
                defaultSelectedTab = 0;
            }

            binding.emojiViewPager.setAdapter(tabPagerAdapter);
            TabLayoutMediator tabLayoutMediator = new TabLayoutMediator(binding.tabLayout, binding.emojiViewPager,
                    true, true, this::configureTab);
            // Jumps straight to the restored page without animation, before attach builds the tabs
            // from the adapter.
            binding.emojiViewPager.setCurrentItem(defaultSelectedTab, false);
            tabLayoutMediator.attach();
        }
    }

    @Override
    protected void initDataBinding() {

    }

    @Override
    protected void initOptions() {
        mPickerOptions.textColor = ResourceUtils.getColorForContext(context, R.color.transparent);
    }

    /**
     * Builds each tab's custom view by position. Position 1 shows the svip icon with a lock unless
     * RoomBadgeUtils.getSvipLevel() is above 0. Position 2 shows the arab icon, and 0 or any other
     * position shows the public icon; both are unlocked.
     */
    private void configureTab(TabLayout.Tab tab, int position) {
        ItemTabChatRoomEmojiFragmetTabBinding itemTabChatRoomEmojiFragmetTabBinding =
                ItemTabChatRoomEmojiFragmetTabBinding.inflate(LayoutInflater.from(context), null, false);
        switch (position) {
            case 1:
                itemTabChatRoomEmojiFragmetTabBinding.img.setImageDrawable(
                        ResourceUtils.getDrawable(R.drawable.chat_room_emoji_icon_svip));
                itemTabChatRoomEmojiFragmetTabBinding.iconLock.setVisibility(
                        RoomBadgeUtils.getSvipLevel() > 0 ? View.GONE : View.VISIBLE);
                break;
            case 2:
                itemTabChatRoomEmojiFragmetTabBinding.img.setImageDrawable(
                        ResourceUtils.getDrawable(R.drawable.chat_room_emoji_icon_arab));
                itemTabChatRoomEmojiFragmetTabBinding.iconLock.setVisibility(View.GONE);
                break;
            default:
                itemTabChatRoomEmojiFragmetTabBinding.img.setImageDrawable(
                        ResourceUtils.getDrawable(R.drawable.chat_room_emoji_icon_public));
                itemTabChatRoomEmojiFragmetTabBinding.iconLock.setVisibility(View.GONE);
                break;
        }
        tab.setCustomView(itemTabChatRoomEmojiFragmetTabBinding.getRoot());
    }

    @Override
    protected BaseView getBaseView() {
        return null;
    }

    @Override
    public void show() {
        super.show();
        // binding is null only before initContentView has run, so the callback is registered only
        // once the pager exists.
        if (binding != null) {
            binding.emojiViewPager.registerOnPageChangeCallback(pageChangeCallback);
        }
    }

    @Override
    public void dismiss() {
        if (binding != null) {
            binding.emojiViewPager.unregisterOnPageChangeCallback(pageChangeCallback);
        }
        super.dismiss();
    }
}
