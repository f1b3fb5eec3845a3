/*
 * Opens the video detail screen for one ranking entry; the entry is captured at construction and
 * its id is sent on click.
 */
package app.home.click;

import android.view.View;

import com.example.businessvideotwo.bean.FragmentRankingBean;
import com.example.businessvideotwo.ui.activity.VideoDetailActivity;
import com.example.businessvideotwo.ui.fragment.FragmentRanking;

public class RankingVideoClickListener implements View.OnClickListener {
    public final FragmentRankingBean.ListBean.DataBean data;

    public RankingVideoClickListener(FragmentRanking fragmentRanking, FragmentRankingBean.ListBean.DataBean dataBean) {
        this.data = dataBean;
    }

    @Override
    public void onClick(View view) {
        // The entry's id is turned into text by string concatenation and read at click time.
        VideoDetailActivity.navigateToDetail("" + this.data.getId());
    }
}
