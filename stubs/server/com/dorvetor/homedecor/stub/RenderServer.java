// Stand-in for the remote render API server: tints the uploaded photo instead of an AI render.
package com.dorvetor.homedecor.stub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.awt.AlphaComposite;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import javax.imageio.ImageIO;

/**
 * Loopback HTTP server. {@code POST /api/generateimage} (multipart: image, room, style) answers
 * 200 with the encrypted JSON {@code {"error_code":0,"error_message":"","data":{"result":URL}}},
 * URL being {@code GET /result/<n>.png}. A missing part or unreadable image answers HTTP 400 with
 * the same encrypted JSON shape, a non-zero error_code and an empty result.
 * Body: Base64 of IV(16) || AES/CBC/PKCS5Padding(UTF-8 JSON), key {@link #KEY}.
 */
public final class RenderServer {
    /** AES-128 key shared with the app's DecryptionUtil (ASCII "HomeDecorGenArt!"). */
    public static final byte[] KEY = "HomeDecorGenArt!".getBytes(StandardCharsets.US_ASCII);
    public static final int ERROR_MISSING_PART = 1;
    public static final int ERROR_BAD_IMAGE = 2;
    private static final int MAX_STORED_RESULTS = 32;
    private static final Pattern RESULT_PATH = Pattern.compile("/result/(\\d+)\\.png");
    private static final SecureRandom RANDOM = new SecureRandom();

    private final HttpServer server;
    private final ExecutorService executor;
    private final AtomicInteger requestCount = new AtomicInteger();
    private final AtomicInteger nextResultId = new AtomicInteger(1);
    private final Map<Integer, byte[]> results = new LinkedHashMap<>() {
        @Override
        protected boolean removeEldestEntry(Map.Entry<Integer, byte[]> eldest) {
            return size() > MAX_STORED_RESULTS;
        }
    };
    private volatile String lastRoom;
    private volatile String lastStyle;

