// Stand-in for the Alipay mRPC client type (com.alipay.android.phone.mrpc.core.w), which is not served; only the members this app calls.
package com.alipay.android.phone.mrpc.core;

public interface w {
    /** Returns a proxy that calls the given RPC service interface. */
    <T> T a(Class<T> service, aa option);
}
