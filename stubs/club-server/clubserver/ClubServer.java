/*
 * Stand-in for the club server, which can't be had: a plain HTTP server on 127.0.0.1 for the
 * example and the tests. The action of a request picks its reply: the file <action>.json of the
 * data folder, read when the request comes, holding a whole reply {"status", "message", "data"}.
 * An action with no file gets status false with a message naming it. The member data of
 * getinfosocio goes encrypted both ways, as the app's protocol wants.
 */
package clubserver;

import clubs.zerotwo.com.miclubapp.managers.SCManager;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ClubServer {
    static final String SESSION_COOKIE = "CLUBSESSION";
    private static final Pattern PART_NAME = Pattern.compile("name=\"([^\"]*)\"");

    private final HttpServer server;
    private final Path data;
    private final ObjectMapper mapper = new ObjectMapper();
    private volatile Map<String, String> lastParams = new LinkedHashMap<>();
    private volatile Headers lastHeaders = new Headers();
    private volatile String lastDecryptedData;

    private ClubServer(Path data) throws IOException {
        this.data = data;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Starts a server that answers from the files of the folder data. */
    public static ClubServer start(Path data) throws IOException {
        return new ClubServer(data);
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/club.php";
    }

    public void stop() {
        server.stop(0);
    }

    /** The parameters of the last request, query and form alike. */
    public Map<String, String> lastParams() {
        return lastParams;
    }

    public Headers lastHeaders() {
        return lastHeaders;
    }

    /** The decrypted data of the last getinfosocio. */
    public String lastDecryptedData() {
        return lastDecryptedData;
    }

    private void handle(HttpExchange exchange) throws IOException {
        Map<String, String> params = new LinkedHashMap<>();
        parseUrlEncoded(exchange.getRequestURI().getRawQuery(), params);
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        String contentType = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
        if (contentType.startsWith("multipart/form-data")) {
            parseMultipart(body, contentType.substring(contentType.indexOf("boundary=") + 9), params);
        } else {
            parseUrlEncoded(body, params);
        }
        lastParams = params;
        lastHeaders = exchange.getRequestHeaders();
        String action = params.get("action");
        System.out.println("club server: " + exchange.getRequestMethod() + " " + params);

        String reply = reply(action, params);
        String cookie = exchange.getRequestHeaders().getFirst("Cookie");
        if (cookie == null || !cookie.contains(SESSION_COOKIE + "=")) {
            exchange.getResponseHeaders().add("Set-Cookie", SESSION_COOKIE + "=" + UUID.randomUUID() + "; Path=/");
        }
        byte[] bytes = reply.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private String reply(String action, Map<String, String> params) throws IOException {
        Path file = action == null ? null : data.resolve(action + ".json");
        if (file == null || !Files.isRegularFile(file)) {
            ObjectNode unknown = mapper.createObjectNode();
            unknown.put("status", false);
            unknown.put("message", "Unknown action: " + action);
            return mapper.writeValueAsString(unknown);
        }
        String text = Files.readString(file);
        if (!"getinfosocio".equals(action)) {
            return text;
        }
        SCManager manager = SCManager.getInstance();
        lastDecryptedData = params.get("data") == null ? null : manager.decnc(params.get("data"));
        ObjectNode reply = (ObjectNode) mapper.readTree(text);
        if (reply.hasNonNull("data")) {
            reply.put("data", manager.ednc(mapper.writeValueAsString(reply.get("data"))));
        }
        return mapper.writeValueAsString(reply);
    }

    private static void parseUrlEncoded(String text, Map<String, String> params) {
        if (text == null || text.isEmpty()) {
            return;
        }
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(URLDecoder.decode(name, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }

    private static void parseMultipart(String body, String boundary, Map<String, String> params) {
        for (String part : body.split("--" + Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            Matcher name = PART_NAME.matcher(part);
            if (split < 0 || !name.find() || name.start() > split) {
                continue;
            }
            String value = part.substring(split + 4);
            params.put(name.group(1), value.endsWith("\r\n") ? value.substring(0, value.length() - 2) : value);
        }
    }
}
