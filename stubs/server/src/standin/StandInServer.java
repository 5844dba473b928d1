package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsExchange;
import com.sun.net.httpserver.HttpsServer;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.TimeZone;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

/**
 * STAND-IN for the outside web services the launcher calls, which can't be reached here: the online
 * wallpaper image API (topic photo pages, random photo, image files, download links), the weather,
 * air-quality and reverse-geocoding API, the six news RSS feeds, the web-search suggestions and the
 * search-log server. One small server (the JDK's com.sun.net.httpserver) on 127.0.0.1; the app reaches
 * it through com.telrotec.launcher.utils.outsideServiceUrl (system property launcher.services.url), which
 * keeps the original host as the first path segment. Every answer is computed from the data files under
 * stubs/server/data: photo metadata and PNG files, weather and air readings per place (nearest place to
 * the asked coordinates), RSS items per feed, suggestion words (filtered by prefix); search-log posts are
 * recorded and readable through {@link #searchLog()}.
 *
 * It speaks HTTPS (the wallpaper code casts its connections to HttpsURLConnection) with the self-signed
 * certificate of data/standin.p12 (127.0.0.1, password "standin"), and plain HTTP on a second port.
 *
 * Run: java stubs/server/src/standin/StandInServer.java [https-port [data-dir]]
 */
public final class StandInServer {

    private static final String PASSWORD = "standin";
    private static StandInServer running;

    private final HttpsServer https;
    private final HttpServer http;
    private final Path data;
    private final List<Map<String, Object>> searchLog = new CopyOnWriteArrayList<>();
    private final Random random = new Random();

