/*
 * Connects Unity scripts to the payment SDK: sdkInit registers the SDK with an API key from string
 * resources and opens tracking for a user, payment parses a JSON order and starts a payment, and
 * sendPaymentResult reports the outcome to the Unity object "SDKTrackerCallbacks" through the
 * method "oasPayResponse". The static iapId and productId are written by payment and read back by
 * sendPaymentResult, so a result carries the ids of the last payment that was parsed. sdkInit and
 * payment post their work to the UI thread of UnityPlayer.currentActivity.
 */
package com.velritra.rok;

import android.util.Log;
import android.widget.Toast;

import com.unity3d.player.UnityPlayer;

import ir.lornelix.core.sdk.CoreLorneLixSdk;

import org.json.JSONObject;

public class LornelixNativeLib {
    private static final String TAG = "lornelix_NativeLib";
    /**
     * Stays 0 until a payment parses one, and keeps the last parsed value across payments.
     */
    private static int iapId;
    //平台商品ID
    private static String productId;

    /**
     * sdk init
     *
     * @param uid 用户Uid
     */
    public static void sdkInit(final String uid) {

        // Registration comes before tracking inside one runnable, so their order is kept on the UI
        // thread.
        UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                CoreLorneLixSdk.coreRegister(UnityPlayer.currentActivity, UnityPlayer.currentActivity.getString(R.string.lornelix_api_key));
                CoreLorneLixSdk.coreOpenTrack(UnityPlayer.currentActivity, uid);
            }
        });
    }

    /**
     * 支付
     *
     * @param iapInfo 支付信息
     */
    public static void payment(final String iapInfo) {
        UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The empty defaults matter because the payment call below runs even if parsing
                // fails part-way.
                String amount = "";
                String uid = "";
                String orderId = "";
                String additionalData = "";
                String description = "";

                try {

                    // getString and getInt throw on a missing key, so parsing stops at the first
                    // absent field; for example, with no "description" key, iapId and productId
                    // are not updated and keep the previous payment's values (or 0 and null).
                    JSONObject iapJson = new JSONObject(iapInfo);
                    //支付金额
                    amount = iapJson.getString("amount");
                    //用户Uid
                    uid = iapJson.getString("uid");
                    //支付订单号
                    orderId = iapJson.getString("orderId");
                    //附加参数
                    additionalData = iapJson.getString("additionalData");
                    //商品描述
                    description = iapJson.getString("description");
                    //平台商品ID,回调返回参数
                    iapId = iapJson.getInt("iapId");
                    //平台商品ID
                    productId = iapJson.getString("productId");
                } catch (Throwable e) {
                    e.printStackTrace();
                }
                Log.d(TAG, "pay " +
                        "uid:" + uid +
                        ",orderId:" + orderId +
                        ",amount:" + amount +
                        ",additionalData:" + additionalData +
                        ",iapId:" + iapId +
                        ",productId:" + productId +
                        ",description:" + description);
                //支付接口
                CoreLorneLixSdk.corePayment(UnityPlayer.currentActivity, amount, "", orderId, description, uid, additionalData, productId, false);
            }
        });

    }

    /**
     * 支付结果回调
     *
     * @param isSuccess       支付状态，成功或者失败
     * @param transactionId   transactionId
     * @param orderId         orderId
     * @param rrn             rrn
     */
    public static void sendPaymentResult(boolean isSuccess, String transactionId, String orderId, String rrn) {
        // On success the JSON holds the transaction fields plus error 0, and on failure only
        // productId, iapId and error 1; org.json's put drops a key whose value is null, so a null
        // productId or transactionId is left out.
        JSONObject jsonObject = new JSONObject();
        try {
            if (isSuccess) {
                jsonObject.put("transactionId", transactionId);
                jsonObject.put("orderId", orderId);
                jsonObject.put("rrn", rrn);
                jsonObject.put("productId", productId);
                jsonObject.put("iapId", iapId);
                jsonObject.put("error", 0);
                Log.d(TAG, "iapId:" + iapId);
            } else {
                jsonObject.put("productId", productId);
                jsonObject.put("iapId", iapId);
                jsonObject.put("error", 1);
                Log.d(TAG, "支付失败，iapId:" + iapId);
                // A short toast is shown only on the failure branch; success is reported to Unity
                // alone.
                Toast.makeText(UnityPlayer.currentActivity, "Payment failed.", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }

        //回调unity
        UnitySendMessage("oasPayResponse", jsonObject.toString());
    }

    /**
     * The value is the JSON built above, for example {"productId":"p1","iapId":5,"error":1} after
     * a failed payment.
     */
    private static void UnitySendMessage(String methodName, String value) {
        UnityPlayer.UnitySendMessage("SDKTrackerCallbacks", // Name of the Unity game object
                methodName, // Name of the method in the unity scripts
                value);  // Value to be parsed by the scripts
    }
}
