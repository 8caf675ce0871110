package b.a.a.g.o;

/** A server call's listener: the parsed answer, or the failure's message and code. */
public interface l<T> {
    void onSuccess(T response);

    void onFailed(String message, int code);
}
