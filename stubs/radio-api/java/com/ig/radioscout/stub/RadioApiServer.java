// Stands in for the public radio directory the app queries (network.RadioApi), which cannot be
// reached here: a small HTTP server on 127.0.0.1 that answers RadioApi's paths from stations.json.
package com.ig.radioscout.stub;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Serves, from the stations in stations.json (on the class path):
 * <ul>
 * <li>json/stations/bycountry/{country}, bylanguage/{language}, bytag/{tag}: the stations whose
 * field contains the term, ignoring case; query order (a field name, default name) and reverse
 * ("true" sorts descending); numeric fields sort as numbers;</li>
 * <li>json/stations/topvote: the {@link #TOP_COUNT} best-voted stations, most votes first.</li>
 * </ul>
 * Tests point the app at it with {@code System.setProperty("radioscout.api.url", server.start())}.
 */
public class RadioApiServer {

    public static final int TOP_COUNT = 20;

    private static final String PREFIX = "/json/stations/";

    private final List<JsonObject> stations;
    private HttpServer server;

    public RadioApiServer() {
        // Stations come from a fixed stations.json that is read once here, so unlike the live
        // directory every answer is the same on every run, and a missing file fails at
        // construction rather than at a request.
        stations = load();
    }

    /** Starts on a free port of 127.0.0.1 and returns the base URL, ending with "/". */
    public String start() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext(PREFIX, new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                answer(exchange);
            }
        });
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    private static List<JsonObject> load() {
        InputStream in = RadioApiServer.class.getResourceAsStream("/stations.json");
        if (in == null) {
            throw new IllegalStateException("stations.json is not on the class path");
        }
        JsonArray array = new Gson().fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), JsonArray.class);
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement element : array) {
            list.add(element.getAsJsonObject());
        }
        return list;
    }

    private void answer(HttpExchange exchange) throws IOException {
        String[] segments = exchange.getRequestURI().getRawPath().substring(PREFIX.length()).split("/", -1);
        Map<String, String> query = parseQuery(exchange.getRequestURI().getRawQuery());
        List<JsonObject> result = null;

        if (segments.length == 1 && segments[0].equals("topvote")) {
            result = new ArrayList<>(stations);
            result.sort(byField("votes").reversed());
            if (result.size() > TOP_COUNT) {
                result = new ArrayList<>(result.subList(0, TOP_COUNT));
            }
        } else if (segments.length == 2) {
            String field = null;
            switch (segments[0]) {
                case "bycountry": field = "country"; break;
                case "bylanguage": field = "language"; break;
                case "bytag": field = "tags"; break;
            }
            if (field != null) {
                String term = decodePath(segments[1]).toLowerCase(Locale.ROOT);
                result = new ArrayList<>();
                for (JsonObject station : stations) {
                    if (text(station, field).toLowerCase(Locale.ROOT).contains(term)) {
                        result.add(station);
                    }
                }
                // Only order and reverse are read. Other query parameters of the directory's
                // station searches, such as limit, offset or hidebroken, are ignored here, so
                // every matching station comes back in one list.
                String order = query.containsKey("order") ? query.get("order") : "name";
                Comparator<JsonObject> comparator = byField(order);
                if ("true".equalsIgnoreCase(query.get("reverse"))) {
                    comparator = comparator.reversed();
                }
                result.sort(comparator);
            }
        }

        byte[] body;
        int status;
        if (result == null) {
            status = 404;
            body = "Not found".getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "text/plain; charset=utf-8");
        } else {
            JsonArray array = new JsonArray();
            for (JsonObject station : result) {
                array.add(station);
            }
            status = 200;
            body = new Gson().toJson(array).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        }
        exchange.sendResponseHeaders(status, body.length);
        OutputStream out = exchange.getResponseBody();
        out.write(body);
        out.close();
    }

    /** Compares as numbers when both values are numbers, otherwise as text ignoring case. */
    private static Comparator<JsonObject> byField(final String field) {
        return new Comparator<JsonObject>() {
            @Override
            public int compare(JsonObject a, JsonObject b) {
                String x = text(a, field);
                String y = text(b, field);
                Double nx = number(x);
                Double ny = number(y);
                if (nx != null && ny != null) {
                    return Double.compare(nx, ny);
                }
                return x.compareToIgnoreCase(y);
            }
        };
    }

    private static Double number(String value) {
        try {
            return Double.valueOf(value);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static String text(JsonObject station, String field) {
        JsonElement value = station.get(field);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    private static String decodePath(String segment) throws UnsupportedEncodingException {
        // A path keeps '+' as it is; only %XX escapes are decoded.
        return URLDecoder.decode(segment.replace("+", "%2B"), "UTF-8");
    }

    private static Map<String, String> parseQuery(String rawQuery) throws UnsupportedEncodingException {
        Map<String, String> query = new HashMap<>();
        if (rawQuery == null) {
            return query;
        }
        for (String pair : rawQuery.split("&")) {
            int eq = pair.indexOf('=');
            if (eq < 0) {
                query.put(URLDecoder.decode(pair, "UTF-8"), "");
            } else {
                query.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        return query;
    }
}
