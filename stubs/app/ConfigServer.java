// Stands in for the add-on's config server: answers POST /config with the Base64 of the UTF-8 of
// the JSON file it was given, on 127.0.0.1 at a port chosen at start, and records what it got.
package app;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class ConfigServer {
    /** The form fields of each POST /config, in order. */
    public final List<Map<String, String>> forms = new CopyOnWriteArrayList<>();
    /** The query of each POST /config, in order. */
    public final List<String> queries = new CopyOnWriteArrayList<>();
    /** How many replies were sent in full. */
    public volatile int replies;
    private final HttpServer server;
    private final Path file;

    /** Starts serving the file. */
    public ConfigServer(Path file) throws IOException {
        this.file = file;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/config", this::handle);
        server.start();
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        if (!exchange.getRequestMethod().equals("POST")) {
            exchange.sendResponseHeaders(405, -1);
            exchange.close();
            return;
        }
        Map<String, String> form = new HashMap<>();
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        for (String pair : body.split("&")) {
            String[] kv = pair.split("=", 2);
            if (!kv[0].isEmpty()) {
                form.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8),
                        kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
            }
        }
        queries.add(String.valueOf(exchange.getRequestURI().getRawQuery()));
        forms.add(form);
        byte[] reply = Base64.getEncoder().encode(Files.readAllBytes(file));
        exchange.getResponseHeaders().set("Content-Type", "text/plain; charset=utf-8");
        exchange.sendResponseHeaders(200, reply.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(reply);
        }
        replies++;
    }
}
