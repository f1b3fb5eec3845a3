package app.ui.adapter

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/** Holds the rows of a comment list; subclasses inflate a CommentViewHolder and fill it in convert. */
abstract class BaseCommentAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val data = mutableListOf<Any>()

    fun setNewData(list: List<Any>?) {
        data.clear()
        // A null list leaves the adapter empty instead of throwing.
        list?.let { data.addAll(it) }
        notifyDataSetChanged()
    }

    override fun getItemCount() = data.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Any other holder type throws ClassCastException at this cast.
        holder as CommentViewHolder
        convert(holder, position, holder.binding, data[position])
    }

    abstract fun convert(holder: CommentViewHolder, position: Int, binding: ViewBinding, item: Any)
}
