/*
 * Builds a running HTTP server in its constructor: it reads seed.json, stores every seed record
 * through store (which gives records without an id the next sequential id as a string and copies
 * id into _id), binds to loopback and starts at once, so a caller gets a live server and ends it
 * with stop. Every request goes through one synchronized handle, which merges the query string and
 * the body (form, JSON or multipart) into one field map, with later body values replacing query
 * values of the same name. answer then routes on exactly two path segments, and the reply is sent
 * as JSON, as PNG bytes, or as an empty 404 when the route gives null. The kept records, users,
 * tokens, paid orders and id counter are shared by all requests and guarded by the instance lock
 * that handle, records and markPaid take. Lists are paged ten to a page, and total_pages is never
 * below one, even when nothing matches.
 */
package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import javax.imageio.ImageIO;

/**
 * Stand-in for the city's server, which can't be had here. It serves /api/RESOURCE/ACTION on
 * loopback and keeps what it is sent in memory: "create" stores the request's fields as a record
 * and answers with the paging of the records kept, "list" pages the records that match the
 * request's fields (a query by text, a position by nearness), "all" gives them as a bare array,
 * "get" and "delete" work on one record by id, and "count" counts matches. The resources it
 * serves, the key each one's records go under ("record", or "record_in_list" for a one-record
 * list), the records it starts with, the master data and the parkings come from seed.json beside
 * it. auth/ is a plain sign-in service (a login succeeds only for a user registered here, each
 * request is kept under "auth", and a token is kept for each account), images/NAME gives a small
 * PNG, payments/verify is a billing service that answers unpaid unless markPaid was called for the
 * order. Any other path answers 404.
 *
 * Run alone: java -cp target/classes:GSON_JAR server.CityServer [port] (port defaults to 8080).
 */
public class CityServer {
    private static final int PAGE_SIZE = 10;
    private static final Gson GSON = new Gson();

    private final HttpServer http;
    private final JsonObject seed;
    private final Map<String, List<JsonObject>> records = new HashMap<>();
    private final Map<String, String> users = new HashMap<>();
    private final Map<String, String> tokens = new HashMap<>();
    private final Set<String> paidOrders = new HashSet<>();
    private int nextId = 1;

    public CityServer(int port, File seedFile) throws IOException {
        seed = JsonParser.parseString(new String(Files.readAllBytes(seedFile.toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
        for (Map.Entry<String, JsonElement> entry : seed.getAsJsonObject("records").entrySet()) {
            for (JsonElement record : entry.getValue().getAsJsonArray()) {
                store(entry.getKey(), record.getAsJsonObject());
            }
        }
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/api/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                CityServer.this.handle(exchange);
            }
        });
        http.start();
    }

    public static void main(String[] args) throws IOException {
        int port = Integer.parseInt(args.length > 0 ? args[0] : System.getProperty("citizen.server.port", "8080"));
        CityServer server = new CityServer(port, new File(System.getProperty("citizen.server.seed", "stubs/server/seed.json")));
        System.out.println("City server stand-in on " + server.url());
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/api/";
    }

    public void stop() {
        http.stop(0);
    }

    /** The records kept under a resource, for a test to look at. */
    public synchronized List<JsonObject> records(String resource) {
        if (!records.containsKey(resource)) {
            records.put(resource, new ArrayList<JsonObject>());
        }
        return records.get(resource);
    }

    /** Marks an order paid, as the billing service would after a payment. */
    public synchronized void markPaid(String orderId) {
        paidOrders.add(orderId);
    }

