/*
 * Passes an insert's parsed t answer, or its failure, to the InsertListener on the activity's UI
 * thread.
 */
package b.a.a.g;

import android.app.Activity;

import b.a.a.g.o.r;
import b.a.a.h.t;
import ir.lornelix.core.sdk.CoreLorneLixStorageListener.InsertListener;

/** The callback of CoreStorage.insertItem. */
public class a_2 extends r<t> {
    public a_2(InsertListener listener, Activity activity) {
        super(listener, activity);
    }
}
