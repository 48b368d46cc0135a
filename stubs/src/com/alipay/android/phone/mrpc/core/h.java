// Stand-in for the Alipay mRPC client (com.alipay.android.phone.mrpc.core.h), which is not served; only the members this app calls.
package com.alipay.android.phone.mrpc.core;

import android.content.Context;

import com.google.gson.Gson;

import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Proxy;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Posts each service call to the stand-in collector (stubs/server/ProcessingServer.java) at the string
 * resource rpc_base_url, as {base}{service}/{method}: a String argument as it is, others as JSON. A String
 * reply is returned as it is, others are read from JSON. With no collector the call throws.
 */
public class h implements w {
    private final String base;

    public h(Context context) {
        base = context.getString(context.getResources().getIdentifier("rpc_base_url", "string", context.getPackageName()));
    }

    @Override
    public <T> T a(Class<T> service, aa option) {
        return service.cast(Proxy.newProxyInstance(service.getClassLoader(), new Class<?>[]{service}, (p, m, args) -> {
            String call = service.getSimpleName() + "/" + m.getName();
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(base + call).openConnection();
                connection.setDoOutput(true);
                Object arg = args[0];
                try (OutputStream out = connection.getOutputStream()) {
                    out.write((arg instanceof String ? (String) arg : new Gson().toJson(arg)).getBytes(StandardCharsets.UTF_8));
                }
                if (connection.getResponseCode() != 200) throw new IllegalStateException("HTTP " + connection.getResponseCode());
                String body;
                try (InputStream in = connection.getInputStream()) {
                    body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
                }
                return m.getReturnType() == String.class ? body : new Gson().fromJson(body, m.getReturnType());
            } catch (Exception e) {
                throw new IllegalStateException("RPC call " + call + " failed: " + e.getMessage(), e);
            }
        }));
    }
}
