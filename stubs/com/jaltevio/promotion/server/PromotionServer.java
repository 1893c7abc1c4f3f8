/*
 * Stand-in for the promotion server (android-app.samplestudio.example and its mainland China
 * twin), which can't be had here. It serves the app and ad lists from promotions.json beside this
 * file, in the server's envelope, and redirects each promoted link to its Play Store address.
 */
package com.jaltevio.promotion.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;

/**
 * An HTTP server on a free loopback port. POST .../applists and .../adlists answer
 * {"code":200,"data":[...]} with the "apps" or "ads" of the data file; a link given there as a
 * path ("/link/...") is answered as this server's address, and a GET of it is a 302 redirect to
 * the address that "links" names for it. Anything else is a 404.
 */
public class PromotionServer {

    /** The data file, relative to the project's root. */
    public static final String DATA_FILE = "stubs/com/jaltevio/promotion/server/promotions.json";

    private static HttpServer server;
    private static String baseUrl;
    private static JsonObject data;

    /**
     * Starts the server, if not running, with the data file read now; returns its address, e.g.
     * http://127.0.0.1:41234, under which the lists are .../v1/api/applists and .../adlists.
     */
    public static synchronized String start() throws IOException {
        if (server == null) {
            data = JsonParser.parseString(new String(Files.readAllBytes(new File(DATA_FILE).toPath()),
                    StandardCharsets.UTF_8)).getAsJsonObject();
            server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            server.createContext("/", PromotionServer::handle);
            server.start();
            baseUrl = "http://127.0.0.1:" + server.getAddress().getPort();
        }
        return baseUrl;
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    private static void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        JsonObject links = data.getAsJsonObject("links");
        if (path.endsWith("/applists") || path.endsWith("/adlists")) {
            JsonObject result = new JsonObject();
            result.addProperty("code", 200);
            result.add("data", withAbsoluteLinks(data.getAsJsonArray(path.endsWith("/applists") ? "apps" : "ads")));
            byte[] body = result.toString().getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        } else if (links.has(path)) {
            exchange.getResponseHeaders().set("Location", links.get(path).getAsString());
            exchange.sendResponseHeaders(302, -1);
        } else {
            exchange.sendResponseHeaders(404, -1);
        }
        exchange.close();
    }

    /** A copy of the entries in which every text starting with "/" is prefixed with the address. */
    private static JsonArray withAbsoluteLinks(JsonArray entries) {
        JsonArray copy = entries.deepCopy();
        for (JsonElement entry : copy) {
            for (Map.Entry<String, JsonElement> field : entry.getAsJsonObject().entrySet()) {
                JsonElement value = field.getValue();
                if (value.isJsonPrimitive() && value.getAsString().startsWith("/")) {
                    field.setValue(new JsonPrimitive(baseUrl + value.getAsString()));
                }
            }
        }
        return copy;
    }
}
