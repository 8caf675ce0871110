/*
 * Runs a two-step phone check against /sdk/v4/otp: the send button asks the server for a code, and
 * confirm posts the phone with the typed code. A true confirm status saves the phone for
 * VasAddPaymanActivity to prefill, and any failed request ends the screen through BaseActivity's
 * FAILED result.
 */
package ir.lornelix.core.activities.register;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import b.a.a.e.a.f0.a_2;
import b.a.a.h.s;
import ir.lornelix.core.R;
import ir.lornelix.core.activities.BaseActivity;
import ir.lornelix.core.sdk.CoreLorneLixSdk;

/** Phone registration: the server sends a code to the phone, and the user confirms it here. */
public class RegisterActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lornelix_register);
        String uid = getIntent().getStringExtra("UID");
        EditText phone = findViewById(R.id.lornelix_phone);
        EditText code = findViewById(R.id.lornelix_code);
        findViewById(R.id.lornelix_send).setOnClickListener(view -> a_2.a(this, "/sdk/v4/otp", s.class, new Answer<s>() {
            @Override
            public void onSuccess(s answer) {
                // A sent code only moves focus to the code field; the screen stays open for
                // confirm.
                code.requestFocus();
            }
        }, "uid", uid, "action", "send", "phone", phone.getText().toString()));
        findViewById(R.id.lornelix_confirm).setOnClickListener(view -> a_2.a(this, "/sdk/v4/otp", s.class, new Answer<s>() {
            // Captured when the click builds this answer, so the number stored and returned is the
            // one sent, even if the field changes before the answer arrives.
            final String number = phone.getText().toString();

            @Override
            public void onSuccess(s answer) {
                if (answer.status) {
                    getSharedPreferences("HILLA_PAY_PREF", MODE_PRIVATE).edit().putString("HILLA_PAY_PREF_REGISTER_PHONE_NUMBER", number).apply();
                }
                finishWith(new Intent().putExtra(CoreLorneLixSdk.LORNELIX_PHONE_REGISTER_STATUS, answer.status)
                        .putExtra(CoreLorneLixSdk.LORNELIX_PHONE_REGISTER_VALUE, number));
            }
        }, "uid", uid, "action", "confirm", "phone", phone.getText().toString(), "code", code.getText().toString()));
    }
}
