package b.a.a.h;

/** One payment as the server holds it; paid tells whether it went through. */
public class g0 {
    public String transactionId, orderId, rrn;
    public long amount;
    public boolean paid;
}
