/*
 * Robolectric tests that drive the account screens of the app against the test Backend. Each test
 * starts from a reset Backend and a fresh login, then builds screens with Robolectric and clicks
 * through them. It checks both the views and what the Backend stores or answers afterwards. Waits
 * go through Backend.waitFor so that checks run only once a screen's load has landed. Backend.hits
 * counts requests per path, which lets a test prove a request was or was not sent. Helpers read
 * the profile straight from the Backend, open the profile screen once its data has arrived, and
 * find the visible message tab's list.
 */
package com.example.xiangxue;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.example.xiangxue.testing.Backend.assertOpens;
import static com.example.xiangxue.testing.Backend.idle;
import static com.example.xiangxue.testing.Backend.opened;
import static com.example.xiangxue.testing.Backend.started;
import static com.example.xiangxue.testing.Backend.text;
import static com.example.xiangxue.testing.Backend.waitForToast;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.example.businessvideotwo.AppConfig;
import com.example.businessvideotwo.bean.FragmentCommentBean;
import com.example.businessvideotwo.ui.activity.AboutUsActivity;
import com.example.businessvideotwo.ui.activity.CollectionActivity;
import com.example.businessvideotwo.ui.activity.LoginActivity;
import com.example.businessvideotwo.ui.activity.MessageActivity;
import com.example.businessvideotwo.ui.activity.MessageCoreActivity;
import com.example.businessvideotwo.ui.activity.MessageCoreDetails;
import com.example.businessvideotwo.ui.activity.SetNameActivity;
import com.example.businessvideotwo.ui.activity.SetPhoneActivity;
import com.example.businessvideotwo.ui.activity.SetUpActivity;
import com.example.businessvideotwo.ui.activity.UserInformationActivity;
import com.example.businessvideotwo.ui.activity.VideoDetailActivity;
import com.example.businessvideotwo.ui.fragment.FragmentComment;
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.ui.binding.ActivitySetPhoneBinding;
import app.ui.binding.ActivityUserInformationBinding;
import common.utils.AppUtils;

