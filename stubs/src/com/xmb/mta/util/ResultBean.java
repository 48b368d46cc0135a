// Stand-in for com.xmb.mta.util.ResultBean, which is not served; only the members this app calls.
package com.xmb.mta.util;

/** The processing server's reply: result_code -1 means failure with the message in result_data. */
public class ResultBean {
    private int result_code;
    private String result_data;

    public int getResult_code() {
        return result_code;
    }

    public String getResult_data() {
        return result_data;
    }
}
