package b.a.a.g.o;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.List;

import b.a.a.e.b.g.c;

/** Sends a request to the server off the UI thread and parses its JSON answer. */
public class b {
    private final String a;
    private final Gson g = new Gson();

    b(String a) {
        this.a = a;
    }

    // The body goes as JSON, the pairs as the query. An answer of 400 or more fails with the
    // answer's message and the HTTP status; a request that gets no answer fails with code -1.
    public <T> void a(String path, Class<T> type, Object body, List<c> values, String method, r<T> callback) {
        new Thread(() -> {
            try {
                StringBuilder url = new StringBuilder(a).append(path);
                for (int i = 0; i < values.size(); i++) {
                    url.append(i == 0 ? '?' : '&').append(URLEncoder.encode(values.get(i).a, "UTF-8"))
                            .append('=').append(URLEncoder.encode(String.valueOf(values.get(i).b), "UTF-8"));
                }
                HttpURLConnection connection = (HttpURLConnection) new URL(url.toString()).openConnection();
                connection.setRequestMethod(method);
                connection.setRequestProperty("Content-Type", "application/json");
                connection.setDoOutput(true);
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(g.toJson(body).getBytes(StandardCharsets.UTF_8));
                }
                int status = connection.getResponseCode();
                try (InputStream in = status < 400 ? connection.getInputStream() : connection.getErrorStream()) {
                    String answer = new String(in.readAllBytes(), StandardCharsets.UTF_8);
                    if (status < 400) {
                        callback.a(g.fromJson(answer, type));
                    } else {
                        callback.a(g.fromJson(answer, JsonObject.class).get("message").getAsString(), status);
                    }
                }
            } catch (Exception exception) {
                callback.a(String.valueOf(exception.getMessage()), -1);
            }
        }).start();
    }
}
