package ir.lornelix.core.sdk;

import b.a.a.g.o.l;
import b.a.a.h.u;

/** Receives the device's payments from CoreLorneLixSdk.coreGetIpgReportList. */
public interface CoreLorneLixIpgReportListListener extends l<u> {
}
