package a.a.a.a;

import java.util.List;

import b.a.a.e.b.g.c;

/** Adds two query pairs to a request's list. */
public class a_2 {

    public static void a(String firstName, String firstValue, List<c> values, String secondName, String secondValue) {
        values.add(new c(firstName, firstValue));
        values.add(new c(secondName, secondValue));
    }
}
