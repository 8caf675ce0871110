package ir.lornelix.core.sdk;

import b.a.a.g.o.l;
import b.a.a.h.b0;
import b.a.a.h.o;
import b.a.a.h.t;
import b.a.a.h.v;

/** Receive the answers of CoreLorneLixSdk.CoreStorage, one listener for each call. */
public interface CoreLorneLixStorageListener {

    interface ItemsListener extends l<o> {
    }

    interface ItemListener extends l<v> {
    }

    interface InsertListener extends l<t> {
    }

    interface UpdateListener extends l<b0> {
    }

    interface DestroyListener extends l<b0> {
    }
}
