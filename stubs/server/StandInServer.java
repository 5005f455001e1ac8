// Stand-in for the app's own HTTP server (not available here): a small working replacement that
// answers every request the app makes, computed from the seed data in seed.json and from the
// request. Logins hand out fresh tokens, credits raise the user's balance and are recorded, and
// the files under files/ are served as they are. Requests that need a token and bring no known
// one get 401.
package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executors;

public class StandInServer {

    private static final File DATA = new File("stubs/server/seed.json");
    private static final File FILES = new File("stubs/server/files");
    private static StandInServer running;

    private final Gson gson = new Gson();
    private final Map<String, JsonObject> tokens = new HashMap<>();
    private JsonObject seed;
    /** Every credit given, oldest first: user_id, type, extra, task and amount. */
    public final List<Map<String, String>> credits = new ArrayList<>();

    /**
     * Starts the server on the port of url, or reuses the one already running in this process,
     * and (re)loads the seed data so that it answers from a fresh copy.
     */
    public static synchronized StandInServer start(String url) throws IOException {
        if (running == null) {
            StandInServer server = new StandInServer();
            HttpServer http = HttpServer.create(new InetSocketAddress("localhost", URI.create(url).getPort()), 0);
            http.createContext("/", server::handle);
            http.setExecutor(Executors.newCachedThreadPool());
            http.start();
            running = server;
        }
        running.load();
        return running;
    }

