package b.a.a.h;

/** The answer to an update or destroy. */
public class b0 {
    public String message;
}
