// Stand-in for the Alipay RPC model com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult, which is not served; only the members this app uses.
package com.alipay.tscenter.biz.rpc.report.general.model;

public class DataReportResult {
    public boolean success;
    public String resultCode;
}
