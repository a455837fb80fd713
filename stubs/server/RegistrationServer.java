/*
 * Stand-in for the app's registration server, which can't be had here. It takes the form
 * SaveDataToServer posts to /register, appends each body as one line to a file, and answers
 * 200 that it took it. Start it with: java stubs/server/RegistrationServer.java [port] [file]
 */
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

public class RegistrationServer implements HttpHandler {

    private final File registrations;

    private RegistrationServer(File registrations) {
        this.registrations = registrations;
    }

    /** Starts the server on localhost:port, keeping the registrations it receives in the file. */
    public static HttpServer start(int port, File registrations) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/register", new RegistrationServer(registrations));
        server.start();
        return server;
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        int status = 405;
        if ("POST".equals(exchange.getRequestMethod())) {
            InputStream in = exchange.getRequestBody();
            byte[] body = in.readAllBytes();
            synchronized (this) {
                try (FileOutputStream out = new FileOutputStream(registrations, true)) {
                    out.write(body);
                    out.write('\n');
                }
            }
            status = 200;
        }
        byte[] answer = (status == 200 ? "registered" : "POST a registration").getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(status, answer.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(answer);
        }
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8765;
        File file = new File(args.length > 1 ? args[1] : "registrations.txt");
        start(port, file);
        System.out.println("Registration server on http://localhost:" + port + "/register, keeping " + file.getAbsolutePath());
    }
}
