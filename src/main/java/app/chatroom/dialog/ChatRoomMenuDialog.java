/*
 * Shows a list of ChatRoomOperation items about one target member and hands the chosen item, with
 * that member and position, to a listener. The constructor creates the options and initMenu wires
 * a RecyclerView to PickerMenuAdapter. Callers set the items, target member, position and
 * listener. Tapping a row calls the listener and then dismisses; the cancel button only dismisses.
 */
package app.chatroom.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvofen.liaoba.bean.chatRoom.ChatRoomMember;
import com.lorvofen.liaoba.common.widget.LineItemDecoration;
import com.lorvofen.liaoba.view.common.wedget.PickerView.PickerDialog;
import com.lorvofen.liaoba.view.common.wedget.PickerView.PickerOptions;
import com.lorvofen.starvoice.R;

import app.chatroom.adapter.PickerMenuAdapter;
import app.chatroom2.ChatRoomOperation;

import java.util.Arrays;
import java.util.List;

public class ChatRoomMenuDialog extends PickerDialog implements View.OnClickListener {

    private RecyclerView menuList;
    private MenuItemListener itemListener;
    private PickerMenuAdapter menuAdapter;
    private ChatRoomMember targetMember;
    /**
     * -1 marks "no position set" and is passed unchanged to the listener if setTargetPosition is
     * never called.
     */
    private int targetPosition = -1;

    public interface MenuItemListener {
        /**
         * The first argument receives the adapter position of the tapped row, not a count.
         */
        void onItemSelected(int count, ChatRoomOperation operation, ChatRoomMember targetMember, int targetPosition);
    }

    public ChatRoomMenuDialog(Context context) {
        super(context);
        mPickerOptions = new PickerOptions();
        initMenu(context);
    }

    /**
     * Runs the base picker setup steps in this order, then inflates layout_menu_picker into
     * contentContainer and attaches a vertical list with divider lines to the adapter.
     */
    private void initMenu(Context context) {
        setDialogOutSideCancelable();
        initViews();
        initAnim();
        initEvents();
        View view = LayoutInflater.from(context).inflate(R.layout.layout_menu_picker, contentContainer);
        menuList = (RecyclerView) view.findViewById(R.id.recycler_menu);
        TextView cancelButton = (TextView) view.findViewById(R.id.cancel);
        cancelButton.setOnClickListener(this);

        menuAdapter = new PickerMenuAdapter(context);
        menuList.setLayoutManager(new LinearLayoutManager(context));
        menuList.addItemDecoration(new LineItemDecoration(context, R.color.view_line_gray, 2, 1));
        menuList.setAdapter(menuAdapter);
        menuAdapter.setOnItemClickListener(this::onMenuItemClick);
    }

    /***
     * 菜单列表选中事件
     */
    private void onMenuItemClick(RecyclerView.Adapter adapter, View view, int position, ChatRoomOperation item) {
        if (itemListener != null) {
            itemListener.onItemSelected(position, item, targetMember, targetPosition);
        }
        dismiss();
    }

    /**
     * 设置要弹出的系列item
     */
    public void setMenuItems(ChatRoomOperation... operations) {
        // Arrays.asList wraps the varargs array in a fixed-size list; a call with no arguments
        // gives an empty menu. The full refresh redraws every row.
        List<ChatRoomOperation> itemList = Arrays.asList(operations);
        menuAdapter.setItems(itemList);
        menuAdapter.notifyDataSetChanged();
    }


    public void setItemListener(MenuItemListener listener) {
        this.itemListener = listener;
    }

    public void setTargetPosition(int targetPosition) {
        this.targetPosition = targetPosition;
    }

    public void setTargetMember(ChatRoomMember targetMember) {
        this.targetMember = targetMember;
    }

    @Override
    public void onClick(View v) {
        // Only the cancel button is registered with this handler here, so the default branch does
        // nothing.
        switch (v.getId()) {
            case R.id.cancel:
                dismiss();
                break;
            default:
                break;
        }
    }
}
