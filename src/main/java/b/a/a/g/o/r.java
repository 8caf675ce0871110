package b.a.a.g.o;

import android.app.Activity;

/** Hands a server call's answer to its listener on the activity's UI thread. */
public class r<T> {
    private final l<T> a;
    private final Activity b;

    public r(l<T> a, Activity b) {
        this.a = a;
        this.b = b;
    }

    public void a(T response) {
        b.runOnUiThread(() -> a.onSuccess(response));
    }

    public void a(String message, int code) {
        b.runOnUiThread(() -> a.onFailed(message, code));
    }
}
