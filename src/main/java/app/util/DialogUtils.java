/*
 * Builds and shows the app's confirm, tips, input and menu dialogs. Most methods inflate a tips
 * layout, build a ConfirmDialog with a custom view, then fill the text views and call show.
 * Confirm taps are reported through ResultCallback, usually as an empty string. Variants that need
 * a yes/no answer report a Boolean instead, and two-button variants report the tapped label. The
 * menu builders collect MenuItem entries with fixed numeric ids, in display order, and pass them
 * to MenuPickerDialog. The picked id is what the listener receives to decide the action.
 */
package app.util;

import android.app.Application;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.StringRes;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvofen.liaoba.bean.MenuItem;
import com.lorvofen.liaoba.bean.community.AdminMenuPermission;
import com.lorvofen.liaoba.view.chatRoom.adapter.BannedTypeSelectAdapter;
import com.lorvofen.liaoba.view.common.wedget.PickerView.MenuPickerDialog;
import com.lorvofen.liaoba.view.common.wedget.PickerView.MvpPickerDialog;
import com.lorvofen.liaoba.view.common.wedget.PickerView.OnPickedListener;
import com.lorvofen.starvoice.R;

import app.chatroom.dialog.TipsDialog;

import app.catalog.AppNavigator;
import app.catalog.Catalogs;

import app.dialog2.CommonTipsDialog;
import app.dialog2.ConfirmDialog;

import toast.ToastUtils;

import callback.ResultCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * Dialog utils
 */
public class DialogUtils {

    public static void showSimpleConfirm(Context context, String text, ResultCallback<String> resultCallback) {
        // Delegates with the cancel button visible; the text argument becomes the tips message,
        // with a localized "sure" label.
        showCancelableConfirm(context, context.getString(R.string.sure), text, true, resultCallback);
    }

    public static void showConfirmWithResult(Context context, String text, String tip, ResultCallback<Boolean> resultCallback) {
        View contentView = View.inflate(context, R.layout.dialog_confirm_tips, null);
        ConfirmDialog dialog = new ConfirmDialog.Builder()
                .setCustomView(contentView)
                .setCancelVisible(false)
                .build(context);
        // A one-element array lets the lambdas share a mutable flag, since captured locals must be
        // effectively final.
        boolean[] confirmClicked = {false};
        dialog.setConfirmNoDismissText(text, v -> {
            // The flag is set before dismiss() so the dismiss listener sees it. Without this, a
            // confirm would report true and then false.
            confirmClicked[0] = true;
            if (resultCallback != null) {
                resultCallback.onResult(true);
            }
            dialog.dismiss();
        });
        // Any dismissal that did not come from the confirm button reports false, so the callback
        // fires exactly once per dialog.
        dialog.setOnDismissListener(dialog1 -> {
            if (!confirmClicked[0] && resultCallback != null) {
                resultCallback.onResult(false);
            }
        });
        TextView textView = (TextView) contentView.findViewById(R.id.tips);
        textView.setText(tip);
        dialog.show();
    }

    public static void showConfirmWithDismissResult(Context context, String text, String tip, ResultCallback<Boolean> resultCallback) {
        View contentView = View.inflate(context, R.layout.dialog_confirm_tips, null);
        ConfirmDialog dialog = new ConfirmDialog.Builder()
                .setCustomView(contentView)
                .setCancelVisible(true)
                .build(context);
        boolean[] confirmClicked = {false};
        // Same true/false protocol as showConfirmWithResult, but with the cancel button shown.
        // Cancelling therefore reaches the dismiss listener and reports false.
        dialog.setConfirmNoDismissText(text, v -> {
            confirmClicked[0] = true;
            if (resultCallback != null) {
                resultCallback.onResult(true);
            }
            dialog.dismiss();
        });
        dialog.setOnDismissListener(dialog1 -> {
            if (!confirmClicked[0]) {
                if (resultCallback != null) {
                    resultCallback.onResult(false);
                }
            }

        });
        TextView textView = (TextView) contentView.findViewById(R.id.tips);
        textView.setText(tip);
        dialog.show();
    }

    public interface StringCallback {
        void getString(String res);
    }

    public static void showResIdSelector(Context context, @StringRes int text, StringCallback callback) {
        TipsDialog dialog = new TipsDialog(context);
        // The result string is delivered by TipsDialog through the StringCallback.
        dialog.showResId(text, callback);
    }

