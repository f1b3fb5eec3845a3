/*
 * Robolectric tests for the comment, reply and apply flows on the horizontal and vertical video
 * pages, run against the test Backend with a fresh login per test. Pages are opened through
 * Backend.openVideo with a channel number. The horizontal helper returns only once the page's view
 * model holds the video detail. Each test acts on a page and then checks several things: rows of
 * the comment lists, dialogs found on screen or through the fragment manager, started activities,
 * and what the Backend recorded or now answers.
 */
package com.example.xiangxue;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.example.xiangxue.testing.Backend.fragment;
import static com.example.xiangxue.testing.Backend.idle;
import static com.example.xiangxue.testing.Backend.openVideo;
import static com.example.xiangxue.testing.Backend.started;
import static com.example.xiangxue.testing.Backend.text;

import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.example.businessvideotwo.ui.activity.JoinSuccessActivity;
import com.example.businessvideotwo.ui.activity.LoginActivity;
import com.example.businessvideotwo.ui.activity.VideoDetailActivity;
import com.example.businessvideotwo.ui.activity.VideoDetailVerActivity;
import com.example.businessvideotwo.ui.activity.WebviewActivity;
import com.example.xiangxue.testing.Backend;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.business.video.ui.dialog.ApplyDialog;
import app.comment.click.AgeConfirmDialog;
import app.comment.click.CommentDialog;
import app.comment.click.CommentSendDialog;
import app.comment.click.PayDialog;
import app.dialog.RegisteredInfoDialog;
import common.utils.AppUtils;

