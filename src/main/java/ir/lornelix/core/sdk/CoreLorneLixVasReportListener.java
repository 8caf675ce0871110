package ir.lornelix.core.sdk;

import b.a.a.g.o.l;
import b.a.a.h.g0;

/** Receives one payment from CoreLorneLixSdk.coreGetIpgReport. */
public interface CoreLorneLixVasReportListener extends l<g0> {
}
