/*
 * Passes an update's parsed b0 answer, or its failure, to the UpdateListener on the activity's UI
 * thread.
 */
package b.a.a.g;

import android.app.Activity;

import b.a.a.g.o.r;
import b.a.a.h.b0;
import ir.lornelix.core.sdk.CoreLorneLixStorageListener.UpdateListener;

/** The callback of CoreStorage.updateItem. */
public class b_2 extends r<b0> {
    public b_2(UpdateListener listener, Activity activity) {
        super(listener, activity);
    }
}
