/*
 * Opens with a progress bar and posts the transaction id of the IPG_MODEL parcel to
 * /sdk/v4/verify; the server's payment returns as a CoreTransactionVerifyModel with its paid flag.
 */
package ir.lornelix.core.activities.verify;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ProgressBar;

import b.a.a.e.a.f0.a_2;
import b.a.a.h.g0;
import ir.lornelix.core.activities.BaseActivity;
import ir.lornelix.core.publicmodel.CoreIpgCallbackModel;
import ir.lornelix.core.publicmodel.CoreTransactionVerifyModel;
import ir.lornelix.core.sdk.CoreLorneLixSdk;

/** Asks the server about the IPG_MODEL transaction and finishes with what it holds. */
public class VerifyActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(new ProgressBar(this));
        // The starting intent must carry this parcel, since its transaction id is read before the
        // request is sent.
        CoreIpgCallbackModel model = getIntent().getParcelableExtra("IPG_MODEL");
        a_2.a(this, "/sdk/v4/verify", g0.class, new Answer<g0>() {
            @Override
            public void onSuccess(g0 payment) {
                // The result's model is rebuilt from the server's answer, not copied from
                // IPG_MODEL.
                finishWith(new Intent().putExtra(CoreLorneLixSdk.LORNELIX_VERIFY_MODEL, new CoreTransactionVerifyModel(payment.transactionId, payment.orderId, payment.rrn))
                        .putExtra(CoreLorneLixSdk.LORNELIX_VERIFY_STATUS, payment.paid));
            }
        }, "uid", getIntent().getStringExtra("UID"), "transaction_id", model.getTransactionId());
    }
}
