/*
 * Inflates the video-details layout and exposes the player, counters, the comment and
 * related-video lists, the refresh layout, tabs, an intro web view and several containers as
 * fields. inflate looks up every child id through find, which throws on the first missing view. As
 * a result, a binding returned by inflate holds no null view. Callers fill and wire these fields
 * after inflation.
 */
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
public final class ActivityVideoDetailsBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final AGVideo videoPlayer;
    public final TextView boNumber;
    public final TextView collectNumber;
    public final TextView consultText;
    public final RoundImageView imgCompany;
    public final ImageView imgPinglun;
    public final LinearLayout llCollect;
    public final LinearLayout llConsult;
    public final LinearLayout llJoin;
    public final TextView nameCompany;
    public final RecyclerView rvComment;
    public final RecyclerView rvLike;
    /**
     * Bound from id scroll_view.
     */
    public final NestedScrollView scrollContainer;
    public final TextView sendComment;
    public final TextView sumComment;
    /**
     * Bound from id swipe_refresh.
     */
    public final SmartRefreshLayout refreshLayout;
    public final TabLayout tabLayout;
    public final TextView tvCompany;
    public final TextView tvCreateTime;
    public final TextView tvJieshao;
    public final TextView tvTitle;
    /**
     * Bound from id web_intro.
     */
    public final LollipopFixedWebView webView;
    public final TextView xianText;
    public final TextView zixunText;
    // Kept for VideoDetailTabListener, which scrolls the page below them.
    public final ConstraintLayout headerContainer;
    public final FrameLayout playerContainer;
    public final LinearLayout playStats;
    public final LinearLayout introContainer;
    /**
     * Bound from id msv_comment; the other container fields come from constraint_header,
     * fl_player, ll_play_stats and ll_video_intro.
     */
    public final MultipleStatusView commentsContainer;

    /**
     * Thirty-two arguments in the alphabetical order of their ids; barTitle and shareText are not
     * stored. Several neighbours share a type, such as LinearLayout rows and TextView captions, so
     * a shifted argument still compiles and binds the wrong view.
     */
    public ActivityVideoDetailsBinding(LinearLayout rootView, AGVideo videoPlayer, TextView barTitle, TextView boNumber, TextView collectNumber, ConstraintLayout headerContainer, TextView consultText, FrameLayout playerContainer, RoundImageView imgCompany, ImageView imgPinglun, LinearLayout llCollect, LinearLayout llConsult, LinearLayout llJoin, LinearLayout playStats, LinearLayout introContainer, MultipleStatusView commentsContainer, TextView nameCompany, RecyclerView rvComment, RecyclerView rvLike, NestedScrollView scrollContainer, TextView sendComment, TextView shareText, TextView sumComment, SmartRefreshLayout refreshLayout, TabLayout tabLayout, TextView tvCompany, TextView tvCreateTime, TextView tvJieshao, TextView tvTitle, LollipopFixedWebView webView, TextView xianText, TextView zixunText) {
        // Fields are assigned in a different order from the parameters, with the five container
        // fields last. Only the parameter position decides which view lands in which field.
        this.rootView = rootView;
        this.videoPlayer = videoPlayer;
        this.boNumber = boNumber;
        this.collectNumber = collectNumber;
        this.consultText = consultText;
        this.imgCompany = imgCompany;
        this.imgPinglun = imgPinglun;
        this.llCollect = llCollect;
        this.llConsult = llConsult;
        this.llJoin = llJoin;
        this.nameCompany = nameCompany;
        this.rvComment = rvComment;
        this.rvLike = rvLike;
        this.scrollContainer = scrollContainer;
        this.sendComment = sendComment;
        this.sumComment = sumComment;
        this.refreshLayout = refreshLayout;
        this.tabLayout = tabLayout;
        this.tvCompany = tvCompany;
        this.tvCreateTime = tvCreateTime;
        this.tvJieshao = tvJieshao;
        this.tvTitle = tvTitle;
        this.webView = webView;
        this.xianText = xianText;
        this.zixunText = zixunText;
        this.headerContainer = headerContainer;
        this.playerContainer = playerContainer;
        this.playStats = playStats;
        this.introContainer = introContainer;
        this.commentsContainer = commentsContainer;
    }

    @NonNull
    public static ActivityVideoDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated with no parent, so the root's XML layout parameters are not applied until it is
        // attached.
        View root = inflater.inflate(R.layout.activity_video_details, null, false);
        // Each find call's type T is inferred from the constructor parameter at that position. For
        // example, find(root, R.id.fl_player) is the eighth argument, so it is inferred as
        // FrameLayout and the cast is checked here. A view of the wrong class therefore throws
        // ClassCastException at this call, while a missing one throws NullPointerException inside
        // find.
        return new ActivityVideoDetailsBinding((LinearLayout) root, find(root, R.id.ag_video), find(root, R.id.bar_title),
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

    /**
     * Generic lookup that fails loudly instead of returning null. There is no type check inside;
     * the caller's inferred type decides the cast.
     */
    static <T extends View> T find(View root, int id) {
        T view = root.findViewById(id);
        if (view == null) {
            // getResourceName turns the integer id into its full package:type/entry name, so a
            // missing fl_player is reported by name rather than as a bare number.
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
