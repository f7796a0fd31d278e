/*
 * Opens a menu picker dialog over a list of integer ids and passes the picked id to a listener. It
 * also holds a deprecated enum of labelled user actions, some of them with payment icons. Both
 * methods build a fresh MenuPickerDialog on each call from the context given at construction.
 */
package dialog.menu;

import android.content.Context;

import com.lorvofen.liaoba.view.common.wedget.PickerView.MenuPickerDialog;
import com.lorvofen.liaoba.view.common.wedget.PickerView.OnPickedListener;
import com.lorvofen.starvoice.R;

import app.util.AppHelper;
import app.util.StringFormats;

import java.util.Arrays;
import java.util.List;

public class UserActionMenu {
    private Context context;

    public UserActionMenu(Context context) {
        this.context = context;
    }

    @Deprecated
    public void showSingleChoice(OnPickedListener<Integer> listener, List<Integer> idList) {
        MenuPickerDialog pickerDialog = new MenuPickerDialog(context);
        pickerDialog.setIdList(idList);
        pickerDialog.setSelectListener(listener);
        pickerDialog.show();
    }

    @Deprecated
    public void showMultiChoice(OnPickedListener<Integer> listener, Integer... idList) {
        MenuPickerDialog pickerDialog = new MenuPickerDialog(context);
        pickerDialog.setIdList(Arrays.asList(idList));
        pickerDialog.setSelectListener(listener);
        pickerDialog.show();
    }

    /**
     * Labels are looked up once, when the enum class is first loaded, so they keep the language
     * active at that moment, and every entry's lookup runs during that load.
     */
    @Deprecated
    public enum UserAction {
        /**客态*/
        ADD_TO_BLACK(AppHelper.getStringById(R.string.add_black_list), 0),
        REMOVE_FROM_BLACK(AppHelper.getStringById(R.string.remove_from_black_list), 0),
        REPORT(AppHelper.getStringById(R.string.report), 0),
        /**主页*/
        PROFILE(AppHelper.getStringById(R.string.chat_room_operation_member_detail), 0),
        VIEW_VIOLATION(AppHelper.getStringById(R.string.view_evidence_of_violation), 0),
        REMARK(AppHelper.getStringById(R.string.remark), 0),
        CANCEL_FRIEND(AppHelper.getStringById(R.string.friend_cancel), 0),
        RESET_INFO(AppHelper.getStringById(R.string.reset_info), 0),
        BANNED_ID(AppHelper.getStringById(R.string.super_admin_operation_banned_id), 0),
        BANNED_DEVICE(AppHelper.getStringById(R.string.super_admin_operation_banned_device), 0),
        /**
         * The four banned-with-time entries fill one format resource with "3", "7", "30" and
         * "3650".
         */
        BANNED_3D(StringFormats.formatResource(R.string.super_admin_operation_banned_with_time, "3"), 0),
        BANNED_7D(StringFormats.formatResource(R.string.super_admin_operation_banned_with_time, "7"), 0),
        BANNED_30D(StringFormats.formatResource(R.string.super_admin_operation_banned_with_time, "30"), 0),
        BANNED_FOREVER(StringFormats.formatResource(R.string.super_admin_operation_banned_with_time, "3650"), 0),
        BANNED_BROADCAST(AppHelper.getStringById(R.string.broadcast_banned), 0),
        RESET_ROOM_INFO(AppHelper.getStringById(R.string.reset_room_info), 0),
        /**
         * Only these payment entries carry a drawable; every other entry uses 0 for iconRes.
         */
        WXPAY(AppHelper.getStringById(R.string.we_chat), R.drawable.pay_icon_wechat),
        GOOGLEPAY("GooglePay", R.drawable.pay_icon_google),
        PAYPAL("PayPal", R.drawable.pay_icon_paypal),
        ONECARD("Onecard", R.drawable.pay_icon_onecard),
        WESTERNUNION("Western Union", R.drawable.pay_icon_wn),
        /**反馈你和留言*/
        FEEDBACK_APP_PROBLEM(AppHelper.getStringById(R.string.feed_back_type1), 0), FEEDBACK_RECHARGE(AppHelper.getStringById(R.string.feed_back_type3), 0), FEEDBACK_SUGGESTIONS(AppHelper.getStringById(R.string.feed_back_type2), 0), FEEDBACK_OTHER(AppHelper.getStringById(R.string.feed_back_type8), 0),
        FEEDBACK_ALL_QUESTION(AppHelper.getStringById(R.string.feedback_all_question), 0),
        FEEDBACK_ANSWERED_QUESTIONS(AppHelper.getStringById(R.string.feedback_answer_the_question), 0),
        FEEDBACK_MY_ANSWER_QUESTION(AppHelper.getStringById(R.string.feedback_my_answer_the_question), 0),
        FEEDBACK_MY_ANSWER_QUESTION_CLOSED(AppHelper.getStringById(R.string.feedback_my_answer_the_question_closed), 0),
        FEEDBACK_MY_ANSWER_QUESTION_NOT_CLOSED(AppHelper.getStringById(R.string.feedback_my_answer_the_question_not_closed), 0),
        /**设置的,分享,编辑,客服*/
        SHARE(AppHelper.getStringById(R.string.share), 0),
        EDIT_PROFILE(AppHelper.getStringById(R.string.edit), 0),
        CONTRACT_US(AppHelper.getStringById(R.string.contact_customer_service), 0),
        /**家族*/
        EXIT_FAMILY(AppHelper.getStringById(R.string.family_exit), 0),
        DISMISS_GUILD(AppHelper.getStringById(R.string.guild_dismiss_title), 0),
        CHAT_ROOM_HOMEOWNER(AppHelper.getStringById(R.string.chat_room_operation_auth_homeowner), 0),
        CHAT_ROOM_ADMIN(AppHelper.getStringById(R.string.chat_room_operation_auth_admin), 0),
        CHAT_ROOM_MEMBER(AppHelper.getStringById(R.string.chat_room_operation_auth_member_auth), 0),
        ADMIN_OPERATION(AppHelper.getStringById(R.string.admin_operate), 0),
        DELETE(AppHelper.getStringById(R.string.delete), 0),
        /**
         * The only entry with an empty label.
         */
        POST("", 0),
        UN_FOLLOW(AppHelper.getStringById(R.string.user_data_cancel_follow), 0);

        String label;
        /**
         * Has no getter, so it is read through the field within the package.
         */
        int iconRes;

        UserAction(String label, int iconRes) {
            this.label = label;
            this.iconRes = iconRes;
        }

        /**
         * Returns the label fixed when the class was loaded.
         */
        public String getLabel() {
            return label;
        }
    }
}
