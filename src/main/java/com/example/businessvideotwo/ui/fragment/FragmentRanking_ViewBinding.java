/*
 * Binds FragmentRanking's four annotated fields to the views of its inflated layout and clears
 * them again. The constructor throws at once if an id is missing or the view is of the wrong
 * class. unbind may run only once: it nulls the fragment reference first, so a second call throws.
 */
package com.example.businessvideotwo.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.xiangxue.R;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dralero.common_base.view.widgets.MultipleStatusView;

public class FragmentRanking_ViewBinding implements Unbinder {
  public FragmentRanking target;

  public FragmentRanking_ViewBinding(FragmentRanking target, View source) {
    this.target = target;

    target.tabsPending = Utils.castView(Utils.findRequiredView(source, R.id.tabs_pending, "field 'tabsPending'"), R.id.tabs_pending, "field 'tabsPending'", TabLayout.class);
    target.recyclerView = Utils.castView(Utils.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'"), R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.multipleStatusView = Utils.castView(Utils.findRequiredView(source, R.id.multipleStatusView, "field 'multipleStatusView'"), R.id.multipleStatusView, "field 'multipleStatusView'", MultipleStatusView.class);
    target.smartRefresh = Utils.castView(Utils.findRequiredView(source, R.id.smartRefresh, "field 'smartRefresh'"), R.id.smartRefresh, "field 'smartRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    FragmentRanking target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be released once the layout is gone, even while the
    // fragment object lives on.
    target.tabsPending = null;
    target.recyclerView = null;
    target.multipleStatusView = null;
    target.smartRefresh = null;
  }
}
