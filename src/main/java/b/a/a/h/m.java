package b.a.a.h;

/** The body of a report request: the device and the API key. */
public class m {
    public final String cid, apiKey;

    public m(String cid, String apiKey) {
        this.cid = cid;
        this.apiKey = apiKey;
    }
}
