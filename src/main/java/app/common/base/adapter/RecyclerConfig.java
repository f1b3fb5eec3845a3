/*
 * Feeds rows from data to a RecyclerView, building each row from the contract's layout and bind
 * method. One shared click handler serves the row, its child ids and its long-click ids, calling
 * the optional listener and then the contract. Binding the last row asks for more through
 * loadMoreListener, guarded by loading and noMore, which RefreshAdapter resets.
 */
package app.common.base.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.common.base.page.list.refresh.RecyclerPageContract;

/** The list adapter: rows, item clicks, and a load-more request when the last row is bound. */
public class RecyclerConfig extends RecyclerView.Adapter<BaseViewHolder> {

    public interface OnItemClickListener {
        void onItemClick(RecyclerConfig adapter, View view, int position);
    }

    public interface OnLoadMoreListener {
        void onLoadMore();
    }

    public final RecyclerPageContract contract;
    public final List<Object> data = new ArrayList<>();
    public OnItemClickListener onItemClickListener;
    public OnLoadMoreListener loadMoreListener;
    public RecyclerView recyclerView;
    /** A load-more request is out; cleared by RefreshAdapter.finishLoad. */
    public boolean loading;
    /** The last page came back empty. */
    public boolean noMore;

    public RecyclerConfig(RecyclerPageContract contract) {
        this.contract = contract;
    }

    public void setLoadMoreListener(OnLoadMoreListener listener, RecyclerView recyclerView) {
        this.loadMoreListener = listener;
        this.recyclerView = recyclerView;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder holder = new BaseViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(contract.getItemLayoutId(), parent, false));
        View.OnClickListener click = v -> {
            int position = holder.getAdapterPosition();
            // A row being removed or not yet laid out has no position; its clicks are dropped.
            if (position == RecyclerView.NO_POSITION) return;
            if (onItemClickListener != null) onItemClickListener.onItemClick(this, v, position);
            contract.onItemClick(holder, data.get(position));
        };
        holder.itemView.setOnClickListener(click);
        for (int id : contract.getChildClickIds()) {
            holder.getView(id).setOnClickListener(click);
        }
        for (int id : contract.getChildLongClickIds()) {
            holder.getView(id).setOnLongClickListener(v -> {
                // A long press runs the same click handler and returns true, so no plain click
                // follows it.
                click.onClick(v);
                return true;
            });
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        contract.bindItem(holder, data.get(position));
        // Fires once per request: e.g. with 20 rows, binding row 19 sets loading; an empty list
        // never matches.
        if (loadMoreListener != null && !loading && !noMore && position == data.size() - 1) {
            loading = true;
            // Posted, so the load runs after the current layout pass, when the adapter may be
            // changed.
            recyclerView.post(loadMoreListener::onLoadMore);
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}
