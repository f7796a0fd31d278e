/*
 * Wraps Google Play in-app billing through IabHelper as a lazily created singleton. init must run
 * first: it stores the context and recharge list, builds the helper and starts setup, and a
 * successful setup queries the inventory and consumes any owned purchase whose id is in the
 * recharge list. pay starts the purchase flow with a JSON record of product, user, time and a
 * generated order number as the payload. The hosting Activity must pass its activity results to
 * handleActivityResult so the helper can report the purchase. Purchases that succeed, or fail with
 * response code 7, are consumed, and only a confirmed consumption reaches the listener's
 * consumeSuccess; onDestroy disposes the helper so a later init can build a new one.
 */
package com.lorvofen.liaoba.pay.GooglePay;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.util.Log;
import android.widget.Toast;

import com.lorvofen.liaoba.R;
import com.lorvofen.liaoba.bean.Recharge;
import com.lorvofen.liaoba.common.utils.JsonUtils;
import com.lorvofen.liaoba.common.utils.UserUtils;
import com.lorvofen.liaoba.pay.GooglePay.util.IabHelper;
import com.lorvofen.liaoba.pay.GooglePay.util.IabResult;
import com.lorvofen.liaoba.pay.GooglePay.util.Inventory;
import com.lorvofen.liaoba.pay.GooglePay.util.Purchase;

import java.util.List;

public class GooglePayManager
{
    /**
     * Created on the first GetInstance call and kept in this static field; onDestroy does not
     * reset it, so the same manager is reused.
     */
    private static GooglePayManager instance;
    private static String TAG = "GooglePayManager";
    /**
     * Google Play 内购帮助类
     */
    public IabHelper mHelper = null;
    public ServiceConnection mServiceConn = null;
    /**
     * Set by init and used for toasts, string resources and the package name; pay casts it to
     * Activity, so purchases need init to receive an Activity.
     */
    public Context context;
    private OnGooglePayListener onGooglePayListener;
    /**
     * Recharge items whose pay ids are checked against the inventory once setup succeeds.
     */
    private List<Recharge> rechargesList;

    public static GooglePayManager GetInstance()
    {
        if (instance == null)
        {
            instance = new GooglePayManager();
        }
        return instance;
    }

