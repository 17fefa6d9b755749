// Stand-in for the app's REST server (NOTES.md section 2): HTTP on 127.0.0.1, every body {"data": ...}.
package com.galsato.contono.stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.*;

/**
 * In tests: {@code StubServer server = StubServer.start(0); ... server.getBaseUrl(); ... server.stop();}
 * From the project root (no build needed; port defaults to 8765):
 * {@code java -cp ~/.m2/repository/com/google/code/gson/gson/2.8.6/gson-2.8.6.jar:stubs/server/resources stubs/server/java/com/galsato/contono/stubs/server/StubServer.java [port]}
 */
public final class StubServer {
    public static final int DEFAULT_PORT = 8765;
    private final HttpServer http;
    private Store store;

    private StubServer(HttpServer http) {
        this.http = http;
        this.store = new Store(getBaseUrl());
    }

    /** Starts on 127.0.0.1 at the port (0 = any free port), with the data file's state. */
    public static StubServer start(int port) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        StubServer server = new StubServer(http);
        http.createContext("/", server::handle);
        http.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        StubServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT);
        System.out.println("Contono REST stand-in on " + server.getBaseUrl() + " (Ctrl-C stops it)");
    }

    public int getPort() { return http.getAddress().getPort(); }

    /** The value for the base_endpoint string resource (no trailing slash). */
    public String getBaseUrl() { return "http://127.0.0.1:" + getPort(); }

    public void stop() { http.stop(0); }

    /** Back to the data file's state: no sessions, views, ratings, follows or comments. */
    public synchronized void reset() { store = new Store(getBaseUrl()); }

    /** Every token answers 401 from now on; refresh tokens still work (tests the app's refresh path). */
    public synchronized void expireTokens() { store.expireTokens(); }

    /** Adds copies of a video or a trainer (ids "id-1".."id-n"), so that lists run past one page. */
    public synchronized void copy(String id, int copies, boolean trainer) { store.copy(id, copies, trainer); }

    /** Drops a field of a content or a category, as data that lacks it: a class without difficulty, a category without children. */
    public synchronized void unset(String id, String field, boolean category) { (category ? store.cats : store.contents).get(id).remove(field); }

    public synchronized void invalidateToken(String token) { store.invalidateToken(token); }

    /** The POST /contact comments received, as "email: comment". */
    public synchronized List<String> getComments() { return new ArrayList<>(store.comments); }

    private void handle(HttpExchange ex) throws IOException {
        int code = 200;
        JsonElement data;
        try {
            JsonObject p = new JsonObject();
            params(ex.getRequestURI().getRawQuery(), p);
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).trim();
            if (body.startsWith("{")) for (Map.Entry<String, JsonElement> e : JsonParser.parseString(body).getAsJsonObject().entrySet()) p.add(e.getKey(), e.getValue());
            else params(body, p);
            synchronized (this) {
                data = store.route(ex.getRequestMethod(), ex.getRequestURI().getPath(), p, ex.getRequestHeaders().getFirst("token"));
            }
        } catch (Store.Fail f) {
            code = f.code;
            data = error(f.title, f.getMessage());
        } catch (RuntimeException e) {
            code = 400;
            data = error("Bad request", String.valueOf(e));
        }
        JsonObject out = new JsonObject();
        out.add("data", data);
        byte[] bytes = out.toString().getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(code, bytes.length);
        try (OutputStream os = ex.getResponseBody()) { os.write(bytes); }
    }

    private static JsonObject error(String title, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("title", title);
        o.addProperty("message", message);
        return o;
    }

    /** Query string or form body: a=1&b=2 */
    private static void params(String raw, JsonObject p) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            int i = pair.indexOf('=');
            String k = URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), StandardCharsets.UTF_8);
            if (!k.isEmpty()) p.addProperty(k, i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8));
        }
    }
}

/** Data, in-memory state and routes. Not thread-safe: StubServer calls it under one lock. */
final class Store {
    /** An answer other than 200: the body is {"data":{"title","message"}}. */
    static final class Fail extends RuntimeException {
        static final long serialVersionUID = 1L;
        final int code; final String title;
        Fail(int code, String title, String message) { super(message); this.code = code; this.title = title; }
    }

    static final class View { int current, total; boolean[] bits = {}; boolean finished; long seq; }

