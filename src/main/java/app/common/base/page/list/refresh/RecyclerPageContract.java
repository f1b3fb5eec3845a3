package app.common.base.page.list.refresh;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.common.base.adapter.BaseViewHolder;

/** What a paged list screen gives its RefreshAdapter. */
public interface RecyclerPageContract {

    int getItemLayoutId();

    RecyclerView.LayoutManager createLayoutManager();

    /**
     * item is a row of config.data, passed as Object; the screen casts it.
     */
    void bindItem(BaseViewHolder holder, Object item);

    /**
     * Page 1 is a refresh; later numbers come from nextPage. The screen ends each load with
     * setData and finishLoad.
     */
    void loadData(int page);

    default void onItemClick(BaseViewHolder holder, Object item) {
    }

    default int[] getChildClickIds() {
        return new int[0];
    }

    default int[] getChildLongClickIds() {
        return new int[0];
    }

    default boolean needsDivider() {
        return false;
    }

    /** Called at the end of RefreshAdapter.init to change the pull-to-refresh wiring. */
    default void initRefresh(View root) {
    }
}
