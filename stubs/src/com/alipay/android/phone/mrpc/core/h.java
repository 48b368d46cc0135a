// Stand-in for the Alipay mRPC client (com.alipay.android.phone.mrpc.core.h), which is not served; only the members this app calls.
package com.alipay.android.phone.mrpc.core;

import android.content.Context;

import java.lang.reflect.Proxy;

/** There is no RPC server here: every call on a service proxy fails. */
public class h implements w {
    public h(Context context) {
    }

    @Override
    public <T> T a(Class<T> service, aa option) {
        return service.cast(Proxy.newProxyInstance(service.getClassLoader(), new Class<?>[]{service}, (p, m, args) -> {
            throw new UnsupportedOperationException("no RPC server for " + service.getSimpleName() + "." + m.getName());
        }));
    }
}
