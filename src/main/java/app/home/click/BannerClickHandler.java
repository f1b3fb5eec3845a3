package app.home.click;

import android.util.Log;

import com.example.businessvideotwo.bean.HomeBannerBean;
import com.example.businessvideotwo.ui.activity.VideoDetailActivity;
import com.example.businessvideotwo.ui.fragment.FragmentHome;
import com.youth.banner.listener.OnBannerListener;

public final class BannerClickHandler implements OnBannerListener {
    public static final BannerClickHandler INSTANCE = new BannerClickHandler();

    @Override
    public final void OnBannerClick(Object obj, int position) {
        // only reads the static field, the value is not used
        int initialPage = FragmentHome.INITIAL_PAGE;
        Log.d("TTAD", "banner click");
        // Banner items that are not HomeBannerBean.ListBean, such as ad items, are only logged and
        // open nothing.
        if (obj instanceof HomeBannerBean.ListBean) {
            // The video value is appended to an empty builder, giving its string form as the
            // detail id.
            VideoDetailActivity.navigateToDetail(new StringBuilder("").append(((HomeBannerBean.ListBean) obj).getVedio()).toString());
        } else {
            Log.d("TTAD", "tt ad click");
        }
    }
}
