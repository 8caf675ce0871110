/*
 * Sends an unsubscribe request to /sdk/v4/vas as soon as it opens, showing only a progress bar,
 * with the phone and token that VasAddPaymanActivity stored.
 */
package ir.lornelix.core.activities.unsubscribe;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.ProgressBar;

import b.a.a.e.a.f0.a_2;
import b.a.a.h.s;
import ir.lornelix.core.activities.BaseActivity;
import ir.lornelix.core.sdk.CoreLorneLixSdk;

/** Ends the direct-debit contract of the kept phone and token. */
public class UnsubscribeActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(new ProgressBar(this));
        SharedPreferences prefs = getSharedPreferences("HILLA_PAY_PREF", MODE_PRIVATE);
        // Without a stored contract, both values go as empty strings. Only a true status clears
        // them, so a false status or a failed request leaves them in place.
        a_2.a(this, "/sdk/v4/vas", s.class, new Answer<s>() {
            @Override
            public void onSuccess(s answer) {
                if (answer.status) {
                    prefs.edit().remove("HILLA_PAY_PREF_PHONE_NUMBER").remove("HILLA_PAY_PREF_VAS_TOKEN").apply();
                }
                finishWith(new Intent().putExtra(CoreLorneLixSdk.LORNELIX_UNSUBSCRIBE_STATUS, answer.status));
            }
        }, "uid", getIntent().getStringExtra("UID"), "action", "unsubscribe",
                "phone", prefs.getString("HILLA_PAY_PREF_PHONE_NUMBER", ""), "token", prefs.getString("HILLA_PAY_PREF_VAS_TOKEN", ""));
    }
}
