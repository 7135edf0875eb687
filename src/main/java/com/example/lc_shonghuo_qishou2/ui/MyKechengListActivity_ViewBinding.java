/*
 * Binds the three views that MyKechengListActivity reads to its fields, looking each one up by id
 * in a root view and checking its type, and clears them again in unbind. The one-argument
 * constructor uses the activity's window decor view as that root, and unbind may run only once.
 */
package com.example.lc_shonghuo_qishou2.ui;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.lc_shonghuo_qishou2.R;
import com.qmuiteam.qmui.widget.QMUITopBar;

public class MyKechengListActivity_ViewBinding implements Unbinder {
  private MyKechengListActivity target;

  public MyKechengListActivity_ViewBinding(MyKechengListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyKechengListActivity_ViewBinding(MyKechengListActivity target, View source) {
    this.target = target;

    target.mLL_title_page = Utils.findRequiredViewAsType(source, R.id.LL_title_page, "field 'mLL_title_page'", LinearLayout.class);
    target.mtopbar_page = Utils.findRequiredViewAsType(source, R.id.topbar_page, "field 'mtopbar_page'", QMUITopBar.class);
    target.myKechengList = Utils.findRequiredViewAsType(source, R.id.mKechengList, "field 'myKechengList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MyKechengListActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLL_title_page = null;
    target.mtopbar_page = null;
    target.myKechengList = null;
  }
}
