/*
 * Passes a destroy's parsed b0 answer, or its failure, to the DestroyListener on the activity's UI
 * thread.
 */
package b.a.a.g;

import android.app.Activity;

import b.a.a.g.o.r;
import b.a.a.h.b0;
import ir.lornelix.core.sdk.CoreLorneLixStorageListener.DestroyListener;

/** The callback of CoreStorage.destroyItemStorage. */
public class c extends r<b0> {
    public c(DestroyListener listener, Activity activity) {
        super(listener, activity);
    }
}