    final String base;
    final Map<String, String> passwords = new HashMap<>();
    final Map<String, JsonObject> cats = new HashMap<>(), subs = new HashMap<>(), trainers = new LinkedHashMap<>(), contents = new LinkedHashMap<>();
    final Map<String, String> parent = new HashMap<>();
    final List<JsonObject> top = new ArrayList<>(), alerts = new ArrayList<>();
    final JsonArray tags, categories;
    final Map<String, String> tokens = new HashMap<>();          // token -> refreshToken
    final Map<String, JsonObject> sessions = new HashMap<>();    // refreshToken -> user
    final Map<String, Map<String, View>> views = new HashMap<>(); // email -> content id -> view
    final Map<String, Map<String, Integer>> ratings = new HashMap<>(); // content id -> email -> value
    final Map<String, Set<String>> follows = new HashMap<>();    // email -> trainer ids
    final List<String> comments = new ArrayList<>();
    long clock;

    Store(String base) {
        this.base = base;
        JsonObject d;
        try (InputStreamReader r = new InputStreamReader(Store.class.getResourceAsStream("/contono-data.json"), StandardCharsets.UTF_8)) {
            d = JsonParser.parseReader(r).getAsJsonObject();
        } catch (Exception e) { throw new IllegalStateException("contono-data.json not on the classpath", e); }
        for (JsonElement u : d.getAsJsonArray("users")) passwords.put(s(u, "email").toLowerCase(), s(u, "password"));
        tags = d.getAsJsonArray("tags");
        categories = d.getAsJsonArray("categories");
        for (JsonElement c : categories) {
            cats.put(s(c, "id"), c.getAsJsonObject());
            for (JsonElement sc : c.getAsJsonObject().getAsJsonArray("children")) {
                sc.getAsJsonObject().addProperty("image", url(s(sc, "image")));
                subs.put(s(sc, "id"), sc.getAsJsonObject());
            }
        }
        for (JsonElement t : d.getAsJsonArray("personalTrainers")) trainers.put(s(t, "id"), t.getAsJsonObject());
        for (JsonElement e : d.getAsJsonArray("contents")) {
            JsonObject c = e.getAsJsonObject();
            top.add(c);
            contents.put(s(c, "id"), c);
            if (!c.has("children")) continue;
            int sum = 0;
            for (JsonElement ce : c.getAsJsonArray("children")) {
                JsonObject ch = ce.getAsJsonObject();
                for (Map.Entry<String, JsonElement> f : c.entrySet())
                    if (!ch.has(f.getKey()) && !f.getKey().equals("children")) ch.add(f.getKey(), f.getValue());
                contents.put(s(ch, "id"), ch);
                parent.put(s(ch, "id"), s(c, "id"));
                if (ch.get("type").getAsInt() == 3) sum += ch.get("duration").getAsInt();
            }
            if (!c.has("duration")) c.addProperty("duration", sum);
        }
        for (JsonElement a : d.getAsJsonArray("notifications")) alerts.add(a.getAsJsonObject());
        alerts.sort((a, b) -> s(b, "created").compareTo(s(a, "created")));
    }

    // ---------------------------------------------------------------- routing

