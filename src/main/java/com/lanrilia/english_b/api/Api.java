/*
 * Builds and caches Retrofit clients for the app's form-posted JSON requests, and declares every
 * endpoint they can call. getDefault(hostType) makes one client per host type and base address.
 * Each client has its own OkHttp client with a 10 s connect and 20 s read timeout, the package's
 * Gson converter and the RxJava call adapter, so every ApiService method returns a cold
 * Observable. Every endpoint is a form-urlencoded POST that takes a Cache-Control header and a map
 * of form fields. Its reply is parsed into one of three response beans, chosen by the method's
 * declared return type.
 */
package com.lanrilia.english_b.api;

import com.lanrilia.english_b.bean.BaseDataListBean;
import com.lanrilia.english_b.bean.BaseDataStringBean;
import com.lanrilia.english_b.bean.BaseWordListBean;
import com.lanrilia.english_b.net.GsonConverterFactory;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;
import rx.Observable;

/**
 * The app's server calls. Host 1 serves accounts and content, host 3 the question bank and the
 * app switches; both base addresses come from the one setting {@link #BASE_URL}, which points
 * at this machine.
 */
public class Api {
    /** Base address of hosts 1 and 3: the system property "english_b.api.url", else loopback. */
    public static String BASE_URL = System.getProperty("english_b.api.url", "http://127.0.0.1:8080/");

    /**
     * Clients already built, keyed by host type followed by the base address. Only the
     * synchronized getDefault reads or writes this map.
     */
    private static final Map<String, ApiService> services = new HashMap<>();

    /**
     * Returns the cached client for this host type and the current BASE_URL, building it on first
     * use. hostType only enters the cache key, so two host types get separate clients with the
     * same configuration.
     */
    public static synchronized ApiService getDefault(int hostType) {
        String key = hostType + BASE_URL;
        ApiService service = services.get(key);
        if (service == null) {
            // A new OkHttpClient for each cached entry, so clients under different keys share no
            // connection pool or dispatcher.
            OkHttpClient client = new OkHttpClient.Builder()
                    .connectTimeout(10, TimeUnit.SECONDS)
                    .readTimeout(20, TimeUnit.SECONDS)
                    .build();
            service = new Retrofit.Builder()
                    .baseUrl(BASE_URL)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .build()
                    .create(ApiService.class);
            // Stored only after create succeeds, so a failed build leaves no entry and the next
            // call tries again.
            services.put(key, service);
        }
        return service;
    }

    /**
     * Value for the Cache-Control header that every ApiService method takes. "no-cache" asks
     * caches along the way to revalidate with the server instead of answering from a stored copy.
     */
    public static String getCacheControl() {
        return "no-cache";
    }

    /**
     * Retrofit builds the implementation of this interface from its annotations. Each call sends
     * the header argument and encodes every map entry as a form field; a null map, key or value
     * makes Retrofit throw IllegalArgumentException. A non-2xx answer reaches the subscriber as an
     * HttpException through onError. A body that does not fit the declared bean fails in the
     * converter.
     */
    public interface ApiService {
        @FormUrlEncoded
        @POST("api/getActiveInfo")
        Observable<BaseDataListBean> getActiveInfo(@Header("Cache-Control") String cacheControl, @FieldMap Map<String, Object> params);

        @FormUrlEncoded
        @POST("api/getAddCollectRecordInfo")
        Observable<BaseDataListBean> getAddCollectRecordInfo(@Header("Cache-Control") String cacheControl, @FieldMap Map<String, Object> params);

        @FormUrlEncoded
        @POST("api/getAddErrorRecordInfo")
        Observable<BaseDataListBean> getAddErrorRecordInfo(@Header("Cache-Control") String cacheControl, @FieldMap Map<String, Object> params);

        @FormUrlEncoded
        @POST("api/getAddExamScoreRecordInfo")
        Observable<BaseDataListBean> getAddExamScoreRecordInfo(@Header("Cache-Control") String cacheControl, @FieldMap Map<String, Object> params);

        /**
         * One of the five endpoints declared with BaseDataStringBean, so the reply's data is read
         * as a single string, not an object.
         */
        @FormUrlEncoded
        @POST("api/getAddPlayRecordInfo")
        Observable<BaseDataStringBean> getAddPlayRecordInfo(@Header("Cache-Control") String cacheControl, @FieldMap Map<String, Object> params);

        @FormUrlEncoded
        @POST("api/getAddSubjectRecordInfo")
        Observable<BaseDataListBean> getAddSubjectRecordInfo(@Header("Cache-Control") String cacheControl, @FieldMap Map<String, Object> params);

        /**
         * Declared with BaseWordListBean, so the answer is read as a list, found in data or, for
         * paged replies, in rows.
         */
        @FormUrlEncoded
        @POST("api/getAllRank")
        Observable<BaseWordListBean> getAllRank(@Header("Cache-Control") String cacheControl, @FieldMap Map<String, Object> params);

        @FormUrlEncoded
        @POST("api/getAppUpdateInfo")
        Observable<BaseDataListBean> getAppUpdateInfo(@Header("Cache-Control") String cacheControl, @FieldMap Map<String, Object> params);

