/*
 * Holds the seven strings of an insert's body; once Gson serializes it, each field name is the
 * JSON key, and a null field is left out.
 */
package b.a.a.h;

/** The body of CoreStorage.insertItem. */
public class l0 {
    public final String packageName, apiKey, name, key, expDate, encrypted, value;

    public l0(String packageName, String apiKey, String name, String key, String expDate, String encrypted, String value) {
        this.packageName = packageName;
        this.apiKey = apiKey;
        this.name = name;
        this.key = key;
        this.expDate = expDate;
        this.encrypted = encrypted;
        this.value = value;
    }
}
