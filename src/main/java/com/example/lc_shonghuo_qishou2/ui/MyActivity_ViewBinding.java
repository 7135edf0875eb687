/*
 * Binds MyActivity's three view fields and attaches a click listener to each of the seven menu
 * views, all calling the one onViewClicked that switches on the clicked id. Each clickable view is
 * kept in its own field so unbind can later detach its listener; those views are not MyActivity
 * fields. unbind nulls the three fields, removes all seven listeners, and throws
 * IllegalStateException if called a second time.
 */
package com.example.lc_shonghuo_qishou2.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.lc_shonghuo_qishou2.R;
import com.qmuiteam.qmui.widget.QMUITopBar;

public class MyActivity_ViewBinding implements Unbinder {
  private MyActivity target;

  private View viewMyInfo;

  private View viewMyYuyue;

  private View viewMyZuji;

  private View viewMyFankui;

  private View viewMyGuanyu;

  private View viewMyTuichu;

  private View viewMyQingli;

  /**
   * Uses the decor view as the search root, so the layout must already be set.
   */
  public MyActivity_ViewBinding(MyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyActivity_ViewBinding(final MyActivity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException naming the field if the id is absent or not of the requested
    // type.
    target.topbarPage = Utils.findRequiredViewAsType(source, R.id.topbar_page, "field 'topbarPage'", QMUITopBar.class);
    target.LLTitlePage = Utils.findRequiredViewAsType(source, R.id.LL_title_page, "field 'LLTitlePage'", LinearLayout.class);
    target.myName = Utils.findRequiredViewAsType(source, R.id.my_name, "field 'myName'", TextView.class);
    // Click-only views use findRequiredView without a cast because no field receives them.
    view = Utils.findRequiredView(source, R.id.my_info, "method 'onViewClicked'");
    viewMyInfo = view;
    // DebouncingOnClickListener drops a click that comes before it re-enables on the next
    // main-thread pass, so a fast double tap on a menu item runs its branch once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_yuyue, "method 'onViewClicked'");
    viewMyYuyue = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_zuji, "method 'onViewClicked'");
    viewMyZuji = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_fankui, "method 'onViewClicked'");
    viewMyFankui = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_guanyu, "method 'onViewClicked'");
    viewMyGuanyu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_tuichu, "method 'onViewClicked'");
    viewMyTuichu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_qingli, "method 'onViewClicked'");
    viewMyQingli = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyActivity target = this.target;
    // this.target is cleared right after the check, so the check fails on any later call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbarPage = null;
    target.LLTitlePage = null;
    target.myName = null;

    // Clearing each listener drops its captured reference to the activity.
    viewMyInfo.setOnClickListener(null);
    viewMyInfo = null;
    viewMyYuyue.setOnClickListener(null);
    viewMyYuyue = null;
    viewMyZuji.setOnClickListener(null);
    viewMyZuji = null;
    viewMyFankui.setOnClickListener(null);
    viewMyFankui = null;
    viewMyGuanyu.setOnClickListener(null);
    viewMyGuanyu = null;
    viewMyTuichu.setOnClickListener(null);
    viewMyTuichu = null;
    viewMyQingli.setOnClickListener(null);
    viewMyQingli = null;
  }
}
