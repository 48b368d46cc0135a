/*
 * Contract for recording one log line and for sending a report request; implementations may throw
 * JSONException or InterruptedException.
 */
package com.obnotor.photorepair;

import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult;

import org.json.JSONException;

public interface LogCollector {
    boolean logCollect(String log) throws JSONException;

    DataReportResult sendReport(DataReportRequest request) throws InterruptedException;
}
