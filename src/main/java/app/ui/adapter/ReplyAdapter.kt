package app.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.ui.binding.StatsRowBinding
import com.example.businessvideotwo.date.bean.SubCommentDetailData

class ReplyAdapter : BaseCommentAdapter() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding =
            StatsRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CommentViewHolder(binding)
    }

    override fun convert(
        holder: CommentViewHolder,
        position: Int,
        binding: ViewBinding,
        item: Any
    ) {
        // Casts assume every item is SubCommentDetailData shown in a stats row.
        val detailBinding = binding as StatsRowBinding
        val subBinding = item as SubCommentDetailData

        // Nickname, content, like count and time fill labelFive, labelOne, labelTwo and labelFour.
        detailBinding.labelFive.setText(subBinding.nickName)
        detailBinding.labelOne.setText(subBinding.content)
        detailBinding.labelTwo.setText(subBinding.zan_number.toString())
        detailBinding.labelFour.setText(subBinding.time)

        // Tapping labelThree runs the shared ReplyNoopClickListener.INSTANCE, with no reply action
        // here.
        detailBinding.labelThree.setOnClickListener(ReplyNoopClickListener.INSTANCE);


    }


}
