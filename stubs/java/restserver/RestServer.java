package restserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.crypto.Cipher;

/**
 * Stand-in for the app's REST back end (a DreamFactory-style service, not available here). Serves every endpoint of
 * LenovoIRAService under /api/v2/ on localhost from the tables of a seed file, kept in memory (the file is not
 * written back). Run: {@code main [port] [seedPath]} (8089, stubs/seed.json) or {@link #start(int, String)}.
 */
public class RestServer {

    private static final String PREFIX = "/api/v2/";
    private static final String TOKEN_HEADER = "X-DreamFactory-Session-Token";
    /** Tables whose rows belong to one promoter: table -> column holding the promoter id. */
    private static final Map<String, String> SCOPED = new HashMap<>();

    static {
        for (String t : new String[]{"promoter_v1_profile", "promoter_v1_sales_detail", "smb_promoter_sales_detail",
                "promoter_v1_month_history", "smb_promoter_month_history", "promoter_sales_detail", "store_incentive_list"}) {
            SCOPED.put(t, "user_id");
        }
        SCOPED.put("promoter", "id");
    }

    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final HttpServer server;
    private final JsonObject seed;
    private final JsonObject tables;
    private final PrivateKey privateKey;
    /**
     * Sessions live only in this map: a token never expires and is forgotten when the server
     * stops, unlike a real session service, and a DELETE to user/session, where a session API
     * would log out, gets 401 without a token or 404 with one, and the token stays valid.
     */
    private final Map<String, Integer> sessions = new HashMap<>();

    /** An error answer with its HTTP status; its body shape depends on the endpoint (see failBody). */
    private static class Fail extends RuntimeException {
        final int code;

