package com.lanrilia.english_b.bean;

/**
 * Server answer whose data is one string.
 */
public class BaseDataStringBean {
    private String code;
    private String msg;
    /**
     * Stays null when the answer carries no data key.
     */
    private String data;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getData() {
        return data;
    }
}
