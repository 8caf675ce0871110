package ir.lornelix.server;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ThreadLocalRandom;

/**
 * Stand-in for the LorneLix server, a billing service that can't be had here: the SDK's requests,
 * answered in memory, for the tests and the example. Billing answers unpaid: payments come back
 * unpaid and direct-debit contracts are refused, unless a test's own call sets {@link #paid}. The
 * phone code for registration is printed, standing in for the SMS.
 */
public class LornelixServer {
    public static boolean paid;
    /** Tracked events: API key, uid, first key, second key. */
    public static final List<String[]> events = new CopyOnWriteArrayList<>();
    /** The codes sent, by phone. */
    public static final Map<String, String> codes = new ConcurrentHashMap<>();
    private static final Map<String, List<Map<String, Object>>> payments = new HashMap<>();
    private static final Map<String, Map<String, Map<String, Object>>> storage = new HashMap<>();
    private static final Map<String, String> contracts = new HashMap<>();
    private static final Gson gson = new Gson();
    private static HttpServer server;

    /** Listens at the address of the SDK's lornelix_server_url setting. */
    public static synchronized void start(String url) throws IOException {
        if (server == null) {
            URI uri = URI.create(url);
            server = HttpServer.create(new InetSocketAddress(uri.getHost(), uri.getPort()), 0);
            server.createContext("/sdk/v4/", LornelixServer::handle);
            server.start();
        }
    }

    public static synchronized void stop() {
        server.stop(0);
        server = null;
    }

    private static synchronized void handle(HttpExchange exchange) throws IOException {
        Map<String, String> query = new HashMap<>();
        for (String pair : exchange.getRequestURI().getRawQuery().split("&")) {
            String[] parts = pair.split("=", 2);
            query.put(URLDecoder.decode(parts[0], "UTF-8"), URLDecoder.decode(parts[1], "UTF-8"));
        }
        JsonObject body = gson.fromJson(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), JsonObject.class);
        int status = text(body, "apiKey").isEmpty() ? 401 : 200;
        Object answer = Map.of("message", "no api key");
        try {
            if (status == 200) {
                answer = answer(exchange.getRequestURI().getPath(), query, body);
            }
        } catch (NoSuchElementException exception) {
            status = 404;
            answer = Map.of("message", exception.getMessage());
        }
        byte[] bytes = gson.toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(status, bytes.length);
        exchange.getResponseBody().write(bytes);
        exchange.close();
    }

    private static Object answer(String path, Map<String, String> query, JsonObject body) {
        String action = String.valueOf(query.get("action"));
        String phone = query.get("phone");
        List<Map<String, Object>> devicePayments = payments.computeIfAbsent(query.get("cid"), cid -> new ArrayList<>());
        switch (path) {
            case "/sdk/v4/publish":
                return Map.of("packageName", text(body, "packageName"), "uid", query.get("uid"));
            case "/sdk/v4/track":
                events.add(new String[]{text(body, "apiKey"), query.get("uid"), query.get("first_key"), query.get("second_key")});
                return Map.of("status", true);
            case "/sdk/v4/payment":
                Map<String, Object> payment = Map.of("transactionId", UUID.randomUUID().toString(), "orderId", query.get("order_id"),
                        "rrn", String.valueOf(ThreadLocalRandom.current().nextLong(100000000000L, 1000000000000L)),
                        "amount", Long.parseLong(query.get("amount")), "paid", paid);
                devicePayments.add(payment);
                return payment;
            case "/sdk/v4/verify":
                return find(devicePayments, "transactionId", query.get("transaction_id"), "unknown transaction");
            case "/sdk/v4/report":
                return action.equals("cid_amount") ? find(devicePayments, "rrn", query.get("uid"), "unknown payment") : Map.of("payments", devicePayments);
            case "/sdk/v4/storage":
                return storage(action, storage.computeIfAbsent(query.get("cid"), cid -> new LinkedHashMap<>()), body);
            case "/sdk/v4/otp":
                if (action.equals("send")) {
                    codes.put(phone, String.valueOf(ThreadLocalRandom.current().nextInt(10000, 100000)));
                    System.out.println("LorneLix server: code " + codes.get(phone) + " sent to " + phone);
                    return Map.of("status", true);
                }
                return Map.of("status", query.get("code").equals(codes.get(phone)));
            case "/sdk/v4/vas":
                if (action.equals("create")) {
                    if (!paid) {
                        return Map.of("status", false);
                    }
                    contracts.put(phone, UUID.randomUUID().toString());
                    return Map.of("status", true, "token", contracts.get(phone));
                }
                boolean active = Objects.equals(contracts.get(phone), query.get("token"));
                if (active && action.equals("unsubscribe")) {
                    contracts.remove(phone);
                }
                return Map.of("status", active);
            default:
                throw new NoSuchElementException("unknown request");
        }
    }

    // Items by name: get_cid all, get_name one, insert, update by name with newName, destroy.
    private static Object storage(String action, Map<String, Map<String, Object>> items, JsonObject body) {
        String name = text(body, "name");
        if (action.equals("get_cid")) {
            return Map.of("items", items.values());
        }
        if (!action.equals("insert") && !items.containsKey(name)) {
            throw new NoSuchElementException("unknown item");
        }
        if (action.equals("get_name")) {
            return items.get(name);
        }
        items.remove(name);
        if (action.equals("destroy")) {
            return Map.of("message", "destroyed " + name);
        }
        Map<String, Object> item = new HashMap<>();
        for (String field : new String[]{"key", "expDate", "encrypted", "value"}) {
            item.put(field, text(body, field));
        }
        item.put("name", action.equals("update") ? text(body, "newName") : name);
        items.put((String) item.get("name"), item);
        return action.equals("insert") ? item : Map.of("message", "updated " + name);
    }

    private static String text(JsonObject body, String name) {
        return body.has(name) ? body.get(name).getAsString() : "";
    }

    private static Map<String, Object> find(List<Map<String, Object>> list, String field, String value, String unknown) {
        return list.stream().filter(payment -> Objects.equals(payment.get(field), value)).findFirst()
                .orElseThrow(() -> new NoSuchElementException(unknown));
    }
}
