package backend;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Part of the backend replacement (see BackendServer): its state and the answer to each call. */
class Store {
    Store(Seed seed) {
    }

    void setBaseUrl(String baseUrl) {
    }

    static JsonObject fail(String code, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        return o;
    }

    synchronized JsonObject handle(String method, Map<String, String> params) {
        return fail("404", "未知请求：" + method);
    }

    synchronized String createUser(String appCode, String phone, String password) {
        return "";
    }

    synchronized void makeVip(String token) {
    }

    synchronized void setAppVersion(int versionCode, String versionName, String updateSwitch) {
    }

    synchronized void setPaySwitch(String paySwitch) {
    }

    synchronized void setAdvertisingSwitch(String advertisingSwitch) {
    }

    synchronized List<String> feedback() {
        return new ArrayList<>();
    }

    synchronized List<String> installs() {
        return new ArrayList<>();
    }

    synchronized int errorCount(String token) {
        return 0;
    }

    synchronized int favoriteCount(String token) {
        return 0;
    }

    synchronized List<Integer> examScores(String token) {
        return new ArrayList<>();
    }

    synchronized int historyCount(String token) {
        return 0;
    }

    synchronized int orderCount(String token) {
        return 0;
    }
}
