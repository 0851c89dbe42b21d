// Stand-in for the app's servers: request/response plumbing (query, form and multipart parsing,
// JSON output, error bodies, the route table) shared by every handler of the stand-in backend.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.Headers;

import java.io.ByteArrayOutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

final class Http {
    private Http() {}

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    /** Builds an ordered JSON object from key/value pairs; null values are left out by Gson. */
    static Map<String, Object> obj(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i + 1 < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    /** Error in the shape the app reads: {"error":{"id","message","code","type"}}. */
    static final class ApiError extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int http, id, code;
        final String type;

        ApiError(int http, int id, int code, String type, String message) {
            super(message);
            this.http = http; this.id = id; this.code = code; this.type = type;
        }

        Map<String, Object> body() {
            return obj("error", obj("id", id, "message", getMessage(), "code", code, "type", type));
        }
    }

    static ApiError bad(String message) { return new ApiError(400, 400, 400, "bad_request", message); }
    static ApiError bad(int id, String message) { return new ApiError(400, id, 400, "bad_request", message); }
    static ApiError notFound(String what) { return new ApiError(404, 404, 404, "not_found", what + " not found"); }
    static ApiError forbidden(String message) { return new ApiError(403, 1403, 403, "forbidden", message); }
    static ApiError conflict(int id, String message) { return new ApiError(409, id, 409, "conflict", message); }

    /** A raw (non-JSON) response: images and HTML pages. */
    static final class Res {
        final int status;
        final String contentType;
        final byte[] body;

        Res(int status, String contentType, byte[] body) {
            this.status = status; this.contentType = contentType; this.body = body;
        }

        static Res json(int status, Object value) {
            return new Res(status, "application/json; charset=utf-8", GSON.toJson(value).getBytes(StandardCharsets.UTF_8));
        }

        static Res html(String html) {
            return new Res(200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
        }
    }

    /** One uploaded file part of a multipart body. */
    static final class FilePart {
        final String field, filename, contentType;
        final byte[] bytes;

        FilePart(String field, String filename, String contentType, byte[] bytes) {
            this.field = field; this.filename = filename; this.contentType = contentType; this.bytes = bytes;
        }
    }

    /** A parsed request: host, method, path segments, query, form/multipart fields, files. */
    static final class Req {
        final String method, host, path;
        final Headers headers;
        final Map<String, String> query;
        final Map<String, String> form = new LinkedHashMap<>();
        final List<FilePart> files = new ArrayList<>();
        final Map<String, String> vars = new LinkedHashMap<>();
        final String token;
        Store store;

        Req(String method, String host, String path, String rawQuery, Headers headers, byte[] body) {
            this.method = method;
            this.host = host;
            this.path = path;
            this.headers = headers;
            this.query = parseUrlEncoded(rawQuery);
            String auth = headers.getFirst("Authorization");
            String tk = null;
            if (auth != null) {
                String a = auth.trim();
                int sp = a.indexOf(' ');
                tk = sp > 0 ? a.substring(sp + 1).trim() : a;
                if (tk.isEmpty()) tk = null;
            }
            this.token = tk;
            parseBody(headers.getFirst("Content-Type"), body);
        }

        private void parseBody(String contentType, byte[] body) {
            if (body == null || body.length == 0) return;
            String ct = contentType == null ? "" : contentType.toLowerCase(Locale.ROOT);
            if (ct.startsWith("multipart/")) {
                parseMultipart(contentType, body);
            } else if (ct.contains("json")) {
                JsonElement e = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
                if (e.isJsonObject()) {
                    for (Map.Entry<String, JsonElement> en : e.getAsJsonObject().entrySet()) {
                        JsonElement v = en.getValue();
                        form.put(en.getKey(), v.isJsonPrimitive() ? v.getAsString() : v.toString());
                    }
                }
            } else {
                form.putAll(parseUrlEncoded(new String(body, StandardCharsets.UTF_8)));
            }
        }

