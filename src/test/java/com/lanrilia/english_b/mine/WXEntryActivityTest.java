/*
 * Feeds the WeChat login callback screen a response built with the SDK's own classes, then checks
 * how the screen handles it. The helper deliver packs a SendAuth.Resp into a bundle and sends it
 * to this app's package through MMessageActV2. It then takes the intent that the send started on
 * the application and builds WXEntryActivity from it. A cancelled response is expected to finish
 * the screen with no token. An accepted code is expected to log in, store the token and empty a
 * username stored earlier.
 */
package com.lanrilia.english_b.mine;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.lanrilia.english_b.TestBackend;
import com.lanrilia.english_b.global.MyApplication;
import com.lanrilia.english_b.utils.PreferenceUtils;
import com.lanrilia.english_b.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.lanrilia.english_b.mine.MineSupport.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The WeChat login callback, started by the intent WeChat sends back (built here with the SDK's
 * own message channel): the authorization code becomes a login token stored as phone login does.
 */
@RunWith(RobolectricTestRunner.class)
public class WXEntryActivityTest {

    @Before
    public void setUp() {
        TestBackend.reset();
    }

    private static WXEntryActivity deliver(int errCode, String code) {
        Context context = MyApplication.context;
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = errCode;
        resp.code = code;
        resp.state = "wechat_sdk_demo_test";
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = context.getPackageName();
        args.bundle = bundle;
        args.content = "";
        // The test requires the SDK to report that the message was sent before it reads the
        // started intent below.
        assertTrue(MMessageActV2.send(context, args));
        // Robolectric records activities started from the application context. That intent is
        // checked and then replayed into a real build of the activity.
        Intent intent = shadowOf((Application) context).getNextStartedActivity();
        assertEquals(WXEntryActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(WXEntryActivity.class, intent).setup().get();
    }

    @Test
    public void authorizationCodeLogsInAndCancelDoesNot() {
        WXEntryActivity cancelled = deliver(BaseResp.ErrCode.ERR_USER_CANCEL, null);
        assertTrue(cancelled.isFinishing());
        assertEquals("", MyApplication.access_token);

        PreferenceUtils.putString(MyApplication.context, "username", "13800000000");
        // A fresh phone makes each authorization code unique across tests.
        WXEntryActivity activity = deliver(BaseResp.ErrCode.ERR_OK, "auth-" + TestBackend.newPhone());
        TestBackend.idleUntil(activity::isFinishing);
        String token = MyApplication.access_token;
        assertTrue(token.length() > 0);
        assertEquals(token, PreferenceUtils.getString(MyApplication.context, "token", ""));
        assertEquals("登录成功", toast());
        // The username planted before this login is expected to be emptied rather than kept.
        assertEquals("", PreferenceUtils.getString(MyApplication.context, "username", null));
        // Only the prefix is checked, because the rest of the server-side user name is not fixed
        // by this test.
        assertTrue(MineSupport.serverProfile(token).getUserName().startsWith("微信用户"));
    }
}
