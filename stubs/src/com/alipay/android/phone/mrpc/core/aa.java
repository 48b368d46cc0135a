// Stand-in for the Alipay mRPC client's request option (com.alipay.android.phone.mrpc.core.aa), which is not served; only the members this app calls.
package com.alipay.android.phone.mrpc.core;

public class aa {
    /** Takes the client key; the stand-in collector does not check one, so it is not sent. */
    public void a(String key) {
    }
}