    JsonElement route(String m, String path, JsonObject p, String token) {
        String[] seg = path.replaceAll("^/+|/+$", "").split("/");
        String k = m + " /" + seg[0], id = null;
        if (seg.length > 1) {
            if (Set.of("content", "views", "personalTrainers").contains(seg[0])) { id = seg[1]; k += "/{}"; } else k += "/" + seg[1];
        }
        if (seg.length > 2) k += "/" + seg[2];
        if (seg.length > 3) k = "?";
        switch (k) {
            case "POST /user/login": return login(p);
            case "POST /user/refreshToken": {
                JsonObject user = sessions.get(s(p, "refreshToken"));
                if (user == null) throw new Fail(401, "Session expired", "Please log in again");
                if (s(p, "push") != null) user.addProperty("push", s(p, "push"));
                return session(s(p, "refreshToken"));
            }
            case "POST /user/recoverPassword":
                if (!passwords.containsKey(lower(s(p, "email")))) throw new Fail(418, "Recover password", "There is no account with this email");
                return new JsonObject();
            default:
        }
        JsonObject user = token == null || !tokens.containsKey(token) ? null : sessions.get(tokens.get(token));
        if (user == null) throw new Fail(401, "Session expired", "Invalid or expired token");
        String email = s(user, "email");
        switch (k) {
            case "PATCH /user/password":
                if (!Objects.equals(passwords.get(email), s(p, "oldPassword"))) throw new Fail(418, "Change password", "The current password is not correct");
                if (empty(s(p, "newPassword"))) throw new Fail(418, "Change password", "The new password is required");
                passwords.put(email, s(p, "newPassword"));
                return new JsonObject();
            case "POST /user/logout": {
                String refresh = tokens.get(token);
                sessions.remove(refresh);
                tokens.values().removeIf(refresh::equals);
                return new JsonObject();
            }
            case "GET /home": return home(email);
            case "GET /home/keepWatching": return keepWatching(email);
            case "GET /content": return search(p, email);
            case "GET /content/{}": return content(find(id), email);
            case "GET /content/{}/related": return related(find(id), email);
            case "POST /content/{}/rate": {
                find(id);
                int v = num(p, "value", 0);
                if (v < 1 || v > 5) throw new Fail(418, "Rate", "The rating must be from 1 to 5");
                ratings.computeIfAbsent(id, x -> new HashMap<>()).put(email, v);
                return new JsonObject();
            }
            case "GET /views/{}": return views(find(id), email);
            case "POST /views/{}": saveView(find(id), p, email); return new JsonObject();
            case "GET /options": {
                JsonObject o = new JsonObject();
                o.add("tags", tags);
                o.add("categories", categories);
                return o;
            }
            case "POST /contact":
                if (empty(s(p, "comment"))) throw new Fail(418, "Contact", "The comment is required");
                comments.add(email + ": " + s(p, "comment"));
                return new JsonObject();
            case "GET /notifications": {
                List<JsonElement> items = new ArrayList<>();
                for (JsonObject a : alerts) items.add(alert(a, email));
                return page(items, p);
            }
            case "GET /personalTrainers": {
                String text = lower(s(p, "text"));
                List<JsonElement> items = new ArrayList<>();
                for (JsonObject t : trainers.values())
                    if (empty(text) || (s(t, "name") + " " + s(t, "slogan")).toLowerCase().contains(text)) items.add(trainer(t, email));
                return page(items, p);
            }
            case "PATCH /personalTrainers/{}/follow":
            case "PATCH /personalTrainers/{}/unfollow": {
                if (!trainers.containsKey(id)) throw new Fail(404, "Not found", "No trainer " + id);
                Set<String> f = follows.computeIfAbsent(email, x -> new HashSet<>());
                if (k.endsWith("/follow")) f.add(id); else f.remove(id);
                return new JsonObject();
            }
            default: throw new Fail(404, "Not found", m + " " + path);
        }
    }

    void expireTokens() { tokens.clear(); }

    void copy(String id, int copies, boolean trainer) {
        for (int i = 1; i <= copies; i++) {
            JsonObject c = (trainer ? trainers : contents).get(id).deepCopy();
            c.addProperty("id", id + "-" + i);
            if (trainer) trainers.put(id + "-" + i, c);
            else { top.add(c); contents.put(id + "-" + i, c); }
        }
    }

    void invalidateToken(String token) { tokens.remove(token); }

    // ---------------------------------------------------------------- session

    JsonElement login(JsonObject p) {
        String email = lower(s(p, "email")), pw = s(p, "password");
        if (empty(email) || empty(pw)) throw new Fail(418, "Log in", "Email and password are required");
        if (!pw.equals(passwords.get(email))) throw new Fail(418, "Log in", "The email or the password is not correct");
        JsonObject user = new JsonObject();
        user.addProperty("email", email);
        user.addProperty("deviceId", s(p, "deviceId"));
        user.addProperty("deviceType", num(p, "deviceType", 0));
        user.addProperty("push", s(p, "push"));
        user.addProperty("organization", s(p, "organization"));
        String refresh = newId();
        sessions.put(refresh, user);
        return session(refresh);
    }

    /** A fresh token for the session; earlier tokens of the session stay valid until logout or expiry. */
    JsonObject session(String refresh) {
        String token = newId();
        tokens.put(token, refresh);
        JsonObject cookies = new JsonObject(), o = new JsonObject();
        cookies.addProperty("CloudFront-Policy", newId());
        cookies.addProperty("CloudFront-Signature", newId());
        cookies.addProperty("CloudFront-Key-Pair-Id", "APKASTUBKEYPAIR");
        o.addProperty("refreshToken", refresh);
        o.addProperty("token", token);
        o.add("user", sessions.get(refresh).deepCopy());
        o.add("cookies", cookies);
        return o;
    }

    // ---------------------------------------------------------------- catalogue

    JsonObject home(String email) {
        JsonObject best = top.get(0);
        long most = -1;
        for (JsonObject c : top) {
            long n = views.values().stream().filter(m -> m.keySet().stream().anyMatch(i -> i.equals(id(c)) || id(c).equals(parent.get(i)))).count();
            if (n > most) { most = n; best = c; }
        }
        List<JsonObject> rec = new ArrayList<>(top), last = new ArrayList<>(top);
        rec.remove(best);
        rec.sort((a, b) -> Integer.compare(rating(b), rating(a)));
        Collections.reverse(last);
        JsonObject o = new JsonObject();
        o.add("mostViewed", content(best, email));
        o.add("recommendation", list(rec, email));
        o.add("lastContent", list(last, email));
        return o;
    }