/** Comments, replies and the apply flow on the video pages, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class CommentApplyTest {
    /**
     * Text of the first comment on video 1; tests use it to tell that comment's row from newer
     * ones.
     */
    private static final String COMMENT_1 = "讲得很实在，选品部分很有用";

    private Application app;
    private String token;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        Backend.reset();
        token = Backend.login("13900000003", "赵同学");
    }

    private VideoDetailActivity horizontal(String id) {
        // Channel 0 opens the horizontal page; the wait on the detail LiveData means tests act on
        // a page that has loaded.
        VideoDetailActivity page = openVideo(0, VideoDetailActivity.class, id);
        Backend.waitFor(() -> page.getViewModel().getVideoDetailLiveData().getValue() != null);
        return page;
    }

    private static View row(RecyclerView list, int position) {
        // Waits until more than position rows are laid out, so position 0 needs at least one
        // child; getChildAt counts attached row views, not adapter items.
        Backend.waitFor(() -> list.getChildCount() > position);
        return list.getChildAt(position);
    }

    /** The first comment of video 1 as the stand-in answers it for the user. */
    private JsonObject storedComment() {
        // Reads the comment straight from the Backend's detail answer, so assertions see stored
        // state rather than what a screen shows.
        String body = Backend.post("api/index/vedioDetail", "token", token, "id", "1", "page", "1");
        return JsonParser.parseString(body).getAsJsonObject().getAsJsonObject("pinlun").getAsJsonArray("data").get(0).getAsJsonObject();
    }

    private static CommentSendDialog sendDialog(FragmentActivity page) {
        // Idling first lets the click that opens the dialog finish its fragment transaction before
        // the lookup.
        idle();
        return fragment(page, CommentSendDialog.class);
    }

    private static void send(CommentSendDialog dialog, String text) {
        dialog.getBinding().inputField.setText(text);
        dialog.getBinding().send.performClick();
    }

    private static void answerAge(int id) {
        // The latest dialog must be the AgeConfirmDialog; id picks the answer button, such as
        // age_adult or age_under.
        AgeConfirmDialog dialog = (AgeConfirmDialog) ShadowDialog.getLatestDialog();
        dialog.findViewById(id).performClick();
    }

    @Test
    public void aLikeIsStoredAndShown() {
        VideoDetailActivity page = horizontal("1");
        RecyclerView list = page.getBinding().rvComment;
        // The comment starts at 0 likes; one click must show 1, and the Backend must then report
        // zan_status 1.
        assertEquals("0", text(row(list, 0), R.id.tv_like));
        row(list, 0).findViewById(R.id.tv_like).performClick();
        Backend.waitFor(() -> "1".equals(text(row(list, 0), R.id.tv_like)));
        assertEquals(1, storedComment().get("zan_status").getAsInt());
    }

    @Test
    public void aReplyAppearsUnderTheCommentOnBothPages() {
        VideoDetailActivity page = horizontal("1");
        RecyclerView list = page.getBinding().rvComment;
        // Before any reply, the sub-comment block is hidden; a reply sent through tv_reply must
        // fill it and show it.
        assertEquals(View.GONE, row(list, 0).findViewById(R.id.ll_sub_comment).getVisibility());
        row(list, 0).findViewById(R.id.tv_reply).performClick();
        send(sendDialog(page), "请问有课件吗");
        Backend.waitFor(() -> "请问有课件吗".equals(text(row(list, 0), R.id.tv_sub_content)));
        assertEquals(View.VISIBLE, row(list, 0).findViewById(R.id.ll_sub_comment).getVisibility());

        // Channel 1 opens the vertical page; a reply there through tv_sub_reply must show in its
        // first row and become the comment's pinglun content on the Backend.
        VideoDetailVerActivity ver = openVideo(1, VideoDetailVerActivity.class, "1");
        RecyclerView verList = ver.getBinding().rvComment;
        row(verList, 0).findViewById(R.id.tv_sub_reply).performClick();
        send(sendDialog(ver), "课件在群里");
        Backend.waitFor(() -> "课件在群里".equals(text(row(verList, 0), R.id.tv_sub_content)));
        assertEquals("课件在群里", storedComment().getAsJsonObject("pinglun").get("content").getAsString());
    }

    @Test
    public void aNewCommentAppearsAndAnEmptyOneIsNotSent() {
        VideoDetailActivity page = horizontal("1");
        RecyclerView list = page.getBinding().rvComment;
        row(list, 0);
        page.getBinding().sendComment.performClick();
        CommentSendDialog dialog = sendDialog(page);
        // Text of only spaces counts as empty: the toast appears and pinLun gets no hit.
        send(dialog, "   ");
        assertEquals("评论内容或图片不能为空", ShadowToast.getTextOfLatestToast());
        assertEquals(0, Backend.hits("api/index/pinLun"));

        send(dialog, "第一次来，先收藏");
        // The new comment goes on top, giving two rows: the new one first and the older comment
        // second. The request must carry vedio_id 1.
        Backend.waitFor(() -> list.getChildCount() == 2);
        assertEquals("第一次来，先收藏", text(row(list, 0), R.id.tv_content));
        assertEquals(COMMENT_1, text(row(list, 1), R.id.tv_content));
        assertEquals("1", Backend.lastParams("api/index/pinLun").get("vedio_id"));
    }

    @Test
    public void aCommentsRepliesShowInItsDialog() {
        // Two replies are posted straight to the Backend before the page opens, and the dialog
        // must list them in posting order.
        Backend.post("api/index/huiFu", "token", token, "pinlun_id", storedComment().get("id").getAsString(), "content", "第一条回复");
        Backend.post("api/index/huiFu", "token", token, "pinlun_id", storedComment().get("id").getAsString(), "content", "第二条回复");
        VideoDetailVerActivity ver = openVideo(1, VideoDetailVerActivity.class, "1");
        // A click on the commenter image opens CommentDialog as a fragment, which is looked up
        // after idle.
        row(ver.getBinding().rvComment, 0).findViewById(R.id.img_src).performClick();
        idle();
        CommentDialog dialog = fragment(ver, CommentDialog.class);
        RecyclerView replies = dialog.getBinding().getRoot().findViewById(R.id.rv_reply);
        assertEquals(COMMENT_1, text(dialog.getBinding().getRoot(), R.id.tv_comment));
        Backend.waitFor(() -> replies.getChildCount() == 2);
        assertEquals("第一条回复", text(replies.getChildAt(0), R.id.tv_reply_content));
        assertEquals("第二条回复", text(replies.getChildAt(1), R.id.tv_reply_content));
    }

    @Test
    public void applyAsksTheAgeThenJoinsOrPaysAsTheVideoSays() {
        VideoDetailActivity page = horizontal("2");
        // On video 2 the adult answer must start a WebviewActivity whose url holds video_id=2, and
        // the apply request must carry the chosen age text.
        page.getBinding().llJoin.performClick();
        assertEquals("18周岁及以上", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.age_adult)).getText().toString());
        answerAge(R.id.age_adult);
        assertTrue(started(WebviewActivity.class).getStringExtra("url").contains("video_id=2"));
        assertEquals("18周岁及以上", Backend.lastParams("api/index/apply").get("age_range"));

        // Video 4 is a paid course on the stand-in (check_pay_status 1): the pay dialog comes up.
        VideoDetailActivity paid = horizontal("4");
        paid.getBinding().llJoin.performClick();
        answerAge(R.id.age_adult);
        // For the paid video, the same answer must leave a PayDialog as the latest dialog.
        assertTrue(ShadowDialog.getLatestDialog() instanceof PayDialog);
    }

    @Test
    public void anAppliedVideoShowsTheApplyDialogAndAnUnderAgeAnswerReloadsAndJoins() {
        VideoDetailActivity page = horizontal("2");
        // Counting detail loads before the click lets the wait below require at least one reload
        // after applying.
        int loads = Backend.hits("api/index/vedioDetail");
        page.getBinding().llJoin.performClick();
        answerAge(R.id.age_under);
        // The under-age answer must make isApplied true, put its age text in the apply request and
        // trigger a detail reload.
        Backend.waitFor(() -> page.getViewModel().isApplied());
        assertEquals("未满18周岁", Backend.lastParams("api/index/apply").get("age_range"));
        Backend.waitFor(() -> Backend.hits("api/index/vedioDetail") > loads);
        Intent web = shadowOf(app).getNextStartedActivity();
        // The started page must have enableJsBridge set; false is the default used if the extra is
        // missing.
        assertTrue(web.getBooleanExtra("enableJsBridge", false));

        // Once the video is applied, the join button must leave ApplyDialog as the latest dialog.
        page.getBinding().llJoin.performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof ApplyDialog);
    }

    @Test
    public void theVerticalPageOpensTheJoinResultThenTheRegisteredInfo() {
        VideoDetailVerActivity ver = openVideo(1, VideoDetailVerActivity.class, "1");
        Backend.waitFor(() -> ver.getViewModel().getVideoDetailLiveData().getValue() != null);
        // On the vertical page, the first order with the adult answer must start
        // JoinSuccessActivity, whose join button text contains the wx extra.
        ver.getBinding().btnOrder.performClick();
        answerAge(R.id.age_adult);
        Intent next = started(JoinSuccessActivity.class);
        JoinSuccessActivity result = Robolectric.buildActivity(JoinSuccessActivity.class, next).setup().get();
        String wx = next.getStringExtra("wx");
        assertTrue(result.getBinding().joinBtn.getText().toString().contains(wx));

        // A second order with the same answer must bring RegisteredInfoDialog with the user's
        // name. Its copy button must put the same wx text on the clipboard.
        ver.getBinding().btnOrder.performClick();
        answerAge(R.id.age_adult);
        Backend.waitFor(() -> ShadowDialog.getLatestDialog() instanceof RegisteredInfoDialog);
        RegisteredInfoDialog info = (RegisteredInfoDialog) ShadowDialog.getLatestDialog();
        Backend.waitFor(() -> "赵同学".contentEquals(info.nameView.getText()));
        info.copyQrcodeView.performClick();
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(wx, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        info.dismiss();

        // with an old token the dialog closes as login opens, and can show again later
        List<String> sent = Backend.sentUrls();
        // With a token the Backend does not accept, the dialog must close, shownFlag must be 0 and
        // LoginActivity must start. baoMingName must then be the only URL in sent.
        AppUtils.setParam(app, "token", "old");
        RegisteredInfoDialog stale = RegisteredInfoDialog.show(ver);
        Backend.waitFor(() -> !stale.isShowing());
        assertEquals(0, RegisteredInfoDialog.shownFlag);
        started(LoginActivity.class);
        assertEquals(Collections.singletonList("https://service.example/api/index/baoMingName"), sent);
    }
}
