/*
 * Connects FragmentHome's @BindView fields and its @OnClick method to the views of an inflated
 * layout, and disconnects them in unbind. The constructor finds each required view by id and casts
 * it to the field's type. The two hot-video images also get click listeners that forward to
 * onViewClicked. Those two views are kept in fields so that unbind can remove the listeners after
 * nulling the fragment's view references.
 */
package com.example.businessvideotwo.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.example.xiangxue.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;
import com.dralero.common_base.view.custom.image.RoundImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class FragmentHome_ViewBinding implements Unbinder {
  public FragmentHome target;

  /**
   * These are held only so unbind can detach the click listeners. The matching fragment fields are
   * nulled separately.
   */
  public View hotAView;
  public View hotBView;

  public FragmentHome_ViewBinding(final FragmentHome target, View source) {
    this.target = target;

    target.recyclerView = Utils.castView(Utils.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'"), R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.frag1 = Utils.castView(Utils.findRequiredView(source, R.id.frag1, "field 'frag1'"), R.id.frag1, "field 'frag1'", FrameLayout.class);
    target.smartRefresh = Utils.castView(Utils.findRequiredView(source, R.id.smartRefresh, "field 'smartRefresh'"), R.id.smartRefresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    target.scrollView = Utils.castView(Utils.findRequiredView(source, R.id.scrollView, "field 'scrollView'"), R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    target.viewFlipper = Utils.castView(Utils.findRequiredView(source, R.id.view_flipper_notice, "field 'viewFlipper'"), R.id.view_flipper_notice, "field 'viewFlipper'", TextView.class);
    target.viewFlipper1 = Utils.castView(Utils.findRequiredView(source, R.id.view_flipper_notice1, "field 'viewFlipper1'"), R.id.view_flipper_notice1, "field 'viewFlipper1'", TextView.class);
    target.img = Utils.castView(Utils.findRequiredView(source, R.id.img, "field 'img'"), R.id.img, "field 'img'", RoundImageView.class);
    target.textTitle1 = Utils.castView(Utils.findRequiredView(source, R.id.text_title1, "field 'textTitle1'"), R.id.text_title1, "field 'textTitle1'", TextView.class);
    target.textNumber = Utils.castView(Utils.findRequiredView(source, R.id.text_number, "field 'textNumber'"), R.id.text_number, "field 'textNumber'", TextView.class);
    target.banner = Utils.castView(Utils.findRequiredView(source, R.id.banner, "field 'banner'"), R.id.banner, "field 'banner'", Banner.class);
    // The description names both the field and the click method, so a missing view fails straight
    // away with a message that covers both uses.
    View view = Utils.findRequiredView(source, R.id.hot_a_riv, "field 'hot_a_riv' and method 'onViewClicked'");
    target.hot_a_riv = Utils.castView(view, R.id.hot_a_riv, "field 'hot_a_riv'", RoundImageView.class);
    hotAView = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // a rapid double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The same view variable is reused for the second hot image, since hotAView already keeps the
    // first one.
    view = Utils.findRequiredView(source, R.id.hot_b_riv, "field 'hot_b_riv' and method 'onViewClicked'");
    target.hot_b_riv = Utils.castView(view, R.id.hot_b_riv, "field 'hot_b_riv'", RoundImageView.class);
    hotBView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    FragmentHome target = this.target;
    // Because target is cleared before the fields, a second unbind throws here instead of running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.frag1 = null;
    target.smartRefresh = null;
    target.scrollView = null;
    target.viewFlipper = null;
    target.viewFlipper1 = null;
    target.img = null;
    target.textTitle1 = null;
    target.textNumber = null;
    target.banner = null;
    target.hot_a_riv = null;
    target.hot_b_riv = null;

    // Removing the listeners means these views no longer call into the fragment through this
    // binding.
    hotAView.setOnClickListener(null);
    hotAView = null;
    hotBView.setOnClickListener(null);
    hotBView = null;
  }
}