    /** Top-level contents this user has started and not finished, latest first; a chapter stands for its series. */
    JsonArray keepWatching(String email) {
        List<Map.Entry<String, View>> seen = new ArrayList<>(views.getOrDefault(email, Map.of()).entrySet());
        seen.sort((a, b) -> Long.compare(b.getValue().seq, a.getValue().seq));
        Set<JsonObject> out = new LinkedHashSet<>();
        for (Map.Entry<String, View> e : seen) {
            JsonObject c = contents.get(parent.getOrDefault(e.getKey(), e.getKey()));
            if (!finished(c, email)) out.add(c);
        }
        return list(out, email);
    }

    /**
     * Top-level contents (videos and series). duration: 1 = up to 15 min, 2 = up to 30 min, 3 = longer;
     * rating: at least that many stars; difficulty: exactly that level; text: in name, description or trainer.
     */
    JsonObject search(JsonObject p, String email) {
        List<JsonElement> items = new ArrayList<>();
        for (JsonObject c : top) {
            int d = c.get("duration").getAsInt();
            if (!is(p, "category", s(c, "category")) || !is(p, "subcategory", s(c, "subcategory"))
                    || !is(p, "personalTrainer", s(c, "personalTrainer")) || !is(p, "difficulty", s(c, "difficulty"))
                    || !is(p, "duration", d <= 900 ? "1" : d <= 1800 ? "2" : "3")
                    || !empty(s(p, "rating")) && rating(c) < num(p, "rating", 0)) continue;
            String text = lower(s(p, "text"));
            if (!empty(text) && !(s(c, "name") + " " + s(c, "description") + " " + s(trainers.get(s(c, "personalTrainer")), "name")).toLowerCase().contains(text)) continue;
            items.add(content(c, email));
        }
        return page(items, p);
    }

    /** Other top-level contents of the same category first, then of the same trainer. */
    JsonArray related(JsonObject c, String email) {
        JsonObject self = contents.get(parent.getOrDefault(id(c), id(c)));
        Set<JsonObject> out = new LinkedHashSet<>();
        for (String key : List.of("category", "personalTrainer"))
            for (JsonObject o : top) if (o != self && s(o, key).equals(s(self, key))) out.add(o);
        return list(out, email);
    }

    JsonObject find(String id) {
        JsonObject c = contents.get(id);
        if (c == null) throw new Fail(404, "Not found", "No content " + id);
        return c;
    }

    JsonObject content(JsonObject c, String email) {
        JsonObject o = new JsonObject();
        for (String k : List.of("id", "name", "description", "type", "difficulty", "duration")) o.add(k, c.get(k));
        o.add("category", ref(cats.get(s(c, "category"))));
        o.add("subcategory", ref(subs.get(s(c, "subcategory"))));
        for (String k : List.of("cover", "thumbnail", "resource")) o.add(k, image(s(c, k)));
        o.add("personalTrainer", trainer(trainers.get(s(c, "personalTrainer")), email));
        o.addProperty("rating", rating(c));
        if (c.has("children")) {
            int seen = 0;
            for (JsonElement ch : c.getAsJsonArray("children")) {
                View v = view(email, id(ch.getAsJsonObject()));
                if (ch.getAsJsonObject().get("type").getAsInt() == 3 && v != null) seen += v.finished ? ch.getAsJsonObject().get("duration").getAsInt() : v.current;
            }
            o.addProperty("lastSecondSeen", seen);
            o.add("children", list(c.getAsJsonArray("children"), email));
        } else {
            View v = view(email, id(c));
            o.addProperty("lastSecondSeen", v == null ? 0 : v.current);
        }
        o.addProperty("isFinished", finished(c, email));
        return o;
    }

    boolean finished(JsonObject c, String email) {
        if (!c.has("children")) { View v = view(email, id(c)); return v != null && v.finished; }
        for (JsonElement ch : c.getAsJsonArray("children"))
            if (ch.getAsJsonObject().get("type").getAsInt() == 3 && !finished(ch.getAsJsonObject(), email)) return false;
        return true;
    }

    /** The data file's rating counts as one vote, averaged with the users' ratings. */
    int rating(JsonObject c) {
        Collection<Integer> votes = ratings.getOrDefault(id(c), Map.of()).values();
        int sum = c.get("rating").getAsInt();
        for (int v : votes) sum += v;
        return Math.round((float) sum / (votes.size() + 1));
    }

