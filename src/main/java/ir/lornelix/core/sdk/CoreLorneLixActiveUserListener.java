package ir.lornelix.core.sdk;

/** Receives whether the user's direct-debit contract is active, from CoreVAS.coreCheckActiveUser. */
public interface CoreLorneLixActiveUserListener {
    void onSuccess(boolean active);

    void onFailed(String message, int code);
}
