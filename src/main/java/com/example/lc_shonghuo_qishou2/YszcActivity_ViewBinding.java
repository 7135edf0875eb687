/*
 * Binds YszcActivity's top bar and title container and attaches debouncing click listeners to the
 * agree and refuse buttons. Both listeners forward to onViewClicked, which tells the buttons apart
 * by id. The two button views are kept so unbind can remove their listeners. unbind clears the
 * target first, so a second call throws IllegalStateException.
 */
package com.example.lc_shonghuo_qishou2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBar;

public class YszcActivity_ViewBinding implements Unbinder {
  private YszcActivity target;

  private View viewSsssTy;

  private View viewSsssBty;

  @UiThread
  public YszcActivity_ViewBinding(YszcActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YszcActivity_ViewBinding(final YszcActivity target, View source) {
    this.target = target;

    View view;
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar_page, "field 'topbar'", QMUITopBar.class);
    target.mLL_title = Utils.findRequiredViewAsType(source, R.id.LL_title_page, "field 'mLL_title'", LinearLayout.class);
    // findRequiredView throws at bind time if the layout lacks this id, so both buttons must exist
    // in activity_yszc.
    view = Utils.findRequiredView(source, R.id.ssss_ty, "method 'onViewClicked'");
    viewSsssTy = view;
    // Debouncing keeps a fast double tap on agree from starting MainActivity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ssss_bty, "method 'onViewClicked'");
    viewSsssBty = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    YszcActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.mLL_title = null;

    viewSsssTy.setOnClickListener(null);
    viewSsssTy = null;
    viewSsssBty.setOnClickListener(null);
    viewSsssBty = null;
  }
}
