/*
 * Retrofit response converter that reads the body as text and checks its "code" field for error
 * values before Gson parsing. Codes 205 and 500 end the call with an ApiException carrying the
 * server's "msg". Bodies without a parsable "code" go straight to the Gson adapter. The body is
 * closed in every case.
 */
package com.lanrilia.english_b.net;

import com.google.gson.TypeAdapter;
import com.jaydenxiao.common.baserx.ApiException;
import com.lanrilia.english_b.global.AppConstant;
import com.lanrilia.english_b.global.MyApplication;
import com.lanrilia.english_b.utils.PreferenceUtils;

import java.io.IOException;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Converter;

/**
 * Description:Gson解析
 */

final class GsonResponseBodyConverter<T> implements Converter<ResponseBody, T> {
    private final TypeAdapter<T> adapter;

    GsonResponseBodyConverter(TypeAdapter<T> adapter) {
        this.adapter = adapter;
    }


    @Override
    public T convert(ResponseBody value) throws IOException {
        try {
            // A response body can be read only once, so the text is kept and reused for both the
            // code check and the Gson parse.
            String response = value.string();
            try {
                JSONObject jsonObject = new JSONObject(response);
                String code = jsonObject.getString("code");
                // Code 205 clears the stored "token" key, the "token_english2" key when the app
                // code is not "english", and the in-memory token before failing the request with
                // the server message.
                if (code.equals("205")) {
                    PreferenceUtils.putString(MyApplication.context, "token", "");
                    if (!AppConstant.APP_CODE.equals("english")) {
                        PreferenceUtils.putString(MyApplication.context, "token_english2", "");
                    }
                    MyApplication.access_token = "";
                    throw new ApiException(jsonObject.getString("msg"), jsonObject.getString("msg"));
                } else if (code.equals("500")) {
                    throw new ApiException(jsonObject.getString("msg"), jsonObject.getString("msg"));

                }
            } catch (JSONException e) {
                // A JSON error, such as a missing "code" or "msg", is only logged and the text
                // still goes to the adapter; ApiException is not a JSONException, so it passes
                // through this catch to the caller.
                e.printStackTrace();

            }

            return adapter.fromJson(response);
        } finally {
            // Runs after a successful parse and after a thrown ApiException alike.
            value.close();
        }
    }
}
