package b.a.a.h;

/** The body of a request that names the app: its package and API key. */
public class k {
    public final String packageName, apiKey;

    public k(String packageName, String apiKey) {
        this.packageName = packageName;
        this.apiKey = apiKey;
    }
}
