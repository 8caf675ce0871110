/*
 * Returns the stored API key that the SDK's request helper puts into each client, or an empty
 * string before any key is saved.
 */
package ir.lornelix.core.sdk;

import android.content.Context;

/** Reads what CoreLorneLixSdk.coreRegister keeps. */
public class CoreHillaSdkConfig {

    public static String getApiKey(Context context) {
        return context.getSharedPreferences("HILLA_PAY_PREF", Context.MODE_PRIVATE).getString("HILLA_PAY_PREF_API_KEY", "");
    }
}
