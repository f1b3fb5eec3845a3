/*
 * Feeds the home ad carousel through the banner library's BannerAdapter. onCreateHolder inflates
 * item_ad_banner for each page, and onBindView loads that page's image URL into it with Glide. The
 * list is typed Any, so an item that is not a HomeBannerBean.ListBean leaves the page's image
 * untouched.
 */
package app.ui.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ItemAdBannerBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.example.businessvideotwo.bean.HomeBannerBean
import com.example.xiangxue.R
import com.youth.banner.adapter.BannerAdapter

/**
 * 首页广告轮播
 */
@SuppressLint("CheckResult")
class HomeBannerAdapter(dataBeans: List<Any>) :
    BannerAdapter<Any, HomeBannerAdapter.BannerViewHolder>(dataBeans) {

    class BannerViewHolder(val binding: ItemAdBannerBinding) :
        RecyclerView.ViewHolder(binding.rootView)

    override fun onBindView(holder: BannerViewHolder, data: Any?, position: Int, size: Int) {
        if (data is HomeBannerBean.ListBean) {
            // DiskCacheStrategy.ALL keeps both the source and the decoded image on disk, so
            // looping banners are not fetched again.
            Glide.with(holder.binding.rivBanner).load(data.image).diskCacheStrategy(DiskCacheStrategy.ALL)
                .listener(BannerImageListener())
                .into(holder.binding.rivBanner)
        }

    }

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
        return BannerViewHolder(
            ItemAdBannerBinding.bind(
                LayoutInflater.from(parent.context).inflate(R.layout.item_ad_banner, parent, false)
            )
        )
    }

}
