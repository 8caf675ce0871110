package b.a.a.h;

/** One storage item. */
public class v {
    public String name, key, expDate, encrypted, value;
}
