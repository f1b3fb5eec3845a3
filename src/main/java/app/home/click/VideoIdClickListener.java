/*
 * Opens the video detail screen for one home list entry, using the id of the entry captured when
 * the listener was built.
 */
package app.home.click;

import android.view.View;

import com.example.businessvideotwo.bean.HomeIndexBean;
import com.example.businessvideotwo.ui.activity.VideoDetailActivity;
import com.example.businessvideotwo.ui.fragment.FragmentHome;

public class VideoIdClickListener implements View.OnClickListener {
    public final HomeIndexBean.VedioBean.DataBean data;

    public VideoIdClickListener(FragmentHome homeFragment, HomeIndexBean.VedioBean.DataBean dataBean) {
        this.data = dataBean;
    }

    @Override
    public void onClick(View view) {
        // The id is read at click time and turned into text by concatenation, so a null id becomes
        // "null".
        VideoDetailActivity.navigateToDetail("" + this.data.getId());
    }
}