        private void parseMultipart(String contentType, byte[] body) {
            String boundary = null;
            for (String p : contentType.split(";")) {
                String t = p.trim();
                if (t.toLowerCase(Locale.ROOT).startsWith("boundary=")) {
                    boundary = t.substring(9).replace("\"", "");
                }
            }
            if (boundary == null) throw bad("multipart body without boundary");
            byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
            int pos = indexOf(body, delim, 0);
            while (pos >= 0) {
                int start = pos + delim.length;
                if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
                if (start + 1 < body.length && body[start] == '\r' && body[start + 1] == '\n') start += 2;
                int next = indexOf(body, delim, start);
                if (next < 0) break;
                int end = next;
                if (end >= 2 && body[end - 2] == '\r' && body[end - 1] == '\n') end -= 2;
                int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
                if (headerEnd >= 0 && headerEnd < end) {
                    String head = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
                    byte[] content = Arrays.copyOfRange(body, headerEnd + 4, end);
                    String name = null, filename = null, partType = null;
                    for (String line : head.split("\r\n")) {
                        String lower = line.toLowerCase(Locale.ROOT);
                        if (lower.startsWith("content-disposition:")) {
                            name = headerParam(line, "name");
                            filename = headerParam(line, "filename");
                        } else if (lower.startsWith("content-type:")) {
                            partType = line.substring(line.indexOf(':') + 1).trim();
                        }
                    }
                    if (name != null) {
                        if (filename != null) files.add(new FilePart(name, filename, partType, content));
                        else form.put(name, new String(content, StandardCharsets.UTF_8));
                    }
                }
                pos = next;
            }
        }

        /** Query value or null. */
        String q(String name) { return query.get(name); }

        /** Form value, falling back to the query string. */
        String f(String name) {
            String v = form.get(name);
            return v != null ? v : query.get(name);
        }

        /**
         * Form value looked up by a loose name: case, '_' and '-' are ignored, so "first_name",
         * "FirstName" and "firstname" are one field. The first alias that is present wins.
         */
        String field(String... aliases) {
            for (String alias : aliases) {
                String want = norm(alias);
                for (Map.Entry<String, String> e : form.entrySet()) {
                    if (norm(e.getKey()).equals(want)) return e.getValue();
                }
                for (Map.Entry<String, String> e : query.entrySet()) {
                    if (norm(e.getKey()).equals(want)) return e.getValue();
                }
            }
            return null;
        }

        String var(String name) { return vars.get(name); }

        FilePart file() { return files.isEmpty() ? null : files.get(0); }

        /** The signed-in user; 401 with the app's session-expired error when absent or unknown. */
        Store.User user() {
            if (token == null) throw new ApiError(401, 1905, 409, "unauthorized", "Please log in first.");
            Store.User u = store.userByToken(token);
            if (u == null) throw new ApiError(401, 1905, 409, "unauthorized", "Your session has expired, please log in again.");
            return u;
        }

        /** The signed-in user when a valid token came with the request, else null. */
        Store.User optUser() {
            return token == null ? null : store.userByToken(token);
        }
    }

    static String norm(String key) {
        return key == null ? "" : key.toLowerCase(Locale.ROOT).replace("_", "").replace("-", "");
    }

    static boolean empty(String s) { return s == null || s.trim().isEmpty(); }

    static int intOr(String s, int def) {
        if (empty(s)) return def;
        try { return (int) Double.parseDouble(s.trim()); } catch (NumberFormatException e) { return def; }
    }

    static long longOr(String s, long def) {
        if (empty(s)) return def;
        try { return Long.parseLong(s.trim()); } catch (NumberFormatException e) { return def; }
    }

    static Map<String, String> parseUrlEncoded(String raw) {
        Map<String, String> m = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return m;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = decode(eq < 0 ? pair : pair.substring(0, eq));
            String v = eq < 0 ? "" : decode(pair.substring(eq + 1));
            if (!k.isEmpty() && !m.containsKey(k)) m.put(k, v);
        }
        return m;
    }

