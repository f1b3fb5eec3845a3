package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.businessvideotwo.AGVideo.AGVideo;
import com.example.xiangxue.R;
import com.example.businessvideotwo.view.LollipopFixedWebView;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dralero.common_base.view.custom.image.RoundImageView;
import com.dralero.common_base.view.widgets.MultipleStatusView;

/**
 * Video page binding with a player, lists, a refresh layout, tabs, a web view and text views.
 */
public final class VideoPlayerPageBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final AGVideo videoPlayer;
    public final TextView textOne;
    public final TextView textTwo;
    public final TextView textThree;
    public final FrameLayout frameContainer;
    public final RoundImageView avatarImage;
    public final ImageView iconImage;
    public final LinearLayout rowOne;
    public final LinearLayout rowTwo;
    public final LinearLayout rowThree;
    public final LinearLayout rowFour;
    public final TextView labelText;
    public final RecyclerView listView;
    public final RecyclerView gridView;
    public final NestedScrollView scrollContainer;
    public final TextView statusText;
    public final TextView countText;
    public final SmartRefreshLayout refreshLayout;
    public final TabLayout tabLayout;
    public final TextView captionOne;
    public final TextView captionTwo;
    public final TextView captionThree;
    public final TextView captionFour;
    public final LollipopFixedWebView webView;
    public final TextView footerText;
    public final TextView extraText;
    // Kept for VideoDetailTabListener, which scrolls the page below them.
    public final ConstraintLayout headerContainer;
    public final FrameLayout playerContainer;
    public final LinearLayout playStats;
    public final LinearLayout introContainer;
    public final MultipleStatusView commentsContainer;

    /**
     * Thirty-two arguments, twenty-seven kept. The ones not stored are excessView, third;
     * constraintLayout, sixth; excessLayout, fourteenth; statusView, sixteenth; and excessTextTwo,
     * twenty-second. Several neighbours share a type, such as LinearLayout rows and TextView
     * captions, so a shifted argument still compiles and binds the wrong view.
     */
    public VideoPlayerPageBinding(LinearLayout rootView, AGVideo videoPlayer, TextView excessView, TextView textOne, TextView textTwo, ConstraintLayout constraintLayout, TextView textThree, FrameLayout frameContainer, RoundImageView avatarImage, ImageView iconImage, LinearLayout rowOne, LinearLayout rowTwo, LinearLayout rowThree, LinearLayout excessLayout, LinearLayout rowFour, MultipleStatusView statusView, TextView labelText, RecyclerView listView, RecyclerView gridView, NestedScrollView scrollContainer, TextView statusText, TextView excessTextTwo, TextView countText, SmartRefreshLayout refreshLayout, TabLayout tabLayout, TextView captionOne, TextView captionTwo, TextView captionThree, TextView captionFour, LollipopFixedWebView webView, TextView footerText, TextView extraText) {
        this.rootView = rootView;
        this.videoPlayer = videoPlayer;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
        this.frameContainer = frameContainer;
        this.avatarImage = avatarImage;
        this.iconImage = iconImage;
        this.rowOne = rowOne;
        this.rowTwo = rowTwo;
        this.rowThree = rowThree;
        this.rowFour = rowFour;
        this.labelText = labelText;
        this.listView = listView;
        this.gridView = gridView;
        this.scrollContainer = scrollContainer;
        this.statusText = statusText;
        this.countText = countText;
        this.refreshLayout = refreshLayout;
        this.tabLayout = tabLayout;
        this.captionOne = captionOne;
        this.captionTwo = captionTwo;
        this.captionThree = captionThree;
        this.captionFour = captionFour;
        this.webView = webView;
        this.footerText = footerText;
        this.extraText = extraText;
        this.headerContainer = constraintLayout;
        this.playerContainer = frameContainer;
        this.playStats = excessLayout;
        this.introContainer = rowFour;
        this.commentsContainer = statusView;
    }

    @NonNull
    public static VideoPlayerPageBinding inflate(@NonNull LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.activity_video_details, null, false);
        return new VideoPlayerPageBinding((LinearLayout) root, find(root, R.id.ag_video), find(root, R.id.bar_title),
                find(root, R.id.bo_number), find(root, R.id.collect_number), find(root, R.id.constraint_header),
                find(root, R.id.consult_text), find(root, R.id.fl_player), find(root, R.id.img_company),
                find(root, R.id.img_pinglun), find(root, R.id.ll_collect), find(root, R.id.ll_consult),
                find(root, R.id.ll_join), find(root, R.id.ll_play_stats), find(root, R.id.ll_video_intro),
                find(root, R.id.msv_comment), find(root, R.id.name_company), find(root, R.id.rv_comment),
                find(root, R.id.rv_like), find(root, R.id.scroll_view), find(root, R.id.send_comment),
                find(root, R.id.share_text), find(root, R.id.sum_comment), find(root, R.id.swipe_refresh),
                find(root, R.id.tab_layout), find(root, R.id.tv_company), find(root, R.id.tv_create_time),
                find(root, R.id.tv_jieshao), find(root, R.id.tv_title), find(root, R.id.web_intro),
                find(root, R.id.xian_text), find(root, R.id.zixun_text));
    }

    static <T extends View> T find(View root, int id) {
        T view = root.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
