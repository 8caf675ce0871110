/*
 * Passes one parsed g0 payment, or the failure, to the report listener on the UI thread.
 */
package b.a.a.g;

import android.app.Activity;

import b.a.a.g.o.r;
import b.a.a.h.g0;
import ir.lornelix.core.sdk.CoreLorneLixVasReportListener;

/** The callback of coreGetIpgReport. */
public class g extends r<g0> {
    public g(CoreLorneLixVasReportListener listener, Activity activity) {
        super(listener, activity);
    }
}
