/*
 * Stand-in for the servers the app calls (app API, theme server, AI face server, OSS, ad config),
 * which can't be had here: one small HTTP server on loopback, at the address of the app's
 * R.string.server_host setting. Each area registers a Handler for its paths; a handler computes
 * its answer from the request and the data files under stubs/data.
 */
package standin;

import android.content.Context;
import android.net.Uri;

import com.calvevan.major.R;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

public final class StandInServer {

    /** Answers the requests under one path prefix. */
    public interface Handler {
        Response handle(Request request) throws IOException;
    }

    /** What a client sent. */
    public static final class Request {
        public final String method;
        public final Uri uri;
        public final Map<String, String> headers;
        public final byte[] body;

        Request(String method, Uri uri, Map<String, String> headers, byte[] body) {
            this.method = method;
            this.uri = uri;
            this.headers = headers;
            this.body = body;
        }

        public String path() {
            return uri.getPath();
        }

        public String query(String name) {
            return uri.getQueryParameter(name);
        }

        public String bodyText() {
            return new String(body, StandardCharsets.UTF_8);
        }
    }

    /** What the server answers. */
    public static final class Response {
        public final int status;
        public final String contentType;
        public final byte[] body;

        public Response(int status, String contentType, byte[] body) {
            this.status = status;
            this.contentType = contentType;
            this.body = body;
        }

        public static Response json(String json) {
            return new Response(200, "application/json; charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
        }

        public static Response notFound() {
            return new Response(404, "text/plain", new byte[0]);
        }
    }

    private static final File DATA = new File("stubs/data");

    private final HttpServer server;
    private final Map<String, Handler> handlers = new LinkedHashMap<>();

    private StandInServer(HttpServer server) {
        this.server = server;
        server.createContext("/", this::serve);
        server.start();
    }

    /** Starts the server at the address that the app's setting names. */
    public static StandInServer start(Context context) throws IOException {
        Uri host = Uri.parse(context.getString(R.string.server_host));
        HttpServer server = HttpServer.create(new InetSocketAddress(host.getHost(), host.getPort()), 0);
        return new StandInServer(server);
    }

    /** Sends the requests whose path starts with the prefix to the handler. */
    public StandInServer route(String pathPrefix, Handler handler) {
        handlers.put(pathPrefix, handler);
        return this;
    }

    public void stop() {
        server.stop(0);
    }

    /** A data file of the stand-in, as text. */
    public static String data(String name) throws IOException {
        return new String(Files.readAllBytes(new File(DATA, name).toPath()), StandardCharsets.UTF_8);
    }

    /**
     * What a GET of the address's path gets, answered here in process (the server answers one
     * request at a time, so a handler reads what another area keeps this way).
     */
    public Response get(String address) throws IOException {
        return answer(new Request("GET", Uri.parse(address), new LinkedHashMap<>(), new byte[0]));
    }

    private Response answer(Request request) throws IOException {
        String best = null;
        for (String prefix : handlers.keySet()) {
            if (request.path().startsWith(prefix) && (best == null || prefix.length() > best.length())) {
                best = prefix;
            }
        }
        return best == null ? Response.notFound() : handlers.get(best).handle(request);
    }

    private void serve(HttpExchange exchange) throws IOException {
        Response response;
        try {
            response = answer(read(exchange));
        } catch (RuntimeException | IOException e) {
            response = new Response(500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
        exchange.getResponseHeaders().set("Content-Type", response.contentType);
        exchange.sendResponseHeaders(response.status, response.body.length == 0 ? -1 : response.body.length);
        if (response.body.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(response.body);
            }
        }
        exchange.close();
    }

    private static Request read(HttpExchange exchange) throws IOException {
        Map<String, String> headers = new LinkedHashMap<>();
        exchange.getRequestHeaders().forEach((name, values) -> headers.put(name.toLowerCase(), values.get(0)));
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        try (InputStream in = exchange.getRequestBody()) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                body.write(buffer, 0, n);
            }
        }
        Uri uri = Uri.parse(exchange.getRequestURI().toString());
        return new Request(exchange.getRequestMethod(), uri, headers, body.toByteArray());
    }
}
