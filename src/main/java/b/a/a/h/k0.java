/*
 * Once Gson serializes this body, its field names become the JSON keys.
 */
package b.a.a.h;

/** The body of CoreStorage.destroyItemStorage. */
public class k0 {
    public final String name, apiKey;

    public k0(String name, String apiKey) {
        this.name = name;
        this.apiKey = apiKey;
    }
}
