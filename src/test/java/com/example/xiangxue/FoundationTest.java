/*
 * Robolectric tests of three shared foundations: one preference store seen through several
 * accessors, RefreshAdapter paging driven by a RecyclerPageContract, and custom views measured in
 * their own coordinates. Each test builds its own Activity and view tree. Backend.idle drains the
 * main looper between steps, so binds, layouts and posted callbacks have run before anything is
 * asserted.
 */
package com.example.xiangxue;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.example.xiangxue.testing.Backend.idle;

import android.app.Activity;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dralero.common_base.view.custom.banner.OverFlyingLayoutManager;
import com.example.businessvideotwo.application.EApplication;
import com.example.businessvideotwo.view.NestedParent;
import com.example.businessvideotwo.view.SlideUpLayout;
import com.example.businessvideotwo.view.TextImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import app.common.base.adapter.BaseViewHolder;
import app.common.base.page.list.refresh.RecyclerPageContract;
import app.common.base.page.list.refresh.RefreshAdapter;
import common.utils.AppUtils;

@RunWith(RobolectricTestRunner.class)
public class FoundationTest {

    @Test
    public void onePreferenceStoreForEveryReader() {
        // Three accessors are checked against one store: AppUtils.setParam, app.getPreferences()
        // and app.getCacheManager(). A write through any one must be visible through the others.
        EApplication app = EApplication.getInstance();
        AppUtils.setParam(app, "token", "t-1");
        assertEquals("t-1", app.getPreferences().getPref("token", ""));
        // Writing an empty string through the cache manager overwrites the token that AppUtils
        // wrote.
        app.getCacheManager().putPref("token", "");
        // The fallback "x" differs from the stored value, so getting "" back shows the key still
        // holds an empty value rather than having been removed.
        assertEquals("", AppUtils.getParam(app, "token", "x"));
    }

    /** Page 1 replaces, later pages append; binding the last row asks for the next page until one comes back empty. */
    @Test
    public void refreshAdapterPagesThroughTheContract() {
        // Records every page number the adapter asks for, in call order, so each assertion can
        // check the whole request history.
        List<Integer> requested = new ArrayList<>();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout root = new FrameLayout(activity);
        activity.setContentView(root);
        RecyclerView list = new RecyclerView(root.getContext());
        // The list is placed under root with R.id.recyclerView, and root is what adapter.init
        // receives.
        list.setId(R.id.recyclerView);
        root.addView(list);
        RecyclerPageContract contract = new RecyclerPageContract() {
            public int getItemLayoutId() { return android.R.layout.simple_list_item_1; }
            public RecyclerView.LayoutManager createLayoutManager() { return new LinearLayoutManager(root.getContext()); }
            public void bindItem(BaseViewHolder h, Object item) { }
            // loadData only records the page. The test itself plays the server by calling setData
            // and finishLoad.
            public void loadData(int page) { requested.add(page); }
        };
        RefreshAdapter<String> adapter = new RefreshAdapter<>(contract);
        adapter.init(root);

        // Two rows are bound once the looper idles, and binding the last row is what produces the
        // single request for page 2.
        adapter.setData(Arrays.asList("a", "b"));
        idle();
        assertEquals(Collections.singletonList(2), requested);
        // Each delivered page is closed with finishLoad before the next setData, as a finished
        // request would do.
        adapter.finishLoad();
        adapter.setData(Arrays.asList("c"));
        idle();
        // The page-2 row "c" is appended to "a" and "b", giving 3 rows, and binding it asks for
        // page 3.
        assertEquals(3, adapter.config.getItemCount());
        assertEquals(Arrays.asList(2, 3), requested);
        adapter.finishLoad();
        // An empty page is delivered next. Rebinding the last row (position 2) then must not ask
        // for page 4, so the history stays [2, 3].
        adapter.setData(Collections.<String>emptyList());
        adapter.config.notifyItemChanged(2);
        idle();
        assertEquals(Arrays.asList(2, 3), requested);

        // Setting page back to 1 turns the next setData into a replacement: 3 rows become 1.
        adapter.page = 1;
        adapter.setData(Arrays.asList("z"));
        assertEquals(1, adapter.config.getItemCount());
    }

    /** The banner shows its first page; the sliding views lay out and take touches in their own coordinates. */
    @Test
    public void customViewsWorkInTheirOwnCoordinates() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout root = new FrameLayout(activity);
        // The 200-pixel top padding on root shifts every child. The positions asserted below are
        // relative to each view itself, so they are unaffected by it.
        root.setPadding(0, 200, 0, 0);
        activity.setContentView(root);
        RecyclerView banner = new RecyclerView(activity);
        // Three full-width pages, each 300 high, in the banner's layout manager. Only position 0
        // is checked to have a laid-out view.
        banner.setLayoutManager(new OverFlyingLayoutManager());
        banner.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
                View page = new View(parent.getContext());
                page.setLayoutParams(new RecyclerView.LayoutParams(MATCH_PARENT, 300));
                return new RecyclerView.ViewHolder(page) { };
            }
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) { }
            public int getItemCount() { return 3; }
        });
        root.addView(banner, new FrameLayout.LayoutParams(MATCH_PARENT, 300));
        // Panel children are 100 and 600 high inside a 1000-high layout.
        SlideUpLayout slide = new SlideUpLayout(activity, null);
        slide.addView(new View(activity), new LinearLayout.LayoutParams(MATCH_PARENT, 100));
        slide.addView(new View(activity), new LinearLayout.LayoutParams(MATCH_PARENT, 600));
        root.addView(slide, new FrameLayout.LayoutParams(MATCH_PARENT, 1000));
        // The header is 100 high with a MATCH_PARENT body below it. The body is expected to start
        // at 100 within the NestedParent.
        NestedParent nested = new NestedParent(activity, null);
        View header = new View(activity);
        nested.addView(header, new ViewGroup.LayoutParams(MATCH_PARENT, 100));
        nested.addView(new View(activity), new ViewGroup.LayoutParams(MATCH_PARENT, MATCH_PARENT));
        root.addView(nested, new FrameLayout.LayoutParams(MATCH_PARENT, 500));
        idle();

        assertTrue(banner.getLayoutManager().findViewByPosition(0) != null);
        assertEquals(0, header.getTop());
        assertEquals(100, nested.getChildAt(1).getTop());

        // the bar sits at 900..1000; dragged up 500 and let go, the panel snaps fully open even across a relayout
        assertTrue(slide.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 950, 0)));
        // The finger moves from y 950 to 450, a 500-pixel drag upward.
        slide.onTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 10, 450, 0));
        slide.onTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, 10, 450, 0));
        // A relayout is requested while the panel is still settling. The final scroll must survive
        // it.
        slide.requestLayout();
        idle();
        // Advancing the clock by one second lets the settle animation run out. computeScroll then
        // applies its last step.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        slide.computeScroll();
        // 600 equals the second child's height, the panel's fully open offset.
        assertEquals(600, slide.getScrollY());

        // an icon given no size keeps its drawable's own
        TextImageView icon = new TextImageView(activity, Robolectric.buildAttributeSet().addAttribute(android.R.attr.drawableLeft, "@drawable/up_pull").build());
        // The drawableLeft is given without any size attribute, so non-empty bounds show the view
        // kept the drawable's intrinsic size.
        assertFalse(icon.getCompoundDrawables()[0].getBounds().isEmpty());
    }
}
