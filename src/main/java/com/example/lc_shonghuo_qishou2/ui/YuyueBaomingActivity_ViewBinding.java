/*
 * Finds YuyueBaomingActivity's views by id and sends clicks on four of them to onViewClicked. It
 * keeps a reference to each clickable view so unbind can detach its listener. Every lookup throws
 * if its id is missing, and the eight field lookups also throw on the wrong view type. The submit
 * button and yuyue_nyr_n have no field but are still required. unbind clears the fields and
 * listeners and may run only once.
 */
package com.example.lc_shonghuo_qishou2.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.codbking.view.ItemView;
import com.example.lc_shonghuo_qishou2.R;
import com.qmuiteam.qmui.widget.QMUITopBar;

public class YuyueBaomingActivity_ViewBinding implements Unbinder {
  private YuyueBaomingActivity target;

  /**
   * Held only so unbind can remove the listener, as are the three view fields below.
   */
  private View yuyueNyrView;

  private View yuyueXbView;

  private View yuyueTijiaoView;

  private View yuyueNyrNView;

  public YuyueBaomingActivity_ViewBinding(YuyueBaomingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because the anonymous listeners below capture it.
   */
  public YuyueBaomingActivity_ViewBinding(final YuyueBaomingActivity target, View source) {
    this.target = target;

    View view;
    target.mLL_title_page = Utils.findRequiredViewAsType(source, R.id.LL_title_page, "field 'mLL_title_page'", LinearLayout.class);
    target.mtopbar_page = Utils.findRequiredViewAsType(source, R.id.topbar_page, "field 'mtopbar_page'", QMUITopBar.class);
    // Found as a plain View first, so the same object can be cast into the field and also given
    // the click listener.
    view = Utils.findRequiredView(source, R.id.yuyue_nyr, "field 'yuyue_nyr' and method 'onViewClicked'");
    target.yuyue_nyr = Utils.castView(view, R.id.yuyue_nyr, "field 'yuyue_nyr'", ItemView.class);
    yuyueNyrView = view;
    // The debouncing listener collapses quick repeated taps into one call. It passes the tapped
    // view, whose id picks the case in onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.yuyueSfz = Utils.findRequiredViewAsType(source, R.id.yuyue_sfz, "field 'yuyueSfz'", EditText.class);
    target.yuyueXm = Utils.findRequiredViewAsType(source, R.id.yuyue_xm, "field 'yuyueXm'", EditText.class);
    view = Utils.findRequiredView(source, R.id.yuyue_xb, "field 'yuyueXb' and method 'onViewClicked'");
    target.yuyueXb = Utils.castView(view, R.id.yuyue_xb, "field 'yuyueXb'", TextView.class);
    yuyueXbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.yuyueSj = Utils.findRequiredViewAsType(source, R.id.yuyue_sj, "field 'yuyueSj'", EditText.class);
    target.yuyueYx = Utils.findRequiredViewAsType(source, R.id.yuyue_yx, "field 'yuyueYx'", EditText.class);
    // The submit button gets no field; it is looked up only to attach the click handler.
    view = Utils.findRequiredView(source, R.id.yuyue_tijiao, "method 'onViewClicked'");
    yuyueTijiaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.yuyue_nyr_n, "method 'onViewClicked'");
    yuyueNyrNView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    YuyueBaomingActivity target = this.target;
    // Calling this a second time throws, since the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLL_title_page = null;
    target.mtopbar_page = null;
    target.yuyue_nyr = null;
    target.yuyueSfz = null;
    target.yuyueXm = null;
    target.yuyueXb = null;
    target.yuyueSj = null;
    target.yuyueYx = null;

    // Detaching listeners stops later clicks from reaching onViewClicked after the fields it reads
    // have been nulled.
    yuyueNyrView.setOnClickListener(null);
    yuyueNyrView = null;
    yuyueXbView.setOnClickListener(null);
    yuyueXbView = null;
    yuyueTijiaoView.setOnClickListener(null);
    yuyueTijiaoView = null;
    yuyueNyrNView.setOnClickListener(null);
    yuyueNyrNView = null;
  }
}