    private JsonObject store(String resource, JsonObject record) {
        if (!record.has("id")) {
            record.addProperty("id", String.valueOf(nextId++));
        }
        if (!record.has("_id")) {
            record.add("_id", record.get("id"));
        }
        records(resource).add(record);
        return record;
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        String[] path = exchange.getRequestURI().getPath().substring("/api/".length()).split("/");
        Map<String, String> fields = new LinkedHashMap<>();
        readQuery(exchange.getRequestURI().getRawQuery(), fields);
        readBody(exchange, fields);
        Object reply = path.length == 2 ? answer(path[0], path[1], fields) : null;
        byte[] body = reply == null ? new byte[0]
                : reply instanceof byte[] ? (byte[]) reply : GSON.toJson(reply).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", reply instanceof byte[] ? "image/png" : "application/json; charset=utf-8");
        exchange.sendResponseHeaders(reply == null ? 404 : 200, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private Object answer(String resource, String action, Map<String, String> fields) {
        switch (resource) {
            case "auth":
                return signIn(action, fields);
            case "payments":
                return action.equals("verify") ? payment(fields.get("order_id")) : null;
            case "master":
                return action.equals("sync") ? masterData(fields.get("request_types")) : null;
            case "parkings":
                return action.equals("list") ? parkings(fields) : null;
            case "images":
                return image(action);
            default:
                JsonObject config = seed.getAsJsonObject("resources").getAsJsonObject(resource);
                return config == null ? null : records(resource, config, action, fields);
        }
    }

    private JsonObject signIn(String action, Map<String, String> fields) {
        records("auth").add(GSON.toJsonTree(fields).getAsJsonObject());
        String username = fields.get("username");
        switch (action) {
            case "login":
            case "status":
                boolean known = username != null && users.containsKey(username)
                        && String.valueOf(users.get(username)).equals(String.valueOf(fields.get("password")));
                return outcome(known, known ? "Success" : "Invalid username or password");
            case "register":
                boolean added = username != null && !users.containsKey(username);
                if (added) {
                    users.put(username, fields.get("password"));
                }
                return outcome(added, added ? "Success" : "Username missing or taken");
            case "token":
                String account = String.valueOf(fields.containsKey("account_id") ? fields.get("account_id") : fields.get("user_id"));
                if (!tokens.containsKey(account)) {
                    tokens.put(account, UUID.randomUUID().toString());
                }
                JsonObject token = outcome(true, "Success");
                token.addProperty("token", tokens.get(account));
                JsonObject result = new JsonObject();
                result.addProperty("Avkey", tokens.get(account));
                JsonArray results = new JsonArray();
                results.add(result);
                put(token, "d.results", results);
                return token;
            case "activate":
            case "session":
            case "otp":
            case "verify_phone":
            case "reset":
                return outcome(true, "Success");
            default:
                return null;
        }
    }

    private JsonObject payment(String orderId) {
        JsonObject reply = new JsonObject();
        reply.addProperty("name", orderId);
        reply.addProperty("cod", paidOrders.contains(orderId) ? "200" : "402");
        return reply;
    }

    private JsonObject masterData(String requestTypes) {
        JsonObject reply = outcome(true, "Success");
        JsonObject sections = seed.getAsJsonObject("master");
        JsonObject typeSections = seed.getAsJsonObject("master_types");
        for (String type : requestTypes == null ? new String[0] : requestTypes.split(",")) {
            JsonElement section = typeSections.get(type);
            if (section != null) {
                reply.add(section.getAsString(), sections.get(section.getAsString()));
            }
        }
        return reply;
    }

    /** A small PNG of one colour, taken from the image's name. */
    private static byte[] image(String name) {
        BufferedImage image = new BufferedImage(16, 16, BufferedImage.TYPE_INT_RGB);
        Graphics2D graphics = image.createGraphics();
        graphics.setColor(new Color(name.hashCode() & 0xffffff));
        graphics.fillRect(0, 0, 16, 16);
        graphics.dispose();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", png);
        } catch (IOException e) {
            return null;
        }
        return png.toByteArray();
    }

    /** Whether a position lies within a tenth of a degree of the request's position. */
    private static boolean near(double latitude, double longitude, Map<String, String> fields) {
        return Math.abs(latitude - Double.parseDouble(fields.getOrDefault("latitude", "0"))) < 0.1
                && Math.abs(longitude - Double.parseDouble(fields.getOrDefault("longitude", "0"))) < 0.1;
    }

    /** Parkings near the given position. */
    private JsonObject parkings(Map<String, String> fields) {
        JsonArray near = new JsonArray();
        for (JsonElement parking : seed.getAsJsonArray("parkings")) {
            JsonObject p = parking.getAsJsonObject();
            if (near(p.get("Latitude").getAsDouble(), p.get("Longitude").getAsDouble(), fields)) {
                near.add(p);
            }
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("Status", "true");
        reply.addProperty("Message", "Success");
        reply.add("Parkings", near);
        return reply;
    }

    private Object records(String resource, JsonObject config, String action, Map<String, String> fields) {
        List<JsonObject> kept = records(resource);
        String listKey = config.has("list") ? config.get("list").getAsString() : resource;
        switch (action) {
            case "create":
                JsonObject record = new JsonObject();
                fields.remove("id");
                for (Map.Entry<String, String> field : fields.entrySet()) {
                    record.addProperty(field.getKey(), field.getValue());
                }
                store(resource, record);
                JsonObject created = outcome(true, "Success");
                created.addProperty("id", record.get("id").getAsString());
                created.addProperty("total_pages", pages(kept.size()));
                if (config.has("record")) {
                    created.add(config.get("record").getAsString(), record);
                }
                return created;
            case "get":
            case "delete":
                JsonObject found = null;
                for (JsonObject candidate : kept) {
                    if (candidate.get("id").getAsString().equals(fields.get("id"))) {
                        found = candidate;
                    }
                }
                JsonObject reply = outcome(found != null, found != null ? "Success" : "Not found");
                if (found != null && action.equals("delete")) {
                    kept.remove(found);
                } else if (found != null && config.has("record")) {
                    reply.add(config.get("record").getAsString(), found);
                } else if (found != null && config.has("record_in_list")) {
                    JsonArray one = new JsonArray();
                    one.add(found);
                    reply.add(config.get("record_in_list").getAsString(), one);
                }
                return reply;
            case "all":
                return matching(kept, fields);
            case "count":
                JsonObject count = outcome(true, "Success");
                count.addProperty("count", matching(kept, fields).size());
                return count;
            case "list":
                JsonArray matches = matching(kept, fields);
                int page = Math.max(1, Integer.parseInt(fields.getOrDefault("page", "1")));
                JsonArray onPage = new JsonArray();
                for (int i = (page - 1) * PAGE_SIZE; i < Math.min(matches.size(), page * PAGE_SIZE); i++) {
                    onPage.add(matches.get(i));
                }
                JsonObject list = outcome(true, "Success");
                list.addProperty("page", page);
                list.addProperty("total_pages", pages(matches.size()));
                put(list, listKey, onPage);
                return list;
            default:
                return null;
        }
    }

    private static boolean holds(JsonObject record, String text) {
        for (Map.Entry<String, JsonElement> member : record.entrySet()) {
            if (member.getValue().isJsonPrimitive() && member.getValue().getAsString().toLowerCase().contains(text)) {
                return true;
            }
        }
        return false;
    }

    private static int pages(int count) {
        return Math.max(1, (count + PAGE_SIZE - 1) / PAGE_SIZE);
    }

    /**
     * The records whose fields equal the request's fields of the same names; a query keeps the
     * records that hold its text, and a latitude and longitude the records near that position.
     */
    private static JsonArray matching(List<JsonObject> kept, Map<String, String> fields) {
        JsonArray matches = new JsonArray();
        for (JsonObject record : kept) {
            boolean match = !fields.containsKey("query") || holds(record, fields.get("query").toLowerCase());
            if (fields.containsKey("latitude") && record.has("latitude") && record.has("longitude")) {
                match &= near(record.get("latitude").getAsDouble(), record.get("longitude").getAsDouble(), fields);
            }
            for (Map.Entry<String, String> field : fields.entrySet()) {
                if (field.getKey().equals("query") || field.getKey().equals("latitude") || field.getKey().equals("longitude")) {
                    continue;
                }
                JsonElement value = record.get(field.getKey());
                match &= value == null || !value.isJsonPrimitive() || value.getAsString().equals(field.getValue());
            }
            if (match) {
                matches.add(record);
            }
        }
        return matches;
    }

    /** Puts a value under a key; "d.results" puts it under results inside d. */
    private static void put(JsonObject reply, String key, JsonElement value) {
        int dot = key.indexOf('.');
        if (dot < 0) {
            reply.add(key, value);
            return;
        }
        JsonObject inner = new JsonObject();
        reply.add(key.substring(0, dot), inner);
        put(inner, key.substring(dot + 1), value);
    }

    private static JsonObject outcome(boolean success, String message) {
        JsonObject reply = new JsonObject();
        reply.addProperty("success", success);
        reply.addProperty("message", message);
        reply.addProperty("code", success ? "0" : "1");
        return reply;
    }

    private static void readQuery(String query, Map<String, String> fields) {
        if (query == null || query.isEmpty()) {
            return;
        }
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            fields.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8),
                    eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
    }

    /** Form fields, multipart parts (a file as NAME_file and NAME_size) or a JSON object's members. */
    private static void readBody(HttpExchange exchange, Map<String, String> fields) throws IOException {
        byte[] body = readAll(exchange.getRequestBody());
        String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
        if (body.length == 0) {
            return;
        }
        if (type.startsWith("multipart/form-data")) {
            readMultipart(body, type.substring(type.indexOf("boundary=") + "boundary=".length()), fields);
        } else if (type.startsWith("application/json")) {
            JsonElement json = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
            if (json.isJsonObject()) {
                for (Map.Entry<String, JsonElement> member : json.getAsJsonObject().entrySet()) {
                    JsonElement value = member.getValue();
                    fields.put(member.getKey(), value.isJsonPrimitive() ? value.getAsString() : value.toString());
                }
            }
        } else {
            readQuery(new String(body, StandardCharsets.UTF_8), fields);
        }
    }

    private static void readMultipart(byte[] body, String boundary, Map<String, String> fields) {
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : text.split("--" + boundary)) {
            int headerEnd = part.indexOf("\r\n\r\n");
            if (headerEnd < 0) {
                continue;
            }
            String headers = part.substring(0, headerEnd);
            String content = part.substring(headerEnd + 4, part.length() - 2);
            String name = attribute(headers, "name");
            String fileName = attribute(headers, "filename");
            if (fileName != null) {
                fields.put(name + "_file", fileName);
                fields.put(name + "_size", String.valueOf(content.length()));
            } else if (name != null) {
                fields.put(name, new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
    }

    private static String attribute(String headers, String name) {
        String key = " " + name + "=\"";
        int start = headers.indexOf(key);
        return start < 0 ? null : headers.substring(start + key.length(), headers.indexOf('"', start + key.length()));
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
