/*
 * Carries both name and newName but no package name, unlike l0; once Gson serializes it, field
 * names become keys and null fields are dropped.
 */
package b.a.a.h;

/** The body of CoreStorage.updateItem. */
public class n0 {
    public final String name, apiKey, newName, key, expDate, encrypted, value;

    public n0(String name, String apiKey, String newName, String key, String expDate, String encrypted, String value) {
        this.name = name;
        this.apiKey = apiKey;
        this.newName = newName;
        this.key = key;
        this.expDate = expDate;
        this.encrypted = encrypted;
        this.value = value;
    }
}
