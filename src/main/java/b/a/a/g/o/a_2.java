package b.a.a.g.o;

import android.content.Context;

import ir.lornelix.core.R;

/** The server's client: a the sender, b_4 the API key, f the app's package name. */
public class a_2 {
    public final b a;
    public final String b_4;
    public final String f;

    public a_2(String apiKey, Context context) {
        a = new b(context.getString(R.string.lornelix_server_url));
        b_4 = apiKey;
        f = context.getPackageName();
    }
}
