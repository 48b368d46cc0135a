// Stand-in for the image-processing server the app posts photos to, which is not served. For each
// function path it decodes the posted Base64 image and answers it re-encoded (PNG) in a ResultBean
// JSON whose result_data is a Base64Image JSON; an unreadable image gives result_code -1 and a message.
// It is also the stand-in collector of DataReporter's RPC calls (string resource rpc_base_url, path mrpc/):
// it keeps and prints each log that decodes to text and each report.
// Run: java stubs/server/ProcessingServer.java [port]   (default 18089, as res/values/api.xml)
package stubs.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import javax.imageio.ImageIO;

public class ProcessingServer {
    static final String[] FUNCTIONS = {"enhanceSharpness", "enlarge", "enhanceContrast", "enhanceColor", "dehaze",
            "restoreStretch", "colorize", "repairPhoto", "transferStyle", "toAnime"};
    /** Function and parameters (all but the image) of the last request. */
    public static volatile Map<String, String> last;
    /** What the RPC collector kept: each decoded log and each report, in arrival order. */
    public static final List<String> kept = new CopyOnWriteArrayList<>();

    public static HttpServer start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        for (String f : FUNCTIONS) server.createContext("/" + f, ex -> handle(f, ex));
        server.createContext("/mrpc/", ProcessingServer::collect);
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 18089;
        start(port);
        System.out.println("Processing stand-in on http://127.0.0.1:" + port + "/, RPC collector under mrpc/");
    }

    static void handle(String function, HttpExchange ex) throws IOException {
        Map<String, String> form = new LinkedHashMap<>();
        form.put("function", function);
        for (String pair : new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).split("&")) {
            int i = pair.indexOf('=');
            if (i > 0) form.put(pair.substring(0, i), URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8));
        }
        String image = form.remove("image");
        last = form;
        System.out.println(form);
        String reply;
        try {
            BufferedImage img = ImageIO.read(new ByteArrayInputStream(Base64.getMimeDecoder().decode(image == null ? "" : image)));
            if (img == null) throw new IOException("not an image");
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            ImageIO.write(img, "png", png);
            reply = reply(0, "{\"image\":\"" + Base64.getEncoder().encodeToString(png.toByteArray()) + "\"}");
        } catch (IOException | IllegalArgumentException e) {
            reply = reply(-1, "图片无法识别：" + e.getMessage());
        }
        send(ex, reply);
    }

    /** One RPC call: a log (Base64 text) succeeds when it decodes to text; a report always succeeds. */
    static void collect(HttpExchange ex) throws IOException {
        String call = ex.getRequestURI().getPath().substring("/mrpc/".length());
        String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        String reply;
        if (call.equals("BugTrackMessageService/logCollect")) {
            String log;
            try {
                log = new String(Base64.getDecoder().decode(body), StandardCharsets.UTF_8);
            } catch (IllegalArgumentException e) {
                log = "";
            }
            if (!log.isEmpty()) keep("log: " + log);
            reply = "{\"success\":" + !log.isEmpty() + "}";
        } else if (call.equals("DataReportService/reportData")) {
            keep("report: " + body);
            reply = "{\"success\":true,\"resultCode\":\"" + quote("kept report: " + body) + "\"}";
        } else {
            ex.sendResponseHeaders(404, -1);
            ex.close();
            return;
        }
        send(ex, reply);
    }

    static void keep(String item) {
        kept.add(item);
        System.out.println(item);
    }

    static void send(HttpExchange ex, String reply) throws IOException {
        byte[] bytes = reply.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(200, bytes.length);
        ex.getResponseBody().write(bytes);
        ex.close();
    }

    static String reply(int code, String data) {
        return "{\"result_code\":" + code + ",\"result_data\":\"" + quote(data) + "\"}";
    }

    static String quote(String s) {
        return s.replace("\\", "\\\\").replace("\"", "\\\"");
    }
}
