package b.a.a.h;

import java.util.List;

/** The device's payments. */
public class u {
    public List<g0> payments;
}
