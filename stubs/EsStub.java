// Stand-in for Elasticsearch, documents kept in memory.
import com.sun.net.httpserver.*;
import java.io.*;
import java.net.*;
import java.util.*;

public class EsStub {
    static Map<String, String> docs = new HashMap<>();

    public static void main(String[] args) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", 9200), 0);
        server.createContext("/", EsStub::handle);
        server.start();
    }

    static void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        String[] parts = path.split("/");
        String body = "{\"_index\":\"" + parts[1] + "\",\"_id\":\"" + parts[3] + "\",";
        if (ex.getRequestMethod().equals("PUT")) {
            String old = docs.put(path, new String(ex.getRequestBody().readAllBytes(), "UTF-8"));
            // Elasticsearch increments _version on each update, but this stub always reports 1.
            body += "\"result\":\"" + (old == null ? "created" : "updated")
                    + "\",\"_version\":1,\"_shards\":{\"total\":1,\"successful\":1,\"failed\":0}}";
        } else {
            String doc = docs.get(path);
            body += doc == null ? "\"found\":false}" : "\"found\":true,\"_source\":" + doc + "}";
        }
        byte[] bytes = body.getBytes("UTF-8");
        ex.getResponseHeaders().add("X-Elastic-Product", "Elasticsearch");
        ex.getResponseHeaders().add("Content-Type", "application/json");
        // Missing documents also get status 200 here, whereas Elasticsearch answers 404.
        ex.sendResponseHeaders(200, bytes.length);
        ex.getResponseBody().write(bytes);
        ex.close();
    }
}
