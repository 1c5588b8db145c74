// Stand-in for the school's admin server (base path /admin-run/api/) and the Aliyun OSS storage it hands files to:
// an in-memory store behind the JDK's HttpServer, seeded from stubs/seed/admin/*.json (tables) and stubs/seed/oss/
// (stored files). Runs and tests reach it through the JVM's HTTP proxy setting, so every plain-http host the app
// names lands here.
package com.nortaro.host.admin;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class AdminServer {

    public interface Handler {
        Object handle(Request request) throws Exception;
    }

    private static final class Route {
        final String method;
        final Pattern pattern;
        final List<String> names = new ArrayList<>();
        final Handler handler;

        Route(String method, String template, Handler handler) {
            this.method = method;
            this.handler = handler;
            Matcher m = Pattern.compile("\\{(\\w+)}").matcher(template);
            StringBuilder regex = new StringBuilder();
            int last = 0;
            while (m.find()) {
                regex.append(Pattern.quote(template.substring(last, m.start()))).append("([^/]*)");
                names.add(m.group(1));
                last = m.end();
            }
            regex.append(Pattern.quote(template.substring(last)));
            this.pattern = Pattern.compile(regex.toString());
        }
    }

    public static final String API = "/admin-run/api/";
    public final Gson gson = new Gson();
    /** Tables: name -> rows (each row a JSON object with a numeric "id"). */
    public final Map<String, List<JsonObject>> tables = new LinkedHashMap<>();
    /** OSS objects by key (bucket/object). */
    public final Map<String, byte[]> objects = new LinkedHashMap<>();
    private final List<Route> routes = new CopyOnWriteArrayList<>();
    private final List<Runnable> seeded = new CopyOnWriteArrayList<>();
    private final AtomicLong ids = new AtomicLong(1000);
    private HttpServer server;
    private final java.util.concurrent.atomic.AtomicInteger serving = new java.util.concurrent.atomic.AtomicInteger();
    private volatile long answered;

    public AdminServer() {
        // Every class of this package named *Api is a group of endpoints: register(AdminServer) adds its routes.
        for (String name : listResources("com/nortaro/host/admin", ".class")) {
            if (!name.endsWith("Api.class")) continue;
            String module = "com.nortaro.host.admin." + name.substring(0, name.length() - ".class".length());
            try {
                Object api = Class.forName(module).getConstructor().newInstance();
                api.getClass().getMethod("register", AdminServer.class).invoke(api, this);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("endpoint group " + module, e);
            }
        }
        reset();
    }

    /** Names of the files in a class path folder (directories and jars) with the given ending. */
    static List<String> listResources(String folder, String ending) {
        java.util.Set<String> names = new java.util.TreeSet<>();
        try {
            java.util.Enumeration<java.net.URL> urls = AdminServer.class.getClassLoader().getResources(folder);
            while (urls.hasMoreElements()) {
                java.net.URL url = urls.nextElement();
                if ("file".equals(url.getProtocol())) {
                    java.io.File[] files = new java.io.File(URLDecoder.decode(url.getPath(), "UTF-8")).listFiles();
                    if (files != null) for (java.io.File f : files) if (f.getName().endsWith(ending)) names.add(f.getName());
                } else if ("jar".equals(url.getProtocol())) {
                    java.util.jar.JarFile jar = ((java.net.JarURLConnection) url.openConnection()).getJarFile();
                    for (java.util.Enumeration<java.util.jar.JarEntry> e = jar.entries(); e.hasMoreElements(); ) {
                        String n = e.nextElement().getName();
                        if (n.startsWith(folder + "/") && n.endsWith(ending) && n.indexOf('/', folder.length() + 1) < 0) {
                            names.add(n.substring(folder.length() + 1));
                        }
                    }
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return new ArrayList<>(names);
    }

    /** Paths (below the folder) of every file in a class path folder and its subfolders. */
    static List<String> listTree(String folder) {
        java.util.Set<String> names = new java.util.TreeSet<>();
        try {
            java.util.Enumeration<java.net.URL> urls = AdminServer.class.getClassLoader().getResources(folder);
            while (urls.hasMoreElements()) {
                java.net.URL url = urls.nextElement();
                if ("file".equals(url.getProtocol())) {
                    java.nio.file.Path root = java.nio.file.Paths.get(URLDecoder.decode(url.getPath(), "UTF-8"));
                    try (java.util.stream.Stream<java.nio.file.Path> files = java.nio.file.Files.walk(root)) {
                        files.filter(java.nio.file.Files::isRegularFile)
                                .forEach(f -> names.add(root.relativize(f).toString().replace('\\', '/')));
                    }
                } else if ("jar".equals(url.getProtocol())) {
                    java.util.jar.JarFile jar = ((java.net.JarURLConnection) url.openConnection()).getJarFile();
                    for (java.util.Enumeration<java.util.jar.JarEntry> e = jar.entries(); e.hasMoreElements(); ) {
                        String n = e.nextElement().getName();
                        if (n.startsWith(folder + "/") && !n.endsWith("/")) names.add(n.substring(folder.length() + 1));
                    }
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return new ArrayList<>(names);
    }

    /** Starts on a free loopback port and returns it. */
    public int start() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::serve);
        server.start();
        return server.getAddress().getPort();
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        if (server != null) server.stop(0);
    }

    /** Points the JVM's HTTP proxy (honoured by OkHttp and HttpURLConnection) at this server. */
    public void useAsProxy(int port) {
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(port));
        System.setProperty("http.nonProxyHosts", "");
    }

    // ---- routes ----

    public void get(String path, Handler h) { add(new Route("GET", path, h), path); }
    public void post(String path, Handler h) { add(new Route("POST", path, h), path); }
    public void put(String path, Handler h) { add(new Route("PUT", path, h), path); }
    public void delete(String path, Handler h) { add(new Route("DELETE", path, h), path); }

    /** One endpoint has one owner: a second registration of the same method and path is a mistake. */
    private void add(Route route, String path) {
        for (Route r : routes) {
            if (r.method.equals(route.method) && r.pattern.pattern().equals(route.pattern.pattern())) {
                throw new IllegalStateException("endpoint registered twice: " + route.method + " " + path);
            }
        }
        routes.add(route);
    }

    // ---- store ----

    public List<JsonObject> table(String name) {
        return tables.computeIfAbsent(name, k -> new CopyOnWriteArrayList<>());
    }

    public long nextId() {
        return ids.incrementAndGet();
    }

    /** Adds a row, giving it a new id unless it has one. */
    public JsonObject insert(String table, JsonObject row) {
        if (!row.has("id")) row.addProperty("id", nextId());
        table(table).add(row);
        return row;
    }

    public JsonObject find(String table, Object id) {
        for (JsonObject row : table(table)) {
            if (row.has("id") && row.get("id").getAsString().equals(String.valueOf(id))) return row;
        }
        return null;
    }

    public List<JsonObject> where(String table, Predicate<JsonObject> filter) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject row : table(table)) if (filter.test(row)) out.add(row);
        return out;
    }

    /** Removes the rows whose ids are listed (comma separated); returns how many went. */
    public int remove(String table, String ids) {
        int n = 0;
        for (String id : ids.split(",")) {
            JsonObject row = find(table, id.trim());
            if (row != null && table(table).remove(row)) n++;
        }
        return n;
    }

    // ---- answers (the shapes the app's beans read) ----

    public JsonObject ok(Object data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", 200);
        o.addProperty("msg", "操作成功");
        if (data != null) o.add("data", gson.toJsonTree(data));
        return o;
    }

    public JsonObject ok() {
        return ok(null);
    }

    public JsonObject fail(int code, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        return o;
    }

    /** A page of rows: rows + total, from pageNum/pageSize (1-based) when the request has them. */
    public JsonObject page(Request request, List<JsonObject> rows) {
        int total = rows.size();
        List<JsonObject> slice = rows;
        String num = request.param("pageNum"), size = request.param("pageSize");
        if (num != null && size != null && !num.isEmpty() && !size.isEmpty()) {
            int n = Integer.parseInt(num), s = Integer.parseInt(size);
            int from = Math.min(Math.max(0, (n - 1) * s), total);
            slice = rows.subList(from, Math.min(total, from + s));
        }
        JsonObject o = ok();
        JsonArray array = new JsonArray();
        slice.forEach(array::add);
        o.add("rows", array);
        o.addProperty("total", total);
        return o;
    }

    // ---- HTTP ----

    /** Empties the store and loads the seed again, then lets each group finish its seed rows (seeded). */
    public void reset() {
        tables.clear();
        objects.clear();
        loadSeed();
        loadObjects();
        for (Runnable r : seeded) r.run();
    }

    /** Work to do on the seed each time it is loaded (e.g. days given relative to today). */
    public void seeded(Runnable r) {
        seeded.add(r);
    }

    /** Each file under stubs/seed/oss/ is an object of the bucket, under its path there. */
    private void loadObjects() {
        for (String path : listTree("oss")) {
            try (InputStream in = AdminServer.class.getResourceAsStream("/oss/" + path)) {
                objects.put(CommonApi.OSS_HOST + "/" + path, readAll(in));
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** Each stubs/seed/admin/*.json is an object of tables: {"table": [rows...]}. */
    private void loadSeed() {
        for (String file : listResources("admin", ".json")) {
            InputStream in = AdminServer.class.getResourceAsStream("/admin/" + file);
            JsonObject seed = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
            for (Map.Entry<String, JsonElement> e : seed.entrySet()) {
                for (JsonElement row : e.getValue().getAsJsonArray()) table(e.getKey()).add(row.getAsJsonObject());
            }
        }
    }

    private void serve(HttpExchange exchange) throws IOException {
        serving.incrementAndGet();
        try {
            Request request = new Request(exchange, readAll(exchange.getRequestBody()));
            byte[] body;
            String type = "application/json;charset=UTF-8";
            int status = 200;
            String path = request.path;
            int api = path.indexOf(API);
            if (api >= 0) {
                Object answer = dispatch(request, path.substring(api + API.length()));
                if (answer == null) {
                    status = 404;
                    body = gson.toJson(fail(404, "no such endpoint: " + request.method + " " + path)).getBytes(StandardCharsets.UTF_8);
                } else if (answer instanceof byte[]) {
                    body = (byte[]) answer;
                    type = "application/octet-stream";
                } else {
                    body = (answer instanceof String ? (String) answer : gson.toJson(answer)).getBytes(StandardCharsets.UTF_8);
                }
            } else {
                // Anything else is object storage (OSS) or a static file: PUT stores, GET returns, DELETE removes.
                String key = request.host + URI.create(path).getPath();
                // PUT and POST both store the raw request body under the host plus the path, with
                // no signature check and no ETag in the answer. OSS stores a PUT body the same
                // way, but it rejects a badly signed request and returns an ETag. A POST to OSS is
                // a form upload whose object key and file come from multipart fields, so a POST
                // here stores the whole multipart text under the posted path instead.
                if ("PUT".equals(request.method) || "POST".equals(request.method)) {
                    objects.put(key, request.body);
                    body = new byte[0];
                } else if ("DELETE".equals(request.method)) {
                    objects.remove(key);
                    status = 204;
                    body = new byte[0];
                } else if (objects.containsKey(key)) {
                    body = objects.get(key);
                    // Only a key ending in .svg gets its own content type here; every other object
                    // is served as octet-stream. OSS answers a GET with the Content-Type saved
                    // when the object was uploaded.
                    type = path.endsWith(".svg") ? "image/svg+xml" : "application/octet-stream";
                } else {
                    // A missing object gets an empty 404 body here, while OSS sends an XML error
                    // document with the code NoSuchKey along with its 404.
                    status = 404;
                    body = new byte[0];
                }
            }
            exchange.getResponseHeaders().set("Content-Type", type);
            send(exchange, status, body);
        } catch (Exception e) {
            e.printStackTrace();
            send(exchange, 500, gson.toJson(fail(500, String.valueOf(e.getMessage()))).getBytes(StandardCharsets.UTF_8));
        } finally {
            exchange.close();
            answered = System.nanoTime();
            serving.decrementAndGet();
        }
    }

    /** Whether a request is being answered or was answered in the last given milliseconds (the app still reads it). */
    public boolean busy(long millis) {
        return serving.get() > 0 || System.nanoTime() - answered < millis * 1_000_000L;
    }

    /** The status and body; a HEAD request gets the status and headers alone. */
    private static void send(HttpExchange exchange, int status, byte[] body) throws IOException {
        if ("HEAD".equals(exchange.getRequestMethod())) {
            exchange.sendResponseHeaders(status, -1);
            return;
        }
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) try (OutputStream out = exchange.getResponseBody()) { out.write(body); }
    }

    private Object dispatch(Request request, String path) throws Exception {
        for (Route route : routes) {
            if (!route.method.equals(request.method)) continue;
            Matcher m = route.pattern.matcher(path);
            if (!m.matches()) continue;
            for (int i = 0; i < route.names.size(); i++) {
                request.pathParams.put(route.names.get(i), URLDecoder.decode(m.group(i + 1), "UTF-8"));
            }
            return route.handler.handle(request);
        }
        return null;
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) != -1) out.write(buffer, 0, n);
        return out.toByteArray();
    }

    /** One uploaded file of a multipart request. */
    public static final class Part {
        public final String name;
        public final String filename;
        public final byte[] bytes;

        Part(String name, String filename, byte[] bytes) {
            this.name = name;
            this.filename = filename;
            this.bytes = bytes;
        }
    }

    /** One request: method, path, path/query/form/multipart parameters, JSON body, uploaded files. */
    public static final class Request {
        public final String method;
        public final String host;
        public final String path;
        public final byte[] body;
        public final String token;
        public final Map<String, String> pathParams = new LinkedHashMap<>();
        public final Map<String, String> params = new LinkedHashMap<>();
        public final Map<String, byte[]> files = new LinkedHashMap<>();
        /** Every uploaded file in order (several may share one part name). */
        public final List<Part> parts = new ArrayList<>();

        Request(HttpExchange exchange, byte[] body) {
            this.method = exchange.getRequestMethod();
            URI uri = exchange.getRequestURI();
            String h = exchange.getRequestHeaders().getFirst("Host");
            this.host = uri.getHost() != null ? uri.getHost() : (h == null ? "" : h.replaceAll(":\\d+$", ""));
            this.path = uri.getRawPath();
            this.body = body;
            this.token = exchange.getRequestHeaders().getFirst("Authorization");
            parseForm(uri.getRawQuery());
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
                parseForm(new String(body, StandardCharsets.UTF_8));
            } else if (type != null && type.startsWith("multipart/")) {
                parseMultipart(type.substring(type.indexOf("boundary=") + 9));
            }
        }

        /** Path, query, form or multipart text parameter. */
        public String param(String name) {
            if (pathParams.containsKey(name)) return pathParams.get(name);
            return params.get(name);
        }

        public String param(String name, String fallback) {
            String v = param(name);
            return v == null ? fallback : v;
        }

        /** The JSON body (an empty object when there is none). */
        public JsonObject json() {
            String s = new String(body, StandardCharsets.UTF_8).trim();
            if (!s.startsWith("{")) return new JsonObject();
            return JsonParser.parseString(s).getAsJsonObject();
        }

        /** The JSON body merged with the text parameters: what the app sent, whichever way it sent it. */
        public JsonObject fields() {
            JsonObject o = json();
            for (Map.Entry<String, String> e : params.entrySet()) {
                if (!o.has(e.getKey())) o.addProperty(e.getKey(), e.getValue());
            }
            return o;
        }

        private void parseForm(String raw) {
            if (raw == null || raw.isEmpty()) return;
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                String k = eq < 0 ? pair : pair.substring(0, eq);
                String v = eq < 0 ? "" : pair.substring(eq + 1);
                try {
                    params.put(URLDecoder.decode(k, "UTF-8"), URLDecoder.decode(v, "UTF-8"));
                } catch (java.io.UnsupportedEncodingException ignored) {
                }
            }
        }

        private void parseMultipart(String boundary) {
            String text = new String(body, StandardCharsets.ISO_8859_1);
            for (String part : text.split("--" + Pattern.quote(boundary))) {
                int split = part.indexOf("\r\n\r\n");
                if (split < 0) continue;
                String head = new String(part.substring(0, split).getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
                String value = part.substring(split + 4);
                if (value.endsWith("\r\n")) value = value.substring(0, value.length() - 2);
                Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(head);
                if (!name.find()) continue;
                byte[] bytes = value.getBytes(StandardCharsets.ISO_8859_1);
                Matcher filename = Pattern.compile("filename=\"([^\"]*)\"").matcher(head);
                if (filename.find()) {
                    files.put(name.group(1), bytes);
                    parts.add(new Part(name.group(1), filename.group(1), bytes));
                } else {
                    params.put(name.group(1), new String(bytes, StandardCharsets.UTF_8));
                }
            }
        }
    }
}