    JsonObject trainer(JsonObject t, String email) {
        JsonObject o = t.deepCopy();
        o.add("image", image(s(t, "image")));
        o.addProperty("following", follows.getOrDefault(email, Set.of()).contains(id(t)));
        return o;
    }

    JsonObject alert(JsonObject a, String email) {
        JsonObject o = new JsonObject();
        for (String k : List.of("id", "text", "created", "is_viewed", "type")) o.add(k, a.get(k));
        o.add("data", a.has("content") ? content(find(s(a, "content")), email)
                : a.has("personalTrainer") ? trainer(trainers.get(s(a, "personalTrainer")), email) : JsonNull.INSTANCE);
        return o;
    }

    // ---------------------------------------------------------------- views

    View view(String email, String id) { return views.getOrDefault(email, Map.of()).get(id); }

    JsonObject views(JsonObject c, String email) {
        View v = view(email, id(c));
        JsonObject o = new JsonObject();
        JsonArray bits = new JsonArray();
        if (v != null) for (boolean b : v.bits) bits.add(b);
        o.addProperty("total", v == null ? c.get("duration").getAsInt() : v.total);
        o.addProperty("current", v == null ? 0 : v.current);
        o.addProperty("isFinished", v != null && v.finished);
        o.add("bits", bits);
        o.addProperty("rating", ratings.getOrDefault(id(c), Map.of()).get(email));
        return o;
    }

    /** Bits seen before stay seen (when the length is the same); finished (for good) once current reaches 95% of total. */
    void saveView(JsonObject c, JsonObject p, String email) {
        View v = views.computeIfAbsent(email, x -> new HashMap<>()).computeIfAbsent(id(c), x -> new View());
        v.current = Math.max(0, num(p, "current", 0));
        v.total = num(p, "total", 0) > 0 ? num(p, "total", 0) : c.get("duration").getAsInt();
        JsonArray in = p.has("bits") && p.get("bits").isJsonArray() ? p.getAsJsonArray("bits") : new JsonArray();
        boolean[] bits = new boolean[in.size()];
        for (int i = 0; i < bits.length; i++) bits[i] = in.get(i).getAsBoolean() || (v.bits.length == bits.length && v.bits[i]);
        v.bits = bits;
        v.finished |= v.current * 100L >= v.total * 95L;
        v.seq = ++clock;
    }

    // ---------------------------------------------------------------- helpers

    /** Page numbers start at 1 (below 1 counts as 1); size defaults to 10. */
    static JsonObject page(List<JsonElement> all, JsonObject p) {
        int size = Math.max(1, num(p, "size", 10)), page = Math.max(1, num(p, "page", 1));
        JsonArray items = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(all.size(), page * size); i++) items.add(all.get(i));
        JsonObject o = new JsonObject();
        o.addProperty("total", all.size());
        o.addProperty("page", page);
        o.addProperty("size", size);
        o.addProperty("maxPages", (all.size() + size - 1) / size);
        o.add("items", items);
        return o;
    }

    JsonArray list(Iterable<? extends JsonElement> cs, String email) {
        JsonArray a = new JsonArray();
        for (JsonElement c : cs) a.add(content(c.getAsJsonObject(), email));
        return a;
    }

    static JsonObject ref(JsonObject c) {
        JsonObject o = new JsonObject();
        o.add("id", c.get("id"));
        o.add("name", c.get("name"));
        return o;
    }

    JsonElement image(String path) {
        if (path == null) return JsonNull.INSTANCE;
        JsonObject o = new JsonObject();
        o.addProperty("id", path.replaceAll(".*/|\\..*", ""));
        o.addProperty("mime", path.endsWith(".m3u8") ? "application/x-mpegURL" : "image/jpeg");
        o.addProperty("size", 0);
        o.addProperty("url", url(path));
        return o;
    }

    String url(String path) { return path != null && path.startsWith("/") ? base + path : path; }

    static boolean is(JsonObject p, String key, String value) { return empty(s(p, key)) || s(p, key).equals(value); }

    static String id(JsonObject o) { return s(o, "id"); }

    static String s(JsonElement o, String key) {
        JsonElement e = o == null ? null : o.getAsJsonObject().get(key);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static int num(JsonObject p, String key, int def) {
        try { return empty(s(p, key)) ? def : (int) Double.parseDouble(s(p, key)); } catch (NumberFormatException e) { return def; }
    }

    static boolean empty(String v) { return v == null || v.isEmpty(); }

    static String lower(String v) { return v == null ? null : v.trim().toLowerCase(); }

    static String newId() { return UUID.randomUUID().toString().replace("-", ""); }
}