    /**
     * 确认消费
     */
    private void consumeProduct(Purchase purchase)
    {
        // Consumption is asynchronous and its outcome arrives in mConsumeFinishedListener;
        // starConsume is called right after the request is issued, before that outcome is known.
        try
        {
            if (mHelper != null)
            {
                mHelper.consumeAsync(purchase, mConsumeFinishedListener);
            }
            if (onGooglePayListener != null)
            {
                onGooglePayListener.starConsume();
            }
        } catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * 处理支付结果回调
     */
    public boolean handleActivityResult(int requestCode, int resultCode, Intent data)
    {
        if (mHelper != null)
        {
            // Lets the helper parse the purchase result and invoke mPurchaseFinishedListener;
            // returns false before init has built a helper or after onDestroy.
            return mHelper.handleActivityResult(requestCode, resultCode, data);
        }
        return false;
    }

    /**
     * 初始化
     */
    public void init(final Context context, List<Recharge> rechargesList)
    {
        this.context = context;
        this.rechargesList = rechargesList;
        // The helper is built only once, so a second init replaces the context and list but does
        // not run setup or the inventory check again.
        if (mHelper == null)
        {
            //创建IabHelper
            mHelper = new IabHelper(context, "YOUR_BASE64_PUBLIC_KEY");
            mHelper.enableDebugLogging(false);
            // Initialize the SDK
            Log.d(TAG, "Starting setup.");
            mHelper.startSetup(new IabHelper.OnIabSetupFinishedListener()
            {
                @Override
                public void onIabSetupFinished(IabResult result)
                {
                    Log.d(TAG, "Setup finished.");
                    // mHelper is checked again because onDestroy may have cleared it while setup
                    // was still running.
                    if (!result.isSuccess() || mHelper == null)
                    {
                        Log.d(TAG, "Setup fail.");
                        Toast.makeText(context, context.getString(R.string.google_pay_no_support) + " errorMessage=" + result.getMessage(), Toast.LENGTH_LONG).show();
                    } else
                    {
                        Log.d(TAG, "Setup success.");
                        // Consume purchases still owned from earlier sessions so those products
                        // can be bought again.
                        queryInventory();
                    }
                }
            });
        }
    }

    public void onDestroy()
    {
        if (mHelper != null)
        {
            try
            {
                mHelper.dispose();
            } catch (IabHelper.IabAsyncInProgressException e)
            {
                e.printStackTrace();
            }
            // The helper is cleared even when dispose threw, so a later init always builds a new
            // one.
            mHelper = null;
            this.context = null;
            this.onGooglePayListener = null;
        }
    }

    public void pay(String product_id)
    {
        // pay does nothing until init has built the helper.
        if (mHelper == null)
        {
            return;
        }
        //订单号加点东西
        String orderNumber = context.getPackageName() + String.valueOf(System.currentTimeMillis());
        // create_time is in seconds from a separate clock read: 1234567 ms gives 1234.
        GooglePayLog log = new GooglePayLog(product_id, UserUtils.getUserId(), System.currentTimeMillis() / 1000, orderNumber);
        // Gson writes the GooglePayLog field names as JSON keys, and the resulting string is the
        // payload passed to the purchase flow.
        String wqOrderNumber = JsonUtils.getGson().toJson(log);
        try
        {
            /**
             * 启动购买
             */
            mHelper.launchPurchaseFlow((Activity) context, product_id, RC_REQUEST, mPurchaseFinishedListener, wqOrderNumber);
        } catch (Exception e)
        {
            Toast.makeText(context, e.getMessage(), Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }
    }

    /**
     * 支付回调
     */
    private IabHelper.OnIabPurchaseFinishedListener mPurchaseFinishedListener = new IabHelper.OnIabPurchaseFinishedListener()
    {
        public void onIabPurchaseFinished(IabResult result, Purchase purchase)
        {
            Log.d(TAG, "Purchase finished: " + result + ", purchase: " + purchase);
            if (result.isFailure())
            {
                Log.d(TAG, "Error purchasing: " + result);
                // A failure with response code 7 shows no error and goes down the same consume
                // path as a success.
                if (result.getResponse() == 7)
                {
                    consumeProduct(purchase);
                } else
                {
                    Toast.makeText(context, context.getString(R.string.google_pay_error), Toast.LENGTH_LONG).show();
                }
            } else
            {
                Log.d(TAG, "Purchase successful.");
                Log.e(TAG, Thread.currentThread().getName() + "-----Thread_name_mPurchaseFinishedListener");
                // Each successful purchase is consumed at once; crediting the user is left to
                // consumeSuccess after consumption succeeds.
                consumeProduct(purchase);
            }
        }
    };

    public void queryInventory()
    {
        Log.e(TAG, "Query inventory start");
        try
        {
            if (mHelper != null)
            {
                mHelper.queryInventoryAsync(mGotInventoryListener);
            }
        } catch (IabHelper.IabAsyncInProgressException e)
        {
            e.printStackTrace();
            Toast.makeText(context, "google pay consume error:" + e.getMessage(), Toast.LENGTH_LONG).show();
        }
    }

    private IabHelper.QueryInventoryFinishedListener mGotInventoryListener = new IabHelper.QueryInventoryFinishedListener()
    {
        public void onQueryInventoryFinished(IabResult result, Inventory inventory)
        {
            Log.e(TAG, "Query inventory finished.");
            Log.e(TAG, Thread.currentThread().getName() + "-----Thread_name_mGotInventoryListener");
            if (result.isFailure())
            {
                Log.e(TAG, "Failed to query inventory: " + result);
                // A failed query consumes nothing and shows no message.
                return;
            }
            // Only purchases whose product id appears in rechargesList are consumed, each with its
            // own consume request.
            for (int i = 0; i < rechargesList.size(); i++)
            {
                String product_id = rechargesList.get(i).getPayId();
                if (inventory.hasPurchase(product_id))
                {
                    Purchase purchase = inventory.getPurchase(product_id);
                    consumeProduct(purchase);
                }
            }
        }
    };

    private IabHelper.OnConsumeFinishedListener mConsumeFinishedListener = new IabHelper.OnConsumeFinishedListener()
    {
        public void onConsumeFinished(Purchase purchase, IabResult result)
        {
            Log.d(TAG, "Consumption finished. Purchase: " + purchase + ", result: " + result);
            // Only a successful consumption is passed on to the listener; a failure shows only a
            // toast.
            if (result.isSuccess())
            {
                Log.d(TAG, "Consumption successful. Provisioning.");
                if (onGooglePayListener != null)
                {
                    onGooglePayListener.consumeSuccess(purchase);
                }
            } else
            {
                Log.d(TAG, "Error while consuming: " + result);
                Toast.makeText(context, "google pay consume error:" + result, Toast.LENGTH_LONG).show();
            }
        }
    };

    /**
     * 本地订单
     */
    public class GooglePayLog
    {
        /**
         * These field names become the JSON keys of the purchase payload, so renaming them changes
         * that format; extension holds the generated order number.
         */
        String product_id;
        String user_id;
        long create_time;
        String extension;

        public GooglePayLog(String product_id, String user_id, long create_time, String extension)
        {
            this.product_id = product_id;
            this.user_id = user_id;
            this.create_time = create_time;
            this.extension = extension;
        }
    }

    /**
     * Must be set before paying to receive callbacks, and again after onDestroy, which clears it.
     */
    public void setOnGooglePayListener(OnGooglePayListener l)
    {
        this.onGooglePayListener = l;
    }

    public interface OnGooglePayListener
    {
        void starConsume();

        void consumeSuccess(Purchase purchase);
    }

    /**
     * Request code given to launchPurchaseFlow; activity results are passed on with it to
     * handleActivityResult.
     */
    static final int RC_REQUEST = 10001; // request code for the purchase flow
}
