/*
 * ButterKnife binding for FragmentComment. The constructor looks up the recycler, the status view
 * and the refresh layout and casts each into the fragment's field; unbind nulls them again. No
 * click listeners are attached.
 */
package com.example.businessvideotwo.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.example.xiangxue.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dralero.common_base.view.widgets.MultipleStatusView;

import butterknife.internal.Utils;

public class FragmentComment_ViewBinding implements Unbinder {
  public FragmentComment target;

  public FragmentComment_ViewBinding(FragmentComment target, View source) {
    this.target = target;

    // findRequiredView throws IllegalStateException with the given description if an id is missing
    // from source.
    target.recyclerView = Utils.castView(Utils.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'"), R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.multipleStatusView = Utils.castView(Utils.findRequiredView(source, R.id.multipleStatusView, "field 'multipleStatusView'"), R.id.multipleStatusView, "field 'multipleStatusView'", MultipleStatusView.class);
    target.smartRefresh = Utils.castView(Utils.findRequiredView(source, R.id.smartRefresh, "field 'smartRefresh'"), R.id.smartRefresh, "field 'smartRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    FragmentComment target = this.target;
    // A second unbind fails here because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.multipleStatusView = null;
    target.smartRefresh = null;
  }
}
