/*
 * Robolectric tests that open the two video detail pages and check their screens against a local
 * HTTP server reached through the Backend helper. Before each test, setUp clears the shared view
 * model factory, resets the server's data and logs in a fresh user, whose token the pages then
 * send. Each test opens a page with openVideo, which sets the channel flag, calls navigateToDetail
 * and builds the activity that was started. It then polls with Backend.waitFor, which runs the
 * main looper until the server's answer shows on screen. Some checks go past the screen to the
 * server itself: the stored collect flag, request counts (hits) and the last fields a path
 * received (lastParams).
 */
package com.example.xiangxue;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.example.xiangxue.testing.Backend.openVideo;
import static com.example.xiangxue.testing.Backend.started;

import android.app.Application;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ViewModelProvider;

import com.example.businessvideotwo.date.bean.RootCommentData;
import com.example.businessvideotwo.ui.activity.LoginActivity;
import com.example.businessvideotwo.ui.activity.VideoDetailActivity;
import com.example.businessvideotwo.ui.activity.VideoDetailVerActivity;
import com.example.xiangxue.testing.Backend;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.time.Duration;

import app.dialog.ShareDialog;
import app.ui.binding.ActivityVideoDetailsBinding;
import cn.jzvd.Jzvd;
import common.utils.AppUtils;

