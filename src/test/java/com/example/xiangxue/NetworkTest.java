/*
 * Checks that both HTTP stacks in use reach Backend and parse its JSON: ApiRepository's Kotlin
 * suspend functions and a form POST through okhttputils. Also checks Backend's login rules: each
 * login issues a new token, a captcha is needed, and both stale and unknown tokens get code -1.
 */
package com.example.xiangxue;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import com.example.businessvideotwo.bean.HomeIndexBean;
import com.example.businessvideotwo.date.bean.LoginBackDate;
import com.example.businessvideotwo.date.bean.VideoDetailData;
import com.example.businessvideotwo.repository.ApiRepository;
import com.example.xiangxue.testing.Backend;
import com.zhy.http.okhttp.callback.StringCallback;
import com.zhy.http.okhttp.request.PostFormRequest;
import com.zhy.http.okhttp.request.RequestCall;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import app.common.base.JsonUtils;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import okhttp3.Call;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NetworkTest {

    @Before
    public void setUp() {
        // Backend state is cleared before every test, so logins and tokens from earlier tests
        // don't carry over.
        Backend.reset();
    }

    /** Runs one suspend call of the repository off the main thread, idling the main looper meanwhile. */
    private static <T> T await(Function2<CoroutineScope, Continuation<? super T>, Object> call) throws Exception {
        // runBlocking runs on a fresh worker thread, so the test thread stays free to idle the
        // main looper while the coroutine waits. The lambda's second argument c is the
        // Continuation a suspend function takes as its last parameter when called from Java.
        Future<T> f = Executors.newSingleThreadExecutor().submit(() -> BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, call));
        Backend.waitFor(f::isDone);
        // get returns the coroutine's result, or throws an ExecutionException wrapping its
        // failure.
        return f.get();
    }

    @Test
    public void retrofitAndFormPostReachTheStandInAndParse() throws Exception {
        // The token returned here is passed explicitly to every repository call below.
        String token = Backend.login("13800000001", "王同学");

        VideoDetailData detail = await((s, c) -> ApiRepository.INSTANCE.getVideoDetail(token, "1", "xiangxue_oppo", "", c));
        assertEquals(200, detail.getCode());
        assertEquals("https://service.example/video/v1.mp4", detail.getVedio().getVideofile());
        assertEquals("李老师", detail.getPinlun().getData().get(0).getNickName());
        assertEquals(5, detail.getXihuan().size());

        Map<String, String> params = new LinkedHashMap<>();
        params.put("token", token);
        params.put("page", "2");
        String[] answer = new String[1];
        // PostFormRequest is given the URL, this as the tag, the form params, null headers, no
        // files and id 0.
        new RequestCall(new PostFormRequest("https://api.studyvideo.example/api/index/index", this, params, null, new ArrayList<>(), 0))
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // A failure is stored as text too. That way the wait below also ends on
                        // error, and the parse or assertions then fail instead of the test
                        // hanging.
                        answer[0] = "" + e;
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        answer[0] = response;
                    }
                });
        // The callback arrives asynchronously, so the test waits until either branch has filled
        // the slot.
        Backend.waitFor(() -> answer[0] != null);
        HomeIndexBean home = JsonUtils.fromJson(answer[0], HomeIndexBean.class);
        assertEquals(200, home.getCode());
        assertEquals(5, home.getVedio_ding().get(0).getId());
        // With 5 videos a page, page 2 starts at id (2 − 1) × 5 + 1 = 6.
        assertEquals(6, home.getVedio().getData().get(0).getId()); // page 2 of 5 a page
    }

    @Test
    public void eachLoginGetsItsOwnTokenAndOldOrUnknownTokensGetMinusOne() throws Exception {
        String first = Backend.login("13800000001", "甲");
        // A captcha must be requested for the phone before a login with it can succeed.
        await((s, c) -> ApiRepository.INSTANCE.sendCaptcha("13800000002", c));
        // A made-up captcha has to be rejected with a non-200 code.
        LoginBackDate wrong = await((s, c) -> ApiRepository.INSTANCE.login("乙", "13800000002", "000000x", "q", "p", "a", "", c));
        assertNotEquals(200, wrong.getCode());
        // Backend.captcha returns the code issued by sendCaptcha above, so this login succeeds.
        LoginBackDate second = await((s, c) -> ApiRepository.INSTANCE.login("乙", "13800000002", Backend.captcha("13800000002"), "q", "p", "a", "", c));
        assertEquals(200, second.getCode());
        assertNotEquals(first, second.getList().getToken());

        // The explicit type argument is needed here. Without an assignment target, Java cannot
        // infer T from an implicitly typed lambda, so .getCode() would not compile.
        assertEquals(-1, NetworkTest.<VideoDetailData>await((s, c) -> ApiRepository.INSTANCE.getVideoDetail("unknown", "1", "", "", c)).getCode());
        // Logging the first phone in again makes the token saved in first stale, so it too must
        // now be answered with -1.
        Backend.login("13800000001", "甲");
        assertEquals(-1, NetworkTest.<VideoDetailData>await((s, c) -> ApiRepository.INSTANCE.getVideoDetail(first, "1", "", "", c)).getCode());
    }
}
