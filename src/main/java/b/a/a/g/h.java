/*
 * Passes the parsed x publish info, or the failure, to its listener on the UI thread.
 */
package b.a.a.g;

import android.app.Activity;

import b.a.a.g.o.r;
import b.a.a.h.x;
import ir.lornelix.core.sdk.CoreLorneLixPublishInfoListener;

/** The callback of coreGetPublishInfo. */
public class h extends r<x> {
    public h(CoreLorneLixPublishInfoListener listener, Activity activity) {
        super(listener, activity);
    }
}