/** Profile edits, settings, the message screens and the collection against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    /**
     * PHONE and NAME identify the user logged in before each test; the profile screen must show
     * NAME before a test goes on.
     */
    private static final String PHONE = "13900000001";
    private static final String NAME = "李老师";

    private Application app;
    private String token;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Reset comes before login, so the token kept in the field is issued after the reset.
        Backend.reset();
        token = Backend.login(PHONE, NAME);
    }

    private static JsonObject profile(String token) {
        // Posts the token to the userIndex path and parses the reply, so tests can check stored
        // profile fields and the code field without any screen.
        return JsonParser.parseString(Backend.post("api/user/userIndex", "token", token)).getAsJsonObject();
    }

    private ActivityController<UserInformationActivity> profileScreen() {
        // setup runs the activity through create, start and resume; the wait on the name view
        // means the profile answer has arrived before a test clicks anything.
        ActivityController<UserInformationActivity> controller = Robolectric.buildActivity(UserInformationActivity.class).setup();
        ActivityUserInformationBinding binding = controller.get().getBinding();
        Backend.waitFor(() -> NAME.contentEquals(binding.name.getText()));
        return controller;
    }

    @Test
    public void nicknameChangeShowsOnReturnAndAnEmptyOneIsRefused() {
        ActivityController<UserInformationActivity> profile = profileScreen();
        // The returned intent is reused to build SetNameActivity, so that screen starts with
        // whatever extras the profile screen put in.
        Intent intent = assertOpens(SetNameActivity.class, opened(profile.get().getBinding().nameRow));
        SetNameActivity setName = Robolectric.buildActivity(SetNameActivity.class, intent).setup().get();

        // Saving with the field still empty must raise the toast and send nothing, which the zero
        // hit count on the update path proves.
        setName.getBinding().save.performClick();
        assertEquals("昵称不能为空", ShadowToast.getTextOfLatestToast());
        assertEquals(0, Backend.hits("api/user/userNameUpdate"));

        setName.getBinding().inputField.setText("李同学");
        setName.getBinding().save.performClick();
        Backend.waitFor(setName::isFinishing);
        // Pause then resume brings the profile screen back to the front, as happens after the edit
        // screen finishes; the wait checks that the new nickname reaches the name view on return.
        profile.pause().resume();
        Backend.waitFor(() -> "李同学".contentEquals(profile.get().getBinding().name.getText()));
    }

    @Test
    public void pickedAvatarIsUploadedAndBecomesTheProfileImage() {
        UserInformationActivity profile = profileScreen().get();
        // The avatar row opens a chooser dialog; its text2 entry must lead to an ACTION_PICK
        // request.
        profile.getBinding().avatarRow.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.text2).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(profile).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());

        Uri image = Uri.parse("content://media/external/images/media/7");
        // The content URI is backed by a PNG test resource, so the screen can read the picked
        // image through the content resolver.
        shadowOf(app.getContentResolver()).registerInputStream(image, AccountTest.class.getResourceAsStream("/img/v3.png"));
        // Counting userIndex hits before the result lets the wait below require exactly one more
        // profile load after the upload.
        int loads = Backend.hits("api/user/userIndex");
        shadowOf(profile).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(image));
        Backend.waitFor(() -> !profile.getDialogShown() && Backend.hits("api/user/userIndex") == loads + 1);
        // The stored image field must lie under the uploads prefix, showing the upload reached the
        // Backend.
        assertTrue(profile(token).getAsJsonObject("list").get("image").getAsString().startsWith("https://service.example/uploads/"));
        // the uploaded picture (a plain green PNG) comes back from the stand-in and is decoded into the avatar
        Backend.waitFor(() -> centre(profile.getBinding().imgSrc) == Color.rgb(67, 160, 71));
    }

    private static int centre(ImageView image) {
        // Reads the pixel at the bitmap's centre, for example (50, 50) in a 100×100 bitmap. It
        // returns 0 while the drawable is not a BitmapDrawable, so a wait on a colour keeps
        // polling until the image has loaded.
        if (!(image.getDrawable() instanceof BitmapDrawable)) return 0;
        Bitmap bitmap = ((BitmapDrawable) image.getDrawable()).getBitmap();
        return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
    }

    @Test
    public void phoneChangeNeedsAGoodPhoneAndTheRightCode() {
        UserInformationActivity profile = profileScreen().get();
        Intent intent = assertOpens(SetPhoneActivity.class, opened(profile.getBinding().phoneRow));
        SetPhoneActivity setPhone = Robolectric.buildActivity(SetPhoneActivity.class, intent).setup().get();
        ActivitySetPhoneBinding form = setPhone.getBinding();

        // Seven digits fail the phone check, so a code request here must only raise the
        // wrong-number toast.
        form.editText.setText("1390000");
        form.textCode.performClick();
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        form.submitText.performClick();
        assertEquals("手机号不能为空", ShadowToast.getTextOfLatestToast());

        String newPhone = "13900000077";
        form.editText.setText(newPhone);
        form.textCode.performClick();
        // The wait ends once the Backend holds a captcha for the new number.
        Backend.waitFor(() -> Backend.captcha(newPhone) != null);
        form.submitText.performClick();
        assertEquals("验证码不能为空", ShadowToast.getTextOfLatestToast());
        // The x prefix makes the code wrong while keeping it non-empty, so the submit gets past
        // the empty check and must be answered with the wrong-code toast.
        form.editTextCode.setText("x" + Backend.captcha(newPhone));
        form.submitText.performClick();
        waitForToast("验证码错误");

        List<String> sent = Backend.sentUrls();
        form.editTextCode.setText(Backend.captcha(newPhone));
        form.submitText.performClick();
        Backend.waitFor(setPhone::isFinishing);
        assertEquals(Collections.singletonList("https://app-server.example/api/user/userPhoneUpdate"), sent);
        // Afterwards the Backend's profile reports the new phone for the same token.
        assertEquals(newPhone, profile(token).getAsJsonObject("list").get("phone").getAsString());
    }

    @Test
    public void settingsSwitchAboutUsAndLogoutAfterWhichTheOldTokenIsRefused() {
        // With agreement_no set beforehand, the switch is expected to start checked. After the
        // zhuxiao dialog is confirmed through its cg button, agreement_no must read "0" and the
        // switch must be off.
        AppUtils.setParam(app, "agreement_no", "20240301");
        SetUpActivity setUp = Robolectric.buildActivity(SetUpActivity.class).setup().get();
        assertTrue(setUp.getBinding().toggleSwitch.isChecked());
        setUp.getBinding().zhuxiao.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.cg).performClick();
        assertEquals("0", AppUtils.getParam(app, "agreement_no", ""));
        assertTrue(!setUp.getBinding().toggleSwitch.isChecked());
        assertOpens(AboutUsActivity.class, opened(setUp.getBinding().textAbout));

        // The login intent must clear the task, and the stored token must be empty. It is read
        // with a non-empty default, so a missing key would fail the check too.
        Intent login = assertOpens(LoginActivity.class, opened(setUp.getBinding().edit));
        assertTrue((login.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertEquals("", AppUtils.getParam(app, "token", "x"));

        // a screen opened without a valid token goes back to login
        Robolectric.buildActivity(UserInformationActivity.class).setup();
        // With the token now empty, the profile screen must raise the toast and start
        // LoginActivity.
        waitForToast("账号在其他设备登录");
        started(LoginActivity.class);
        // A new login is made, and the token kept from setUp must now get code -1 from userIndex.
        Backend.login(PHONE, NAME);
        assertEquals(-1, profile(token).get("code").getAsInt());
    }

    /** Another user answers the seeded comment of this user with the replies, and likes it. */
    private void otherUserReplies(String... replies) {
        // The other user gets its own token; this user then logs in again, and the token field
        // takes the new value.
        String other = Backend.login("13900000009", "钱同学");
        token = Backend.login(PHONE, NAME);
        JsonObject detail = JsonParser.parseString(Backend.post("api/index/vedioDetail", "token", token, "id", "1", "page", "1")).getAsJsonObject();
        // The id of the first comment in video 1's detail answer is the target of every reply and
        // of the like below.
        String commentId = detail.getAsJsonObject("pinlun").getAsJsonArray("data").get(0).getAsJsonObject().get("id").getAsString();
        for (String reply : replies) Backend.post("api/index/huiFu", "token", other, "pinlun_id", commentId, "content", reply, "image", "");
        Backend.post("api/index/pinLunZan", "token", other, "id", commentId);
    }

    @Test
    public void messageTabsAndMessageCentreListWhatTheStandInHolds() {
        otherUserReplies("说得对");

        MessageActivity messages = Robolectric.buildActivity(MessageActivity.class).setup().get();
        // The first tab must list one row, the single reply, showing the replier, the reply text
        // and the replied-to comment.
        Backend.waitFor(() -> list(messages).getChildCount() == 1);
        View reply = list(messages).getChildAt(0);
        assertEquals("钱同学", text(reply, R.id.nickName));
        assertEquals("说得对", text(reply, R.id.content));
        assertEquals("讲得很实在，选品部分很有用", text(reply, R.id.content_t));
        // Selecting the second tab and idling the main looper swaps the visible fragment. The
        // zan_number check tells the like row apart from the reply row that was on screen before.
        messages.getBinding().tabLayout.getTabAt(1).select();
        idle();
        Backend.waitFor(() -> list(messages).getChildCount() == 1 && list(messages).getChildAt(0).findViewById(R.id.zan_number) != null);
        assertEquals("钱同学", text(list(messages).getChildAt(0), R.id.nickName));

        MessageCoreActivity centre = Robolectric.buildActivity(MessageCoreActivity.class).setup().get();
        RecyclerView notices = centre.getBinding().recyclerView;
        // The message centre must list two notices; the first must open MessageCoreDetails, whose
        // title and time are then checked.
        Backend.waitFor(() -> notices.getChildCount() == 2);
        Intent intent = assertOpens(MessageCoreDetails.class, opened(notices.getChildAt(0)));
        MessageCoreDetails details = Robolectric.buildActivity(MessageCoreDetails.class, intent).setup().get();
        Backend.waitFor(() -> "新课上线：夜市摆摊数据解读".contentEquals(details.getBinding().msgTitle.getText()));
        assertEquals("2024-03-01 09:00", details.getBinding().msgTime.getText().toString());
    }

    @Test
    public void theCommentTabPagesThroughEveryReplyAskingEachPageOnce() {
        // Six replies are posted; the test expects the first load to show five rows and a later
        // one the sixth.
        otherUserReplies("回复1", "回复2", "回复3", "回复4", "回复5", "回复6");
        MessageActivity messages = Robolectric.buildActivity(MessageActivity.class).setup().get();
        FragmentComment tab = Backend.fragment(messages, FragmentComment.class);
        // On each pass, rows takes 5 then 6: the test waits for that many rows and then scrolls to
        // the last one, which is what asks the list for its next page.
        for (int rows = 5; rows <= 6; rows++) {
            int shown = rows;
            Backend.waitFor(() -> tab.adapter.config.data.size() == shown);
            tab.recyclerView.scrollToPosition(shown - 1);
        }
        // noMore must turn true with six rows held, and three pinLunXiaoXi requests in total show
        // no page was asked twice.
        Backend.waitFor(() -> tab.adapter.config.noMore);
        assertEquals(6, tab.adapter.config.data.size());
        // Newest first: row i holds 回复(6 - i), so row 0 holds 回复6 and row 5 holds 回复1.
        for (int i = 0; i < 6; i++) assertEquals("回复" + (6 - i), ((FragmentCommentBean.ListBean.DataBean) tab.adapter.config.data.get(i)).getContent());
        assertEquals(3, Backend.hits("api/index/pinLunXiaoXi"));
    }

    /** The list of the message tab shown now. */
    private static RecyclerView list(MessageActivity messages) {
        // Only the fragment whose view is visible counts; when there is none, the test fails
        // instead of getting null.
        for (Fragment f : messages.getSupportFragmentManager().getFragments()) {
            if (f.isVisible()) return f.getView().findViewById(R.id.recyclerView);
        }
        throw new AssertionError("no tab shown");
    }

    @Test
    public void aCollectedVideoIsListedOpensAndCanBeCancelled() {
        // Collecting video 2 straight through the Backend must give the collection screen exactly
        // one row.
        Backend.post("api/index/shouCang", "token", token, "id", "2");
        CollectionActivity collection = Robolectric.buildActivity(CollectionActivity.class).setup().get();
        Backend.waitFor(() -> collection.recyclerView.getChildCount() == 1);
        View row = collection.recyclerView.getChildAt(0);
        // mChannelFlag is set to 0 before the click; the row must then open VideoDetailActivity
        // with ids "2".
        AppConfig.mChannelFlag = 0;
        Intent video = assertOpens(VideoDetailActivity.class, opened(row));
        assertEquals("2", video.getStringExtra("ids"));

        // After text1, a click on the row and then text2, the screen must leave editing with an
        // empty list. The shouCangEdit request must carry id 2, and line1 must be gone.
        collection.text1.performClick();
        idle();
        collection.recyclerView.getChildAt(0).performClick();
        idle();
        collection.findViewById(R.id.text2).performClick();
        Backend.waitFor(() -> !collection.editing && collection.recyclerView.getChildCount() == 0);
        assertEquals("2", Backend.lastParams("api/user/shouCangEdit").get("id"));
        assertEquals(View.GONE, collection.line1.getVisibility());
    }
}
