/*
 * One shared banner click handler: items that are banner list entries open the video detail
 * screen, and any other item is only logged.
 */
package app.home.click;

import android.util.Log;

import com.example.businessvideotwo.bean.HomeBannerBean;
import com.example.businessvideotwo.ui.activity.VideoDetailActivity;
import com.youth.banner.listener.OnBannerListener;

public final class BannerClickHandler implements OnBannerListener {
    public static final BannerClickHandler INSTANCE = new BannerClickHandler();

    @Override
    public final void OnBannerClick(Object obj, int position) {
        Log.d("TTAD", "banner click");
        if (obj instanceof HomeBannerBean.ListBean) {
            // String concatenation turns the item's video field into text, so a null field becomes
            // the text "null".
            VideoDetailActivity.navigateToDetail("" + ((HomeBannerBean.ListBean) obj).getVedio());
        } else {
            Log.d("TTAD", "tt ad click");
        }
    }
}