    private StandInServer(int port, Path data) throws Exception {
        this.data = data;
        https = HttpsServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        https.setHttpsConfigurator(new HttpsConfigurator(sslContext(data, true)));
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        for (HttpServer s : new HttpServer[] {https, http}) {
            s.createContext("/", this::handle);
            s.setExecutor(Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "stand-in");
                t.setDaemon(true);
                return t;
            }));
            s.start();
        }
    }

    /**
     * Starts the server once per class loader (free port, default data folder) and makes this JVM's
     * HttpsURLConnection trust its certificate; later calls return the running one.
     */
    public static synchronized StandInServer start() {
        if (running == null) {
            try {
                running = new StandInServer(0, defaultData());
                HttpsURLConnection.setDefaultSSLSocketFactory(sslContext(running.data, false).getSocketFactory());
            } catch (Exception e) {
                throw new IllegalStateException("stand-in server did not start", e);
            }
        }
        return running;
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        Path data = args.length > 1 ? Paths.get(args[1]) : defaultData();
        StandInServer server = new StandInServer(port, data);
        System.out.println(server.baseUrl());
        System.out.println("(plain HTTP: " + server.httpBaseUrl() + ", certificate: " + data.resolve("standin.p12") + ")");
        Thread.currentThread().join();
    }

    /** The base URL for the setting launcher.services.url. */
    public String baseUrl() {
        return "https://127.0.0.1:" + https.getAddress().getPort();
    }

    public String httpBaseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    /** The search-log posts received so far (method, path, headers, body, time), oldest first. */
    public List<Map<String, Object>> searchLog() {
        return new ArrayList<>(searchLog);
    }

    public void stop() {
        https.stop(0);
        http.stop(0);
    }

    private static Path defaultData() {
        String given = System.getProperty("launcher.stubs.data");
        if (given != null) return Paths.get(given);
        for (Path dir = Paths.get("").toAbsolutePath(); dir != null; dir = dir.getParent()) {
            Path candidate = dir.resolve("stubs/server/data");
            if (Files.isDirectory(candidate)) return candidate;
        }
        throw new IllegalStateException("stubs/server/data not found; set -Dlauncher.stubs.data");
    }

    /**
     * Server side (key) or client side (trust) TLS context of the shipped certificate, from the JVM's first
     * TLS provider (under Robolectric that is Conscrypt, which the JDK's own TLS classes do not work beside).
     */
    private static SSLContext sslContext(Path data, boolean server) throws Exception {
        KeyStore store = KeyStore.getInstance("PKCS12");
        try (InputStream in = Files.newInputStream(data.resolve("standin.p12"))) {
            store.load(in, PASSWORD.toCharArray());
        }
        SSLContext context = SSLContext.getInstance("TLS");
        if (server) {
            KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            keys.init(store, PASSWORD.toCharArray());
            context.init(keys.getKeyManagers(), null, null);
        } else {
            TrustManagerFactory trust = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            trust.init(store);
            context.init(null, trust.getTrustManagers(), null);
        }
        return context;
    }

    // ------------------------------------------------------------------------------------------
    // Routing: /<original host>/<original path>?<query>

    private void handle(HttpExchange ex) throws IOException {
        try {
            String raw = ex.getRequestURI().getRawPath();
            String[] parts = raw.substring(1).split("/", 2);
            String host = parts[0];
            String path = parts.length > 1 ? "/" + parts[1] : "/";
            Map<String, String> q = query(ex.getRequestURI().getRawQuery());
            String base = (ex instanceof HttpsExchange ? "https://" : "http://") + ex.getRequestHeaders().getFirst("Host");
            switch (host) {
                case "unsplash.com": unsplash(ex, path, q, base); break;
                case "images.unsplash.com": image(ex, path); break;
                case "api.openweathermap.org": weather(ex, path, q); break;
                case "search.example": suggestions(ex, q); break;
                case "staging.logger.example": searchLogPost(ex, path); break;
                default: feed(ex, raw, base);
            }
        } catch (RuntimeException e) {
            send(ex, 500, "application/json", json(Map.of("message", String.valueOf(e))));
        } finally {
            ex.close();
        }
    }

    // ---- wallpaper image API

    private void unsplash(HttpExchange ex, String path, Map<String, String> q, String base) throws IOException {
        Map<String, Object> meta = readJson("unsplash/photos.json");
        List<Object> photos = list(meta.get("photos"));
        String[] seg = path.substring(1).split("/");
        if (path.startsWith("/napi/topics/") && seg.length == 4 && seg[3].equals("photos")) {
            Object total = map(meta.get("topics")).get(seg[2]);
            if (total == null) {
                send(ex, 404, "application/json", json(Map.of("errors", List.of("Couldn't find Topic"))));
                return;
            }
            int page = Math.max(1, intParam(q, "page", 1));
            int perPage = Math.min(30, Math.max(1, intParam(q, "per_page", 10)));
            List<Object> out = new ArrayList<>();
            for (int i = (page - 1) * perPage; i < Math.min(((Number) total).intValue(), page * perPage); i++) {
                out.add(photo(base, map(photos.get(i % photos.size())), i / photos.size() + 1));
            }
            ex.getResponseHeaders().add("X-Total", String.valueOf(total));
            ex.getResponseHeaders().add("X-Per-Page", String.valueOf(perPage));
            send(ex, 200, "application/json", json(out));
        } else if (path.equals("/napi/photos/random")) {
            int count = intParam(q, "count", 0);
            List<Object> out = new ArrayList<>();
            for (int i = 0; i < Math.max(1, count); i++) {
                out.add(photo(base, map(photos.get(random.nextInt(photos.size()))), 1 + random.nextInt(10)));
            }
            send(ex, 200, "application/json", json(count > 0 ? out : out.get(0)));
        } else if (seg.length == 3 && seg[0].equals("photos") && seg[2].equals("download")) {
            Map<String, Object> p = photoById(photos, seg[1]);
            if (p == null) {
                send(ex, 404, "application/json", json(Map.of("errors", List.of("Couldn't find Photo"))));
                return;
            }
            ex.getResponseHeaders().add("Location", base + "/images.unsplash.com/" + p.get("file"));
            send(ex, 302, "text/plain", "");
        } else {
            send(ex, 404, "application/json", json(Map.of("errors", List.of("Not found"))));
        }
    }

    private static Map<String, Object> photo(String base, Map<String, Object> p, int round) {
        String id = p.get("id") + "-" + round;
        String file = base + "/images.unsplash.com/" + p.get("file");
        Map<String, Object> urls = new LinkedHashMap<>();
        urls.put("raw", file);
        urls.put("full", file + "?q=85");
        urls.put("regular", file + "?w=1080");
        urls.put("small", file + "?w=400");
        urls.put("thumb", file + "?w=200");
        Map<String, Object> links = new LinkedHashMap<>();
        links.put("self", base + "/unsplash.com/napi/photos/" + id);
        links.put("html", base + "/unsplash.com/photos/" + id);
        links.put("download", base + "/unsplash.com/photos/" + id + "/download");
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("id", id);
        out.put("width", p.get("width"));
        out.put("height", p.get("height"));
        out.put("color", p.get("color"));
        out.put("alt_description", p.get("alt"));
        out.put("urls", urls);
        out.put("links", links);
        return out;
    }

    private static Map<String, Object> photoById(List<Object> photos, String id) {
        String baseId = id.contains("-") ? id.substring(0, id.lastIndexOf('-')) : id;
        for (Object o : photos) {
            if (map(o).get("id").equals(baseId)) return map(o);
        }
        return null;
    }

    private void image(HttpExchange ex, String path) throws IOException {
        Path file = data.resolve("unsplash").resolve(path.substring(1)).normalize();
        if (!file.startsWith(data.resolve("unsplash")) || !path.endsWith(".png") || !Files.isRegularFile(file)) {
            send(ex, 404, "text/plain", "not found");
            return;
        }
        byte[] bytes = Files.readAllBytes(file);
        ex.getResponseHeaders().add("Content-Type", "image/png");
        ex.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    // ---- weather, air quality, reverse geocoding

    private void weather(HttpExchange ex, String path, Map<String, String> q) throws IOException {
        double lat, lon;
        try {
            lat = Double.parseDouble(q.get("lat"));
            lon = Double.parseDouble(q.get("lon"));
        } catch (RuntimeException e) {
            send(ex, 400, "application/json", json(Map.of("cod", "400", "message", "wrong latitude or longitude")));
            return;
        }
        List<Object> places = new ArrayList<>(list(readJsonValue("weather/places.json")));
        places.sort(Comparator.comparingDouble(p -> distance(lat, lon, map(p))));
        Map<String, Object> p = map(places.get(0));
        long now = System.currentTimeMillis() / 1000;
        Map<String, Object> out = new LinkedHashMap<>();
        switch (path) {
            case "/data/2.5/weather": {
                out.put("coord", Map.of("lat", lat, "lon", lon));
                out.put("weather", List.of(p.get("weather")));
                out.put("main", Map.of("temp", p.get("temp"), "temp_min", p.get("temp_min"), "temp_max", p.get("temp_max")));
                out.put("dt", now);
                out.put("name", p.get("name"));
                out.put("cod", 200);
                break;
            }
            case "/data/2.5/air_pollution": {
                out.put("coord", Map.of("lat", lat, "lon", lon));
                out.put("list", List.of(Map.of("main", Map.of("aqi", p.get("aqi")), "components", p.get("components"), "dt", now)));
                break;
            }
            case "/data/3.0/onecall":
            case "/data/2.5/onecall": {
                String exclude = q.getOrDefault("exclude", "");
                out.put("lat", lat);
                out.put("lon", lon);
                out.put("timezone", "UTC");
                if (!exclude.contains("current")) {
                    out.put("current", Map.of("dt", now, "temp", p.get("temp"), "weather", List.of(p.get("weather"))));
                }
                if (!exclude.contains("daily")) {
                    List<Object> daily = new ArrayList<>();
                    List<Object> days = list(p.get("daily"));
                    for (int i = 0; i < days.size(); i++) {
                        List<Object> minMax = list(days.get(i));
                        daily.add(Map.of("dt", now + i * 86400L, "weather", List.of(p.get("weather")),
                                "temp", Map.of("min", minMax.get(0), "max", minMax.get(1),
                                        "day", (((Number) minMax.get(0)).doubleValue() + ((Number) minMax.get(1)).doubleValue()) / 2)));
                    }
                    out.put("daily", daily);
                }
                break;
            }
            case "/geo/1.0/reverse": {
                List<Object> found = new ArrayList<>();
                for (Object o : places.subList(0, Math.min(places.size(), Math.max(1, intParam(q, "limit", 5))))) {
                    Map<String, Object> place = map(o);
                    found.add(Map.of("name", place.get("name"), "lat", place.get("lat"), "lon", place.get("lon"),
                            "country", place.get("country")));
                }
                send(ex, 200, "application/json", json(found));
                return;
            }
            default:
                send(ex, 404, "application/json", json(Map.of("cod", "404", "message", "Internal error")));
                return;
        }
        send(ex, 200, "application/json", json(out));
    }

    private static double distance(double lat, double lon, Map<String, Object> p) {
        double la = Math.toRadians(((Number) p.get("lat")).doubleValue()), lb = Math.toRadians(lat);
        double dLon = Math.toRadians(((Number) p.get("lon")).doubleValue() - lon);
        double h = Math.pow(Math.sin((la - lb) / 2), 2) + Math.cos(la) * Math.cos(lb) * Math.pow(Math.sin(dLon / 2), 2);
        return 2 * Math.asin(Math.min(1, Math.sqrt(h)));
    }

    // ---- news feeds (RSS 2.0)

    private void feed(HttpExchange ex, String path, String base) throws IOException {
        Object feed = readJson("rss/feeds.json").get(path);
        if (feed == null) {
            send(ex, 404, "text/plain", "no such service: " + path);
            return;
        }
        Map<String, Object> f = map(feed);
        SimpleDateFormat format = "rfc822".equals(f.get("date_format"))
                ? new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ssZ", Locale.US)
                : new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n"
                + "<rss version=\"2.0\" xmlns:media=\"http://search.yahoo.com/mrss/\"><channel>\n<title>")
                .append(xmlText(f.get("title"))).append("</title>\n<link>").append(base).append(path).append("</link>\n");
        List<Object> items = list(f.get("items"));
        for (int i = 0; i < items.size(); i++) {
            Map<String, Object> item = map(items.get(i));
            long when = System.currentTimeMillis() - ((Number) item.get("minutes_ago")).longValue() * 60_000;
            String link = base + path + "/item-" + (i + 1);
            xml.append("<item><title>").append(xmlText(item.get("title"))).append("</title><link>").append(link)
                    .append("</link><guid>").append(link).append("</guid><pubDate>").append(format.format(new Date(when)))
                    .append("</pubDate><source url=\"").append(base).append(path).append("\">").append(xmlText(item.get("source")))
                    .append("</source><description>").append(xmlText(item.get("description"))).append("</description>")
                    .append("<media:content url=\"").append(base).append("/images.unsplash.com/").append(item.get("image"))
                    .append("\" width=\"130\" height=\"86\"/></item>\n");
        }
        send(ex, 200, "application/rss+xml; charset=utf-8", xml.append("</channel></rss>\n").toString());
    }

    private static String xmlText(Object s) {
        return String.valueOf(s).replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    // ---- web-search suggestions (OpenSearch suggest form: ["query", [suggestions]])

    private void suggestions(HttpExchange ex, Map<String, String> q) throws IOException {
        String query = q.containsKey("q") ? q.get("q") : q.get("query");
        if (query == null) {
            send(ex, 400, "application/json", json(Map.of("message", "missing q")));
            return;
        }
        String prefix = query.trim().toLowerCase(Locale.ROOT);
        List<Object> words = new ArrayList<>();
        for (String line : Files.readAllLines(data.resolve("search/suggestions.txt"), StandardCharsets.UTF_8)) {
            if (!prefix.isEmpty() && line.toLowerCase(Locale.ROOT).startsWith(prefix) && words.size() < intParam(q, "limit", 8)) {
                words.add(line);
            }
        }
        send(ex, 200, "application/json", json(List.of(query, words)));
    }

    // ---- search-log server

    private void searchLogPost(HttpExchange ex, String path) throws IOException {
        if (!path.equals("/device/log")) {
            send(ex, 404, "application/json", json(Map.of("message", "Not found")));
            return;
        }
        if (!ex.getRequestMethod().equals("POST")) {
            send(ex, 405, "application/json", json(Map.of("message", "Method not allowed")));
            return;
        }
        Map<String, Object> entry = new LinkedHashMap<>();
        entry.put("method", ex.getRequestMethod());
        entry.put("path", path);
        Map<String, String> headers = new LinkedHashMap<>();
        ex.getRequestHeaders().forEach((k, v) -> headers.put(k.toLowerCase(Locale.ROOT), String.join(",", v)));
        entry.put("headers", headers);
        entry.put("body", new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
        entry.put("time", System.currentTimeMillis());
        searchLog.add(Collections.unmodifiableMap(entry));
        send(ex, 200, "application/json", json(Map.of("status", "success", "count", searchLog.size())));
    }

    // ------------------------------------------------------------------------------------------
    // Small helpers: query strings, responses, JSON in and out

    private static Map<String, String> query(String raw) {
        Map<String, String> out = new LinkedHashMap<>();
        if (raw == null) return out;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq), v = eq < 0 ? "" : pair.substring(eq + 1);
            out.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return out;
    }

    private static int intParam(Map<String, String> q, String name, int fallback) {
        try {
            return q.containsKey(name) ? Integer.parseInt(q.get(name)) : fallback;
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private static void send(HttpExchange ex, int code, String type, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().add("Content-Type", type);
        ex.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(bytes);
            }
        }
    }

    private Map<String, Object> readJson(String name) throws IOException {
        return map(readJsonValue(name));
    }

    private Object readJsonValue(String name) throws IOException {
        return new Json(Files.readString(data.resolve(name), StandardCharsets.UTF_8)).value();
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> map(Object o) {
        return (Map<String, Object>) o;
    }

    @SuppressWarnings("unchecked")
    private static List<Object> list(Object o) {
        return (List<Object>) o;
    }

    static String json(Object v) {
        if (v == null) return "null";
        if (v instanceof String) {
            StringBuilder s = new StringBuilder("\"");
            for (char c : ((String) v).toCharArray()) {
                if (c == '"' || c == '\\') s.append('\\').append(c);
                else if (c < 0x20) s.append(String.format("\\u%04x", (int) c));
                else s.append(c);
            }
            return s.append('"').toString();
        }
        if (v instanceof Map) {
            StringBuilder s = new StringBuilder("{");
            for (Map.Entry<?, ?> e : ((Map<?, ?>) v).entrySet()) {
                if (s.length() > 1) s.append(',');
                s.append(json(String.valueOf(e.getKey()))).append(':').append(json(e.getValue()));
            }
            return s.append('}').toString();
        }
        if (v instanceof List) {
            StringBuilder s = new StringBuilder("[");
            for (Object o : (List<?>) v) {
                if (s.length() > 1) s.append(',');
                s.append(json(o));
            }
            return s.append(']').toString();
        }
        return String.valueOf(v);
    }

    /** Minimal JSON reader for the data files: objects, arrays, strings, numbers, booleans, null. */
    private static final class Json {
        private final String s;
        private int i;

        Json(String s) {
            this.s = s;
        }

        Object value() {
            skip();
            char c = s.charAt(i);
            if (c == '{') {
                Map<String, Object> m = new LinkedHashMap<>();
                i++;
                skip();
                if (s.charAt(i) == '}') { i++; return m; }
                do {
                    skip();
                    String k = (String) value();
                    skip();
                    i++; // ':'
                    m.put(k, value());
                    skip();
                } while (s.charAt(i++) == ',');
                return m;
            }
            if (c == '[') {
                List<Object> l = new ArrayList<>();
                i++;
                skip();
                if (s.charAt(i) == ']') { i++; return l; }
                do {
                    l.add(value());
                    skip();
                } while (s.charAt(i++) == ',');
                return l;
            }
            if (c == '"') {
                StringBuilder b = new StringBuilder();
                for (i++; s.charAt(i) != '"'; i++) {
                    char ch = s.charAt(i);
                    if (ch == '\\') {
                        ch = s.charAt(++i);
                        if (ch == 'u') { ch = (char) Integer.parseInt(s.substring(i + 1, i + 5), 16); i += 4; }
                        else if (ch == 'n') ch = '\n';
                        else if (ch == 't') ch = '\t';
                    }
                    b.append(ch);
                }
                i++;
                return b.toString();
            }
            int start = i;
            while (i < s.length() && ",}] \n\r\t".indexOf(s.charAt(i)) < 0) i++;
            String word = s.substring(start, i);
            switch (word) {
                case "true": return Boolean.TRUE;
                case "false": return Boolean.FALSE;
                case "null": return null;
                default: return word.contains(".") || word.contains("e") ? (Object) Double.parseDouble(word) : (Object) Long.parseLong(word);
            }
        }

        private void skip() {
            while (i < s.length() && Character.isWhitespace(s.charAt(i))) i++;
        }
    }
}
