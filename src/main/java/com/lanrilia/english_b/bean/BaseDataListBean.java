/*
 * Holds a reply whose payload is one JSON object: a status code, a message and a DataBean. Gson
 * fills only the fields present in that reply and leaves the rest null or 0.
 */
package com.lanrilia.english_b.bean;

/**
 * Server answer whose data is one object: switches, ad ids, the user's state, update, config,
 * payment and question-bank counts, each filled by the request that carries it.
 */
public class BaseDataListBean {
    /**
     * The status is kept as text, so callers compare it as a string. A numeric JSON code is still
     * accepted, because Gson turns numbers into strings for String fields.
     */
    private String code;
    private String msg;
    /**
     * Null when the reply has no data. A data value that is not an object, such as a string, makes
     * Gson fail the whole parse.
     */
    private DataBean data;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * Field names must match the JSON keys exactly, because Gson maps keys to fields by name here.
     */
    public static class DataBean {
        private String appAdvertisingId;
        private String appAdvertisingOpeningScreenId;
        private String paySwitch;
        private String advertisingSwitch;
        /**
         * int fields such as memberFlag accept JSON numbers or numeric strings; a non-numeric
         * string fails the parse. A missing key leaves 0, which cannot be told apart from a 0 the
         * server sent.
         */
        private int memberFlag;
        private String memberType;
        private String phonenumber;
        private String userName;
        private String token;
        /**
         * vipExpirationTime stays the server's text and is not parsed into a date.
         */
        private String vipExpirationTime;
        private int appVersionCode;
        private String appVersionName;
        private String appDescription;
        private String appDownloadUrl;
        private String updateSwitch;
        private String configValue;
        private String wxQr;
        /**
         * Every payment value is a String, timestamp included, so it passes through as the exact
         * text received and is not reformatted as a number.
         */
        private String payBody;
        private String appid;
        private String partnerid;
        private String prepayid;
        private String noncestr;
        private String timestamp;
        private String sign;
        private int favoriteCount;
        private int wrongCount;
        private int examCount;
        private int examRank;

        public String getAppAdvertisingId() {
            return appAdvertisingId;
        }

        public String getAppAdvertisingOpeningScreenId() {
            return appAdvertisingOpeningScreenId;
        }

        public String getPaySwitch() {
            return paySwitch;
        }

        public String getAdvertisingSwitch() {
            return advertisingSwitch;
        }

        public int getMemberFlag() {
            return memberFlag;
        }

        public String getMemberType() {
            return memberType;
        }

        public String getPhonenumber() {
            return phonenumber;
        }

        public String getUserName() {
            return userName;
        }

        public String getToken() {
            return token;
        }

        public String getVipExpirationTime() {
            return vipExpirationTime;
        }

        public int getAppVersionCode() {
            return appVersionCode;
        }

        public String getAppVersionName() {
            return appVersionName;
        }

        public String getAppDescription() {
            return appDescription;
        }

        public String getAppDownloadUrl() {
            return appDownloadUrl;
        }

        public String getUpdateSwitch() {
            return updateSwitch;
        }

        public String getConfigValue() {
            return configValue;
        }

        public String getWxQr() {
            return wxQr;
        }

        public String getPayBody() {
            return payBody;
        }

        public String getAppid() {
            return appid;
        }

        public String getPartnerid() {
            return partnerid;
        }

        public String getPrepayid() {
            return prepayid;
        }

        public String getNoncestr() {
            return noncestr;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public String getSign() {
            return sign;
        }

        public int getFavoriteCount() {
            return favoriteCount;
        }

        public int getWrongCount() {
            return wrongCount;
        }

        public int getExamCount() {
            return examCount;
        }

        public int getExamRank() {
            return examRank;
        }
    }
}
