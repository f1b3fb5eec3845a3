/*
 * Lists membership packages for VipActivity and keeps its selection there. selectedPosition
 * decides which row is highlighted, and a tap rewrites selectedPosition, taocanId and price, then
 * rebinds every row.
 */
package app.pay;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.businessvideotwo.bean.OpenMemberBean;
import com.example.businessvideotwo.ui.activity.VipActivity;
import com.example.xiangxue.R;

import java.util.List;

/** 会员套餐: a click chooses the package (selectedPosition, taocanId, price of the activity). */
public class MemberPackageAdapter extends RecyclerView.Adapter<MemberPackageAdapter.Holder> {

    public final VipActivity activity;
    public final List<OpenMemberBean.TaocanBean> items;

    public MemberPackageAdapter(VipActivity activity, List<OpenMemberBean.TaocanBean> items) {
        this.activity = activity;
        this.items = items;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(activity).inflate(R.layout.item_open_member, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        OpenMemberBean.TaocanBean item = items.get(position);
        holder.name.setText(item.getName());
        // The price is shown as the bean gives it, after a ¥ sign.
        holder.price.setText("¥" + item.getPrice());
        // selectedPosition, not a flag on the bean, decides the highlight, so the highlight
        // survives rebinding.
        holder.itemView.setBackgroundColor(position == activity.selectedPosition
                ? activity.getResources().getColor(R.color.pay_selected) : Color.TRANSPARENT);
        // The listener is set on each bind; it captures this bind's item, but reads the position
        // when tapped.
        holder.itemView.setOnClickListener(v -> {
            activity.selectedPosition = holder.getAdapterPosition();
            activity.taocanId = item.getId();
            activity.price = item.getPrice();
            // Rebinds all rows so only the new choice is highlighted: with row 0 chosen, tapping
            // row 2 turns row 0 transparent and row 2 pay_selected.
            notifyDataSetChanged();
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class Holder extends RecyclerView.ViewHolder {
        public final TextView name;
        public final TextView price;

        public Holder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.member_name);
            price = itemView.findViewById(R.id.member_price);
        }
    }
}
