/*
 * Keeps the parent's three fields and parcel layout and adds nothing, so it differs only in type.
 */
package ir.lornelix.core.publicmodel;

import android.os.Parcel;

/** A payment made by direct debit. */
public class CoreDirectdebitPayModel extends CoreIpgCallbackModel {

    public CoreDirectdebitPayModel(String transactionId, String orderId, String returnRrn) {
        super(transactionId, orderId, returnRrn);
    }

    protected CoreDirectdebitPayModel(Parcel in) {
        super(in);
    }

    /**
     * Declared here so unparceling yields this subclass; without it, the inherited public CREATOR
     * would be found and would build a CoreIpgCallbackModel.
     */
    public static final Creator<CoreDirectdebitPayModel> CREATOR = new Creator<CoreDirectdebitPayModel>() {
        @Override
        public CoreDirectdebitPayModel createFromParcel(Parcel in) {
            return new CoreDirectdebitPayModel(in);
        }

        @Override
        public CoreDirectdebitPayModel[] newArray(int size) {
            return new CoreDirectdebitPayModel[size];
        }
    };
}
