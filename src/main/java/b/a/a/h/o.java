package b.a.a.h;

import java.util.List;

/** The device's storage items. */
public class o {
    public List<v> items;
}
