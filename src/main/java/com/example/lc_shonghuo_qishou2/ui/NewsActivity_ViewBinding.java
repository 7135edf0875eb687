/*
 * Binds the four views NewsActivity uses, refreshLayout among them, to its fields by id in a root
 * view, with a type check on each, and sets them back to null in unbind. The one-argument
 * constructor takes the activity window's decor view as that root.
 */
package com.example.lc_shonghuo_qishou2.ui;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.lc_shonghuo_qishou2.R;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class NewsActivity_ViewBinding implements Unbinder {
  private NewsActivity target;

  public NewsActivity_ViewBinding(NewsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NewsActivity_ViewBinding(NewsActivity target, View source) {
    this.target = target;

    target.mLL_title_page = Utils.findRequiredViewAsType(source, R.id.LL_title_page, "field 'mLL_title_page'", LinearLayout.class);
    target.mtopbar_page = Utils.findRequiredViewAsType(source, R.id.topbar_page, "field 'mtopbar_page'", QMUITopBar.class);
    // findRequiredViewAsType throws when the id is missing from the layout or the view is not a
    // SmartRefreshLayout, so binding fails at once instead of leaving the field null.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.mNewsList = Utils.findRequiredViewAsType(source, R.id.mNewsList, "field 'mNewsList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    NewsActivity target = this.target;
    // Calling unbind a second time throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLL_title_page = null;
    target.mtopbar_page = null;
    target.refreshLayout = null;
    target.mNewsList = null;
  }
}
