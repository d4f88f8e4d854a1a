// Stand-in for the news site of FragmentZiXun, which can't be reached from here. The app reaches it
// as its HTTP proxy (http.proxyHost=127.0.0.1, http.proxyPort=<port>): it answers the proxied
// request for http://www.rshgt.com/m/jyzx/?page=N with page N of the entries in stubs/news.txt
// ("<path> <title>" a line), 10 a page, and a page without entries past the end.
// Run from the project root: java stubs/NewsStub.java [port, 8089 by default]
package stubs;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

public class NewsStub {
    public static HttpServer start(int port) throws IOException {
        List<String> entries = Files.readAllLines(Paths.get("stubs/news.txt"), StandardCharsets.UTF_8);
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/m/jyzx/", exchange -> {
            String query = exchange.getRequestURI().getQuery();
            int page = query == null ? 1 : Integer.parseInt(query.substring(query.indexOf('=') + 1));
            StringBuilder html = new StringBuilder("<html><body><ul class=\"list\">");
            for (int i = (page - 1) * 10; i < Math.min(page * 10, entries.size()); i++) {
                String[] entry = entries.get(i).split(" ", 2);
                html.append("<li><a href=\"").append(entry[0]).append("\">").append(entry[1]).append("</a></li>");
            }
            byte[] body = html.append("</ul></body></html>").toString().getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        int port = start(args.length > 0 ? Integer.parseInt(args[0]) : 8089).getAddress().getPort();
        System.out.println("news stand-in serving on 127.0.0.1:" + port);
    }
}
