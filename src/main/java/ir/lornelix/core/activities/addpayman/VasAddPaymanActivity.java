/*
 * Shows the direct-debit form and, on its button, posts a create request to /sdk/v4/vas. A true
 * status stores the phone and the answer's token, which UnsubscribeActivity later reads, and every
 * answer or failure finishes the screen.
 */
package ir.lornelix.core.activities.addpayman;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.EditText;

import b.a.a.e.a.f0.a_2;
import b.a.a.h.s;
import ir.lornelix.core.R;
import ir.lornelix.core.activities.BaseActivity;
import ir.lornelix.core.sdk.CoreLorneLixSdk;

/** Makes a direct-debit contract for a phone and keeps the phone and the contract's token. */
public class VasAddPaymanActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lornelix_payman);
        SharedPreferences prefs = getSharedPreferences("HILLA_PAY_PREF", MODE_PRIVATE);
        EditText phone = findViewById(R.id.lornelix_phone);
        // Empty until a registration succeeds, since RegisterActivity writes this key only after a
        // confirmed code.
        phone.setText(prefs.getString("HILLA_PAY_PREF_REGISTER_PHONE_NUMBER", ""));
        // The query's phone is read when the button is clicked, so the number typed last is the
        // one sent.
        findViewById(R.id.lornelix_directdebit).setOnClickListener(view -> a_2.a(this, "/sdk/v4/vas", s.class, new Answer<s>() {
            @Override
            public void onSuccess(s answer) {
                if (answer.status) {
                    prefs.edit().putString("HILLA_PAY_PREF_PHONE_NUMBER", phone.getText().toString()).putString("HILLA_PAY_PREF_VAS_TOKEN", answer.token).apply();
                }
                finishWith(new Intent().putExtra(CoreLorneLixSdk.LORNELIX_VAS_DIRECTDEBIT_STATUS, answer.status));
            }
        }, "uid", getIntent().getStringExtra("UID"), "action", "create", "phone", phone.getText().toString()));
    }
}
