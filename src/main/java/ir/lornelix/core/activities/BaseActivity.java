package ir.lornelix.core.activities;

import android.app.Activity;
import android.content.Intent;

import b.a.a.g.o.l;

/** The SDK's screens' results, as coreGetPaymentResult reads them; back gives RESULT_CANCELED. */
public abstract class BaseActivity extends Activity {

    protected void finishWith(Intent data) {
        setResult(RESULT_OK, data);
        finish();
    }

    /** A server answer for this screen; a failed request finishes it with FAILED. */
    protected abstract class Answer<T> implements l<T> {
        @Override
        public void onFailed(String message, int code) {
            finishWith(new Intent().putExtra("FAILED", true).putExtra("ERROR_MESSAGE", message).putExtra("ERROR_TYPE", code));
        }
    }
}
