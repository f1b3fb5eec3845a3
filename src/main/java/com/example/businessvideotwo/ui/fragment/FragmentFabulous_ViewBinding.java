/*
 * Copies three required views from a FragmentFabulous layout into the fragment's fields and later
 * clears them. The constructor finds each view by resource id and casts it to the field's type.
 * unbind nulls those fields and can succeed only once per binding.
 */
package com.example.businessvideotwo.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.example.xiangxue.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dralero.common_base.view.widgets.MultipleStatusView;

import butterknife.internal.Utils;

public class FragmentFabulous_ViewBinding implements Unbinder {
  public FragmentFabulous target;

  public FragmentFabulous_ViewBinding(FragmentFabulous target, View source) {
    this.target = target;

    target.recyclerView = Utils.castView(Utils.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'"), R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.multipleStatusView = Utils.castView(Utils.findRequiredView(source, R.id.multipleStatusView, "field 'multipleStatusView'"), R.id.multipleStatusView, "field 'multipleStatusView'", MultipleStatusView.class);
    target.smartRefresh = Utils.castView(Utils.findRequiredView(source, R.id.smartRefresh, "field 'smartRefresh'"), R.id.smartRefresh, "field 'smartRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    FragmentFabulous target = this.target;
    // Because target is cleared before the fields, a second unbind call fails here instead of
    // quietly nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.multipleStatusView = null;
    target.smartRefresh = null;
  }
}
