/*
 * Exercises MainActivity's home, ranking and profile tabs and the screens they open, against
 * Backend's data. RecordingWechat replaces WXAPIFactory so every WeChat request lands in a static
 * list. setUp empties that list, resets Backend and logs a user in. Helpers build a MainActivity
 * on a chosen tab (tab), wait until home has settled (home), and simulate a pull gesture (pull).
 * Most assertions follow one pattern: wait for async data, then check the opened Intent or the
 * text of a row.
 */
package com.example.xiangxue;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.example.xiangxue.testing.Backend.assertOpens;
import static com.example.xiangxue.testing.Backend.idle;
import static com.example.xiangxue.testing.Backend.opened;
import static com.example.xiangxue.testing.Backend.started;
import static com.example.xiangxue.testing.Backend.text;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.example.businessvideotwo.ui.activity.AboutUsActivity;
import com.example.businessvideotwo.ui.activity.AgreementActivity;
import com.example.businessvideotwo.ui.activity.CollectionActivity;
import com.example.businessvideotwo.ui.activity.ConsultingActivity;
import com.example.businessvideotwo.ui.activity.FootPrintActivity;
import com.example.businessvideotwo.ui.activity.LoginActivity;
import com.example.businessvideotwo.ui.activity.MainActivity;
import com.example.businessvideotwo.ui.activity.MessageActivity;
import com.example.businessvideotwo.ui.activity.MessageCoreActivity;
import com.example.businessvideotwo.ui.activity.RegisteredActivity;
import com.example.businessvideotwo.ui.activity.SetUpActivity;
import com.example.businessvideotwo.ui.activity.TopicPageActivity;
import com.example.businessvideotwo.ui.activity.UserInformationActivity;
import com.example.businessvideotwo.ui.activity.VideoDetailActivity;
import com.example.businessvideotwo.ui.activity.VideoDetailVerActivity;
import com.example.businessvideotwo.ui.activity.VipActivity;
import com.example.businessvideotwo.ui.activity.WebviewActivity;
import com.example.businessvideotwo.ui.fragment.FragmentHome;
import com.example.businessvideotwo.ui.fragment.FragmentMy;
import com.example.businessvideotwo.ui.fragment.FragmentRanking;
import com.example.xiangxue.testing.Backend;
import com.google.gson.JsonParser;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import app.dialog.ConsultingDialog;
import app.dialog.ShareDialog;
import app.dialog.TopicPageDialog;
import app.home.click.HotResponseCallback;
import common.utils.AppUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Response;
import okhttp3.ResponseBody;

