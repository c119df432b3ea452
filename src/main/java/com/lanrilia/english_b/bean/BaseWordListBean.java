package com.lanrilia.english_b.bean;

import java.util.List;

/**
 * Server answer whose data is a list; paged lists come in rows instead.
 */
public class BaseWordListBean {
    private String code;
    private String msg;
    /**
     * Gson leaves whichever of data and rows the answer lacks as null.
     */
    private List<OfficeDataBean> data;
    private List<OfficeDataBean> rows;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<OfficeDataBean> getData() {
        return data;
    }

    public List<OfficeDataBean> getRows() {
        return rows;
    }
}
