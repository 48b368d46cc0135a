/*
 * Sends log text and data reports through two RPC service proxies that the constructor builds from
 * one client key. logCollect calls its service on the caller's thread and reads a JSON "success"
 * flag from the reply. sendReport starts a ReportTask thread, then polls the static lastResult
 * field, which setLastResult writes, for about 300 seconds. getInstance hands out one shared
 * instance.
 */
package com.obnotor.photorepair;

import android.content.Context;

import com.alipay.android.phone.mrpc.core.aa;
import com.alipay.android.phone.mrpc.core.h;
import com.alipay.android.phone.mrpc.core.w;
import com.alipay.tscenter.biz.rpc.deviceFp.BugTrackMessageService;
import com.alipay.tscenter.biz.rpc.report.general.DataReportService;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult;

import org.json.JSONException;
import org.json.JSONObject;

public class DataReporter implements LogCollector {
    public w rpcClient = null;

    public DataReporter(Context context, String clientKey) {
        final aa rpcRequestOption = new aa();
        rpcRequestOption.a(clientKey);
        rpcClient = new h(context);
        // Both proxies come from the same option object that was given clientKey, so they share
        // that setting.
        bugTrackService = rpcClient.a(BugTrackMessageService.class, rpcRequestOption);
        dataReportService = rpcClient.a(DataReportService.class, rpcRequestOption);
    }

    /**
     * Java runs field initializers before the constructor body, whatever their place in the file,
     * so these null defaults do not erase what the constructor assigns.
     */
    public BugTrackMessageService bugTrackService = null;
    public DataReportService dataReportService = null;
    /**
     * Static, so one slot is shared by every instance and thread; each sendReport call clears it
     * and then waits for it to be filled.
     */
    public static DataReportResult lastResult = null;

    public static DataReportResult setLastResult(DataReportResult responseResult) {
        lastResult = responseResult;
        return responseResult;
    }

    public static DataReportResult getLastResult() {
        return lastResult;
    }

    public static DataReportService getDataReportService(DataReporter reporter) {
        return reporter.dataReportService;
    }

    @Override
    public boolean logCollect(String log) throws JSONException {
        // Null or empty input returns false without calling the service.
        if (StringUtils.isEmpty(log)) return false;
        boolean isSuccess = false;
        if (bugTrackService != null) {
            String result = null;
            try {
                // Any Throwable from the call is swallowed and leaves result null, so a failed
                // call ends up as false.
                result = bugTrackService.logCollect(StringUtils.encode(log));
            } catch (Throwable ignored) {
            }
            if (!StringUtils.isEmpty(result)) {
                // A reply that is not JSON, lacks "success" or holds a non-Boolean there throws
                // instead of returning false.
                isSuccess = (Boolean) new JSONObject(result).get("success");
            }
        }
        return isSuccess;
    }

    @Override
    public DataReportResult sendReport(DataReportRequest request) throws InterruptedException {
        if (request == null) return null;
        if (dataReportService != null) {
            // Cleared first so a result left by an earlier call is not returned at once.
            lastResult = null;
            new Thread(new ReportTask(DataReporter.this, request)).start();
            // 轮询等待结果，最多约300秒
            int totalTime = 300000;
            // The budget drops 50 ms per sleep and the loop stops only below zero, so a silent
            // task costs up to 6001 sleeps, about 300 s, and the method returns null.
            while (lastResult == null && totalTime >= 0) {
                Thread.sleep(50L);
                totalTime -= 50;
            }
        }
        // When dataReportService is null the field is not cleared, so whatever result was stored
        // earlier comes back.
        return lastResult;
    }

    public static DataReporter instance;

    /**
     * 获得一个实例
     *
     * @param context    app context
     * @param clientKey  RPC参数
     * @return 类实例
     */
    public static synchronized DataReporter getInstance(Context context, String clientKey) {
        // Only the first call's context and clientKey are used; later arguments are ignored.
        if (instance == null) {
            instance = new DataReporter(context, clientKey);
        }
        return instance;
    }
}
