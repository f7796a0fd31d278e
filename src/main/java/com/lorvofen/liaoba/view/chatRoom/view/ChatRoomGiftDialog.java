/*
 * Shows the in-room gift panel: a paged grid of gifts, the user's balance, a recipient picker and
 * a quantity picker, and gives the chosen gift through the presenter. After show, the presenter
 * fills the grid and the balance through getGiftList and getCredit. It reports each finished give
 * through GiftGibeResult, which posts the gift message to the room and takes the cost off the
 * local balance. open sets the recipient before showing, and dismiss resets the gift and the
 * count. Giving to everyone on seat queues one task per member on a worker thread, which passes
 * them one at a time to sendHandler, which calls the presenter; releaseSendThread stops that
 * worker.
 */
package com.lorvofen.liaoba.view.chatRoom.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import toast.ToastUtils;
import com.lorvofen.liaoba.R;
import com.lorvofen.liaoba.bean.BackpackBean;
import com.lorvofen.liaoba.bean.Gift;
import com.lorvofen.liaoba.bean.User;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomMember;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomUser;
import com.lorvofen.liaoba.bean.chatRoom.GiftGiveResult;
import com.lorvofen.liaoba.bean.chatRoom.GiftNum;
import com.lorvofen.liaoba.bean.chatRoom.PkInfoBean;
import com.lorvofen.liaoba.bean.chatRoom.PropsBean;
import com.lorvofen.liaoba.common.utils.ColorUtils;
import app.util.DensityUtils;
import com.lorvofen.liaoba.common.utils.MessageQueue;
import com.lorvofen.liaoba.common.utils.StringUtils;
import com.lorvofen.liaoba.common.utils.UserUtils;
import com.lorvofen.liaoba.common.widget.SpeedRecyclerView;
import com.lorvofen.liaoba.model.chatRoom.ChatRoomGiftDialogLogic;
import com.lorvofen.liaoba.presenter.chatRoom.impl.ChatRoomGiftDialogPresenterImp;
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.ChatRoomGiftDialogContract;
import com.lorvofen.liaoba.view.chatRoom.adapter.GiftDialogMemberSelectAdapter;
import com.lorvofen.liaoba.view.chatRoom.adapter.GiftDialogNumSelectAdapter;
import com.lorvofen.liaoba.view.chatRoom.adapter.GiftListAdapter;
import chatroom2.ChatRoomManager;
import com.lorvofen.liaoba.view.chatRoom.factory.ChatRoomMessageFactory;
import com.lorvofen.liaoba.view.common.router.AppRouter;
import com.lorvofen.liaoba.view.common.wedget.dialog.BaseDialog;
import com.lorvofen.liaoba.view.common.wedget.dialog.DialogParams;
import com.lorvofen.base.base.BaseView;
import com.dorvarex.base.widget.PageRecyclerView.PagingScrollHelper;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ChatRoomGiftDialog extends BaseDialog<ChatRoomGiftDialogLogic, ChatRoomGiftDialogPresenterImp>
        implements ChatRoomGiftDialogContract.View {


    @BindView(R.id.my_balance)
    TextView myBalance;
    @BindView(R.id.recharge)
    TextView recharge;
    @BindView(R.id.gift_recycler)
    SpeedRecyclerView giftRecycler;
    @BindView(R.id.member_select)
    TextView memberSelect;
    @BindView(R.id.gift_num)
    TextView giftNum;
    @BindView(R.id.gift_give)
    TextView giftGive;
    @BindView(R.id.seat_member)
    RecyclerView seatMember;
    @BindView(R.id.gift_num_select)
    RecyclerView giftNumSelect;

    /**
     * Grid shape read by getCurrentPage: two rows of four, so one page holds eight gifts. rowCount
     * also sets the row count of the horizontal GridLayoutManager.
     */
    private int itemsPerRow = 4;
    private int rowCount = 2;
    private GiftListAdapter giftListAdapter;

    private List<Gift> giftList = new ArrayList<>();
    /**
     * Gift, recipient and quantity chosen in the panel, all three read by giveGift. dismiss clears
     * the gift and sets the count back to 1, while open sets the recipient again.
     */
    private Gift selectedGift = null;
    private ChatRoomUser selectedMember = null;
    private int giftCount = 1;
    private GiftDialogMemberSelectAdapter memberSelectAdapter;
    /**
     * Placeholder recipient for everyone on seat. giveGift branches on its id "00", and
     * toggleMemberSelect puts it at the head of the list each time it opens.
     */
    private ChatRoomUser allMembersUser = new ChatRoomUser("00", UserUtils.getString(R.string.chat_room_all_of_user_on_seat), "", 0);
    /**
     * Local copy of the credit shown in myBalance. getCredit sets it, and GiftGibeResult lowers it
     * after each give.
     */
    private double balance = 0;
    /**
     * Read by the page snap as the width of one page.
     */
    private int screenWidth;

    // Snaps the gift list to the current page once scrolling stops
    private RecyclerView.OnScrollListener pageScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            ToastUtils.log("onScrollStateChanged   :   " + newState);
            super.onScrollStateChanged(recyclerView, newState);
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                // Example: if getCurrentPage gives 1 on a 1080-pixel-wide screen, the target is
                // 1080, so from an offset of 900 the list scrolls 180 pixels further.
                int targetOffset = getCurrentPage() * screenWidth;
                giftRecycler.smoothScrollBy(targetOffset - recyclerView.computeHorizontalScrollOffset(), 0);
            }
        }
    };

    public ChatRoomGiftDialog(Context context) {
        super(context);
        screenWidth = DensityUtils.getScreenWidth(context);
        cancelable = true;
    }

    @Override
    public void GiftGibeResult(GiftGiveResult result, Gift gift, int num) {
        if (ChatRoomManager.getInstance() != null) {

            ChatRoomManager.getInstance().addMessage(ChatRoomMessageFactory.createGiftMessage(result));
            // The message is copied to a PK text room only when the give scored and the room
            // detail carries PK info.
            if (result.getScore() > 0 && ChatRoomManager.getInstance().getRoomDetail() != null) {
                PkInfoBean pk_info = ChatRoomManager.getInstance().getRoomDetail().getPk_info();
                if (pk_info != null) {
                    // The copy is made only when user_room and attach_room differ. From the
                    // user_room side it goes to attack_text_room, and from any other room it goes
                    // to user_text_room.
                    if (!pk_info.getUser_room().equals(pk_info.getAttach_room())) {
                        if (pk_info.getUser_room().equals(ChatRoomManager.getInstance().getCurrentRoomId())) {
                            ChatRoomManager.getInstance().sendMessage(ChatRoomManager.getInstance().getRoomDetail().getPk_info().getAttack_text_room(), ChatRoomMessageFactory.createGiftMessage(result));
                        } else {
                            ChatRoomManager.getInstance().sendMessage(ChatRoomManager.getInstance().getRoomDetail().getPk_info().getUser_text_room(), ChatRoomMessageFactory.createGiftMessage(result));
                        }
                    }
                }
            }
        }
        // The deduction is worked out locally and is skipped if it would go below zero. Example: a
        // balance of 100 with price 7 and num 17 gives -19, so 100 stays on screen.
        double newBalance = balance - gift.getDoublePrice() * num;
        if (newBalance >= 0) {
            setBalance(newBalance);
        }

    }

    /**
     * getCredit and GiftGibeResult both come through here, so the field and the label stay in
     * step; the text is formatted with numFormat2.
     */
    private void setBalance(double balance) {
        this.balance = balance;
        myBalance.setText(StringUtils.format(R.string.numFormat2, new Object[]{balance}));
    }

    @Override
    protected void initWindowParams() {
        dialogParams = new DialogParams();
        dialogParams.backgroundColor = ColorUtils.getColor(context, R.color.transparent);
    }

    public void open(ChatRoomUser member) {
        // A null member becomes the everyone-on-seat placeholder, so the label shows that option.
        setSelectedMember(member == null ? allMembersUser : member);
        show();
    }

    @Override
    protected void initView() {
        // Fields bound by ButterKnife are null until this bind, so every later setup step in this
        // method depends on it.
        View view = LayoutInflater.from(context).inflate(R.layout.view_chat_room_gift_dialog, parent);
        ButterKnife.bind(this, view);
        giftRecycler.setflingScale(0.7);
        // With a horizontal GridLayoutManager, each column is filled down its rowCount spans
        // before the next column starts, and PagingScrollHelper moves the grid sideways a page at
        // a time.
        GridLayoutManager layoutManager = new GridLayoutManager(context, rowCount, GridLayoutManager.HORIZONTAL, false);
        giftRecycler.setLayoutManager(layoutManager);
        giftListAdapter = new GiftListAdapter(context);
        giftRecycler.setAdapter(giftListAdapter);

        PagingScrollHelper horizontalPage = new PagingScrollHelper();
        horizontalPage.setUpRecycleView(giftRecycler);

        memberSelectAdapter = new GiftDialogMemberSelectAdapter(context);
        seatMember.setAdapter(memberSelectAdapter);
        memberSelectAdapter.setOnItemClickListener(this::onMemberSelected);
        initNumSelect();
    }

    @Override
    protected void initListener() {
        giftListAdapter.setCallback(this::onGiftSelected);
        giftGive.setOnClickListener(this::onGiveClicked);
    }

    @Override
    protected BaseView getBaseView() {
        return this;
    }

    @Override
    public void show() {
        super.show();
        // The gift list is fetched only while it is still empty, so later shows reuse it. The
        // credit is reloaded on every show.
        if (giftList.size() == 0 && presenter != null) {
            presenter.getGiftList();
        }
        if (presenter != null) {
            presenter.getCredit();
        }
    }

    @Override
    public void showErrorWithStatus(String msg) {

    }

    //region 活动事件监听
    private void onGiftSelected(Gift gift) {
        // Choosing a gift closes both popups.
        selectedGift = gift;
        if (giftNumSelect.getVisibility() == View.VISIBLE) {
            giftNumSelect.setVisibility(View.GONE);
        }
        if (seatMember.getVisibility() == View.VISIBLE) {
            seatMember.setVisibility(View.GONE);
        }
    }

    private void onNumSelected(RecyclerView.Adapter adapter, View view, int position, GiftNum giftNum) {
        setGiftCount(giftNum.getNumber());
        giftNumSelect.setVisibility(View.GONE);
    }

    private void onMemberSelected(RecyclerView.Adapter adapter, View view, int position, ChatRoomUser model) {
        setSelectedMember(model);
        seatMember.setVisibility(View.GONE);
    }

    /**
     * A null model clears the label; giveGift then refuses to give and shows the recipient hint.
     */
    private void setSelectedMember(ChatRoomUser model) {
        selectedMember = model;
        if (selectedMember != null) {
            memberSelect.setText(selectedMember.getName());
        } else {
            memberSelect.setText("");
        }
    }

    private void onGiveClicked(View view) {
        giveGift();
    }

    //endregion

    //region 数据

    private void setGiftCount(int num) {
        giftCount = num;
        giftNum.setText(String.valueOf(giftCount));
    }

    /**
     * The checks run in a fixed order: recipient, then gift, then count. Each check stops the
     * give, the first two with a toast and the count check with no message. A single recipient is
     * given to straight away, while the on-seat placeholder fans out into one queued task per
     * eligible member.
     */
    private void giveGift() {
        if (selectedMember == null || selectedMember.getId().isEmpty()) {
            ToastUtils.showToast(context, R.string.chat_room_gift_member_select_hint);
            return;
        }
        if (selectedGift == null || selectedGift.getId().isEmpty()) {
            ToastUtils.showToast(context, R.string.chat_room_gift_gift_select_hint);
            return;
        }

        if (giftCount < 1) {
            return;
        }
        if (!selectedMember.getId().equals("00")) {
            presenter.GiftGive(ChatRoomManager.getInstance().getRoom().getId(), selectedMember.getId(), selectedGift, giftCount);
        } else {
            List<ChatRoomUser> members = new ArrayList<>();
            for (ChatRoomMember chatMember : ChatRoomManager.getInstance().getMembers()) {
                //空麦的不送
                if (chatMember.getUser() == null || chatMember.getUser_id().isEmpty()) {
                    continue;
                }
                //自己不送
                if (UserUtils.getUserId().equals(chatMember.getUser_id())) {
                    continue;
                }
                // Skips any member whose id equals the placeholder's "00".
                if (chatMember.getUser_id().equals("00")) {
                    continue;
                }
                members.add(chatMember.getUser());
            }

            // When no one else is on seat, a hint is shown and nothing is queued.
            if (members.size() == 0) {
                ToastUtils.showToast(context, R.string.chat_room_all_of_user_on_seat_hint);
                return;
            }
            // The worker is created and started on first use, then kept for later fan-outs.
            if (sendThread == null) {
                sendThread = new GiftSendThread();
                sendThread.start();
            }
            if (sendThread.messageQueue != null) {
                try {
                    for (ChatRoomUser item : members) {
                        // Each task captures the gift and count at this moment, so a later change
                        // of selection does not alter queued gives. Example: three other members
                        // on seat with a count of 7 give three tasks of 7 each.
                        GiftGiveTask task = new GiftGiveTask(ChatRoomManager.getInstance().getRoom().getId(), item.getId(), selectedGift, giftCount);
                        sendThread.messageQueue.add(task);
                    }
                    // If the old worker has stopped, a new one takes over its queue, so the tasks
                    // just added are still sent.
                    if (!sendThread.isAlive()) {
                        GiftSendThread ended = sendThread;
                        sendThread = new GiftSendThread();
                        sendThread.messageQueue = ended.messageQueue;
                        sendThread.start();
                    } else {
                        sendThread.start();
                    }
                } catch (Exception ex) {
                }
            }

        }
    }

    /**
     * Rounds the last visible position to the nearest multiple of a page of eight, then steps back
     * one page, because that item sits at the end of the page shown. Example: a last visible
     * position of 15 gives (15+4)/8 = 2, which returns 1; a position of 11 gives 15/8 = 1, which
     * returns 0.
     */
    private int getCurrentPage() {
        GridLayoutManager layoutManager = (GridLayoutManager) giftRecycler.getLayoutManager();
        int currentItem = layoutManager.findLastVisibleItemPosition();
        int currentItemPage = currentItem + (rowCount * itemsPerRow / 2);
        int page = currentItemPage / (rowCount * itemsPerRow);
        // Also covers an empty list, where findLastVisibleItemPosition gives -1 and (-1+4)/8 is 0.
        if (page <= 0) {
            return 0;
        } else {
            return page - 1;
        }
    }

    private void initNumSelect() {
        // Fixed quantity choices. Tapping one sets giftCount and hides the popup.
        List<GiftNum> nums = new ArrayList<>();
        nums.add(new GiftNum(1, ""));
        nums.add(new GiftNum(7, ""));
        nums.add(new GiftNum(17, ""));
        nums.add(new GiftNum(77, ""));
        nums.add(new GiftNum(111, ""));
        nums.add(new GiftNum(555, ""));
        nums.add(new GiftNum(777, ""));
        GiftDialogNumSelectAdapter adapter = new GiftDialogNumSelectAdapter(context);
        adapter.setData(nums);
        giftNumSelect.setAdapter(adapter);
        adapter.setOnItemClickListener(this::onNumSelected);
    }

    /**
     * Each opening rebuilds the recipient list from the current seats, so seat changes since the
     * last open are shown. Opening it also hides the quantity popup.
     */
    private void toggleMemberSelect() {
        if (seatMember.getVisibility() == View.VISIBLE) {
            seatMember.setVisibility(View.GONE);
        } else {
            List<ChatRoomUser> chatRoomMembers = new ArrayList<>();
            for (ChatRoomMember chatMember : ChatRoomManager.getInstance().getMembers()) {
                //空麦的不送
                if (chatMember.getUser() == null || chatMember.getUser_id().isEmpty()) {
                    continue;
                }
                //自己不送
                if (UserUtils.getUserId().equals(chatMember.getUser_id())) {
                    continue;
                }
                chatRoomMembers.add(chatMember.getUser());
            }
            chatRoomMembers.add(0, allMembersUser);
            memberSelectAdapter.setData(chatRoomMembers);
            memberSelectAdapter.notifyDataSetChanged();
            seatMember.setVisibility(View.VISIBLE);
            if (giftNumSelect.getVisibility() == View.VISIBLE) {
                giftNumSelect.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void getCredit(double data) {
        setBalance(data);
    }

    @Override
    public void getGiftList(int type, List<Gift> data) {
        // Keeps the list the presenter passed in; once it is non-empty, show stops fetching it
        // again.
        giftList = data;
        giftListAdapter.setData(giftList);
        giftListAdapter.notifyDataSetChanged();
    }

    /** A cached gift list is shown like a fresh one. */
    @Override
    public void getGiftCache(int type, List<Gift> list) {
        getGiftList(type, list);
    }

    /**
     * A gift sent through giftGiveNew goes into the room's messages like one sent from this
     * dialog.
     */
    @Override
    public void giftGiveResultNew(GiftGiveResult bean, PropsBean propsBean, String receiverID, int amount, int winType, int comboId, int amountMultiMic) {
        if (ChatRoomManager.getInstance() != null && bean != null) {
            ChatRoomManager.getInstance().addMessage(ChatRoomMessageFactory.createGiftMessage(bean));
        }
    }

    @Override
    public void sendBroadcastError(int receiverId, String errorString) {
        // The error text is shown as given.
        ToastUtils.showToast(context, errorString);
    }

    // This dialog has no first-recharge entry, week-star list, backpack or pinned gift, so the
    // callbacks for those have nothing to show here.

    @Override
    public void checkIsFirstRecharge(boolean isFirstRecharge) {
    }

    @Override
    public void getWeekStarList(List<User> list, String total) {
    }

    @Override
    public void sentProp(BackpackBean backpack, int amount, int quantity) {
    }

    @Override
    public void checkNewProps(boolean isNewProps) {
    }

    @Override
    public void usePropSuccess(String backpackId, String useType) {
    }

    @Override
    public void usePropFail() {
    }

    @Override
    public void stickError() {
    }

    @Override
    public void dismiss() {
        super.dismiss();
        setGiftCount(1);
        selectedGift = null;
        giftListAdapter.setSelectedId("");
        giftListAdapter.notifyDataSetChanged();
        seatMember.setVisibility(View.GONE);
        giftNumSelect.setVisibility(View.GONE);

    }

    @OnClick({R.id.recharge, R.id.ll_member_select, R.id.gift_num})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.recharge:
                AppRouter.openRecharge(context);
                dismiss();
                break;
            case R.id.ll_member_select:
                toggleMemberSelect();
                break;
            case R.id.gift_num:
                if (giftNumSelect.getVisibility() == View.VISIBLE) {
                    giftNumSelect.setVisibility(View.GONE);
                } else {
                    giftNumSelect.setVisibility(View.VISIBLE);
                    if (seatMember.getVisibility() == View.VISIBLE) {
                        seatMember.setVisibility(View.GONE);
                    }
                }
                break;
        }
    }

    /**
     * One queued give to one member. Being Serializable lets the worker put it into a Bundle with
     * putSerializable.
     */
    class GiftGiveTask implements Serializable {

        private String roomId;
        private Gift gift;
        private String userId;
        private int count;

        public GiftGiveTask(String roomId, String userId, Gift gift, int count) {
            this.roomId = roomId;
            this.gift = gift;
            this.userId = userId;
            this.count = count;
        }

        public String getRoomId() {
            return roomId;
        }

        public Gift getGift() {
            return gift;
        }

        public String getUserId() {
            return userId;
        }

        public int getCount() {
            return count;
        }
    }


    /**
     * Worker that drains the queued tasks; giveGift creates it when first needed and
     * releaseSendThread sets it back to null.
     */
    private GiftSendThread sendThread = null;

    class GiftSendThread extends Thread {

        /**
         * giveGift fills this queue and run polls it; a replacement worker may take over this same
         * queue.
         */
        public MessageQueue<GiftGiveTask> messageQueue = new MessageQueue();

        @Override
        public void run() {
            try {
                while (true) {
                    if (messageQueue.size() > 0) {
                        GiftGiveTask task = messageQueue.poll();
                        Message msg = new Message();
                        Bundle b = new Bundle();// 存放数据
                        b.putSerializable("data", task);
                        msg.setData(b);
                        if (sendHandler != null) {
                            sendHandler.sendMessage(msg);
                        }
                        Thread.sleep(100);
                        ToastUtils.log("looper_name==", "" + sendThread.getName());
                    } else {
                        Thread.sleep(100);
                    }
                }
            } catch (Exception ex) {

            }
        }

    }

    /**
     * Sends the queued gift requests on the handler's thread.
     */
    @SuppressLint("HandlerLeak")
    private Handler sendHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
           // A Handler built without a Looper argument uses the Looper of the thread that creates
           // the dialog, so the presenter is called on that thread.
           try {
               Bundle b = msg.getData();
               // The key "data" must match the one run uses when it fills the Bundle.
               GiftGiveTask task = (GiftGiveTask) b.getSerializable("data");
               if(presenter!=null&&task!=null){
                   presenter.GiftGive(task.getRoomId(), task.getUserId(), task.getGift(),task.getCount());
               }
           }catch (Exception ex){

           }

        }
    };

    public void releaseSendThread(){
        // Clears the queue before interrupting, so tasks not yet handed off are dropped. The next
        // on-seat give then creates a new worker.
        if(sendThread!=null){
            if(sendThread.messageQueue!=null){
                sendThread.messageQueue.clear();
            }
            if(sendThread.isAlive()){
                sendThread.interrupt();
            }
            sendThread = null;
        }
    }

    //endregion
}