    static String decode(String s) {
        try {
            return URLDecoder.decode(s, StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return s;
        }
    }

    private static String headerParam(String header, String name) {
        for (String p : header.split(";")) {
            String t = p.trim();
            int eq = t.indexOf('=');
            if (eq > 0 && t.substring(0, eq).trim().equalsIgnoreCase(name)) {
                String v = t.substring(eq + 1).trim();
                if (v.startsWith("\"") && v.endsWith("\"") && v.length() >= 2) v = v.substring(1, v.length() - 1);
                return v;
            }
        }
        return null;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) if (data[i + j] != pattern[j]) continue outer;
            return i;
        }
        return -1;
    }

    static byte[] readAll(java.io.InputStream in) throws java.io.IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) out.write(buf, 0, n);
        return out.toByteArray();
    }

    /** A handler returns a JSON-able value (Map, List, ...) or a raw {@link Res}. */
    interface Handler {
        Object handle(Req r) throws Exception;
    }

    /** Route table: host set (null = any host), method, path pattern with {var} segments. */
    static final class Router {
        private static final class Route {
            final Set<String> hosts;
            final String method;
            final String[] segs;
            final Handler handler;

            Route(Set<String> hosts, String method, String[] segs, Handler handler) {
                this.hosts = hosts; this.method = method; this.segs = segs; this.handler = handler;
            }
        }

        private final List<Route> routes = new ArrayList<>();

        void add(Set<String> hosts, String method, String pattern, Handler h) {
            routes.add(new Route(hosts, method, split(pattern), h));
        }

        static Set<String> hosts(String... names) { return new HashSet<>(Arrays.asList(names)); }

        static String[] split(String path) {
            List<String> out = new ArrayList<>();
            for (String s : path.split("/")) if (!s.isEmpty()) out.add(s);
            return out.toArray(new String[0]);
        }

        Object dispatch(Req r) throws Exception {
            String[] segs = split(r.path);
            for (int i = 0; i < segs.length; i++) segs[i] = decode(segs[i]);
            boolean pathMatched = false;
            for (Route route : routes) {
                if (route.hosts != null && !route.hosts.contains(r.host)) continue;
                Map<String, String> vars = match(route.segs, segs);
                if (vars == null) continue;
                pathMatched = true;
                if (!route.method.equals(r.method)) continue;
                r.vars.putAll(vars);
                return route.handler.handle(r);
            }
            if (pathMatched) throw new ApiError(405, 405, 405, "method_not_allowed", r.method + " is not allowed on " + r.path);
            throw new ApiError(404, 404, 404, "not_found", "No endpoint " + r.method + " " + r.host + "/" + String.join("/", segs));
        }

        private static Map<String, String> match(String[] pattern, String[] segs) {
            if (pattern.length == 1 && pattern[0].equals("**")) return new LinkedHashMap<>();
            if (pattern.length != segs.length) return null;
            Map<String, String> vars = new LinkedHashMap<>();
            for (int i = 0; i < pattern.length; i++) {
                String p = pattern[i];
                if (p.startsWith("{") && p.endsWith("}")) vars.put(p.substring(1, p.length() - 1), segs[i]);
                else if (!p.equals(segs[i])) return null;
            }
            return vars;
        }
    }

    /** JSON object → map of string fields, used to read small JSON strings sent inside forms. */
    static Map<String, String> jsonFields(String json) {
        Map<String, String> m = new LinkedHashMap<>();
        if (empty(json)) return m;
        try {
            JsonElement e = JsonParser.parseString(json);
            if (e.isJsonObject()) {
                JsonObject o = e.getAsJsonObject();
                for (Map.Entry<String, JsonElement> en : o.entrySet()) {
                    JsonElement v = en.getValue();
                    m.put(en.getKey(), v.isJsonNull() ? null : v.isJsonPrimitive() ? v.getAsString() : v.toString());
                }
            }
        } catch (RuntimeException ignored) {
            // not JSON: no fields
        }
        return m;
    }
}
