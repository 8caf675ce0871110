package ir.lornelix.core.sdk;

import b.a.a.g.o.l;
import b.a.a.h.x;

/** Receives the answer of CoreLorneLixSdk.coreGetPublishInfo. */
public interface CoreLorneLixPublishInfoListener extends l<x> {
}
