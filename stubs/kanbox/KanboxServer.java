package kanbox;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.file.Files;

/**
 * Stand-in for the Kanbox cloud server, not the real service: it answers
 * GET /thumbnail?path=P with the bytes of file P under the folder it is given, 404 when there is
 * none. Start it as: java stubs/kanbox/KanboxServer.java PORT FOLDER
 */
public class KanboxServer {
    public static HttpServer start(int port, File folder) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/thumbnail", exchange -> {
            String query = exchange.getRequestURI().getRawQuery();
            File file = null;
            if (query != null && query.startsWith("path=")) {
                file = new File(folder, URLDecoder.decode(query.substring(5), "UTF-8"));
            }
            if (file == null || !file.isFile()) {
                exchange.sendResponseHeaders(404, -1);
            } else {
                byte[] bytes = Files.readAllBytes(file.toPath());
                exchange.sendResponseHeaders(200, bytes.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(bytes);
                }
            }
            exchange.close();
        });
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        HttpServer server = start(Integer.parseInt(args[0]), new File(args[1]));
        System.out.println("Kanbox stand-in on http://localhost:" + server.getAddress().getPort());
    }
}
