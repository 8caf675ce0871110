/*
 * Lets tests run the SDK's screens against a local server. Listener calls land in a shared log,
 * and every wait pumps the main looper so that answers the SDK posts with runOnUiThread are
 * delivered. startServer must run first in each test, because it also clears the log.
 */
package com.velritra.rok;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import ir.lornelix.core.sdk.CoreLorneLixSdk;
import ir.lornelix.core.sdk.CoreLorneLixSdkListener;
import ir.lornelix.server.LornelixServer;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.locks.LockSupport;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/** What the tests and the example share. */
public final class Harness {
    /** The listener calls: the method's name, then its arguments. */
    public static final List<Object[]> calls = new ArrayList<>();

    public static void startServer() throws Exception {
        calls.clear();
        // Uses the same resource URL that the SDK's client reads, so its requests reach this
        // server.
        LornelixServer.start(RuntimeEnvironment.getApplication().getString(R.string.lornelix_server_url));
    }

    /** Runs the UI thread until done holds. */
    public static void await(BooleanSupplier done) {
        // Polls every 10 ms for up to 10 s, running queued UI-thread tasks on each pass; a
        // condition that never holds fails the test.
        for (long end = System.currentTimeMillis() + 10000; !done.getAsBoolean(); LockSupport.parkNanos(10000000)) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    public static Object[] next() {
        await(() -> !calls.isEmpty());
        // Removes the oldest call, so calls are taken in the order the listener got them.
        return calls.remove(0);
    }

    /** The server's tracked event of this uid, joined by commas. */
    public static String event(String uid) {
        await(() -> LornelixServer.events.stream().anyMatch(event -> event[1].equals(uid)));
        // Returns the first matching event joined by commas; for example, {a, p1, b} for uid p1
        // gives a,p1,b.
        return LornelixServer.events.stream().filter(event -> event[1].equals(uid)).map(event -> String.join(",", event)).findFirst().get();
    }

    public static <L> L recorder(Class<L> type) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            // One slot more than the arguments, so onFailed("x", 400) is logged as {onFailed, x,
            // 400}.
            Object[] call = new Object[args.length + 1];
            call[0] = method.getName();
            System.arraycopy(args, 0, call, 1, args.length);
            calls.add(call);
            return null;
        }));
    }

    /** Runs host's last started screen; its result goes to host, or the listener if given. */
    @SuppressWarnings("unchecked")
    public static void runScreen(Activity host, Consumer<Activity> user, CoreLorneLixSdkListener listener) throws Exception {
        ShadowActivity.IntentForResult started = shadowOf(host).getNextStartedActivityForResult();
        // Builds the screen from the same intent the host started, so its extras arrive as they
        // would in the app.
        Activity screen = Robolectric.buildActivity((Class<Activity>) Class.forName(started.intent.getComponent().getClassName()), started.intent).setup().get();
        user.accept(screen);
        await(screen::isFinishing);
        ShadowActivity result = shadowOf(screen);
        if (listener == null) {
            // Without a listener, the result goes back to host's onActivityResult; with one,
            // coreGetPaymentResult receives it along with the original request code.
            shadowOf(host).receiveResult(started.intent, result.getResultCode(), result.getResultIntent());
        } else {
            CoreLorneLixSdk.coreGetPaymentResult(started.requestCode, result.getResultCode(), result.getResultIntent(), listener);
        }
    }
}
