/*
 * Looks up three views of a FenleiActivity layout by id, stores them in the activity's fields, and
 * clears those fields again on unbind. The one-argument constructor searches the activity window's
 * decor view, so the activity's content view must already be set.
 */
package com.example.lc_shonghuo_qishou2.ui;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.lc_shonghuo_qishou2.R;
import com.qmuiteam.qmui.widget.QMUITopBar;

public class FenleiActivity_ViewBinding implements Unbinder {
  private FenleiActivity target;

  public FenleiActivity_ViewBinding(FenleiActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FenleiActivity_ViewBinding(FenleiActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException, naming the quoted field, when source has no view
    // with that id or the view is not of the given class.
    target.mLL_title_page = Utils.findRequiredViewAsType(source, R.id.LL_title_page, "field 'mLL_title_page'", LinearLayout.class);
    target.mtopbar_page = Utils.findRequiredViewAsType(source, R.id.topbar_page, "field 'mtopbar_page'", QMUITopBar.class);
    target.myKechengList = Utils.findRequiredViewAsType(source, R.id.mKechengList, "field 'myKechengList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FenleiActivity target = this.target;
    // Because target is set to null just below, a second call to unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLL_title_page = null;
    target.mtopbar_page = null;
    target.myKechengList = null;
  }
}
