// Stand-in for the app's update server: an HTTP server on 127.0.0.1 that serves a release
// description built from the APK files in a folder (version from the file name, size and
// SHA-256 computed) at /releases/latest.json, and the files themselves under /files/. The asset
// URLs in the description start with publicBase, the address the files are published under.
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class UpdateServer implements AutoCloseable {
    private static final Pattern APK = Pattern.compile("zt3-wheelie-v(\\d+\\.\\d+\\.\\d+)\\.apk");

    private final HttpServer http;
    private final File folder;
    /** Where the description says the files are; by default this server's /files/. */
    public String publicBase;
    /** How many times the description was fetched. */
    public final AtomicInteger descriptionRequests = new AtomicInteger();

    public UpdateServer(File folder) throws IOException {
        this.folder = folder;
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        http.createContext("/releases/latest.json", this::description);
        http.createContext("/files/", this::file);
        http.start();
        publicBase = address() + "files/";
    }

    public String address() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public String descriptionUrl() {
        return address() + "releases/latest.json";
    }

    private void description(HttpExchange exchange) throws IOException {
        descriptionRequests.incrementAndGet();
        StringBuilder assets = new StringBuilder();
        String version = "0.0.0";
        File[] files = folder.listFiles();
        for (File apk : files == null ? new File[0] : files) {
            Matcher name = APK.matcher(apk.getName());
            if (!name.matches()) {
                continue;
            }
            version = name.group(1);
            assets.append(assets.length() == 0 ? "" : ",").append(String.format(
                    "{\"target\":\"android\",\"name\":\"%s\",\"size\":%d,\"sha256\":\"%s\",\"url\":\"%s%s\"}",
                    apk.getName(), apk.length(), sha256(apk), publicBase, apk.getName()));
        }
        respond(exchange, 200, ("{\"version\":\"" + version + "\",\"assets\":[" + assets + "]}").getBytes(StandardCharsets.UTF_8));
    }

    private void file(HttpExchange exchange) throws IOException {
        File file = new File(folder, exchange.getRequestURI().getPath().substring("/files/".length()));
        if (file.isFile()) {
            respond(exchange, 200, Files.readAllBytes(file.toPath()));
        } else {
            respond(exchange, 404, new byte[0]);
        }
    }

    private static void respond(HttpExchange exchange, int status, byte[] body) throws IOException {
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static String sha256(File file) throws IOException {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(Files.readAllBytes(file.toPath()))) {
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IOException(e);
        }
    }

    @Override
    public void close() {
        http.stop(0);
    }
}
