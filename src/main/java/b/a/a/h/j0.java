package b.a.a.h;

/** The body of CoreStorage.getAllItemsStorage. */
public class j0 {
    public final String apiKey;

    public j0(String apiKey) {
        this.apiKey = apiKey;
    }
}
