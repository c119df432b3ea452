/*
 * Helpers that let the question-tab and ranking tests look past the UI. They find a pager page's
 * view by its "position" argument, pick the index of a question's right option, and call the list
 * and record endpoints synchronously. Those calls use the same appCode and token the app holds.
 * Both read the static AppConstant.APP_CODE and MyApplication.access_token at call time, so they
 * reach the server as whichever product and user the test set up last.
 */
package com.lanrilia.english_b.exam;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.lanrilia.english_b.api.Api;
import com.lanrilia.english_b.bean.AnswerListBase;
import com.lanrilia.english_b.bean.BaseWordListBean;
import com.lanrilia.english_b.global.AppConstant;
import com.lanrilia.english_b.global.MyApplication;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** What the question-tab tests share: the pages of a pager screen, the server's lists and records. */
final class QuestionScreens {
    /**
     * Only static helpers, so no instances.
     */
    private QuestionScreens() {
    }

    /** The view of the pager page at position, once the pager has made it. */
    static View page(FragmentActivity activity, int position) {
        // Only attached fragments are scanned, and one without a view is skipped. A null result
        // therefore means the page isn't made yet, and callers must let the pager run first.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            // The argument is compared as text, so position 2 matches a fragment whose "position"
            // argument is "2".
            if (f.getArguments() != null && String.valueOf(position).equals(f.getArguments().getString("position"))
                    && f.getView() != null) {
                return f.getView();
            }
        }
        return null;
    }

    /** Index of the right option of a question, as the server sends it. */
    static int right(List<AnswerListBase> answers) {
        // The first option whose isRight is 1 wins: flags 0, 1, 0 give index 1.
        for (int i = 0; i < answers.size(); i++) {
            if (answers.get(i).getIsRight() == 1) {
                return i;
            }
        }
        // A question with no right option fails the test here rather than yielding an index
        // callers would misuse.
        throw new AssertionError("no right option");
    }

    /** Calls a question-bank list request directly, for what a test must know in advance. */
    static BaseWordListBean list(String method, String... keyValues) {
        Map<String, Object> params = new HashMap<>();
        params.put("appCode", AppConstant.APP_CODE);
        params.put("app_sso_token", MyApplication.access_token);
        // keyValues alternates names and values, so ("repoId", "1", "pageSize", "800") adds two
        // parameters to appCode and the token. An odd count throws ArrayIndexOutOfBoundsException
        // on the last name.
        for (int i = 0; i < keyValues.length; i += 2) {
            params.put(keyValues[i], keyValues[i + 1]);
        }
        Api.ApiService api = Api.getDefault(3);
        switch (method) {
            case "subject":
                // toBlocking().first() waits on the calling thread for the first response, so the
                // result is ready when list returns.
                return api.getSubjectListInfo(Api.getCacheControl(), params).toBlocking().first();
            case "practice":
                return api.getPracticeListInfo(Api.getCacheControl(), params).toBlocking().first();
            case "rank":
                return api.getRankListInfo(Api.getCacheControl(), params).toBlocking().first();
            case "banks":
                return api.getHomeQuestionUserListInfo(Api.getCacheControl(), params).toBlocking().first();
            case "exam":
                return api.getSimulateExamListInfo(Api.getCacheControl(), params).toBlocking().first();
            // An unknown method name fails at once instead of sending no request.
            default:
                throw new IllegalArgumentException(method);
        }
    }

    /** Sends one record request directly (favourite, wrong question, done question). */
    static void record(String method, String repoId, int questionId) {
        // The same base parameters as list, plus the question's bank and id.
        Map<String, Object> params = new HashMap<>();
        params.put("appCode", AppConstant.APP_CODE);
        params.put("app_sso_token", MyApplication.access_token);
        params.put("repoId", repoId);
        params.put("questionId", questionId);
        Api.ApiService api = Api.getDefault(3);
        switch (method) {
            case "collect":
                // The response is discarded; blocking only ensures the server has stored the
                // record before the test goes on.
                api.getAddCollectRecordInfo(Api.getCacheControl(), params).toBlocking().first();
                break;
            case "error":
                api.getAddErrorRecordInfo(Api.getCacheControl(), params).toBlocking().first();
                break;
            case "done":
                api.getAddSubjectRecordInfo(Api.getCacheControl(), params).toBlocking().first();
                break;
            default:
                throw new IllegalArgumentException(method);
        }
    }
}
