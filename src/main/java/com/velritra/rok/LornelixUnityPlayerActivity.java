/*
 * Extends the Unity player activity with two routes. Activity results go to the payment SDK, whose
 * listener turns a payment result or an SDK error into a single
 * LornelixNativeLib.sendPaymentResult call. New intents that carry push-message extras are copied
 * and queued for Firebase's MessageForwardingService. Of the listener callbacks, only
 * paymentResult and failed send anything to Unity; the others are empty.
 */
package com.velritra.rok;

import android.content.Intent;
import android.os.Bundle;

import com.google.firebase.messaging.MessageForwardingService;
import com.unity3d.player.UnityPlayerActivity;

import ir.lornelix.core.publicmodel.CoreDirectdebitPayModel;
import ir.lornelix.core.publicmodel.CoreIpgCallbackModel;
import ir.lornelix.core.publicmodel.CoreTransactionVerifyModel;
import ir.lornelix.core.sdk.CoreLorneLixSdk;
import ir.lornelix.core.sdk.CoreLorneLixSdkListener;

public class LornelixUnityPlayerActivity extends UnityPlayerActivity {
    private static final String TAG = "game_sdk_Activity";

    private static final String EXTRA_FROM = "google.message_id";
    private static final String EXTRA_MESSAGE_ID_KEY = "google.message_id";
    /**
     * Fallback key, read only when the primary message id key is absent.
     */
    private static final String EXTRA_MESSAGE_ID_KEY_SERVER = "message_id";

    /**
     * Every activity result is passed on without checking the request code, with a new listener on
     * each call.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        //data可能为空，在回调中做非空判断
        super.onActivityResult(requestCode, resultCode, data);
        // The LorneLix result comes back through the activity result and is handed to the SDK to
        // parse.
        CoreLorneLixSdk.coreGetPaymentResult(requestCode, resultCode, data, new CoreLorneLixSdkListener() {
            @Override
            public void paymentResult(CoreIpgCallbackModel ipgCallbackModel, boolean isSuccess) {
                // A success flag without a model counts as failure, so transaction fields are
                // never read from a null model.
                if (ipgCallbackModel != null && isSuccess) {
                    LornelixNativeLib.sendPaymentResult(isSuccess, ipgCallbackModel.getTransactionId(), ipgCallbackModel.getOrderId(), ipgCallbackModel.getReturnRrn());
                } else {
                    LornelixNativeLib.sendPaymentResult(false, null, null, null);
                }
            }

            // Callbacks for other SDK features send nothing to Unity.
            @Override
            public void phoneRegister(boolean b, String s) {
            }

            @Override
            public void verifyResult(CoreTransactionVerifyModel transactionVerifyModel, boolean b) {
            }

            @Override
            public void directDebitResult(CoreDirectdebitPayModel directdebitPayModel, boolean b) {
            }

            @Override
            public void unsubscribeUser(boolean b) {

            }

            @Override
            public void directDebitVasResult(boolean isSuccess) {

            }

            // An SDK error is reported to Unity as a failed payment with error 1, the same as a
            // declined one.
            @Override
            public void failed(String message, int code) {
                LornelixNativeLib.sendPaymentResult(false, null, null, null);
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Drop any existing Unity player before the activity creates its own
        if (mUnityPlayer != null) {
            mUnityPlayer.quit();
            mUnityPlayer = null;
        }
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // An intent without extras cannot be a push message, so it is ignored.
        Bundle extras = intent.getExtras();
        if (extras == null) {
            return;
        }
        // Only a push message, with a sender and a message id, is forwarded.
        String messageId = extras.getString(EXTRA_MESSAGE_ID_KEY, extras.getString(EXTRA_MESSAGE_ID_KEY_SERVER));
        if (extras.getString(EXTRA_FROM) == null || messageId == null) {
            return;
        }

        // Forward the intent to the Firebase messaging service
        Intent messagingEvent = new Intent(this, MessageForwardingService.class);
        // Gives the copy the receive action used for incoming cloud messages.
        messagingEvent.setAction("com.google.android.c2dm.intent.RECEIVE");

        // Attach the intent extras
        messagingEvent.putExtras(intent);
        // Attach the data off of intent
        messagingEvent.setData(intent.getData());
        // Queues the copy for the service instead of starting it directly.
        MessageForwardingService.enqueueWork(this, messagingEvent);
    }
}
