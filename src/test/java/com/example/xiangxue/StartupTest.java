/*
 * Tests the start-up path against Backend. The splash waits about three seconds and then shows the
 * privacy dialog on a first run, or goes straight to login. Agreeing or disagreeing decides
 * whether the app continues. Login needs a valid phone and the issued captcha and stores a token.
 * MainActivity switches tabs by hiding fragments, and a stale token clears itself and restarts
 * login. launch stores the splash activity in a field shared with the test that called it.
 */
package com.example.xiangxue;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.example.xiangxue.testing.Backend.fragment;
import static com.example.xiangxue.testing.Backend.idle;
import static com.example.xiangxue.testing.Backend.started;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.example.businessvideotwo.ui.activity.AgreementActivity;
import com.example.businessvideotwo.ui.activity.LoginActivity;
import com.example.businessvideotwo.ui.activity.MainActivity;
import com.example.businessvideotwo.ui.activity.SplashActivity;
import com.example.businessvideotwo.ui.fragment.FragmentHome;
import com.example.businessvideotwo.ui.fragment.FragmentMy;
import com.example.xiangxue.testing.Backend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import app.comment.click.PrivacyDialog;
import app.ui.binding.ActivityLoginBinding;
import common.utils.AppUtils;

/** Splash, privacy dialog, agreements, login and the main screen. */
@RunWith(RobolectricTestRunner.class)
public class StartupTest {
    private static final String PHONE = "13900000007";
    private static final String NAME = "周同学";

    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        Backend.reset();
    }

    /**
     * Set by launch so tests can check afterwards whether the splash finished.
     */
    private SplashActivity splash;

    /** Launches the splash and lets its delay pass; the dialog it shows, if any. */
    private Dialog launch() {
        splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // No dialog at 2.9 s but one at 3.0 s pins the splash delay to the last 100 ms of that
        // window.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900));
        assertNull(ShadowDialog.getLatestDialog());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return ShadowDialog.getLatestDialog();
    }

    private static void fill(ActivityLoginBinding form, String name, String phone, String captcha) {
        form.editName.setText(name);
        form.editPhone.setText(phone);
        form.smsCode.setText(captcha);
    }

    @Test
    public void firstRunAgreesLogsInAndOpensMainWithHome() {
        Dialog dialog = launch();
        assertTrue(dialog instanceof PrivacyDialog && dialog.isShowing());
        // Agreeing finishes the splash and stores privacy as true.
        dialog.findViewById(R.id.argee).performClick();
        assertTrue(splash.isFinishing());
        assertEquals(true, AppUtils.getParam(app, "privacy", false));

        // The login screen is built from the very intent the splash started, so its extras and
        // flags are kept.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, started(LoginActivity.class)).setup().get();
        ActivityLoginBinding form = login.getBinding();
        form.editPhone.setText(PHONE);
        form.tvSendCode.performClick();
        Backend.waitFor(() -> Backend.captcha(PHONE) != null);
        // After a code is sent, the button shows a countdown ending in "s".
        assertTrue(form.tvSendCode.getText().toString().endsWith("s"));
        fill(form, NAME, PHONE, Backend.captcha(PHONE));
        form.submitButton.performClick();
        // A successful login finishes the login screen and leaves a non-empty token in the
        // preferences.
        Backend.waitFor(login::isFinishing);
        assertFalse(((String) AppUtils.getParam(app, "token", "")).isEmpty());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, started(MainActivity.class)).setup().get();
        FragmentHome home = fragment(main, FragmentHome.class);
        // Home is ready once its list has rows and the user index has stored the plain-user type.
        Backend.waitFor(() -> home.adapter.config.getItemCount() > 0 && "普通用户".equals(AppUtils.getParam(app, "type_hy", "")));
        assertTrue(Backend.hits("api/tongji/tongJiPv") > 0);

        // switching hides the shown tab; the profile tab reloads each time it is shown again
        main.getBinding().tabUser.performClick();
        idle();
        assertTrue(home.isHidden());
        main.getBinding().tabHome.performClick();
        idle();
        // The count of user-index loads is taken after switching back to home. The next switch to
        // profile must raise it, showing that each reshow reloads.
        int loads = Backend.hits("api/user/userIndex");
        main.getBinding().tabUser.performClick();
        Backend.waitFor(() -> Backend.hits("api/user/userIndex") > loads);
        assertFalse(fragment(main, FragmentMy.class).isHidden());
    }

    @Test
    public void aSecondLaunchSkipsThePrivacyDialog() {
        // With privacy already stored as true, no dialog appears after the delay and login starts
        // directly.
        AppUtils.setParam(app, "privacy", true);
        assertNull(launch());
        assertTrue(splash.isFinishing());
        started(LoginActivity.class);
    }

    @Test
    public void disagreeClosesTheApp() {
        launch().findViewById(R.id.disargee).performClick();
        assertTrue(splash.isFinishing());
        // Disagreeing finishes the splash without starting any activity and leaves privacy false.
        assertNull(shadowOf(app).getNextStartedActivity());
        assertEquals(false, AppUtils.getParam(app, "privacy", false));
    }

    @Test
    public void aSplashClosedBeforeItsDelayGoesNowhere() {
        // The splash is destroyed before its delay ends. The three-second advance below then shows
        // the pending step never runs.
        Robolectric.buildActivity(SplashActivity.class).setup().pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertNull(ShadowDialog.getLatestDialog());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void theServiceAgreementLinkShowsTheBackendText() {
        TextView protocol = launch().findViewById(R.id.protocol);
        Spanned text = (Spanned) protocol.getText();
        // getSpans(11, 15) picks the span over those characters. The assertion then checks that
        // the span covers exactly the service-agreement text.
        ClickableSpan service = text.getSpans(11, 15, ClickableSpan.class)[0];
        assertEquals("服务协议", text.subSequence(text.getSpanStart(service), text.getSpanEnd(service)).toString());
        service.onClick(protocol);

        AgreementActivity page = Robolectric.buildActivity(AgreementActivity.class, started(AgreementActivity.class)).setup().get();
        assertEquals("服务协议", page.getBinding().title.getText().toString());
        // The agreement text is fetched asynchronously before it is loaded into the WebView.
        Backend.waitFor(() -> shadowOf(page.getBinding().webView).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(page.getBinding().webView).getLastLoadDataWithBaseURL().data.contains("使用本应用即表示同意本协议"));
    }

    @Test
    public void loginChecksThePhoneAndShowsTheServersMessageOnAWrongCaptcha() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ActivityLoginBinding form = login.getBinding();
        // A seven-digit phone is rejected locally. No countdown starts, so the button keeps its
        // original label.
        fill(form, NAME, "1390000", "");
        form.tvSendCode.performClick();
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        assertEquals("获取验证码", form.tvSendCode.getText().toString());

        fill(form, NAME, PHONE, "000000");
        form.submitButton.performClick();
        // On a wrong captcha the login screen stays open, shows the server's own message and
        // stores no token.
        Backend.waitForToast("验证码错误");
        assertFalse(login.isFinishing());
        assertEquals("", AppUtils.getParam(app, "token", ""));
    }

    @Test
    public void anOldTokenClearsItAndOpensLoginOnANewTask() {
        String old = Backend.login(PHONE, NAME);
        // The second login makes the first token stale. The app is then seeded with that stale
        // token.
        Backend.login(PHONE, NAME);
        AppUtils.setParam(app, "token", old);
        Robolectric.buildActivity(MainActivity.class).setup();
        Backend.waitFor(() -> "".equals(AppUtils.getParam(app, "token", "x")));
        Intent login = started(LoginActivity.class);
        // Login must start on a cleared new task, so Back cannot return to the main screen.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, login.getFlags());
        assertEquals("账号在其他设备登录", ShadowToast.getTextOfLatestToast());
    }
}
