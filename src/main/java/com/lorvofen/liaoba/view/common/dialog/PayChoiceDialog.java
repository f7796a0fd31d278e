/*
 * Shows payment methods as a single-choice AlertDialog list and reports the tapped entry to a
 * PaymentChooserListener. All four public entry points go through showWallets or showStores. Those
 * build the labels and turn the tapped index back into a callback by way of showList. For the two
 * wallet apps, isInstalled asks the PackageManager at tap time, so the listener hears
 * onWechatSelected or onAlipaySelected only when that app is present.
 */
package com.lorvofen.liaoba.view.common.dialog;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.appcompat.app.AlertDialog;

import com.lorvofen.starvoice.R;

import java.util.ArrayList;
import java.util.List;

/**
 * List of payment ways for one recharge item. show / showPaymentOptions offer WeChat and Alipay
 * (an app that is not installed goes to onWechatUnavailable / onAlipayUnavailable);
 * showGooglePay / showGooglePayOptions offer Google Play and PayPal. The Options forms add a
 * customer service entry.
 */
public class PayChoiceDialog {
    /**
     * Package names that isInstalled looks up before a wallet choice is reported.
     */
    private static final String WECHAT_PACKAGE = "com.tencent.mm";
    private static final String ALIPAY_PACKAGE = "com.eg.android.AlipayGphone";

    public interface PaymentChooserListener {
        void onWechatSelected();

        void onAlipaySelected();

        void onGooglePaySelected();

        void onPayPalSelected();

        /**
         * Default no-ops let a listener ignore the unavailable, help and service cases.
         */
        default void onWechatUnavailable() {
        }

        default void onAlipayUnavailable() {
        }

        default void onHelpSelected() {
        }

        default void onServiceSelected() {
        }
    }

    private final Context context;

    public PayChoiceDialog(Context context) {
        this.context = context;
    }

    public void show(PaymentChooserListener listener) {
        showWallets(listener, false);
    }

    public void showPaymentOptions(PaymentChooserListener listener) {
        showWallets(listener, true);
    }

    public void showGooglePay(PaymentChooserListener listener) {
        showStores(listener, false);
    }

    public void showGooglePayOptions(PaymentChooserListener listener) {
        showStores(listener, true);
    }

    private void showWallets(PaymentChooserListener listener, boolean withService) {
        List<CharSequence> items = new ArrayList<>();
        items.add("WeChat Pay");
        items.add(context.getString(R.string.alipay));
        if (withService) items.add(context.getString(R.string.customer_service));
        // The index follows the order the items were added: 0 is WeChat, 1 is Alipay, and 2 is
        // customer service, which exists only when withService is true.
        showList(items, which -> {
            if (which == 0) {
                // The check runs when the entry is tapped, not when the list is built.
                if (isInstalled(WECHAT_PACKAGE)) listener.onWechatSelected();
                else listener.onWechatUnavailable();
            } else if (which == 1) {
                if (isInstalled(ALIPAY_PACKAGE)) listener.onAlipaySelected();
                else listener.onAlipayUnavailable();
            } else {
                listener.onServiceSelected();
            }
        });
    }

    private void showStores(PaymentChooserListener listener, boolean withService) {
        List<CharSequence> items = new ArrayList<>();
        items.add("Google Play");
        items.add("PayPal");
        if (withService) items.add(context.getString(R.string.customer_service));
        // Same mapping: any index past 1 can only be the customer service entry.
        showList(items, which -> {
            if (which == 0) listener.onGooglePaySelected();
            else if (which == 1) listener.onPayPalSelected();
            else listener.onServiceSelected();
        });
    }

    private interface OnChosen {
        void onChosen(int which);
    }

    private void showList(List<CharSequence> items, OnChosen onChosen) {
        // Cancel has no click listener, so backing out calls nothing on the listener.
        new AlertDialog.Builder(context)
                .setItems(items.toArray(new CharSequence[0]), (dialog, which) -> {
                    // The dialog is dismissed before the callback runs, so the list is already
                    // closing when the listener starts its payment flow.
                    dialog.dismiss();
                    onChosen.onChosen(which);
                })
                .setNegativeButton(R.string.cancel, null)
                .show();
    }

    private boolean isInstalled(String packageName) {
        try {
            // Flags 0, because only existence matters; NameNotFoundException means the package is
            // not installed.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