    private synchronized void load() throws IOException {
        seed = gson.fromJson(new String(Files.readAllBytes(DATA.toPath()), StandardCharsets.UTF_8), JsonObject.class);
        tokens.clear();
        credits.clear();
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring(1);
        int status = 200;
        byte[] body;
        try {
            if (path.startsWith("files/")) {
                File file = new File(FILES, path.substring("files/".length()));
                if (!file.isFile() || !file.getCanonicalPath().startsWith(FILES.getCanonicalPath())) {
                    throw new Answer(404, "No such file");
                }
                body = Files.readAllBytes(file.toPath());
            } else {
                Map<String, String> params = parse(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
                String auth = exchange.getRequestHeaders().getFirst("Authorization");
                body = gson.toJson(answer(path, params, auth)).getBytes(StandardCharsets.UTF_8);
                exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            }
        } catch (Answer e) {
            status = e.status;
            body = e.getMessage().getBytes(StandardCharsets.UTF_8);
        }
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private synchronized Map<String, Object> answer(String path, Map<String, String> params, String auth) {
        switch (path) {
            case "login":
                return login(params);
            case "getVideoStatus":
                return videos(params);
            case "getDownLine":
                return downLine(user(auth), params);
            case "GetAllWallet":
                return wallet(user(auth));
            case "credit":
                return credit(user(auth), params.get("type"), params);
            case "creditExtraEarn":
                return credit(user(auth), "extra", params);
            default:
                throw new Answer(404, "No such request");
        }
    }

    private Map<String, Object> login(Map<String, String> params) {
        for (JsonElement element : seed.getAsJsonArray("users")) {
            JsonObject user = element.getAsJsonObject();
            if (text(user, "mobile_no").equals(params.get("mobile_no"))
                    && text(user, "password").equals(params.get("password"))) {
                String token = UUID.randomUUID().toString();
                tokens.put(token, user);
                Map<String, Object> detail = new LinkedHashMap<>();
                for (String key : new String[]{"id", "balance", "impression_sec", "g_max_click", "f_max_click", "referral_code", "ad_type"}) {
                    detail.put(key, text(user, key));
                }
                for (Map.Entry<String, JsonElement> ads : user.getAsJsonObject("ads").entrySet()) {
                    detail.put(ads.getKey(), ads.getValue());
                }
                Map<String, Object> data = new LinkedHashMap<>();
                data.put("token", token);
                data.put("detail", detail);
                return reply("true", "Login successful", data);
            }
        }
        return reply("false", "Invalid mobile number or password", null);
    }

    private Map<String, Object> downLine(JsonObject caller, Map<String, String> params) {
        String key = "0".equals(params.get("status")) ? "id" : "unique_id";
        JsonObject of = find("users", key, params.get("user_id"));
        List<Map<String, String>> rows = new ArrayList<>();
        if (of != null) {
            for (JsonObject member : members(of)) {
                Map<String, String> row = new LinkedHashMap<>();
                row.put("unique_id", text(member, "unique_id"));
                row.put("user_name", text(member, "user_name"));
                row.put("total_joining", String.valueOf(members(member).size()));
                row.put("mobile_no", text(member, "mobile_no"));
                rows.add(row);
            }
        }
        return rows.isEmpty() ? reply("false", "No joining found", null) : reply("true", "Joining list", rows);
    }

    private List<JsonObject> members(JsonObject user) {
        return rows("users", "referred_by", text(user, "referral_code"));
    }

    private Map<String, Object> wallet(JsonObject user) {
        List<JsonObject> rows = rows("wallet", "user_id", text(user, "id"));
        return rows.isEmpty() ? reply("false", "No redeem history found", null) : reply("true", "Redeem history", rows);
    }

    private Map<String, Object> credit(JsonObject user, String type, Map<String, String> params) {
        JsonElement amount = seed.getAsJsonObject("credit_amounts").get(type == null ? "" : type);
        if (amount == null) {
            return reply("false", "Unknown credit type", null);
        }
        int balance = Integer.parseInt(text(user, "balance")) + amount.getAsInt();
        user.addProperty("balance", String.valueOf(balance));
        Map<String, String> record = new LinkedHashMap<>(params);
        record.put("user_id", text(user, "id"));
        record.put("type", type);
        record.put("amount", amount.getAsString());
        credits.add(record);
        Map<String, String> data = new LinkedHashMap<>();
        data.put("balance", String.valueOf(balance));
        return reply("true", "Credited " + amount.getAsString(), data);
    }

    private Map<String, Object> videos(Map<String, String> params) {
        List<JsonObject> all = rows("videos", "vcat_id", params.get("vcat_id"));
        int size = seed.get("page_size").getAsInt();
        int page = Integer.parseInt(params.getOrDefault("page", "1"));
        int from = (page - 1) * size;
        if (page < 1 || from >= all.size()) {
            return reply("false", "No video found", null);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("count", String.valueOf((all.size() + size - 1) / size));
        data.put("video", all.subList(from, Math.min(from + size, all.size())));
        return reply("true", "Video list", data);
    }

    private JsonObject user(String auth) {
        JsonObject user = auth == null ? null : tokens.get(auth.replaceFirst("^Bearer ", ""));
        if (user == null) {
            throw new Answer(401, "Unauthorized");
        }
        return user;
    }

    private JsonObject find(String table, String key, String value) {
        List<JsonObject> rows = rows(table, key, value);
        return rows.isEmpty() ? null : rows.get(0);
    }

    /** The rows of the seed's table whose key holds value. */
    private List<JsonObject> rows(String table, String key, String value) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement element : seed.getAsJsonArray(table)) {
            if (text(element.getAsJsonObject(), key).equals(value)) {
                rows.add(element.getAsJsonObject());
            }
        }
        return rows;
    }

    private static String text(JsonObject object, String key) {
        return object.has(key) ? object.get(key).getAsString() : "";
    }

    private static Map<String, Object> reply(String flag, String message, Object data) {
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("flag", flag);
        reply.put("message", message);
        if (data != null) {
            reply.put("data", data);
        }
        return reply;
    }

    private static Map<String, String> parse(String form) throws UnsupportedEncodingException {
        Map<String, String> params = new HashMap<>();
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                params.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        return params;
    }

    private static class Answer extends RuntimeException {
        final int status;

        Answer(int status, String message) {
            super(message);
            this.status = status;
        }
    }
}
