// Stand-in for the Alipay RPC model com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest, which is not served; the app only passes it on.
package com.alipay.tscenter.biz.rpc.report.general.model;

public class DataReportRequest {
}
