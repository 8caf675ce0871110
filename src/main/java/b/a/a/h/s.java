package b.a.a.h;

/** The answer to a phone code, direct-debit contract or tracking request. */
public class s {
    public boolean status;
    public String token;
}
