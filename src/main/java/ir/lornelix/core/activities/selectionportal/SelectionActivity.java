/*
 * Shows the amount and description from the starting intent and lets the user pay by either
 * button. Both buttons post the same order fields to /sdk/v4/payment with only the action
 * differing, and the answer finishes the screen with the matching model and paid flag.
 */
package ir.lornelix.core.activities.selectionportal;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import b.a.a.e.a.f0.a_2;
import b.a.a.h.g0;
import ir.lornelix.core.R;
import ir.lornelix.core.activities.BaseActivity;
import ir.lornelix.core.publicmodel.CoreDirectdebitPayModel;
import ir.lornelix.core.publicmodel.CoreIpgCallbackModel;
import ir.lornelix.core.sdk.CoreLorneLixSdk;

/** The payment selection screen: pay by bank gateway (IPG) or by direct debit. */
public class SelectionActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lornelix_selection);
        Intent intent = getIntent();
        ((TextView) findViewById(R.id.lornelix_amount)).setText(String.valueOf(intent.getLongExtra("AMOUNT", 0)));
        ((TextView) findViewById(R.id.lornelix_description)).setText(intent.getStringExtra("DESCRIPTION"));
        EditText phone = findViewById(R.id.lornelix_phone);
        phone.setText(intent.getStringExtra("PHONE_NUMBER"));
        // The prefilled phone stays read-only unless PHONE_BY_USER is true; a missing extra counts
        // as false.
        phone.setEnabled(intent.getBooleanExtra("PHONE_BY_USER", false));
        findViewById(R.id.lornelix_ipg).setOnClickListener(view -> pay("ipg", phone.getText().toString()));
        findViewById(R.id.lornelix_directdebit).setOnClickListener(view -> pay("directdebit", phone.getText().toString()));
    }

    // Asks the server for the payment and finishes with its model and whether it was paid.
    private void pay(String action, String phone) {
        Intent intent = getIntent();
        // Missing AMOUNT or ORDER_ID extras go as 0; a missing SKU or ADDITIONAL_DATA goes as the
        // text null, since the sender passes each value through String.valueOf.
        a_2.a(this, "/sdk/v4/payment", g0.class, new Answer<g0>() {
            @Override
            public void onSuccess(g0 payment) {
                // The action also picks the extras: ipg gives a CoreIpgCallbackModel under
                // LORNELIX_PAYMENT_MODEL and paid under LORNELIX_PAYMENT_STATUS; directdebit gives
                // a CoreDirectdebitPayModel under the direct-debit keys.
                boolean ipg = action.equals("ipg");
                finishWith(new Intent().putExtra(ipg ? CoreLorneLixSdk.LORNELIX_PAYMENT_MODEL : CoreLorneLixSdk.LORNELIX_DIRECTDEBIT_PAY_MODEL, ipg
                                ? new CoreIpgCallbackModel(payment.transactionId, payment.orderId, payment.rrn)
                                : new CoreDirectdebitPayModel(payment.transactionId, payment.orderId, payment.rrn))
                        .putExtra(ipg ? CoreLorneLixSdk.LORNELIX_PAYMENT_STATUS : CoreLorneLixSdk.LORNELIX_DIRECTDEBIT_STATUS, payment.paid));
            }
        }, "uid", intent.getStringExtra("UID"), "action", action, "phone", phone,
                "amount", String.valueOf(intent.getLongExtra("AMOUNT", 0)), "order_id", String.valueOf(intent.getLongExtra("ORDER_ID", 0)),
                "sku", intent.getStringExtra("SKU"), "additional_data", intent.getStringExtra("ADDITIONAL_DATA"));
    }
}
