// Stand-in for the Alipay RPC service com.alipay.tscenter.biz.rpc.report.general.DataReportService, which is not served; only the members this app calls.
package com.alipay.tscenter.biz.rpc.report.general;

import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult;

public interface DataReportService {
    DataReportResult reportData(DataReportRequest request);
}
