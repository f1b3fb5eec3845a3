package com.example.xiangxue.testing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.example.businessvideotwo.AppConfig;
import com.example.businessvideotwo.ui.activity.VideoDetailActivity;
import com.google.gson.JsonParser;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import butterknife.internal.DebouncingOnClickListener;
import com.zhy.http.okhttp.OkHttpUtils;
import common.utils.AppUtils;
import okhttp3.FormBody;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

/** The backend stand-in for tests, taken from the JVM's class loader so all sandboxes share one server; helpers the tests share. */
public final class Backend {
    /**
     * This client is separate from the app's OkHttpUtils client, so interceptors added by
     * intercept never see the test's own posts, and sentUrls never records them.
     */
    private static final OkHttpClient HTTP = new OkHttpClient();

    private static Object server(String method, Object... args) {
        try {
            // Methods are matched by name and argument count only, so two overloads of the same
            // arity would give whichever one getMethods lists first.
            Class<?> c = Class.forName("stubs.backend.BackendServer", true, ClassLoader.getSystemClassLoader());
            for (Method m : c.getMethods()) {
                if (m.getName().equals(method) && m.getParameterCount() == args.length) return m.invoke(null, args);
            }
            throw new NoSuchMethodException(method);
        } catch (InvocationTargetException e) {
            // The cause is unwrapped so that a test fails with the server's own exception rather
            // than the reflection wrapper.
            throw new RuntimeException(e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Starts the stand-in if it is not running (idempotent) and puts its data back to the seed; lets
     * ButterKnife take clicks again (its re-enabling post is dropped with the last test's looper).
     */
    public static void reset() {
        server("start");
        server("reset");
        try {
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    public static String captcha(String phone) { return (String) server("captcha", phone); }

    /** Number of the order created last; markPaid plays the payment provider's notice for it. */
    public static String lastOrder() { return (String) server("lastOrder"); }

    public static void markPaid(String orderNo) { server("markPaid", orderNo); }

    /** How often the app requested a path (e.g. "api/tongji/tongJiPv"), and the fields it last sent. */
    public static int hits(String path) { return (Integer) server("hits", path); }

    @SuppressWarnings("unchecked")
    public static Map<String, String> lastParams(String path) { return (Map<String, String>) server("lastParams", path); }

    /** Logs in with the captcha the stand-in sends, stores the token where the app reads it, returns it. */
    public static String login(String phone, String name) {
        server("start");
        post("api/login/captcha", "phone", phone);
        // The captcha must be read after the captcha request; a successful login consumes it, so
        // every login needs a fresh one.
        String body = post("api/login/login", "name", name, "phone", phone, "captcha", captcha(phone));
        String token = JsonParser.parseString(body).getAsJsonObject().getAsJsonObject("list").get("token").getAsString();
        AppUtils.setParam(RuntimeEnvironment.getApplication(), "token", token);
        return token;
    }

    /** A form POST to the stand-in (fields as name, value, ...); the answer's text. */
    public static String post(String path, String... fields) {
        FormBody.Builder form = new FormBody.Builder();
        // Fields must come in name and value pairs; an odd count throws an index error before any
        // request is sent.
        for (int i = 0; i < fields.length; i += 2) form.add(fields[i], fields[i + 1]);
        try (Response r = HTTP.newCall(new Request.Builder().url("http://api.service.example/" + path).post(form.build()).build()).execute()) {
            // The body is returned whatever the status, so a 404 still gives the server's JSON
            // error text.
            return r.body().string();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** Runs the main looper (where the app gets its answers) until the condition holds; at most 10 s. */
    public static void waitFor(BooleanSupplier condition) {
        // The condition is checked before the looper first runs, so a condition that already holds
        // returns at once. The limit is 1000 rounds of 10 ms sleep, about 10 s, plus the time
        // spent idling.
        for (int i = 0; !condition.getAsBoolean(); i++) {
            if (i == 1000) throw new AssertionError("timed out waiting for the backend stand-in");
            idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /** Puts the interceptor in front of the app's form-POST client. */
    public static void intercept(Interceptor interceptor) {
        // Each call wraps the client current at that moment, so earlier interceptors stay in place
        // and run before this one.
        OkHttpUtils.initClient(OkHttpUtils.getOkHttpClient().newBuilder().addInterceptor(interceptor).build());
    }

    /** The URLs the app's form-POST client asks for from now on. */
    public static List<String> sentUrls() {
        // The interceptor adds from OkHttp's threads while the test reads on its own thread, hence
        // a list that is safe to read during writes.
        List<String> urls = new CopyOnWriteArrayList<>();
        intercept(chain -> {
            urls.add(chain.request().url().toString());
            return chain.proceed(chain.request());
        });
        return urls;
    }

    public static void idle() { Shadows.shadowOf(Looper.getMainLooper()).idle(); }

    public static void waitForToast(String text) { waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast())); }

    public static String text(View row, int id) { return ((TextView) row.findViewById(id)).getText().toString(); }

    public static Intent assertOpens(Class<?> page, Intent intent) {
        assertEquals(page.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Clicks the view and returns the activity it started (the earlier ones are dropped). */
    public static Intent opened(View view) {
        while (Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) ;
        idle();
        view.performClick();
        Intent intent = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Only starts made during performClick are seen here; a start that the click posts to the
        // looper runs later and makes this fail.
        assertTrue(intent != null);
        return intent;
    }

    /** Waits for the app to start an activity and checks it is `page`. */
    public static Intent started(Class<?> page) {
        Intent[] next = new Intent[1];
        // Each poll takes an intent off the queue, so the first activity started is the one
        // checked, and any later ones stay queued.
        waitFor(() -> (next[0] = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return assertOpens(page, next[0]);
    }

    /** Opens a video as the home list does (navigateToDetail); the channel flag picks the page. */
    public static <T extends FragmentActivity> T openVideo(int channelFlag, Class<T> page, String id) {
        AppConfig.mChannelFlag = channelFlag;
        VideoDetailActivity.navigateToDetail(id);
        // The started intent is passed on so that the page is built with the extras that
        // navigateToDetail put in it.
        return Robolectric.buildActivity(page, started(page)).setup().get();
    }

    public static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        // Fails with the type's name when no attached fragment is an instance of it.
        throw new AssertionError(type.getName());
    }
}
