// Stand-in for the Alipay RPC service com.alipay.tscenter.biz.rpc.deviceFp.BugTrackMessageService, which is not served; only the members this app calls.
package com.alipay.tscenter.biz.rpc.deviceFp;

public interface BugTrackMessageService {
    /** Sends encoded log text; the reply is JSON with a Boolean "success". */
    String logCollect(String log);
}
