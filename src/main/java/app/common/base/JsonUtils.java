package app.common.base;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.webkit.WebView;
import android.widget.TextView;

import com.google.gson.Gson;

public class JsonUtils {

    private static final Gson GSON = new Gson();

    public static <T> T fromJson(String json, Class<T> cls) {
        // Returns null for empty input; a malformed body throws JsonSyntaxException.
        return GSON.fromJson(json, cls);
    }

    /** Shows an HTML fragment from a response in the web view. */
    public static void loadContent(WebView webView, String html) {
        // A null base URL loads the page as about:blank, so relative links do not resolve.
        webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
    }

    /** Puts the drawable left of the text at its own size. */
    public static void setDrawable(TextView view, int res) {
        Drawable drawable = view.getResources().getDrawable(res);
        // setCompoundDrawables needs bounds; without them the drawable draws nothing.
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        view.setCompoundDrawables(drawable, null, null, null);
    }

    public static float dpToPx(Context context, float dp) {
        // E.g. 10dp on a density-2 screen gives 20px.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }
}
