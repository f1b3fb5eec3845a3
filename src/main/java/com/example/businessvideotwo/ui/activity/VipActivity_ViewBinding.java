/*
 * ButterKnife binding for VipActivity. The constructor finds each required view in source and
 * casts it into the activity's field. For the six clickable views it also attaches a
 * DebouncingOnClickListener that forwards to onViewClicked, and keeps those views in its own
 * fields. That lets unbind detach the listeners after it has nulled the activity's fields, and
 * unbind can succeed only once per instance.
 */
package com.example.businessvideotwo.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.example.businessvideotwo.view.LollipopFixedWebView;
import com.example.xiangxue.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class VipActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, which is how a second unbind is detected.
   */
  public VipActivity target;

  /**
   * Kept apart from target.back because unbind clears the target's fields before it removes the
   * listeners.
   */
  public View viewBack;

  public View viewText3;

  public View viewText2;

  public View viewPay;

  public View viewWx;

  public View viewZfb;

  public VipActivity_ViewBinding(final VipActivity target, View source) {
    this.target = target;

    // findRequiredView throws IllegalStateException carrying the given description when an id is
    // absent, and castView throws when the view has another type. A layout missing any of these
    // ids therefore fails here instead of later.
    View view;
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    viewBack = view;
    // The debouncing listener ignores clicks that arrive before the main thread has finished with
    // the previous one, so a quick double tap does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // recyclerView, text7 and trueXz are bound without listeners; the activity only reads trueXz,
    // in its pay branch.
    target.recyclerView = Utils.castView(Utils.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'"), R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.text3, "field 'text3' and method 'onViewClicked'");
    target.text3 = Utils.castView(view, R.id.text3, "field 'text3'", TextView.class);
    viewText3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text2, "field 'text2' and method 'onViewClicked'");
    target.text2 = Utils.castView(view, R.id.text2, "field 'text2'", TextView.class);
    viewText2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pay, "field 'pay' and method 'onViewClicked'");
    target.pay = Utils.castView(view, R.id.pay, "field 'pay'", TextView.class);
    viewPay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wx, "field 'wx' and method 'onViewClicked'");
    target.wx = Utils.castView(view, R.id.wx, "field 'wx'", CheckBox.class);
    viewWx = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.zfb, "field 'zfb' and method 'onViewClicked'");
    target.zfb = Utils.castView(view, R.id.zfb, "field 'zfb'", CheckBox.class);
    viewZfb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.text7 = Utils.castView(Utils.findRequiredView(source, R.id.text7, "field 'text7'"), R.id.text7, "field 'text7'", LollipopFixedWebView.class);
    target.trueXz = Utils.castView(Utils.findRequiredView(source, R.id.true_xz, "field 'trueXz'"), R.id.true_xz, "field 'trueXz'", CheckBox.class);
  }

  @Override
  public void unbind() {
    VipActivity target = this.target;
    // A second call fails here because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.recyclerView = null;
    target.text3 = null;
    target.text2 = null;
    target.pay = null;
    target.wx = null;
    target.zfb = null;
    target.text7 = null;
    target.trueXz = null;

    // Clearing each listener stops the view from holding the anonymous class that references the
    // activity.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewText3.setOnClickListener(null);
    viewText3 = null;
    viewText2.setOnClickListener(null);
    viewText2 = null;
    viewPay.setOnClickListener(null);
    viewPay = null;
    viewWx.setOnClickListener(null);
    viewWx = null;
    viewZfb.setOnClickListener(null);
    viewZfb = null;
  }
}
