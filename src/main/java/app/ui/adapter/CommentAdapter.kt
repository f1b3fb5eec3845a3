/*
 * Binds root comments into ItemCommentBinding rows for a list built on BaseCommentAdapter. Each
 * row shows one RootCommentData and, when present, its single nested reply held in pinglun. Both
 * levels get a liked or unliked icon from zan_status, plus click listeners built from this adapter
 * and the comment.
 */
package app.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.ui.binding.ItemCommentBinding
import com.example.businessvideotwo.date.bean.RootCommentData
import com.example.xiangxue.R
import app.common.base.JsonUtils

class CommentAdapter : BaseCommentAdapter() {
    var listener: CommentActionListener? = null

    interface CommentActionListener {
        fun onReplyClicked(commentId: String)
        fun onLikeClicked(commentId: String)
        fun onCommentClicked(comment: RootCommentData)
    }

    /**
     * Every view type gets the same ItemCommentBinding row wrapped in CommentViewHolder, the
     * holder type that convert receives.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding =
            ItemCommentBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CommentViewHolder(binding)
    }

    override fun convert(
        holder: CommentViewHolder,
        position: Int,
        binding: ViewBinding,
        item: Any
    ) {
        // Both casts assume the holder came from onCreateViewHolder and that every item is a
        // RootCommentData. Any other item throws ClassCastException.
        val detailBinding = binding as ItemCommentBinding
        val rootCommentData = item as RootCommentData

        // New listener objects are made on each bind, so a recycled row never keeps the previous
        // item's comment.
        detailBinding.imgSrc.setOnClickListener(CommentItemClickListener(this, rootCommentData))
        //大评论
        detailBinding.tvUsername.setText(rootCommentData.nickName)
        detailBinding.tvContent.setText(rootCommentData.content)
        detailBinding.tvLike.setText(rootCommentData.zan_number.toString())
        detailBinding.tvTime.setText(rootCommentData.time)

        // Only a zan_status of exactly 1 shows the liked icon; 0 or any other value shows the
        // unliked one.
        if (rootCommentData.zan_status == 1) JsonUtils.setDrawable(detailBinding.tvLike, R.mipmap.zan_yes)
        else JsonUtils.setDrawable(detailBinding.tvLike, R.mipmap.zan_no)

        detailBinding.tvReply.setOnClickListener(ReplyClickListener(this, rootCommentData));
        detailBinding.tvLike.setOnClickListener(LikeClickListener(this, rootCommentData));

        //有没有评论
        val has = rootCommentData.pinglun != null && rootCommentData.pinglun!!.id != 0
        // A nested reply counts only if pinglun is non-null and its id is not 0. Otherwise the
        // block is hidden, which also hides a reply left visible by a recycled row.
        if (!has) {
            detailBinding.llSubComment.visibility = View.GONE
        } else {
            detailBinding.llSubComment.visibility = View.VISIBLE

            //子评论
            detailBinding.tvSubUsername.setText(rootCommentData.pinglun!!.nickName)
            detailBinding.tvSubContent.setText(rootCommentData.pinglun!!.content)
            detailBinding.tvSubLike.setText(rootCommentData.pinglun!!.zan_number.toString())
            detailBinding.tvSubTime.setText(rootCommentData.pinglun!!.time)

            if (rootCommentData.pinglun!!.zan_status == 1) JsonUtils.setDrawable(detailBinding.tvSubLike, R.mipmap.zan_yes)
            else JsonUtils.setDrawable(detailBinding.tvSubLike, R.mipmap.zan_no)

            detailBinding.tvSubReply.setOnClickListener(SubReplyClickListener(this, rootCommentData));
            detailBinding.tvSubLike.setOnClickListener(SubLikeClickListener(this, rootCommentData));
        }


    }


}
