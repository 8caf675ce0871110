/*
 * One method for each kind of screen result, plus failed; each boolean is the status flag the
 * matching screen finishes with.
 */
package ir.lornelix.core.sdk;

import ir.lornelix.core.publicmodel.CoreDirectdebitPayModel;
import ir.lornelix.core.publicmodel.CoreIpgCallbackModel;
import ir.lornelix.core.publicmodel.CoreTransactionVerifyModel;

/** Receives the results of the SDK's screens from CoreLorneLixSdk.coreGetPaymentResult. */
public interface CoreLorneLixSdkListener {
    void paymentResult(CoreIpgCallbackModel ipgCallbackModel, boolean isSuccess);

    void phoneRegister(boolean isSuccess, String phoneNumber);

    void verifyResult(CoreTransactionVerifyModel transactionVerifyModel, boolean isSuccess);

    void directDebitResult(CoreDirectdebitPayModel directdebitPayModel, boolean isSuccess);

    void unsubscribeUser(boolean isSuccess);

    void directDebitVasResult(boolean isSuccess);

    /**
     * code fits BaseActivity's ERROR_TYPE: an HTTP status of 400 or more, or -1 when no answer
     * came.
     */
    void failed(String message, int code);
}
