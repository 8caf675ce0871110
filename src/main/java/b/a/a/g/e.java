/*
 * Passes one parsed v item, or the failure, to the ItemListener on the activity's UI thread.
 */
package b.a.a.g;

import android.app.Activity;

import b.a.a.g.o.r;
import b.a.a.h.v;
import ir.lornelix.core.sdk.CoreLorneLixStorageListener.ItemListener;

/** The callback of CoreStorage.getItemStorage. */
public class e extends r<v> {
    public e(ItemListener listener, Activity activity) {
        super(listener, activity);
    }
}
