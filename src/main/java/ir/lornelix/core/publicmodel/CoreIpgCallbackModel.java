/*
 * Holds three immutable strings and moves them between screens as a Parcelable. writeToParcel and
 * the Parcel constructor must keep the same field order, and subclasses reuse both.
 */
package ir.lornelix.core.publicmodel;

import android.os.Parcel;
import android.os.Parcelable;

/** A payment made through the SDK: its transaction, the game's order and the bank's reference. */
public class CoreIpgCallbackModel implements Parcelable {
    private final String transactionId;
    private final String orderId;
    private final String returnRrn;

    public CoreIpgCallbackModel(String transactionId, String orderId, String returnRrn) {
        this.transactionId = transactionId;
        this.orderId = orderId;
        this.returnRrn = returnRrn;
    }

    protected CoreIpgCallbackModel(Parcel in) {
        // Reads transactionId, orderId, then returnRrn, matching the write order; swapping either
        // side would silently exchange fields.
        this(in.readString(), in.readString(), in.readString());
    }

    public String getTransactionId() {
        return transactionId;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getReturnRrn() {
        return returnRrn;
    }

    @Override
    public int describeContents() {
        // Zero, since no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(transactionId);
        dest.writeString(orderId);
        dest.writeString(returnRrn);
    }

    /**
     * Android looks up this field by name to rebuild the object; newArray sizes the typed arrays.
     */
    public static final Creator<CoreIpgCallbackModel> CREATOR = new Creator<CoreIpgCallbackModel>() {
        @Override
        public CoreIpgCallbackModel createFromParcel(Parcel in) {
            return new CoreIpgCallbackModel(in);
        }

        @Override
        public CoreIpgCallbackModel[] newArray(int size) {
            return new CoreIpgCallbackModel[size];
        }
    };
}
