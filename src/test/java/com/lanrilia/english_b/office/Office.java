package com.lanrilia.english_b.office;

import android.view.View;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrilia.english_b.TestBackend;
import com.lanrilia.english_b.bean.BaseDataListBean;
import com.lanrilia.english_b.global.AppConstant;
import com.lanrilia.english_b.global.MyApplication;
import com.lanrilia.english_b.ui.mine.model.UserModel;
import com.lanrilia.english_b.utils.PreferenceUtils;

import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

/** Support for the office tests: the user (logged out, logged in, VIP as the backend reports it) and list rows. */
class Office {
    private static int next = 0;

    /**
     * A fresh state: english app, VIP gate on (paySwitch not "0"), nobody logged in. FileProvider
     * keeps the storage roots of the first test in a static cache, while each test gets new
     * folders: the cache is emptied.
     */
    static void loggedOut() {
        TestBackend.start();
        try {
            Field cache = FileProvider.class.getDeclaredField("sCache");
            cache.setAccessible(true);
            ((Map<?, ?>) cache.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        AppConstant.APP_CODE = "english";
        MyApplication.openVip = 1;
        MyApplication.isVip = 0;
        MyApplication.access_token = "";
        PreferenceUtils.putString(RuntimeEnvironment.getApplication(), "token", "");
    }

    /** Registers a new user and logs in as the login screen does; returns the token. */
    static String loggedIn() {
        loggedOut();
        String phone = String.format("1390000%04d", next++);
        String token = TestBackend.start().createUser(AppConstant.APP_CODE, phone, "secret123");
        MyApplication.access_token = token;
        PreferenceUtils.putString(RuntimeEnvironment.getApplication(), "token", token);
        return token;
    }

    /** A logged-in user the backend made VIP; the app learns it from getUserInformationInfo as the splash does. */
    static String vip() {
        String token = loggedIn();
        TestBackend.start().makeVip(token);
        Map<String, Object> params = new HashMap<>();
        params.put("app_sso_token", token);
        final BaseDataListBean[] answer = new BaseDataListBean[1];
        new UserModel().getUserInformationInfo(params).subscribe(bean -> answer[0] = bean);
        TestBackend.idleUntil(() -> answer[0] != null);
        MyApplication.isVip = answer[0].getData().getMemberFlag() == 1 ? 1 : 0;
        return token;
    }

    /** The row view at position, after laying the list out on a large area. */
    static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 2000, 3000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Items in the list's adapter. */
    static int count(RecyclerView list) {
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }
}
