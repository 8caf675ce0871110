package b.a.a.e.a.f0;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import b.a.a.e.b.g.c;
import b.a.a.g.o.l;
import b.a.a.g.o.r;
import b.a.a.h.k;
import b.a.a.h.s;
import ir.lornelix.core.sdk.CoreHillaSdkConfig;
import ir.lornelix.core.sdk.CoreLorneLixActiveUserListener;
import ir.lornelix.core.sdk.CorePaymentConfig;

/** Registration and tracking for CoreLorneLixSdk, and the requests of the SDK's screens. */
public class a_2 {

    public static void a(Context context, String apiKey, CorePaymentConfig config) {
        context.getSharedPreferences("HILLA_PAY_PREF", Context.MODE_PRIVATE).edit().putString("HILLA_PAY_PREF_API_KEY", apiKey).apply();
    }

    // The "payment" event, sent when the payment screen is opened.
    public static void a(Activity activity) {
        a(activity, "", "payment", "hillapaysdk");
    }

    // Sends one event; one that the server doesn't take waits in HILLA_PAY_TRACK_PREF.
    public static void a(Activity activity, String uid, String firstKey, String secondKey) {
        a(activity, new String[]{uid, firstKey, secondKey}, null);
    }

    // Sends the waiting events again and removes those that the server takes.
    public static void a(Activity activity, SharedPreferences prefs) {
        for (Map.Entry<String, ?> entry : prefs.getAll().entrySet()) {
            a(activity, new Gson().fromJson(String.valueOf(entry.getValue()), String[].class), entry.getKey());
        }
    }

    private static void a(Activity activity, String[] event, String waitingKey) {
        SharedPreferences prefs = activity.getSharedPreferences("HILLA_PAY_TRACK_PREF", Context.MODE_PRIVATE);
        a(activity, "/sdk/v4/track", s.class, new l<s>() {
            @Override
            public void onSuccess(s response) {
                if (waitingKey != null) {
                    prefs.edit().remove(waitingKey).apply();
                }
            }

            @Override
            public void onFailed(String message, int code) {
                if (waitingKey == null) {
                    prefs.edit().putString(UUID.randomUUID().toString(), new Gson().toJson(event)).apply();
                }
            }
        }, "uid", event[0], "first_key", event[1], "second_key", event[2]);
    }

    // Asks the server whether the direct-debit contract of this phone and token is active.
    public static void a(Activity activity, String uid, String vasToken, String phoneNumber, CoreLorneLixActiveUserListener listener) {
        a(activity, "/sdk/v4/vas", s.class, new l<s>() {
            @Override
            public void onSuccess(s response) {
                listener.onSuccess(response.status);
            }

            @Override
            public void onFailed(String message, int code) {
                listener.onFailed(message, code);
            }
        }, "uid", uid, "action", "check", "token", vasToken, "phone", phoneNumber);
    }

    // Posts the app's package and API key, with the device's cid and the given name/value pairs
    // as the query; the answer reaches the listener on the UI thread.
    public static <T> void a(Activity activity, String path, Class<T> type, l<T> listener, String... pairs) {
        b.a.a.g.o.a_2 client = new b.a.a.g.o.a_2(CoreHillaSdkConfig.getApiKey(activity), activity.getApplicationContext());
        List<c> values = new ArrayList<>();
        values.add(new c("format", "json"));
        values.add(new c("cid", Settings.Secure.getString(activity.getContentResolver(), Settings.Secure.ANDROID_ID)));
        for (int i = 0; i < pairs.length; i += 2) {
            values.add(new c(pairs[i], pairs[i + 1]));
        }
        client.a.a(path, type, new k(client.f, client.b_4), values, "POST", new r<>(listener, activity));
    }
}
