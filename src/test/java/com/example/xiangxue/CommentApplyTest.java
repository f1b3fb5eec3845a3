package com.example.xiangxue;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.example.businessvideotwo.AppConfig;
import com.example.businessvideotwo.ui.activity.JoinSuccessActivity;
import com.example.businessvideotwo.ui.activity.VideoDetailActivity;
import com.example.businessvideotwo.ui.activity.VideoDetailVerActivity;
import com.example.businessvideotwo.ui.activity.WebviewActivity;
import com.example.xiangxue.testing.Backend;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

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

/** Comments, replies and the apply flow on the video pages, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class CommentApplyTest {
    private static final String COMMENT_1 = "讲得很实在，选品部分很有用";

    private Application app;
    private String token;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        Backend.reset();
        token = Backend.login("13900000003", "赵同学");
    }

    /** Opens a video as the home list does; the channel flag picks the page. */
    private <T extends Activity> T open(int channelFlag, Class<T> page, String id) {
        AppConfig.mChannelFlag = channelFlag;
        VideoDetailActivity.navigateToDetail(id);
        Intent intent = shadowOf(app).getNextStartedActivity();
        return Robolectric.buildActivity(page, intent).setup().get();
    }

    private VideoDetailActivity horizontal(String id) {
        VideoDetailActivity page = open(0, VideoDetailActivity.class, id);
        Backend.waitFor(() -> page.getViewModel().getVideoDetailLiveData().getValue() != null);
        return page;
    }

    private static View row(RecyclerView list, int position) {
        Backend.waitFor(() -> list.getChildCount() > position);
        return list.getChildAt(position);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** The first comment of video 1 as the stand-in answers it for the user. */
    private JsonObject storedComment() {
        String body = Backend.post("api/index/vedioDetail", "token", token, "id", "1", "page", "1");
        return JsonParser.parseString(body).getAsJsonObject().getAsJsonObject("pinlun").getAsJsonArray("data").get(0).getAsJsonObject();
    }

    private static CommentSendDialog sendDialog(FragmentActivity page) {
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment f : page.getSupportFragmentManager().getFragments()) {
            if (f instanceof CommentSendDialog) return (CommentSendDialog) f;
        }
        throw new AssertionError("no comment dialog");
    }

    private static void send(CommentSendDialog dialog, String text) {
        dialog.getBinding().inputField.setText(text);
        dialog.getBinding().labelTwo.performClick();
    }

    private static void answerAge(int id) {
        AgeConfirmDialog dialog = (AgeConfirmDialog) ShadowDialog.getLatestDialog();
        dialog.findViewById(id).performClick();
    }

    @Test
    public void aLikeIsStoredAndShown() {
        VideoDetailActivity page = horizontal("1");
        RecyclerView list = page.getBinding().listView;
        assertEquals("0", text(row(list, 0), R.id.tv_like));
        row(list, 0).findViewById(R.id.tv_like).performClick();
        Backend.waitFor(() -> "1".equals(text(row(list, 0), R.id.tv_like)));
        assertEquals(1, storedComment().get("zan_status").getAsInt());
    }

    @Test
    public void aReplyAppearsUnderTheCommentOnBothPages() {
        VideoDetailActivity page = horizontal("1");
        RecyclerView list = page.getBinding().listView;
        assertEquals(View.GONE, row(list, 0).findViewById(R.id.ll_sub_comment).getVisibility());
        row(list, 0).findViewById(R.id.tv_reply).performClick();
        send(sendDialog(page), "请问有课件吗");
        Backend.waitFor(() -> "请问有课件吗".equals(text(row(list, 0), R.id.tv_sub_content)));
        assertEquals(View.VISIBLE, row(list, 0).findViewById(R.id.ll_sub_comment).getVisibility());

        VideoDetailVerActivity ver = open(1, VideoDetailVerActivity.class, "1");
        RecyclerView verList = ver.getBinding().recyclerView;
        row(verList, 0).findViewById(R.id.tv_sub_reply).performClick();
        send(sendDialog(ver), "课件在群里");
        Backend.waitFor(() -> "课件在群里".equals(text(row(verList, 0), R.id.tv_sub_content)));
        assertEquals("课件在群里", storedComment().getAsJsonObject("pinglun").get("content").getAsString());
    }

    @Test
    public void aNewCommentAppearsAndAnEmptyOneIsNotSent() {
        VideoDetailActivity page = horizontal("1");
        RecyclerView list = page.getBinding().listView;
        row(list, 0);
        page.getBinding().statusText.performClick();
        CommentSendDialog dialog = sendDialog(page);
        send(dialog, "   ");
        assertEquals("评论内容或图片不能为空", ShadowToast.getTextOfLatestToast());
        assertEquals(0, Backend.hits("api/index/pinLun"));

        send(dialog, "第一次来，先收藏");
        Backend.waitFor(() -> list.getChildCount() == 2);
        assertEquals("第一次来，先收藏", text(row(list, 0), R.id.tv_content));
        assertEquals(COMMENT_1, text(row(list, 1), R.id.tv_content));
        assertEquals("1", Backend.lastParams("api/index/pinLun").get("vedio_id"));
    }

    @Test
    public void aCommentsRepliesShowInItsDialog() {
        Backend.post("api/index/huiFu", "token", token, "pinlun_id", storedComment().get("id").getAsString(), "content", "第一条回复");
        Backend.post("api/index/huiFu", "token", token, "pinlun_id", storedComment().get("id").getAsString(), "content", "第二条回复");
        VideoDetailVerActivity ver = open(1, VideoDetailVerActivity.class, "1");
        row(ver.getBinding().recyclerView, 0).findViewById(R.id.img_src).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        CommentDialog dialog = null;
        for (Fragment f : ver.getSupportFragmentManager().getFragments()) {
            if (f instanceof CommentDialog) dialog = (CommentDialog) f;
        }
        RecyclerView replies = dialog.getBinding().getRoot().findViewById(R.id.rv_reply);
        assertEquals(COMMENT_1, ((TextView) dialog.getBinding().getRoot().findViewById(R.id.tv_comment)).getText().toString());
        Backend.waitFor(() -> replies.getChildCount() == 2);
        assertEquals("第一条回复", text(replies.getChildAt(0), R.id.tv_reply_content));
        assertEquals("第二条回复", text(replies.getChildAt(1), R.id.tv_reply_content));
    }

    @Test
    public void applyAsksTheAgeThenJoinsOrPaysAsTheVideoSays() {
        VideoDetailActivity page = horizontal("2");
        page.getBinding().rowThree.performClick();
        assertEquals("18周岁及以上", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.age_adult)).getText().toString());
        answerAge(R.id.age_adult);
        Intent[] web = new Intent[1];
        Backend.waitFor(() -> (web[0] = shadowOf(app).getNextStartedActivity()) != null);
        assertEquals(WebviewActivity.class.getName(), web[0].getComponent().getClassName());
        assertTrue(web[0].getStringExtra("url").contains("video_id=2"));
        assertEquals("18周岁及以上", Backend.lastParams("api/index/apply").get("age_range"));

        // Video 4 is a paid course on the stand-in (check_pay_status 1): the pay dialog comes up.
        VideoDetailActivity paid = horizontal("4");
        paid.getBinding().rowThree.performClick();
        answerAge(R.id.age_adult);
        assertTrue(ShadowDialog.getLatestDialog() instanceof PayDialog);
    }

    @Test
    public void anAppliedVideoShowsTheApplyDialogAndAnUnderAgeAnswerReloadsAndJoins() {
        VideoDetailActivity page = horizontal("2");
        int loads = Backend.hits("api/index/vedioDetail");
        page.getBinding().rowThree.performClick();
        answerAge(R.id.age_under);
        Backend.waitFor(() -> page.getViewModel().isApplied());
        assertEquals("未满18周岁", Backend.lastParams("api/index/apply").get("age_range"));
        Backend.waitFor(() -> Backend.hits("api/index/vedioDetail") > loads);
        Intent web = shadowOf(app).getNextStartedActivity();
        assertTrue(web.getBooleanExtra("enableJsBridge", false));

        page.getBinding().rowThree.performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof ApplyDialog);
    }

    @Test
    public void theVerticalPageOpensTheJoinResultThenTheRegisteredInfo() {
        VideoDetailVerActivity ver = open(1, VideoDetailVerActivity.class, "1");
        Backend.waitFor(() -> ver.getViewModel().getVideoDetailLiveData().getValue() != null);
        ver.getBinding().titleText.performClick();
        answerAge(R.id.age_adult);
        Intent[] next = new Intent[1];
        Backend.waitFor(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null);
        assertEquals(JoinSuccessActivity.class.getName(), next[0].getComponent().getClassName());
        JoinSuccessActivity result = Robolectric.buildActivity(JoinSuccessActivity.class, next[0]).setup().get();
        String wx = next[0].getStringExtra("wx");
        assertTrue(result.getBinding().actionButton.getText().toString().contains(wx));

        ver.getBinding().titleText.performClick();
        answerAge(R.id.age_adult);
        Backend.waitFor(() -> ShadowDialog.getLatestDialog() instanceof RegisteredInfoDialog);
        RegisteredInfoDialog info = (RegisteredInfoDialog) ShadowDialog.getLatestDialog();
        Backend.waitFor(() -> "赵同学".contentEquals(info.nameView.getText()));
        info.copyQrcodeView.performClick();
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(wx, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        info.dismiss();
    }
}