    public static void showSelector(Context context, String text, StringCallback callback) {
        TipsDialog dialog = new TipsDialog(context);
        // Same as showResIdSelector, but the message is passed as text instead of a resource id.
        dialog.showText(text, callback);
    }

    public static void showTipsDialog(Context context, String tips, boolean chatRoom) {
        // Returns before inflating, because a dialog needs a UI context.
        if (context instanceof Application) { // Application has no UI.
            return;
        }
        View contentView = View.inflate(context, R.layout.dialog_confirm_tips, null);
        ConfirmDialog.Builder builder = new ConfirmDialog.Builder()
                .setCustomView(contentView)
                .setCancelVisible(false)
                .setConfirmText(context.getString(R.string.level_detail), v -> AppNavigator.openUserLevel(context))
                .setConfirmCenter(R.string.sure, v -> {
                });
        if (chatRoom) {
            // The chat-room background and white text below are applied together so the text stays
            // readable on it.
            builder.setBackgroundRes(R.drawable.bg_chat_room_dialog_center);
        }
        MvpPickerDialog dialog = builder.build(context);
        TextView textView = (TextView) contentView.findViewById(R.id.tips);
        if (chatRoom) {
            textView.setTextColor(ResourceUtils.getColor2(R.color.white));
        }
        textView.setText(tips);
        dialog.show();
    }

