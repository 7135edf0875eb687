/*
 * Connects a MainActivity to its layout. The constructor looks up the title container and top bar
 * into the activity's fields. It attaches a debouncing click listener to each of the five tiles,
 * and each listener forwards to MainActivity.onClick. The tile views are kept here so unbind can
 * detach their listeners. unbind clears the target first, so a second call throws
 * IllegalStateException.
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

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  private View viewMainYxph;

  private View viewMainDjbs;

  private View viewMainWdzx;

  private View viewMainYxgl;

  private View viewMainZxzx;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Uses the window's decor view as the lookup root, so setContentView must have run before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // findRequired* throws if the id is missing from the layout, naming the field or method in the
    // message. The AsType variant also checks the view's class.
    target.mLL_title_page = Utils.findRequiredViewAsType(source, R.id.LL_title_page, "field 'mLL_title_page'", LinearLayout.class);
    target.mtopbar_page = Utils.findRequiredViewAsType(source, R.id.topbar_page, "field 'mtopbar_page'", QMUITopBar.class);
    view = Utils.findRequiredView(source, R.id.main_yxph, "method 'onClick'");
    viewMainYxph = view;
    // DebouncingOnClickListener ignores clicks in quick succession until it re-enables itself
    // through a post to the main thread, so a double tap does not start a screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.main_djbs, "method 'onClick'");
    viewMainDjbs = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.main_wdzx, "method 'onClick'");
    viewMainWdzx = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.main_yxgl, "method 'onClick'");
    viewMainYxgl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.main_zxzx, "method 'onClick'");
    viewMainZxzx = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a repeated unbind fail fast instead of nulling views
    // twice.
    this.target = null;

    target.mLL_title_page = null;
    target.mtopbar_page = null;

    viewMainYxph.setOnClickListener(null);
    viewMainYxph = null;
    viewMainDjbs.setOnClickListener(null);
    viewMainDjbs = null;
    viewMainWdzx.setOnClickListener(null);
    viewMainWdzx = null;
    viewMainYxgl.setOnClickListener(null);
    viewMainYxgl = null;
    viewMainZxzx.setOnClickListener(null);
    viewMainZxzx = null;
  }
}
