// Stand-in (stubs/, see README) for the app's backend, which can't be had here: a plain HTTP server on 127.0.0.1.
// GET <base>/data answers with the JSON ball list read from the file it is given (read anew on each request);
// POST <base>/submit/balllist records (and prints) each posted origin. Run alone: java BallBackendStub.java FILE [PORT].
package com.games.ball.backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class BallBackendStub implements AutoCloseable {
    public final List<String> origins = new CopyOnWriteArrayList<>();
    private final HttpServer server;

    public BallBackendStub(Path ballsFile, int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/mobile/data", exchange -> {
            if (!"GET".equals(exchange.getRequestMethod())) {
                reply(exchange, 405, "");
            } else if (Files.isReadable(ballsFile)) {
                reply(exchange, 200, Files.readString(ballsFile));
            } else {
                reply(exchange, 500, "");
            }
        });
        server.createContext("/mobile/submit/balllist", exchange -> {
            if (!"POST".equals(exchange.getRequestMethod())) {
                reply(exchange, 405, "");
                return;
            }
            String origin = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            origins.add(origin);
            System.out.println("backend stand-in: origin posted " + origin);
            reply(exchange, 200, "");
        });
        server.start();
    }

    /** The base URL to give the app (setting ball.api.url). */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/mobile/";
    }

    private static void reply(HttpExchange exchange, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    @Override
    public void close() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        BallBackendStub stub = new BallBackendStub(Paths.get(args[0]), args.length > 1 ? Integer.parseInt(args[1]) : 0);
        System.out.println("backend stand-in at " + stub.url());
    }
}
