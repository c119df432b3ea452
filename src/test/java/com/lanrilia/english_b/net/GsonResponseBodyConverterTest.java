/*
 * Runs the splash presenter against a local HTTP server that answers two API paths with fixed JSON
 * bodies, then checks the view's callbacks and the stored token after each answer. startServer
 * binds the server on a free loopback port and points the shared static Api.BASE_URL at it.
 * stopServer puts the old URL back, so later tests reach their usual host. The test makes
 * presenter calls one at a time, and waitFor idles the main looper until the recording view's call
 * counter reaches the expected total, so each step starts only after the previous answer has
 * arrived.
 */
package com.lanrilia.english_b.net;

import android.os.Looper;

import com.lanrilia.english_b.api.Api;
import com.lanrilia.english_b.bean.BaseDataListBean;
import com.lanrilia.english_b.global.AppConstant;
import com.lanrilia.english_b.global.MyApplication;
import com.lanrilia.english_b.ui.main.contract.SplashContract;
import com.lanrilia.english_b.ui.main.model.SplashModel;
import com.lanrilia.english_b.ui.main.presenter.SplashPresenter;
import com.lanrilia.english_b.utils.PreferenceUtils;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The converter's rules on the app's own request path (model, presenter, view): code 205 logs
 * the user out and reports the server's message, 500 only reports it.
 */
@RunWith(RobolectricTestRunner.class)
public class GsonResponseBodyConverterTest {
    /**
     * Created fresh in every startServer and stopped in stopServer.
     */
    private HttpServer server;
    /**
     * Api.BASE_URL as it was before this test; the field is static and shared with other tests, so
     * it must be restored.
     */
    private String savedBaseUrl;

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system pick a free port, read back later through getAddress; backlog 0
        // keeps the system default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // Both paths answer with HTTP 200 whatever the JSON code says, so any handling of 205 or
        // 500 has to come from reading the body.
        answer("/api/getUserInformationInfo", "{\"code\":\"205\",\"msg\":\"登录已过期\"}");
        answer("/api/getPayStatusInfo", "{\"code\":\"500\",\"msg\":\"服务器错误\"}");
        server.start();
        savedBaseUrl = Api.BASE_URL;
        // Built from the port actually bound, and ending in a slash so endpoint paths can be
        // appended under the root.
        Api.BASE_URL = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    @After
    public void stopServer() {
        // The URL is restored before the server stops, so the static is back even if stop throws.
        Api.BASE_URL = savedBaseUrl;
        // Delay 0 stops at once, without waiting for open exchanges.
        server.stop(0);
    }

    @Test
    public void code205LogsOutTheUserAndCode500OnlyReportsTheMessage() throws Exception {
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        // The token is set both in preferences and in the in-memory static, because the 205 step
        // checks that both are cleared.
        PreferenceUtils.putString(app, "token", "old-token");
        MyApplication.access_token = "old-token";
        RecordingView view = new RecordingView();
        SplashPresenter presenter = new SplashPresenter();
        // Set by hand because no activity owns this presenter.
        presenter.mContext = app;
        // Wires the view and model; the calls below need both.
        presenter.setVM(view, new SplashModel());

        presenter.getUserInformationInfo(new HashMap<String, Object>());
        // The 205 answer reaches the view as one showErrorTip call and no data callback, which is
        // why bean is still null afterwards.
        waitFor(view, 1);
        assertEquals("登录已过期", view.error);
        assertNull(view.bean);
        // The default "x" would come back for a missing key, so getting "" shows the key now holds
        // an empty string.
        assertEquals("", PreferenceUtils.getString(app, "token", "x"));
        assertEquals("", MyApplication.access_token);

        // New token, so the 500 step can show that it survives.
        PreferenceUtils.putString(app, "token", "kept-token");
        MyApplication.access_token = "kept-token";
        presenter.getPayStatusInfo(new HashMap<String, Object>());
        // Counts add up across steps, because calls is never reset: 1 after the first answer, 2
        // after this one.
        waitFor(view, 2);
        assertEquals("服务器错误", view.error);
        assertEquals("kept-token", PreferenceUtils.getString(app, "token", ""));
        assertEquals("kept-token", MyApplication.access_token);

        // Under the second app code, 205 clears that code's key too.
        PreferenceUtils.putString(app, "token_english2", "old-token");
        // APP_CODE is static; the finally below puts it back even when the wait fails.
        AppConstant.APP_CODE = "english2";
        try {
            presenter.getUserInformationInfo(new HashMap<String, Object>());
            waitFor(view, 3);
        } finally {
            AppConstant.APP_CODE = "english";
        }
        // The app-code-specific key is cleared too, while the app code was "english2".
        assertEquals("", PreferenceUtils.getString(app, "token_english2", "x"));
    }

    /**
     * Registers a handler on the given path that always answers with the given JSON.
     */
    private void answer(String path, final String json) {
        server.createContext(path, exchange -> {
            byte[] body = json.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
            // The length is declared up front, so the body goes out with a fixed length.
            exchange.sendResponseHeaders(200, body.length);
            // Closing the body stream ends the exchange.
            try (OutputStream os = exchange.getResponseBody()) {
                os.write(body);
            }
        });
    }

    /** Idles the main looper, where results arrive, until the view got its n-th callback. */
    private static void waitFor(RecordingView view, int n) throws InterruptedException {
        // Ten-second deadline for the awaited callback.
        long end = System.currentTimeMillis() + 10000;
        while (view.calls < n && System.currentTimeMillis() < end) {
            // Answers are delivered on the main looper, so its queued tasks must be run; the sleep
            // gives the network thread time between checks.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // Fails with a message once the deadline has passed without enough callbacks.
        assertTrue("no answer arrived", view.calls >= n);
    }

    /**
     * Every data callback and showErrorTip add one to calls, while the loading callbacks do not,
     * so calls equals the number of answers delivered.
     */
    private static class RecordingView implements SplashContract.View {
        int calls;
        /**
         * Message from the most recent showErrorTip.
         */
        String error;
        /**
         * Bean from the most recent data callback; stays null while only errors have arrived.
         */
        BaseDataListBean bean;

        private void record(BaseDataListBean b) {
            bean = b;
            calls++;
        }

        @Override
        public void returnSplashAdvertData(BaseDataListBean b) {
            record(b);
        }

        @Override
        public void returnCommonData(BaseDataListBean b) {
            record(b);
        }

        @Override
        public void returnPayStatusInfo(BaseDataListBean b) {
            record(b);
        }

        @Override
        public void returnUserInformationInfo(BaseDataListBean b) {
            record(b);
        }

        @Override
        public void showErrorTip(String msg) {
            error = msg;
            calls++;
        }

        @Override
        public void showLoading(String title) {
        }

        @Override
        public void stopLoading() {
        }
    }
}
