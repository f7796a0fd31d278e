/*
 * Shows a list of MenuItem rows in a RecyclerView with a cancel button, all built once in the
 * constructor. The static show helpers create the dialog, set one listener, fill the list and show
 * it, in that order. Tapping a row reports the pick to whichever listeners are set and then
 * dismisses. Cancel only dismisses.
 */
package com.lorvofen.liaoba.view.common.wedget.PickerView;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvofen.liaoba.bean.MenuItem;
import com.lorvofen.liaoba.common.widget.LineItemDecoration;
import com.lorvofen.starvoice.R;

import java.util.Arrays;
import java.util.List;

public class MenuPickerDialog extends PickerDialog {

    private RecyclerView recyclerView;
    private OnPickedListener<? super Integer> selectListener;
    private OnPickedListener<? super MenuItem> menuItemListener;

    public MenuPickerDialog(Context context) {
        super(context);
        // Options are created before initView, which runs the inherited setup steps.
        mPickerOptions = new PickerOptions();
        initView(context);
    }

    private void initView(Context context) {
        setDialogOutSideCancelable();
        initViews();
        initAnim();
        initEvents();

        // With contentContainer as the root, the layout is attached to it and the container itself
        // is returned, so the lookups below search inside it.
        final View view = LayoutInflater.from(context).inflate(R.layout.layout_menu_picker, contentContainer);
        recyclerView = view.findViewById(R.id.recycler_menu);
        TextView tvCancel = view.findViewById(R.id.cancel);
        tvCancel.setOnClickListener(this::onCancelClick);

        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        final LineItemDecoration itemDecoration = new LineItemDecoration(context, R.color.view_line_gray, 2, 1);
        recyclerView.addItemDecoration(itemDecoration);
    }

    private void onCancelClick(View view) {
        dismiss();
    }

    /**
     * Legacy path for setIdList: it reports the position and the Integer at that row to
     * selectListener only, then dismisses.
     */
    private void onIdItemClick(MenuSelectAdapter adapter, BaseQuickAdapter baseQuickAdapter, View view, int position) {
        Integer item = adapter.getItem(position);
        int id = item;
        if (selectListener != null) {
            selectListener.onPicked(position, id);
        }
        dismiss();
    }

    /**
     * Calls selectListener with the item's id first, then menuItemListener with the item itself. A
     * null item skips both, but the dialog still closes. Tapping the third row gives position 2.
     */
    private void onMenuItemClick(MenuSelectAdapterNew adapter, BaseQuickAdapter baseQuickAdapter, View view, int position) {
        MenuItem item = adapter.getItem(position);
        if (selectListener != null && item != null) {
            selectListener.onPicked(position, item.getId());
        }
        if (menuItemListener != null && item!= null) {
            menuItemListener.onPicked(position, item);
        }
        dismiss();
    }

    /**
     * Takes MenuItems, not ids, and reports each pick as the row position plus the item's getId()
     * value.
     */
    public static void showPickerForIds(Context context, OnPickedListener<? super Integer> listener, List<MenuItem> items) {
        final MenuPickerDialog dialog = new MenuPickerDialog(context);
        dialog.setSelectListener(listener);
        dialog.setMenuItems(items);
        dialog.show();
    }

    public static void showPickerForItemsArray(Context context, OnPickedListener<? super Integer> listener, MenuItem... items) {
        final MenuPickerDialog dialog = new MenuPickerDialog(context);
        dialog.setSelectListener(listener);
        // Arrays.asList wraps the varargs array as a fixed-size list.
        dialog.setMenuItems(Arrays.asList(items));
        dialog.show();
    }

    /**
     * Reports the tapped MenuItem itself rather than its id.
     */
    public static void showPickerForMenuItems(Context context, List<MenuItem> items, OnPickedListener<? super MenuItem> listener) {
        final MenuPickerDialog dialog = new MenuPickerDialog(context);
        dialog.setMenuItemListener(listener);
        dialog.setMenuItems(items);
        dialog.show();
    }

    @Deprecated
    public void setIdList(List<Integer> ids) {
        final MenuSelectAdapter adapter = new MenuSelectAdapter();
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((baseQuickAdapter, view, position) ->
                onIdItemClick(adapter, baseQuickAdapter, view, position));
        adapter.setList(ids);
    }

    /**
     * Each call installs a fresh adapter. The click lambda captures that adapter, so getItem reads
     * from the list passed here.
     */
    public void setMenuItems(List<MenuItem> ids) {
        final MenuSelectAdapterNew adapter = new MenuSelectAdapterNew();
        adapter.setList(ids);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((baseQuickAdapter, view, position) ->
                onMenuItemClick(adapter, baseQuickAdapter, view, position));
    }

    public void setSelectListener(OnPickedListener<? super Integer> selectListener) {
        this.selectListener = selectListener;
    }

    public void setMenuItemListener(OnPickedListener<? super MenuItem> menuItemListener) {
        this.menuItemListener = menuItemListener;
    }
}
