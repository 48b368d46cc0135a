/*
 * Turns each photo function into an HTTP call to the image-processing server. The public methods
 * only choose the function name and any extra form fields; post reads the file, builds a
 * URL-encoded form body, posts it to the base URL from resources plus the function name, and
 * parses a 200 reply through GsonUtils. Every failure, from a missing file to a bad status or
 * unparsable JSON, reaches the caller as null.
 */
package com.obnotor.photorepair;

import android.util.Base64;

import com.google.gson.Gson;
import com.xmb.mta.util.ResultBean;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;

/**
 * Client of the image-processing server (base URL: string resource api_base_url). Each call posts
 * the photo file, Base64, as a form field "image" plus its parameters to base URL + function name,
 * and returns the parsed reply, or null when the file, the connection or the reply fails.
 */
public class ApiService {
    private static ApiService instance;

    /**
     * Synchronized on the class, so concurrent first calls still share one instance.
     */
    public static synchronized ApiService getInstance() {
        if (instance == null) instance = new ApiService();
        return instance;
    }

    public ResultBean enhanceSharpness(String path) { return post("enhanceSharpness", path); }

    public ResultBean enlarge(String path) { return post("enlarge", path); }

    public ResultBean enhanceContrast(String path) { return post("enhanceContrast", path); }

    public ResultBean enhanceColor(String path) { return post("enhanceColor", path); }

    public ResultBean dehaze(String path) { return post("dehaze", path); }

    public ResultBean restoreStretch(String path) { return post("restoreStretch", path); }

    public ResultBean colorize(String path) { return post("colorize", path); }

    /** regions: {left, top, right, bottom} in the photo's pixels, sent as JSON [[l,t,r,b],...]. */
    public ResultBean repairPhoto(String path, ArrayList<int[]> regions) {
        // For example, one region {10, 20, 110, 220} is sent as regions=[[10,20,110,220]],
        // URL-encoded.
        return post("repairPhoto", path, "regions", new Gson().toJson(regions));
    }

    public ResultBean transferStyle(String path, String style) {
        return post("transferStyle", path, "style", style);
    }

    public ResultBean toAnime(String path, boolean enabled, int value) {
        // Sends, for example, enabled=true&value=2 after the image field.
        return post("toAnime", path, "enabled", String.valueOf(enabled), "value", String.valueOf(value));
    }

    /** params: name, value, name, value ... */
    private ResultBean post(String function, String path, String... params) {
        // Declared outside the try so the finally block can disconnect it on every path, returns
        // included.
        HttpURLConnection conn = null;
        try {
            StringBuilder body = new StringBuilder("image=");
            try (InputStream in = new FileInputStream(path)) {
                // Base64 text can hold '+', '/' and '=', which have meaning in a form body, so it
                // is URL-encoded as well; NO_WRAP keeps line breaks out.
                body.append(URLEncoder.encode(Base64.encodeToString(read(in), Base64.NO_WRAP), "UTF-8"));
            }
            // Steps through the pairs two at a time; names are appended as given, and only values
            // are encoded. An odd count makes params[i + 1] throw, and the catch turns that into
            // null.
            for (int i = 0; i < params.length; i += 2) {
                body.append('&').append(params[i]).append('=').append(URLEncoder.encode(params[i + 1], "UTF-8"));
            }
            String base = AppContextHolder.getContext().getString(R.string.api_base_url);
            conn = (HttpURLConnection) new URL(base + function).openConnection();
            conn.setRequestMethod("POST");
            conn.setDoOutput(true);
            conn.setConnectTimeout(15000);
            conn.setReadTimeout(60000);
            conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = conn.getOutputStream()) {
                out.write(body.toString().getBytes("UTF-8"));
            }
            // A non-200 status gives null without reading the body.
            if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) return null;
            try (InputStream in = conn.getInputStream()) {
                // GsonUtils gives null for text that does not parse, so the caller sees the same
                // null as for a network failure.
                return GsonUtils.fromJson(new String(read(in), "UTF-8"), ResultBean.class);
            }
        } catch (Exception e) {
            // The call blocks on the network; on Android's main thread it throws, and that also
            // ends here as null.
            e.printStackTrace();
            return null;
        } finally {
            if (conn != null) conn.disconnect();
        }
    }

    private static byte[] read(InputStream in) throws java.io.IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        // Reads 8192-byte chunks until read reports the end with -1.
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }
}
