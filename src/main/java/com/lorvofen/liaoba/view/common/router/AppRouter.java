package com.lorvofen.liaoba.view.common.router;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.lorvofen.liaoba.view.main.activity.FamilyCreateActivity;
import com.lorvofen.liaoba.view.main.activity.FamilySquareActivity;
import com.lorvofen.liaoba.view.mine.activity.AccountRechargeActivity;
import com.lorvofen.liaoba.view.mine.activity.NobleDetailsActivity;
import com.lorvofen.liaoba.view.mine.activity.TasksActivity;

import app.catalog.AppNavigator;
import app.catalog.LiveRoomLauncher;

/** Opens the app's shared destinations (room, recharge, levels, noble, family, tasks, customer service). */
public final class AppRouter {
    private AppRouter() {
    }

    private static void start(Context context, Class<?> target) {
        if (context == null) return;
        Intent intent = new Intent(context, target);
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /** Enters the voice room {@code roomId}. */
    public static void openChatRoom(Context context, String roomId) {
        if (context == null || TextUtils.isEmpty(roomId)) return;
        LiveRoomLauncher.INSTANCE.enterRoom(context, roomId, false);
    }

    public static void openRecharge(Context context) {
        start(context, AccountRechargeActivity.class);
    }

    /**
     * Payment fallback when a wallet app is not available: the regular recharge page, where another
     * payment method can be chosen.
     */
    public static void openPage(Activity activity) {
        start(activity, AccountRechargeActivity.class);
    }

    public static void toUserLevel(Context context) {
        if (context != null) AppNavigator.openUserLevel(context);
    }

    /** Noble (VIP) details, first tab. */
    public static void toNoblePage(Context context) {
        NobleDetailsActivity.start(context, 0);
    }

    public static void toFamily(Context context, String familyId) {
        if (context != null && !TextUtils.isEmpty(familyId)) AppNavigator.openFamilyDetails(context, familyId);
    }

    public static void toCreateFamily(Context context) {
        start(context, FamilyCreateActivity.class);
    }

    /** The family square (list of families). */
    public static void openFamily(Context context) {
        start(context, FamilySquareActivity.class);
    }

    /** The task list. */
    public static void openTask(Context context) {
        TasksActivity.Companion.start(context, 0, null);
    }

    public static void openCustomerService(Context context) {
        if (context != null) AppNavigator.contactCustomerService(context);
    }
}