        Fail(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    private RestServer(int port, String seedPath) throws IOException {
        seed = new JsonParser().parse(new String(Files.readAllBytes(Paths.get(seedPath)), StandardCharsets.UTF_8)).getAsJsonObject();
        tables = seed.getAsJsonObject("tables");
        try {
            privateKey = KeyFactory.getInstance("RSA").generatePrivate(
                    new PKCS8EncodedKeySpec(Base64.getMimeDecoder().decode(seed.get("rsa_private_key").getAsString())));
        } catch (GeneralSecurityException e) {
            throw new IOException("rsa_private_key unusable", e);
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext(PREFIX, this::handle);
    }

    public static RestServer start(int port, String seedPath) throws IOException {
        RestServer rs = new RestServer(port, seedPath);
        rs.server.start();
        return rs;
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        start(port, args.length > 1 ? args[1] : "stubs/seed.json");
        System.out.println("REST stand-in on http://localhost:" + port + PREFIX);
    }

    private synchronized void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().substring(PREFIX.length());
        String method = ex.getRequestMethod();
        boolean upload = path.startsWith("files/");
        boolean errShape = upload || path.equals("user/session");
        int code = 200;
        JsonElement answer;
        try {
            Map<String, String> query = query(ex.getRequestURI().getRawQuery());
            JsonObject body = null;
            if (!method.equals("GET")) {
                String text = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
                body = text.trim().isEmpty() ? new JsonObject() : new JsonParser().parse(text).getAsJsonObject();
            }
            String token = ex.getRequestHeaders().getFirst(TOKEN_HEADER);
            Integer user = token == null ? null : sessions.get(token);
            if (method.equals("POST") && path.equals("user/session")) {
                answer = login(body);
            } else if (method.equals("POST") && path.equals("user/password")) {
                answer = resetPassword(body);
            } else if (method.equals("GET") && path.equals("version_check")) {
                answer = seed.get("version");
            } else if (user == null) {
                throw new Fail(401, "Session token invalid atau tidak ada.");
            } else if (method.equals("POST") && path.equals("sn_checker")) {
                answer = checkSerial(body);
            } else if (method.equals("POST") && path.equals("files/scanned_barcode/")) {
                answer = upload(body);
                code = 201;
            } else if (path.startsWith("lenovo/_table/")) {
                String[] parts = path.substring("lenovo/_table/".length()).split("/");
                answer = table(method, parts[0], parts.length > 1 ? parts[1] : null, query, body, user, token);
            } else {
                throw new Fail(404, "Resource tidak ditemukan: " + path);
            }
        } catch (Fail f) {
            code = f.code;
            answer = failBody(f.code, f.getMessage(), errShape);
        } catch (RuntimeException e) {
            code = 400;
            answer = failBody(400, "Permintaan tidak valid: " + e, errShape);
        }
        send(ex, code, "application/json", gson.toJson(answer).getBytes(StandardCharsets.UTF_8));
    }

    /** {"err": message} for login and upload, {"error": {"code", "message"}} for the rest. */
    private static JsonObject failBody(int code, String message, boolean err) {
        JsonObject o = new JsonObject();
        if (err) {
            o.addProperty("err", message);
        } else {
            JsonObject e = new JsonObject();
            e.addProperty("code", code);
            e.addProperty("message", message);
            o.add("error", e);
        }
        return o;
    }

    private static void send(HttpExchange ex, int code, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw == null) return q;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            q.put(URLDecoder.decode(name, StandardCharsets.UTF_8), eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return q;
    }

    // ---- endpoints ----

    /** {"data": base64 RSA(PKCS#1) of {"email","password","fcm_token"}}; "email" may also be the username. */
    private JsonElement login(JsonObject body) {
        JsonObject cred;
        try {
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.DECRYPT_MODE, privateKey);
            byte[] plain = cipher.doFinal(Base64.getMimeDecoder().decode(str(body, "data")));
            cred = new JsonParser().parse(new String(plain, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (Exception e) {
            throw new Fail(400, "Data login tidak dapat dibaca.");
        }
        String login = str(cred, "email");
        for (JsonElement e : rows("promoter")) {
            JsonObject p = e.getAsJsonObject();
            boolean known = !login.isEmpty() && (login.equalsIgnoreCase(str(p, "email")) || login.equalsIgnoreCase(str(p, "username")));
            if (known && str(p, "password").equals(str(cred, "password"))) {
                p.add("fcm_token", cred.get("fcm_token"));
                String token = UUID.randomUUID().toString();
                sessions.put(token, p.get("id").getAsInt());
                return loginResponse(p, token);
            }
        }
        throw new Fail(401, "Email atau password salah.");
    }

    private static JsonObject loginResponse(JsonObject p, String token) {
        JsonObject r = new JsonObject();
        r.add("id", p.get("id"));
        r.addProperty("session_token", token);
        for (String k : new String[]{"role", "store_code", "promoter_role", "email"}) r.add(k, p.get(k));
        return r;
    }

    /**
     * Only checks that the address belongs to a promoter and answers success; no mail is sent and
     * no password changes, where a real reset request would start a reset.
     */
    private JsonElement resetPassword(JsonObject body) {
        String email = str(body, "username");
        if (!email.isEmpty() && find("promoter", "email", email) != null) {
            JsonObject r = new JsonObject();
            r.addProperty("success", true);
            return r;
        }
        throw new Fail(404, "Email tidak terdaftar.");
    }

    private JsonElement checkSerial(JsonObject body) {
        String sn = str(body, "serial_number").trim();
        JsonObject serial = find("serial_numbers", "serial_number", sn);
        JsonObject r = new JsonObject();
        r.addProperty("serial_number", sn);
        r.addProperty("is_smb", serial != null && bool(serial, "is_smb"));
        r.addProperty("is_consumer", serial != null && bool(serial, "is_consumer"));
        return r;
    }

    /**
     * The file content is only checked to be non-empty and then dropped: nothing is stored, so a
     * later GET of the returned path gets the 404 answer, where a file service would keep and
     * serve the file.
     */
    private JsonElement upload(JsonObject body) {
        JsonArray list = body.getAsJsonArray("resource");
        if (list == null || list.size() == 0) throw new Fail(400, "Tidak ada file.");
        JsonArray out = new JsonArray();
        for (JsonElement e : list) {
            JsonObject f = e.getAsJsonObject();
            String name = str(f, "name");
            if (name.isEmpty() || str(f, "content").isEmpty()) throw new Fail(400, "Nama atau isi file kosong.");
            JsonObject r = new JsonObject();
            r.addProperty("name", name);
            r.addProperty("path", "scanned_barcode/" + name);
            out.add(r);
        }
        return wrap(out);
    }

    private JsonElement table(String method, String table, String id, Map<String, String> q, JsonObject body, int user, String token) {
        if (!tables.has(table) && !table.equals("promoter_v1_sales") && !table.equals("smb_promoter_sales")) {
            throw new Fail(404, "Tabel '" + table + "' tidak ditemukan.");
        }
        String owner = SCOPED.get(table);
        if (method.equals("GET") && id == null) {
            List<JsonObject> found = new ArrayList<>();
            for (JsonElement e : rows(table)) {
                JsonObject r = e.getAsJsonObject();
                if ((owner == null || str(r, owner).equals("" + user)) && Filter.matches(r, q.get("filter"))) found.add(r);
            }
            found = Filter.page(found, q.get("order"), q.get("limit"), q.get("offset"));
            JsonArray out = new JsonArray();
            for (JsonObject r : found) out.add(r);
            return wrap(out);
        }
        if (method.equals("POST") && id == null && table.endsWith("_sales")) {
            JsonArray out = new JsonArray();
            for (JsonElement e : body.getAsJsonArray("resource")) out.add(sale(table.startsWith("smb"), e.getAsJsonObject(), user));
            return wrap(out);
        }
        if (method.equals("PATCH") && table.equals("promoter") && id != null) {
            JsonObject p = find("promoter", "id", id);
            if (p == null || !id.equals("" + user)) throw new Fail(404, "Data tidak ditemukan.");
            if (body.has("new_password")) {
                if (!str(p, "password").equals(str(body, "old_password"))) throw new Fail(400, "Password lama salah.");
                p.addProperty("password", str(body, "new_password"));
            }
            if (body.has("email")) {
                p.add("email", body.get("email"));
                for (JsonElement e : rows("promoter_v1_profile")) {
                    if (str(e.getAsJsonObject(), "user_id").equals(id)) e.getAsJsonObject().add("email", body.get("email"));
                }
            }
            return loginResponse(p, token);
        }
        throw new Fail(405, method + " tidak didukung untuk " + table);
    }

    /** Decides a posted sale's status from the data and records it in the promoter's sales detail table. */
    private JsonObject sale(boolean smb, JsonObject posted, int user) {
        String sn = str(posted, "serial_number").trim();
        JsonObject serial = find("serial_numbers", "serial_number", sn);
        JsonObject answer = new JsonObject();
        answer.addProperty("serial_number", sn);
        if (serial == null) {
            answer.addProperty("status", "invalid");
            return answer;
        }
        String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        String expiry = str(serial, "expired_date");
        JsonObject earlier = soldBefore(sn);
        String status = earlier != null ? "duplicated"
                : !bool(serial, smb ? "is_smb" : "is_consumer") ? "not-consume"
                : !expiry.isEmpty() && expiry.compareTo(now.substring(0, 10)) < 0 ? "expired"
                : !str(serial, "store_code").equals(str(posted, "user_code")) ? "offset"
                : !bool(serial, "verified") ? "pending" : "success";
        JsonObject me = find("promoter_v1_profile", "user_id", "" + user);
        JsonObject store = find("stores", "store_code", str(posted, "user_code"));
        // A duplicate carries the earlier sale's product, seller, store and time; an expired one its expiry date.
        JsonObject source = earlier != null ? earlier : serial;
        JsonObject seller = earlier != null ? find("promoter_v1_profile", "user_id", str(earlier, "user_id")) : me;
        String when = earlier != null ? str(earlier, "created_at") : status.equals("expired") ? expiry + " 00:00:00" : now;
        JsonObject data = new JsonObject();
        data.add("product_name", source.get("product_name"));
        data.add("promoter_name", seller == null ? null : seller.get("promoter_name"));
        data.addProperty("created_at", when);
        JsonObject row = new JsonObject();
        row.addProperty("user_id", user);
        row.addProperty("serial_number", sn);
        row.addProperty("status", status);
        row.addProperty("input_date", now);
        row.addProperty("created_at", earlier != null ? when : now);
        for (String k : new String[]{"product_name", "family_name", "category_name"}) row.add(k, source.get(k));
        row.add("store_name", earlier != null ? earlier.get("store_name") : store == null ? null : store.get("store_name"));
        for (String k : new String[]{"image", "longitude", "latitude"}) row.add(k, posted.get(k));
        insert(smb ? "smb_promoter_sales_detail" : "promoter_v1_sales_detail", row);
        if (status.equals("success")) {
            JsonObject incentive = new JsonObject();
            incentive.addProperty("user_id", user);
            incentive.addProperty("serial_number", sn);
            for (String k : new String[]{"product_name", "family_name"}) incentive.add(k, serial.get(k));
            incentive.addProperty("created_at", now);
            incentive.addProperty("incentive_amount", serial.has("incentive_amount") ? serial.get("incentive_amount").getAsInt() : 0);
            insert("store_incentive_list", incentive);
            if (me != null) {
                String units = smb ? "smb_total_units" : "total_units";
                me.addProperty(units, me.has(units) ? me.get(units).getAsInt() + 1 : 1);
            }
        }
        answer.addProperty("status", status);
        answer.add("data", data);
        return answer;
    }

    /** The earlier sale (success or pending, either channel) of a serial number, or null. */
    private JsonObject soldBefore(String sn) {
        for (String t : new String[]{"promoter_v1_sales_detail", "smb_promoter_sales_detail"}) {
            for (JsonElement e : rows(t)) {
                JsonObject r = e.getAsJsonObject();
                String s = str(r, "status");
                if (str(r, "serial_number").equalsIgnoreCase(sn) && (s.equals("success") || s.equals("pending"))) return r;
            }
        }
        return null;
    }

    // ---- table helpers ----

    private JsonArray rows(String table) {
        if (!tables.has(table)) tables.add(table, new JsonArray());
        return tables.getAsJsonArray(table);
    }

    private JsonObject find(String table, String field, String value) {
        for (JsonElement e : rows(table)) {
            if (str(e.getAsJsonObject(), field).equalsIgnoreCase(value)) return e.getAsJsonObject();
        }
        return null;
    }

    private JsonObject insert(String table, JsonObject row) {
        int max = 0;
        for (JsonElement e : rows(table)) max = Math.max(max, e.getAsJsonObject().get("id").getAsInt());
        JsonObject r = new JsonObject();
        r.addProperty("id", max + 1);
        for (Map.Entry<String, JsonElement> e : row.entrySet()) if (!e.getKey().equals("id")) r.add(e.getKey(), e.getValue());
        rows(table).add(r);
        return r;
    }

    private static JsonObject wrap(JsonArray list) {
        JsonObject o = new JsonObject();
        o.add("resource", list);
        return o;
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static boolean bool(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e != null && e.isJsonPrimitive() && (e.getAsJsonPrimitive().isBoolean() ? e.getAsBoolean() : str(o, key).equals("1"));
    }
}
