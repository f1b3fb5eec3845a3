/*
 * Connects a RecyclerPageContract to a list and its SmartRefreshLayout. page counts the last page
 * requested; setData uses it to replace or append, and sets noMore on an empty page. finishLoad
 * must follow every request, success or failure, since it clears loading, without which the end of
 * the list never asks again.
 */
package app.common.base.page.list.refresh;

import android.view.View;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import com.example.xiangxue.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

import app.common.base.adapter.RecyclerConfig;

/**
 * Pages a RecyclerView: page 1 replaces the rows, later pages append, the end of the list asks for
 * the next page (unless the screen sets its own load-more listener), a pull asks for page 1.
 */
public class RefreshAdapter<T> {

    public final RecyclerPageContract contract;
    public RecyclerConfig config;
    public RecyclerView recyclerView;
    public SmartRefreshLayout refreshLayout;
    public int page = 1;

    public RefreshAdapter(RecyclerPageContract contract) {
        this.contract = contract;
    }

    public void init(View root) {
        recyclerView = root.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(contract.createLayoutManager());
        if (contract.needsDivider()) {
            recyclerView.addItemDecoration(new DividerItemDecoration(recyclerView.getContext(), DividerItemDecoration.VERTICAL));
        }
        recyclerView.setAdapter(config = new RecyclerConfig(contract));
        // nextPage increments before loadData, so page already holds the requested number when
        // setData runs.
        config.setLoadMoreListener(() -> contract.loadData(nextPage()), recyclerView);
        refreshLayout = root.findViewById(R.id.smartRefresh);
        if (refreshLayout != null) {
            // The layout's own load-more is off; RecyclerConfig asks for pages when the last row
            // binds.
            refreshLayout.setEnableLoadMore(false);
            refreshLayout.setOnRefreshListener(layout -> contract.loadData(1));
        }
        // Called last so the screen can replace the listeners set above.
        contract.initRefresh(root);
    }

    public int nextPage() {
        return ++page;
    }

    public void setData(List<T> list) {
        if (page == 1) {
            config.data.clear();
            config.data.addAll(list);
            config.notifyDataSetChanged();
        } else {
            int start = config.data.size();
            config.data.addAll(list);
            // Only new rows are announced: 20 rows plus 10 gives notifyItemRangeInserted(20, 10).
            config.notifyItemRangeInserted(start, list.size());
        }
        config.noMore = list.isEmpty();
    }

    public void finishLoad() {
        config.loading = false;
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
    }
}
