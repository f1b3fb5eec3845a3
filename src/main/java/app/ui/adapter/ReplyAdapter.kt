/*
 * Binds reply rows for a BaseCommentAdapter list. onCreateViewHolder wraps ItemReplyBinding in
 * CommentViewHolder, and convert fills in the name, content, like count and time of each
 * SubCommentDetailData. Unlike CommentAdapter, it sets no like icon, nested reply or like
 * listener.
 */
package app.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.ui.binding.ItemReplyBinding
import com.example.businessvideotwo.date.bean.SubCommentDetailData

class ReplyAdapter : BaseCommentAdapter() {
    /**
     * All view types share this one row layout. The cast to ItemReplyBinding in convert relies on
     * every holder coming from here.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding =
            ItemReplyBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CommentViewHolder(binding)
    }

    override fun convert(
        holder: CommentViewHolder,
        position: Int,
        binding: ViewBinding,
        item: Any
    ) {
        // Casts assume every item is SubCommentDetailData shown in a reply row.
        val detailBinding = binding as ItemReplyBinding
        val reply = item as SubCommentDetailData

        detailBinding.tvReplyUsername.setText(reply.nickName)
        detailBinding.tvReplyContent.setText(reply.content)
        detailBinding.tvReplyLike.setText(reply.zan_number.toString())
        detailBinding.tvReplyTime.setText(reply.time)

        // The reply label runs the shared ReplyNoopClickListener.INSTANCE, with no reply action here.
        detailBinding.tvReplyReply.setOnClickListener(ReplyNoopClickListener.INSTANCE);


    }


}
