package ir.lornelix.core.sdk;

/** Options for CoreLorneLixSdk.coreRegister; made by its Builder. */
public class CorePaymentConfig {

    private CorePaymentConfig() {
    }

    public static class Builder {
        public CorePaymentConfig build() {
            return new CorePaymentConfig();
        }
    }
}
