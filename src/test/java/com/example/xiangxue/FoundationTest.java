package com.example.xiangxue;

import static org.junit.Assert.assertEquals;
import static com.example.xiangxue.testing.Backend.idle;

import android.app.Activity;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.businessvideotwo.application.EApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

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
        EApplication app = EApplication.getInstance();
        AppUtils.setParam(app, "token", "t-1");
        assertEquals("t-1", app.getPreferences().getPref("token", ""));
        app.getCacheManager().putPref("token", "");
        assertEquals("", AppUtils.getParam(app, "token", "x"));
    }

    /** Page 1 replaces, later pages append; binding the last row asks for the next page until one comes back empty. */
    @Test
    public void refreshAdapterPagesThroughTheContract() {
        List<Integer> requested = new ArrayList<>();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout root = new FrameLayout(activity);
        activity.setContentView(root);
        RecyclerView list = new RecyclerView(root.getContext());
        list.setId(R.id.recyclerView);
        root.addView(list);
        RecyclerPageContract contract = new RecyclerPageContract() {
            public int getItemLayoutId() { return android.R.layout.simple_list_item_1; }
            public RecyclerView.LayoutManager createLayoutManager() { return new LinearLayoutManager(root.getContext()); }
            public void bindItem(BaseViewHolder h, Object item) { }
            public void loadData(int page) { requested.add(page); }
        };
        RefreshAdapter<String> adapter = new RefreshAdapter<>(contract);
        adapter.init(root);

        adapter.setData(Arrays.asList("a", "b"));
        idle();
        assertEquals(Collections.singletonList(2), requested);
        adapter.finishLoad();
        adapter.setData(Arrays.asList("c"));
        idle();
        assertEquals(3, adapter.config.getItemCount());
        assertEquals(Arrays.asList(2, 3), requested);
        adapter.finishLoad();
        adapter.setData(Collections.<String>emptyList());
        adapter.config.notifyItemChanged(2);
        idle();
        assertEquals(Arrays.asList(2, 3), requested);

        adapter.page = 1;
        adapter.setData(Arrays.asList("z"));
        assertEquals(1, adapter.config.getItemCount());
    }
}
