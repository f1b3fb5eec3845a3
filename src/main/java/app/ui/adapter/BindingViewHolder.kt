/*
 * Wraps a view binding so an adapter can reach a row's views from its holder.
 */
package app.ui.adapter

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

open class BindingViewHolder<V : ViewBinding>(val binding: V) :
    RecyclerView.ViewHolder(binding.root)
