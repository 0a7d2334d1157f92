// Stand-in for the app's remote server (a local replacement, not the real service). It answers on
// 127.0.0.1 from data.json beside this file: the remote config, the install counter and, through
// FootballRoutes, the football data.
package localserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;

public class LocalServer {
    /** Path of the remote config under base(); requests.StringRequest fetches it. */
    public static final String CONFIG_PATH = "config.php";
    public static final String COUNTER_PATH = "turning_app_count_point.php";
    static final String DATA_FILE = "stubs/localserver/data.json";

    private final HttpServer http;
    private final Map<String, Integer> counts = new HashMap<>();
    private JsonObject data;
    private String configText;
    private boolean down;

    private LocalServer(HttpServer http) throws IOException {
        this.http = http;
        reset();
        http.createContext("/turningpoint/", this::handle);
        http.start();
    }

    /** Starts on 127.0.0.1 at port (0 = a free port). */
    public static LocalServer start(int port) throws IOException {
        return new LocalServer(HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0));
    }

    public String base() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/turningpoint/";
    }

    public void stop() {
        http.stop(0);
    }

    /** Reloads data.json, drops a replaced config and comes back up; the counts stay. */
    public synchronized void reset() throws IOException {
        data = JsonParser.parseString(new String(Files.readAllBytes(Paths.get(DATA_FILE)), StandardCharsets.UTF_8)).getAsJsonObject();
        configText = null;
        down = false;
    }

    /** The first config object, to change keys in place. */
    public synchronized JsonObject config() {
        return data.getAsJsonArray("config").get(0).getAsJsonObject();
    }

    /** Serves text as the config reply instead of the data (null: the data again). */
    public synchronized void setConfigText(String text) {
        configText = text;
    }

    /** While down, every path answers 503. */
    public synchronized void setDown(boolean down) {
        this.down = down;
    }

    public synchronized int count(String packageName) {
        return counts.getOrDefault(packageName, 0);
    }

    public synchronized void resetCounts() {
        counts.clear();
    }

    private synchronized void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().substring("/turningpoint/".length());
        Map<String, String> params = new HashMap<>();
        parse(ex.getRequestURI().getRawQuery(), params);
        if ("POST".equals(ex.getRequestMethod())) {
            parse(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), params);
        }
        String answer = down ? null : route(path, params);
        byte[] body = (answer != null ? answer : "").getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(down ? 503 : answer == null ? 404 : 200, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    private String route(String path, Map<String, String> params) {
        if (path.equals(CONFIG_PATH)) {
            return configText != null ? configText : data.getAsJsonArray("config").toString();
        } else if (path.equals(COUNTER_PATH)) {
            return counter(params.get("packagename"));
        } else if (path.startsWith("football/")) {
            return FootballRoutes.answer(data.getAsJsonObject("football"), path.substring("football/".length()), params);
        }
        return null;
    }

    /** Counts one start of packageName and answers its total; a request without one gets success 0. */
    private String counter(String packageName) {
        JsonObject reply = new JsonObject();
        JsonArray items = new JsonArray();
        if (packageName == null || packageName.isEmpty()) {
            reply.addProperty("success", 0);
        } else {
            counts.merge(packageName, 1, Integer::sum);
            JsonObject item = new JsonObject();
            item.addProperty("packagename", packageName);
            item.addProperty("count", counts.get(packageName));
            items.add(item);
            reply.addProperty("success", 1);
        }
        reply.add("data", items);
        return reply.toString();
    }

    private static void parse(String form, Map<String, String> into) {
        if (form == null || form.isEmpty()) return;
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }

    /** Runs the server until the process is stopped: args[0] = port (default 0, a free one). */
    public static void main(String[] args) throws IOException {
        LocalServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("Local server at " + server.base());
    }
}
