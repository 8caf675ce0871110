package b.a.a.h;

/** The server's publish info: the app's package and the user it was asked for. */
public class x {
    public String packageName, uid;
}