        @FormUrlEncoded
        @POST("api/getChangePasswordInfo")
        Observable<BaseDataListBean> getChangePasswordInfo(@Header("Cache-Control") String cacheControl, @FieldMap Map<String, Object> params);

        /**
         * CollectActivity reads this reply's rows, not its data.
         */
        @FormUrlEncoded
        @POST("api/getCollectListInfo")
        Observable<BaseWordListBean> getCollectListInfo(@Header("Cache-Control") String cacheControl, @FieldMap Map<String, Object> params);

        @FormUrlEncoded
        @POST("api/getCommonUpdateInfo")
        Observable<BaseDataListBean> getCommonUpdateInfo(@Header("Cache-Control") String cacheControl, @FieldMap Map<String, Object> params);

        @FormUrlEncoded
        @POST("api/getConfigDataInfo")
        Observable<BaseDataListBean> getConfigDataInfo(@Header("Cache-Control") String cacheControl, @FieldMap Map<String, Object> params);

        @FormUrlEncoded
        @POST("api/getContactInfo")
        Observable<BaseDataListBean> getContactInfo(@Header("Cache-Control") String cacheControl, @FieldMap Map<String, Object> params);

        /**
         * Sent with the same repoId and questionId fields as getAddCollectRecordInfo when
         * CollectActivity removes a star. Both replies are read as BaseDataListBean.
         */
        @FormUrlEncoded
        @POST("api/getDelCollectRecordInfo")
        Observable<BaseDataListBean> getDelCollectRecordInfo(@Header("Cache-Control") String cacheControl, @FieldMap Map<String, Object> params);

        @FormUrlEncoded
        @POST("api/getDelErrorRecordInfo")
        Observable<BaseDataListBean> getDelErrorRecordInfo(@Header("Cache-Control") String cacheControl, @FieldMap Map<String, Object> params);

        @FormUrlEncoded
        @POST("api/getDeleteHistoryInfo")
        Observable<BaseDataStringBean> getDeleteHistoryInfo(@Header("Cache-Control") String cacheControl, @FieldMap Map<String, Object> params);

        @FormUrlEncoded
        @POST("api/getErrorListInfo")
        Observable<BaseWordListBean> getErrorListInfo(@Header("Cache-Control") String cacheControl, @FieldMap Map<String, Object> params);

        @FormUrlEncoded
        @POST("api/getExamListInfo")
        Observable<BaseWordListBean> getExamListInfo(@Header("Cache-Control") String cacheControl, @FieldMap Map<String, Object> params);

        @FormUrlEncoded
        @POST("api/getHistoryListInfo")
        Observable<BaseWordListBean> getHistoryListInfo(@Header("Cache-Control") String cacheControl, @FieldMap Map<String, Object> params);

        @FormUrlEncoded
        @POST("api/getHomeQuestionListInfo")
        Observable<BaseWordListBean> getHomeQuestionListInfo(@Header("Cache-Control") String cacheControl, @FieldMap Map<String, Object> params);

        @FormUrlEncoded
        @POST("api/getHomeQuestionUserListInfo")
        Observable<BaseWordListBean> getHomeQuestionUserListInfo(@Header("Cache-Control") String cacheControl, @FieldMap Map<String, Object> params);

        /**
         * Read into BaseDataListBean, whose DataBean carries token, userName, phonenumber and the
         * member fields.
         */
        @FormUrlEncoded
        @POST("api/getLoginInfo")
        Observable<BaseDataListBean> getLoginInfo(@Header("Cache-Control") String cacheControl, @FieldMap Map<String, Object> params);

        @FormUrlEncoded
        @POST("api/getLoginOffMemberInfo")
        Observable<BaseDataListBean> getLoginOffMemberInfo(@Header("Cache-Control") String cacheControl, @FieldMap Map<String, Object> params);

        @FormUrlEncoded
        @POST("api/getOfficeArticleList")
        Observable<BaseWordListBean> getOfficeArticleList(@Header("Cache-Control") String cacheControl, @FieldMap Map<String, Object> params);

        @FormUrlEncoded
        @POST("api/getOfficeHomeList")
        Observable<BaseWordListBean> getOfficeHomeList(@Header("Cache-Control") String cacheControl, @FieldMap Map<String, Object> params);

        @FormUrlEncoded
        @POST("api/getOfficeList")
        Observable<BaseWordListBean> getOfficeList(@Header("Cache-Control") String cacheControl, @FieldMap Map<String, Object> params);

        @FormUrlEncoded
        @POST("api/getPayCountdownInfo")
        Observable<BaseDataListBean> getPayCountdownInfo(@Header("Cache-Control") String cacheControl, @FieldMap Map<String, Object> params);

        /**
         * Both payment requests are read as BaseDataListBean. Its DataBean keeps payBody, appid,
         * partnerid, prepayid, noncestr, timestamp and sign as strings.
         */
        @FormUrlEncoded
        @POST("api/getPayForAliInfo")
        Observable<BaseDataListBean> getPayForAliInfo(@Header("Cache-Control") String cacheControl, @FieldMap Map<String, Object> params);