    public static void showSuperAdminEditDialog(Context context, String tips, boolean chatRoom, ResultCallback<String> callback) {

        View contentView = View.inflate(context, R.layout.dialog_super_admin_confirm_edit, null);
        RecyclerView recyclerView = contentView.findViewById(R.id.recycler);
        BannedTypeSelectAdapter adapter = new BannedTypeSelectAdapter(chatRoom);
        adapter.setNewData(Catalogs.getBannedTypes());
        recyclerView.setAdapter(adapter);
        // A tap records the row's id as the selection and refreshes every row, so the previously
        // selected one can redraw as well.
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            String selectId = adapter.getData().get(position).getId();
            adapter.setSelectedId(selectId);
            adapter.notifyDataSetChanged();
        });
        ConfirmDialog dialog = new ConfirmDialog.Builder()
                .setCustomView(contentView)
                .setCancelVisible(true)
                .build(context);
        TextView contentTextView = contentView.findViewById(com.taobao.accs.R.id.content);
        if (chatRoom) {
            contentTextView.setTextColor(ResourceUtils.getColorForContext(context, R.color.white));
            dialog.setBackgroundResource(R.drawable.bg_chat_room_dialog_center);
        }
        contentTextView.setText(tips);
        // Uses the no-dismiss confirm, so with nothing selected a toast appears and the dialog
        // stays open for another choice. Only a non-empty id is reported, and only then is the
        // dialog closed.
        dialog.setConfirmNoDismissRes(R.string.sure, v -> {
            final String selectId = adapter.getSelectedId();
            if (selectId.isEmpty()) {
                ToastUtils.show(context, R.string.super_admin_operation_reason_hint);
            } else {
                if (callback != null) {
                    callback.onResult(selectId);
                }
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    public static void showTipsWithTitle(Context context, @StringRes int titleRes, @StringRes int tipsRes) {
        View contentView = View.inflate(context, R.layout.dialog_confirm_tips_with_title, null);
        MvpPickerDialog dialog = new ConfirmDialog.Builder()
                .setCustomView(contentView)
                .setCancelVisible(false)
                .setConfirm(R.string.sure, null)
                .build(context);

        TextView textView = (TextView) contentView.findViewById(R.id.tips);
        TextView textViewTitle = (TextView) contentView.findViewById(R.id.tips_title);
        // 0 is never a valid resource id, so passing 0 hides the title row instead of calling
        // setText.
        if (titleRes == 0) {
            textViewTitle.setVisibility(View.GONE);
        } else {
            textViewTitle.setText(titleRes);
        }
        textView.setText(tipsRes);
        dialog.show();
    }

    public static void showTipsWithTitleAndAction(Context context, @StringRes int titleRes, @StringRes int tipsRes, String action, ResultCallback<String> callback) {
        View contentView = View.inflate(context, R.layout.dialog_confirm_tips_with_title, null);
        MvpPickerDialog dialog = new ConfirmDialog.Builder()
                .setCustomView(contentView)
                .setCancelVisible(true)
                .setConfirmText(action, v -> {
                    if (callback != null) {
                        callback.onResult("");
                    }
                })
                .build(context);

        TextView textView = (TextView) contentView.findViewById(R.id.tips);
        TextView textViewTitle = (TextView) contentView.findViewById(R.id.tips_title);
        if (titleRes == 0) {
            textViewTitle.setVisibility(View.GONE);
        } else {
            textViewTitle.setText(titleRes);
        }
        textView.setText(tipsRes);
        dialog.show();
    }

    public static void showTitledTipsRes(Context context, String title, @StringRes int tipsRes) {
        // Resolves the resource first, then reuses the String overload with the default "sure"
        // button.
        String tips = context.getString(tipsRes);
        showTitledTips(context, title, tips);
    }

    /** Tips without a title row (the flag is accepted for callers that pass one; there is no title to show). */
    public static void showTitledTips(Context context, String tips, boolean withTitle) {
        showTitledTipsWithButton(context, null, tips, R.string.sure);
    }

    public static void showTitledTips(Context context, String title, String tips) {
        showTitledTipsWithButton(context, title, tips, R.string.sure);
    }

    public static void showTitledTipsWithButton(Context context, String title, String tips, @StringRes int buttonText) {
        View contentView = View.inflate(context, R.layout.dialog_confirm_tips_with_title, null);
        MvpPickerDialog dialog = new ConfirmDialog.Builder()
                .setCustomView(contentView)
                .setCancelVisible(false)
                .setConfirm(buttonText, null)
                .build(context);

        TextView textView = (TextView) contentView.findViewById(R.id.tips);
        TextView textViewTitle = (TextView) contentView.findViewById(R.id.tips_title);
        // A null or empty title hides the title row, so the message alone fills the dialog.
        if (TextUtils.isEmpty(title)) {
            textViewTitle.setVisibility(View.GONE);
        } else {
            textViewTitle.setText(title);
        }
        textView.setText(tips);
        dialog.show();
    }

    public static void showStyledTitledTips(Context context, String title, String tips, @StringRes int buttonText, boolean showCancel, ResultCallback<String> callback) {
        View contentView = View.inflate(context, R.layout.dialog_confirm_tips_with_title, null);
        MvpPickerDialog dialog = new ConfirmDialog.Builder()
                .setCustomView(contentView)
                .setCancelVisible(showCancel)
                .setBackgroundRes(R.drawable.bg_chat_room_dialog_center)
                .setConfirm(buttonText, v -> {
                    if (callback != null) {
                        callback.onResult("");
                    }
                })
                .build(context);

        TextView textView = (TextView) contentView.findViewById(R.id.tips);
        TextView textViewTitle = (TextView) contentView.findViewById(R.id.tips_title);
        textView.setTextColor(Color.WHITE);
        textViewTitle.setTextColor(Color.WHITE);
        if (TextUtils.isEmpty(title)) {
            textViewTitle.setVisibility(View.GONE);
        } else {
            textViewTitle.setText(title);
        }
        textView.setText(tips);
        dialog.show();
    }

    public static void showStyledConfirmTips(Context context, String title, String tips, ResultCallback<String> callback) {
        View contentView = View.inflate(context, R.layout.dialog_confirm_tips_with_title, null);
        // Fixed variant of showStyledTitledTips: cancel is always shown and the confirm label is
        // the localized "sure" text.
        MvpPickerDialog dialog = new ConfirmDialog.Builder()
                .setCustomView(contentView)
                .setCancelVisible(true)
                .setBackgroundRes(R.drawable.bg_chat_room_dialog_center)
                .setConfirmText(context.getString(R.string.sure), v -> {
                    if (callback != null) {
                        callback.onResult("");
                    }
                })
                .build(context);

        TextView textView = (TextView) contentView.findViewById(R.id.tips);
        TextView textViewTitle = (TextView) contentView.findViewById(R.id.tips_title);
        textView.setTextColor(Color.WHITE);
        textViewTitle.setTextColor(Color.WHITE);
        if (TextUtils.isEmpty(title)) {
            textViewTitle.setVisibility(View.GONE);
        } else {
            textViewTitle.setText(title);
        }
        textView.setText(tips);
        dialog.show();
    }

    public static void showChatRoomPasswordDialog(Context context, ResultCallback<String> resultCallback) {
        View contentView = View.inflate(context, R.layout.dialog_enter_chat_room_pwd, null);
        AppCompatEditText textView = (AppCompatEditText) contentView.findViewById(R.id.input_edit);
        ConfirmDialog dialog = new ConfirmDialog.Builder()
                .setCustomView(contentView)
                .setCancelVisible(true)
                .build(context);
        // The no-dismiss confirm keeps the dialog open while the trimmed input is empty. A super
        // admin may submit an empty string, which is reported as "".
        dialog.setConfirmNoDismissRes(R.string.sure, v -> {
            String text = textView.getText().toString().trim();
            if (AppHelper.isSuperAdmin() || !text.isEmpty()) { // Allow empty input for super admin
                if (resultCallback != null) {
                    resultCallback.onResult(text);
                }
                dialog.dismiss();
            }
        });
        // Hands the edit field to the dialog as its reset-focus view.
        dialog.setResetFocusView(textView);
        dialog.show();
    }

    public static void showPostAdminMenu(Context context, AdminMenuPermission permission, OnPickedListener<MenuItem> listener) {
        List<MenuItem> menuItemList = new ArrayList<>();
        // Ids are fixed: 0 recommend, 1 top, 10 cancel square top, 2 topic top, 3 cancel topic
        // top, 4/5 comment permission, 6 topic remove, 7 shield, 8 delete, 9 ban. Listeners switch
        // on these ids, while list order only sets display order.
        if (permission.isSuperAdmin()) {
            menuItemList.add(new MenuItem(0, R.string.recommend));
            menuItemList.add(new MenuItem(1, R.string.top_admin));
            if (permission.isTopInSquare()) {
                menuItemList.add(new MenuItem(10, R.string.cancel_top_square));
            }
        }
        if (permission.isTopicAdmin()) {
            menuItemList.add(new MenuItem(2, R.string.topic_top));
        }
        // && binds tighter than ||, so this reads: topic admin, or super admin while in a topic.
        if (permission.isTopicAdmin() || permission.isSuperAdmin() && permission.getInTopic()) {
            menuItemList.add(new MenuItem(3, R.string.cancel_top_topic));
        }

        if (permission.isSuperAdmin() && permission.getInPostDetail()) {
            // Exactly one of 4 or 5 appears. It offers the opposite of the current admin-only
            // comment state.
            if (permission.getAdminOnly()) {
                menuItemList.add(new MenuItem(4, R.string.comment_all));
            } else {
                menuItemList.add(new MenuItem(5, R.string.comment_admin_only));
            }
        }

        // Example: a super admin who is not a topic admin, not in a topic, but with haveTopic
        // true, still gets item 6.
        if (permission.isTopicAdmin() || permission.isSuperAdmin() && permission.getInTopic() || (permission.isSuperAdmin() && permission.getHaveTopic())) {
            menuItemList.add(new MenuItem(6, R.string.topic_remove));
        }
        // Example: a super admin viewing someone else's post in detail with adminOnly false and no
        // topic flags gets ids 0, 1, 5, 7, 8, 9 in that order.
        if (permission.isSuperAdmin() && !permission.isPoster()) {
            menuItemList.add(new MenuItem(7, R.string.shield));
            menuItemList.add(new MenuItem(8, R.string.delete));
            menuItemList.add(new MenuItem(9, R.string.ban_square));
        }
        MenuPickerDialog.showPickerForMenuItems(context, menuItemList, listener);
    }

    /**
     * Show post operation menu
     *
     * @param postId         post id
     * @param superMode      shows the post id and the admin operation item
     * @param adminMode      shows the admin operation item
     * @param myPost         whether the post is posted by me
     * @param onPickedListener call with picked menu item
     */
    public static void showPostMenu(Context context, String postId, boolean superMode
            , boolean adminMode, boolean myPost, OnPickedListener<MenuItem> onPickedListener) {
        List<MenuItem> menuItemList = new ArrayList<>();
        if (superMode) {
            // The first row shows the post id, formatted into a string resource.
            menuItemList.add(new MenuItem(0, StringFormats.formatResource(R.string.post_id_format, postId)));
        }
        if (superMode || adminMode) {
            menuItemList.add(new MenuItem(1, R.string.admin_operate));
        }
        // Id 5 is added before ids 2 to 4, so ids do not follow display order. For example,
        // superMode with someone else's post gives 0, 1, 5, 2, 3.
        menuItemList.add(new MenuItem(5, R.string.top));

        // Blacklist and report appear only for other users' posts; delete appears only for the
        // caller's own post.
        if (!myPost) {
            menuItemList.add(new MenuItem(2, R.string.add_black_list));
            menuItemList.add(new MenuItem(3, R.string.report));
        }
        if (myPost) {
            menuItemList.add(new MenuItem(4, R.string.delete));
        }

        MenuPickerDialog.showPickerForMenuItems(context, menuItemList, onPickedListener);
    }

    public static void showConfirmFragment(boolean showCancel, boolean cancelable, String tips, FragmentManager fragmentManager, ResultCallback<Boolean> result) {
        CommonTipsDialog dialog = CommonTipsDialog.newInstance(tips, showCancel, cancelable, null, null);
        dialog.setCallback(result);
        // The tips text doubles as the fragment tag, so dialogs with identical text share a tag.
        dialog.show(fragmentManager, tips);
    }

    public static void showInputDialog(Context context, String title, ResultCallback<String> resultCallback) {
        // Delegates to the styled showCustomConfirm with cancel shown. The title becomes the
        // message text and confirm reports "".
        showCustomConfirm(context, context.getString(R.string.sure), title, true, resultCallback);
    }

    public static void showTwoButtonConfirm(Context context, String confirm, String title, String cancel, ResultCallback<String> resultCallback) {
        View contentView = View.inflate(context, R.layout.dialog_confirm_tips, null);
        MvpPickerDialog dialog = new ConfirmDialog.Builder()
                .setCustomView(contentView)
                .setCancelVisible(true)
                .setBackgroundRes(R.drawable.bg_chat_room_dialog_center)
                .setConfirmText(confirm, v -> {
                    if (resultCallback != null) {
                        resultCallback.onResult(confirm);
                    }
                })
                .setCancelButtonText(cancel, v -> {
                    if (resultCallback != null) {
                        resultCallback.onResult(cancel);
                    }
                })
                .build(context);

        TextView textView = (TextView) contentView.findViewById(R.id.tips);
        // White text matches the chat-room background set on the builder.
        textView.setTextColor(ResourceUtils.getColorForContext(context, R.color.white));
        textView.setText(title);
        dialog.show();
    }

    public static void showCustomConfirm(Context context, String ok, String tips, boolean canCancel, ResultCallback<String> resultCallback) {
        View contentView = View.inflate(context, R.layout.dialog_confirm_tips, null);
        MvpPickerDialog dialog = new ConfirmDialog.Builder()
                .setCustomView(contentView)
                .setCancelVisible(canCancel)
                .setBackgroundRes(R.drawable.bg_chat_room_dialog_center)
                .setConfirmText(ok, v -> {
                    if (resultCallback != null) {
                        resultCallback.onResult("");
                    }
                })
                .build(context);

        TextView textView = contentView.findViewById(R.id.tips);
        textView.setTextColor(ResourceUtils.getColorForContext(context, R.color.white));
        textView.setText(tips);
        dialog.show();
    }

    public static void showTwoButtonTips(Context context, String left, String right, String tips, ResultCallback<String> callback) {
        View contentView = View.inflate(context, R.layout.dialog_confirm_tips, null);
        MvpPickerDialog dialog = new ConfirmDialog.Builder()
                .setCustomView(contentView)
                .setCancelVisible(true)
                .setConfirmText(left, v -> {
                    if (callback != null) {
                        callback.onResult("");
                    }
                })
                .setCancelButtonText(right, null)
                .build(context);

        TextView textView = contentView.findViewById(R.id.tips);
        textView.setText(tips);
        dialog.show();
    }

    public static void showCancelableConfirm(Context context, String ok, String tips, boolean canCancel, ResultCallback<String> resultCallback) {
        View contentView = View.inflate(context, R.layout.dialog_confirm_tips, null);
        MvpPickerDialog dialog = new ConfirmDialog.Builder()
                .setCustomView(contentView)
                .setCancelVisible(canCancel)
                .setConfirmText(ok, v -> {
                    if (resultCallback != null) {
                        resultCallback.onResult("");
                    }
                })
                .build(context);

        TextView textView = contentView.findViewById(R.id.tips);
        textView.setText(tips);
        dialog.show();
    }
}
