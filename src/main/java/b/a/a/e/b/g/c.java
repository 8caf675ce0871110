package b.a.a.e.b.g;

/** One query pair of a server request: a the name, b the value. */
public class c {
    public final String a;
    public final String b;

    public c(String a, String b) {
        this.a = a;
        this.b = b;
    }
}