        @FormUrlEncoded
        @POST("api/getPayForWxInfo")
        Observable<BaseDataListBean> getPayForWxInfo(@Header("Cache-Control") String cacheControl, @FieldMap Map<String, Object> params);

        @FormUrlEncoded
        @POST("api/getPayMealsInfo")
        Observable<BaseWordListBean> getPayMealsInfo(@Header("Cache-Control") String cacheControl, @FieldMap Map<String, Object> params);

        @FormUrlEncoded
        @POST("api/getPayStatusInfo")
        Observable<BaseDataListBean> getPayStatusInfo(@Header("Cache-Control") String cacheControl, @FieldMap Map<String, Object> params);

        @FormUrlEncoded
        @POST("api/getPracticeListInfo")
        Observable<BaseWordListBean> getPracticeListInfo(@Header("Cache-Control") String cacheControl, @FieldMap Map<String, Object> params);

        @FormUrlEncoded
        @POST("api/getPutHistoryInfo")
        Observable<BaseDataStringBean> getPutHistoryInfo(@Header("Cache-Control") String cacheControl, @FieldMap Map<String, Object> params);

        @FormUrlEncoded
        @POST("api/getQuerySubjectRecordInfo")
        Observable<BaseDataListBean> getQuerySubjectRecordInfo(@Header("Cache-Control") String cacheControl, @FieldMap Map<String, Object> params);

        @FormUrlEncoded
        @POST("api/getQuestionHomeTopInfo")
        Observable<BaseDataListBean> getQuestionHomeTopInfo(@Header("Cache-Control") String cacheControl, @FieldMap Map<String, Object> params);

        @FormUrlEncoded
        @POST("api/getQuestionInfo")
        Observable<BaseDataListBean> getQuestionInfo(@Header("Cache-Control") String cacheControl, @FieldMap Map<String, Object> params);

        @FormUrlEncoded
        @POST("api/getRankListInfo")
        Observable<BaseWordListBean> getRankListInfo(@Header("Cache-Control") String cacheControl, @FieldMap Map<String, Object> params);

        @FormUrlEncoded
        @POST("api/getRegisterInfo")
        Observable<BaseDataListBean> getRegisterInfo(@Header("Cache-Control") String cacheControl, @FieldMap Map<String, Object> params);

        @FormUrlEncoded
        @POST("api/getRegisterVerifyInfo")
        Observable<BaseDataStringBean> getRegisterVerifyInfo(@Header("Cache-Control") String cacheControl, @FieldMap Map<String, Object> params);

        @FormUrlEncoded
        @POST("api/getSimulateExamListInfo")
        Observable<BaseWordListBean> getSimulateExamListInfo(@Header("Cache-Control") String cacheControl, @FieldMap Map<String, Object> params);

        @FormUrlEncoded
        @POST("api/getSplashAdvert")
        Observable<BaseDataListBean> getSplashAdvert(@Header("Cache-Control") String cacheControl, @FieldMap Map<String, Object> params);

        @FormUrlEncoded
        @POST("api/getSubjectListInfo")
        Observable<BaseWordListBean> getSubjectListInfo(@Header("Cache-Control") String cacheControl, @FieldMap Map<String, Object> params);

        /**
         * getThisRank and getUpRank read a single object, while getRankListInfo and getAllRank
         * read lists.
         */
        @FormUrlEncoded
        @POST("api/getThisRank")
        Observable<BaseDataListBean> getThisRank(@Header("Cache-Control") String cacheControl, @FieldMap Map<String, Object> params);

        @FormUrlEncoded
        @POST("api/getTranslateInfo")
        Observable<BaseDataStringBean> getTranslateInfo(@Header("Cache-Control") String cacheControl, @FieldMap Map<String, Object> params);

        @FormUrlEncoded
        @POST("api/getUpRank")
        Observable<BaseDataListBean> getUpRank(@Header("Cache-Control") String cacheControl, @FieldMap Map<String, Object> params);

        @FormUrlEncoded
        @POST("api/getUserInformationInfo")
        Observable<BaseDataListBean> getUserInformationInfo(@Header("Cache-Control") String cacheControl, @FieldMap Map<String, Object> params);

        @FormUrlEncoded
        @POST("api/getVipJurisdictionInfo")
        Observable<BaseWordListBean> getVipJurisdictionInfo(@Header("Cache-Control") String cacheControl, @FieldMap Map<String, Object> params);

        @FormUrlEncoded
        @POST("api/getWxLoginInfo")
        Observable<BaseDataListBean> getWxLoginInfo(@Header("Cache-Control") String cacheControl, @FieldMap Map<String, Object> params);

        /**
         * Declared with BaseWordListBean like the list endpoints, so its reply is parsed as a
         * list.
         */
        @FormUrlEncoded
        @POST("api/putApplicationInfo")
        Observable<BaseWordListBean> putApplicationInfo(@Header("Cache-Control") String cacheControl, @FieldMap Map<String, Object> params);
    }
}