/** The video pages (channel flag 0: VideoDetailActivity, otherwise VideoDetailVerActivity) against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class VideoDetailTest {
    /**
     * Title, intro and first comment that the server returns for video 1; the tests compare
     * on-screen text with them, so they must change together with the server's data.
     */
    private static final String TITLE_1 = "短视频带货从零起步";
    private static final String INTRO_1 = "选品、脚本、拍摄三步走";
    private static final String COMMENT_1 = "讲得很实在，选品部分很有用";

    private Application app;
    /**
     * Token of the user logged in by setUp; tests use it to call the server directly, outside the
     * pages.
     */
    private String token;

    @Before
    public void setUp() throws ReflectiveOperationException {
        app = RuntimeEnvironment.getApplication();
        // The pages' view model factory is a process-wide singleton; each test has a new Application.
        Field factory = ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance");
        factory.setAccessible(true);
        factory.set(null, null);
        // Reset must come before login, because reset drops every user and token; logging in first
        // would leave the pages holding a token the server no longer knows.
        Backend.reset();
        // The phone must be 11 digits starting with 1, or the server refuses to send the captcha
        // that login needs.
        token = Backend.login("13900000002", "王同学");
    }

    /**
     * Returns only once the title is shown, which means the detail answer has arrived and been
     * bound.
     */
    private VideoDetailActivity openLoaded(String id, String title) {
        VideoDetailActivity page = openVideo(0, VideoDetailActivity.class, id);
        // getText gives a CharSequence, so contentEquals compares the text without converting it
        // to a String first.
        Backend.waitFor(() -> title.contentEquals(page.getBinding().tvTitle.getText()));
        return page;
    }

    private int storedCollect(String id) {
        // Asks the server directly for this user's collect flag on the video, so the check does
        // not depend on what the page displays.
        String body = Backend.post("api/index/vedioDetail", "token", token, "id", id, "page", "1");
        // The shoucang field is 1 when the user's collected set holds the id and 0 otherwise.
        return JsonParser.parseString(body).getAsJsonObject().getAsJsonObject("vedio").get("shoucang").getAsInt();
    }

    @Test
    public void bothPagesShowTitleIntroAndComments() {
        VideoDetailActivity page = openLoaded("1", TITLE_1);
        // The intro is loaded into the WebView as HTML data, so the shadow's record of the last
        // loadDataWithBaseURL call holds it.
        assertEquals(INTRO_1, shadowOf(page.getBinding().webView).getLastLoadDataWithBaseURL().data);
        // The one seeded comment appears only after the list gets the answer and lays out its row.
        Backend.waitFor(() -> page.getBinding().rvComment.getChildCount() == 1);
        TextView content = page.getBinding().rvComment.getChildAt(0).findViewById(R.id.tv_content);
        assertEquals(COMMENT_1, content.getText().toString());

        // Flag 1 makes navigateToDetail start the vertical page instead.
        VideoDetailVerActivity ver = openVideo(1, VideoDetailVerActivity.class, "1");
        Backend.waitFor(() -> TITLE_1.contentEquals(ver.getBinding().tvTitle.getText()));
        assertEquals(INTRO_1, ver.getBinding().tvBrief.getText().toString());
        assertEquals(COMMENT_1, ((RootCommentData) ver.getCommentAdapter().getData().get(0)).getContent());
        assertEquals("1", ver.getBinding().tvCommentNumber.getText().toString());
    }

    @Test
    public void collectTogglesTheCountOnBothPages() {
        VideoDetailActivity page = openLoaded("1", TITLE_1);
        // Starts at 0 because reset leaves no user with anything collected.
        assertEquals("0", page.getBinding().collectNumber.getText().toString());
        // The first click collects and the second uncollects; after each click the label and the
        // server's stored flag are both checked, so a label that changed without a request would
        // fail.
        page.getBinding().llCollect.performClick();
        Backend.waitFor(() -> "1".contentEquals(page.getBinding().collectNumber.getText()));
        assertEquals(1, storedCollect("1"));
        page.getBinding().llCollect.performClick();
        Backend.waitFor(() -> "0".contentEquals(page.getBinding().collectNumber.getText()));
        assertEquals(0, storedCollect("1"));

        VideoDetailVerActivity ver = openVideo(1, VideoDetailVerActivity.class, "1");
        Backend.waitFor(() -> TITLE_1.contentEquals(ver.getBinding().tvTitle.getText()));
        // On the vertical page this view is the collect control, as the stored flag turning to 1
        // shows.
        ver.getBinding().tvLikeNumber.performClick();
        Backend.waitFor(() -> "1".contentEquals(ver.getBinding().tvLikeNumber.getText()));
        assertEquals(1, storedCollect("1"));
    }

    @Test
    public void tabsScrollToTheCommentsAndBackToTheIntro() {
        VideoDetailActivity page = openLoaded("1", TITLE_1);
        ActivityVideoDetailsBinding b = page.getBinding();
        Backend.waitFor(() -> b.rvComment.getChildCount() == 1);
        // Heights of the views that stay over the top of the scroll content; a tab scrolls its
        // section's top to this far below the top edge, so the section starts just under them.
        int overlaid = b.headerContainer.getHeight() + b.playerContainer.getHeight() + b.playStats.getHeight();

        b.tabLayout.getTabAt(1).select();
        // Without finishing the scroll, getScrollY would still read a midway value.
        finishScroll(b.scrollContainer);
        assertTrue(b.scrollContainer.getScrollY() > 0);
        assertEquals(b.commentsContainer.getTop() - overlaid, b.scrollContainer.getScrollY());

        b.tabLayout.getTabAt(0).select();
        finishScroll(b.scrollContainer);
        assertEquals(b.introContainer.getTop() - overlaid, b.scrollContainer.getScrollY());
    }

    /** Lets the 250 ms smooth scroll run out. */
    private static void finishScroll(NestedScrollView scroll) {
        // One second of looper time takes the clock past the smooth scroll's end; computeScroll,
        // normally run while drawing, then applies the final position.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        scroll.computeScroll();
    }

    /** The comments scrolled to their end, a finger drags the page up and lets go. */
    private static void dragUpPastTheEnd(ActivityVideoDetailsBinding b) {
        // Scrolling by the whole child height is clamped to the largest possible scroll, which
        // puts the comment list at its end.
        b.scrollContainer.scrollTo(0, b.scrollContainer.getChildAt(0).getHeight());
        long t = SystemClock.uptimeMillis();
        b.refreshLayout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 400, 0));
        // Ten moves from y 390 up to 120 in steps of 30, each timed 400 - y ms after the down
        // event (10, 40 ... 280), so time rises as the finger goes up.
        for (int y = 390; y >= 100; y -= 30) b.refreshLayout.dispatchTouchEvent(MotionEvent.obtain(t, t + 400 - y, MotionEvent.ACTION_MOVE, 100, y, 0));
        b.refreshLayout.dispatchTouchEvent(MotionEvent.obtain(t, t + 400, MotionEvent.ACTION_UP, 100, 100, 0));
        // Two seconds let the load-more request go out and the refresh layout settle.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    @Test
    public void loadMoreAddsTheNextPageOfCommentsAndAnEmptyPageLeavesThem() {
        // Adds six comments, so video 1 has seven top comments in all; the server returns them
        // newest first, five to a page.
        for (int i = 2; i <= 7; i++) Backend.post("api/index/pinLun", "token", token, "vedio_id", "1", "content", "评论" + i);
        VideoDetailActivity page = openLoaded("1", TITLE_1);
        // Page 1 holds five of the seven.
        Backend.waitFor(() -> page.getCommentAdapter().getItemCount() == 5);
        dragUpPastTheEnd(page.getBinding());
        // Page 2 adds the remaining two, making seven.
        Backend.waitFor(() -> page.getCommentAdapter().getItemCount() == 7);
        dragUpPastTheEnd(page.getBinding());
        // Page 3 is empty; the page counter reaching 3 shows the request was made, and the count
        // staying at 7 shows an empty page adds nothing.
        Backend.waitFor(() -> page.getViewModel().getCommentPage() == 3);
        assertEquals(7, page.getCommentAdapter().getItemCount());
        // Newest first: 评论7 down to 评论2, then the seeded comment last.
        for (int i = 0; i < 6; i++) assertEquals("评论" + (7 - i), ((RootCommentData) page.getCommentAdapter().getData().get(i)).getContent());
        assertEquals(COMMENT_1, ((RootCommentData) page.getCommentAdapter().getData().get(6)).getContent());
    }

    @Test
    public void aRelatedVideoOpensOnThePage() {
        VideoDetailActivity page = openLoaded("1", TITLE_1);
        // The related list holds every video except the one shown.
        Backend.waitFor(() -> page.getBinding().rvLike.getChildCount() > 0);
        page.getBinding().rvLike.getChildAt(0).performClick();
        // The first related entry is video 2, whose title appears once the page has reloaded in
        // place.
        Backend.waitFor(() -> "社区团购实地探店".contentEquals(page.getBinding().tvTitle.getText()));
        assertEquals("2", page.getViewModel().getVideoId());
        // The footprint request went out for the new video.
        assertEquals("2", Backend.lastParams("api/index/zuJi").get("id"));
        // The new video's comments replace the old ones; here it has none.
        assertEquals(0, page.getCommentAdapter().getItemCount());
    }

    @Test
    public void shareOpensTheShareDialogOnBothPages() {
        VideoDetailActivity page = openLoaded("1", TITLE_1);
        page.getBinding().videoPlayer.shareButton.performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof ShareDialog);
        ShadowDialog.getLatestDialog().dismiss();

        VideoDetailVerActivity ver = openVideo(1, VideoDetailVerActivity.class, "1");
        Backend.waitFor(() -> TITLE_1.contentEquals(ver.getBinding().tvTitle.getText()));
        ver.getBinding().tvShare.performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof ShareDialog);
    }

    @Test
    public void thePlayerGetsTheFileShowsConsultPastTheLimitAndRecordsAPlay() {
        VideoDetailActivity page = openLoaded("1", TITLE_1);
        ActivityVideoDetailsBinding b = page.getBinding();
        // The player receives its data source only after the detail answer arrives.
        Backend.waitFor(() -> b.videoPlayer.jzDataSource != null);
        assertEquals("https://service.example/video/v1.mp4", b.videoPlayer.jzDataSource.getCurrentUrl());

        // The stand-in's consult limit (xian_tim) is 30 s.
        b.videoPlayer.onProgress(50, 30_000, 60_000);
        // At exactly the limit the consult bar stays hidden; one second past it the bar shows, so
        // the limit is crossed only when it is exceeded.
        assertEquals(View.GONE, b.llConsult.getVisibility());
        b.videoPlayer.onProgress(51, 31_000, 60_000);
        assertEquals(View.VISIBLE, b.llConsult.getVisibility());

        // There is no media engine under Robolectric: play is reported, then the player is stopped.
        b.videoPlayer.onStatePlaying();
        b.videoPlayer.cancelProgressTimer();
        b.videoPlayer.state = Jzvd.STATE_NORMAL;
        // Reporting play sends the play-count request; exactly one hit shows it was sent once.
        Backend.waitFor(() -> Backend.hits("api/tongji/wanBo") == 1);

        // in fullscreen a volume key keeps its usual action; back leaves fullscreen, not the page
        b.videoPlayer.screen = Jzvd.SCREEN_FULLSCREEN;
        // false means the key was not consumed, so the system handles volume as usual.
        assertFalse(page.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP)));
        assertTrue(page.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        // Back was consumed by leaving fullscreen, and the activity is still open.
        assertFalse(page.isFinishing());
    }

    @Test
    public void anOldTokenLogsOut() {
        // The server knows no such token and answers every api call with code -1.
        AppUtils.setParam(app, "token", "expired");
        openVideo(0, VideoDetailActivity.class, "1");
        started(LoginActivity.class);
        // The default "x" would come back if the key were absent, so "" shows the page stored an
        // empty token rather than removing the key.
        assertEquals("", AppUtils.getParam(app, "token", "x"));
    }
}
