package b.a.a.h;

/** The answer to an insert: the item as the server keeps it. */
public class t extends v {
}
