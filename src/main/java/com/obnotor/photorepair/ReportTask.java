package com.obnotor.photorepair;

import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult;

/**
 * Sends one report through the reporter's service and stores the answer with setLastResult. A
 * failed call or a null answer stores an unsuccessful result, so the waiting sendReport ends.
 */
public class ReportTask implements Runnable {
    public final DataReporter reporter;
    public final DataReportRequest request;

    public ReportTask(DataReporter reporter, DataReportRequest request) {
        this.reporter = reporter;
        this.request = request;
    }

    @Override
    public void run() {
        DataReportResult result = null;
        String error = "no result";
        try {
            result = DataReporter.getDataReportService(reporter).reportData(request);
        } catch (Throwable e) {
            error = String.valueOf(e.getMessage());
        }
        if (result == null) {
            result = new DataReportResult();
            result.success = false;
            result.resultCode = error;
        }
        DataReporter.setLastResult(result);
    }
}
