/*
 * Keeps the rows in one mutable list and replaces them through a DiffUtil diff, so RecyclerView
 * gets per-item insert, remove, move and change notifications. Subclasses create the holders and
 * bind each row, and onBindViewHolder passes each holder's binding and item to bindItem.
 */
package app.ui.adapter

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * 实现了DiffUtil Callback
 * getItemCount, onBindViewHolder这样的方法不需要子类去实现了
 */
abstract class DiffListAdapter<E, V : ViewBinding> : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val items = mutableListOf<E>()

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Subclasses must create every holder as a BindingViewHolder, or this cast throws
        // ClassCastException.
        holder as BindingViewHolder<V>
        bindItem(holder, holder.adapterPosition, holder.binding, items[holder.adapterPosition])
    }

    fun submitList(newItems: List<E>) {
        val result =
            DiffUtil.calculateDiff(object : DiffUtil.Callback() {
                override fun getOldListSize() = items.size

                override fun getNewListSize() = newItems.size

                override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                    return items[oldItemPosition] == newItems[newItemPosition]
                }

                override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                    return items[oldItemPosition] == newItems[newItemPosition]
                }
            }, true)
        // The callback reads items as the old list, so items is replaced only after the diff has
        // been computed.
        items.clear()
        items.addAll(newItems)
        result.dispatchUpdatesTo(this)
    }

    abstract fun bindItem(holder: BindingViewHolder<V>, position: Int, binding: V, item: E)
}
