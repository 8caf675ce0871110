/*
 * Once Gson serializes this body, field names become the JSON keys.
 */
package b.a.a.h;

/** The body of CoreStorage.getItemStorage. */
public class m0 {
    public final String name, apiKey;

    public m0(String name, String apiKey) {
        this.name = name;
        this.apiKey = apiKey;
    }
}
