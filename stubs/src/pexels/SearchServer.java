// Stand-in for the Pexels photo search API, used by the app's runs and tests.
// It serves photos listed in a TSV data file and generates their images itself
// (solid-colour PNGs), so nothing ever goes out to the real service.
package pexels;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.*;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

public class SearchServer {
    private record Photo(long id, String words, String photographer, int rgb) {}

    private static final String JSON = "application/json; charset=utf-8";
    private static final Pattern IMAGE = Pattern.compile("/images/(\\d+)/(\\w+)\\.png");
    private static final Map<String, int[]> SIZES = Map.of(
            "original", new int[] {800, 1200}, "medium", new int[] {350, 525}, "small", new int[] {130, 195});

    private final List<Photo> photos = new ArrayList<>();
    private HttpServer server;
    private int port;

    public SearchServer(Path dataFile) throws IOException {
        for (String line : Files.readAllLines(dataFile, StandardCharsets.UTF_8)) {
            if (line.isBlank() || line.startsWith("#")) {
                continue;
            }
            String[] f = line.split("\t"); // id, words, photographer, rrggbb
            photos.add(new Photo(Long.parseLong(f[0].trim()), f[1].trim().toLowerCase(Locale.ROOT),
                    f[2].trim(), Integer.parseInt(f[3].trim(), 16)));
        }
    }

    public int start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
        this.port = server.getAddress().getPort();
        return this.port;
    }

    public void stop() {
        server.stop(0);
    }

    /**
     * No Authorization header is read, so any request is answered without an API key, unlike the
     * Pexels API, which requires one.
     */
    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            Matcher m = IMAGE.matcher(path);
            // Any path that ends in /search is treated as a search, not only /v1/search as on the
            // Pexels API.
            if (path.endsWith("/search")) {
                search(ex);
            } else if (m.matches()) {
                image(ex, m.group(1), m.group(2));
            } else {
                send(ex, 404, JSON, error("not found"));
            }
        } finally {
            ex.close();
        }
    }

    private void search(HttpExchange ex) throws IOException {
        Map<String, String> params = new HashMap<>();
        String raw = ex.getRequestURI().getRawQuery();
        int perPage;
        int page;
        try {
            for (String pair : raw == null ? new String[0] : raw.split("&")) {
                String[] kv = pair.split("=", 2);
                params.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8),
                        kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
            }
            perPage = Math.max(1, Math.min(80, Integer.parseInt(params.getOrDefault("per_page", "15"))));
            page = Math.max(1, Integer.parseInt(params.getOrDefault("page", "1")));
        } catch (IllegalArgumentException e) { // also covers NumberFormatException
            send(ex, 400, JSON, error("bad query string: per_page and page must be whole numbers"));
            return;
        }
        String query = params.getOrDefault("query", "").trim().toLowerCase(Locale.ROOT);
        List<Photo> matches = new ArrayList<>();
        for (Photo p : photos) {
            List<String> words = Arrays.asList(p.words().split("\\s+"));
            if (query.isEmpty() || words.containsAll(Arrays.asList(query.split("\\s+")))) {
                matches.add(p);
            }
        }
        String host = ex.getRequestHeaders().getFirst("Host");
        String self = "http://" + (host == null || host.isBlank() ? "127.0.0.1:" + port : host);
        StringBuilder sb = new StringBuilder();
        // Only these fields are sent; the Pexels API also returns fields such as next_page and,
        // for each photo, width, height and avg_color.
        sb.append("{\"total_results\":").append(matches.size()).append(",\"page\":").append(page)
                .append(",\"per_page\":").append(perPage).append(",\"photos\":[");
        long from = (long) (page - 1) * perPage;
        for (long i = from; i < Math.min(matches.size(), from + perPage); i++) {
            Photo p = matches.get((int) i);
            // Only three of the Pexels src sizes are given, and their URLs point back at this
            // server, not at the Pexels image host.
            String images = self + "/images/" + p.id() + "/";
            sb.append(i > from ? "," : "").append("{\"id\":").append(p.id())
                    .append(",\"url\":").append(quote("https://www.pexels.com/photo/"
                            + p.words().replaceAll("\\s+", "-") + "-" + p.id() + "/"))
                    .append(",\"photographer\":").append(quote(p.photographer()))
                    .append(",\"src\":{\"original\":").append(quote(images + "original.png"))
                    .append(",\"medium\":").append(quote(images + "medium.png"))
                    .append(",\"small\":").append(quote(images + "small.png")).append("}}");
        }
        send(ex, 200, JSON, sb.append("]}").toString().getBytes(StandardCharsets.UTF_8));
    }

    private void image(HttpExchange ex, String id, String variant) throws IOException {
        int[] size = SIZES.get(variant);
        Photo photo = photos.stream().filter(p -> String.valueOf(p.id()).equals(id)).findFirst().orElse(null);
        if (size == null || photo == null) {
            send(ex, 404, JSON, error("no such image"));
        } else {
            send(ex, 200, "image/png", png(size[0], size[1], photo.rgb()));
        }
    }

    /** A width x height PNG (8-bit RGB) filled with one colour. */
    static byte[] png(int width, int height, int rgb) throws IOException {
        byte[] raw = new byte[height * (1 + 3 * width)]; // each row: filter byte 0, then RGB triples
        for (int y = 0, i = 0; y < height; y++) {
            i++;
            for (int x = 0; x < width; x++) {
                raw[i++] = (byte) (rgb >> 16);
                raw[i++] = (byte) (rgb >> 8);
                raw[i++] = (byte) rgb;
            }
        }
        Deflater deflater = new Deflater();
        deflater.setInput(raw);
        deflater.finish();
        ByteArrayOutputStream idat = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        while (!deflater.finished()) {
            idat.write(buf, 0, deflater.deflate(buf));
        }
        deflater.end();
        // IHDR: size, bit depth 8, colour type 2 (RGB), deflate, no filter, no interlace
        byte[] header = ByteBuffer.allocate(13).putInt(width).putInt(height)
                .put(new byte[] {8, 2, 0, 0, 0}).array();
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        out.write(new byte[] {(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        chunk(out, "IHDR", header);
        chunk(out, "IDAT", idat.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return bytes.toByteArray();
    }

    private static void chunk(DataOutputStream out, String type, byte[] data) throws IOException {
        byte[] name = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(name);
        crc.update(data);
        out.writeInt(data.length);
        out.write(name);
        out.write(data);
        out.writeInt((int) crc.getValue());
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length);
        ex.getResponseBody().write(body);
    }

    private static byte[] error(String message) {
        return ("{\"error\":" + quote(message) + "}").getBytes(StandardCharsets.UTF_8);
    }

    static String quote(String s) {
        StringBuilder sb = new StringBuilder("\"");
        for (char c : s.toCharArray()) {
            if (c == '"' || c == '\\') {
                sb.append('\\').append(c);
            } else {
                sb.append(c < 0x20 ? String.format("\\u%04x", (int) c) : String.valueOf(c));
            }
        }
        return sb.append('"').toString();
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        Path data = Path.of(args.length > 1 ? args[1] : "stubs/pexels/photos.tsv");
        System.out.println("http://127.0.0.1:" + new SearchServer(data).start(port) + "/v1/");
    }
}