    /** Binds 127.0.0.1:port (0 = any free port); call {@link #start()} next. */
    public RenderServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 16);
        executor = Executors.newFixedThreadPool(2, r -> {
            Thread t = new Thread(r, "render-server");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.createContext("/api/generateimage", this::handleGenerate);
        server.createContext("/result/", this::handleResult);
    }

    public void start() {
        server.start();
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    /** {@code http://127.0.0.1:PORT/} */
    public String getBaseUrl() {
        return "http://127.0.0.1:" + getPort() + "/";
    }

    /** Number of {@code POST /api/generateimage} requests answered (errors included). */
    public int getRequestCount() {
        return requestCount.get();
    }

    public String getLastRoom() {
        return lastRoom;
    }

    public String getLastStyle() {
        return lastStyle;
    }

    private void handleGenerate(HttpExchange ex) throws IOException {
        try (ex) {
            if (!"POST".equals(ex.getRequestMethod())) {
                ex.sendResponseHeaders(405, -1);
                return;
            }
            Matcher m = Pattern.compile("boundary=(?:\"([^\"]+)\"|([^;\\s]+))")
                    .matcher(String.valueOf(ex.getRequestHeaders().getFirst("Content-Type")));
            byte[] body = ex.getRequestBody().readAllBytes();
            Map<String, byte[]> parts = m.find()
                    ? parseMultipart(body, m.group(1) != null ? m.group(1) : m.group(2))
                    : Map.of();
            requestCount.incrementAndGet();
            String room = text(parts.get("room"));
            String style = text(parts.get("style"));
            if (room != null) lastRoom = room;
            if (style != null) lastStyle = style;
            if (room == null || style == null || parts.get("image") == null) {
                String message = "Missing part: image, room and style are required";
                reply(ex, 400, json(ERROR_MISSING_PART, message, ""));
                return;
            }
            BufferedImage source = readImage(parts.get("image"));
            if (source == null) {
                reply(ex, 400, json(ERROR_BAD_IMAGE, "Unreadable image", ""));
                return;
            }
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            ImageIO.write(render(source, room, style), "png", png);
            int id = nextResultId.getAndIncrement();
            synchronized (results) {
                results.put(id, png.toByteArray());
            }
            reply(ex, 200, json(0, "", getBaseUrl() + "result/" + id + ".png"));
        }
    }

    private void handleResult(HttpExchange ex) throws IOException {
        try (ex) {
            Matcher m = RESULT_PATH.matcher(ex.getRequestURI().getPath());
            byte[] png = null;
            if (m.matches() && m.group(1).length() < 10) {
                synchronized (results) {
                    png = results.get(Integer.parseInt(m.group(1)));
                }
            }
            if (png == null || !"GET".equals(ex.getRequestMethod())) {
                ex.sendResponseHeaders(404, -1);
                return;
            }
            ex.getResponseHeaders().set("Content-Type", "image/png");
            ex.sendResponseHeaders(200, png.length);
            ex.getResponseBody().write(png);
        }
    }

    /** Splits a multipart/form-data body into name → content bytes. */
    static Map<String, byte[]> parseMultipart(byte[] body, String boundary) {
        Map<String, byte[]> parts = new HashMap<>();
        String s = new String(body, StandardCharsets.ISO_8859_1); // one char per byte
        String delimiter = "--" + boundary;
        int start = s.indexOf(delimiter);
        while (start >= 0) {
            int headersStart = start + delimiter.length();
            if (s.startsWith("--", headersStart)) break; // closing delimiter
            int headersEnd = s.indexOf("\r\n\r\n", headersStart);
            int next = s.indexOf("\r\n" + delimiter, headersStart);
            if (headersEnd < 0 || next < 0 || headersEnd > next) break;
            Matcher name = Pattern.compile("(?i)content-disposition:[^\r\n]*?\\bname=\"([^\"]*)\"")
                    .matcher(s.substring(headersStart, headersEnd));
            if (name.find()) {
                byte[] content = new byte[next - (headersEnd + 4)];
                System.arraycopy(body, headersEnd + 4, content, 0, content.length);
                parts.putIfAbsent(name.group(1), content);
            }
            start = next + 2;
        }
        return parts;
    }

    private static String text(byte[] part) {
        return part == null ? null : new String(part, StandardCharsets.UTF_8).trim();
    }

    /** Decodes JPEG/PNG bytes; null when unreadable. */
    private static BufferedImage readImage(byte[] bytes) {
        try {
            return ImageIO.read(new ByteArrayInputStream(bytes));
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }

    /** Copies the photo, tints it with a colour derived from the style and labels it. */
    static BufferedImage render(BufferedImage source, String room, String style) {
        int w = source.getWidth();
        int h = source.getHeight();
        BufferedImage out = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = out.createGraphics();
        try {
            g.drawImage(source, 0, 0, null);
            g.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER, 0.35f));
            g.setColor(Color.getHSBColor((style.hashCode() & 0xffff) / 65536f, 0.8f, 0.9f));
            g.fillRect(0, 0, w, h);
            g.setComposite(AlphaComposite.SrcOver);
            try {
                g.setFont(new Font(Font.SANS_SERIF, Font.BOLD, Math.max(10, h / 16)));
                g.setColor(Color.WHITE);
                g.drawString(room + " / " + style, Math.max(2, w / 40), h - Math.max(4, h / 20));
            } catch (RuntimeException | Error e) {
                // No usable font on this machine: the tint alone marks the result.
            }
        } finally {
            g.dispose();
        }
        return out;
    }

    static String json(int errorCode, String message, String result) {
        return "{\"error_code\":" + errorCode + ",\"error_message\":\"" + escape(message)
                + "\",\"data\":{\"result\":\"" + escape(result) + "\"}}";
    }

    private static String escape(String s) {
        StringBuilder b = new StringBuilder();
        for (char c : s.toCharArray()) {
            if (c == '"' || c == '\\') b.append('\\').append(c);
            else if (c < 0x20) b.append(String.format("\\u%04x", (int) c));
            else b.append(c);
        }
        return b.toString();
    }

    private static void reply(HttpExchange ex, int status, String json) throws IOException {
        byte[] out = encrypt(json).getBytes(StandardCharsets.US_ASCII);
        ex.getResponseHeaders().set("Content-Type", "text/plain; charset=utf-8");
        ex.sendResponseHeaders(status, out.length);
        ex.getResponseBody().write(out);
    }

    /** Base64(IV || AES/CBC/PKCS5Padding(UTF-8 plain)) with a random IV. */
    public static String encrypt(String plain) {
        try {
            byte[] iv = new byte[16];
            RANDOM.nextBytes(iv);
            Cipher c = Cipher.getInstance("AES/CBC/PKCS5Padding");
            c.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(KEY, "AES"), new IvParameterSpec(iv));
            byte[] cipherText = c.doFinal(plain.getBytes(StandardCharsets.UTF_8));
            byte[] all = new byte[16 + cipherText.length];
            System.arraycopy(iv, 0, all, 0, 16);
            System.arraycopy(cipherText, 0, all, 16, cipherText.length);
            return Base64.getEncoder().encodeToString(all);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Inverse of {@link #encrypt}, for tests reading bodies off the wire. */
    public static String decrypt(String body) throws GeneralSecurityException {
        byte[] all = Base64.getMimeDecoder().decode(body.trim());
        if (all.length < 32 || all.length % 16 != 0) throw new GeneralSecurityException("Bad body length");
        Cipher c = Cipher.getInstance("AES/CBC/PKCS5Padding");
        c.init(Cipher.DECRYPT_MODE, new SecretKeySpec(KEY, "AES"), new IvParameterSpec(all, 0, 16));
        return new String(c.doFinal(all, 16, all.length - 16), StandardCharsets.UTF_8);
    }

    /** {@code java ...RenderServer [port]}: serves until the process is stopped. */
    public static void main(String[] args) throws Exception {
        RenderServer server = new RenderServer(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        server.start();
        Runtime.getRuntime().addShutdownHook(new Thread(server::stop));
        System.out.println("RenderServer listening on " + server.getBaseUrl());
        new CountDownLatch(1).await();
    }
}
