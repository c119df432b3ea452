/*
 * Application class that, at process start, restores the app code and its matching login token
 * from preferences. It then either fully initializes Bugly crash reporting, Umeng analytics and
 * the ad holder, or only pre-initializes Umeng, depending on a stored privacy-agreement flag.
 * Every start opens the GreenDao database and keeps one DaoSession for getDaoSession. Static
 * fields carry global state read elsewhere: the token, the context, and ad and VIP flags with
 * boolean getters.
 */
package com.lanrilia.english_b.global;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.jaydenxiao.common.baseapp.BaseApplication;
import com.lanrilia.english_b.database.greenDao.db.DaoMaster;
import com.lanrilia.english_b.database.greenDao.db.DaoSession;
import com.lanrilia.english_b.utils.ChannelUtil;
import com.lanrilia.english_b.utils.EncryptUtils;
import com.lanrilia.english_b.utils.PreferenceUtils;
import com.tencent.bugly.crashreport.CrashReport;
import com.umeng.commonsdk.UMConfigure;

public class MyApplication extends BaseApplication {
    /**
     * Login token sent with requests; filled in onCreate and emptied by GsonResponseBodyConverter
     * when a reply carries code 205.
     */
    public static String access_token = "";
    public static boolean openAppFirst = true;
    public static String language = "0";
    public static boolean isOpenAd = false;
    public static int isVip = 0;//1是vip
    public static int openVip;
    public static Context context;

    public static String device_token = "";

    private DaoSession daoSession;

    public void onCreate() {
        super.onCreate();
        context = this;
        // The stored app code selects the token key: "english" reads "token", any other value
        // reads "token_english2".
        AppConstant.APP_CODE = PreferenceUtils.getString(this, "app_code", "english");
        if (AppConstant.APP_CODE.equals("english")) {
            access_token = PreferenceUtils.getString(this, "token", "");
        } else {
            access_token = PreferenceUtils.getString(this, "token_english2", "");
        }
        /**
         * 友盟
         */
        boolean isFristGO = PreferenceUtils.getBoolean(MyApplication.context, AppConstant.FRIST_ENTER_MAIN_PRIVATE_AGREE, false);
        // The flag defaults to false, so until it is stored as true the else branch runs and only
        // pre-initializes analytics.
        if (isFristGO) {
            CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", false);
            UMConfigure.init(this, UMConfigure.DEVICE_TYPE_PHONE,
                    "");

            UMConfigure.setLogEnabled(true);

            // Ad IDs are replaced from stored preferences only when at least one of them is empty.
            if (AppConstant.APP_AD_ID.equals("") || AppConstant.APP_AD_SPLASH_ID.equals("")) {
                AppConstant.APP_AD_ID = PreferenceUtils.getString(context, "APP_AD_ID", "");
                AppConstant.APP_AD_SPLASH_ID = PreferenceUtils.getString(context, "APP_AD_SPLASH_ID", "");
            }
            /**
             * 穿山甲
             */
            TTAdManagerHolder.init(this);
            // Cleared only after full initialization, so it stays true on runs where the agreement
            // flag is not yet set.
            openAppFirst = false;
        } else {
            // 未同意隐私协议前只做预初始化
            UMConfigure.preInit(this, AppConstant.UMENG_APPKEY_VALUE, ChannelUtil.getChannel(MyApplication.this));
        }

        /**
         * 数据库
         */
        initGreenDao();
    }

    /**
     * 获取MD5加密Token
     */
    public static String getToken(String token) {
        // The hash is computed before the empty check; an empty token returns two spaces, and any
        // other token returns its MD5 string in lowercase.
        String md5 = EncryptUtils.encryptMD5ToString(token);
        if (token.equals("")) {
            return "  ";

        } else {
            return md5.toLowerCase();

        }
    }

    /**
     * 数据库
     */
    private void initGreenDao() {
        //使用 GreenDao 数据库,创建数据库：aserbao.db"
        DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(this, "aserbao.db");
        // getWritableDatabase creates the database file on first use, and the single session below
        // is built on this connection.
        SQLiteDatabase db = helper.getWritableDatabase();
        //注意：该数据库连接属于 DaoMaster，所以多个 Session 指的是相同的数据库连接。
        DaoMaster daoMaster = new DaoMaster(db);
        daoSession = daoMaster.newSession();
    }

    public DaoSession getDaoSession() {
        return daoSession;
    }

    public static boolean getAdOpen() {
        return isOpenAd;
    }

    public static boolean getVip() {
        // Only the value 1 counts as VIP; 0 and any other number return false, and getOpenVip
        // applies the same rule to openVip.
        return isVip == 1;
    }

    public static boolean getOpenVip() {
        return openVip == 1;
    }

}
