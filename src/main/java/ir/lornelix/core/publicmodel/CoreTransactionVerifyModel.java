/*
 * Same three fields and parcel layout as its parent, kept as a separate type for verification
 * results.
 */
package ir.lornelix.core.publicmodel;

import android.os.Parcel;

/** A payment as verification found it. */
public class CoreTransactionVerifyModel extends CoreIpgCallbackModel {

    public CoreTransactionVerifyModel(String transactionId, String orderId, String returnRrn) {
        super(transactionId, orderId, returnRrn);
    }

    protected CoreTransactionVerifyModel(Parcel in) {
        super(in);
    }

    /**
     * Its own CREATOR makes a parcel read back as this type rather than the parent, whose public
     * CREATOR it would otherwise inherit.
     */
    public static final Creator<CoreTransactionVerifyModel> CREATOR = new Creator<CoreTransactionVerifyModel>() {
        @Override
        public CoreTransactionVerifyModel createFromParcel(Parcel in) {
            return new CoreTransactionVerifyModel(in);
        }

        @Override
        public CoreTransactionVerifyModel[] newArray(int size) {
            return new CoreTransactionVerifyModel[size];
        }
    };
}