/** The home, ranking and profile tabs as MainActivity hosts them, the topic, about-us and web pages. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = TabsTest.RecordingWechat.class, instrumentedPackages = "com.tencent.mm.opensdk.openapi")
public class TabsTest {
    private static final String PHONE = "13900000003";
    private static final String NAME = "赵同学";

    /** WeChat is not on the device: the SDK's requests are kept here instead. */
    @Implements(WXAPIFactory.class)
    public static class RecordingWechat {
        /**
         * Static, so it outlives each test. setUp clears it before every test.
         */
        static final List<BaseReq> sent = new ArrayList<>();

        @Implementation
        protected static IWXAPI createWXAPI(Context context, String appId) {
            // Only sendReq is recorded. Methods returning boolean answer true, and every other
            // method returns null.
            return (IWXAPI) Proxy.newProxyInstance(IWXAPI.class.getClassLoader(), new Class<?>[]{IWXAPI.class}, (proxy, m, args) -> {
                if (m.getName().equals("sendReq")) sent.add((BaseReq) args[0]);
                return m.getReturnType() == boolean.class ? true : null;
            });
        }
    }

    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        RecordingWechat.sent.clear();
        Backend.reset();
        Backend.login(PHONE, NAME);
    }

    /** MainActivity with the tab of `option` (0..2) shown. */
    private <T extends Fragment> T tab(int option, Class<T> type) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View[] options = {main.getBinding().tabHome, main.getBinding().tabRanking, main.getBinding().tabUser};
        // The tab is chosen by clicking its button like a user would. Idling lets the fragment
        // transaction run before the fragment is looked up.
        options[option].performClick();
        idle();
        return Backend.fragment(main, type);
    }

    private FragmentHome home() {
        FragmentHome home = tab(0, FragmentHome.class);
        // Home is settled at 6 rows (five from page 1 plus one from page 2), with the second hot
        // video set and two extra items present.
        Backend.waitFor(() -> home.adapter.config.getItemCount() == 6 && "1".equals(home.hotBVideoId) && home.extraItems.size() == 2);
        return home;
    }

    /** A finger drags the layout down and lets go. */
    private static void pull(View layout) {
        // The finger goes down at y 100 and moves in 30-pixel steps from 110 to 800. It lifts at
        // 800, and two seconds of clock let the refresh start and finish.
        long t = SystemClock.uptimeMillis();
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 100, 0));
        for (int y = 110; y <= 800; y += 30) layout.dispatchTouchEvent(MotionEvent.obtain(t, t + y, MotionEvent.ACTION_MOVE, 100, y, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 900, MotionEvent.ACTION_UP, 100, 800, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    @Test
    public void homeShowsPinnedVideoNoticeAndPagesAndAPullReloadsPageOne() {
        FragmentHome home = home();
        assertEquals("夜市摆摊数据解读", home.textTitle1.getText().toString());
        assertEquals("新课上线：夜市摆摊数据解读", home.viewFlipper.getText().toString());
        assertEquals("短视频带货从零起步", text(home.recyclerView.getChildAt(0), R.id.title));
        // Video 1's comment count reads 1 before the test posts another comment.
        assertEquals("1", text(home.recyclerView.getChildAt(0), R.id.ping_number));
        // page 1 holds five videos, the load-more brought page 2 and asked for page 3, which is empty
        assertEquals("自媒体写作变现", text(home.recyclerView.getChildAt(5), R.id.title));
        // Home must have requested page 3 and marked the list as having no more pages.
        Backend.waitFor(() -> "3".equals(Backend.lastParams("api/index/index").get("page")) && home.adapter.config.noMore);

        // A new comment on video 1 should show up as a count of 2 once a pull has reloaded page 1.
        Backend.post("api/index/pinLun", "token", (String) AppUtils.getParam(app, "token", ""), "vedio_id", "1", "content", "好课");
        pull(home.smartRefresh);
        Backend.waitFor(() -> "2".equals(text(home.recyclerView.getChildAt(0), R.id.ping_number)));
    }

    /** The video page of the build's channel (the manifest's channel_flag): 0 as shipped. */
    @Test
    public void homeTapsOpenTheirScreens() throws PackageManager.NameNotFoundException {
        // The channel_flag meta-data decides which video page the pinned video opens, so the
        // expected class is chosen from it.
        int channel = app.getPackageManager().getApplicationInfo(app.getPackageName(), PackageManager.GET_META_DATA).metaData.getInt("channel_flag");
        FragmentHome home = home();
        Intent top = assertOpens(channel == 0 ? VideoDetailActivity.class : VideoDetailVerActivity.class, opened(home.img));
        assertEquals("5", top.getStringExtra("ids"));
        assertEquals("1", opened(home.recyclerView.getChildAt(0)).getStringExtra("ids"));
        assertEquals("3", opened(home.hot_a_riv).getStringExtra("ids"));
        assertEquals("1", opened(home.hot_b_riv).getStringExtra("ids"));
        assertEquals("1", opened(home.banner.getAdapter().getViewHolder().itemView).getStringExtra("ids"));
        assertOpens(MessageCoreActivity.class, opened(home.viewFlipper));
        assertOpens(MessageActivity.class, opened(home.frag1));
    }

    @Test
    public void aShortHotListLeavesTheHotImagesAsTheyWere() {
        FragmentHome home = home();
        // A hot list with only one entry must leave both hot slots on their previous videos, 3 and
        // 1.
        new HotResponseCallback(home).onResponse("{\"code\":200,\"list\":[{\"vedio_id\":6,\"feng_image\":\"x\"}]}", 0);
        assertEquals("3", home.hotAVideoId);
        assertEquals("1", home.hotBVideoId);
    }

    @Test
    public void anOldTokenSendsHomeToLogin() {
        FragmentHome home = home();
        Object old = AppUtils.getParam(app, "token", "");
        // Logging in again makes the stored token stale. It is then put back, so the next refresh
        // meets it.
        Backend.login(PHONE, NAME);
        AppUtils.setParam(app, "token", old);
        home.refresh();
        Backend.waitFor(() -> "".equals(AppUtils.getParam(app, "token", "x")));
        started(LoginActivity.class);
    }

    @Test
    public void footprintsListNewestFirstOpenTheVideoAndClearOnlyWhenConfirmed() {
        String token = (String) AppUtils.getParam(app, "token", "");
        // Video 2 is visited before video 5. Newest first, row 0 shows video 5's title and row 1
        // opens video 2.
        Backend.post("api/index/zuJi", "token", token, "id", "2");
        Backend.post("api/index/zuJi", "token", token, "id", "5");
        FragmentMy my = tab(2, FragmentMy.class);
        FootPrintActivity page = Robolectric.buildActivity(FootPrintActivity.class, assertOpens(FootPrintActivity.class, opened(my.line5))).setup().get();
        RecyclerView list = page.getBinding().recyclerView;
        Backend.waitFor(() -> list.getChildCount() == 2);
        assertEquals("夜市摆摊数据解读", text(list.getChildAt(0), R.id.title));
        assertEquals("2", opened(list.getChildAt(1)).getStringExtra("ids"));

        page.getBinding().subTitle.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.qx).performClick();
        idle();
        // Cancelling the clear dialog (qx) must not call the edit endpoint.
        assertEquals(0, Backend.hits("api/user/zuJiEdit"));
        page.getBinding().subTitle.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.qd).performClick();
        Backend.waitFor(() -> list.getChildCount() == 0);
        // After confirming (qd), Backend's own footprint list is empty too, not just the screen.
        assertEquals("[]", JsonParser.parseString(Backend.post("api/user/zuJi", "token", token)).getAsJsonObject().getAsJsonObject("list").get("data").toString());
    }

    @Test
    public void registeredProjectsListTheAppliedVideosAndOpenThem() {
        String token = (String) AppUtils.getParam(app, "token", "");
        // Video 3 is applied before video 1. Row 0 shows video 1's title and row 1 opens video 3.
        Backend.post("api/index/apply", "token", token, "id", "3");
        Backend.post("api/index/apply", "token", token, "id", "1");
        FragmentMy my = tab(2, FragmentMy.class);
        Intent intent = assertOpens(RegisteredActivity.class, opened(my.getView().findViewById(R.id.already_join_tv)));
        RecyclerView list = Robolectric.buildActivity(RegisteredActivity.class, intent).setup().get().getBinding().recyclerView;
        Backend.waitFor(() -> list.getChildCount() == 2);
        assertEquals("短视频带货从零起步", text(list.getChildAt(0), R.id.title));
        assertEquals("3", opened(list.getChildAt(1)).getStringExtra("ids"));
    }

    @Test
    public void customerServiceOpensWithItsDialogWhoseButtonClosesThePage() {
        FragmentMy my = tab(2, FragmentMy.class);
        Intent intent = assertOpens(ConsultingActivity.class, opened(my.textService));
        ConsultingActivity page = Robolectric.buildActivity(ConsultingActivity.class, intent).setup().get();
        ConsultingDialog dialog = (ConsultingDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.open).performClick();
        // The dialog's button both dismisses the dialog and finishes the page behind it.
        assertTrue(page.isFinishing() && !dialog.isShowing());
    }

    @Test
    public void rankingTabsReloadTheBoardWithMedalsAndPages() {
        FragmentRanking ranking = tab(1, FragmentRanking.class);
        Backend.waitFor(() -> ranking.loadHelper.config.getItemCount() == 5);
        View first = ranking.recyclerView.getChildAt(0);
        assertEquals("社区团购实地探店", text(first, R.id.title));
        // The top row's rank text is empty, while lower rows show their number.
        assertEquals("", text(first, R.id.checkbox));
        // Scrolling to the last row loads page 2, adding one row to reach 6. The fourth row then
        // shows rank "4".
        ranking.recyclerView.scrollToPosition(4);
        Backend.waitFor(() -> ranking.loadHelper.config.getItemCount() == 6);
        assertEquals("4", text(ranking.recyclerView.findViewHolderForAdapterPosition(3).itemView, R.id.checkbox));

        ranking.recyclerView.scrollToPosition(0);
        idle();
        // Choosing the third tab reloads the board with status "3" from page 1, replacing the six
        // rows with five.
        ranking.tabsPending.getTabAt(2).select();
        Backend.waitFor(() -> ranking.loadHelper.config.getItemCount() == 5);
        assertEquals("3", Backend.lastParams("api/index/paiHang").get("status"));
        assertEquals("1", Backend.lastParams("api/index/paiHang").get("page"));
        assertEquals("5", opened(ranking.recyclerView.getChildAt(0)).getStringExtra("ids"));
    }

    @Test
    public void anEmptyOrNonJsonRankingAnswerShowsAnEmptyBoard() {
        String[] bodies = {"", "<html>502</html>"};
        AtomicInteger answered = new AtomicInteger();
        // Ranking requests are answered alternately with an empty body and an HTML page, and every
        // other request passes through.
        Backend.intercept(chain -> chain.request().url().encodedPath().endsWith("paiHang")
                ? new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                        .body(ResponseBody.create(MediaType.parse("text/html"), bodies[answered.getAndIncrement() % 2])).build()
                : chain.proceed(chain.request()));
        FragmentRanking ranking = tab(1, FragmentRanking.class);
        // The test waits for both odd answers and for OkHttp to have no calls in flight. Only then
        // is the empty board checked.
        Backend.waitFor(() -> answered.get() >= 2 && OkHttpUtils.getOkHttpClient().dispatcher().runningCallsCount() == 0);
        idle();
        assertEquals(0, ranking.loadHelper.config.getItemCount());
    }

    @Test
    public void profileShowsTheNicknameAndItsRowsOpenTheirScreens() {
        FragmentMy my = tab(2, FragmentMy.class);
        Backend.waitFor(() -> NAME.contentEquals(my.myName.getText()));
        // the stand-in's avatar (a plain brown PNG) reaches the image through Glide
        Backend.waitFor(() -> my.imgSrc.getDrawable() instanceof BitmapDrawable);
        // The avatar's first pixel must carry the image's brown.
        assertEquals(Color.rgb(121, 85, 72), ((BitmapDrawable) my.imgSrc.getDrawable()).getBitmap().getPixel(0, 0));
        assertEquals("0", AppUtils.getParam(app, "agreement_no", ""));
        assertOpens(VipActivity.class, opened(my.open));
        assertOpens(UserInformationActivity.class, opened(my.line2));
        assertOpens(CollectionActivity.class, opened(my.line4));
        assertOpens(SetUpActivity.class, opened(my.imgSetup));

        // Idling first lets the share click register after the preceding clicks.
        idle();
        my.share.performClick();
        ShareDialog dialog = (ShareDialog) ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.pqy).performClick();
        SendMessageToWX.Req req = (SendMessageToWX.Req) RecordingWechat.sent.get(0);
        assertEquals(SendMessageToWX.Req.WXSceneTimeline, req.scene);
        // The pqy button shares a webpage to the WeChat timeline.
        assertEquals("https://service.example/h5/#/pages/download/download", ((WXWebpageObject) req.message.mediaObject).webpageUrl);
    }

    @Test
    public void topicPageShowsTheContactsAndOpensTheMemberCentre() {
        // URLs requested after this point are collected in sent, which is read at the end of the
        // test.
        List<String> sent = Backend.sentUrls();
        TopicPageActivity topic = Robolectric.buildActivity(TopicPageActivity.class).setup().get();
        Backend.waitFor(() -> ShadowDialog.getLatestDialog() instanceof TopicPageDialog);
        TopicPageDialog dialog = (TopicPageDialog) ShadowDialog.getLatestDialog();
        assertEquals("400-000-0000:专题顾问", ((TextView) dialog.findViewById(R.id.text)).getText().toString());
        assertEquals("studyvideo_kefu:为你讲解专题课程", ((TextView) dialog.findViewById(R.id.text1)).getText().toString());
        assertOpens(VipActivity.class, opened(dialog.findViewById(R.id.open)));
        // Opening the member centre from the dialog also finishes the topic page.
        assertTrue(topic.isFinishing());
        Backend.waitFor(() -> Backend.hits("api/tongji/tanZhuan") == 1);
        // The topic data comes from its own host, which differs from the page-view host checked in
        // the about-us test.
        assertTrue(sent.contains("https://api.video-service.example/api/index/zhuanTi"));
    }

    @Test
    public void aboutUsShowsTheVersionAndOpensTheAgreements() {
        int pv = Backend.hits("api/tongji/tongJiPv");
        List<String> sent = Backend.sentUrls();
        AboutUsActivity about = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        assertEquals("1.0.1", about.getBinding().appversioncode.getText().toString());
        Backend.waitFor(() -> Backend.hits("api/tongji/tongJiPv") == pv + 1);
        // Opening about-us sends exactly one request, the page-view hit.
        assertEquals(Collections.singletonList("https://api.service.example/api/tongji/tongJiPv"), sent);
        Intent agreement = assertOpens(AgreementActivity.class, opened(about.getBinding().yhxy));
        assertEquals("用户协议", agreement.getStringExtra("titleName"));
        assertEquals("隐私协议", opened(about.getBinding().ysxy).getStringExtra("titleName"));
        about.getBinding().back.performClick();
        assertTrue(about.isFinishing());
    }

    /**
     * Every method of this proxy returns the parsed Uri, so it only suits callers that read
     * getUrl.
     */
    private static WebResourceRequest link(String url) {
        return (WebResourceRequest) Proxy.newProxyInstance(WebResourceRequest.class.getClassLoader(),
                new Class<?>[]{WebResourceRequest.class}, (proxy, m, args) -> Uri.parse(url));
    }

    @Test
    public void webPageLoadsItsUrlAndAJsBridgeLinkOpensTheMiniProgram() {
        WebviewActivity.Companion.openVideoPage(1, "课程", true, true);
        // openVideoPage starts the activity itself. The test takes the resulting Intent from the
        // application's started-activity queue.
        Intent intent = shadowOf(app).getNextStartedActivity();
        WebviewActivity web = Robolectric.buildActivity(WebviewActivity.class, intent).setup().get();
        WebView webView = web.getBinding().webView;
        assertEquals("百变声线", web.getBinding().title.getText().toString());
        assertTrue(shadowOf(webView).getLastLoadedUrl().startsWith("https://web.video-app.example/index.html#/?video_id=1&token="));
        assertFalse(webView.getSettings().getAllowFileAccess());
        // the page's own site loads in the page, another site does not
        assertFalse(shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, link("https://web.video-app.example/pay.html")));
        assertTrue(shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, link("https://other.example/")));
        assertFalse(web.isFinishing());

        // A jsbridge link is handled by launching a WeChat mini program and finishing the page.
        assertTrue(shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, link("jsbridge://yzx/pages/pay/pay?video_id=1")));
        assertTrue(web.isFinishing());
        WXLaunchMiniProgram.Req req = (WXLaunchMiniProgram.Req) RecordingWechat.sent.get(0);
        // The mini-program path copies the link's path and query, adding the app name as the app
        // parameter.
        assertEquals("/pages/pay/pay?app=" + app.getString(R.string.app_name) + "&video_id=1", req.path);
    }
}
