/*
 * Passes the parsed o item list, or the failure, to the ItemsListener on the activity's UI thread.
 */
package b.a.a.g;

import android.app.Activity;

import b.a.a.g.o.r;
import b.a.a.h.o;
import ir.lornelix.core.sdk.CoreLorneLixStorageListener.ItemsListener;

/** The callback of CoreStorage.getAllItemsStorage. */
public class d extends r<o> {
    public d(ItemsListener listener, Activity activity) {
        super(listener, activity);
    }
}
