/*
 * Shows a mixed list of video entries and ad entries for a video detail page. getItemViewType maps
 * VideoLikeData items to videoViewType and every other item to adViewType. onCreateViewHolder
 * builds the binding for that type, and bindItem fills video rows and attaches a click handler to
 * every row. Items arrive through the inherited submitList.
 */
package app.ui.adapter

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.ui.binding.ItemVideoDetailLikeAdBinding
import app.ui.binding.ItemVideoDetailLikeBinding
import com.bumptech.glide.Glide
import com.example.businessvideotwo.date.bean.VideoLikeData
import com.example.xiangxue.R

/*视频详情页的列表适配器，包含视频条目与广告条目*/

class LikesAdapter :
    DiffListAdapter<Any, ViewBinding>() {

    interface ItemClickListener {
        fun onItemClick(item: Any, position: Int)
    }

    var listener: ItemClickListener? = null

    val videoViewType = 1//正常数据的Item标记值
    val adViewType = 2//广告Item标记值

    /**
     * Every item that is not a VideoLikeData counts as an ad row.
     */
    override fun getItemViewType(position: Int): Int {
        return when (items[position]) {
            //正常类型数据的标记
            is VideoLikeData -> {
                videoViewType
            }
            //广告类型数据的标记
            else -> {
                adViewType
            }
        }
    }

    override fun bindItem(holder: BindingViewHolder<ViewBinding>, position: Int, binding: ViewBinding, item: Any) {
        // Ad items match no branch, so no data is bound to them; they only get the click handler
        // below.
        when (item) {
            is VideoLikeData -> {
                binding as ItemVideoDetailLikeBinding

                Log.d("wsrVideoLikeAdapter", item.toString())

                // This is set on every bind, so a recycled holder always shows the state block.
                binding.llVideoState.visibility = View.VISIBLE
                binding.tvVideoFen.text = item.vedio_fen
                binding.tvVideoTitle.text = item.title
                binding.tvVideoIntroduce.text = item.jieshao
                binding.tvCommentNumber.text = item.ping_number.toString()
                binding.tvPlayNumber.text = item.bo_number.toString()
                binding.tvStudy.text= item.x_number.toString()
                // Glide is given the image view as its target, so the load is tied to that view's
                // lifecycle and replaces any earlier request on a recycled row.
                Glide.with(binding.imgVideo).load(item.feng_image).into(binding.imgVideo)
            }
        }

        // 设置点击监听器
        binding.root.setOnClickListener(ItemClickHandler(this, item, position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder  {
        return when (viewType) {
           // The ad layout is inflated by hand and its binding is built from the root view and the
           // ll_ad container. If ll_ad is missing, creation fails at once with a
           // NullPointerException naming the resource.
           adViewType -> {
               val view = LayoutInflater.from(parent.context)
                   .inflate(R.layout.item_video_detail_like_ad, parent, false)
               val layout = view.findViewById<LinearLayout>(R.id.ll_ad)
                   ?: throw NullPointerException(
                       "Missing required view with ID: " + view.resources.getResourceName(R.id.ll_ad)
                   )
               // The cast requires the ad layout's root to be a FrameLayout, or it throws
               // ClassCastException.
               val binding = ItemVideoDetailLikeAdBinding(view as FrameLayout, layout)
               BindingViewHolder(binding)
           }
            // 如果 Item 是普通数据类型
            videoViewType -> {
                val binding = ItemVideoDetailLikeBinding.inflate(LayoutInflater.from(parent.context),parent,false)
                BindingViewHolder(binding)
            }
            // 如果即不是广告类型也不是普通数据类型
            else -> {
                val binding = ItemVideoDetailLikeBinding.inflate(LayoutInflater.from(parent.context),parent,false)
                BindingViewHolder(binding)
            }
        }
    }
}
