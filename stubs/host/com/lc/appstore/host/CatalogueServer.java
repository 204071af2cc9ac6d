/*
 * Stand-in for the catalogue server, which can't be had here: a small static HTTP server on
 * 127.0.0.1 that serves the files under stubs/ (App_Store/VS_Store.js, its icons and APKs),
 * byte ranges included, and remembers the paths it was asked for.
 */
package com.lc.appstore.host;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.net.InetSocketAddress;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CatalogueServer {

    /** The port that the app's base_url setting names. */
    public static final int PORT = 18765;

    private static final Pattern RANGE = Pattern.compile("bytes=(\\d+)-(\\d*)");

    private final HttpServer server;
    private final File root;
    private final List<String> requests = new CopyOnWriteArrayList<>();

    private CatalogueServer(File root) throws IOException {
        this.root = root;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", PORT), 0);
        server.createContext("/", this::serve);
        server.start();
    }

    /** Serves the folder stubs/ of the working directory. */
    public static CatalogueServer start() throws IOException {
        return new CatalogueServer(new File("stubs"));
    }

    public void stop() {
        server.stop(0);
    }

    /** How many requests asked for this path, such as /App_Store/VS_Store.js. */
    public int requestCount(String path) {
        int count = 0;
        for (String request : requests) {
            if (request.equals(path)) {
                count++;
            }
        }
        return count;
    }

    private void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        requests.add(path);
        File file = new File(root, path);
        if (path.contains("..") || !file.isFile()) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        long length = file.length();
        long start = 0;
        long end = length - 1;
        int status = 200;
        String range = exchange.getRequestHeaders().getFirst("Range");
        Matcher matcher = range == null ? null : RANGE.matcher(range);
        // Only a single bytes=first-last or bytes=first- range is honoured. A suffix range such as
        // bytes=-500, or a list of ranges, does not match the pattern, so the whole file goes out
        // with 200, which HTTP allows a server to send in place of 206.
        if (matcher != null && matcher.matches()) {
            start = Long.parseLong(matcher.group(1));
            if (!matcher.group(2).isEmpty()) {
                end = Math.min(end, Long.parseLong(matcher.group(2)));
            }
            if (start > end) {
                exchange.getResponseHeaders().set("Content-Range", "bytes */" + length);
                exchange.sendResponseHeaders(416, -1);
                exchange.close();
                return;
            }
            status = 206;
            exchange.getResponseHeaders().set("Content-Range", "bytes " + start + "-" + end + "/" + length);
        }
        exchange.getResponseHeaders().set("Accept-Ranges", "bytes");
        exchange.getResponseHeaders().set("ETag", "\"" + length + "-" + file.lastModified() + "\"");
        exchange.sendResponseHeaders(status, end - start + 1);
        try (RandomAccessFile in = new RandomAccessFile(file, "r"); OutputStream out = exchange.getResponseBody()) {
            in.seek(start);
            byte[] buffer = new byte[8192];
            long left = end - start + 1;
            while (left > 0) {
                int read = in.read(buffer, 0, (int) Math.min(buffer.length, left));
                if (read < 0) {
                    break;
                }
                out.write(buffer, 0, read);
                left -= read;
            }
        }
    }
}
