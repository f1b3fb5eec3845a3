/*
 * Wires the fragment's layout views to FragmentMy's fields and routes their clicks to one handler.
 * The constructor looks up each required view in the inflated layout and casts it into the
 * matching field. For nine of the views it also keeps a reference and attaches a listener that
 * forwards to FragmentMy.onViewClicked, so that method must tell the sources apart by view id.
 * unbind reverses this exactly once: it drops the fragment reference, nulls the fields and
 * detaches every listener.
 */
package com.example.businessvideotwo.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.businessvideotwo.view.ImageViewPlus;
import com.example.xiangxue.R;

public class FragmentMy_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind treats a null value as a sign it has already
   * run.
   */
  public FragmentMy target;

  /**
   * One reference is kept per clickable view so unbind can still remove the listeners after the
   * fragment's own fields have been nulled.
   */
  public View imgSetupView;

  public View line2View;

  public View line4View;

  public View line5View;

  public View shareView;

  public View textServiceView;

  public View openView;

  public View vipTimeView;

  /**
   * The only clickable view with no field on FragmentMy, so this reference is the sole handle
   * unbind has on it.
   */
  public View alreadyJoinView;

  public FragmentMy_ViewBinding(final FragmentMy target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException naming the description string when the id
    // is absent from the layout, and castView throws when the view is not of the requested class,
    // so a layout change surfaces here at bind time.
    view = Utils.findRequiredView(source, R.id.img_setup, "field 'imgSetup' and method 'onViewClicked'");
    target.imgSetup = Utils.castView(view, R.id.img_setup, "field 'imgSetup'", ImageView.class);
    imgSetupView = view;
    // The debouncing listener drops a tap that arrives while an earlier one is still pending, so a
    // rapid double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.line2, "field 'line2' and method 'onViewClicked'");
    target.line2 = Utils.castView(view, R.id.line2, "field 'line2'", LinearLayout.class);
    line2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.line4, "field 'line4' and method 'onViewClicked'");
    target.line4 = Utils.castView(view, R.id.line4, "field 'line4'", LinearLayout.class);
    line4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.line5, "field 'line5' and method 'onViewClicked'");
    target.line5 = Utils.castView(view, R.id.line5, "field 'line5'", LinearLayout.class);
    line5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.share, "field 'share' and method 'onViewClicked'");
    target.share = Utils.castView(view, R.id.share, "field 'share'", TextView.class);
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_service, "field 'textService' and method 'onViewClicked'");
    target.textService = Utils.castView(view, R.id.text_service, "field 'textService'", TextView.class);
    textServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.open, "field 'open' and method 'onViewClicked'");
    target.open = Utils.castView(view, R.id.open, "field 'open'", TextView.class);
    openView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These three views are display-only: they are bound to fields but get no listener, so unbind
    // only nulls them.
    target.imgSrc = Utils.castView(Utils.findRequiredView(source, R.id.img_src, "field 'imgSrc'"), R.id.img_src, "field 'imgSrc'", ImageViewPlus.class);
    target.myName = Utils.castView(Utils.findRequiredView(source, R.id.my_name, "field 'myName'"), R.id.my_name, "field 'myName'", TextView.class);
    target.lineHy = Utils.castView(Utils.findRequiredView(source, R.id.line_hy, "field 'lineHy'"), R.id.line_hy, "field 'lineHy'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.vip_time, "field 'vipTime' and method 'onViewClicked'");
    target.vipTime = Utils.castView(view, R.id.vip_time, "field 'vipTime'", TextView.class);
    vipTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // This view is described only as a method target, so it is looked up but never cast or stored
    // on the fragment.
    view = Utils.findRequiredView(source, R.id.already_join_tv, "method 'onViewClicked'");
    alreadyJoinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    FragmentMy target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before any other step, so a repeated call fails at the check above.
    this.target = null;

    target.imgSetup = null;
    target.line2 = null;
    target.line4 = null;
    target.line5 = null;
    target.share = null;
    target.textService = null;
    target.open = null;
    target.imgSrc = null;
    target.myName = null;
    target.lineHy = null;
    target.vipTime = null;

    // Each anonymous listener captures the fragment, so detaching them stops the views from
    // keeping it reachable.
    imgSetupView.setOnClickListener(null);
    imgSetupView = null;
    line2View.setOnClickListener(null);
    line2View = null;
    line4View.setOnClickListener(null);
    line4View = null;
    line5View.setOnClickListener(null);
    line5View = null;
    shareView.setOnClickListener(null);
    shareView = null;
    textServiceView.setOnClickListener(null);
    textServiceView = null;
    openView.setOnClickListener(null);
    openView = null;
    vipTimeView.setOnClickListener(null);
    vipTimeView = null;
    alreadyJoinView.setOnClickListener(null);
    alreadyJoinView = null;
  }
}
