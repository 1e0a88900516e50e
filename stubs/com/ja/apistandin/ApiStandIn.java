/*
 * Stand-in for the app's own HTTP API server (the address ApiUtils.URL points at). It answers
 * GET /api/getList with {"code":0,"data":<settings>}, where <settings> is the JSON object of its
 * settings file (register_need_phone_code, register_need_inviter), read again on every request.
 * The file is the system property openchat.api.settings, by default api-settings.json beside this
 * class. It listens on the loopback interface only.
 */
package com.ja.apistandin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

public final class ApiStandIn {
    public static final String URL_PROPERTY = "openchat.api.url";
    public static final String SETTINGS_PROPERTY = "openchat.api.settings";
    public static final String DEFAULT_SETTINGS = "stubs/com/ja/apistandin/api-settings.json";

    private ApiStandIn() {
    }

    /**
     * Starts the server once per JVM on a free port and sets openchat.api.url to it (through the
     * host chat.example, which the hosts setting maps to the loopback address). Returns that URL.
     */
    public static synchronized String start() throws IOException {
        String url = System.getProperty(URL_PROPERTY);
        if (url == null) {
            url = "http://chat.example:" + serve(0);
            System.setProperty(URL_PROPERTY, url);
        }
        return url;
    }

    private static int serve(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/api/getList", ApiStandIn::getList);
        server.start();
        return server.getAddress().getPort();
    }

    private static void getList(HttpExchange exchange) throws IOException {
        int status = 200;
        String body;
        try {
            String settings = new String(Files.readAllBytes(Paths.get(
                    System.getProperty(SETTINGS_PROPERTY, DEFAULT_SETTINGS))), StandardCharsets.UTF_8);
            body = "{\"code\":0,\"data\":" + settings.trim() + "}";
        } catch (IOException e) {
            status = 500;
            body = "{\"code\":500,\"msg\":\"settings unreadable\"}";
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Runs the stand-in on its own: java ... com.ja.apistandin.ApiStandIn [port] (default 8080). */
    public static void main(String[] args) throws IOException {
        int port = serve(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("API stand-in on http://chat.example:" + port);
    }
}
