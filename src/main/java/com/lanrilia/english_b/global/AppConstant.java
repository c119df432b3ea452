/*
 * Static app-wide settings read across the app: app codes sent with requests, ad unit identifiers,
 * analytics and sharing keys, and a preference key. Fields without final can be reassigned, and
 * MyApplication.onCreate does so for APP_CODE and, when either is empty, APP_AD_ID and
 * APP_AD_SPLASH_ID.
 */
package com.lanrilia.english_b.global;

public class AppConstant {
    public static String APP_AD_ID = "YOUR_AD_APP_ID";
    public static String APP_CODE_TWO = "english2";

    /**
     * Reassigned at startup from the "app_code" preference; code compares it to "english" to pick
     * which stored token key to read or clear.
     */
    public static String APP_CODE = "english";

    public static String login_code_app = "english";

    public static String APP_CODE_VIP = "english";

    public static String APP_AD_SPLASH_ID = "YOUR_SPLASH_AD_ID";

    public final static String APP_AD_OPEN_VIDEO_ID  = "-";

    public static final String OPEN_TOUTIAO_AD_BANNER_ID_DIALOG = "-";
    public static final String OPEN_TOUTIAO_AD_BANNER_ID_DIALOG_GAME = "-";
    public static final String OPEN_TOUTIAO_AD_BANNER_ID_DIALOG_VIDEO= "-";
    public static final String OPEN_TOUTIAO_AD_BANNER_ID_DIALOG_HOME = "YOUR_BANNER_AD_ID";

    public static final String DEVER_NAME = "Paper";

    public static final String FRIST_ENTER_MAIN_PRIVATE_AGREE = "frist_enter_main_private_agree";

    public static final String UMENG_APPKEY_VALUE = "YOUR_UMENG_APPKEY";

    public static final String APP_WX_ID = "YOUR_WX_APP_ID";
}
