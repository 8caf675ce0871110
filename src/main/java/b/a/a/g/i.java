/*
 * Passes the parsed u payment list, or the failure, to the report-list listener on the UI thread.
 */
package b.a.a.g;

import android.app.Activity;

import b.a.a.g.o.r;
import b.a.a.h.u;
import ir.lornelix.core.sdk.CoreLorneLixIpgReportListListener;

/** The callback of coreGetIpgReportList. */
public class i extends r<u> {
    public i(CoreLorneLixIpgReportListListener listener, Activity activity) {
        super(listener, activity);
    }
}
